package com.ixtavan.admanager.facade.yingxiao.request;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrgYingxiaoAdGroupAddRequest implements Serializable {
    private static final long serialVersionUID = -335123458071424592L;

    private int userId;         //开户人
    private int userRole;       //开户人角色
    private long courseNumber;          //课程编号
    private int courseType;     //课程类型
    private int payType;        //付费方式
    private int tgPrice;        //推广价格
}
