/*
 * Serializable response type with no fields of its own.
 */
package com.ixtavan.admanager.facade.response;

import java.io.Serializable;

import lombok.Data;

@Data
public class AdGroupBo implements Serializable {

	private static final long serialVersionUID = 1L;

}
