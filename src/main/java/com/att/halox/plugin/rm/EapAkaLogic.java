/*
 * Drives a two-call EAP-AKA token request on Android. process stores the parameter, IMSI and
 * device id, then runLogic sends the first call. Inside its response callback, the server
 * challenge is rebuilt into SIM input, the SIM answers through TelephonyManager, and that answer
 * is sent in the second call. Each outcome goes to the parameter's plugin listener when present,
 * otherwise to an Intent broadcast limited by the permission constant. The nested callbacks read
 * the fields set in process, so process must run before any response arrives.
 */
package com.att.halox.plugin.rm;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.att.halox.plugin.core.Action;
import com.att.halox.plugin.core.Base64;
import com.att.halox.plugin.core.EakAkaUtil;
import com.att.halox.plugin.core.EapAkaParameter;
import com.att.halox.plugin.core.EapProcessor;
import com.att.halox.plugin.rm.json.JsonArray;
import com.att.halox.plugin.rm.json.JsonObject;
import com.att.halox.plugin.rm.json.JsonValue;
import com.att.halox.plugin.utils.LogUtil;

@Deprecated
public class EapAkaLogic implements EapProcessor{
	
	/**
	 * Read later by the asynchronous callbacks, so calling process again before they fire makes
	 * them use the new parameter.
	 */
	private EapAkaParameter parameter;
	/**
	 * Holds the SES response from the SIM step; it is passed to the second call and stays set
	 * after the exchange ends.
	 */
	private String response_authentication;
	private String subscriberId_IMSI;
	private String uuid_deviceid;
	/**
	 * Passed to sendBroadcast, so only receivers holding this permission get the result intents.
	 */
	private final String EAP_AKA_BRC_PERMISSION = "com.att.csoiam.mobilekey.permission.ICCA";
	private final Context mContext;
	private final TelephonyManager mTelephonyManager;
	
	public EapAkaLogic(Context context) {
		mContext = context;
		this.mTelephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
	}
	
	/**
	 * Returns null for null or empty input or a decoded length under 48 bytes; otherwise builds a
	 * 34-byte array of two 16-byte blocks, each preceded by the length byte 16, and returns it
	 * re-encoded as Base64.
	 */
	private String buildAkaChallenge(String challengeBase64){
		if(!"".equals(challengeBase64) 
				&& null!=challengeBase64){
			byte[] decodeBase64 = Base64.decode(challengeBase64);
			// Only bytes 12..27 and 32..47 are read, so 48 is the shortest input that keeps both
			// loops in range; any bytes past index 47 are ignored.
			if(decodeBase64.length<48){
				return null;
			} else {
				LogUtil.LogMe("the length of decoded is:"+decodeBase64.length);
				int totalRandLength = 16+16+2; //34 bytes
				byte[] new_chanllage_bytes = new byte[totalRandLength];
				int i=0;
				// length prefix, then bytes 12..27 of the decoded challenge
				new_chanllage_bytes[0] = 16;
				// Offset 11 maps source 12 to target 1 and source 27 to target 16, filling the
				// slots right after the prefix at index 0.
				for(i=12;i<28; ){
					new_chanllage_bytes[i-11]=decodeBase64[i];
					++i;
				}
				
				// length prefix, then bytes 32..47 of the decoded challenge
				i = 17;
				new_chanllage_bytes[i] = 16;
				// Offset 14 maps source 32 to target 18 and source 47 to target 33, the last slot,
				// after the prefix at index 17.
				for(i=32 ;i<48; ){
					new_chanllage_bytes[i-14]=decodeBase64[i];
					++i;
				}
				printme(new_chanllage_bytes);
				String chanllageB64 = new String(Base64.encode(new_chanllage_bytes));
				LogUtil.LogMe("the decoded value is:"+chanllageB64);
				return chanllageB64;
			}
		} else {
			return null;
		}
	}
	
	/**
	 * Returns null when data or IMSI is null or empty or either type is not positive; otherwise
	 * passes the challenge to the SIM and wraps the reply with the IMSI through getSESResponse. A
	 * null challenge from buildAkaChallenge therefore ends here as null, which runLogic reports as
	 * an error.
	 */
	private String getIccAuthN(String imsi_eap, String data, int authType, int appType){
		LogUtil.LogMe("in MyMobileKeyBinder getIccAuthN..."+"authType is:"+authType+",appType is:"+appType+",data:"+data);
		
		int sdk_int = Build.VERSION.SDK_INT;
		if("".equals(data) || null==data || "".equals(imsi_eap) || null==imsi_eap){
			LogUtil.LogMe("in MyMobileKeyBinder getIccAuthN...Build.VERSION.SDK_INT  is:"+sdk_int+",it is less than 24 or data is null.give up...");
			return null;
		} else {
			if(authType<=0 || appType<=0) {
				LogUtil.LogMe("in MyMobileKeyBinder getIccAuthN..invalid appType and authType");
				return null;
			}
			LogUtil.LogMe("in MyMobileKeyBinder getIccAuthN. Build.VERSION.SDK_INT  is:"+sdk_int);
			LogUtil.LogMe("going to run getIccAuthentication with aka-challenge:"+data);
			// The platform method takes appType first and authType second, the reverse of this
			// method's parameter order.
			String iccResponse = mTelephonyManager.getIccAuthentication(appType,authType, data);
			LogUtil.LogMe("getIccAuthentication running is done,response_authentication is:"+iccResponse +",let`s build final SES response .......");
			String les = EakAkaUtil.getSESResponse(iccResponse, imsi_eap);

			LogUtil.LogMe("in MyMobileKeyBinder getIccAuthN,final SES response :"+les);
			
			return les;
		}
	}
    
