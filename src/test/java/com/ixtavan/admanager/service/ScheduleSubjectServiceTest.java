/*
 * Checks ScheduleService's per-bar, per-day schedule grid and SubjectService's cached subject tree
 * against rows inserted directly. scheduled writes an ad group and its targets. cells flattens a
 * schedule into day-offset:saleType strings relative to a base day. The schedule test then filters
 * the same data by subject, subsite, sale type, channel and position-name key, and also checks
 * paging. The subject test inserts a three-level tree under fresh ids and reads it back through
 * lookups, name building, search and parent chains. It ends by showing that a row added after the
 * first read is not seen.
 */
package com.ixtavan.admanager.service;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.time.DateUtils;
import org.junit.jupiter.api.Test;

import com.ixtavan.admanager.dto.AdPosDto;
import com.ixtavan.admanager.dto.BaseSubjectDto;
import com.ixtavan.admanager.dto.NodesSubjectDto;
import com.ixtavan.admanager.dto.ScheduleCell;
import com.ixtavan.admanager.dto.ScheduleDto;
import com.ixtavan.admanager.dto.SubjectDto;
import com.ixtavan.admanager.dto.SubjectRequest;
import com.ixtavan.support.web.dto.PageDto;

class ScheduleSubjectServiceTest extends AdGroupTestBase {
    @Resource
    private ScheduleService scheduleService;
    @Resource
    private SubjectService subjectService;

    private int scheduled(int bar, int saleType, int priority, Date start, Date end, String... targets) {
        // campaign 1 and publish_status 1 are fixed. Only bar, sale type, priority, times and
        // targets vary between the groups.
        int id = insert("insert into ad_group (name, campaign_id, ad_bar_id, sale_type, priority, publish_status, start_time, end_time) "
                + "values ('排期', 1, ?, ?, ?, 1, ?, ?)", bar, saleType, priority, start, end);
        for (String t : targets) {
            // Each target is category=value, split on =. A value may hold commas, as in
            // subject=5,6, but not another =.
            String[] kv = t.split("=");
            jdbc().update("insert into target (adgroup_id, category, value) values (?, ?, ?)", id, kv[0], kv[1]);
        }
        return id;
    }

    private static List<String> cells(ScheduleDto schedule, Date base) {
        List<String> out = new ArrayList<>();
        for (ScheduleCell cell : schedule.getScheduleCells()) {
            // Integer division by DAY turns each cell date into whole days after base. A cell
            // three days on with sale type 40 becomes "3:40".
            out.add((cell.getDate().getTime() - base.getTime()) / DAY + ":" + cell.getSaleType());
        }
        return out;
    }

    @Test
    void schedulePerPositionAndDay() {
        // Positions are named key plus a suffix, so passing key as the name filter selects only
        // the positions created here.
        String key = "排期" + unique();
        int first = bar(key + "甲"), second = bar(key + "乙");
        // This third position has no groups. The count of 2 below shows it is left out.
        bar(key + "空");
        // base is local midnight one hundred days ahead, and each group starts an hour past a day
        // boundary.
        Date base = DateUtils.addDays(DateUtils.truncate(new Date(), Calendar.DATE), 100);
        Date hour = DateUtils.addHours(base, 1);
        // Each window runs a full day from one o'clock, so it touches two calendar days. The first
        // group covers days 0 and 1, the next 1 and 2, the third 2 and 3, and the one on the
        // second bar days 3 to 9.
        scheduled(first, 20, 5, hour, DateUtils.addDays(hour, 1));
        scheduled(first, 10, 5, DateUtils.addDays(hour, 1), DateUtils.addDays(hour, 2), "subject=5,6");
        scheduled(first, 30, 1, DateUtils.addDays(hour, 2), DateUtils.addDays(hour, 3), "subsite=11");
        scheduled(second, 40, 5, DateUtils.addDays(hour, 3), DateUtils.addDays(hour, 9));

        PageDto page = new PageDto();
        page.setPageNum(1);
        page.setPageSize(10);
        Date end = DateUtils.addDays(base, 4);
        // The range runs from base to base+4. On the first bar, day 1 is shared by sale types 20
        // and 10 and shows 10. Day 2 is shared by 10 and 30 and shows 10. The second bar's cells
        // stop at day 4.
        List<ScheduleDto> all = scheduleService.getScheduleList(key, new AdPosDto(), null, null, null, base, end, page);
        assertEquals(2, all.size());
        // count holds the total number of matching positions, independent of page size.
        assertEquals(2, page.getCount());
        assertEquals(first, all.get(0).getAdPos().getAdBarId());
        assertEquals(Arrays.asList("0:20", "1:10", "2:10", "3:30"), cells(all.get(0), base));
        assertEquals(Arrays.asList("3:40", "4:40"), cells(all.get(1), base));

        page.setPageSize(1);
        page.setPageNum(2);
        // Page 2 with size 1 returns the second position of the full ordering, while count stays
        // 2.
        List<ScheduleDto> second2 = scheduleService.getScheduleList(key, new AdPosDto(), null, null, null, base, end, page);
        assertEquals(second, second2.get(0).getAdPos().getAdBarId());
        assertEquals(2, page.getCount());

        page.setPageNum(1);
        page.setPageSize(10);
        // Subject 6 keeps only the group whose subject value includes 6, which covers days 1 and
        // 2.
        assertEquals(Arrays.asList("1:10", "2:10"), cells(scheduleService.getScheduleList(key, new AdPosDto(), null, "6", null, base, end, page).get(0), base));
        assertEquals(Arrays.asList("2:30", "3:30"), cells(scheduleService.getScheduleList(key, new AdPosDto(), 11, null, null, base, end, page).get(0), base));
        // An empty subject string filters the same as null.
        assertEquals(Arrays.asList("2:30", "3:30"), cells(scheduleService.getScheduleList(key, new AdPosDto(), 11, "", null, base, end, page).get(0), base));
        // Subsite 0 keeps groups without a subsite target. The first bar loses the day 2 to 3
        // group, and day 2 shows the subject group. The untargeted second bar is unchanged.
        List<ScheduleDto> untagged = scheduleService.getScheduleList(key, new AdPosDto(), 0, null, null, base, end, page);
        assertEquals(Arrays.asList("0:20", "1:10", "2:10"), cells(untagged.get(0), base));
        assertEquals(Arrays.asList("3:40", "4:40"), cells(untagged.get(1), base));
        // Sale type 20 keeps only the first group, on days 0 and 1.
        assertEquals(Arrays.asList("0:20", "1:20"), cells(scheduleService.getScheduleList(key, new AdPosDto(), null, null, 20, base, end, page).get(0), base));
        AdPosDto secondChannel = new AdPosDto();
        // bar() gives each bar its own channel, so the second bar's channel selects just that
        // position.
        secondChannel.setChannelId(jdbc().queryForObject("select channel_id from ad_bar where id = ?", Integer.class, second));
        List<ScheduleDto> one = scheduleService.getScheduleList(key, secondChannel, null, null, null, base, end, page);
        assertEquals(1, one.size());
        assertEquals(second, one.get(0).getAdPos().getAdBarId());
        assertTrue(scheduleService.getScheduleList(key + "无", new AdPosDto(), null, null, null, base, end, page).isEmpty());
    }

