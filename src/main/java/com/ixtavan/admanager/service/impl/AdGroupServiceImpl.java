/*
 * Spring service that creates, edits, soft-deletes, lists and conflict-checks ad groups, where
 * each group is tied to a campaign, an ad bar and a set of targeting rows. Reads go through
 * buildByAdGroups, which batch-loads campaigns, ad positions and targets for a list of groups and
 * joins them into AdGroupDto objects; add and edit also end there to return the stored result.
 * Writes validate the DTO, resolve an external info number to an internal id through numberToId,
 * map the DTO onto an AdGroup entity, recompute its launching status and save it. The targets are
 * written after the save because they need the saved group's id. The addSemGroup* methods fill a
 * DTO with fixed defaults from a teacher, course or campaign and pass it to addAdGroup, so the
 * same checks apply to them.
 */
package com.ixtavan.admanager.service.impl;

import com.alibaba.fastjson.JSON;
import com.ixtavan.admanager.constant.Category;
import com.ixtavan.admanager.constant.CturnType;
import com.ixtavan.admanager.constant.LaunchingStatus;
import com.ixtavan.admanager.constant.PayType;
import com.ixtavan.admanager.constant.RefuseStatusType;
import com.ixtavan.admanager.constant.SaleType;
import com.ixtavan.admanager.constant.SemAdConstant;
import com.ixtavan.admanager.constant.VerifyStatusType;
import com.ixtavan.admanager.dal.mapper.TeacherClassCourseMapper;
import com.ixtavan.admanager.dal.mapper.VideoCourseMapper;
import com.ixtavan.admanager.dal.mapper.ZhuantiMapper;
import com.ixtavan.admanager.dal.po.OrgCoursePo;
import com.ixtavan.admanager.dal.po.TeacherClassCoursePo;
import com.ixtavan.admanager.dal.po.VideoCoursePo;
import com.ixtavan.admanager.dal.po.ZhuantiPo;
import com.ixtavan.admanager.dao.AdBarDao;
import com.ixtavan.admanager.dao.AdGroupDao;
import com.ixtavan.admanager.dao.CampaignDao;
import com.ixtavan.admanager.dao.CreativeDao;
import com.ixtavan.admanager.dao.OrgAccountDao;
import com.ixtavan.admanager.dao.ResourcePosDao;
import com.ixtavan.admanager.dao.TargetDao;
import com.ixtavan.admanager.dao.TeacherDao;
import com.ixtavan.admanager.dto.AdGroupDto;
import com.ixtavan.admanager.dto.AdPosDto;
import com.ixtavan.admanager.dto.CampaignDto;
import com.ixtavan.admanager.facade.enums.AdGroupInfoTypeEnum;
import com.ixtavan.admanager.facade.enums.BidTypeEnum;
import com.ixtavan.admanager.facade.enums.DeleteStatusEnum;
import com.ixtavan.admanager.facade.enums.PublishStatusEnum;
import com.ixtavan.admanager.po.AdBar;
import com.ixtavan.admanager.po.AdGroup;
import com.ixtavan.admanager.po.Campaign;
import com.ixtavan.admanager.po.Target;
import com.ixtavan.admanager.po.Teacher;
import com.ixtavan.admanager.service.AdGroupService;
import com.ixtavan.admanager.service.AdPosService;
import com.ixtavan.admanager.service.CampaignService;
import com.ixtavan.admanager.util.AdmProperties;
import com.ixtavan.admanager.util.BusinessException;
import com.ixtavan.admanager.util.CommonUtils;
import com.ixtavan.admanager.util.builder.AdGroupDtoBuilder;
import com.ixtavan.admanager.util.extractor.AdGroupExtractor;
import com.ixtavan.admanager.util.extractor.IdExtractor;
import com.ixtavan.admanager.util.extractor.TargetExtractor;
import com.ixtavan.commons.lang.utils.JacksonUtil;
import com.ixtavan.commons.lang.utils.ServiceLocator;
import com.ixtavan.commons.lang.utils.collection.CollectionUtils;
import com.ixtavan.support.web.dto.PageDto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Registered under the bean name adGroupService; its only state is injected DAOs, mappers and a
 * static logger, so the instance holds no per-request data.
 */
@Service("adGroupService")
public class AdGroupServiceImpl implements AdGroupService {

	private static final Logger logger = LoggerFactory.getLogger(AdGroupServiceImpl.class);
	
	@Autowired
	private AdGroupDao adGroupDao;
	@Autowired
	private TargetDao targetDao;
	@Autowired
	private AdBarDao adBarDao;
	
	@Autowired
	private CreativeDao creativeDao;
	
	@Autowired
	private CampaignDao campaignDao;
	
	@Autowired
	private ResourcePosDao resourcePosDao;
	
	@Autowired
	private TeacherDao teacherDao;
	
	@Autowired
	private OrgAccountDao orgAccountDao;
	
	/**
	 * These three mappers are injected by bean name and used only by the numberToId and idToNumber
	 * conversion helpers below.
	 */
	@Resource(name = "videoCourseMapper")
	private VideoCourseMapper videoCourseMapper;
	
	@Resource(name = "teacherClassCourseMapper")
	private TeacherClassCourseMapper teacherClassCourseMapper;
	
	@Resource(name = "zhuantiMapper")
	private ZhuantiMapper zhuantiMapper;
	
	/**
	 * Filters and pages through the DAO, then enriches each hit; an empty page returns at once, so
	 * no batch lookups run with empty id lists.
	 */
	@Override
	public List<AdGroupDto> getAdGroupList(AdGroupDto adGroup, Date startDate, Date endDate, PageDto pageDto) {
		logger.info("getAdGroupList param:" + JSON.toJSONString(adGroup));
		List<AdGroup> adGroups = adGroupDao.getList(adGroup, startDate, endDate, pageDto);
		if (adGroups.isEmpty()) {
			return Collections.emptyList();
		}
		return buildByAdGroups(adGroups);
	}

	@Override
	public List<AdGroupDto> getAdGroupListByIds(Collection<Integer> ids) {
		// Empty input returns without any query; a null collection throws NullPointerException
		// here.
		if (ids.isEmpty()) {
			return Collections.emptyList();
		}
		List<AdGroup> adGroups = adGroupDao.getByIds(ids);
		if (adGroups.isEmpty()) {
			return Collections.emptyList();
		}
		return buildByAdGroups(adGroups);
	}
	
