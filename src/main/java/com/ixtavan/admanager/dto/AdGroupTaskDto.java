package com.ixtavan.admanager.dto;

import com.ixtavan.admanager.po.AdGroup;

import java.io.Serializable;

import lombok.Data;

/**
 * 待处理的广告组上下线任务, 序列化在 SERIAL_OBJ_PATH 目录中
 */
@Data
public class AdGroupTaskDto implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * AdGroup must be Serializable too, or writing a task with a non-null adGroup fails.
     */
    private AdGroup adGroup;
    // 上下线状态, 为 PublishStatusEnum 的序号
    private int status;
    private String path;
    private String uuid;
}
