/*
 * Sends HTTP GET and UTF-8 form-encoded POST requests and returns the response body as a string.
 * Each public method builds a new client and hands the request to invoke. invoke executes it and
 * passes any response to parseResponse, and the client is then closed in a finally block. Failures
 * are logged or printed, not thrown, so callers get a body, an empty string or null.
 */
package com.ixtavan.admanager.constant;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.CookieStore;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Http Get/Post
 * 
 */
public class HttpClientUtil {
	private static final Logger log = LoggerFactory.getLogger(HttpClientUtil.class);

	/**
	 * Send GET to the target address
	 *
	 * @param url
	 * @return
	 */
	public static String sendGet(String url) {
		log.info("HttpClientUtil sendGet url=" + url);
		HttpGet httpGet = new HttpGet(url);
		// A fresh default client per call means no connection is reused between calls.
		CloseableHttpClient httpclient = HttpClients.createDefault();
		String res = null;
		try {
			res = invoke(httpclient, httpGet);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			try {
				httpclient.close();
			} catch (IOException e) {
				log.error("HttpClientUtil sendGet", e);
			}
		}
		// Null only if invoke throws; a failed execute yields an empty string instead.
		return res;
	}

	/**
	 * 发送消息
	 * 
	 * @param url
	 *            地址
	 * @param params
	 *            该消息的参数
	 * @return
	 */
	public static String sendPost(String url, Map<String, String> params) {
		log.info("HttpClientUtil sendPost url=" + url);
		log.info("HttpClientUtil params=" + params);
		String res = null;

		// The cookie store lives only for this call, so cookies set by the server are dropped with
		// the client.
		CookieStore cookieStore = new BasicCookieStore();
		CloseableHttpClient httpclient = HttpClients.custom().setDefaultCookieStore(cookieStore).build();
		try {
			// A null params map or a null value throws inside getHttpPost, and the catch below
			// leaves res null.
			res = invoke(httpclient, getHttpPost(url, params));
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			try {
				httpclient.close();
			} catch (IOException e) {
				log.error("HttpClientUtil sendPost", e);
			}
		}

		return res;
	}

	private static HttpPost getHttpPost(String url, Map<String, String> params) {
		HttpPost httpPost = new HttpPost(url);
		Set<String> keySet = params.keySet();
		List<NameValuePair> nvps = new ArrayList<NameValuePair>();
		// Form fields follow the iteration order of the given map.
		for (String key : keySet) {
			nvps.add(new BasicNameValuePair(key, params.get(key).toString()));
		}
		try {
			httpPost.setEntity(new UrlEncodedFormEntity(nvps, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			log.error("HttpClientUtil getHttpPost", e);
		}
		return httpPost;
	}

	/**
	 * 访问服务器
	 * 
	 * @param httpclient
	 * @param request
	 * @return
	 */
	private static String invoke(CloseableHttpClient httpclient, HttpUriRequest request) {
		CloseableHttpResponse response = null;

		try {
			response = httpclient.execute(request);
		} catch (Exception e) {
			log.error("HttpClientUtil invoke", e);
		}
		// An empty result marks a failed execute, while a failed body read in parseResponse gives
		// null.
		String result = "";
		if (response != null) {
			result = parseResponse(response);
		}
		return result;
	}

	/**
	 * 解析返回的消息
	 * 
	 * @param response
	 * @return
	 */
	private static String parseResponse(HttpResponse response) {
		log.info("HttpClientUtil get response from http server..");
		HttpEntity entity = response.getEntity();
		log.info("HttpClientUtil response status: " + response.getStatusLine());
		String body = null;
		try {
			// Uses the entity's declared charset or else ISO-8859-1; a null entity throws here and
			// leaves body null.
			body = EntityUtils.toString(entity);
			log.info("HttpClientUtil parseResponse body:" + body);
		} catch (Exception e) {
			log.error("HttpClientUtil parseResponse entity: " + entity, e);
		}
		return body;

	}
}
