/*
 * Serializable query bean carrying banner id, area id and campaign name filters plus paging, with
 * accessors, equals and toString generated by Lombok.
 */
package com.ixtavan.admanager.facade.request;

import com.ixtavan.support.web.dto.PageDto;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class BannerQueryRequestBo implements Serializable {
    private static final long serialVersionUID = -922475465015368820L;
    private Integer adBannerId;
    //广告位编号
    private Integer areaId;
    //课程名称
    private String campaignName;
    private PageDto pageDto;

}
