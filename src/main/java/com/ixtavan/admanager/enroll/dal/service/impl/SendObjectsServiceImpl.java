/*
 * Saves, reads and deletes one activity's send settings through SendPropertiesMapper, converting
 * between the SendObjectsBo request object and the SendPropertiesPo row. Saving checks whether a
 * row already exists for the activity and inserts or updates accordingly. Before that,
 * parseFromSendObjectsBo flattens the boolean flag to 1 or 0 and the region list to a
 * comma-separated string. Reading reverses this in parseSendPropertiesToDto, so the two converters
 * must agree on that encoding.
 */
package com.ixtavan.admanager.enroll.dal.service.impl;

import com.ixtavan.admanager.enroll.dal.mapper.SendPropertiesMapper;
import com.ixtavan.admanager.enroll.dal.po.SendPropertiesPo;
import com.ixtavan.admanager.enroll.dal.service.SendObjectsService;
import com.ixtavan.admanager.facade.request.GetSendInfoRequestBo;
import com.ixtavan.admanager.facade.request.SendObjectsBo;
import com.ixtavan.admanager.util.BusinessException;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("sendObjectsService")
public class SendObjectsServiceImpl implements SendObjectsService {
    private final static Logger log = LoggerFactory.getLogger(SendObjectsServiceImpl.class);
    
    @Resource(name="sendPropertiesMapper")
    private SendPropertiesMapper sendPropertiesMapper;

    @Override
    public int deleteSendObjects(long activityId) {
        // An activity id of 0 is treated as missing; the return value is the mapper's delete
        // result, passed through without its own exception handling.
        if (activityId == 0) {
            log.error("Service:SendObjectsService Method:deleteSendObjects has exception: activityId can not be null");
            throw new BusinessException("活动ID不能为空");
        }
        
        return sendPropertiesMapper.deleteByActivityId(activityId);
    }
    
    @Override
    public void saveOrUpdateSendObjects(SendObjectsBo sendObjectsBo) throws BusinessException {
        if (null == sendObjectsBo || sendObjectsBo.getActivityId() == 0) {
            log.error("Service:SendObjectsService Method:updateSendObjects has exception: activityId can not be null");
            throw new BusinessException("活动ID不能为空");
        } 
        
        long activityId = sendObjectsBo.getActivityId();

        // Conversion runs outside the try, so exceptions from it are not wrapped as
        // BusinessException.
        SendPropertiesPo sendPo = parseFromSendObjectsBo(sendObjectsBo);

        try {
            // Insert is chosen when the count is null or 0; otherwise the existing row for the
            // activity is updated from the same PO.
            Integer num = sendPropertiesMapper.selectSendPropertiesCountByActivityId(activityId);

            if (num == null || num == 0) {
                sendPropertiesMapper.insertSelective(sendPo); 
            } else {
                sendPropertiesMapper.updateSendPropertiesByActivityId(sendPo);
            }
        } catch (Exception ex) { 
            log.error("Service:SendObjectsService Method:saveOrUpdateSendObjects has sqlexception: ", ex);
            throw new BusinessException("保存数据异常");
        }
    }

    /** 
     * 
     * @Title: parseFromSendObjectsBo
     * @Description: Dto转换po
     * @return SendPropertiesPo
     */
    private SendPropertiesPo parseFromSendObjectsBo(SendObjectsBo sendObjectsBo) {
        if (null == sendObjectsBo || sendObjectsBo.getActivityId() == 0) {
            return null;
        }
        SendPropertiesPo sendPropertiesPo = new SendPropertiesPo();
        sendPropertiesPo.setActivityId(sendObjectsBo.getActivityId());
        // The flag is stored as a byte, 1 for true and 0 for false; sendMethod and sendObjects are
        // cast to byte, keeping only their low eight bits.
        sendPropertiesPo.setSameSendShizi(sendObjectsBo.isSameSendShizi() ? (byte)1 : (byte)0);
        sendPropertiesPo.setSendMethod((byte)sendObjectsBo.getSendMethod());
        sendPropertiesPo.setSendObjects((byte)sendObjectsBo.getSendObjects());
        
        List<Integer> sendRegionList = sendObjectsBo.getSendRegions();
        StringBuilder strRegions = new StringBuilder("");
        // Regions are joined with commas and the trailing comma dropped: [11, 32] becomes "11,32",
        // while an empty list leaves the string empty.
        for (Integer regionCode : sendRegionList) {
            strRegions.append(regionCode);
            strRegions.append(",");
        }
        if (strRegions.length() > 0) {
            strRegions.deleteCharAt(strRegions.length() - 1);
        }
        sendPropertiesPo.setSendRegions(strRegions.toString());
        return sendPropertiesPo;
    }

    @Override
    public SendObjectsBo getSendObjects(GetSendInfoRequestBo getSendInfoRequestBo) {
        if (null == getSendInfoRequestBo || getSendInfoRequestBo.getActivityId() == 0) {
            log.error("Service:SendObjectsService Method:getSendObjects has exception: activityId can not be null");
            throw new BusinessException("活动ID不能为空");
        }
        
        long activityId = getSendInfoRequestBo.getActivityId(); 
        
        SendPropertiesPo sendPo = null;
        try {
            sendPo = sendPropertiesMapper.selectSendPropertiesByActivityId(activityId);
        } catch (Exception ex) {
            // Only the message is logged here, without the exception's stack trace.
            log.error("Service:SendObjectsService Method:getSendObjects has sqlException");
            throw new BusinessException("操作异常");
        }
        
        // A null row makes the converter return null, so callers get null instead of default
        // settings.
        return parseSendPropertiesToDto(sendPo);
    }
    
    /** 
     * 
     * @Title: parseSendPropertiesToDto
     * @Description: po转换为Dto
     * @return SendObjectsBo
     */
    private SendObjectsBo parseSendPropertiesToDto(SendPropertiesPo sendPo) {
        if (null == sendPo) {
            return null;
        }
        SendObjectsBo sendBo = new SendObjectsBo();
        sendBo.setActivityId(sendPo.getActivityId());
        // Any non-zero stored flag reads back as true, not only 1.
        sendBo.setSameSendShizi((sendPo.getSameSendShizi() == 0 ? false : true));
        sendBo.setSendMethod(sendPo.getSendMethod());
        sendBo.setSendObjects(sendPo.getSendObjects());
        
        String strSendRegions = sendPo.getSendRegions();
        // Splitting "11,32" gives [11, 32]; an empty stored string splits to a single empty token,
        // which the isEmpty check skips so the list comes back empty.
        String[] strArray = strSendRegions.split(",");
        List<Integer> regionList = new ArrayList<Integer>();
        for (String str : strArray) {
            if (!str.isEmpty()) {
                regionList.add(Integer.valueOf(str));
            }
        }
        sendBo.setSendRegions(regionList);
        
        return sendBo;
    }

	@Override
	public List<SendPropertiesPo> findSendRegionsForActivityIdList(List<Long> activityIdList) {
		// A null or empty id list returns null, not an empty list, without querying.
		if (null == activityIdList || activityIdList.size() == 0) {
	            log.info("no activityId list");
	            return null;
        }
		
		try {
			return sendPropertiesMapper.findSendRegionsForActivityIdList(activityIdList);
		} catch (Exception ex) {
			log.error("Service:SendObjectsService Method:findSendRegionsForActivityIdList has sqlException");
            throw new BusinessException("操作异常");
		}
	}
}
