/*
 * Rebuilds the stored launch rows of one ad group, then saves notification events for it. run logs
 * the task and calls execute. For OFFLINE or ONLINE, execute deletes every launch of the group and
 * inserts one launch per creative that resolves to a non-blank material URL, stamping each with
 * the status code. Whatever happens, two events for the group are saved afterwards, one for the ad
 * server and one for the monitor. The path and op-log helpers check, record and delete the task
 * file around an operation.
 */
package com.ixtavan.admanager.thread;

import com.ixtavan.admanager.constant.EventType;
import com.ixtavan.admanager.dao.AdBarDao;
import com.ixtavan.admanager.dao.AdEventDao;
import com.ixtavan.admanager.dao.AdLaunchDao;
import com.ixtavan.admanager.dao.AdPosDao;
import com.ixtavan.admanager.dao.ChannelDao;
import com.ixtavan.admanager.dao.CreativeDao;
import com.ixtavan.admanager.dao.MaterialDao;
import com.ixtavan.admanager.dao.OpLogDao;
import com.ixtavan.admanager.dao.OrgStorageDao;
import com.ixtavan.admanager.dto.AdGroupTaskDto;
import com.ixtavan.admanager.facade.enums.PublishStatusEnum;
import com.ixtavan.admanager.po.AdBar;
import com.ixtavan.admanager.po.AdEvent;
import com.ixtavan.admanager.po.AdGroup;
import com.ixtavan.admanager.po.AdLaunch;
import com.ixtavan.admanager.po.AdPos;
import com.ixtavan.admanager.po.Channel;
import com.ixtavan.admanager.po.Creative;
import com.ixtavan.admanager.po.Material;
import com.ixtavan.admanager.po.OpLog;
import com.ixtavan.admanager.po.OrgStorage;
import com.ixtavan.admanager.util.CommonUtils;
import com.ixtavan.admanager.util.JuImgUtil;
import com.ixtavan.commons.lang.utils.JacksonUtil;
import com.ixtavan.commons.lang.utils.file.FileUtils;
import com.google.common.collect.Lists;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;

/**
 * 处理广告组上线/暂停
 * 1，重建该广告组的adLaunch记录
 * 2，写入通知adServer和adMonitor的事件
 */
public class AdGroupHandler implements Runnable {
    private static final Logger logger = LoggerFactory.getLogger(AdGroupHandler.class);
    /**
     * Chooses the branch in execute and is written as a code into every new launch and into both
     * events.
     */
    private PublishStatusEnum status;
    /**
     * Location of the task file that the disk helpers check and delete.
     */
    private String path;
    private AdGroupTaskDto dto;
    private OpLogDao opLogDao;
    private AdLaunchDao adLaunchDao;
    private CreativeDao creativeDao;
    private AdBarDao adBarDao;
    private AdPosDao adPosDao;
    private MaterialDao materialDao;
    private AdEventDao eventDao;
    private OrgStorageDao orgStorageDao;
    private ChannelDao channelDao;

    public AdGroupHandler(PublishStatusEnum status, String path, AdGroupTaskDto dto, OpLogDao opLogDao,
                    AdLaunchDao adLaunchDao, CreativeDao creativeDao, OrgStorageDao orgStorageDao, AdBarDao adBarDao,
                    AdPosDao adPosDao, MaterialDao materialDao, AdEventDao eventDao,ChannelDao channelDao) {
        this.status = status;
        this.path = path;
        this.dto = dto;
        this.opLogDao = opLogDao;
        this.adLaunchDao = adLaunchDao;
        this.creativeDao = creativeDao;
        this.orgStorageDao = orgStorageDao;
        this.adBarDao = adBarDao;
        this.adPosDao = adPosDao;
        this.materialDao = materialDao;
        this.eventDao = eventDao;
        this.channelDao = channelDao;
    }

    @Override
    public void run() {
        logger.info("AdGroupHandler.run: path:{}, status:{}, dto:{}", path, status, dto);
        execute();
    }

