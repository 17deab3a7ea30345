/*
 * Exercises the banner, bar and campaign DAL services against the database, keying every row on a
 * fresh unique() value so that counts and lookups see only this test's rows. Banners are paged and
 * filtered by name, and bars are seeded with JDBC and then read back. Campaigns check the window
 * queries built around the newest update time. The tests do not remove their rows, so repeated
 * runs are kept apart only by these keys.
 */
package com.ixtavan.admanager.dal;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;

import com.ixtavan.admanager.ContextTestBase;
import com.ixtavan.admanager.dal.po.AdBannerPo;
import com.ixtavan.admanager.dal.po.AdCampaignPo;
import com.ixtavan.admanager.dal.service.AdBannerDalService;
import com.ixtavan.admanager.dal.service.AdBarDalService;
import com.ixtavan.admanager.dal.service.AdCampaignDalService;
import com.ixtavan.support.web.dto.PageDto;

class AdBannerBarCampaignDalTest extends ContextTestBase {
    @Resource
    private AdBannerDalService adBannerDalService;
    @Resource
    private AdBarDalService adBarDalService;
    @Resource
    private AdCampaignDalService adCampaignDalService;

    /**
     * Page numbers start at 1, so page(2, 2) asks for the second pair of rows.
     */
    private static PageDto page(int num, int size) {
        PageDto page = new PageDto();
        page.setPageNum(num);
        page.setPageSize(size);
        return page;
    }

    @Test
    void banners() {
        int area = unique();
        for (String name : new String[] { "春季数学", "春季英语", "秋季数学" }) {
            AdBannerPo banner = new AdBannerPo();
            banner.setAreaId(area);
            banner.setCampaignName(name);
            adBannerDalService.saveOrUpdateAdBanner(banner);
        }
        // The name filter matches names containing 数学, so it finds both math banners but not the
        // English one, and three rows in pages of two leave one on page 2.
        List<AdBannerPo> maths = adBannerDalService.listAddBanner((long) area, "数学", page(1, 10));
        assertEquals(2, maths.size());
        assertEquals(2, adBannerDalService.getAdBannerCount((long) area, "数学"));
        assertEquals(3, adBannerDalService.getAdBannerCount((long) area, null));
        assertEquals(1, adBannerDalService.listAddBanner((long) area, null, page(2, 2)).size());

        // Which banner sits at index 1 depends on the listing order, but only its id is used
        // afterwards.
        AdBannerPo first = maths.get(1);
        first.setCampaignName("春季语文");
        adBannerDalService.saveOrUpdateAdBanner(first);
        assertEquals("春季语文", adBannerDalService.getAdBanner(first.getId()).getCampaignName());
        assertEquals(area, adBannerDalService.getAdBanner(first.getId()).getAreaId());

        adBannerDalService.deleteBanner(first.getId());
        assertEquals(2, adBannerDalService.getAdBannerCount((long) area, null));
        assertTrue(adBannerDalService.listAddBanner((long) area, null, page(1, 10)).stream()
                .noneMatch(b -> b.getId().equals(first.getId())));
    }

    @Test
    void bars() {
        int pos = unique();
        jdbc().update("insert into ad_bar (name, ad_pos_id, seq_no, bturn) values ('首页1', ?, 1, 1), ('首页2', ?, 2, 2)", pos, pos);
        Integer id = jdbc().queryForObject("select id from ad_bar where ad_pos_id = ? and seq_no = 2", Integer.class, pos);
        assertEquals("首页2", adBarDalService.getAdBarById(id).getName());
        assertEquals(id, adBarDalService.getAdBarByAdPosIdAndSeq(pos, 2).getId());
        // No bar has seq_no 3 for this position, so the lookup is expected to return null rather
        // than throw.
        assertNull(adBarDalService.getAdBarByAdPosIdAndSeq(pos, 3));
    }

    /**
     * The test expects addAdCampaign to report success and to fill in the po's id, which the later
     * lookups use.
     */
    private AdCampaignPo campaign(int advertiser, int source, int publishStatus, Date updated) {
        AdCampaignPo po = new AdCampaignPo();
        po.setName("计划" + advertiser);
        po.setAdvertiserId(advertiser);
        po.setSource(source);
        po.setPublishStatus(publishStatus);
        po.setUpdateTime(updated);
        assertTrue(adCampaignDalService.addAdCampaign(po));
        return po;
    }

    @Test
    void campaigns() {
        int advertiser = unique();
        // a window of time no other test writes in
        long base = 946684800000L + (long) advertiser * 1000L;
        AdCampaignPo a = campaign(advertiser, 1, 1, new Date(base + 1000));
        AdCampaignPo b = campaign(advertiser, 1, 1, new Date(base + 2000));
        campaign(advertiser, 1, 0, new Date(base + 3000));
        // Source 2 and a time far beyond base + 5000 keep this row out of the source-1 lookups and
        // the window queries.
        campaign(advertiser, 2, 1, new Date(base + 9000000));

        assertEquals(a.getName(), adCampaignDalService.getCampaignById(a.getId()).getName());
        assertEquals(3, adCampaignDalService.findAdCampaignListByAdvertiserIdAndSource(advertiser, 1).size());
        assertEquals(a.getId(), adCampaignDalService.getCampaignByAdvertiserIdAndSource(advertiser, 1).getId());
        assertNull(adCampaignDalService.getCampaignByAdvertiserIdAndSource(advertiser, 7));

        Date start = new Date(base), end = new Date(base + 5000);
        // Only published rows in the window count, so the unpublished row at base + 3000 is
        // ignored and the newest is b at base + 2000.
        Date max = adCampaignDalService.getMaxUpdateTime(start, end, 1);
        assertEquals(base + 2000, max.getTime());
        // HaveMaxOne includes rows at the max time (a and b) and HaveNoMaxOne leaves them out
        // (only a); the last argument caps the row count, as the limit of 1 shows.
        assertEquals(2, adCampaignDalService.findAdCampaignListByMaxUpdateTimeAndPublishStatusHaveMaxOne(start, end, max, 1, 10).size());
        List<AdCampaignPo> withoutMax = adCampaignDalService.findAdCampaignListByMaxUpdateTimeAndPublishStatusHaveNoMaxOne(start, end, max, 1, 10);
        assertEquals(1, withoutMax.size());
        assertEquals(a.getId(), withoutMax.get(0).getId());
        assertEquals(1, adCampaignDalService.findAdCampaignListByMaxUpdateTimeAndPublishStatusHaveMaxOne(start, end, max, 1, 1).size());

        b.setName("改名");
        assertTrue(adCampaignDalService.updateAdCampaign(b));
        assertEquals("改名", adCampaignDalService.getCampaignById(b.getId()).getName());
    }
}
