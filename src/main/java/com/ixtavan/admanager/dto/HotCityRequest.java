/*
 * Adds no fields; a hot-city request carries only what Request holds.
 */
package com.ixtavan.admanager.dto;

import com.ixtavan.support.web.dto.Request;

public class HotCityRequest extends Request {

}
