/*
 * Runs a two-step EAP-AKA exchange over gzip-compressed HTTP POSTs. The first request is sent on
 * the calling thread, and its decoded body is handed to the first callback together with a
 * listener. When that listener reports a challenge response, the second request is built and sent
 * from a task submitted through TaskSubmitter, reusing the URL and header map kept in fields. One
 * HttpClient serves both calls and is shut down when the second call ends or the first fails with
 * an I/O error. Every failure goes to the first callback as text starting with aka_error_start:
 * and a null listener.
 */
package com.att.halox.plugin.core;

import android.content.Context;

import com.att.halox.plugin.utils.LogUtil;
import com.dalvarel.MyConveyor.core.Callback;
import com.dalvarel.MyConveyor.util.TaskSubmitter;
import com.dalvarel.itool.CommonUtils;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.impl.client.DefaultHttpClient;

class AkaRequestSender {
	/**
	 * Set from the first request and read again by the background second call, so both calls post
	 * to the same URL; a later call on the same instance overwrites it.
	 */
	private String requestUrl = null;
	/**
	 * Raw map filled by applyHeader; its keys and values are cast to String when copied onto each
	 * request, so any other type throws ClassCastException.
	 */
	private Map headers = null;
	
    private final HttpGzipWriter gzipWriter = new MyHttpClientGzipWriter();
    

	/**
	 * Builds a fresh HttpPost and copies and logs every header entry; an empty map gives a post
	 * with no headers, while a null map throws NullPointerException from isEmpty.
	 */
	private static HttpRequestBase buildPostRequest(String url, Map headers) {
		HttpPost httpPost = new HttpPost(url);
		if(!headers.isEmpty()){
			Set  headKeys = headers.keySet();
			for(Iterator it = headKeys.iterator(); it.hasNext();){
				Object akey = it.next();
				Object value = headers.get(akey);
				LogUtil.LogMe("the header :"+akey+",value:"+value);
				httpPost.addHeader((String)akey, (String)value);
				akey = null;
				value = null;
			}
			headKeys = null;
		}
		return httpPost;
	}
	
	public void sendEapAkaRequests(Context context, final NetWorkResponse firstCallback, final NetWorkResponse secondCallback, EapAkaRequest firstRequest, final EapAkaRequest secondRequest) {

		// Captured by the background task so the second call reuses the same client; that task's
		// finally block is what shuts it down on the normal path.
		final HttpClient httpClient = new DefaultHttpClient();
		HttpRequestBase httpPost = null;
		
		// Any failure while preparing the first request, including building or gzip-writing its
		// data, is reported once and ends the method before any network traffic.
		try{
			requestUrl = firstRequest.loadUrl().getValue();
			
			LogUtil.LogMe("the url in first request is:"+requestUrl);
			
			headers = new HashMap();
			firstRequest.applyHeader(headers);
			httpPost = buildPostRequest(requestUrl, headers);

			//First call JSON data
			gzipWriter.writeByGzipFormat(null, firstRequest.buildRequestData(null), firstCallback, (HttpPost)httpPost);
		} catch (Exception e) {
			firstCallback.onResponse(("aka_error_start:"+e.getMessage()), null);
			return;
		}
		
		try {
			/** *** send request ***** **/
			LogUtil.LogMe("before request!");
			// Blocks the calling thread until the first response arrives.
			HttpResponse httpResp = httpClient.execute(httpPost);
			LogUtil.LogMe("after request!");
			
			int responseCode = httpResp.getStatusLine().getStatusCode();
			LogUtil.LogMe("http response status code for first call:"+responseCode);
			if(responseCode==200) {
				
					 // The body is always read as gzip whatever the server sends; a non-gzip body
					 // makes GZIPInputStream throw IOException, which reaches the catch below.
					 final String firstResponseTxt = EakAkaUtil.streamReader(new GZIPInputStream(httpResp.getEntity().getContent()), firstCallback);
					if(CommonUtils.isEmpty(firstResponseTxt)) {
						LogUtil.LogMe("firstResponseTxt is null ,give up!");
						firstCallback.onResponse(("aka_error_start:firstResponseTxt is null ,give up!"), null);
						return;
					}
					LogUtil.LogMe("firstResponseTxt is :"+firstResponseTxt);
					// The second call starts only when the consumer of the first response calls
					// onResult on this listener; if it never does, no second request is sent.
					firstCallback.onResponse(firstResponseTxt,new ResponseHandlerListener() {
							@Override
							public void onResult(final String challengeResp) {
								TaskSubmitter.submit(new Callback() {
									@Override
									public void execute() {
										try {
											if(CommonUtils.isEmpty(challengeResp)) {
												LogUtil.LogMe("response_authentication is null ,give up!");
												firstCallback.onResponse(("aka_error_start:response_authentication is null ,give up!"), null);
												return;
											}
											LogUtil.LogMe("build the second call...");
											HttpRequestBase secondCallBase = buildPostRequest(requestUrl, headers); //this will reset URL as well. if URL would be different for 2nd call, the requestUrl need to be updated.
											
											//JSON data for the secondCall.
											gzipWriter.writeByGzipFormat(null, secondRequest.buildRequestData(challengeResp), secondCallback, (HttpPost)secondCallBase);
											
											HttpResponse httpResp = httpClient.execute(secondCallBase);
											int responseCode = httpResp.getStatusLine().getStatusCode();
											LogUtil.LogMe("http response status code for second call:"+responseCode);
											if(HttpStatus.SC_OK==responseCode) {
												String secondResponseTxt = EakAkaUtil.streamReader(new 	GZIPInputStream(httpResp.getEntity().getContent()), secondCallback);
											
												if(CommonUtils.isEmpty(secondResponseTxt)) {
													LogUtil.LogMe("secondResponseTxt is null ,give up!");
													firstCallback.onResponse(("aka_error_start:secondResponseTxt is null ,give up!"), null);
													return;
												}
												LogUtil.LogMe("secondResponseTxt is :"+secondResponseTxt);
												// Only a successful second response reaches
												// secondCallback, with a null listener because no
												// step follows; all second-stage errors go to
												// firstCallback.
												secondCallback.onResponse(secondResponseTxt,null);
											} else {
												firstCallback.onResponse(("aka_error_start:Invalid responseCode in secondRequest,responseCode is:"+responseCode), null);
											}
										} catch(IOException ioe) {
											new Exception("IOException ..>>>> is :"+ioe.getMessage());
											LogUtil.LogMe("IOException ..>>>> is :"+ioe.getMessage());
											firstCallback.onResponse(("aka_error_start:"+ioe.getMessage()), null);
										} finally {
											if (httpClient != null) {
												httpClient.getConnectionManager().shutdown();
											}
										}
									}
								});
							}
					 });
			} else {
				firstCallback.onResponse(("aka_error_start:Invalid responseCode in firstRequest,responseCode is:"+responseCode), null);
			} 

		} catch (MalformedURLException e) {
			LogUtil.e(AkaRequestSender.class.getSimpleName(), "the MalformedURLException in the request:"+e.getMessage());
			firstCallback.onResponse(("aka_error_start:"+e.getMessage()), null);
			// Shutdown is done here because on this path the background task that normally closes
			// the client is never submitted.
			httpClient.getConnectionManager().shutdown();
		} catch (IOException e) {
			LogUtil.e(AkaRequestSender.class.getSimpleName(), "the IOException in the request:"+e.getMessage());
			firstCallback.onResponse(("aka_error_start:"+e.getMessage()), null);
			httpClient.getConnectionManager().shutdown();
		} 
	}
}