	/**
	 * Loads related data in three batches, one per kind, instead of one query per group: campaigns
	 * by campaign id, ad positions by ad bar id, and targets by group id. It then joins them in
	 * memory. The campaign and ad-position services are fetched through ServiceLocator at call
	 * time rather than from injected fields.
	 */
	private List<AdGroupDto> buildByAdGroups(List<AdGroup> adGroups) {
		List<Integer> campaignIds = CollectionUtils.extractList(adGroups, AdGroupExtractor.campaignIdExtractor());
		List<CampaignDto> campaigns = ServiceLocator.getBean(CampaignService.class).getCampaignListByIds(campaignIds);
		
		List<Integer> adBarIds = CollectionUtils.extractList(adGroups, AdGroupExtractor.adBarIdExtractor());
		List<AdPosDto> adPosDtos = ServiceLocator.getBean(AdPosService.class).getAdPosListByIds(adBarIds);
		
		List<Integer> adGroupIds = CollectionUtils.extractList(adGroups, AdGroupExtractor.idExtractor());
		List<Target> targets = targetDao.getTargetByAdGroupId(adGroupIds);
		if (logger.isDebugEnabled()) {
			logger.debug("Build - AdGroupDto - adGroupIds:{}, targets:{}", JacksonUtil.safeObj2Str(adGroupIds), JacksonUtil.safeObj2Str(targets));
		}
		// Groups the targets by adGroupId so that each group picks up its own list with one map
		// lookup; a group with no targets finds no entry and gets null.
		Map<Integer, List<Target>> targetListMapped = CollectionUtils.extractMappedList(targets, TargetExtractor.adGroupIdExtractor());
		
		return buildAdGroupDtoList(adGroups, campaigns, adPosDtos, targetListMapped);
	}
	
	/**
	 * Joins each group to its related DTOs by key and keeps the input order; a missing campaign,
	 * ad position or target list is passed to the builder as null instead of dropping the group.
	 */
	private List<AdGroupDto> buildAdGroupDtoList(List<AdGroup> adGroups, List<CampaignDto> campaigns, List<AdPosDto> adPosDtos, Map<Integer, List<Target>> targetListMapped) {
		Map<Integer, CampaignDto> campaignDtoMap = CollectionUtils.extractMap(campaigns, new IdExtractor<CampaignDto>());
		// Ad positions are keyed by adBarId, not by their own id, because groups refer to them
		// through getAdBarId.
		Map<Integer, AdPosDto> adPosDtoMap = CollectionUtils.extractMap(adPosDtos, new CollectionUtils.Extracter<Integer, AdPosDto>() {
			@Override
			public Integer extract(AdPosDto adPosDto) {
				return adPosDto.getAdBarId();
			}
		});
		List<AdGroupDto> adGroupDtos = new ArrayList<AdGroupDto>(adGroups.size());
		for (AdGroup adGroup : adGroups) {
			AdPosDto adPos = adPosDtoMap.get(adGroup.getAdBarId());
			CampaignDto campaign = campaignDtoMap.get(adGroup.getCampaignId());
			List<Target> targets = targetListMapped.get(adGroup.getId());
			adGroupDtos.add(buildAdGroupDto(adGroup, adPos, campaign, targets));
		}
		
		return adGroupDtos;
	}
	
	/**
	 * Merges the entity and its related objects into one DTO through AdGroupDtoBuilder, adding
	 * them in the order shown.
	 */
	private AdGroupDto buildAdGroupDto(AdGroup adGroup, AdPosDto adPos, CampaignDto campaign, List<Target> targets) {
		AdGroupDto dto = new AdGroupDtoBuilder()
			.add(adGroup)
			.add(adPos)
			.add(campaign)
			.add(targets)
			.build();
		return dto;
	}

	/**
	 * Creates a group from a DTO, and the order of steps matters. numberToId runs first so that
	 * infoNumber becomes infoId before buildForAdd stores it. Every check runs before any write,
	 * and a failed check throws BusinessException with nothing stored. The group is saved before
	 * its targets because addTargets copies the group's id onto each target.
	 */
	@Override
	public AdGroupDto addAdGroup(AdGroupDto adGroup) {
		numberToId(adGroup);
		
		if (StringUtils.isBlank(adGroup.getName())) {
			throw new BusinessException("广告名称不能为空");
		}
		// Names are capped at 15 characters; the course variants of addSemGroup trim names to this
		// limit before calling here.
		if (adGroup.getName().length() > 15) {
			throw new BusinessException("广告名称最大长度为15个字符");
		}
		// Campaign and ad bar ids must be positive. The campaign is loaded further down and the
		// bar is looked up in buildForAdd.
		if (null == adGroup.getCampaign() || null == adGroup.getCampaign().getId() || adGroup.getCampaign().getId() <= 0) {
			throw new BusinessException("请选择正确的计划");
		}
		if (null == adGroup.getAdPos() || null == adGroup.getAdPos().getAdBarId() || adGroup.getAdPos().getAdBarId() <= 0) {
			throw new BusinessException("请选择正确的广告位");
		}
		// Names must be unique within one campaign; the same name under a different campaign is
		// allowed.
		if (null != adGroupDao.getAdGroup(adGroup.getCampaign().getId(), adGroup.getName())) {
            logger.error("campaign id : " + adGroup.getCampaign().getId() + ", group name : " + adGroup.getName()
                    + ", group info id : " + adGroup.getInfoId());
			throw new BusinessException("广告名称已存在");
		}
		if (null == adGroup.getSaleType() || !SaleType.valid(adGroup.getSaleType())) {
			throw new BusinessException("请选择正确的售卖类型");
		}
		// Priority must lie in 0..10 inclusive.
		if (null == adGroup.getPriority() || adGroup.getPriority() < 0 || adGroup.getPriority() > 10) {
			throw new BusinessException("请选择正确的优先级");
		}
		if (null == adGroup.getPublishStatus() || !PublishStatusEnum.hasValue(adGroup.getPublishStatus())) {
			throw new BusinessException("上下线字段取值错误");
		}
		// Both times are required because the campaign range check and buildForAdd's day
		// truncation both dereference them.
		if (null == adGroup.getStartTime() || null == adGroup.getEndTime()) {
			throw new BusinessException("请设置正确的投放时段");
		}
		// The check compares whole days: start and end are truncated to midnight before being
		// tested against the campaign dates. For example, a start at 14:00 on the campaign's first
		// day truncates to that day's midnight, which is not before a campaign start stored at
		// midnight, so it passes.
		Campaign campaign = campaignDao.getById(adGroup.getCampaign().getId());
		if (DateUtils.truncate(adGroup.getStartTime(), Calendar.DATE).before(campaign.getStartDate())
				|| DateUtils.truncate(adGroup.getEndTime(), Calendar.DATE).after(campaign.getEndDate())) {
			throw new BusinessException("广告的投放时段，不能超出计划投放时段的范围:"  
					+ CommonUtils.formatDate(campaign.getStartDate()) + "~" + CommonUtils.formatDate(campaign.getEndDate()));
		}
		
		// cturn, verifyStatus, refuseStatus and bidType are optional, but any value that is given
		// must be valid.
		if (null != adGroup.getCturn() 
				&& !CturnType.valid(adGroup.getCturn())) {
			throw new BusinessException("创意轮选选项不合法");
		}
		if (null != adGroup.getVerifyStatus() 
				&& !VerifyStatusType.valid(adGroup.getVerifyStatus())) {
			throw new BusinessException("审核不合法");
		}
		if (null != adGroup.getRefuseStatus() 
				&& !RefuseStatusType.valid(adGroup.getRefuseStatus())) {
			throw new BusinessException("运营驳回状态不合法");
		}
		if (null != adGroup.getBidType() && !BidTypeEnum.hasValue(adGroup.getBidType())) {
			throw new BusinessException("计费类型不合法");
		}
		// A missing bid defaults to 0 and a missing bid type defaults to FREE, so buildForAdd
		// never copies null into these two fields.
		if (null == adGroup.getBid()) {
			adGroup.setBid(0);
		}
		if (null == adGroup.getBidType()) {
			adGroup.setBidType(BidTypeEnum.FREE.getCode());
		}
		
		
		logger.info("add adgroup {}", adGroup.toString());
		AdGroup forAdd = buildForAdd(adGroup);
		// Replaces the OFFLINE status that buildForAdd set with one derived from publishStatus and
		// the current time.
		calculateLaunchingStatus(forAdd);
		adGroupDao.saveOrUpdate(forAdd);
		logger.info("Add adGroup {}", JacksonUtil.safeObj2Str(forAdd));
		
		// A null target list adds no targets, and an empty list adds none either.
		if (null != adGroup.getTargets()) {
	        logger.debug("Add targets : {}", adGroup.getTargets());
			addTargets(forAdd, adGroup.getTargets());
		}
		
		// Reloads the related data so that the returned DTO reflects the saved entity rather than
		// the request.
		return buildByAdGroups(Arrays.asList(forAdd)).get(0);
	}
	
