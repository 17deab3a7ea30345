/*
 * Tests the image score, launch, launch event, advertiser and advertiser expense DAL services,
 * with rows keyed by unique() and checked either through the services or directly with JDBC.
 * Launch events are picked by status: pending ones are expected in the to-handle list, and failed
 * ones only when their update time falls before the given cutoff. Expenses are looked up by user
 * and role, by user number and by a name filter.
 */
package com.ixtavan.admanager.dal;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;

import com.ixtavan.admanager.ContextTestBase;
import com.ixtavan.admanager.dal.po.*;
import com.ixtavan.admanager.dal.service.*;
import com.ixtavan.support.web.dto.PageDto;

class AdLaunchAdvertiserDalTest extends ContextTestBase {
    @Resource
    private AdImageScoreDalService adImageScoreDalService;
    @Resource
    private AdLaunchDalService adLaunchDalService;
    @Resource
    private AdLaunchEventDalService adLaunchEventDalService;
    @Resource
    private AdvertiserDalService advertiserDalService;
    @Resource
    private AdvertiserExpensesDalService advertiserExpensesDalService;

    private AdLaunchPo launch(int group, int creative) {
        AdLaunchPo po = new AdLaunchPo();
        po.setAdGroupId(group);
        po.setCreativeId(creative);
        return po;
    }

    /**
     * The column name is spliced into the SQL text, so it must be one of the test's fixed column
     * names; the value is bound as a parameter.
     */
    private int launches(String column, int value) {
        return jdbc().queryForObject("select count(*) from ad_launch where " + column + " = ?", Integer.class, value);
    }

    @Test
    void imageScoresLaunchesAndEvents() {
        int group = unique();
        AdImageScorePo score = new AdImageScorePo();
        score.setStorageId(group);
        score.setScore(8.5);
        adImageScoreDalService.saveImageScore(score);
        // 8.5 is exact in binary, so comparing the double read back with JDBC for equality holds.
        assertEquals(8.5, jdbc().queryForObject("select score from ad_image_score where storage_id = ?", Double.class, group));

        adLaunchDalService.saveAdLaunch(launch(group, group + 1));
        adLaunchDalService.saveAdLaunchs(Arrays.asList(launch(group, group + 2), launch(group + 1, group + 3)));
        assertEquals(2, launches("ad_group_id", group));
        // Deleting by creative group + 3 removes the only launch of group + 1 and leaves group's
        // two launches.
        adLaunchDalService.deleteByAdCreativeId(group + 3);
        assertEquals(0, launches("ad_group_id", group + 1));
        adLaunchDalService.deleteByAdGroupId(group);
        assertEquals(0, launches("ad_group_id", group));

        // A fixed instant in the past used as the failed event's update time, so the cutoff checks
        // below do not depend on the clock.
        Date longAgo = new Date(946684800000L);
        AdLaunchEventPo pending = new AdLaunchEventPo();
        pending.setAdGroupId(group);
        pending.setStatus(0);
        adLaunchEventDalService.saveAdLaunchEvent(pending);
        AdLaunchEventPo failed = new AdLaunchEventPo();
        failed.setAdGroupId(group);
        failed.setStatus(3);
        failed.setUpdateTime(longAgo);
        adLaunchEventDalService.saveAdLaunchEvent(failed);

        assertTrue(adLaunchEventDalService.findNeedHanleAdLaunchEvent(1000).stream().anyMatch(e -> e.getId().equals(pending.getId())));
        // A cutoff one second after the failed event's update time includes it, and a cutoff equal
        // to that time excludes it, so the comparison is strict.
        assertTrue(adLaunchEventDalService.findHandleFailedAdLaunchEvent(1000, new Date(longAgo.getTime() + 1000)).stream()
                .anyMatch(e -> e.getId().equals(failed.getId())));
        assertTrue(adLaunchEventDalService.findHandleFailedAdLaunchEvent(1000, longAgo).stream()
                .noneMatch(e -> e.getId().equals(failed.getId())));

        // Moving the pending event to status 2 takes it out of the to-handle list, which is
        // expected to hold status 0 but not status 2.
        pending.setStatus(2);
        adLaunchEventDalService.updateAdLaunchEvent(pending);
        assertTrue(adLaunchEventDalService.findNeedHanleAdLaunchEvent(1000).stream().noneMatch(e -> e.getId().equals(pending.getId())));
    }

    private AdvertiserExpensesPo expense(int userId, long number, String name) {
        AdvertiserExpensesPo po = new AdvertiserExpensesPo();
        po.setUserId(userId);
        po.setUserRole(2);
        po.setUserNumber(number);
        po.setUserName(name);
        return po;
    }

    @Test
    void advertisersAndExpenses() {
        int user = unique();
        AdvertiserPo advertiser = new AdvertiserPo();
        advertiser.setUserId(user);
        advertiser.setRole(2);
        assertTrue(advertiserDalService.saveAdvertiser(advertiser));
        // The test expects saveAdvertiser to fill in the new id, and expects the lookup by user
        // and role to miss when the role differs.
        assertEquals(user, advertiserDalService.getAdvertiserUserIdByAdvertiserId(advertiser.getId()));
        assertEquals(advertiser.getId(), advertiserDalService.getAdvertiserPoById(advertiser.getId()).getId());
        assertEquals(advertiser.getId(), advertiserDalService.getAdvertiserInfoByUserIdAndRole(user, 2).getId());
        assertNull(advertiserDalService.getAdvertiserInfoByUserIdAndRole(user, 3));

        String org = "机构" + user;
        AdvertiserExpensesPo a = expense(user, user, org + "甲");
        assertTrue(advertiserExpensesDalService.addAdvertiserExpense(a));
        AdvertiserExpensesPo b = expense(user, user + 1L, org + "乙");
        // b has no id, so saveOrUpdate inserts it; the second call below updates it in place, as
        // the per-user count of 2 shows.
        assertTrue(advertiserExpensesDalService.saveOrUpdate(b));
        a.setCallPrice(2.5);
        assertTrue(advertiserExpensesDalService.updateAdvertiserExpense(a));
        b.setCreativeText("文案");
        assertTrue(advertiserExpensesDalService.saveOrUpdate(b));
        assertEquals(2.5, advertiserExpensesDalService.getById(a.getId()).getCallPrice());
        assertEquals(2, advertiserExpensesDalService.getAdvertiserExpensesByUserIdAndRole(user, 2).size());

        PageDto page = new PageDto();
        page.setPageNum(1);
        page.setPageSize(10);
        // The name filter org matches both expenses, while the number filter matches only a, whose
        // user number is user; b's is user + 1.
        assertEquals(2, advertiserExpensesDalService.findAdvertiserExpenseList(null, org, page).size());
        List<AdvertiserExpensesPo> byNumber = advertiserExpensesDalService.findAdvertiserExpenseList((long) user, null, page);
        assertEquals(1, byNumber.size());
        assertEquals(a.getId(), byNumber.get(0).getId());
        assertEquals(2, advertiserExpensesDalService.getAdvertiserExpensesNum(null, org));

        // The delete removes b from both the filtered count and the per-user list.
        assertTrue(advertiserExpensesDalService.deleteOrgExpenseById(b.getId()));
        assertEquals(1, advertiserExpensesDalService.getAdvertiserExpensesNum(null, org));
        assertEquals(1, advertiserExpensesDalService.getAdvertiserExpensesByUserIdAndRole(user, 2).size());
    }
}
