/*
 * Drives ActivityService, EnrollService and SendObjectsService against the database. It covers
 * creating, editing, paging, stopping and deleting activities, then enrolment rows from adding
 * through approval and suggestions, then the per-activity storage of send regions. Refusals are
 * checked by the exact BusinessException message. Activity names and ids include a unique() value,
 * and every filter used is keyed on them, so the counts concern only rows made in the same method.
 */
package com.ixtavan.admanager.enroll;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;

import com.ixtavan.admanager.ContextTestBase;
import com.ixtavan.admanager.enroll.dal.po.ActivityPo;
import com.ixtavan.admanager.enroll.dal.po.EnrollPo;
import com.ixtavan.admanager.enroll.dal.po.SendPropertiesPo;
import com.ixtavan.admanager.enroll.dal.service.ActivityService;
import com.ixtavan.admanager.enroll.dal.service.EnrollService;
import com.ixtavan.admanager.enroll.dal.service.SendObjectsService;
import com.ixtavan.admanager.facade.request.*;
import com.ixtavan.admanager.facade.response.ActivityResponseBo;
import com.ixtavan.admanager.util.BusinessException;
import com.ixtavan.support.web.dto.PageDto;

class EnrollServicesTest extends ContextTestBase {
    @Resource
    private ActivityService activityService;
    @Resource
    private EnrollService enrollService;
    @Resource
    private SendObjectsService sendObjectsService;

    /**
     * Pages are 1-based here: page(1, 2) returns the first two rows and page(2, 2) the next ones.
     */
    private static PageDto page(int num, int size) {
        PageDto page = new PageDto();
        page.setPageNum(num);
        page.setPageSize(size);
        return page;
    }

    /**
     * Passes only when the call throws BusinessException with exactly this message.
     */
    private static void refused(String message, org.junit.jupiter.api.function.Executable call) {
        assertEquals(message, assertThrows(BusinessException.class, call).getMessage());
    }

    /**
     * Every activity gets enrolment subjects 3 and 5 and requires an organization; the times are
     * plain text in the form yyyy-MM-dd HH:mm:ss.
     */
    private ActivityRequestBo activity(String name, String start, String end) {
        ActivityRequestBo bo = new ActivityRequestBo();
        bo.setActivityName(name);
        bo.setEnrollNotice("须知");
        bo.setEnrollSubjects(Arrays.asList(3, 5));
        bo.setActivityStartTime(start);
        bo.setActivityEndTime(end);
        bo.setNeedOrganization(true);
        return bo;
    }

