/*
 * Wraps one AdPosDto in the shared Request type, so an ad position travels as this request's
 * single field.
 */
package com.ixtavan.admanager.dto;

import com.ixtavan.support.web.dto.Request;

public class AdPosRequest extends Request{

    private static final long serialVersionUID = 9051967206924375403L;

    private AdPosDto adPos;

    public AdPosDto getAdPos() {
        return adPos;
    }

    public void setAdPos(AdPosDto adPos) {
        this.adPos = adPos;
    }
    
}
