/*
 * MyBatis mapper for AdGroupPo rows. Beside create, read, update and delete by key, it has the
 * same batched time-window scan as the campaign mapper: a max update time, then one of two list
 * queries given that time and a batch size. It also has lookups by course info id or number with
 * pay type and publish status, and lists by campaign. For verification, select4Verify pages
 * candidates with offset and count, and selectCount4Verify, given the same three filters, gives
 * the total.
 */
package com.ixtavan.admanager.dal.mapper;

import com.ixtavan.admanager.dal.po.AdGroupPo;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

/**
 * 广告组映射文件 
 *  <p>
 */
@Component("adGroupMapper")
public interface AdGroupMapper {
	int deleteByPrimaryKey(Integer id);

	int insert(AdGroupPo record);

	int insertSelective(AdGroupPo record);
	
	AdGroupPo selectByPrimaryKey(Integer id);

	int updateByPrimaryKeySelective(AdGroupPo record);

	int updateByPrimaryKey(AdGroupPo record);
	/**<p>
     *  获取广告组中最大的更新时间
     */
	Date getMaxUpdateTime(@Param("startTime")Date startTime,@Param("endTime")Date endTime,@Param("publishStatus")int publishStatus);
	/**<p>
	 *  获取这个最大更新时间相匹配的广告组列表
     */
	List<AdGroupPo> findAdGroupListByMaxUpdateTimeAndPublishStatusHaveMaxOne(@Param("startTime")Date startTime,@Param("endTime")Date endTime,
			@Param("maxUpdateTime")Date maxUpdateTime,@Param("publishStatus")int publishStatus,@Param("onceHandleCount")int onceHandleCount);
	/**<p>
	 *  获取这个最大更新时间不相匹配的广告组列表
     */
	List<AdGroupPo> findAdGroupListByMaxUpdateTimeAndPublishStatusHaveNoMaxOne(@Param("startTime")Date startTime,@Param("endTime")Date endTime,
			@Param("maxUpdateTime")Date maxUpdateTime,@Param("publishStatus")int publishStatus,@Param("onceHandleCount")int onceHandleCount);
	/**<p>
	 * 获取课程信息
     */
	AdGroupPo getAdGroupByInfoIdAndTypeAndPublishStatus(@Param("infoId")long infoId,@Param("type")int type,@Param("payType")int payType,
			@Param("adCampaignId")int adCampaignId,@Param("adBarId")int adBarId,@Param("publishStatus")int publishStatus);
	/**<p>
	 * 根据广告计划id 和 发布状态 获取广告组列表
     */
	List<AdGroupPo> findAdGroupListByCampaignIdAndPublishStatus(@Param("campaignId")int campaignId,@Param("publishStatus")int publishStatus);
	/**
	 * 根据课程number、推广渠道和发布状态获取广告组
	 * @param infoNumber  课程编号
	 * @param payType 推广渠道
	 * @param publishStatus  发布状态
	 */
	List<AdGroupPo> getAdGroupByInfoNumberAndPayTypeAndPublishStatus(@Param("infoNumber")long infoNumber,@Param("payType")int payType,@Param("publishStatus")int publishStatus);
	/**<p>
	 * 插入广告组
     */
	Integer insertAdGroup(AdGroupPo adGroup);
	/**<p>
	 * 根据广告系列和日期获取所有在时间内的广告组
     */
	Integer getAdGroupCountByCampaignAndStatus(@Param("campaignId")int campaignId,@Param("publishStatus")int publishStatus,@Param("currentTime")Date currentTime);
	/**<p>
	 * 获取全部当前有效的广告组
     */
	List<AdGroupPo> getCurrentValidateAdGroupByCampaignIdAndPublishStatus(@Param("campaignId")Integer campaignId,@Param("publishStatus")int publishStatus,@Param("currentTime")Date currentTime);
	/**<p>
	 * 按审核状态、类型和课程编号分页查询待审核的广告组
     */
	List<AdGroupPo> select4Verify(@Param("verifyStatus")int verifyStatus, @Param("type")int type, @Param("infoNumber")Long infoNumber,@Param("offset") int offset,@Param("count") int count);
	/**
	 * Takes the verifyStatus, type and infoNumber filters of select4Verify without offset and
	 * count, so a caller can use it as the total for that paging. infoNumber is a boxed Long and
	 * may be null.
	 */
	Integer selectCount4Verify(@Param("verifyStatus")int verifyStatus, @Param("type")int type, @Param("infoNumber")Long infoNumber);
	/**
	 * Takes the new and the old verify status with a course number. The int result is the
	 * affected-row count, which a caller can check for zero to learn that nothing matched.
	 */
	int updateVerifyStatus(@Param("verifyStatus")int verifyStatus, @Param("infoNumber")long infoNumber, @Param("oldVerifyStatus")int oldVerifyStatus);
	List<AdGroupPo> findAdGroupListByCampaignId(Integer id);
	/**<p>
	 * 根据课程number和推广渠道获取正在发布或者等待发布的课程
     */
	AdGroupPo selectByCourseNumber(@Param("infoNumber")Long courseNumber,@Param("payType") int payType);
}