	/**
	 * Builds a teacher ad group with fixed settings: the teacher's real name, the ad bar id from
	 * the tuiguang.teacher.barId property, CPC pay, a bid of 10 with the JIFEN bid type, and the
	 * campaign's full date range and publish status. It then hands the group to addAdGroup so
	 * every check there still applies. A non-numeric bar id property throws NumberFormatException
	 * before anything is saved.
	 */
	@Override
	public AdGroupDto addSemGroup(Teacher teacher,Campaign campaign) {
		AdGroupDto adGroupDto = new AdGroupDto();
		
		//组名、广告位
		adGroupDto.setName(teacher.getRealname());
		AdPosDto adPosDto = new AdPosDto();
		adPosDto.setAdBarId(Integer.valueOf(AdmProperties.getProperty("tuiguang.teacher.barId").trim()));
		adGroupDto.setAdPos(adPosDto);
		
		//组信息id、组信息类型、付费方式
		adGroupDto.setInfoId(teacher.getUserId());
		adGroupDto.setType(AdGroupInfoTypeEnum.TEACHER.getCode());
		adGroupDto.setPayType(PayType.CPC.getValue());
		
		//售卖类型、优先级等
		adGroupDto.setSaleType(SaleType.SALE.getValue());
		adGroupDto.setPriority(SemAdConstant.PRIORITY);
		adGroupDto.setStartTime(campaign.getStartDate());
		// Copies the campaign's end date before changing it, so the Campaign passed in is not
		// mutated. Setting 23:59:59 keeps the group running through the whole last day, and
		// truncating that time back to midnight never lands after the campaign end, so the range
		// check in addAdGroup passes.
		Date endDate = new Date(campaign.getEndDate().getTime());
		endDate.setHours(23);
		endDate.setMinutes(59);
		endDate.setSeconds(59);
		adGroupDto.setEndTime(endDate);
		adGroupDto.setBid(10);
		adGroupDto.setBidType(BidTypeEnum.JIFEN.getCode());
		
		//创意轮选、审核状态、驳回状态
		adGroupDto.setCturn(CturnType.BEST.getValue());
		adGroupDto.setVerifyStatus(VerifyStatusType.PASS.getValue());
		adGroupDto.setRefuseStatus(RefuseStatusType.NOREFUSE.getValue());
		
		//计划id
		CampaignDto campaignDto = new CampaignDto();
		campaignDto.setId(campaign.getId());
		adGroupDto.setCampaign(campaignDto);
		
		//定向
		List<Target> targets = new ArrayList<Target>();
		Target subsites = new Target();
		subsites.setCategory(Category.SUBSITE.getValue());
		subsites.setValue(String.valueOf(teacher.getAreaId()));
		targets.add(subsites);
		
		// A subject target is added only when the teacher has at least one subject id; the ids are
		// joined into a single value string by CommonUtils.listToString.
		List<Integer> subjectIds = resourcePosDao.querySubIdsByUser(teacher.getUserId());
		if(subjectIds!=null && subjectIds.size()>0){
			Target subjects = new Target();
			subjects.setCategory(Category.SUBJECT.getValue());
			subjects.setValue(CommonUtils.listToString(subjectIds));
			targets.add(subjects);
		}
		adGroupDto.setTargets(targets);
		
		
		//上下线
		adGroupDto.setPublishStatus(campaign.getPublishStatus());
		adGroupDto.setCturn(CturnType.BEST.getValue());
		adGroupDto.setPayType(PayType.CPC.getValue());
		adGroupDto.setVerifyStatus(VerifyStatusType.PASS.getValue());
		adGroupDto.setRefuseStatus(RefuseStatusType.NOREFUSE.getValue());
		
		return addAdGroup(adGroupDto);
	}
	
