/*
 * Exercises AdGroupService against the test database: promotion groups for teachers and courses,
 * schedule and targeting conflicts between groups on one bar, launch status recomputed from times,
 * and a group described by a CourseRequest. Each test builds its own bar, campaign or group rows
 * through AdGroupTestBase. It then checks results both on the returned DTOs and by direct SQL. The
 * promotion test needs bars 1001 and 1002 in place before any group is added. The conflict test
 * creates five groups first, so the conflict list it expects is fully known.
 */
package com.ixtavan.admanager.service;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;

import com.ixtavan.admanager.dal.po.OrgCoursePo;
import com.ixtavan.admanager.dal.po.TeacherClassCoursePo;
import com.ixtavan.admanager.dal.po.VideoCoursePo;
import com.ixtavan.admanager.dao.CampaignDao;
import com.ixtavan.admanager.dto.AdGroupDto;
import com.ixtavan.admanager.dto.CourseRequest;
import com.ixtavan.admanager.po.Campaign;
import com.ixtavan.admanager.po.Teacher;
import com.ixtavan.admanager.util.BusinessException;

class PromotionConflictStatusTest extends AdGroupTestBase {
    @Resource
    private AdGroupService adGroupService;
    @Resource
    private CampaignDao campaignDao;

    /** the bars the settings name for promotion groups */
    private void promotionBars() {
        for (int id : new int[] { 1001, 1002 }) {
            // insert ignore keeps an existing row with that id, so a repeated run does not fail on
            // the key. Bars 1001 and 1002 are the ids the service is expected to assign below.
            jdbc().update("insert ignore into ad_bar (id, name, ad_pos_id, channel_id, platform_id, seq_no) values (?, '推广', 1, 1, 1, 1)", id);
        }
    }

    @Test
    void promotionGroups() {
        promotionBars();
        // campaign(30) inserts the row, and getById reloads it as the Campaign that the add
        // methods take.
        Campaign campaign = campaignDao.getById(campaign(30));
        int user = unique();
        // Two subject rows for one user. The teacher group's second target is expected to carry
        // both subject ids.
        jdbc().update("insert into cdb.teacher_course (user_id, subject_id) values (?, 5), (?, 7)", user, user);
        Teacher teacher = new Teacher();
        teacher.setRealname("赵老师");
        teacher.setUserId(user);
        teacher.setAreaId(11);
        AdGroupDto sem = adGroupService.addSemGroup(teacher, campaign);
        assertEquals(1001, sem.getAdPos().getAdBarId());
        // Each add method stamps its own type: 1 here, then 3, 4 and 5 for the class, video and
        // org courses below. infoId holds the source id.
        assertEquals(1, sem.getType());
        assertEquals(user, sem.getInfoId());
        assertEquals(10, sem.getBid());
        assertEquals("subsite=11", targetsOf(sem).get(0));
        // Compared as sets, so the assertion accepts the two subject ids in either order.
        assertEquals(new HashSet<>(Arrays.asList("5", "7")), new HashSet<>(Arrays.asList(sem.getTargets().get(1).getValue().split(","))));

        TeacherClassCoursePo classCourse = new TeacherClassCoursePo();
        classCourse.setId(31);
        classCourse.setName("高一数学暑期提高班第一期周末班晚上");
        classCourse.setAreaId(12);
        classCourse.setSubjectId(8);
        AdGroupDto cls = adGroupService.addSemGroupForTeacherClassCourse(classCourse, campaign);
        // The expected name is the course name without its last two characters.
        assertEquals("高一数学暑期提高班第一期周末班", cls.getName());
        assertEquals(1002, cls.getAdPos().getAdBarId());
        // The class course set both an area and a subject, and both become targets, subsite first.
        assertEquals(Arrays.asList(3, 31), Arrays.asList(cls.getType(), cls.getInfoId()));
        assertEquals(Arrays.asList("subsite=12", "subject=8"), targetsOf(cls));

        VideoCoursePo video = new VideoCoursePo();
        video.setId(32);
        video.setName("视频课");
        video.setSubjectId(9);
        AdGroupDto vid = adGroupService.addSemGroupForVideoCourse(video, campaign);
        assertEquals(Arrays.asList(4, 32, 1002), Arrays.asList(vid.getType(), vid.getInfoId(), vid.getAdPos().getAdBarId()));
        // Only a subject target is expected. The video course was given no area.
        assertEquals(Collections.singletonList("subject=9"), targetsOf(vid));

        OrgCoursePo orgCourse = new OrgCoursePo();
        orgCourse.setId(33);
        orgCourse.setName("3810课");
        orgCourse.setSubjectId(10);
        AdGroupDto org = adGroupService.addSemGroupFor3810Course(orgCourse, campaign);
        assertEquals(Arrays.asList(5, 33, 1002), Arrays.asList(org.getType(), org.getInfoId(), org.getAdPos().getAdBarId()));
        assertEquals(Collections.singletonList("subject=10"), targetsOf(org));
        // All four promotion groups are listed under the one campaign.
        assertEquals(4, adGroupService.getAdGroupListByCampaign(campaign.getId()).size());
    }

    /**
     * Returns the message checkConflicts attached to the entry with group's id. Null means that
     * group was not reported.
     */
    private String conflictOf(List<AdGroupDto> conflicts, AdGroupDto group) {
        for (AdGroupDto c : conflicts) {
            // equals compares boxed ids by value, so large ids match correctly where == would not.
            if (c.getId().equals(group.getId())) {
                return c.getConflicts();
            }
        }
        return null;
    }