    @Test
    void activities() {
        String name = "活动" + unique();
        // now and third end far in the future while past has already ended, which later decides
        // which ones findAllValidateActivities returns.
        Long now = activityService.addActivity(activity(name + "甲", "2020-01-01 00:00:00", "2099-01-01 00:00:00"));
        Long past = activityService.addActivity(activity(name + "乙", "2020-01-01 00:00:00", "2020-02-01 00:00:00"));
        Long third = activityService.addActivity(activity(name + "丙", "2020-01-01 00:00:00", "2099-01-01 00:00:00"));
        ActivityRequestBo withId = activity(name, null, null);
        withId.setActivityId(now);
        // An id set on a create request is refused before anything is stored.
        refused("创建活动时不能指定活动ID", () -> activityService.addActivity(withId));

        withId.setActivityName(name + "甲改");
        // The edit goes through with null times and renames the activity, while an id of -1 is
        // refused.
        activityService.editActity(withId);
        assertEquals(name + "甲改", activityService.getActivity(now).getName());
        withId.setActivityId(-1);
        refused("操作异常", () -> activityService.editActity(withId));
        // The subjects come back as raw stored text, comma-joined as 3,5.
        assertEquals("3,5", new String(activityService.getActivityEnrollSubjects(now)));

        FindActivityInfoRequestBo find = new FindActivityInfoRequestBo();
        find.setActivityName(name);
        find.setPageDto(page(1, 2));
        // The name filter matches all three, as each name begins with it.
        assertEquals(3, activityService.findActivityCount(find));
        List<ActivityResponseBo> first = activityService.findActivity(find);
        // Newest first: page 1 holds third then past, and page 2 holds the oldest, now.
        assertEquals(Arrays.asList(third, past), Arrays.asList(first.get(0).getActivityId(), first.get(1).getActivityId()));
        find.setPageDto(page(2, 2));
        assertEquals(now, activityService.findActivity(find).get(0).getActivityId());
        find.setActivityId(past);
        // Setting an activity id narrows the same filter to that single activity.
        assertEquals(1, activityService.findActivityCount(find));

        StopActivityRequestBo stop = new StopActivityRequestBo();
        stop.setActivityId(third);
        activityService.stopActivity(stop);
        // Stopping sets status 2; updateActivityStatus can set it back to 1 but rejects a code
        // such as 9.
        assertEquals(2, activityService.getActivity(third).getStatus());
        activityService.updateActivityStatus(third, 1);
        assertEquals(1, activityService.getActivity(third).getStatus());
        refused("活动状态值非法", () -> activityService.updateActivityStatus(third, 9));

        FindActivityInfoRequestBo valid = new FindActivityInfoRequestBo();
        // With no page set, every activity that has not ended is returned: now and third, but not
        // past.
        List<Long> validIds = ids(activityService.findAllValidateActivities(valid));
        assertTrue(validIds.containsAll(Arrays.asList(now, third)));
        assertFalse(validIds.contains(past));
        valid.setPageDto(page(1, 1));
        // A page of size 1 caps the result at one.
        assertEquals(1, activityService.findAllValidateActivities(valid).size());

        DeleteActivityRequestBo delete = new DeleteActivityRequestBo();
        delete.setActivityId(third);
        activityService.deleteActivity(delete);
        // An id of 0 removes the id filter again; the count drops from 3 to 2 because the deleted
        // activity no longer matches.
        find.setActivityId(0);
        assertEquals(2, activityService.findActivityCount(find));
        valid.setPageDto(null);
        // Clearing the page again returns the full list, which no longer holds the deleted
        // activity.
        assertFalse(ids(activityService.findAllValidateActivities(valid)).contains(third));
    }

    private static List<Long> ids(List<ActivityPo> activities) {
        Long[] ids = activities.stream().map(ActivityPo::getId).toArray(Long[]::new);
        return Arrays.asList(ids);
    }

    /**
     * One enrolment entry as the request carries it: a map keyed by enrollObjectId,
     * enrollObjectType and courseType, with the course type fixed at 2.
     */
    private static Map<String, Object> entry(long id, int type) {
        Map<String, Object> entry = new HashMap<>();
        entry.put("enrollObjectId", id);
        entry.put("enrollObjectType", type);
        entry.put("courseType", 2);
        return entry;
    }

