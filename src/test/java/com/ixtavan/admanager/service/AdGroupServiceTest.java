/*
 * Exercises AdGroupService's add, edit, delete, list and lookup methods against the database,
 * using bars, campaigns and groups made by the AdGroupTestBase helpers and reading raw rows
 * through jdbc() to confirm what was stored. Start and end are passed as offsets in multiples of
 * DAY, and where the window falls relative to now decides the stored status. Refusals are matched
 * by message prefix, because some messages carry extra text after the fixed part.
 */
package com.ixtavan.admanager.service;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;

import com.ixtavan.admanager.dto.AdGroupDto;
import com.ixtavan.admanager.po.AdGroup;
import com.ixtavan.admanager.util.BusinessException;
import com.ixtavan.support.web.dto.PageDto;

class AdGroupServiceTest extends AdGroupTestBase {
    @Resource
    private AdGroupService adGroupService;

    /**
     * Applies the change to an otherwise valid group, then expects addAdGroup to throw a
     * BusinessException whose message begins with the given text.
     */
    private void refused(String message, AdGroupDto dto, Consumer<AdGroupDto> change) {
        change.accept(dto);
        BusinessException e = assertThrows(BusinessException.class, () -> adGroupService.addAdGroup(dto));
        assertTrue(e.getMessage().startsWith(message), e.getMessage());
    }

    @Test
    void addsAGroupWithItsBarAndTargets() {
        int bar = bar("首页焦点图"), campaign = campaign(30);
        // Three targets are given but only subject and subsite survive in the result; the tag
        // target is dropped.
        AdGroupDto added = adGroupService.addAdGroup(group("数学班", campaign, bar, -DAY, DAY,
                target("subject", "5,6"), target("subsite", "11"), target("tag", "x")));
        Map<String, Object> row = jdbc().queryForMap("select * from ad_group where id = ?", added.getId());
        Map<String, Object> barRow = jdbc().queryForMap("select * from ad_bar where id = ?", bar);
        // The group row copies ad_pos_id, channel_id and platform_id from its bar.
        assertEquals(barRow.get("ad_pos_id"), row.get("ad_pos_id"));
        assertEquals(barRow.get("channel_id"), row.get("channel_id"));
        assertEquals(barRow.get("platform_id"), row.get("platform_id"));
        // A window running from a day ago to a day ahead is stored with status 2 and bid type 0.
        assertEquals(2, row.get("status"));
        assertEquals(0, row.get("bid_type"));

        assertEquals(campaign, added.getCampaign().getId());
        assertEquals("计划", added.getCampaign().getName());
        assertEquals("首页焦点图", added.getAdPos().getName());
        assertEquals(bar, added.getAdPos().getAdBarId());
        assertEquals(Arrays.asList("subject=5,6", "subsite=11"), targetsOf(added));

        // A window that opens tomorrow gives status 1, and publishStatus 0 gives status 0 even
        // inside the window.
        AdGroupDto waiting = adGroupService.addAdGroup(group("明天", campaign, bar, DAY, 2 * DAY));
        assertEquals(1, waiting.getStatus());
        AdGroupDto offline = group("下线", campaign, bar, -DAY, DAY);
        offline.setPublishStatus(0);
        assertEquals(0, adGroupService.addAdGroup(offline).getStatus());
    }