    @Test
    void conflicts() {
        int bar = bar("冲突位"), campaign = campaign(10);
        // Four groups cover yesterday to tomorrow with different targets. The fifth sits three to
        // four days out, so it never overlaps a window that starts now.
        AdGroupDto bare = adGroupService.addAdGroup(group("无定向", campaign, bar, -DAY, DAY));
        AdGroupDto subject = adGroupService.addAdGroup(group("学科", campaign, bar, -DAY, DAY, target("subject", "1,2")));
        AdGroupDto subsite = adGroupService.addAdGroup(group("分站", campaign, bar, -DAY, DAY, target("subsite", "9")));
        AdGroupDto apart = adGroupService.addAdGroup(group("不重叠", campaign, bar, -DAY, DAY, target("subject", "3")));
        AdGroupDto later = adGroupService.addAdGroup(group("以后", campaign, bar, 3 * DAY, 4 * DAY));

        // An untargeted candidate from now to tomorrow overlaps the first four groups in time. All
        // four are reported with the same message, and the later group is left out.
        List<AdGroupDto> all = adGroupService.checkConflicts(group("新", campaign, bar, 0, DAY));
        assertEquals(4, all.size());
        assertTrue(all.stream().allMatch(c -> "投放时间冲突".equals(c.getConflicts())));

        // With subject 2 and subsite 9, the kind of overlap picks the message. The subject group
        // shares 2 from "1,2", the subsite group shares 9, and the untargeted group still clashes
        // on time only. subject 3 shares nothing, so that group drops out.
        List<AdGroupDto> targeted = adGroupService.checkConflicts(group("新", campaign, bar, 0, DAY, target("subject", "2"), target("subsite", "9")));
        assertEquals("投放时间冲突", conflictOf(targeted, bare));
        assertEquals("投放学科冲突", conflictOf(targeted, subject));
        assertEquals("投放分站冲突", conflictOf(targeted, subsite));
        assertNull(conflictOf(targeted, apart));
        assertNull(conflictOf(targeted, later));

        AdGroupDto self = group("学科", campaign, bar, 0, DAY, target("subject", "1"));
        // Giving the candidate the subject group's id shows a group is not reported as conflicting
        // with itself.
        self.setId(subject.getId());
        assertNull(conflictOf(adGroupService.checkConflicts(self), subject));
        // Twenty days passes the ten-day campaign end, so the call throws instead of returning.
        // Only the message prefix is asserted, because detail is appended after the colon.
        assertTrue(assertThrows(BusinessException.class, () -> adGroupService.checkConflicts(group("新", campaign, bar, 0, 20 * DAY)))
                .getMessage().startsWith("广告的投放时段，不能超出计划投放时段的范围:"));
    }

    @Test
    void launchingStatusFollowsTheTimes() {
        // A fresh campaign id scopes the five rows, so the final query sees only them.
        int campaign = unique();
        String sql = "insert into ad_group (name, campaign_id, publish_status, status, start_time, end_time) values (?, ?, ?, ?, ?, ?)";
        long now = System.currentTimeMillis();
        // Columns are publish_status, status, start and end. Expected results: the future window
        // becomes 1, the current one goes from 1 to 2, the past one becomes 3, and the current row
        // already at 2 stays 2. The unpublished past row keeps 2.
        Object[][] rows = { { 1, 2, now + DAY, now + 2 * DAY }, { 1, 1, now - DAY, now + DAY }, { 1, 2, now - 2 * DAY, now - DAY },
                { 1, 2, now - DAY, now + DAY }, { 0, 2, now - 2 * DAY, now - DAY } };
        for (Object[] r : rows) {
            // The casts unbox the Object cells back to long milliseconds for Date.
            insert(sql, "状态", campaign, r[0], r[1], new Date((Long) r[2]), new Date((Long) r[3]));
        }
        // The method takes no arguments, so only the campaign filter in the query below limits the
        // check to these rows.
        adGroupService.updateStatusChangedAdGroup();
        assertEquals(Arrays.asList(1, 2, 3, 2, 2),
                jdbc().queryForList("select status from ad_group where campaign_id = ? order by id", Integer.class, campaign));
    }

    @Test
    void courseRequestDescribesAGroupThatCanBeAdded() {
        int bar = bar("课程位"), campaign = campaign(10);
        CourseRequest request = new CourseRequest();
        request.setCourse_id(41);
        request.setType(3);
        request.setArea_id(11);
        request.setSubject("5");
        request.setClk_url("http://course/41");
        request.setCampaign_id(campaign);
        request.setName("课程推广");
        request.setPriority(3);
        request.setPublish_status(1);
        request.setAdbar_id(bar);
        request.setSale_type(20);
        request.setPay_type(3);
        request.setAdvertiser_id(2);
        request.setStorageId(66);
        request.setMaterial_name("图");
        request.setCreative_name("创意");
        request.setStartTime(new Date());
        request.setEndTime(new Date(System.currentTimeMillis() + DAY));

        // The request derives its material from the storage id and advertiser id, and takes the
        // creative's click-through from clk_url.
        assertEquals(66, request.getMaterial().getStorageId());
        assertEquals(2, request.getMaterial().getAdvertiserId());
        assertEquals("http://course/41", request.getCreative().getClickThrough());
        // getAdgroup builds the group from the same flat fields. The targets are expected as
        // subject first, then the subsite from area_id.
        AdGroupDto added = adGroupService.addAdGroup(request.getAdgroup());
        assertEquals(Arrays.asList("subject=5", "subsite=11"), targetsOf(added));
        // info_id, type and priority are read back from the stored row, to show they were
        // persisted and not only set on the DTO.
        Map<String, Object> row = jdbc().queryForMap("select info_id, type, priority from ad_group where id = ?", added.getId());
        assertEquals(Arrays.asList(41, 3, 3), Arrays.asList(row.get("info_id"), row.get("type"), row.get("priority")));
    }
}
