/*
 * Tests the storage, course, account, teacher, divide-course, pay-config, zhuanti and subject data
 * access. Most rows are seeded with JDBC into the cdb and yunying schemas and then read back
 * through the services or SubjectMapper. Each test keys its rows on a unique() value so that
 * lookups by number, fid or id see only its own data. Storage saves are upserts keyed by fid,
 * divide-course queries work on update-time windows, and course queries filter on end time and
 * list subjects.
 */
package com.ixtavan.admanager.dal;

import static org.junit.jupiter.api.Assertions.*;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.ibatis.session.RowBounds;
import org.junit.jupiter.api.Test;

import com.ixtavan.admanager.ContextTestBase;
import com.ixtavan.admanager.dal.mapper.SubjectMapper;
import com.ixtavan.admanager.dal.po.*;
import com.ixtavan.admanager.dal.service.*;

class CourseAccountStorageDalTest extends ContextTestBase {
    @Resource
    private CdbStorageDalService cdbStorageDalService;
    @Resource
    private OrgStorageDalService orgStorageDalService;
    @Resource
    private CoursePurchaseDalService coursePurchaseDalService;
    @Resource
    private DivideCourseDalService divideCourseDalService;
    @Resource
    private DivideCourseConfigDalService divideCourseConfigDalService;
    @Resource
    private PayDivideCourseConfigDalService payDivideCourseConfigDalService;
    @Resource
    private OrgAccountDalService orgAccountDalService;
    @Resource
    private OrgInfoDalService orgInfoDalService;
    @Resource
    private UserDalService userDalService;
    @Resource
    private TeacherDalService teacherDalService;
    @Resource
    private OrgCourseDalService orgCourseDalService;
    @Resource
    private Teacher1V1CourseDalService teacher1V1CourseDalService;
    @Resource
    private TeacherClassCourseDalService teacherClassCourseDalService;
    @Resource
    private TeacherCourseDalService teacherCourseDalService;
    @Resource
    private VideoCourseDalService videoCourseDalService;
    @Resource
    private ZhuantiDalService zhuantiDalService;
    @Resource
    private SubjectMapper subjectMapper;

    @Test
    void storage() {
        int fid = unique();
        CdbStoragePo cdb = new CdbStoragePo();
        cdb.setFid(fid);
        cdb.setSn("a1");
        cdb.setUrl("http://f/1");
        cdbStorageDalService.saveOrUpdate(cdb);
        CdbStoragePo again = new CdbStoragePo();
        again.setFid(fid);
        again.setSn("a1");
        again.setUrl("http://f/2");
        // A second save with the same fid is expected to update the existing row: again gets cdb's
        // id, and the url becomes the newer value.
        cdbStorageDalService.saveOrUpdate(again);
        assertEquals(cdb.getId(), again.getId());
        assertEquals("http://f/2", cdbStorageDalService.getByFid(fid).getUrl());
        assertEquals("a1", cdbStorageDalService.getById(cdb.getId()).getSn());

        OrgStoragePo org = new OrgStoragePo();
        org.setFid("f" + fid);
        org.setSn("s1");
        assertTrue(orgStorageDalService.saveOrUpdateOrgStoragePo(org));
        OrgStoragePo orgAgain = new OrgStoragePo();
        orgAgain.setFid("f" + fid);
        orgAgain.setSn("s2");
        // The same upsert rule applies with a string fid: the second save reuses org's id and
        // overwrites sn.
        assertTrue(orgStorageDalService.saveOrUpdateOrgStoragePo(orgAgain));
        assertEquals(org.getId(), orgAgain.getId());
        assertEquals("s2", orgStorageDalService.getByFid("f" + fid).getSn());
        assertEquals("s2", orgStorageDalService.getById(org.getId()).getSn());
        OrgStoragePo other = new OrgStoragePo();
        other.setFid("g" + fid);
        // A different fid gives a separate row, so the id list lookup returns two rows.
        orgStorageDalService.saveOrUpdateOrgStoragePo(other);
        assertEquals(2, orgStorageDalService.getByIdList(Arrays.asList(org.getId(), other.getId())).size());
    }

