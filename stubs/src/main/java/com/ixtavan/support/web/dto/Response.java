// Stand-in for the maker's library com.ixtavan.support (not in any registry): a response with its status and error.
package com.ixtavan.support.web.dto;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class Response extends BaseDto {
    private static final long serialVersionUID = 1L;
    private ResponseStatus status = ResponseStatus.SUCCESS;
    private ResponseError error;

    public enum ResponseStatus {
        SUCCESS(0), BUSINESS_ERROR(1), SYSTEM_ERROR(2);

        private final int code;

        ResponseStatus(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }
}