	/**
	 * Class-course variant with the same defaults as addSemGroup. The name is cut to 15
	 * characters, the bar id comes from tuiguang.course.barId, the type is CLASS_COURSE, and
	 * targeting has both a subsite target (area id) and a subject target.
	 */
	@Override
	public AdGroupDto addSemGroupForTeacherClassCourse(TeacherClassCoursePo teacherClassCourse,Campaign campaign) {
		AdGroupDto adGroupDto = new AdGroupDto();
		
		//组名、广告位
		int length = teacherClassCourse.getName().length();
		// Trims the name to the 15-character limit that addAdGroup enforces. For example, a
		// 20-character name keeps its first 15 characters, while a 9-character name stays whole.
		adGroupDto.setName(teacherClassCourse.getName().substring(0,length>=15?15:length));
		
		AdPosDto adPosDto = new AdPosDto();
		adPosDto.setAdBarId(Integer.valueOf(AdmProperties.getProperty("tuiguang.course.barId").trim()));
		adGroupDto.setAdPos(adPosDto);
		
		//组信息id、组信息类型、付费方式
		adGroupDto.setInfoId(teacherClassCourse.getId());
		adGroupDto.setType(AdGroupInfoTypeEnum.CLASS_COURSE.getCode());
		adGroupDto.setPayType(PayType.CPC.getValue());
		
		//售卖类型、优先级等
		adGroupDto.setSaleType(SaleType.SALE.getValue());
		adGroupDto.setPriority(SemAdConstant.PRIORITY);
		adGroupDto.setStartTime(campaign.getStartDate());
		Date endDate = new Date(campaign.getEndDate().getTime());
		endDate.setHours(23);
		endDate.setMinutes(59);
		endDate.setSeconds(59);
		adGroupDto.setEndTime(endDate);
		adGroupDto.setBid(10);
		adGroupDto.setBidType(BidTypeEnum.JIFEN.getCode());
		
		//创意轮选、审核状态、驳回状态
		adGroupDto.setCturn(CturnType.BEST.getValue());
		adGroupDto.setVerifyStatus(VerifyStatusType.PASS.getValue());
		adGroupDto.setRefuseStatus(RefuseStatusType.NOREFUSE.getValue());
		
		//计划id
		CampaignDto campaignDto = new CampaignDto();
		campaignDto.setId(campaign.getId());
		adGroupDto.setCampaign(campaignDto);
		
		//定向
		List<Target> targets = new ArrayList<Target>();
		Target subsites = new Target();
		subsites.setCategory(Category.SUBSITE.getValue());
		subsites.setValue(String.valueOf(teacherClassCourse.getAreaId()));
		targets.add(subsites);
		
		Target subjects = new Target();
		subjects.setCategory(Category.SUBJECT.getValue());
		subjects.setValue(String.valueOf(teacherClassCourse.getSubjectId()));
		targets.add(subjects);
		
		adGroupDto.setTargets(targets);
		
		
		//上下线
		adGroupDto.setPublishStatus(campaign.getPublishStatus());
		adGroupDto.setCturn(CturnType.BEST.getValue());
		adGroupDto.setPayType(PayType.CPC.getValue());
		adGroupDto.setVerifyStatus(VerifyStatusType.PASS.getValue());
		adGroupDto.setRefuseStatus(RefuseStatusType.NOREFUSE.getValue());
		
		return addAdGroup(adGroupDto);
	}
	
	/**
	 * Video-course variant with the same defaults and the course bar id. The type is VIDEO and the
	 * only target is a subject target, with no subsite target.
	 */
	@Override
	public AdGroupDto addSemGroupForVideoCourse(VideoCoursePo videoCourse,Campaign campaign) {
		AdGroupDto adGroupDto = new AdGroupDto();
		
		//组名、广告位
		int length = videoCourse.getName().length();
		adGroupDto.setName(videoCourse.getName().substring(0,length>=15?15:length));
		
		AdPosDto adPosDto = new AdPosDto();
		adPosDto.setAdBarId(Integer.valueOf(AdmProperties.getProperty("tuiguang.course.barId").trim()));
		adGroupDto.setAdPos(adPosDto);
		
		//组信息id、组信息类型、付费方式
		adGroupDto.setInfoId(videoCourse.getId());
		adGroupDto.setType(AdGroupInfoTypeEnum.VIDEO.getCode());
		adGroupDto.setPayType(PayType.CPC.getValue());
		
		//售卖类型、优先级等
		adGroupDto.setSaleType(SaleType.SALE.getValue());
		adGroupDto.setPriority(SemAdConstant.PRIORITY);
		adGroupDto.setStartTime(campaign.getStartDate());
		Date endDate = new Date(campaign.getEndDate().getTime());
		endDate.setHours(23);
		endDate.setMinutes(59);
		endDate.setSeconds(59);
		adGroupDto.setEndTime(endDate);
		adGroupDto.setBid(10);
		adGroupDto.setBidType(BidTypeEnum.JIFEN.getCode());
		
		//创意轮选、审核状态、驳回状态
		adGroupDto.setCturn(CturnType.BEST.getValue());
		adGroupDto.setVerifyStatus(VerifyStatusType.PASS.getValue());
		adGroupDto.setRefuseStatus(RefuseStatusType.NOREFUSE.getValue());
		
		//计划id
		CampaignDto campaignDto = new CampaignDto();
		campaignDto.setId(campaign.getId());
		adGroupDto.setCampaign(campaignDto);
		
		//定向
		List<Target> targets = new ArrayList<Target>();
		Target subjects = new Target();
		subjects.setCategory(Category.SUBJECT.getValue());
		subjects.setValue(String.valueOf(videoCourse.getSubjectId()));
		targets.add(subjects);
		
		adGroupDto.setTargets(targets);
		
		
		//上下线
		adGroupDto.setPublishStatus(campaign.getPublishStatus());
		adGroupDto.setCturn(CturnType.BEST.getValue());
		adGroupDto.setPayType(PayType.CPC.getValue());
		adGroupDto.setVerifyStatus(VerifyStatusType.PASS.getValue());
		adGroupDto.setRefuseStatus(RefuseStatusType.NOREFUSE.getValue());
		
		return addAdGroup(adGroupDto);
	}

