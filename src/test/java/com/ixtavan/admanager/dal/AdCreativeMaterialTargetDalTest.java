/*
 * Tests the creative, material and target DAL services on rows keyed by unique() values. Deletes
 * through CreativeDalService and MaterialDalService are expected to set isDel to 1, so the row can
 * still be read by id while list queries drop it. Targets are expected to keep one row per ad
 * group and category, with a later save replacing the earlier value.
 */
package com.ixtavan.admanager.dal;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;

import com.ixtavan.admanager.ContextTestBase;
import com.ixtavan.admanager.dal.po.AdCreativePo;
import com.ixtavan.admanager.dal.po.AdMaterialPo;
import com.ixtavan.admanager.dal.po.Material;
import com.ixtavan.admanager.dal.po.TargetPo;
import com.ixtavan.admanager.dal.service.*;

class AdCreativeMaterialTargetDalTest extends ContextTestBase {
    @Resource
    private AdCreativeDalService adCreativeDalService;
    @Resource
    private CreativeDalService creativeDalService;
    @Resource
    private AdMaterialDalService adMaterialDalService;
    @Resource
    private MaterialDalService materialDalService;
    @Resource
    private TargetDalService targetDalService;

    /**
     * Relies on saveOrUpdate inserting a po that has no id and filling that id in.
     */
    private AdMaterialPo material(int storageId) {
        AdMaterialPo po = new AdMaterialPo();
        po.setStorageId(storageId);
        po.setAdvertiserId(1);
        adMaterialDalService.saveOrUpdate(po);
        return po;
    }

    private AdCreativePo creative(int group, int material) {
        AdCreativePo po = new AdCreativePo();
        po.setAdgroupId(group);
        po.setMaterialId(material);
        po.setName("创意" + material);
        adCreativeDalService.saveOrUpdate(po);
        return po;
    }

    @Test
    void creatives() {
        int group = unique();
        // Material ids are derived from the group, so each creative has its own material and b can
        // be reached later through group + 2.
        AdCreativePo a = creative(group, group + 1);
        AdCreativePo b = creative(group, group + 2);
        assertEquals(2, adCreativeDalService.findAdCreativeByAdGroupId(group).size());
        // selectAdGroupId is expected to return one entry per creative row of the group, not one
        // per distinct group.
        assertEquals(2, adCreativeDalService.selectAdGroupId(group).size());

        AdCreativePo stored = adCreativeDalService.getAdCreativeById(a.getId());
        stored.setClickThrough("http://click/a");
        adCreativeDalService.saveOrUpdate(stored);
        assertEquals("http://click/a", adCreativeDalService.getAdCreativeById(a.getId()).getClickThrough());

        // creativeDalService.delete is keyed by material id: group + 2 is b's material, and one
        // changed row is reported.
        assertEquals(1, creativeDalService.delete(Collections.singletonList(group + 2)));
        List<AdCreativePo> left = adCreativeDalService.findAdCreativeByAdGroupId(group);
        assertEquals(1, left.size());
        assertEquals(a.getId(), left.get(0).getId());
        assertEquals(Byte.valueOf((byte) 1), adCreativeDalService.getAdCreativeById(b.getId()).getIsDel());
    }

    @Test
    void materials() {
        int storage = unique();
        AdMaterialPo a = material(storage);
        AdMaterialPo b = material(storage + 1);
        material(storage + 2);
        a.setHover("悬停");
        adMaterialDalService.saveOrUpdate(a);
        assertEquals("悬停", adMaterialDalService.getAdMaterialById(a.getId()).getHover());

        // Only the first two storage ids are asked for, so the third material is not among the two
        // results.
        List<Material> found = materialDalService.selectByStorageId(Arrays.asList(storage, storage + 1));
        assertEquals(2, found.size());
        assertEquals(1, materialDalService.delete(Collections.singletonList(b.getId())));
        assertEquals(Byte.valueOf((byte) 1), adMaterialDalService.getAdMaterialById(b.getId()).getIsDel());

        // Both an empty list and a null list are refused with IllegalArgumentException and the
        // messages shown.
        assertEquals("storageIdList is empty", assertThrows(IllegalArgumentException.class,
                () -> materialDalService.selectByStorageId(Collections.emptyList())).getMessage());
        assertEquals("idList is empty", assertThrows(IllegalArgumentException.class,
                () -> materialDalService.delete(null)).getMessage());
    }

    @Test
    void targetsOnePerGroupAndCategory() {
        int group = unique();
        for (String value : new String[] { "1,2", "3" }) {
            TargetPo subject = new TargetPo();
            subject.setAdgroupId(group);
            subject.setCategory("subject");
            subject.setValue(value);
            assertTrue(targetDalService.saveOrUpdate(subject));
        }
        TargetPo subsite = new TargetPo();
        subsite.setAdgroupId(group);
        subsite.setCategory("subsite");
        subsite.setValue("11");
        targetDalService.saveOrUpdate(subsite);

        // The two subject saves leave one subject row holding the later value "3", and the test
        // expects subject to come before subsite.
        List<TargetPo> targets = targetDalService.findTargetByAdGroupId(group);
        assertEquals(2, targets.size());
        assertEquals("3", targets.get(0).getValue());
        assertEquals("subsite", targets.get(1).getCategory());
    }
}
