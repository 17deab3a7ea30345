/*
 * Test helpers that write the rows the ad-group service tests depend on, using the shared JDBC
 * template, and that build unsaved AdGroupDto values for the services to act on. insert is the
 * base. bar chains it to create a channel, a platform, a position and a bar, passing each
 * generated id into the next insert. campaign adds one campaign row. target, group and targetsOf
 * work only on objects in memory: group fills a DTO with fixed sale, priority, status and pay
 * values and a window relative to the current clock, and targetsOf flattens targets into
 * category=value strings for assertions.
 */
package com.ixtavan.admanager.service;

import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

import com.ixtavan.admanager.ContextTestBase;
import com.ixtavan.admanager.dto.AdGroupDto;
import com.ixtavan.admanager.dto.AdPosDto;
import com.ixtavan.admanager.dto.CampaignDto;
import com.ixtavan.admanager.po.Target;

/** Rows the ad-group services read: positions and bars, campaigns, and a group as a caller fills it in. */
public abstract class AdGroupTestBase extends ContextTestBase {
    /**
     * Milliseconds in one day. The offsets passed to group and the time windows in the subclasses
     * are multiples of it.
     */
    protected static final long DAY = 24L * 3600 * 1000;

    /** runs an insert and gives the new row's id */
    protected int insert(String sql, Object... args) {
        KeyHolder key = new GeneratedKeyHolder();
        jdbc().update(connection -> {
            PreparedStatement ps = connection.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
            for (int i = 0; i < args.length; i++) {
                // JDBC parameters are 1-based, so args[0] binds to the first ? placeholder and the
                // rest follow in order.
                ps.setObject(i + 1, args[i]);
            }
            return ps;
        }, key);
        // Suits single-row inserts into tables with one generated column. An insert that yields no
        // key makes getKey return null, and intValue then throws.
        return key.getKey().intValue();
    }

    /** a channel, a platform, a position named posName and one bar on it; returns the bar id */
    protected int bar(String posName) {
        // Each call creates a new channel and platform, so every bar has its own channel id. That
        // channel is marked https.
        int channel = insert("insert into channel (name, is_https) values ('PC', 1)");
        int platform = insert("insert into platform (name) values ('PC站')");
        int pos = insert("insert into ad_pos (name, channel_id, platform_id, share_type) values (?, ?, ?, 2)", posName, channel, platform);
        // The bar name is posName with a suffix. seq_no and bturn both start at 1, and tests that
        // need other values update the row afterwards.
        return insert("insert into ad_bar (name, ad_pos_id, channel_id, platform_id, seq_no, bturn) values (?, ?, ?, ?, 1, 1)",
                posName + "条", pos, channel, platform);
    }

    /** a campaign from a day before today to days after it */
    int campaign(int days) {
        // The ? inside the interval binds days. campaign(10) therefore runs from the day before
        // today to ten days after today, published, under advertiser 1.
        return insert("insert into campaign (name, advertiser_id, start_date, end_date, publish_status) "
                + "values ('计划', 1, curdate() - interval 1 day, curdate() + interval ? day, 1)", days);
    }

    static Target target(String category, String value) {
        Target target = new Target();
        target.setCategory(category);
        target.setValue(value);
        return target;
    }

    /**
     * startOffset and endOffset are milliseconds from now. For example, (-DAY, DAY) spans from
     * this clock time yesterday to the same time tomorrow.
     */
    static AdGroupDto group(String name, int campaign, int bar, long startOffset, long endOffset, Target... targets) {
        AdGroupDto dto = new AdGroupDto();
        dto.setName(name);
        CampaignDto campaignDto = new CampaignDto();
        campaignDto.setId(campaign);
        dto.setCampaign(campaignDto);
        AdPosDto adPos = new AdPosDto();
        adPos.setAdBarId(bar);
        dto.setAdPos(adPos);
        dto.setSaleType(20);
        dto.setPriority(5);
        dto.setPublishStatus(1);
        dto.setPayType(3);
        dto.setStartTime(new Date(System.currentTimeMillis() + startOffset));
        dto.setEndTime(new Date(System.currentTimeMillis() + endOffset));
        // Arrays.asList is fixed-size. Copying it into an ArrayList lets code under test add or
        // remove targets.
        dto.setTargets(new ArrayList<>(Arrays.asList(targets)));
        return dto;
    }

    static List<String> targetsOf(AdGroupDto dto) {
        List<String> out = new ArrayList<>();
        for (Target t : dto.getTargets()) {
            // Order follows getTargets(), so tests that compare lists also check target order.
            out.add(t.getCategory() + "=" + t.getValue());
        }
        return out;
    }
}
