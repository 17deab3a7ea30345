/*
 * Ad group operations: paged listing with a date range, lookup by ids, create, edit, delete,
 * conflict checking and a status refresh. Helpers also create a group within a campaign from a
 * Teacher, a TeacherClassCoursePo, a VideoCoursePo or an OrgCoursePo, and there are lookups of a
 * campaign's groups.
 */
package com.ixtavan.admanager.service;

import com.ixtavan.admanager.dal.po.OrgCoursePo;
import com.ixtavan.admanager.dal.po.TeacherClassCoursePo;
import com.ixtavan.admanager.dal.po.VideoCoursePo;
import com.ixtavan.admanager.dto.AdGroupDto;
import com.ixtavan.admanager.po.AdGroup;
import com.ixtavan.admanager.po.Campaign;
import com.ixtavan.admanager.po.Teacher;
import com.ixtavan.support.web.dto.PageDto;

import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * 广告组服务
 */
public interface AdGroupService {

	List<AdGroupDto> getAdGroupList(AdGroupDto adGroup, Date startDate, Date endDate, PageDto pageDto);

	List<AdGroupDto> getAdGroupListByIds(Collection<Integer> ids);

	AdGroupDto addAdGroup(AdGroupDto adGroup);

	AdGroupDto addSemGroup(Teacher teacher, Campaign campaign);

	AdGroupDto addSemGroupForTeacherClassCourse(TeacherClassCoursePo teacherClassCourse, Campaign campaign);

	AdGroupDto addSemGroupForVideoCourse(VideoCoursePo videoCourse, Campaign campaign);

	AdGroupDto addSemGroupFor3810Course(OrgCoursePo orgCourse, Campaign campaign);

	AdGroupDto editAdGroup(AdGroupDto adGroup);

	void deleteAdGroup(Integer adGroupId);

	/**
	 * Looks up by campaign alone, while the class course and video course lookups below also take
	 * an info id.
	 */
	AdGroup getTeacherAdGroup(Integer campaignId);

	List<AdGroupDto> checkConflicts(AdGroupDto adGroup);

	void updateStatusChangedAdGroup();

	AdGroup getAdGroupById(Integer adGroupId);

	AdGroup getClassCourseAdGroup(Integer campaignId, Integer infoId);

	/**
	 * infoId is a primitive int here, so null cannot be passed, unlike the Integer taken by
	 * getClassCourseAdGroup.
	 */
	AdGroup getVideoCourseAdGroup(Integer campaignId, int infoId);

	List<AdGroup> getAdGroupListByCampaign(int campaignId);
}