    @Test
    void addRefusesEachBadField() {
        int bar = bar("频道页"), campaign = campaign(3);
        // This group holds the name used by the duplicate-name case below.
        adGroupService.addAdGroup(group("已有", campaign, bar, 0, DAY));
        // Each case breaks one field: the blank name counts as empty, and the 16-character name
        // exceeds the limit.
        refused("广告名称不能为空", group(" ", campaign, bar, 0, DAY), d -> { });
        refused("广告名称最大长度为15个字符", group("一二三四五六七八九十一二三四五六", campaign, bar, 0, DAY), d -> { });
        refused("请选择正确的计划", group("a", campaign, bar, 0, DAY), d -> d.setCampaign(null));
        refused("请选择正确的广告位", group("a", campaign, bar, 0, DAY), d -> d.getAdPos().setAdBarId(0));
        refused("广告名称已存在", group("已有", campaign, bar, 0, DAY), d -> { });
        // Sale type 21, priority 11, publish status 2, and 4 for cturn, verify, refuse and bid
        // type are each outside the accepted codes.
        refused("请选择正确的售卖类型", group("a", campaign, bar, 0, DAY), d -> d.setSaleType(21));
        refused("请选择正确的优先级", group("a", campaign, bar, 0, DAY), d -> d.setPriority(11));
        refused("上下线字段取值错误", group("a", campaign, bar, 0, DAY), d -> d.setPublishStatus(2));
        // For this campaign an end ten days out, or a start three days back, falls outside the
        // campaign's own window.
        refused("广告的投放时段，不能超出计划投放时段的范围:", group("a", campaign, bar, 0, 10 * DAY), d -> { });
        refused("广告的投放时段，不能超出计划投放时段的范围:", group("a", campaign, bar, -3 * DAY, DAY), d -> { });
        refused("创意轮选选项不合法", group("a", campaign, bar, 0, DAY), d -> d.setCturn(4));
        refused("审核不合法", group("a", campaign, bar, 0, DAY), d -> d.setVerifyStatus(4));
        refused("运营驳回状态不合法", group("a", campaign, bar, 0, DAY), d -> d.setRefuseStatus(4));
        refused("计费类型不合法", group("a", campaign, bar, 0, DAY), d -> d.setBidType(4));
    }

    @Test
    void numbersBecomeIds() {
        int bar = bar("详情页"), campaign = campaign(3);
        // n is a multiple of 10, so n + 1 to n + 4 give each content kind its own number.
        long n = unique() * 10L;
        int userId = unique();
        jdbc().update("insert into cdb.teacher (user_id, number, realname) values (?, ?, '张老师')", userId, n);
        int classId = insert("insert into cdb.teacher_class_course (number, name) values (?, '班课')", n + 1);
        int videoId = insert("insert into cdb.video_course (number, name) values (?, '视频')", n + 2);
        int orgId = insert("insert into yunying.org_account (number) values (?)", n + 3);
        int topicId = insert("insert into zhuanti (number, name) values (?, '专题')", n + 4);
        // Each row holds the type, the number and the id that number must resolve to; for type 1
        // that is the teacher's user_id rather than a generated row id.
        Object[][] cases = { { 1, n, userId }, { 3, n + 1, classId }, { 4, n + 2, videoId }, { 6, n + 3, orgId }, { 7, n + 4, topicId } };
        for (Object[] c : cases) {
            AdGroupDto dto = group("按编号" + c[0], campaign, bar, 0, DAY);
            dto.setType((Integer) c[0]);
            dto.setInfoNumber((Long) c[1]);
            AdGroupDto added = adGroupService.addAdGroup(dto);
            assertEquals(c[2], added.getInfoId(), "type " + c[0]);
            assertEquals(c[1], added.getInfoNumber());
        }
        // Indexed by type - 1; the null slots belong to types 2 and 5, which are not tried here,
        // and -n matches no row.
        String[] unknown = { "老师不存在", null, "班课不存在", "视频课不存在", null, "机构不存在", "错误的专题Number" };
        for (int type : new int[] { 1, 3, 4, 6, 7 }) {
            AdGroupDto dto = group("未知" + type, campaign, bar, 0, DAY);
            dto.setType(type);
            dto.setInfoNumber(-n);
            assertEquals(unknown[type - 1], assertThrows(BusinessException.class, () -> adGroupService.addAdGroup(dto)).getMessage());
        }
    }

