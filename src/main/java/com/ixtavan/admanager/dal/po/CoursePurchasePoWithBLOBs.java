package com.ixtavan.admanager.dal.po;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 课程购买 (含大字段)
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CoursePurchasePoWithBLOBs extends CoursePurchasePo {
}