    @Test
    void purchasesAndDivideCourses() {
        long number = unique();
        // purchase_id and course_number are given different values, number and number + 1, so the
        // lookup is shown to map one to the other.
        jdbc().update("insert into cdb.course_purchase (purchase_id, course_number) values (?, ?)", number, number + 1);
        assertEquals(number + 1, coursePurchaseDalService.getCoursePurchaseByPurchaseId(number).getCourseNumber());

        // One divide course is backdated to a fixed old time and one is stamped now, to cover both
        // ends of the update-time queries.
        jdbc().update("insert into divide_course (course_number, update_time) values (?, '2001-01-01 00:00:00'), (?, now())", number, number + 1);
        // The minimum update time in the table can be no later than the backdated row, whatever
        // other tests have written.
        assertFalse(divideCourseDalService.getMinUpdateTime().after(java.sql.Timestamp.valueOf("2001-01-01 00:00:00")));
        assertEquals(2, divideCourseDalService.selectByCourseNum(Arrays.asList(number, number + 1)).size());
        // A cutoff of 60000 ms ago catches number + 1, updated now, and not the backdated number.
        List<DivideCoursePo> recent = divideCourseDalService.findDivideCourseByMaxThanUpdateTimeAndCount(new Date(System.currentTimeMillis() - 60000), 1000);
        assertTrue(recent.stream().anyMatch(c -> c.getCourseNumber() == number + 1));
        assertTrue(recent.stream().noneMatch(c -> c.getCourseNumber() == number));
        // The last argument caps the results, so even from the old cutoff only one row comes back.
        assertEquals(1, divideCourseDalService.findDivideCourseByMaxThanUpdateTimeAndCount(java.sql.Timestamp.valueOf("2001-01-01 00:00:00"), 1).size());
        assertEquals("courseNumList is empty", assertThrows(IllegalArgumentException.class,
                () -> divideCourseDalService.selectByCourseNum(Collections.emptyList())).getMessage());

        // Two calls for the same course number leave one config row holding the second
        // proportions.
        divideCourseConfigDalService.insertOrUpdate(number, new BigDecimal("0.30"), new BigDecimal("0.70"));
        divideCourseConfigDalService.insertOrUpdate(number, new BigDecimal("0.40"), new BigDecimal("0.60"));
        // BigDecimal.equals also compares scale, so the test expects the column to come back with
        // two decimals, 0.40.
        assertEquals(new BigDecimal("0.40"), jdbc().queryForObject(
                "select platform_proportion from divide_course_config where course_number = ?", BigDecimal.class, number));
        assertEquals(1, jdbc().queryForObject("select count(*) from divide_course_config where course_number = ?", Integer.class, number));

        // One call writes configs for both course numbers; the read shows course type 2 and status
        // true.
        payDivideCourseConfigDalService.insertOrUpdate(Arrays.asList(number, number + 1), 2, 77L, 1);
        PayDivideCourseConfig config = payDivideCourseConfigDalService.selectByCourseNumber(number);
        assertEquals(2, config.getCourseType());
        assertTrue(config.getStatus());
        Date end = java.sql.Timestamp.valueOf("2030-01-02 03:04:05");
        // Disabling stores the given pay end time, and enabling again with null is expected to
        // keep that end time rather than clear it.
        assertEquals(1, payDivideCourseConfigDalService.updateStatus(number, false, end));
        assertEquals(end.getTime(), payDivideCourseConfigDalService.selectByCourseNumber(number).getPayEndTime().getTime());
        assertEquals(1, payDivideCourseConfigDalService.updateStatus(number, true, null));
        config = payDivideCourseConfigDalService.selectByCourseNumber(number);
        assertTrue(config.getStatus());
        assertEquals(end.getTime(), config.getPayEndTime().getTime());
        assertNull(payDivideCourseConfigDalService.selectByCourseNumber(number + 2));
    }

    @Test
    void accounts() {
        int number = unique();
        jdbc().update("insert into yunying.org_account (number, mobile) values (?, '13800000000')", number);
        // The insert generates the org id, so it is found by number and then mapped back.
        int orgId = orgAccountDalService.getIdByNumber(number);
        assertEquals(number, orgAccountDalService.getNumberById(orgId));
        jdbc().update("insert into yunying.org_info (org_id, shortname) values (?, '好学机构')", orgId);
        assertEquals("好学机构", orgInfoDalService.getOrgInfoByOrgId(orgId).getShortname());

        jdbc().update("insert into cdb.user (number, name, mobile, usertype) values (?, '王老师', '13900000000', 0)", number);
        int userId = userDalService.getIdByNumber(number);
        assertEquals("王老师", userDalService.getUserPoByUserId(userId).getName());
        // The teacher row reuses number as both its id and its number and is linked to the new
        // user id.
        jdbc().update("insert into cdb.teacher (id, user_id, number, realname, area_id) values (?, ?, ?, '王老师', 11)", number, userId, number);
        Teacher teacher = teacherDalService.getInfoByNumber((long) number);
        assertEquals(userId, teacher.getUserId());
        assertEquals(teacher.getId(), teacherDalService.getInfoByUserId(userId).getId());
        // getNumberById is given the user id here, and both services are expected to return 0 for
        // an unknown id such as -1 rather than null or an exception.
        assertEquals(number, teacherDalService.getNumberById(userId));
        assertEquals(0, teacherDalService.getNumberById(-1));
        assertEquals(0, orgAccountDalService.getNumberById(-1));
    }

