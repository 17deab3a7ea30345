/*
 * Runs a CallService callback and, if it throws, puts an error status and a ResponseError carrying
 * the exception message on the given Response; on success the response is left as it was.
 */
package com.ixtavan.admanager.util;

import com.ixtavan.support.web.dto.Response;
import com.ixtavan.support.web.dto.ResponseError;

public  class ResponseErrorHandler {
	public static void handleError(Response response,CallService callService){
		try{
			callService.excute();
		}catch(BusinessException e){
			response.setStatus(Response.ResponseStatus.BUSINESS_ERROR);
	        ResponseError error=new ResponseError(Response.ResponseStatus.BUSINESS_ERROR.getCode(),e.getMessage());
	        response.setError(error);
		}catch(Exception e){
			response.setStatus(Response.ResponseStatus.SYSTEM_ERROR);
	        ResponseError error=new ResponseError(Response.ResponseStatus.SYSTEM_ERROR.getCode(),e.getMessage());
	        e.printStackTrace();
	        response.setError(error);
		}
	}
	
	public interface CallService{
	    public void excute();
	}
}
