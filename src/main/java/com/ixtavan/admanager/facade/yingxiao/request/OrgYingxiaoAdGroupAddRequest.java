/*
 * Request for adding, cancelling or rejecting ad groups, reusing every field of AdGroupAddRequest
 * unchanged.
 */
package com.ixtavan.admanager.facade.yingxiao.request;

import com.ixtavan.admanager.facade.request.AdGroupAddRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class OrgYingxiaoAdGroupAddRequest extends AdGroupAddRequest {

    /**
     * A fixed serialization id keeps the serialized form stable.
     */
    private static final long serialVersionUID = -335123458071424592L;

}
