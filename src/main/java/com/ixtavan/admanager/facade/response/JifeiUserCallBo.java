/*
 * Serializable response bean holding a bid, bid type, budget, campaign ID, advertiser ID and user
 * number, with Lombok-generated accessors, equals and toString.
 */
package com.ixtavan.admanager.facade.response;

import java.io.Serializable;

import lombok.Data;

@Data
public class JifeiUserCallBo implements Serializable{


	private static final long serialVersionUID = 2198569252407144700L;
	
	private int bid;
	private int bidType;
	private int budget;
	private int campaignId;
	private int advertiserId;
	private long userNumber;

}
