/*
 * Builds the refresh-token request whose result TokenAuthResponseHandler turns into listener
 * callbacks. Headers combine fixed JSON headers, caller-supplied extras and a fallback User-Agent.
 * The body holds refreshToken plus whichever bean fields are non-null. applyExtras copies response
 * header values into the shared responseHeaders map, which the handler attaches to both success
 * and failure results, so that map must accept put calls.
 */
package com.att.astb.lib.util;

import com.dalvarel.YesHttp.core.YesLog;
import com.att.astb.lib.constants.Constants;
import com.att.halox.common.beans.AaidPwdAuthsvcRequestBean;
import com.att.halox.common.core.AuthsvcRequestListener;
import com.dalvarel.YesHttp.core.JsonRequest;
import com.dalvarel.YesHttp.core.ErrorListener;
import com.dalvarel.YesHttp.core.ResponseListener;
import com.dalvarel.YesHttp.core.ResponseCodeListener;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts the refresh token and device details from bean as a JSON body. getResponseCodeListener()
 * hands back one TokenAuthResponseHandler holding this request, and it reads listener, bean and
 * responseHeaders from here.
 */
class TokenAuthRequest extends JsonRequest {

    final AuthsvcRequestListener listener;
    final AaidPwdAuthsvcRequestBean bean;
    /**
     * Caller-owned map that applyExtras writes into and the handler reads; it is held by
     * reference, not copied here.
     */
    final Map responseHeaders;
    final String refreshToken;
    final Map extraHeaders;

    /**
     * Created during field initialisation, before the constructor body assigns the other fields;
     * the handler only stores this reference and reads the fields later, when a response code
     * arrives.
     */
    final ResponseCodeListener responseHandler = new TokenAuthResponseHandler( this );

    TokenAuthRequest(
            String url,
            ResponseListener responseListener,
            ErrorListener errorListener,
            com.dalvarel.YesHttp.core.YesLog.Logger logger,
            short retryCount,
            AuthsvcRequestListener listener,
            AaidPwdAuthsvcRequestBean bean,
            Map responseHeaders,
            String refreshToken,
            Map extraHeaders
    ) {
        super( url, responseListener, errorListener, logger, retryCount );
        this.listener = listener;
        this.bean = bean;
        this.responseHeaders = responseHeaders;
        this.refreshToken = refreshToken;
        this.extraHeaders = extraHeaders;
    }

    @Override
    public ResponseCodeListener getResponseCodeListener() {
        return responseHandler;
    }

    @Override
    public int getTimeout() {
        // Constants.MIGRATION_TIMEOUT times 1000, narrowed to int, e.g. 30 gives 30000;
        // getReadTimeout returns the same value.
        return (int) (Constants.MIGRATION_TIMEOUT * 1000);
    }

    @Override
    public void applyHeaders(Map hashMap ) {

        hashMap.put("accept", "application/json");
        hashMap.put("Content-Type", "application/json");

        boolean ifAdded = false;

        // Extras are applied after the fixed headers, so an extra with the exact key
        // "Content-Type" or "accept" replaces them.
        if( extraHeaders != null && !extraHeaders.isEmpty( ) ){

            Set headers = extraHeaders.keySet( );

            if( headers != null && !headers.isEmpty( ) ){
                Iterator it = headers.iterator( );

                while( it.hasNext( ) ){
                    String headername = (String)it.next( );
                    // Matched ignoring case, so a caller's "user-agent" also suppresses the system
                    // fallback below.
                    if( "User-Agent".equalsIgnoreCase( headername ) ){
                        ifAdded = true;
                    }
                    hashMap.put( headername, (String)extraHeaders.get(headername) );
                }
            }
        }

        if( !ifAdded ){
            try {
                // The fallback reads the http.agent system property; if reading it throws, the
                // failure is only logged and no User-Agent is put.
                String userAgent = System.getProperty("http.agent");
                hashMap.put("User-Agent",userAgent);
            } catch( Exception ex ){
                LogUtil.LogMe( "HaloCHttpProviderUser-Agent property cannot be retrieved from System" );
            }
        }
    }

    @Override
    public int getReadTimeout() {

        return (int) (Constants.MIGRATION_TIMEOUT * 1000);
    }

    @Override
    public void applyExtras(Map measuredExtras ) {

        if(measuredExtras!=null && !measuredExtras.isEmpty())
        {

            Set  set=measuredExtras.keySet();

            if(set!=null && !set.isEmpty())
            {

                Iterator it = set.iterator();

                while(it.hasNext())
                {

                    String name = (String) it.next();

                    // Keeps only the first value of each header list, as text, e.g. Set-Cookie
                    // ["a=1", "b=2"] is stored as "a=1"; an existing entry with the same name is
                    // overwritten.
                    responseHeaders.put(name, ""+((List) measuredExtras.get(name)).get(0));

                    LogUtil.LogMe("HaloCHttpProviderResponse Header : "+name
                            +", value: "+ ((List)measuredExtras.get(name)).get(0));
                }
            }
        }
    }

    @Override
    public String getPayload() {

        JSONObject jsonObject = new JSONObject();

        try {

            LogUtil.LogMe("HaloCHttpProvidertokenAuthenticator - API params");

            // build the json body

            if( bean.getClient_id( ) != null )
                jsonObject.put("clientID", bean.getClient_id( ) );
            // Put without a null check; org.json's put with a null value drops the key, so a null
            // token leaves refreshToken out of the body.
            jsonObject.put("refreshToken", refreshToken);

            if( bean.getDeviceMake( ) != null )
                jsonObject.put("deviceMake", bean.getDeviceMake( ) );

            if( bean.getDeviceModel( ) != null )
                jsonObject.put("deviceModel", bean.getDeviceModel( ) );

            if( bean.getDeviceType( ) != null )
                jsonObject.put("deviceType", bean.getDeviceType( ) );

            if( bean.getDeviceIdentifier( ) != null )
                jsonObject.put("deviceIdentifier", bean.getDeviceIdentifier( ) );

            if( bean.getDeviceOS( ) != null )
                jsonObject.put("deviceOS", bean.getDeviceOS( ) );

            if( bean.getDeviceOSVersion( ) != null )
                jsonObject.put("deviceOSVersion", bean.getDeviceOSVersion( ) );

            if( bean.getPushToken( ) != null )
                jsonObject.put("pushToken",
                        bean.getPushToken( ) );

            if( bean.getMkUUID( ) != null )
                jsonObject.put("mkUUID", bean.getMkUUID( ) );
            if( bean.getMkVersion( ) != null )
                jsonObject.put("mkVersion", bean.getMkVersion( ) );
            if( bean.getMkSDKVersion( ) != null )
                jsonObject.put("mkSDKVersion", bean.getMkSDKVersion( ) );
            if( bean.getMkLanguage( ) != null )
                jsonObject.put("mkLanguage", bean.getMkLanguage( ) );

        } catch (JSONException e) {
            // A JSONException stops the filling, so the body still holds every field put before
            // the one that failed.
            LogUtil.LogMe("HaloCHttpProviderError: "
                    + e.getLocalizedMessage());
        }

        // the body carries the refresh token, so only its field names are logged
        LogUtil.LogMe("HaloCHttpProviderjson body : " + jsonObject.names());

        return jsonObject.toString();
    }
}
