/*
 * An operation log entry with an operator id, a target and a creation time.
 */
package com.ixtavan.admanager.po;

import java.util.Date;

import lombok.Data;

/**
 * 操作记录
 */
@Data
public class OpLog {
    private Integer id;
    private String opId;
    private String target;
    private Date createTime;
}
