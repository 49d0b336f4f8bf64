/*
 * Interprets the status code and Location header of a consent-check response and turns them into
 * listener calls. It parses the original request URL for client_id, state and redirect_uri. A 200
 * or 302 first reports the bare code, and codes rejected by allowedCode stop handling. Otherwise,
 * a Location under redirect_uri has its fragment prefix stripped and its parameters read into an
 * AuthsvcError. If an error field is set, the listener fails. A clean set is read into an
 * AuthsvcResponse, given the collected headers, and sent to the listener as text.
 */
package com.att.halox.common.utils;

import android.net.Uri;

import com.att.halox.common.base.BaseResponseCodeHandler;
import com.att.halox.common.base.HaloXCommonCore;
import com.att.halox.common.beans.AuthsvcError;
import com.att.halox.common.beans.AuthsvcResponse;
import com.att.halox.common.beans.ConsentCheckResponse;
import com.att.halox.common.core.ConsentInfoResponseListener;
import com.dorrira.MyDroidLib.util.json.DroidJsonHandler;
import com.dalvarel.itool.CommonUtils;

import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

class ConsentCheckResponseHandler extends BaseResponseCodeHandler {

	final ConsentCheckRequest request;
	ConsentCheckResponseHandler(ConsentCheckRequest request) {
	
		this.request = request;
	}

