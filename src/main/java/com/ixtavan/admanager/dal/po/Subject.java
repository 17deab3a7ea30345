/*
 * Lombok data holder for a subject node that points up through parentId, with a level and a
 * subNodes count.
 */
package com.ixtavan.admanager.dal.po;

import lombok.Data;

/**
 * 学科
 */
@Data
public class Subject {
    private Integer id;
    private String name;
    private Integer level;
    private Integer parentId;
    private Integer subNodes;
}
