/*
 * Serializable Lombok data holder pairing an ad group description with its list of creatives.
 */
package com.ixtavan.admanager.facade.response;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class QudaoAdvertiseBo implements Serializable {
	    private static final long serialVersionUID = -1288356961320594311L;
		private String adGroupDesc;
	    /**
	     * Null until a setter assigns it.
	     */
	    private List<QudaoCreativeBo> qudaoCreativeBoList;
	    
}
