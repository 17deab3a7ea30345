/*
 * Writes serialized AdGroupTaskDto files into the folder named by SERIAL_OBJ_PATH. It then starts
 * a fresh context from applicationContext.xml and checks what startup wrote to ad_launch and
 * ad_event. The first test seeds one bar, creatives and four task files that differ in status, bar
 * validity and extension. It polls ad_event until six events appear or about ten seconds pass,
 * then asserts the rebuilt launch rows. The second test removes the empty folder and shows the
 * context still starts.
 */
package com.ixtavan.admanager.thread;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

import com.ixtavan.admanager.dto.AdGroupTaskDto;
import com.ixtavan.admanager.po.AdGroup;
import com.ixtavan.admanager.service.AdGroupTestBase;
import com.ixtavan.admanager.util.AdmProperties;
import com.ixtavan.commons.lang.utils.ServiceLocator;

/** Task files in SERIAL_OBJ_PATH, then the program's context started as AdManagerMain starts it. */
class ThreadPoolMonitorTest extends AdGroupTestBase {
    @Autowired
    private ApplicationContext sharedContext;

    /** the context each test starts and closes took over ServiceLocator: hand it back to the shared one */
    @AfterEach
    void restoreServiceLocator() {
        new ServiceLocator().setApplicationContext(sharedContext);
    }

    private AdGroup adGroup(int bar, int pos, int channel, int infoId, int type) {
        AdGroup group = new AdGroup();
        group.setId(unique());
        group.setAdBarId(bar);
        group.setAdPosId(pos);
        group.setChannelId(channel);
        group.setInfoId(infoId);
        group.setType(type);
        group.setCampaignId(7);
        group.setPayType(3);
        group.setSaleType(20);
        group.setPriority(4);
        group.setBid(10);
        group.setBidType(1);
        group.setCturn(2);
        group.setStartTime(new Date());
        group.setEndTime(new Date(System.currentTimeMillis() + DAY));
        return group;
    }

    private int creative(AdGroup group, int advertiser, String url) {
        // Each creative gets its own storage row holding the image url and its own material row
        // for the given advertiser. The creative links to the group by id.
        int storage = insert("insert into yunying.org_storage (fid, url) values ('f', ?)", url);
        int material = insert("insert into material (advertiser_id, storage_id, hover, description) values (?, ?, '悬停', '说明')", advertiser, storage);
        return insert("insert into creative (adgroup_id, material_id, click_through) values (?, ?, 'http://click')", group.getId(), material);
    }

