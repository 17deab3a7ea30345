/*
 * Builds a paged grid of ad positions against days, showing which sale type occupies each day.
 * Matching positions come from AdPosService, fetched through ServiceLocator. Their ad bar ids
 * select the launching ad groups in the date range, and filterAdGroupByTarget drops groups whose
 * subsite or subject targets do not match. buildMarkedMap then keeps one winning group per bar and
 * day. The main loop walks positions in lookup order and counts those with any surviving group. It
 * builds one ScheduleDto, with one cell per marked day, only for the positions on the requested
 * page, and writes the count back into pageDto.
 */
package com.ixtavan.admanager.service.impl;

import com.ixtavan.admanager.constant.Category;
import com.ixtavan.admanager.dao.AdBarDao;
import com.ixtavan.admanager.dao.AdGroupDao;
import com.ixtavan.admanager.dao.TargetDao;
import com.ixtavan.admanager.dto.AdPosDto;
import com.ixtavan.admanager.dto.DateDto;
import com.ixtavan.admanager.dto.ScheduleCell;
import com.ixtavan.admanager.dto.ScheduleDto;
import com.ixtavan.admanager.po.AdGroup;
import com.ixtavan.admanager.po.Target;
import com.ixtavan.admanager.service.AdPosService;
import com.ixtavan.admanager.service.ScheduleService;
import com.ixtavan.admanager.util.CommonUtils;
import com.ixtavan.admanager.util.extractor.AdGroupExtractor;
import com.ixtavan.commons.lang.utils.ServiceLocator;
import com.ixtavan.commons.lang.utils.collection.CollectionUtils;
import com.ixtavan.support.web.dto.PageDto;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ScheduleServiceImpl implements ScheduleService {
    @Autowired
    private AdBarDao adBarDao;
    @Autowired
    private AdGroupDao adGroupDao;
    @Autowired
    private TargetDao targetDao;

    @Override
    public List<ScheduleDto> getScheduleList(String key,
                                             AdPosDto adPos,
                                             Integer subSite,
                                             String subjects,
                                             Integer saleType,
                                             Date start,
                                             Date end,
                                             PageDto pageDto) {
        // 1.获取符合条件的adBar的基础信息 adBarList
        if (StringUtils.isNotBlank(key) && StringUtils.isBlank(adPos.getName())) {
            // This writes into the caller's adPos, so the key also acts as the name filter for the
            // lookup when no name was given.
            adPos.setName(key);
        }
        List<AdPosDto> adPoses = ServiceLocator.getBean(AdPosService.class).getAdPosList(key, adPos, null);
        // Returning here leaves pageDto's count untouched, because that count is only set after
        // the loop.
        if (adPoses.isEmpty()) {
            return Collections.emptyList();
        }
        List<Integer> adBarIds = CollectionUtils.extractList(adPoses, new CollectionUtils.Extracter<Integer, AdPosDto>() {

            @Override
            public Integer extract(AdPosDto obj) {
                return obj.getAdBarId();
            }
        });
        // 2.根据adBar查询时间范围内的排期
        List<AdGroup> adGroups = adGroupDao.getLaunchingListByAdBarIds(adBarIds,
                saleType,
                start,
                end);
        // 3.针对标签进行过滤
        Map<Integer, Map<Date, AdGroup>> markedMap = buildMarkedMap(filterAdGroupByTarget(adGroups,
                subSite,
                subjects), start, end);// 标记所有需要展现的group
        // buildMarkedMap has already received the untruncated bounds. From here on, the day loop
        // steps from midnight of start to midnight of end, and each step is used as a key into the
        // marked map.
        start = DateUtils.truncate(start, Calendar.DATE);
        end = DateUtils.truncate(end, Calendar.DATE);
        List<ScheduleDto> schedules = new LinkedList<ScheduleDto>();
        int pageNum = pageDto.getPageNum();
        int pageSize = pageDto.getPageSize();
        // For pageNum 2 and pageSize 10, startIndex is 10 and endIndex is 20, so the positions
        // counted as 11 through 20 are built.
        int startIndex = (pageNum - 1) * pageSize;
        int endIndex = (pageNum - 1) * pageSize + pageSize;
        int count = 0;
        int totalCount = 0;
        for (AdPosDto adPosDto : adPoses) {
            Map<Date, AdGroup> dateAdGroupMap = markedMap.get(adPosDto.getAdBarId());
            if (dateAdGroupMap == null) {
                continue;
            }
            // A position is counted only if its bar has at least one group left after filtering.
            // The count happens before the page check, so totalCount covers every matching
            // position, not just this page.
            count++;
            totalCount++;
            if (count <= startIndex || count > endIndex) {
                continue;// 跳过不在当前页的记录
            }
            ScheduleDto schedule = new ScheduleDto();
            schedules.add(schedule);
            schedule.setAdPos(adPosDto);
            // 4.所有排期 转变为 需要展现的排期
            List<ScheduleCell> scheduleCells = new LinkedList<ScheduleCell>();
            schedule.setScheduleCells(scheduleCells);
            if (null != dateAdGroupMap) {
                // Both bounds are inclusive. Days with no marked group produce no cell, so the
                // cell list is sparse and in date order.
                for (Date tmp = start; !tmp.after(end); tmp = DateUtils.addDays(tmp, 1)) {
                    AdGroup adGroup = dateAdGroupMap.get(tmp);
                    if (null != adGroup) {
                        ScheduleCell scheduleCell = new ScheduleCell();
                        scheduleCell.setDate(tmp);
                        // Each cell carries only the day and the winning group's sale type.
                        scheduleCell.setSaleType(adGroup.getSaleType());
                        scheduleCells.add(scheduleCell);
                    }
                }
            }

        }
        pageDto.setCount(totalCount);
        return schedules;
    }

    /**
     * Returns the groups whose targets satisfy the subsite and subject filters. With neither
     * filter set, the input list is returned as is.
     */
    private List<AdGroup> filterAdGroupByTarget(List<AdGroup> adGroups, Integer subSite, String subjects) {
        if (adGroups.isEmpty()) {
            return Collections.emptyList();
        }
        if (null == subSite && StringUtils.isEmpty(subjects)) {
            return adGroups;
        }
        // 2.获取adGroups的targets，并根据查询结果进行过滤
        List<Integer> adGroupIds = CollectionUtils.extractList(adGroups, AdGroupExtractor.idExtractor());
        List<Target> targets = targetDao.getTargetByAdGroupId(adGroupIds);
        // 3.针对标签进行过滤，按group整理标签
        Map<Integer, Set<String>> targetsMap = new HashMap<Integer, Set<String>>();
        for (Target target : targets) {
            Set<String> targetSet = targetsMap.get(target.getAdGroupId());
            if (null == targetSet) {
                targetSet = new HashSet<String>();
                targetsMap.put(target.getAdGroupId(), targetSet);
            }
            // For each value the set gets both category+value and the bare category. The set then
            // answers both "has any tag of this category" and "has this exact value". For example,
            // category C with value "3,5" yields C3, C5 and C.
            String[] targetValues = target.getValue().split(",");
            if (null != targetValues) {
                for (String value : targetValues) {
                    targetSet.add((target.getCategory() + value));
                    targetSet.add(target.getCategory());
                }
            }
        }
        // 4.查询来源标签存不存在
        List<AdGroup> filtered = new LinkedList<AdGroup>();
        for (AdGroup adGroup : adGroups) {
            // A group with no targets has a null set, so isContainStr returns false. Such a group
            // passes subSite 0 but fails any specific subsite or any subject filter.
            Set<String> targetSet = targetsMap.get(adGroup.getId());
            if (subSite != null) {
                // subSite 0 keeps only groups with no subsite tag at all. Any other value requires
                // the group to carry that exact subsite value.
                if (subSite.intValue() == 0) {
                    if (isContainStr(targetSet, "", Category.SUBSITE.getValue())) {   //排期设置了分站标签
                        continue;
                    }
                } else if (!isContainStr(targetSet, String.valueOf(subSite), Category.SUBSITE.getValue())) {
                    continue;
                }
            }
            if (StringUtils.isNotEmpty(subjects)) {
                // subjects may be comma-separated, and one matching value is enough to keep the
                // group.
                if (!isContainStr(targetSet, subjects, Category.SUBJECT.getValue())) {
                    continue;
                }
            }
            filtered.add(adGroup);
        }
        return filtered;
    }

    /**
     * An empty strs checks for the bare category marker. Otherwise it returns true if any
     * comma-separated value exists as type+value. A null set or null strs gives false.
     */
    private boolean isContainStr(Set<String> stringSet, String strs, String type) {
        if (stringSet == null) {
            return false;
        }
        if (strs == null) {
            return false;
        }
        if (strs.equals("")) {
            if (stringSet.contains(type)) {   //排期设置了该类别的标签
                return true;
            }
        } else {
            String[] subjects = strs.split(",");
            for (String value : subjects) {
                if (stringSet.contains(type + value)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Result is keyed by ad bar id, then by each day where the group's range and the query range
     * overlap. Each day holds the group chooseByPriority keeps when several overlap.
     */
    private Map<Integer, Map<Date, AdGroup>> buildMarkedMap(List<AdGroup> adGroups, Date start, Date end) {
        Map<Integer, Map<Date, AdGroup>> markedMap = new HashMap<Integer, Map<Date, AdGroup>>();
        for (AdGroup adGroup : adGroups) {
            Map<Date, AdGroup> dateMap = markedMap.get(adGroup.getAdBarId());
            if (null == dateMap) {
                dateMap = new HashMap<Date, AdGroup>();
                markedMap.put(adGroup.getAdBarId(), dateMap);
            }
            DateDto groupRange = new DateDto(adGroup.getStartTime(), adGroup.getEndTime());
            DateDto queryRange = new DateDto(start, end);
            List<Date> intersectionDays = CommonUtils.intersectDays(groupRange, queryRange);
            for (Date date : intersectionDays) {
                AdGroup markedNow = dateMap.get(date);
                dateMap.put(date, chooseByPriority(markedNow, adGroup));
            }
        }
        return markedMap;
    }

    /**
     * A lower sale type wins, and on equal sale types a lower priority number wins. If both are
     * equal, the group already marked stays, so input order decides. For example, marked (saleType
     * 2, priority 1) loses to candidate (saleType 1, priority 9).
     */
    private AdGroup chooseByPriority(AdGroup markedNow, AdGroup candidate) {
        if (null == markedNow) {
            return candidate;
        }
        if (candidate.getSaleType() < markedNow.getSaleType()) {
            return candidate;
        }
        if (candidate.getSaleType().equals(markedNow.getSaleType())
                && candidate.getPriority() < markedNow.getPriority()) {
            return candidate;
        }
        return markedNow;
    }

}