	/**
	 * Logs each byte of the built challenge with its index; k always equals i.
	 */
	private void printme(byte[] rands){
			if(null==rands || rands.length==0){
				return;
			}
			for(int k=0, i=0; i<rands.length; i++){
				LogUtil.LogMe("new_challenge["+k+"]:"+rands[i]);
				k++;
			}
	}
	
	/**
	 * Everything after the first call runs inside nested callbacks, so this method returns as soon
	 * as the first request has been handed off.
	 */
	private void runLogic(){
		LogUtil.LogMe("start to send EPAKAAuthNFirstCall....");
		
		HttpRequestProvider.EPAKAAuthNFirstCall(parameter.getEnv(), mContext , new INetResponse() {

			@SuppressWarnings("unused")
			@Override
			public void response(INetRequest request, JsonValue data) {
				
				LogUtil.LogMe("here is the response from EPAKAAuthNFirstCall:"+data.toJsonString());
				
				if(data instanceof JsonArray) {
					JsonArray jsonArray = (JsonArray)data;
					
					String response_code="";
					String message_id="";
					String aka_challenge="";
					// When the array holds several objects, the last object's values win, since
					// each pass overwrites all three.
					for(int i=0;i<jsonArray.size(); i++){
						JsonValue jsonValue = jsonArray.get(i);
										
						if(jsonValue instanceof JsonObject){
							JsonObject jo = (JsonObject)jsonValue;
							response_code = jo.getNum("response-code")+"";
							message_id = jo.getNum("message-id")+"";
							aka_challenge = jo.getString("aka-challenge");
						}
					}
					
						LogUtil.LogMe("here is the response_code:"+response_code);
						LogUtil.LogMe("here is the message_id:"+message_id);
						LogUtil.LogMe("here is the aka_challenge:"+aka_challenge);
						
						// This error branch always broadcasts, even when a plugin listener is set.
						if(aka_challenge==null || "".equals(aka_challenge)) {
							LogUtil.LogMe("invalid aka_challenge value!give up");
							Intent intent = new Intent("com.att.csoiam.mobilekey.ATS_TOKEN_EAP_AKA_TOKEN");
							intent.putExtra("error_msg", "invalid aka_challenge.aka_challenge is null,"+data.toJsonString());
							mContext.sendBroadcast(intent, EAP_AKA_BRC_PERMISSION);
							return;
						} else {
							
							String new_challenge_64 = buildAkaChallenge(aka_challenge);
							
							String imsi_eap = EakAkaUtil.buildImsiEap(subscriberId_IMSI);
							
							// Uses the EAP-AKA auth type with the USIM application; the IMSI goes
							// through buildImsiEap, the same conversion HttpRequestProvider
							// applies to the request body.
							response_authentication = getIccAuthN(imsi_eap, new_challenge_64, TelephonyManager.AUTHTYPE_EAP_AKA, TelephonyManager.APPTYPE_USIM);
							
							if(response_authentication == null) {
								LogUtil.LogMe("invalid response_authentication value or the mobile OS does not support EAP-AKA !give up");
								// Listener delivery needs both the callback and its listener to be
								// non-null; otherwise the same message is broadcast.
								if(null!=parameter.getPluginCallBack() &&  null!=parameter.getPluginCallBack().loadListener()){
									parameter.getPluginCallBack().loadListener().onResponse("aka_error_start:invalid response_authentication value or the mobile OS does not support EAP-AKA");
								} else {
									Intent intent = new Intent("com.att.csoiam.mobilekey.ATS_TOKEN_EAP_AKA_TOKEN");
									intent.putExtra("error_msg", "invalid response_authentication value or the mobile OS does not support EAP-AKA");
									mContext.sendBroadcast(intent, EAP_AKA_BRC_PERMISSION);
								}
								return;
							}
							LogUtil.LogMe("the final ses response_authentication value is:"+response_authentication);
							// Issued from inside the first callback, carrying the IMSI, device id
							// and SES response captured above.
							HttpRequestProvider.EPAKAAuthNSecondCall(parameter.getEnv(), mContext, new INetResponse() {
								
								@Override
								public void response(INetRequest request, JsonValue data) {    
									LogUtil.LogMe("here is the response from EPAKAAuthNSecondCall:"+data.toString());
									
									if(data instanceof JsonArray) {
										JsonArray jsonArray = (JsonArray)data;
										
										String response_code="";
										String message_id="";
										String aka_token="";
										
										
										for(int i=0;i<jsonArray.size(); i++){
											JsonValue jsonValue = jsonArray.get(i);
															
											if(jsonValue instanceof JsonObject){
												JsonObject jo = (JsonObject)jsonValue;
												
												response_code = jo.getNum("response-code")+"";
												message_id = jo.getNum("message-id")+"";
												aka_token = jo.getString("aka-token");
											}
										}
										
										LogUtil.LogMe("here is the response_code:"+response_code);
										LogUtil.LogMe("here is the message_id:"+message_id);
										LogUtil.LogMe("here is the aka-token length:"+(aka_token==null ? 0 : aka_token.length()));
										
										// A missing or empty token ends the exchange with an error
										// that includes the raw response text.
										if("".equals(aka_token) || null==aka_token){
											LogUtil.LogMe("aka-token is null give up!");
											
											if(null!=parameter.getPluginCallBack() &&  null!=parameter.getPluginCallBack().loadListener()){
												LogUtil.LogMe("PluginCallBack is available, delivery aka-response PluginCallBack!");
												parameter.getPluginCallBack().loadListener().onResponse("aka_error_start:"+data.toString()+",testFlagA, aka_token is empty,invalid response-code and invalid message-id,please try later!");
												
											} else {
												LogUtil.LogMe("PluginCallBack is null, delivery aka-response by sendBroadcast!");
												Intent intent = new Intent("com.att.csoiam.mobilekey.ATS_TOKEN_EAP_AKA_TOKEN");
												intent.putExtra("error_msg", data.toString()+",testFlagA, aka_token is empty,invalid response-code and invalid message-id,please try later!");
												mContext.sendBroadcast(intent, EAP_AKA_BRC_PERMISSION);
											}
											return;
										} else {
											// For any other action, a received token is dropped
											// with no callback and no broadcast.
											if(parameter.getAction() == Action.DELIVERY_EAP_AKA_TOKEN){
												LogUtil.LogMe("delivery aka-token, length:"+aka_token.length());
												if(null!=parameter.getPluginCallBack() &&  null!=parameter.getPluginCallBack().loadListener()){
													LogUtil.LogMe("PluginCallBack is available, delivery aka-response PluginCallBack A!");
													parameter.getPluginCallBack().loadListener().onResponse(aka_token);	
												} else {
													LogUtil.LogMe("PluginCallBack is unavailable, delivery aka-response PluginCallBack A!");
													Intent intent = new Intent("com.att.csoiam.mobilekey.ATS_TOKEN_EAP_AKA_TOKEN");
													intent.putExtra("aka_token", aka_token);
													mContext.sendBroadcast(intent, EAP_AKA_BRC_PERMISSION);
												}
											}
										}
										
									} else {
										
										// A second response that is not a JsonArray is reported
										// with its raw text.
										if(null!=parameter.getPluginCallBack() &&  null!=parameter.getPluginCallBack().loadListener()){
											LogUtil.LogMe("PluginCallBack is available, delivery aka-response PluginCallBack B!");
											parameter.getPluginCallBack().loadListener().onResponse("aka_error_start:"+data.toString()+ " testFlagB,response is not a JsonArray");
										} else {
											LogUtil.LogMe("PluginCallBack is unavailable, delivery aka-response PluginCallBack B!");
											Intent intent = new Intent("com.att.csoiam.mobilekey.ATS_TOKEN_EAP_AKA_TOKEN");
											intent.putExtra("error_msg", data.toString()+ " testFlagB,response is not a JsonArray");
											mContext.sendBroadcast(intent, EAP_AKA_BRC_PERMISSION);
										}
									}
								}
							},subscriberId_IMSI, uuid_deviceid,  response_authentication);
						}
						
				} else {
					LogUtil.LogMe("delivery error_msg:"+data.toJsonString());
					// A first response that is not a JsonArray is reported with its JSON text.
					if(null!=parameter.getPluginCallBack() &&  null!=parameter.getPluginCallBack().loadListener()){
						LogUtil.LogMe("PluginCallBack is available, delivery aka-response PluginCallBack C!");
						parameter.getPluginCallBack().loadListener().onResponse("aka_error_start:"+data.toJsonString()+" testFlagC,response is not a JsonArray in First Call!");
					} else {
						LogUtil.LogMe("PluginCallBack is unavailable, delivery aka-response PluginCallBack C!");
						Intent intent = new Intent("com.att.csoiam.mobilekey.ATS_TOKEN_EAP_AKA_TOKEN");
						intent.putExtra("error_msg", data.toJsonString()+" testFlagC,response is not a JsonArray in First Call!");
						mContext.sendBroadcast(intent, EAP_AKA_BRC_PERMISSION);
					}
				}
			}
		}, subscriberId_IMSI, uuid_deviceid);
	}
	
	@Override
	public void process(EapAkaParameter parameter) {
		this.parameter = parameter;
		subscriberId_IMSI = parameter.getDevice_imsi();
		uuid_deviceid = parameter.getDevice_id();
		
		runLogic();
	} 
}