	/**
	 * Partial update: each field is applied only when the request carries a non-null value, so
	 * omitted fields keep their stored values. Ids are resolved through numberToId first. The
	 * stored entity is then loaded, modified, given a fresh status and update time, and saved.
	 */
	@Override
	public AdGroupDto editAdGroup(AdGroupDto adGroup) {
		numberToId(adGroup);
		
		if (null == adGroup.getId() || adGroup.getId() <= 0) {
			throw new BusinessException("广告ID不能为空");
		}
		AdGroup forEdit = adGroupDao.getById(adGroup.getId());
		logger.info("Edit adGroup, old:{}", JacksonUtil.safeObj2Str(forEdit));
		// Length and uniqueness are checked only when the name actually changes, so resubmitting
		// the current name does not clash with itself; the uniqueness check uses the campaign id
		// from the request.
		if (StringUtils.isNotBlank(adGroup.getName()) && !adGroup.getName().equals(forEdit.getName())) {
			if (adGroup.getName().length() > 15) {
				throw new BusinessException("广告名称最大长度为15个字符");
			}
			if (null != adGroupDao.getAdGroup(adGroup.getCampaign().getId(), adGroup.getName())) {
				throw new BusinessException("广告名称已存在");
			}
			forEdit.setName(adGroup.getName());
		}
		// Moving the group to another ad bar is refused once the group has any creative. The bar's
		// ad position, channel and platform ids are copied along with it so they stay consistent
		// with the bar.
		if (null != adGroup.getAdPos() && null != adGroup.getAdPos().getAdBarId() 
				&& !adGroup.getAdPos().getAdBarId().equals(forEdit.getAdBarId())) {
			if (creativeDao.getCreativeListByAdGroupIds(Arrays.asList(adGroup.getId())).size() > 0) {
				throw new BusinessException("广告下已创建了创意，不允许修改广告位");
			}
			// An unknown bar id is refused even when the group has no creatives.
			AdBar adBar = adBarDao.getById(adGroup.getAdPos().getAdBarId());
			if (null == adBar) {
				throw new BusinessException("请选择正确的广告位");
			}
			forEdit.setAdBarId(adBar.getId());
			forEdit.setAdPosId(adBar.getAdPosId());
			forEdit.setChannelId(adBar.getChannelId());
			forEdit.setPlatformId(adBar.getPlatformId());
		}
		if (null != adGroup.getSaleType()) {
			if (!SaleType.valid(adGroup.getSaleType())) {
				throw new BusinessException("请选择正确的售卖类型");
			}
			forEdit.setSaleType(adGroup.getSaleType());
		}
		if (null != adGroup.getPriority()) {
			if (adGroup.getPriority() < 0 || adGroup.getPriority() > 10) {
				throw new BusinessException("请选择正确的优先级");
			}
			forEdit.setPriority(adGroup.getPriority());
		}
		if (null != adGroup.getPayType()) {
			forEdit.setPayType(adGroup.getPayType());
		}
		// Times are updated only when both start and end are given; sending just one of them
		// leaves both unchanged. Equal start and end pass, an end before the start is refused, and
		// the days must fit the stored campaign's range, as in addAdGroup.
		if (null != adGroup.getStartTime() && null != adGroup.getEndTime()) {
			if (adGroup.getEndTime().before(adGroup.getStartTime())) {
				logger.info("请设置正确的投放时段 groupId:" + adGroup.getId() + ",startTime:" + adGroup.getStartTime() + ", endTime:" + adGroup.getEndTime());
				throw new BusinessException("请设置正确的投放时段");
			}
			Campaign campaign = campaignDao.getById(forEdit.getCampaignId());
			if (DateUtils.truncate(adGroup.getStartTime(), Calendar.DATE).before(campaign.getStartDate())
					|| DateUtils.truncate(adGroup.getEndTime(), Calendar.DATE).after(campaign.getEndDate())) {
				throw new BusinessException("广告的投放时段，不能超出计划投放时段的范围:"  
						+ campaign.getStartDate() + "~" + campaign.getEndDate());
			}
			forEdit.setStartTime(adGroup.getStartTime());
			forEdit.setEndTime(adGroup.getEndTime());
			
			// startDate and endDate hold day-truncated copies of the times and are kept in step
			// with them here, as they are in buildForAdd.
			forEdit.setStartDate(DateUtils.truncate(adGroup.getStartTime(), Calendar.DATE));
			forEdit.setEndDate(DateUtils.truncate(adGroup.getEndTime(), Calendar.DATE));
		}
		if (null != adGroup.getPublishStatus()) {
			if (!PublishStatusEnum.hasValue(adGroup.getPublishStatus())) {
				throw new BusinessException("上下线字段取值错误");
			}
			forEdit.setPublishStatus(adGroup.getPublishStatus());
		}
		if (null != adGroup.getInfoId()) {
			forEdit.setInfoId(adGroup.getInfoId());
		}
		if (null != adGroup.getInfoNumber()) {
			forEdit.setInfoNumber(adGroup.getInfoNumber());
		}
		if (null != adGroup.getType()) {
			forEdit.setType(adGroup.getType());
		}
		logger.info("edit adgroup {}", adGroup.toString());
		if (null != adGroup.getCturn()) {
			if (!CturnType.valid(adGroup.getCturn())) {
				throw new BusinessException("创意轮选选项不合法");
			}
			forEdit.setCturn(adGroup.getCturn());
		}
		if (null != adGroup.getVerifyStatus()) {
			if (!VerifyStatusType.valid(adGroup.getVerifyStatus())) {
				throw new BusinessException("审核不合法");
			}
			forEdit.setVerifyStatus(adGroup.getVerifyStatus());
		}
		if (null != adGroup.getRefuseStatus()) {
			if (!RefuseStatusType.valid(adGroup.getRefuseStatus())) {
				throw new BusinessException("运营驳回状态不合法");
			}
			forEdit.setRefuseStatus(adGroup.getRefuseStatus());
		}
		if (null != adGroup.getBid()) {
			forEdit.setBid(adGroup.getBid());
		}
		if (null != adGroup.getBidType()) {
			if (!BidTypeEnum.hasValue(adGroup.getBidType())) {
				throw new BusinessException("计费类型不合法");
			}
			forEdit.setBidType(adGroup.getBidType());
		}
		
		// Status is recomputed after all field changes because publishStatus and the times it
		// depends on may have just changed.
		forEdit.setUpdateTime(new Date());
		calculateLaunchingStatus(forEdit);
		adGroupDao.saveOrUpdate(forEdit);
		logger.info("old adgroup, old:{}", JacksonUtil.safeObj2Str(adGroup));
		
		// A non-null target list replaces all stored targets: old rows are deleted first and the
		// new ones added afterwards. An empty list therefore clears every target, while null
		// leaves targets untouched.
		if (null != adGroup.getTargets()) {
			deleteTargets(forEdit.getId());
			addTargets(forEdit, adGroup.getTargets());
		}
		
		return buildByAdGroups(Arrays.asList(forEdit)).get(0);
	}
	
/*
 *计算广告组上下线状态
 */
	private void calculateLaunchingStatus(AdGroup adGroup) {
		// Requires non-null publishStatus, startTime and endTime. An OFFLINE publish status always
		// wins. Otherwise the current time picks WAITING (before start), DONE (after end) or
		// PROCESSING (in between), and because before and after are strict, both end instants
		// count as PROCESSING. For example, an online group whose end time has already passed
		// becomes DONE.
		if (adGroup.getPublishStatus().equals(PublishStatusEnum.OFFLINE.getCode())) {
			adGroup.setStatus(LaunchingStatus.OFFLINE.getValue());
		} else {
			Date now = new Date();
			if (now.before(adGroup.getStartTime())) {
				adGroup.setStatus(LaunchingStatus.WAITING.getValue());
			} else if (now.after(adGroup.getEndTime())) {
				adGroup.setStatus(LaunchingStatus.DONE.getValue());
			} else {
				adGroup.setStatus(LaunchingStatus.PROCESSING.getValue());
			}
		}
	}
	
