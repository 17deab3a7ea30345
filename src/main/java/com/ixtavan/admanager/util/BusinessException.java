/*
 * Unchecked exception carrying only a message, with no cause.
 */
package com.ixtavan.admanager.util;

/**
 * 业务异常: 其消息返回给调用方
 */
public class BusinessException extends RuntimeException {

	private static final long serialVersionUID = -3961374018219454217L;

	public BusinessException(String message) {
		super(message);
	}
}
