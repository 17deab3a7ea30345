/*
 * Serializable Lombok data holder for an ad group's bid, billing type, budget and owner
 * identifiers.
 */
package com.ixtavan.admanager.facade.response;

import java.io.Serializable;

import lombok.Data;

@Data
public class JifeiAdGroupBo implements Serializable {
	
	private static final long serialVersionUID = 7247821328401570114L;
	
	private int bid;               //出价
    private int bidType;          //计费方式
    private int budget;           //预算
    private int campaignId;       //推广计划id
    private int advertiserId;     //推广单元id
    /**
     * Only this identifier is a long; the others are int.
     */
    private long userNumber;      //服务商id
    private int userId;
    private int role;
    
}
