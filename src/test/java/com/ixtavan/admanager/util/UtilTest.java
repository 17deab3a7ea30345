/*
 * Checks two static helpers: ResponseErrorHandler.handleError, which runs a callback and records
 * any exception it throws on the given Response, and JuImgUtil.getImageById, which maps an id and
 * a second number to an image URL or to null.
 */
package com.ixtavan.admanager.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

import com.ixtavan.support.web.dto.Response;

class UtilTest {

    @Test
    void errorHandlerSortsExceptions() {
        Response business = new Response();
        ResponseErrorHandler.handleError(business, () -> {
            throw new BusinessException("名称已存在");
        });
        // A BusinessException sets BUSINESS_ERROR, and the error carries that status's code and
        // the exception's message unchanged.
        assertEquals(Response.ResponseStatus.BUSINESS_ERROR, business.getStatus());
        assertEquals(Response.ResponseStatus.BUSINESS_ERROR.getCode(), business.getError().getCode());
        assertEquals("名称已存在", business.getError().getMsg());

        Response system = new Response();
        ResponseErrorHandler.handleError(system, () -> {
            throw new IllegalStateException("boom");
        });
        assertEquals(Response.ResponseStatus.SYSTEM_ERROR, system.getStatus());
        assertEquals("boom", system.getError().getMsg());

        // When the callback throws nothing, the status stays as it was and no error is attached.
        Response fine = new Response();
        Response.ResponseStatus before = fine.getStatus();
        ResponseErrorHandler.handleError(fine, () -> { });
        assertEquals(before, fine.getStatus());
        assertNull(fine.getError());
    }

    @Test
    void juImageById() {
        assertEquals("https://images.example/0cms/d/file/content/2015/07/55b83bbbe1fd1.jpg", JuImgUtil.getImageById(565, 4));
        assertEquals("https://images.example/0cms/d/file/content/2015/08/55e0498b940cf.jpg", JuImgUtil.getImageById(47800, 3));
        // The same id with a different second argument gives null, so both arguments decide the
        // result.
        assertNull(JuImgUtil.getImageById(565, 3));
    }
}
