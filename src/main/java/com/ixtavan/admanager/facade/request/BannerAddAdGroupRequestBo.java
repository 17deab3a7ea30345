/*
 * Serializable request for adding an ad group to a banner, with sale, bid, pay and display
 * settings, a time window, per-platform click URLs and storage ids, and a list of targeting
 * entries. Lombok @Data generates the setters that main uses to build a sample request, which it
 * then prints as JSON through Gson.
 */
package com.ixtavan.admanager.facade.request;

import com.ixtavan.admanager.constant.CturnType;
import com.ixtavan.admanager.constant.PayType;
import com.ixtavan.admanager.constant.SaleType;
import com.ixtavan.admanager.facade.enums.BidTypeEnum;
import com.google.gson.Gson;
import lombok.Data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@Data
public class BannerAddAdGroupRequestBo implements Serializable {
	private static final long serialVersionUID = 4099832663906767480L;
	private Integer adBannerId;
    private String campaignName;
    private Integer saleType;
    private Integer bidType;
    private Integer bid;
    private Integer priority;
    private Integer barSeq;
    private Integer cturn;
    private Integer payType;
    private Integer infoType;
    private Long  infoNumber;
    /**
     * Begin and end are epoch milliseconds, as main fills them from Date.getTime().
     */
    private Long beginTime;
    private Long endTime;
    private String pcClickUrl;
    private String mclickUrl;
    private String appClickUrl;
    private Long pcStorageId;
    private Long mstorageId;
    private Long supplementStorageId;
    /**
     * Each target pairs a category string with a value string, as in the subject and subsite
     * entries built in main.
     */
    private List<BannerTarget> targets;

    public static void main(String[] args){
        Gson json = new Gson();
        BannerAddAdGroupRequestBo r = new BannerAddAdGroupRequestBo();
        r.setCampaignName("dxc测试");
        r.setSaleType(SaleType.SALE.getValue());
        r.setBidType(BidTypeEnum.JIFEN.getCode());
        r.setBid(100);
        r.setPriority(10);
        r.setBarSeq(5);
        r.setCturn(CturnType.BEST.getValue());
        r.setPayType(PayType.CPA.getValue());
        r.setInfoNumber(123456l);
        // The two times come from separate new Date() calls, so they are equal or only
        // milliseconds apart.
        r.setBeginTime(new Date().getTime());
        r.setEndTime(new Date().getTime());
        r.setPcClickUrl("http://pc.baidu.com/");
        r.setMclickUrl("http://m.baidu.com/");
        r.setAppClickUrl("http://app.baidu.com/");
        r.setPcStorageId(1234l);
        r.setMstorageId(23456l);
        r.setSupplementStorageId(3456l);
        List<BannerTarget> ts = new ArrayList<>();
       BannerTarget t1 = new  BannerTarget();
        t1.setCategory("subject");
       t1.setValue("579");
       ts.add(t1);BannerTarget t2 = new  BannerTarget();
        t2.setCategory("subsite");
        t2.setValue("123455");
        ts.add(t2);
        r.setTargets(ts);
        // Gson skips null fields by default, so adBannerId and infoType, which are never set here,
        // are absent from the JSON printed to standard error.
        System.err.println(json.toJson(r));
    }
}
