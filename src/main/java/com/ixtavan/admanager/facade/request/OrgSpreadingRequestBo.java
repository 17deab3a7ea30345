/*
 * Serializable Lombok bean pairing paging data with an organization id and name; both are
 * reference types, so any left unset stay null.
 */
package com.ixtavan.admanager.facade.request;

import com.ixtavan.support.web.dto.PageDto;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class OrgSpreadingRequestBo implements Serializable {
    private static final long serialVersionUID = -1423916426581078243L;
    //页面信息
    private PageDto pageDto;
    //机构id
    private Long userNumber;
    //机构名称
    private String userName;
}
