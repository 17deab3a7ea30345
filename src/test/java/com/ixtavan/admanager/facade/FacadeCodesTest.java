/*
 * Checks the code tables of the facade enums and a few request helpers without any Spring context.
 * Every listed enum must accept its own codes and reject 999, course-type codes must map between
 * two numbering schemes, verify types must convert and be named, and a sample banner request must
 * print as JSON. The enums are reached by reflection, so each needs a public static hasValue(int)
 * and a public getCode() returning an Integer.
 */
package com.ixtavan.admanager.facade;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;

import org.junit.jupiter.api.Test;

import com.ixtavan.admanager.constant.PayType;
import com.ixtavan.admanager.constant.SaleType;
import com.ixtavan.admanager.facade.enums.*;
import com.ixtavan.admanager.facade.request.BannerAddAdGroupRequestBo;
import com.ixtavan.admanager.facade.request.VerifyRequestBo;

class FacadeCodesTest {

    @Test
    void eachEnumKnowsItsCodes() throws Exception {
        Class<?>[] enums = { AdGroupInfoTypeEnum.class, PublishStatusEnum.class, SendMethodEnum.class, SendObjectEnum.class,
                ActivityStatusEnum.class, ApproveEnum.class, BidTypeEnum.class, DeleteStatusEnum.class, CourseTypeEnum.class,
                CturnTypeEnum.class, SaleTypeEnum.class, AdLaunchEventStatusEnum.class, PlatFormTypeEnum.class,
                AdLaunchEventOperateTypeEnum.class, CampaignSourceEnum.class, MaterialTypeEnum.class };
        for (Class<?> type : enums) {
            Method hasValue = type.getMethod("hasValue", int.class);
            for (Object constant : type.getEnumConstants()) {
                // The constant's name is passed as the failure message, so a constant whose code
                // is not accepted is named in the report.
                int code = (Integer) type.getMethod("getCode").invoke(constant);
                assertTrue((Boolean) hasValue.invoke(null, code), constant.toString());
            }
            // 999 is used as a code that no listed enum accepts.
            assertFalse((Boolean) hasValue.invoke(null, 999), type.getSimpleName());
        }
        // CourseTypeToAdmEnum is checked apart from the list above: 4 is accepted, 6 is not.
        assertTrue(CourseTypeToAdmEnum.hasValue(4));
        assertFalse(CourseTypeToAdmEnum.hasValue(6));
        assertTrue(PayType.valid(PayType.CPD.getValue()));
        // A SaleType value is not a valid PayType value, so the two code sets must stay apart at
        // that value.
        assertFalse(PayType.valid(SaleType.SALE.getValue()));
    }

    @Test
    void codesFixedByTheCallers() {
        assertEquals(3, AdGroupInfoTypeEnum.CLASS_COURSE.getCode());
        assertEquals(4, AdGroupInfoTypeEnum.VIDEO.getCode());
        assertEquals(AdGroupInfoTypeEnum.COURSE_3810.getCode(), CourseTypeToAdmEnum.getAdmCodeByCaesarCode(4));
        // ThreadPoolMonitor reads a task's status by position
        assertEquals(PublishStatusEnum.ONLINE, PublishStatusEnum.values()[0]);
        // valueOf(int) looks up by code, not by position: code 0 is OFFLINE, while position 0
        // holds ONLINE.
        assertEquals(PublishStatusEnum.OFFLINE, PublishStatusEnum.valueOf(0));
    }

    @Test
    void courseTypesMapBothWays() {
        // The mapping is not symmetric: Caesar code 5 maps to 3, but adm code 3 maps back to
        // Caesar code 1; unknown codes give -1 both ways.
        assertEquals(4, CourseTypeToAdmEnum.getAdmCodeByCaesarCode(3));
        assertEquals(3, CourseTypeToAdmEnum.getAdmCodeByCaesarCode(5));
        assertEquals(-1, CourseTypeToAdmEnum.getAdmCodeByCaesarCode(9));
        assertEquals(1, CourseTypeToAdmEnum.getCaesarCodeByAdmCode(3));
        assertEquals(4, CourseTypeToAdmEnum.getCaesarCodeByAdmCode(5));
        assertEquals(-1, CourseTypeToAdmEnum.getCaesarCodeByAdmCode(9));
    }

    @Test
    void verifyTypes() {
        // Types 2 and 3 both convert to the class-course code 3 while 4 passes through unchanged;
        // a type with no name, such as 1, gets an empty string.
        assertEquals(AdGroupInfoTypeEnum.CLASS_COURSE.getCode(), VerifyRequestBo.convertType(2));
        assertEquals(AdGroupInfoTypeEnum.CLASS_COURSE.getCode(), VerifyRequestBo.convertType(3));
        assertEquals(4, VerifyRequestBo.convertType(4));
        assertEquals("直播课", VerifyRequestBo.getTypeName(2));
        assertEquals("线下班课", VerifyRequestBo.getTypeName(3));
        assertEquals("视频课", VerifyRequestBo.getTypeName(4));
        assertEquals("微课", VerifyRequestBo.getTypeName(5));
        assertEquals("", VerifyRequestBo.getTypeName(1));
    }

    @Test
    void bannerSamplePrintsAsJson() {
        // main writes the sample to System.err, so stderr is redirected into a buffer and restored
        // in finally even if main throws.
        PrintStream err = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setErr(new PrintStream(out, true));
        try {
            BannerAddAdGroupRequestBo.main(new String[0]);
        } finally {
            System.setErr(err);
        }
        String json = out.toString();
        // The JSON must show sale type 20, bid 100 and a subject target whose value is the string
        // 579.
        assertTrue(json.contains("\"saleType\":20") && json.contains("\"bid\":100"), json);
        assertTrue(json.contains("{\"category\":\"subject\",\"value\":\"579\"}"), json);
    }
}