    @Test
    void editsAndDeletes() {
        int bar = bar("列表页"), other = bar("侧栏"), campaign = campaign(10);
        AdGroupDto added = adGroupService.addAdGroup(group("原名", campaign, bar, -DAY, DAY, target("subject", "1")));
        adGroupService.addAdGroup(group("别名", campaign, bar, -DAY, DAY));

        // The edit moves the group to another bar with a window from tomorrow, so the bar-derived
        // ids follow the new bar and status becomes 1; the new targets replace the old ones
        // instead of adding to them.
        AdGroupDto edit = group("新名", campaign, other, DAY, 2 * DAY, target("subsite", "9"));
        edit.setId(added.getId());
        edit.setPriority(2);
        edit.setSaleType(10);
        edit.setCturn(2);
        AdGroupDto edited = adGroupService.editAdGroup(edit);
        assertEquals("新名", edited.getName());
        assertEquals(other, edited.getAdPos().getAdBarId());
        String ids = "select ad_pos_id, channel_id, platform_id from ";
        assertEquals(jdbc().queryForMap(ids + "ad_bar where id = ?", other), jdbc().queryForMap(ids + "ad_group where id = ?", added.getId()));
        assertEquals(2, edited.getPriority());
        assertEquals(10, edited.getSaleType());
        assertEquals(1, edited.getStatus());
        assertEquals(Collections.singletonList("subsite=9"), targetsOf(edited));

        String[][] checks = { { "广告名称最大长度为15个字符" }, { "广告名称已存在" }, { "请选择正确的售卖类型" }, { "请选择正确的优先级" },
                { "请设置正确的投放时段" }, { "广告的投放时段，不能超出计划投放时段的范围:" }, { "上下线字段取值错误" }, { "创意轮选选项不合法" },
                { "审核不合法" }, { "运营驳回状态不合法" }, { "计费类型不合法" }, { "请选择正确的广告位" } };
        // Each case clears the name, sale type, priority, publish status and targets, so only the
        // field its switch branch sets is wrong.
        for (int i = 0; i < checks.length; i++) {
            AdGroupDto bad = group(null, campaign, other, DAY, 2 * DAY);
            bad.setId(added.getId());
            bad.setSaleType(null);
            bad.setPriority(null);
            bad.setPublishStatus(null);
            bad.setTargets(null);
            switch (i) {
                case 0: bad.setName("一二三四五六七八九十一二三四五六"); break;
                case 1: bad.setName("别名"); break;
                case 2: bad.setSaleType(60); break;
                case 3: bad.setPriority(-1); break;
                // An end already past gives the time-window message, while an end 20 days out
                // gives the campaign-range one.
                case 4: bad.setEndTime(new Date(System.currentTimeMillis() - DAY)); break;
                case 5: bad.setEndTime(new Date(System.currentTimeMillis() + 20 * DAY)); break;
                case 6: bad.setPublishStatus(3); break;
                case 7: bad.setCturn(0); break;
                case 8: bad.setVerifyStatus(7); break;
                case 9: bad.setRefuseStatus(7); break;
                case 10: bad.setBidType(7); break;
                default: bad.getAdPos().setAdBarId(-1);
            }
            String message = assertThrows(BusinessException.class, () -> adGroupService.editAdGroup(bad)).getMessage();
            assertTrue(message.startsWith(checks[i][0]), i + ": " + message);
        }

        // Once a creative exists, moving the group back to its first bar is refused.
        jdbc().update("insert into creative (adgroup_id, material_id) values (?, 1)", added.getId());
        AdGroupDto move = group(null, campaign, bar, DAY, 2 * DAY);
        move.setId(added.getId());
        assertEquals("广告下已创建了创意，不允许修改广告位", assertThrows(BusinessException.class, () -> adGroupService.editAdGroup(move)).getMessage());

        // Deleting marks the group deleted, removes its targets and flags its creatives deleted,
        // and the campaign's list then holds only the other group.
        adGroupService.deleteAdGroup(added.getId());
        assertEquals(1, adGroupService.getAdGroupById(added.getId()).getIsDel());
        assertEquals(0, jdbc().queryForObject("select count(*) from target where adgroup_id = ?", Integer.class, added.getId()));
        assertEquals(1, jdbc().queryForObject("select is_del from creative where adgroup_id = ?", Integer.class, added.getId()));
        assertEquals(1, adGroupService.getAdGroupListByCampaign(campaign).size());
    }

