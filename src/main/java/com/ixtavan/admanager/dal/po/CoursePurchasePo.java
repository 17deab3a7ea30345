/*
 * Lombok data holder for a course purchase: purchase id, course number, buying user, a BigDecimal
 * price and a status code.
 */
package com.ixtavan.admanager.dal.po;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * 课程购买
 */
@Data
public class CoursePurchasePo {
    private Integer id;
    private Long purchaseId;
    private Long courseNumber;
    private Integer userId;
    private BigDecimal price;
    private Integer status;
    private Date createTime;
}
