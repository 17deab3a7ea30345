/*
 * Wraps one CampaignDto in the shared Request type; the campaign is this request's only field
 * besides what Request holds.
 */
package com.ixtavan.admanager.dto;

import com.ixtavan.support.web.dto.Request;

public class CampaignRequest extends Request {

    private static final long serialVersionUID = -779304013043195382L;
    private CampaignDto campaign;

    public CampaignDto getCampaign() {
        return campaign;
    }

    public void setCampaign(CampaignDto campaign) {
        this.campaign = campaign;
    }
}