    @Test
    void courses() {
        int teacher = unique();
        // teacher serves as the user id, and course numbers are teacher * 10 plus a small offset
        // so they stay distinct per run.
        long number = teacher * 10L;
        jdbc().update("insert into yunying.org_course (number, name, org_id, subject_id) values (?, '机构课', 1, 5)", number);
        int orgCourseId = orgCourseDalService.courseIdByNumber(number);
        assertEquals("机构课", orgCourseDalService.getInfoById(orgCourseId).getName());
        assertEquals(orgCourseId, orgCourseDalService.getInfoByNumber(number).getId());

        jdbc().update("insert into cdb.teacher_1v1_course (number, name, user_id) values (?, '一对一', ?)", number, teacher);
        assertEquals("一对一", teacher1V1CourseDalService.getInfoByNumber(number).getName());

        // One class course ends a day ahead and one ended a day ago; the teacher's course list is
        // expected to hold only the one still running.
        jdbc().update("insert into cdb.teacher_class_course (number, name, user_id, subject_id, end_time) values "
                + "(?, '进行中', ?, 7, now() + interval 1 day), (?, '已结束', ?, 8, now() - interval 1 day)", number + 1, teacher, number + 2, teacher);
        List<TeacherClassCoursePo> open = teacherClassCourseDalService.findClassCourseListByTeacherId(teacher);
        assertEquals(1, open.size());
        assertEquals("进行中", open.get(0).getName());
        int classId = teacherClassCourseDalService.getIdByNumber(number + 1);
        assertEquals(open.get(0).getId(), classId);
        assertEquals("进行中", teacherClassCourseDalService.getInfoById(classId).getName());
        assertEquals(classId, teacherClassCourseDalService.getInfoByNumber(number + 1).getId());
        // The subject list includes subject 8 from the ended course, unlike the course list above.
        assertEquals(Arrays.asList(7, 8), teacherClassCourseDalService.findClassCourseSubjectByTeacherUserId(teacher));

        jdbc().update("insert into cdb.teacher_course (number, name, user_id, subject_id) values (?, '课', ?, 9), (?, '课', ?, 9)", number, teacher, number + 1, teacher);
        // Two courses share subject 9, which is expected to appear once, so the subject list holds
        // distinct values.
        assertEquals(Collections.singletonList(9), teacherCourseDalService.findClassCourseSubjectByTeacherUserId(teacher));

        jdbc().update("insert into cdb.video_course (number, name, user_id, subject_id) values (?, '视频', ?, 3)", number, teacher);
        List<VideoCoursePo> videos = videoCourseDalService.findVideoCourseList(teacher);
        assertEquals(1, videos.size());
        int videoId = videoCourseDalService.getIdByNumber(number);
        assertEquals("视频", videoCourseDalService.getInfoById(videoId).getName());
        assertEquals(videoId, videoCourseDalService.getInfoByNumber(number).getId());
        // Video course subjects come back as strings, "3", unlike the integer lists from class and
        // teacher courses.
        assertEquals(Collections.singletonList("3"), videoCourseDalService.findVideoCourseSubjectByTeacherUserId(teacher));
    }

    @Test
    void zhuantiAndSubjects() {
        long number = unique();
        ZhuantiPo a = new ZhuantiPo();
        a.setNumber(number);
        a.setName("暑期专题" + number);
        a.setStatus(1);
        assertNotNull(zhuantiDalService.addZhuanti(a).getId());
        for (int i = 1; i <= 2; i++) {
            ZhuantiPo more = new ZhuantiPo();
            more.setNumber(number * 10 + i);
            more.setName("暑期专题" + number + "-" + i);
            zhuantiDalService.addZhuanti(more);
        }
        ZhuantiPo filter = new ZhuantiPo();
        filter.setName("暑期专题" + number);
        // The name filter matches all three zhuanti, whose names share the same leading text;
        // adding status 1 narrows it to a, the only one with a status set.
        assertEquals(3, zhuantiDalService.listZhuantiCount(filter));
        assertEquals(2, zhuantiDalService.listZhuanti(filter, new RowBounds(0, 2)).size());
        // RowBounds takes an offset and a limit: offset 0 with limit 2 gives two rows, and offset
        // 2 gives the last one.
        assertEquals(1, zhuantiDalService.listZhuanti(filter, new RowBounds(2, 2)).size());
        filter.setStatus(1);
        assertEquals(1, zhuantiDalService.listZhuantiCount(filter));

        ZhuantiPo edit = new ZhuantiPo();
        edit.setNumber(number);
        edit.setUrl("http://zt/" + number);
        assertEquals(1, zhuantiDalService.editZhuanti(edit));
        ZhuantiPo stored = zhuantiDalService.getZhuantiInfo(number);
        assertEquals(a.getId(), stored.getId());
        assertEquals("http://zt/" + number, stored.getUrl());

        int id = unique();
        // Builds a two-level subject tree: a level 1 parent and a level 2 child whose parent_id
        // points to it.
        jdbc().update("insert into cdb.subject (id, name, level, parent_id, sub_nodes) values (?, '理科', 1, 0, 1), (?, '物理', 2, ?, 0)", id, id + 1, id);
        assertEquals("物理", subjectMapper.getById(id + 1).getName());
        assertEquals(id, subjectMapper.getById(id + 1).getParentId());
        assertTrue(subjectMapper.getAll().stream().anyMatch(s -> s.getId() == id + 1));
        // The table also holds other subjects, so getAll and getSubjectByLevel are checked only
        // for the presence or absence of these ids.
        assertTrue(subjectMapper.getSubjectByLevel(1).stream().anyMatch(s -> s.getId() == id));
        assertTrue(subjectMapper.getSubjectByLevel(2).stream().noneMatch(s -> s.getId() == id));
    }
}
