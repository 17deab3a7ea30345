/*
 * Carries one enrollment record as a serializable Lombok bean, with times held as strings and
 * extra object data in a free-form map.
 */
package com.ixtavan.admanager.facade.response;

import java.io.Serializable;
import java.util.Map;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@EqualsAndHashCode
@ToString
public class EnrollInfoBo implements Serializable {

    private static final long serialVersionUID = -6546531156272928320L;

    private long enrollObjectId;
    private int courseType;
    private long applicantsId;
    private int applicantsRole;
    private int status;
    private String enrollTime;
    private String passTime;
    private String rejectTime;
    private String suggestion;
    /**
     * Values put here must be Serializable, or serializing the bean fails.
     */
    private Map<String,Object> ObjectInfo;
}