	/**
	 * Soft delete: the row is kept with isDel set to DELETED, then its targets and creatives are
	 * removed. An unknown id does nothing and throws nothing.
	 */
	@Override
	public void deleteAdGroup(Integer adGroupId) {
		AdGroup adGroup = adGroupDao.getById(adGroupId);
		if (null != adGroup) {
			adGroup.setUpdateTime(new Date());
			adGroup.setIsDel(DeleteStatusEnum.DELETED.getCode());
			adGroupDao.saveOrUpdate(adGroup);
			
			logger.info("Delete adGroup {}", JacksonUtil.safeObj2Str(adGroup));
			
			// 删除定向
			deleteTargets(adGroupId);
			// 删除创意
			creativeDao.deleteCreativeByAdGroupId(adGroupId);
		}
	}
	
	/**
	 * Maps a validated DTO onto a new entity. The ad bar is looked up again so that adPosId,
	 * channelId and platformId come from the stored bar rather than from the request, and an
	 * unknown bar id throws. A null infoId becomes 0 and a null type becomes NORMAL.
	 */
	private AdGroup buildForAdd(AdGroupDto adGroup) {
		AdGroup forAdd = new AdGroup();
		forAdd.setName(adGroup.getName());
		forAdd.setCampaignId(adGroup.getCampaign().getId());
		// 获取广告位信息
		AdBar adBar = adBarDao.getById(adGroup.getAdPos().getAdBarId());
		if (null == adBar) {
			throw new BusinessException("请选择正确的广告位");
		}
		forAdd.setAdBarId(adBar.getId());
		forAdd.setAdPosId(adBar.getAdPosId());
		forAdd.setChannelId(adBar.getChannelId());
		forAdd.setPlatformId(adBar.getPlatformId());
		
		forAdd.setPayType(adGroup.getPayType());
		forAdd.setSaleType(adGroup.getSaleType());
		if (adGroup.getInfoId() == null) {
			forAdd.setInfoId(0);
		} else {
			forAdd.setInfoId(adGroup.getInfoId());
		}

		if (adGroup.getType() == null) {
			forAdd.setType(AdGroupInfoTypeEnum.NORMAL.getCode());
		} else {
			forAdd.setType(adGroup.getType());
		}
		if (adGroup.getInfoNumber() != null) {
			forAdd.setInfoNumber(adGroup.getInfoNumber());
		}
		forAdd.setPriority(adGroup.getPriority());
		forAdd.setStartTime(adGroup.getStartTime());
		forAdd.setEndTime(adGroup.getEndTime());
		
		// These are day-truncated copies of the start and end times.
		forAdd.setStartDate(DateUtils.truncate(adGroup.getStartTime(), Calendar.DATE));
		forAdd.setEndDate(DateUtils.truncate(adGroup.getEndTime(), Calendar.DATE));
		
		// 初始上线状态都为非投放
		forAdd.setStatus(LaunchingStatus.OFFLINE.getValue());
		forAdd.setPublishStatus(adGroup.getPublishStatus());
		Date now = new Date();
		forAdd.setUpdateTime(now);
		forAdd.setIsDel(DeleteStatusEnum.NORMAL.getCode());
		if (adGroup.getCturn() != null) {
			forAdd.setCturn(adGroup.getCturn());
		}
		forAdd.setBid(adGroup.getBid());
		forAdd.setBidType(adGroup.getBidType());
		forAdd.setVerifyStatus(adGroup.getVerifyStatus());
		forAdd.setRefuseStatus(adGroup.getRefuseStatus());
		return forAdd;
	}
	
	/**
	 * Saves each target whose category is valid and silently skips the rest. It writes the group
	 * and campaign ids onto the caller's own Target objects, so the group must already have its id
	 * when this runs.
	 */
	private void addTargets(AdGroup adGroup, List<Target> targets) {
		for (Target target : targets) {
			if (Category.valid(target.getCategory())) {
				target.setAdGroupId(adGroup.getId());
				target.setCampaignId(adGroup.getCampaignId());
				
				targetDao.saveOrUpdate(target);
				logger.info("########" + JSON.toJSONString(target) + "#######");
				logger.info("Add target {}", JacksonUtil.safeObj2Str(target));
			}
		}
	}
	
	/**
	 * Loads the group's targets and deletes them one row at a time; a group with no targets
	 * deletes nothing.
	 */
	private void deleteTargets(Integer adGroupId) {
		List<Target> targets = targetDao.getTargetByAdGroupId(Arrays.asList(adGroupId));
		for (Target target : targets) {
			targetDao.del(target);
			logger.info("Delete target:{} by delete adGroup", JacksonUtil.safeObj2Str(target));
		}
	}

	/* 
     * 根据计划id和广告组类型（TEACHER）
     * 获取第一个广告组
     */
	@Override
	public AdGroup getTeacherAdGroup(Integer campaignId) {
		// Returns the campaign's first TEACHER group in the DAO's result order, or null when the
		// campaign has none.
		List<AdGroup> adGroups = adGroupDao.getAdGroup(campaignId,AdGroupInfoTypeEnum.
				TEACHER.getCode());
		if(adGroups.isEmpty() || adGroups.size() <=0){
			return null;
		}else{
			return adGroups.get(0);
		}
	}