    @Test
    void listsGroups() {
        int bar = bar("首页"), campaign = campaign(10);
        AdGroupDto a = adGroupService.addAdGroup(group("甲", campaign, bar, -DAY, DAY, target("subject", "3")));
        AdGroupDto b = adGroupService.addAdGroup(group("乙", campaign, bar, 3 * DAY, 4 * DAY));
        AdGroupDto teacher = group("老师组", campaign, bar, -DAY, DAY);
        teacher.setType(1);
        teacher.setInfoId(77);
        teacher = adGroupService.addAdGroup(teacher);
        AdGroupDto course = group("班课组", campaign, bar, -DAY, DAY);
        course.setType(3);
        course.setInfoId(88);
        course = adGroupService.addAdGroup(course);
        AdGroupDto video = group("视频组", campaign, bar, -DAY, DAY);
        video.setType(4);
        video.setInfoId(99);
        video = adGroupService.addAdGroup(video);

        // A filter keyed on campaign and bar with the optional fields cleared matches all five
        // groups.
        AdGroupDto filter = group(null, campaign, bar, 0, 0);
        filter.setSaleType(null);
        filter.setPriority(null);
        filter.setPublishStatus(null);
        PageDto page = new PageDto();
        page.setPageNum(1);
        page.setPageSize(2);
        Date from = new Date(System.currentTimeMillis() + 2 * DAY), to = new Date(System.currentTimeMillis() + 5 * DAY);
        // The window from 2 to 5 days ahead catches only the group scheduled 3 to 4 days out.
        List<AdGroupDto> later = adGroupService.getAdGroupList(filter, from, to, page);
        assertEquals(1, later.size());
        assertEquals(b.getId(), later.get(0).getId());
        assertEquals(2, adGroupService.getAdGroupList(filter, null, null, page).size());
        // The list call writes the total into the page: 5 rows in pages of 2 leave one row on page
        // 3.
        assertEquals(5, page.getCount());
        page.setPageNum(3);
        assertEquals(1, adGroupService.getAdGroupList(filter, null, null, page).size());
        filter.setName("甲");
        assertEquals(a.getId(), adGroupService.getAdGroupList(filter, null, null, null).get(0).getId());

        List<AdGroupDto> byIds = adGroupService.getAdGroupListByIds(Arrays.asList(a.getId(), b.getId()));
        assertEquals(2, byIds.size());
        assertEquals(Collections.singletonList("subject=3"), targetsOf(byIds.get(0)));
        // The campaign reports 5 groups, 4 of them launching; the one opening in three days is not
        // launching yet.
        assertEquals(5, byIds.get(0).getCampaign().getAdGroupCount());
        assertEquals(4, byIds.get(0).getCampaign().getAdGroupLaunchingCount());
        assertEquals("首页", byIds.get(1).getAdPos().getName());
        assertEquals("PC站", byIds.get(1).getAdPos().getPlatformName());
        assertTrue(adGroupService.getAdGroupListByIds(Collections.emptyList()).isEmpty());

        assertEquals(5, adGroupService.getAdGroupListByCampaign(campaign).size());
        assertEquals(teacher.getId(), adGroupService.getTeacherAdGroup(campaign).getId());
        // A fresh campaign without a teacher group gives null.
        assertNull(adGroupService.getTeacherAdGroup(campaign(1)));
        assertEquals(course.getId(), adGroupService.getClassCourseAdGroup(campaign, 88).getId());
        assertEquals(video.getId(), adGroupService.getVideoCourseAdGroup(campaign, 99).getId());
        // The video lookup with the class course's info id 88 finds nothing, so both type and info
        // id must match.
        assertNull(adGroupService.getVideoCourseAdGroup(campaign, 88));
        AdGroup byId = adGroupService.getAdGroupById(a.getId());
        assertEquals("甲", byId.getName());
    }
}
