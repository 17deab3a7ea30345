/*
 * Groups enrollment records under one object type code, as a serializable Lombok bean whose
 * equality compares the type and the list contents.
 */
package com.ixtavan.admanager.facade.response;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@EqualsAndHashCode
@ToString
public class EnrollInfoListBo implements Serializable{

    private static final long serialVersionUID = -4690846279491993775L;

    private int enrollObjectType;
    private List<EnrollInfoBo> enrollInfoList;
}