    @Test
    void subjectsFromTheCache() {
        // n is the level-1 root. n+1 is level 2 under it, and n+2 and n+3 are level 3 under n+1.
        // n+4 is added at the end.
        int n = unique();
        jdbc().update("insert into cdb.subject (id, name, level, parent_id, sub_nodes) values "
                + "(?, '理科" + n + "', 1, 0, 1), (?, '物理', 2, ?, 1), (?, '力学', 3, ?, 0), (?, '光学', 3, ?, 0)", n, n + 1, n, n + 2, n + 1, n + 3, n + 1);
        assertEquals("物理", subjectService.get(n + 1).getName());
        // An unknown id yields an object whose name is null, not a null result.
        assertNull(subjectService.get(-1).getName());
        assertEquals("理科" + n + "-物理-力学", subjectService.getLevel3Name(n + 2));
        // A level-2 id gets an empty string, while level 3 joins root, parent and self with
        // hyphens.
        assertEquals("", subjectService.getLevel3Name(n + 1));
        assertEquals("理科" + n + "-物理-光学", subjectService.wholeName(n + 3));

        NodesSubjectDto root = subjectService.all().stream().filter(s -> s.getId() == n).findFirst().get();
        assertEquals("物理", root.getNodes().get(0).getName());
        assertEquals(2, root.getNodes().get(0).getNodes().size());

        SubjectRequest request = new SubjectRequest();
        request.setParentId(n + 1);
        List<BaseSubjectDto> children = subjectService.list(request);
        assertEquals(Arrays.asList("力学", "光学"), Arrays.asList(children.get(0).getName(), children.get(1).getName()));
        // A partial whole name matches only the path that continues it, here the one leaf.
        assertEquals(1, subjectService.search("理科" + n + "-物理-光").size());

        List<SubjectDto> levels = subjectService.getSubjectByLevel("理科" + n);
        assertEquals(1, levels.size());
        assertEquals("物理", levels.get(0).getName());
        // Querying by the root's name returns its level-2 children, each with the parent name
        // filled in.
        assertEquals("理科" + n, levels.get(0).getParentName());

        request.setSubjectIds(Collections.singletonList(n + 2));
        NodesSubjectDto chain = subjectService.parent(request).get(0);
        assertEquals(3, chain.getLevel());
        // Ancestors are listed nearest first: for n+2 that is n+1, then n.
        assertEquals(Arrays.asList(n + 1, n), Arrays.asList(chain.getNodes().get(0).getId(), chain.getNodes().get(1).getId()));

        // read once: later rows stay out until the cache is cleared
        jdbc().update("insert into cdb.subject (id, name, level, parent_id) values (?, '热学', 3, ?)", n + 4, n + 1);
        // n+4 is a level-3 row, so a fresh read would give a name. The empty string shows the
        // earlier cached tree was used.
        assertEquals("", subjectService.getLevel3Name(n + 4));
    }
}