    private void execute() {
        logger.info("excute update launch");
        try {
            // ONLINE and OFFLINE follow the same delete-then-insert path and differ only in the
            // status code copied into the new rows; any other status rebuilds nothing.
            switch (status) {
                case OFFLINE: // 删除并重建该广告组的launch
                    // Deleting first means the rows inserted next are not stacked on top of the
                    // group's earlier launches.
                    batchDeleteAdLaunch();
                    batchInsert();
                    break;
                case ONLINE: // 删除并重建该广告组的launch
                    batchDeleteAdLaunch();
                    batchInsert();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            logger.error("AdGroupHandler.execute: execute failed, e:{}", e);
        } finally {
            // Runs in finally, so both notifications are saved even when the rebuild throws or the
            // status matched no case.
            insertAdEvent();
        }
    }

    private void insertAdEvent() {
        AdEvent event = new AdEvent();
        event.setEventType(EventType.NOTIFY_ADSERVER.getType());
        event.setAdGroupId(dto.getAdGroup().getId());
        event.setCreateTime(new Date());
        event.setEventDate(new Date());
        event.setUpdateTime(new Date());
        event.setVersion(0);
        event.setEventStatus(0);
        event.setEventAction(status.getCode());
        AdEvent monitorEvent = new AdEvent();
        // Copies the matching properties, including group id, action and timestamps, so the two
        // events differ only in type.
        BeanUtils.copyProperties(event, monitorEvent);
        monitorEvent.setEventType(EventType.NOTIFY_ADMONITOR.getType());
        eventDao.saveOrUpdate(event);
        eventDao.saveOrUpdate(monitorEvent);
    }

    private void batchDeleteAdLaunch() {
        adLaunchDao.batchDelete(dto.getAdGroup().getId());
    }

    private void batchInsert() {
        List<AdLaunch> launchs = convert(getCreativeByGroupId());
        logger.info("add launch {}",  launchs.toString());
        adLaunchDao.saveAll(launchs);
    }

    private List<Creative> getCreativeByGroupId() {
        return creativeDao.getCreativeByGroupId(dto.getAdGroup().getId());
    }

    private List<AdLaunch> convert(List<Creative> creatives) {
        List<AdLaunch> launchs = Lists.newArrayList();
        AdGroup adGroup = dto.getAdGroup();
        AdLaunch launch = null;
        // Bar sequence, share type, bar and channel are looked up once per group and shared by all
        // launches built below.
        int barSeq = getAdBarNum(adGroup.getAdBarId());
        int shareType = getShareType(adGroup.getAdPosId());
        AdBar bar = adBarDao.getById(adGroup.getAdBarId());
        Channel channel = channelDao.getById(adGroup.getChannelId());
        // Counts only creatives that actually produce a launch, so sequence numbers stay
        // consecutive: with three creatives where the second has a blank URL, the launches get 1
        // and 2.
        int creativeSeq = 0;
        for (Creative creative : creatives) {
            int materialId = creative.getMaterialId();
            Material material = this.materialDao.getById(materialId);
            // Default URL, built from the material's storage record using the channel's HTTPS
            // flag.
            String url = getMaterialUrl(material, channel.getIsHttps());
            try {
                //广告主3特殊处理：图片地址按信息id从JuImgUtil获取
                if (material.getAdvertiserId() == 3) {
                    url = JuImgUtil.getImageById(adGroup.getInfoId(), adGroup.getType());
                    //查不到图片时跳过该创意
                    if (url == null) {
                        continue;
                    }
                }
            } catch (Exception e){
                // If the special lookup throws, a creative of advertiser 3 is skipped; for any
                // other advertiser id the storage-based URL is kept.
                if (Objects.equals(material.getAdvertiserId(), 3)) {
                    continue;
                }
            }
            // A creative whose URL is blank produces no launch and does not advance the sequence.
            if (StringUtils.isNotBlank(url)) {
                launch = new AdLaunch();
                creativeSeq++;
                launch.setAdGroupId(adGroup.getId());
                launch.setAdposId(adGroup.getAdPosId());
                launch.setBarSeq(barSeq);
                launch.setAdbarId(adGroup.getAdBarId());
                launch.setClickThrough(creative.getClickThrough());
                launch.setGsxProtocol(creative.getGsxProtocol());
                launch.setCreativeSeq(creativeSeq);
                launch.setEndTime(adGroup.getEndTime());
                launch.setCreativeId(creative.getId());
                launch.setLaunchDate(new Date());
                launch.setMaterialUrl(url);
                launch.setInfoId(adGroup.getInfoId());
                launch.setType(adGroup.getType());
                launch.setAdvertiserId(material.getAdvertiserId());
                launch.setCampaignId(adGroup.getCampaignId());
                launch.setPayType(adGroup.getPayType());
                // Sale type dominates priority. Priority 5 with sale type 2 gives 5 + 200 = 205,
                // which ranks above any sale type 1 row whose priority is below 105.
                launch.setPriority(adGroup.getPriority() + adGroup.getSaleType() * 100);
                launch.setPublishStatus(status.getCode());
                launch.setShareType(shareType);
                launch.setStartTime(adGroup.getStartTime());
                launch.setMaterialHover(material.getHover());
                launch.setDescription(material.getDescription());
                launch.setBid(adGroup.getBid());
                launch.setBidType(adGroup.getBidType());
                // Bturn comes from the group's bar, cturn from the group itself.
                launch.setBturn(bar.getBturn());
                launch.setCturn(adGroup.getCturn());
                launchs.add(launch);
                logger.info("launch start {}",  launch);
            }
        }
        return launchs;
    }

    private int getAdBarNum(int adBarId) {
        AdBar adBar = adBarDao.getById(adBarId);
        return adBar.getSeqNo();
    }

    

    private int getShareType(int adPosId) {
        return adPosDao.getById(adPosId).getShareType();
    }

    /**
     * Public overload that loads the material by id first and then builds the URL the same way as
     * the private one.
     */
    public String getMaterialUrl(int materialId, int isHttps) {
        OrgStorage storage = orgStorageDao.getById(materialDao.getById(materialId).getStorageId());
        return CommonUtils.constructUrl(storage, isHttps);
    }
    
    private String getMaterialUrl(Material material, int isHttps) {
        return CommonUtils.constructUrl(orgStorageDao.getById(material.getStorageId()), isHttps);
    }

    /**
     * 文件存在且该操作未记录过时返回true；已记录过则清理文件
     * 
     */
    private boolean doBefore() {
        if (FileUtils.exists(this.path)) {
            // Keyed by the task's uuid, the same op id that insertOpLog writes, so a recorded
            // operation is never run twice from the same file.
            OpLog opLog = opLogDao.getOpLogByOpId(dto.getUuid());
            if (opLog == null) {
                return true;
            } else {
                logger.warn("AdGroupHandler.before: no operation for adGroup: path:{}, opId:{}", path, dto.getUuid());
                diskClean();
                return false;
            }
        } else {
            logger.warn("AdGroupHandler.before: not exists file: path:{}", path);
            return false;
        }
    }

    private void doAfter() {
        // The log is written before the file is deleted, so if the process stops between the two,
        // the file remains but doBefore will refuse it and remove it.
        insertOpLog();
        diskClean();
    }

    private void diskClean() {
        // Deletion failures are only logged, so a file may outlive its recorded operation.
        if (FileUtils.exists(path)) {
            try {
                FileUtils.delete(path);
            } catch (Exception e) {
                logger.error("AdGroupHandler.after: delete file failed, path:{}, e:{}", path, e);
            }
        }
    }

    private void insertOpLog() {
        OpLog opLog = new OpLog();
        opLog.setCreateTime(new Timestamp(System.currentTimeMillis()));
        opLog.setOpId(dto.getUuid());
        try {
            // If serialization fails, the log is still saved, just without a target.
            opLog.setTarget(JacksonUtil.obj2Str(dto));
        } catch (IOException e) {
            e.printStackTrace();
        }
        opLogDao.saveOrUpdate(opLog);
    }
}