	/**
	 * Lists other launching groups that clash with the given one on the same ad bar. The date
	 * range is validated against the campaign first, so an out-of-range request throws instead of
	 * returning conflicts. Candidates are the launching groups the DAO returns for that bar and
	 * the requested start and end times, and they are then filtered by targeting.
	 */
	@Override
	public List<AdGroupDto> checkConflicts(AdGroupDto adGroup) {
		Campaign campaign = campaignDao.getById(adGroup.getCampaign().getId());
		if (DateUtils.truncate(adGroup.getStartTime(), Calendar.DATE).before(campaign.getStartDate())
				|| DateUtils.truncate(adGroup.getEndTime(), Calendar.DATE).after(campaign.getEndDate())) {
			throw new BusinessException("广告的投放时段，不能超出计划投放时段的范围:"  
					+ CommonUtils.formatDate(campaign.getStartDate()) + "~" + CommonUtils.formatDate(campaign.getEndDate()));
		}
		List<AdGroup> adGroups = adGroupDao.getLaunchingListByAdBarIds(Arrays.asList(adGroup.getAdPos().getAdBarId()), null, 
				adGroup.getStartTime(), adGroup.getEndTime());
		if (adGroups.isEmpty()) {
			return Collections.emptyList();
		}
		
		List<AdGroupDto> adGroupDtos = buildByAdGroups(adGroups);

		List<AdGroupDto> conflictsAdGroupDtos = new LinkedList<AdGroupDto>();
		Map<String, Set<String>> targetsMap = formatTargetsMap(adGroup);
		// A request with no valid targeting overlaps everything, so every other candidate
		// conflicts on time alone.
		if (null == targetsMap || targetsMap.isEmpty()) {
			for (AdGroupDto adGroupDto : adGroupDtos) {
				// Skips the group being checked; for a new group with a null id, equals returns
				// false and no candidate is skipped.
				if (adGroupDto.getId().equals(adGroup.getId())) {
					continue;
				}
				adGroupDto.setConflicts("投放时间冲突");
				conflictsAdGroupDtos.add(adGroupDto);
			}
		} else {
			for (AdGroupDto adGroupDto : adGroupDtos) {
				if (adGroupDto.getId().equals(adGroup.getId())) {
					continue;
				}
				Map<String, Set<String>> tmpTargetMap = formatTargetsMap(adGroupDto);
				// A candidate without valid targets overlaps any targeting, so it also conflicts
				// on time.
				if (null == tmpTargetMap || tmpTargetMap.isEmpty()) {
					adGroupDto.setConflicts("投放时间冲突");
					conflictsAdGroupDtos.add(adGroupDto);
				} else {
					// Otherwise a conflict needs at least one category present in both groups with
					// a shared value. For example, request subject {3,5} and candidate subject {5}
					// conflict, while request subject {3} and candidate subsite {3} do not. The
					// contains check adds each candidate only once, keeping the label of its first
					// matching category in HashMap iteration order.
					for (String category : targetsMap.keySet()) {
						if (tmpTargetMap.containsKey(category)) {
							Set<String> targetSet = targetsMap.get(category);
							Set<String> tmpTargetSet = tmpTargetMap.get(category);
							for (String value : targetSet) {
								if (tmpTargetSet.contains(value) && !conflictsAdGroupDtos.contains(adGroupDto)) {
									//定向冲突
									adGroupDto.setConflicts("投放" + Category.valueOf(category.toUpperCase()).getName() + "冲突");
									conflictsAdGroupDtos.add(adGroupDto);
								}
							}
						}
					}
				}
			}
		}
		return conflictsAdGroupDtos;
	}

	/**
	 * Builds a map from category to a set of values from the DTO's targets, splitting each value
	 * on commas and merging duplicates. Invalid categories are ignored, and a null target list
	 * yields an empty map, never null. For example, targets subject "3,5" and subject "5,7" give
	 * subject -> {3,5,7}.
	 */
	private Map<String, Set<String>> formatTargetsMap(AdGroupDto adGroup) {
		Map<String, Set<String>> targetsMap = new HashMap<String, Set<String>>();
		if (null != adGroup.getTargets()) {
			for (Target target : adGroup.getTargets()) {
				if (Category.valid(target.getCategory())) {
					Set<String> targetValueSet = targetsMap.get(target.getCategory());
					if (null == targetValueSet) {
						targetValueSet = new HashSet<String>();
						targetsMap.put(target.getCategory(), targetValueSet);
					}
					String[] targetValues = target.getValue().split(",");
					if (null != targetValues) {
						for (String value : targetValues) {
							targetValueSet.add(value);
						}
					}
				}
			}
		}
		return targetsMap;
	}
	
	/**
	 * Reverse of numberToId: fills infoNumber from infoId for the TEACHER, CLASS_COURSE, VIDEO and
	 * ORG types, and throws BusinessException when the looked-up number is 0. Nothing happens when
	 * infoId or type is null. For ACTIVITY it writes infoId back unchanged and sets no number.
	 */
	private void idToNumber(AdGroupDto adGroup) {

		if (adGroup.getInfoId() == null) {
			return;
		}
		if (adGroup.getType() == null) {
			return;
		}
		int id = adGroup.getInfoId();
		logger.info("id_to_number {} {}", adGroup.getType());
		logger.info("adGroupId {}", adGroup.getId());
		if (AdGroupInfoTypeEnum.ACTIVITY.getCode() == adGroup.getType()) {
			adGroup.setInfoId(id);
		}

		if (AdGroupInfoTypeEnum.TEACHER.getCode() == adGroup.getType()) {
			logger.info("id_to_number teacher {}", id);
			long number = teacherDao.getNumberById(id);
			if (number == 0)
				throw new BusinessException("老师不存在");
			adGroup.setInfoNumber(number);
			return;
		}
		if (AdGroupInfoTypeEnum.CLASS_COURSE.getCode() == adGroup.getType()) {
			logger.info("number_to_id teacher_class {}", id);
			TeacherClassCoursePo record = teacherClassCourseMapper.selectByPrimaryKey(id);
			Long number = record.getNumber();
			logger.info("class number_to_id result {}", id);
			if (number == 0)
				throw new BusinessException("班课不存在");
			adGroup.setInfoNumber(number);
			return;
		}
		if (AdGroupInfoTypeEnum.VIDEO.getCode() == adGroup.getType()) {
			logger.info("number_to_id video {}", id);
			VideoCoursePo record = videoCourseMapper.selectByPrimaryKey(id);
			Long number = record.getNumber();
			if (number == 0)
				throw new BusinessException("视频课不存在");
			adGroup.setInfoNumber(number);
			return;
		}
		if (AdGroupInfoTypeEnum.ORG.getCode() == adGroup.getType()) {
			logger.info("number_to_id org {}", id);
			long number = orgAccountDao.getById(id).getNumber().intValue();
			if (number == 0)
				throw new BusinessException("机构不存在");
			adGroup.setInfoNumber(number);
			return;
		}
	}
	
