/*
 * Wraps one CreativeDto in the shared Request type as its only field beyond what Request already
 * holds.
 */
package com.ixtavan.admanager.dto;

import com.ixtavan.support.web.dto.Request;

public class CreativeRequest extends Request{

    private static final long serialVersionUID = -2977991120936266646L;
    
    private CreativeDto creative;

    public CreativeDto getCreative() {
        return creative;
    }

    public void setCreative(CreativeDto creative) {
        this.creative = creative;
    }
    
    
}
