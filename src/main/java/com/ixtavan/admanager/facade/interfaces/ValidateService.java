/*
 * Contract to validate parameters, throwing on failure, and to return a printable view of them.
 */
package com.ixtavan.admanager.facade.interfaces;

/**
 * 请求参数校验
 */
public interface ValidateService {

	void validateParam() throws Exception;

	Object printParams();
}
