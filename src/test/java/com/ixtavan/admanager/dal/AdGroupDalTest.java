/*
 * Tests AdGroupDalService on groups tied to a unique campaign id, with info numbers of campaign *
 * 10 + n. The group helper saves a group whose start and end times are offsets from now, then
 * checks that saveOrUpdate returned the new id and set it on the po. Lookups are checked by
 * campaign, status, live window, max update time and verify status.
 */
package com.ixtavan.admanager.dal;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;

import com.ixtavan.admanager.ContextTestBase;
import com.ixtavan.admanager.dal.po.AdGroupPo;
import com.ixtavan.admanager.dal.service.AdGroupDalService;

class AdGroupDalTest extends ContextTestBase {
    private static final long DAY = 24L * 3600 * 1000;
    @Resource
    private AdGroupDalService adGroupDalService;

    private AdGroupPo group(int campaign, long infoNumber, int publishStatus, long startOffset, long endOffset) {
        AdGroupPo po = new AdGroupPo();
        po.setName("组" + infoNumber);
        po.setCampaignId(campaign);
        // The bar id is tied to the campaign so that lookups by campaign and bar have a known
        // value.
        po.setAdBarId(campaign + 1);
        po.setInfoId((int) infoNumber);
        po.setInfoNumber(infoNumber);
        po.setType(3);
        po.setPayType(1);
        po.setPublishStatus(publishStatus);
        po.setVerifyStatus(0);
        po.setStartTime(new Date(System.currentTimeMillis() + startOffset));
        po.setEndTime(new Date(System.currentTimeMillis() + endOffset));
        Integer id = adGroupDalService.saveOrUpdate(po);
        assertNotNull(id);
        assertEquals(id, po.getId());
        return po;
    }

    @Test
    void groupsOfACampaign() {
        int campaign = unique();
        long number = campaign * 10L;
        // now runs from a day ago to a day ahead, later starts tomorrow, and offline is live but
        // unpublished.
        AdGroupPo now = group(campaign, number + 1, 1, -DAY, DAY);
        AdGroupPo later = group(campaign, number + 2, 1, DAY, 2 * DAY);
        AdGroupPo offline = group(campaign, number + 3, 0, -DAY, DAY);

        assertEquals(now.getName(), adGroupDalService.getAdGroupById(now.getId()).getName());
        assertEquals(3, adGroupDalService.findAdGroupListByCampaignId(campaign).size());
        assertEquals(2, adGroupDalService.findAdGroupListByCampaignIdAndPublishStatus(campaign, 1).size());
        // Only now is both published and live at the current time, so the count is 1 even though
        // two groups are published.
        assertEquals(1, adGroupDalService.getAdGroupCountByCampaignAndStatus(campaign, 1, new Date()));
        List<AdGroupPo> valid = adGroupDalService.findValidateAdGroupByCampaignId(campaign);
        assertEquals(1, valid.size());
        assertEquals(now.getId(), valid.get(0).getId());

        assertEquals(later.getId(), adGroupDalService.getAdGroupByInfoIdAndTypeAndPublishStatus((int) (number + 2), 3, 1, campaign, campaign + 1, 1).getId());
        assertNull(adGroupDalService.getAdGroupByInfoIdAndTypeAndPublishStatus((int) (number + 2), 3, 1, campaign, campaign + 1, 0));
        assertEquals(1, adGroupDalService.getAdGroupByInfoNumberAndPayTypeAndPublishStatus(number + 3, 1, 0).size());
        assertEquals(now.getId(), adGroupDalService.selectByCourseNumber(number + 1, 1).getId());
        // offline has publish status 0, so asking for status 1 by its number finds nothing.
        assertNull(adGroupDalService.selectByCourseNumber(number + 3, 1));

        offline.setName("改名");
        assertTrue(adGroupDalService.updateAdGroup(offline));
        assertEquals(offline.getId(), adGroupDalService.saveOrUpdate(offline));
        assertEquals("改名", adGroupDalService.getAdGroupById(offline.getId()).getName());
    }

    @Test
    void launchTimeWindows() {
        int campaign = unique();
        long base = 946684800000L + (long) campaign * 1000L;
        for (int i = 1; i <= 3; i++) {
            AdGroupPo po = group(campaign, campaign * 10L + i, 1, 0, DAY);
            // The update time is set by hand to base + 1000, 2000 and 3000, and the test expects
            // updateAdGroup to store it as given.
            po.setUpdateTime(new Date(base + i * 1000));
            adGroupDalService.updateAdGroup(po);
        }
        Date start = new Date(base), end = new Date(base + 2500);
        Date max = adGroupDalService.getMaxUpdateTime(start, end, 1);
        // The window from base to base + 2500 holds the first two groups, so the max is base +
        // 2000; HaveMaxOne returns both and HaveNoMaxOne returns only the one at base + 1000.
        assertEquals(base + 2000, max.getTime());
        assertEquals(2, adGroupDalService.findAdGroupListByMaxUpdateTimeAndPublishStatusHaveMaxOne(start, end, max, 1, 10).size());
        assertEquals(1, adGroupDalService.findAdGroupListByMaxUpdateTimeAndPublishStatusHaveNoMaxOne(start, end, max, 1, 10).size());
        // No unpublished group lies in the window, so status 0 gives a null max.
        assertNull(adGroupDalService.getMaxUpdateTime(start, end, 0));
    }

    @Test
    void verifyFlow() {
        int campaign = unique();
        long number = campaign * 10L;
        for (int i = 0; i < 3; i++) {
            group(campaign, number, 1, 0, DAY);
        }
        group(campaign, number + 1, 1, 0, DAY);
        assertEquals(3, adGroupDalService.selectCount4Verify(0, 3, number));
        // select4Verify pages by offset and limit: offset 0 with limit 2 gives two rows, and
        // offset 2 gives the last one.
        assertEquals(2, adGroupDalService.select4Verify(0, 3, number, 0, 2).size());
        assertEquals(1, adGroupDalService.select4Verify(0, 3, number, 2, 2).size());

        // The first argument is the new status and the last is the current one: moving 1 to 2
        // changes nothing because all rows are still at 0, while 0 to 1 changes all three, and the
        // number + 1 row stays at 0.
        assertEquals(0, adGroupDalService.updateVerifyStatus(2, number, 1));
        assertEquals(3, adGroupDalService.updateVerifyStatus(1, number, 0));
        assertEquals(0, adGroupDalService.selectCount4Verify(0, 3, number));
        assertEquals(3, adGroupDalService.selectCount4Verify(1, 3, number));
        assertEquals(1, adGroupDalService.selectCount4Verify(0, 3, number + 1));
    }
}
