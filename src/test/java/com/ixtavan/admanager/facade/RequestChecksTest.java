/*
 * Pins the order and text of each request object's validateParam checks. Each block starts from an
 * empty request and fills one field at a time, expecting the message of the next failing check
 * until the call passes. No Spring context is involved.
 */
package com.ixtavan.admanager.facade;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

import com.ixtavan.admanager.dto.UploadFileDto;
import com.ixtavan.admanager.facade.request.*;
import com.ixtavan.support.web.dto.PageDto;

class RequestChecksTest {

    private static void refused(String message, Executable check) {
        // Any exception type is accepted; only the message must match exactly.
        assertEquals(message, assertThrows(Exception.class, check).getMessage());
    }

    @Test
    void verifyRequest() throws Exception {
        VerifyRequestBo bo = new VerifyRequestBo();
        refused("verifyStatus is empty", bo::validateParam);
        bo.setVerifyStatus(1);
        refused("type is empty", bo::validateParam);
        bo.setType(2);
        PageDto page = new PageDto();
        // A fresh PageDto fails on pageNum and then on pageSize, so both must be set for a paged
        // request to pass.
        bo.setPageDto(page);
        refused("pageNum less than 0", bo::validateParam);
        page.setPageNum(1);
        refused("pageSize less than 0", bo::validateParam);
        page.setPageSize(10);
        bo.validateParam();
    }

    @Test
    void verifyAddAndUpdate() throws Exception {
        VerifyAddAndUpdateRequestBo bo = new VerifyAddAndUpdateRequestBo();
        refused("infoNumber is empty", bo::validateParam);
        bo.setInfoNumber(5L);
        refused("type is empty", bo::validateParam);
        bo.setType(2);
        refused("pp is empty", bo::validateParam);
        bo.setPp(0.25);
        refused("pt is empty", bo::validateParam);
        bo.setPt(0.5);
        // 0.25 and 0.5 sum to 0.75 and are refused; 0.25 and 0.75 sum to exactly 1.0 in double
        // arithmetic, since both are exact binary fractions, and pass.
        refused("pp and pt sum is not 100%", bo::validateParam);
        bo.setPt(0.75);
        bo.validateParam();

        UploadFileDto upload = new UploadFileDto();
        // Each upload entry is checked too, url before storageId.
        bo.setUploadList(Collections.singletonList(upload));
        refused("url is empty", bo::validateParam);
        upload.setUrl("http://img/1.jpg");
        refused("storageId is empty", bo::validateParam);
        upload.setStorageId(3);
        bo.validateParam();
    }

    @Test
    void infoNumberStopSuggest() throws Exception {
        VerifyRequestInfoNumber info = new VerifyRequestInfoNumber();
        refused("infoNumber is empty", info::validateParam);
        info.setInfoNumber(1L);
        info.validateParam();

        StopActivityRequestBo stop = new StopActivityRequestBo();
        refused("活动ID不能为空", stop::validateParam);
        stop.setActivityId(3);
        stop.validateParam();

        SuggestRequestBo suggest = new SuggestRequestBo();
        suggest.setActivityId(3);
        // A suggestion needs both an activity id and an enrolled object id.
        refused("活动或者报名对象不能为空", suggest::validateParam);
        suggest.setEnrollObjectId(9);
        suggest.validateParam();
    }

    @Test
    void sendObjects() throws Exception {
        SendObjectsBo bo = new SendObjectsBo();
        bo.setActivityId(1);
        // The activity id and regions are checked together, then at least one send object, then at
        // least one send method.
        refused("活动ID及发送区域不能为空", bo::validateParam);
        bo.setSendRegions(Arrays.asList(11, 12));
        refused("至少选择一种发送对象", bo::validateParam);
        bo.setSendObjects(1);
        refused("至少选择一种发送方式", bo::validateParam);
        bo.setSendMethod(1);
        bo.validateParam();
    }
}