    private File task(File folder, String name, AdGroup group, int status) throws Exception {
        AdGroupTaskDto dto = new AdGroupTaskDto();
        dto.setAdGroup(group);
        dto.setStatus(status);
        dto.setUuid(name);
        File file = new File(folder, name);
        // The task records the file's own path next to the group and status.
        dto.setPath(file.getPath());
        // try-with-resources closes the stream, so the file is complete before the context reads
        // it.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(dto);
        }
        return file;
    }

    private int events(AdGroup group) {
        return jdbc().queryForObject("select count(*) from ad_event where ad_group_id = ?", Integer.class, group.getId());
    }

    @Test
    void rebuildsLaunchesOfTheTasksAtStart() throws Exception {
        // bar() marked this bar's channel https. A second channel with is_https 0 is created for
        // the offline group.
        int bar = bar("重建"), pos = jdbc().queryForObject("select ad_pos_id from ad_bar where id = ?", Integer.class, bar);
        int https = jdbc().queryForObject("select channel_id from ad_bar where id = ?", Integer.class, bar);
        int http = insert("insert into channel (name, is_https) values ('M', 0)");
        // These values are later traced into the launch row as bar_seq 3 and bturn 2.
        jdbc().update("update ad_bar set seq_no = 3, bturn = 2 where id = ?", bar);

        AdGroup online = adGroup(bar, pos, https, 565, 4);
        // A placeholder launch with creative 0 exists before startup. Only the two creative
        // launches are expected afterwards.
        jdbc().update("insert into ad_launch (ad_group_id, creative_id) values (?, 0)", online.getId());
        int plain = creative(online, 1, "http://img.example/a.jpg");
        // This advertiser-3 creative's launch is expected to carry a fixed image url instead of
        // its own.
        int ju = creative(online, 3, "http://img.example/b.jpg");
        // A creative with an empty url. With two launches expected for online, it is left out.
        creative(online, 1, "");
        // The status-1 task on the http channel. Its launch keeps the http url with publish_status
        // 0, and only its advertiser-1 creative is kept.
        AdGroup offline = adGroup(bar, pos, http, 1, 3);
        creative(offline, 3, "http://img.example/c.jpg");
        int second = creative(offline, 1, "http://img.example/d.jpg");
        // Bar -1: events are expected for this group but no launch rows.
        AdGroup broken = adGroup(-1, pos, https, 1, 3);
        creative(broken, 1, "http://img.example/e.jpg");
        // No creatives, and its file ends in .bak. No events are expected for it.
        AdGroup ignored = adGroup(bar, pos, https, 1, 3);

        File folder = new File(AdmProperties.getProperty("SERIAL_OBJ_PATH"));
        folder.mkdirs();
        List<File> files = Arrays.asList(task(folder, online.getId() + ".txt", online, 0), task(folder, offline.getId() + ".txt", offline, 1),
                task(folder, broken.getId() + ".txt", broken, 0), task(folder, ignored.getId() + ".bak", ignored, 0));
        // Starting the context runs startup, which reads the task files. The loop waits up to
        // about ten seconds for six events across the three .txt groups, and closing the context
        // stops it.
        try (ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("applicationContext.xml")) {
            for (int i = 0; i < 100 && events(online) + events(offline) + events(broken) < 6; i++) {
                Thread.sleep(100);
            }
        } finally {
            // Files are removed even if startup fails, so missingFolderStartsCleanly finds the
            // folder empty.
            files.forEach(File::delete);
        }

        List<Map<String, Object>> launches = jdbc().queryForList("select * from ad_launch where ad_group_id = ? order by creative_seq", online.getId());
        assertEquals(2, launches.size());
        Map<String, Object> first = launches.get(0);
        // The https channel turns the http material url into https. The values are creative id,
        // creative_seq 1, url, bar_seq 3, share_type 2 from the position, bturn 2, priority,
        // publish_status 1 and advertiser 1.
        assertEquals(Arrays.asList(plain, 1, "https://img.example/a.jpg", 3, 2, 2, 2004, 1, 1),
                Arrays.asList(first.get("creative_id"), first.get("creative_seq"), first.get("material_url"), first.get("bar_seq"),
                        first.get("share_type"), first.get("bturn"), first.get("priority"), first.get("publish_status"), first.get("advertiser_id")));
        assertEquals("悬停", first.get("material_hover"));
        assertEquals(Arrays.asList(ju, 2, "https://images.example/0cms/d/file/content/2015/07/55b83bbbe1fd1.jpg"),
                Arrays.asList(launches.get(1).get("creative_id"), launches.get(1).get("creative_seq"), launches.get(1).get("material_url")));

        List<Map<String, Object>> offlineLaunches = jdbc().queryForList("select * from ad_launch where ad_group_id = ?", offline.getId());
        assertEquals(1, offlineLaunches.size());
        assertEquals(Arrays.asList(second, "http://img.example/d.jpg", 0),
                Arrays.asList(offlineLaunches.get(0).get("creative_id"), offlineLaunches.get(0).get("material_url"), offlineLaunches.get(0).get("publish_status")));

        // The offline group's events have action 0, with types 1 and 2.
        assertEquals(Arrays.asList(1, 2), jdbc().queryForList(
                "select event_type from ad_event where ad_group_id = ? and event_action = 0 order by event_type", Integer.class, offline.getId()));
        assertEquals(2, events(online));
        assertEquals(2, events(broken));
        assertEquals(0, jdbc().queryForObject("select count(*) from ad_launch where ad_group_id = ?", Integer.class, broken.getId()));
        assertEquals(0, events(ignored));
    }

    @Test
    void missingFolderStartsCleanly() {
        File folder = new File(AdmProperties.getProperty("SERIAL_OBJ_PATH"));
        // listFiles returns null when the folder does not exist, so both a missing and an empty
        // folder pass.
        File[] left = folder.listFiles();
        assertTrue(left == null || left.length == 0);
        // File.delete removes only an empty directory, which the check above ensures. The context
        // must then start with the folder absent.
        folder.delete();
        try (ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("applicationContext.xml")) {
            assertNotNull(context.getBean(ThreadPoolMonitor.class));
        }
    }
}