	@Override
	public void onResponseCode(URLConnection conn, int responseCode) {

		
		// Parsed once because client_id, state and redirect_uri from this URL feed every error
		// object and the redirect check below.
		Uri uri_origin = Uri.parse(this.request.requestUrl);
		
		HaloXCommonCore.yeslog.debug(">>> consent response: " + responseCode);
		
		// Both 200 and 302 produce an immediate onSuccess carrying the code as text, for example
		// "302". Control then continues into the checks below, so the same response can reach the
		// listener again.
		if(responseCode == 200 || responseCode == 302) {
			HaloXCommonCore.yeslog.debug(">>> consent response: " + responseCode);
			
			
			if (request.task.listener != null) {
				
				List<String> list = new ArrayList<String>();
				list.add(String.valueOf(responseCode));
				Map<String, List<String>> x = new HashMap<String, List<String>>();
				x.put("responseCode", list);
	
				request.task.listener.onSuccess(new ConsentCheckResponse("responseCode",String.valueOf(responseCode) ));
					
			}
			
		} 
		
		
		
		// allowedCode comes from BaseResponseCodeHandler and takes the code as a string. A
		// rejected code builds and logs an AuthsvcError, then returns without reading the Location
		// header.
		if(!allowedCode(""+responseCode)) {	
			if(request.task.listener!=null) {
		
				
		
				AuthsvcError authsvcError = new AuthsvcError(uri_origin.getQueryParameter("client_id"), 
						uri_origin.getQueryParameter("state"),
						"backend error", "backend is responding with responseCode:"+responseCode, ""+responseCode,request.responseMap);
				
				HaloXCommonCore.yeslog.debug(">>> error backend error checkConsentApp: " + authsvcError.toString());
			
			}
			return;

		}
		

		
		
		
		/*
		 * need to get redirect URL
		 */
		String location = conn.getHeaderField("Location");
		
		// Only a Location that begins with the request's redirect_uri is parsed. A null Location
		// or any other target goes to the else branch, which fails the listener.
		if(location!= null && location.startsWith(uri_origin.getQueryParameter("redirect_uri"))){
			
					// For a fragment-style redirect, with redirect_uri "cb" and Location
					// "cb#code=x&state=y", removing "cb#" leaves "code=x&state=y" for parseQuery.
					// A Location without that prefix is passed on unchanged.
					if (location.startsWith(uri_origin.getQueryParameter("redirect_uri")+ "#")) {
						location = location.replace(
								uri_origin.getQueryParameter("redirect_uri") + "#", "");
					}

					Map<String, String> authResult_parameters = CommonUtils.parseQuery(location);
					
					// A null result from parseQuery fails the listener and ends handling here.
					if( authResult_parameters == null){
						HaloXCommonCore.yeslog.debug("empty parameters in Redirect_uri..");
						if(request.task.listener!=null) {
							
							AuthsvcError authsvcError = new AuthsvcError(uri_origin.getQueryParameter("client_id"), 
									uri_origin.getQueryParameter("state"),
									"backend error", "empty parameters in Redirect_uri..", ""+responseCode,request.responseMap);
							
							HaloXCommonCore.yeslog.debug(">>> error backend error checkConsentApp: " + authsvcError.toString());
							request.task.listener.onFailed(authsvcError.toString());
						}
						return;
					}
					
					HaloXCommonCore.yeslog.debug("the size of parameters in Redirect_uri:"+authResult_parameters.size());
					for (String key : authResult_parameters.keySet()) {
						HaloXCommonCore.yeslog.debug(key);
					}
					
					
					// The parameters are read into an error bean first. Only if neither error nor
					// error_description ends up set are they read again as a success response.
					AuthsvcError authsvcError = new AuthsvcError();
					
					try {
						
						DroidJsonHandler.ReadMap(authsvcError, authResult_parameters, HaloXCommonCore.logProvider);
						
						HaloXCommonCore.yeslog.debug(">>>> authsvcError:" + authsvcError);
						
					} catch (IllegalArgumentException iaex) {
						HaloXCommonCore.yeslog.debug(">>>> HttpProvider.class.getName().IllegalArgumentException:" + iaex.getMessage());
						if(request.task.listener!=null) {
							authsvcError = new AuthsvcError(uri_origin.getQueryParameter("client_id"), 
									uri_origin.getQueryParameter("state"),
									"backend error", iaex.getMessage(), ""+responseCode,request.responseMap);
						}
						// A map the bean reader rejects ends handling at this return.
						return;
					} catch (IllegalAccessException iaex) {
						HaloXCommonCore.yeslog.debug(">>>> HttpProvider.clx ass.getName().IllegalAccessException:" + iaex.getMessage());
						if(request.task.listener!=null) {
							authsvcError = new AuthsvcError(uri_origin.getQueryParameter("client_id"), 
									uri_origin.getQueryParameter("state"),
									"backend error", iaex.getMessage(), ""+responseCode,request.responseMap);
						}
						return;
					}
					
					
					// Either field alone is enough to count as a failure, and the listener
					// receives the error's toString text.
					if(authsvcError.getError()!= null || authsvcError.getError_description()!= null) {
						ConsentInfoResponseListener listener = request.task.listener;
						if (listener != null) {
							listener.onFailed(authsvcError.toString());
						}
						return;
						
					} else {
						
						AuthsvcResponse authsvcResponse = new AuthsvcResponse();
						try {
							// Reads the same parameter map a second time, now into the success
							// bean.
							DroidJsonHandler.ReadMap(authsvcResponse, authResult_parameters, HaloXCommonCore.logProvider);
							HaloXCommonCore.yeslog.debug("authsvcResponse:"+authsvcResponse);
											
							
						} catch (IllegalArgumentException iaex) {
							HaloXCommonCore.yeslog.debug(HaloXApiRequests.class.getName() +  ".IllegalArgumentException:" + iaex.getMessage());
							if(request.task.listener!=null) {
								authsvcError = new AuthsvcError(uri_origin.getQueryParameter("client_id"), 
										uri_origin.getQueryParameter("state"),
										"backend error", iaex.getMessage(), ""+responseCode,request.responseMap);
									}
							return;
						} catch (IllegalAccessException iaex) {
							HaloXCommonCore.yeslog.debug(HaloXApiRequests.class.getName() +  ".IllegalAccessException:" + iaex.getMessage());
							if(request.task.listener!=null) {
								authsvcError = new AuthsvcError(uri_origin.getQueryParameter("client_id"), 
										uri_origin.getQueryParameter("state"),
										"backend error", iaex.getMessage(), ""+responseCode,request.responseMap);
									}
							return;
						}
						
			
						// The headers collected by the request are attached to the response bean,
						// and the listener receives the bean's text.
						authsvcResponse.setHttpResponseHeader(request.responseMap);
						if (request.task.listener != null) {
							request.task.listener.onSuccess(new ConsentCheckResponse("AuthsvcResponse", authsvcResponse.toString()));
						}
						
					}
			
		}else {
			
			HaloXCommonCore.yeslog.debug(">>> the " + responseCode + " location is null or not start with Redirect_uri ");
			if(request.task.listener!=null) {
				
				AuthsvcError authsvcError = new AuthsvcError(uri_origin.getQueryParameter("client_id"), 
						uri_origin.getQueryParameter("state"),
						"backend error", " location is null or not start with Redirect_uri ", ""+responseCode,request.responseMap);
				
				
				HaloXCommonCore.yeslog.debug(">>> error checkConsentApp: " + authsvcError.toString());
				request.task.listener.onFailed(authsvcError.toString());
			}
			
			return;
		}
		
		
	}

}
