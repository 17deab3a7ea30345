package com.ixtavan.admanager.facade.interfaces;

import com.ixtavan.admanager.facade.response.JifeiAdGroupBo;
import com.ixtavan.admanager.facade.response.JifeiUserCallBo;

/**
 * 广告组 服务接口
 * 
 */
public interface AdGroupApiService {

	/**
	 * 根据customerId 和 courseId组合获取广告项信息
	 */
	JifeiAdGroupBo getAdGroupInfoByCondition(int customerId, long courseId);
	/**
	 * 根据客户id和用户角色获取广告主计费meta
	 */
	JifeiUserCallBo getAdvertiserCallJifeiMetaByUserIdAndRole(int customerId, int customerRole);
}