	/**
	 * Resolves the external infoNumber to the internal infoId according to type. A lookup result
	 * of 0, or no ACTIVITY record, throws BusinessException. With a null infoNumber or type, or a
	 * type not listed here, infoId is left as sent. For example, type TEACHER with a number that
	 * teacherDao maps to 0 rejects the request.
	 */
	private void numberToId(AdGroupDto adGroup) {

		if (adGroup.getInfoNumber() == null) {
			return;
		}
		if (adGroup.getType() == null) {
			return;
		}
		long number = adGroup.getInfoNumber();
		logger.info("number_to_id {} {}", adGroup.getType());
		// The ACTIVITY branch does not return, but the later branches each test a different type
		// code, so none of them runs after it.
		if (AdGroupInfoTypeEnum.ACTIVITY.getCode() == adGroup.getType()) {
			ZhuantiPo zhuantiPo = zhuantiMapper.getZhuantiInfo(number);
			if (null == zhuantiPo) {
				throw new BusinessException("错误的专题Number");
			}
			adGroup.setInfoId(zhuantiPo.getId());
		}

		if (AdGroupInfoTypeEnum.TEACHER.getCode() == adGroup.getType()) {
			logger.info("number_to_id teacher {}", number);
			int id = teacherDao.getIdByNumber(number);
			if (id == 0)
				throw new BusinessException("老师不存在");
			adGroup.setInfoId(id);
			return;
		}
		if (AdGroupInfoTypeEnum.CLASS_COURSE.getCode() == adGroup.getType()) {
			logger.info("number_to_id teacher_class {}", number);
			int id = teacherClassCourseMapper.getIdByNumber(number);
			logger.info("class number_to_id result {}", id);
			if (id == 0)
				throw new BusinessException("班课不存在");
			adGroup.setInfoId(id);
			return;
		}
		if (AdGroupInfoTypeEnum.VIDEO.getCode() == adGroup.getType()) {
			logger.info("number_to_id video {}", number);
			int id = videoCourseMapper.getIdByNumber(number);
			if (id == 0)
				throw new BusinessException("视频课不存在");
			adGroup.setInfoId(id);
			return;
		}
		if (AdGroupInfoTypeEnum.ORG.getCode() == adGroup.getType()) {
			logger.info("number_to_id org {}", number);
			int id = orgAccountDao.getIdByNumber(number);
			if (id == 0)
				throw new BusinessException("机构不存在");
			adGroup.setInfoId(id);
			return;
		}
	}
	

	public static void main(String[] args) {
		System.out.println(Category.valueOf("SUBSITE"));
	}

	/**
	 * Delegates the bulk status refresh to a single DAO update and logs how many rows it changed.
	 */
	@Override
	public void updateStatusChangedAdGroup() {
		int updateRows = adGroupDao.updateStatusChangedAdGroup();
		logger.info("Updating adgroups of status changed, affect {} row}", updateRows);
	}

	@Override
	public AdGroup getAdGroupById(Integer adGroupId) {
		return adGroupDao.getAdGroupById(adGroupId);
	}
	
	/**
	 * Looks up a campaign's CLASS_COURSE group by its infoId.
	 */
	@Override
	public AdGroup getClassCourseAdGroup(Integer campaignId, Integer infoId) {
		return adGroupDao.getAdGroupByInfoId(campaignId, AdGroupInfoTypeEnum.CLASS_COURSE.getCode(), infoId);
	}

	/**
	 * Looks up a campaign's VIDEO group by its infoId.
	 */
	@Override
	public AdGroup getVideoCourseAdGroup(Integer campaignId, int infoId) {
		return adGroupDao.getAdGroupByInfoId(campaignId, AdGroupInfoTypeEnum.VIDEO.getCode(), infoId);
	}

	/**
	 * Returns the campaign's groups as plain entities, without campaign, ad position or target
	 * data attached.
	 */
	@Override
	public List<AdGroup> getAdGroupListByCampaign(int campaignId) {
		return adGroupDao.getAdGroupByCampaignId(campaignId);
	}

	/**
	 * Variant for an OrgCoursePo with the same defaults as the other addSemGroup methods. It uses
	 * the course bar id, type COURSE_3810, a name cut to 15 characters and only a subject target.
	 */
	@Override
	public AdGroupDto addSemGroupFor3810Course(OrgCoursePo orgCourse, Campaign campaign) {
		AdGroupDto adGroupDto = new AdGroupDto();
		
		//组名、广告位
		int length = orgCourse.getName().length();
		adGroupDto.setName(orgCourse.getName().substring(0,length>=15?15:length));
		
		AdPosDto adPosDto = new AdPosDto();
		adPosDto.setAdBarId(Integer.valueOf(AdmProperties.getProperty("tuiguang.course.barId").trim()));
		adGroupDto.setAdPos(adPosDto);
		
		//组信息id、组信息类型、付费方式
		adGroupDto.setInfoId(orgCourse.getId());
		adGroupDto.setType(AdGroupInfoTypeEnum.COURSE_3810.getCode());
		adGroupDto.setPayType(PayType.CPC.getValue());
		
		//售卖类型、优先级等
		adGroupDto.setSaleType(SaleType.SALE.getValue());
		adGroupDto.setPriority(SemAdConstant.PRIORITY);
		adGroupDto.setStartTime(campaign.getStartDate());
		Date endDate = new Date(campaign.getEndDate().getTime());
		endDate.setHours(23);
		endDate.setMinutes(59);
		endDate.setSeconds(59);
		adGroupDto.setEndTime(endDate);
		adGroupDto.setBid(10);
		adGroupDto.setBidType(BidTypeEnum.JIFEN.getCode());
		
		//创意轮选、审核状态、驳回状态
		adGroupDto.setCturn(CturnType.BEST.getValue());
		adGroupDto.setVerifyStatus(VerifyStatusType.PASS.getValue());
		adGroupDto.setRefuseStatus(RefuseStatusType.NOREFUSE.getValue());
		
		//计划id
		CampaignDto campaignDto = new CampaignDto();
		campaignDto.setId(campaign.getId());
		adGroupDto.setCampaign(campaignDto);
		
		//定向
		List<Target> targets = new ArrayList<Target>();
		Target subjects = new Target();
		subjects.setCategory(Category.SUBJECT.getValue());
		subjects.setValue(String.valueOf(orgCourse.getSubjectId()));
		targets.add(subjects);
		
		adGroupDto.setTargets(targets);
		
		
		//上下线
		adGroupDto.setPublishStatus(campaign.getPublishStatus());
		adGroupDto.setCturn(CturnType.BEST.getValue());
		adGroupDto.setPayType(PayType.CPC.getValue());
		adGroupDto.setVerifyStatus(VerifyStatusType.PASS.getValue());
		adGroupDto.setRefuseStatus(RefuseStatusType.NOREFUSE.getValue());
		
		return addAdGroup(adGroupDto);
	}
}
