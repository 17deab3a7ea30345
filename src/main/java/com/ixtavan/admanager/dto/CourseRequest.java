/*
 * Takes an ad course submission as flat fields and regroups them on demand into separate DTOs.
 * getAdgroup builds an AdGroupDto from the schedule, pricing and status values. It also attaches
 * campaign and ad-position objects that carry only ids, plus a target list derived from subject
 * and area. getMaterial and getCreative each copy their own slice of the fields. Every call
 * allocates new DTOs, and nothing here links the three results to one another. Unlike the other
 * request types in this package, it does not extend Request.
 */
package com.ixtavan.admanager.dto;

import com.ixtavan.admanager.po.Target;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class CourseRequest {
    /**
     * Package-private flat fields, one per submitted value; the int ids and codes default to 0
     * when never set, which getAdgroup reads as "no area" for area_id.
     */
    int 			course_id;
    int 			type;
    int 			area_id;
    String 			subject;
    String 			clk_url;
    String 			img_url;
    int 			campaign_id ;
    String 			name;
    int				priority;
    int				publish_status;
    int 			adpos_id;
    int			    adbar_id;
    int 			advertiser_id;
    String      	material_name;
    int				storageId;
    int				material_type;
    int 			width;
    int 			height;
    String 			creative_name;
    int 			sale_type;
    int 			status;
    int 			pay_type;

    /**
     * Copied as-is into the ad group's start and end times; nothing here checks that start
     * precedes end.
     */
    private Date    startTime;
    private Date    endTime;
    
    
    /**
	 * @return the publish_status
	 */
	public int getPublish_status() {
		return publish_status;
	}

	/**
	 * @param publish_status the publish_status to set
	 */
	public void setPublish_status(int publish_status) {
		this.publish_status = publish_status;
	}

	public int getCourse_id() {
        return course_id;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getArea_id() {
        return area_id;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getClk_url() {
        return clk_url;
    }

    public void setClk_url(String clk_url) {
        this.clk_url = clk_url;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public int getCampaign_id() {
        return campaign_id;
    }

    public void setCampaign_id(int campaign_id) {
        this.campaign_id = campaign_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getAdpos_id() {
        return adpos_id;
    }

    public void setAdpos_id(int adpos_id) {
        this.adpos_id = adpos_id;
    }

    public Date getStartTime() { return startTime; }

    public void setStartTime(Date startTime) { this.startTime = startTime; }

    public Date getEndTime() { return endTime; }

    public void setEndTime(Date endTime) { this.endTime = endTime; }

    public int getAdbar_id() {
        return adbar_id;
    }

    public void setAdbar_id(int adbar_id) {
        this.adbar_id = adbar_id;
    }

    public int getAdvertiser_id() {
        return advertiser_id;
    }

    /**
     * One-line dump for logging; URL, name and material-name values are wrapped in single quotes,
     * the other fields are printed bare.
     */
    @Override
    public String toString() {
        return "CourseRequest{" +
                "course_id=" + course_id +
                ", type=" + type +
                ", area_id=" + area_id +
                ", subject=" + subject +
                ", clk_url='" + clk_url + '\'' +
                ", img_url='" + img_url + '\'' +
                ", campaign_id=" + campaign_id +
                ", name='" + name + '\'' +
                ", priority=" + priority +
                ", publish_status=" + publish_status +
                ", adpos_id=" + adpos_id +
                ", adbar_id=" + adbar_id +
                ", advertiser_id=" + advertiser_id +
                ", material_name='" + material_name + '\'' +
                ", storageId=" + storageId +
                ", material_type=" + material_type +
                ", width=" + width +
                ", height=" + height +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                '}';
    }

    public void setAdvertiser_id(int advertiser_id) {
        this.advertiser_id = advertiser_id;
    }

    public String getMaterial_name() {
        return material_name;
    }

    public void setMaterial_name(String material_name) {
        this.material_name = material_name;
    }

    public int getStorageId() {
        return storageId;
    }

    public void setStorageId(int storageId) {
        this.storageId = storageId;
    }

    public int getMaterial_type() {
        return material_type;
    }

    public void setMaterial_type(int material_type) {
        this.material_type = material_type;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getCreative_name() {
        return creative_name;
    }

    public void setCreative_name(String creative_name) {
        this.creative_name = creative_name;
    }

    public int getSale_type() {
        return sale_type;
    }

    public void setSale_type(int sale_type) {
        this.sale_type = sale_type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    /**
     * Builds a new AdGroupDto on each call: course_id becomes infoId, and the schedule, pay,
     * publish, sale, priority, type, status and name fields are copied across unchanged.
     */
    public AdGroupDto getAdgroup(){
        AdGroupDto adgroup = new AdGroupDto();

        adgroup.setStartTime(startTime);
        adgroup.setEndTime(endTime);
        adgroup.setPayType(pay_type);
        adgroup.setPublishStatus(publish_status);
        adgroup.setSaleType(sale_type);
        adgroup.setPriority(priority);
        adgroup.setInfoId(course_id);
        adgroup.setType(type);
        adgroup.setStatus(status);
        adgroup.setName(name);

        // campaign
        CampaignDto campaign = new CampaignDto();
        // The campaign is a stub holding only its id, so a caller needing the full campaign must
        // load it by that id.
        campaign.setId(campaign_id);
        adgroup.setCampaign(campaign);

        // AdPos adbar id
        AdPosDto adpos = new AdPosDto();
        // The ad position likewise carries just its own id and the ad bar id it belongs to.
        adpos.setId(adpos_id);
        adpos.setAdBarId(adbar_id);
        adgroup.setAdPos(adpos);

        // Always set on the ad group, even when empty, so a request with no subject and area 0
        // yields an empty target list rather than null.
        ArrayList<Target> targetlist = new ArrayList<Target>();

        // A subject target is added only for a non-null, non-empty string, and its value is the
        // raw string; for example subject "math" gives category "subject", value "math".
        if(subject != null && !subject.isEmpty()) {
            Target target = new Target();
            target.setCategory("subject");
            target.setValue(String.valueOf(subject));
            targetlist.add(target);
        }

        // Area 0 is treated as absent; any other value becomes a "subsite" target with the id in
        // decimal, so area_id 12 gives value "12". With both set, subject comes first in the list.
        if(area_id != 0){
            Target target = new Target();
            target.setCategory("subsite");
            target.setValue(String.valueOf(area_id));
            targetlist.add(target);
        }

        adgroup.setTargets(targetlist);

        return adgroup;
    }

    /**
     * Returns a new MaterialDto built from the advertiser id, material name, storage id, material
     * type and pixel size; none of the ad group fields are used.
     */
    public MaterialDto getMaterial(){

        MaterialDto material = new MaterialDto();
        material.setAdvertiserId(advertiser_id);
        material.setName(material_name);
        material.setStorageId(storageId);
        material.setType(material_type);
        material.setWidth(width);
        material.setHeight(height);

        return material;

    }

    /**
     * Only the creative name and click URL are filled; clk_url maps to clickThrough, and the ad
     * group and material on the returned creative are left unset.
     */
    public CreativeDto getCreative() {

        CreativeDto creative = new CreativeDto();
        creative.setName(creative_name);
        creative.setClickThrough(clk_url);

        return creative;
    }

    /**
     * Manual date-parsing check: parse(String) consumes only what the yyyy-MM-dd pattern needs, so
     * the trailing time text is ignored and the result is midnight in the default time zone; a
     * ParseException only prints its trace.
     */
    public static void main(String[] args){

        Date end = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            end = sdf.parse("2015-09-22 00:00:00");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        System.out.println( end.toString() );

    }
}