    @Test
    void enrolment() {
        long activity = unique();
        // Multiplying by 10 keeps the enrolled ids object + 1 to object + 3 apart from the
        // applicant id object.
        long object = unique() * 10L;
        EnrollRequestBo request = new EnrollRequestBo();
        request.setActivityId(activity);
        request.setApplicantsId(object);
        request.setApplicantsRole(1);
        // object + 1 appears twice and the whole request is sent twice, then once with an empty
        // list; the later count of 3 shows that repeats add no rows and an empty list adds none.
        request.setEnrollList(Arrays.asList(entry(object + 1, 1), entry(object + 2, 1), entry(object + 3, 1), entry(object + 1, 1)));
        enrollService.addActivityEnroll(request);
        enrollService.addActivityEnroll(request);
        request.setEnrollList(Collections.emptyList());
        enrollService.addActivityEnroll(request);

        FindEnrollRequestBo find = new FindEnrollRequestBo();
        find.setActivityId(activity);
        find.setEnrollObjectType(1);
        assertEquals(3, enrollService.findEnrollInfoCount(find));
        assertEquals(3, enrollService.findEnrollInfo(find).size());
        // The second page of size 2 holds only the third entry, object + 3, so rows come back in
        // the order they were enrolled.
        find.setPageDto(page(2, 2));
        List<EnrollPo> second = enrollService.findEnrollInfo(find);
        assertEquals(1, second.size());
        assertEquals(object + 3, second.get(0).getEnrollId());

        // Looked up by enrolled object id and type, not by activity.
        EnrollPo one = enrollService.getEnrollInfo(object + 2, 1);
        assertEquals(activity, one.getActivityId());
        assertEquals(Byte.valueOf((byte) 2), one.getCourseType());

        // Approval code 1 moves status from 1 to 2 and sets passTime, code 2 moves it to 3 and
        // sets rejectTime, and an unknown code such as 7 leaves status 1 without an error.
        enrollService.approveEnroll(activity, object + 1, 1);
        enrollService.approveEnroll(activity, object + 2, 2);
        enrollService.approveEnroll(activity, object + 3, 7);
        EnrollPo passed = enrollService.getEnrollInfo(object + 1, 1);
        assertEquals(2, passed.getStatus());
        assertNotNull(passed.getPassTime());
        EnrollPo rejected = enrollService.getEnrollInfo(object + 2, 1);
        assertEquals(3, rejected.getStatus());
        assertNotNull(rejected.getRejectTime());
        assertEquals(1, enrollService.getEnrollInfo(object + 3, 1).getStatus());
        find.setPageDto(null);
        // With the page cleared, filtering on statuses 2 and 3 counts the passed and the rejected
        // entry.
        find.setVerifyStatusList(Arrays.asList(2, 3));
        assertEquals(2, enrollService.findEnrollInfoCount(find));

        enrollService.addSuggestion(activity, object + 3, "请补充资料", 4);
        assertEquals("请补充资料", enrollService.getEnrollInfo(object + 3, 1).getSuggestion());
        // Found by activity, applicant id and applicant role: role 1 matches the three entries,
        // role 2 none.
        assertEquals(3, enrollService.findMyEnrollActivityList(activity, object, 1).size());
        assertEquals(0, enrollService.findMyEnrollActivityList(activity, object, 2).size());
    }

    @Test
    void sendObjects() {
        long activity = unique();
        SendObjectsBo bo = new SendObjectsBo();
        bo.setActivityId(activity);
        bo.setSendRegions(Arrays.asList(11, 12));
        bo.setSendObjects(1);
        bo.setSendMethod(2);
        // The second save for the same activity replaces the first, so the read-back shows only
        // the new regions and the sameSendShizi flag.
        sendObjectsService.saveOrUpdateSendObjects(bo);
        bo.setSendRegions(Arrays.asList(13, 14, 15));
        bo.setSameSendShizi(true);
        sendObjectsService.saveOrUpdateSendObjects(bo);

        GetSendInfoRequestBo get = new GetSendInfoRequestBo();
        get.setActivityId(activity);
        SendObjectsBo stored = sendObjectsService.getSendObjects(get);
        assertEquals(Arrays.asList(13, 14, 15), stored.getSendRegions());
        assertTrue(stored.isSameSendShizi());
        assertEquals(2, stored.getSendMethod());

        SendObjectsBo other = new SendObjectsBo();
        other.setActivityId(activity + 1);
        other.setSendRegions(Collections.singletonList(9));
        sendObjectsService.saveOrUpdateSendObjects(other);
        List<SendPropertiesPo> regions = sendObjectsService.findSendRegionsForActivityIdList(Arrays.asList(activity, activity + 1));
        // Regions come back as comma-joined text, one row per activity, in the order of the id
        // list.
        assertEquals(Arrays.asList("13,14,15", "9"), Arrays.asList(regions.get(0).getSendRegions(), regions.get(1).getSendRegions()));

        // Deleting returns the number of rows removed, after which the read gives null; an id of 0
        // is refused.
        assertEquals(1, sendObjectsService.deleteSendObjects(activity));
        assertNull(sendObjectsService.getSendObjects(get));
        refused("活动ID不能为空", () -> sendObjectsService.deleteSendObjects(0));

        other.setActivityId(activity + 2);
        // An empty region list is stored and read back as an empty list, not null.
        other.setSendRegions(Collections.emptyList());
        sendObjectsService.saveOrUpdateSendObjects(other);
        get.setActivityId(activity + 2);
        assertEquals(Collections.emptyList(), sendObjectsService.getSendObjects(get).getSendRegions());
    }
}
