/*
 * Builds the JSON bodies for the two EAP-AKA calls and queues them on the shared
 * SDKHttpReuseConnection instance. Both bodies carry the method, a Base64 device id, the IMSI
 * converted by buildImsiEap, device and OS type and the manufacturer. They differ in message-id, 1
 * or 2, and the second adds the SIM response. Each request is marked as first or second call, set
 * to gzip with brackets, and given JSON and gzip headers, and its reply reaches the caller's
 * INetResponse.
 */
package com.att.halox.plugin.rm;

import android.content.Context;
import android.os.Build;
import android.util.Base64;

import com.att.halox.plugin.core.EakAkaUtil;
import com.att.halox.plugin.core.Env;
import com.att.halox.plugin.rm.json.JsonObject;
import com.att.halox.plugin.utils.LogUtil;
import com.dalvarel.MyConveyor.core.BaseTask;
import com.dalvarel.MyConveyor.core.Callback;
import com.dalvarel.MyConveyor.core.DefaultConveyor;

import java.io.UnsupportedEncodingException;

import org.apache.http.client.methods.HttpRequestBase;

@Deprecated
public class HttpRequestProvider {
	
	public static void EPAKAAuthNFirstCall(Env env, Context context, INetResponse response, String subscriberId_IMSI, String uuid_deviceid) {
		
		// A null IMSI or device id returns without queuing anything, so the caller's response
		// callback is never called and the flow stops there.
		if(subscriberId_IMSI==null||uuid_deviceid==null )
		{
			LogUtil.LogMe("imsi and deviceid are null in EPAKAAuthNFirstCall,give up .....");
			return ;
		}
		
		LogUtil.LogMe("in EPAKAAuthNFirstCall .....");
		JsonObject js = new JsonObject();
		js.put("message-id", 1L);
		js.put("method", "3gppAuthentication");

		byte[] deviceId = null;
		try {
			deviceId = uuid_deviceid.getBytes("UTF-8");
		} catch (UnsupportedEncodingException ume) {
			LogUtil.LogMe(ume.getMessage());
		}
		// Flag 0 is Base64.DEFAULT, which ends the output with a line break; trim removes it
		// before the value goes into the JSON.
		js.put("device-id", Base64.encodeToString(deviceId, 0).trim());
		
		String imsi_eap = EakAkaUtil.buildImsiEap(subscriberId_IMSI);
		js.put("imsi-eap", imsi_eap);
		js.put("device-type", 0L);
		js.put("os-type", 0L);
		js.put("device-name", Build.MANUFACTURER);
		
		String connect_url="";
		// Any env other than STAGE, including null, selects the production URL.
		if(Env.STAGE == env) {
			connect_url= "https://stage.service.example/WFC";
		} else {
			connect_url= "https://prod.service.example/WFC";
		}
		
		LogUtil.LogMe("connect to :"+connect_url);
		INetRequest localHttpPostExecutor = m_buildRequest(connect_url, js, response, 111,context);
		localHttpPostExecutor.setIsAkaFirstCall(true);
		localHttpPostExecutor.setUseGzip(true);
		localHttpPostExecutor.usingBrackets(true);
		// Adds the content-type and gzip encoding headers to the request it is given; a null
		// request is ignored.
		localHttpPostExecutor.setMyHeader(new HeaderSupporter() {
			@Override
			public void processHeader(HttpRequestBase requestBase) {
				if(null!=requestBase){
					requestBase.addHeader("Content-Type", "application/json");
		    		requestBase.addHeader("Content-Encoding", "gzip");
		    		requestBase.addHeader("Accept-Encoding", "gzip");
				}
			}
		});
		
		SDKHttpReuseConnection.getInstance().addRequest(localHttpPostExecutor);
	}
	
	public static void EPAKAAuthNSecondCall(Env env, Context context, INetResponse response, String subscriberId_IMSI, String uuid_deviceid, String ses_resp_base64) {
		
		if(subscriberId_IMSI==null||uuid_deviceid==null )
		{
			LogUtil.LogMe("imsi and deviceid are null in EPAKAAuthNFirstCall,give up .....");
			return ;
		}
		
		LogUtil.LogMe("in EPAKAAuthNSecondCall .....");
		JsonObject js = new JsonObject();
		js.put("message-id", 2L);
		js.put("method", "3gppAuthentication");
		
		byte[] deviceId = null;
		try {
			deviceId = uuid_deviceid.getBytes("UTF-8");
		} catch (UnsupportedEncodingException ume) {
			LogUtil.LogMe(ume.getMessage());
		}
		js.put("device-id", Base64.encodeToString(deviceId, 0).trim());
		
		String imsi_eap = EakAkaUtil.buildImsiEap(subscriberId_IMSI);
		js.put("imsi-eap", imsi_eap);
		
		js.put("device-type", 0L);
		js.put("os-type", 0L);
		js.put("device-name", Build.MANUFACTURER);
		// The SIM's SES response is the only field that the first call's body does not carry.
		js.put("aka-challenge-rsp", ses_resp_base64);
		
		String connect_url="";
		if(Env.STAGE == env) {
			connect_url= "https://stage.service.example/WFC";
		} else {
			connect_url= "https://prod.service.example/WFC";
		}
		
		LogUtil.LogMe("connect to :"+connect_url);
		
		INetRequest localHttpPostExecutor = m_buildRequest(connect_url, js, response, 111,context);
		localHttpPostExecutor.setIsAkaSecondCall(true);
		localHttpPostExecutor.setUseGzip(true);
		localHttpPostExecutor.usingBrackets(true);
		localHttpPostExecutor.setMyHeader(new HeaderSupporter() {
			@Override
			public void processHeader(HttpRequestBase requestBase) {
				if(null!=requestBase){
					requestBase.addHeader("Content-Type", "application/json");
		    		requestBase.addHeader("Content-Encoding", "gzip");
		    		requestBase.addHeader("Accept-Encoding", "gzip");
				}
			}
		});
		SDKHttpReuseConnection.getInstance().addRequest(localHttpPostExecutor);
	}
	
	/**
	 * Wraps the callback in a BaseTask whose getCallback returns it, then enqueues that task on
	 * the DefaultConveyor singleton.
	 */
	private static void executeTask(final Callback callback){
		BaseTask m_tasker = new BaseTask() {
			@Override
			public Callback getCallback() {
				return callback;
			}
		};
		
		DefaultConveyor.getInstance().enqueue(m_tasker);
	}
	
	//Create the web-server request, return the request object
	private static INetRequest m_buildRequest(String connectServer, JsonObject re, INetResponse response, int type, Context context) {
		
		// Each call gets a new wrapper holding type, URL, JSON body, response listener and
		// context; the call-specific flags are set by the callers afterwards.
		INetRequest request=new HttpRequestWrapper();
		request.setType(type);
		request.setUrl(connectServer);
		request.setData(re);
		request.setResponse(response);
		request.setContext(context);
		return request;
	}
	
	/**
	 * Both small builders start a JSON object with respType set to json; the one below also adds
	 * the given appID.
	 */
	private static JsonObject m_buildRequestBundle(){
		JsonObject jo=new JsonObject();
		jo.put("respType", "json");

		return jo;
	}
	
	private static JsonObject m_buildRequestWithAppid(String appID){
		JsonObject jo=new JsonObject();
		jo.put("respType", "json");
		jo.put("appID", appID);

		return jo;
	}
}
