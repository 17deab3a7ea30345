package com.ixtavan.admanager.util;

import com.ixtavan.support.web.dto.Response;
import com.ixtavan.support.web.dto.ResponseError;

public  class ResponseErrorHandler {
	public static void handleError(Response resposne,CallService callService){
		try{
			callService.excute();
		}catch(BusinessException e){
			resposne.setStatus(Response.ResponseStatus.BUSINESS_ERROR);
	        ResponseError error=new ResponseError(Response.ResponseStatus.BUSINESS_ERROR.getCode(),e.getMessage());
	        resposne.setError(error);
		}catch(Exception e){
			resposne.setStatus(Response.ResponseStatus.SYSTEM_ERROR);
	        ResponseError error=new ResponseError(Response.ResponseStatus.SYSTEM_ERROR.getCode(),e.getMessage());
	        e.printStackTrace();
	        resposne.setError(error);
		}
	}
	
	public interface CallService{
	    public void excute();
	}
}
