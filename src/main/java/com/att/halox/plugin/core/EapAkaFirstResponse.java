/*
 * Handles the backend's reply to the first EAP-AKA request by reading "aka-challenge" from the
 * first JSON array element, repacking it, and getting the SIM's answer in one of two ways. With
 * the privileged phone-state permission or carrier privileges it calls
 * TelephonyManager.getIccAuthentication directly and returns the result. Otherwise it asks an EAP
 * service bound through EapServiceHelper, whose answer arrives only through the listener, possibly
 * after onResponse has returned. Failures detected here go to the shared TheResponse callback as
 * text starting with "aka_error_start", and onResponse then returns null. A new helper is stored
 * on the parameter so that callback can unbind it.
 */
package com.att.halox.plugin.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.RemoteException;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import com.att.csoiam.mobilekey.lib.EapService;
import com.att.halox.plugin.utils.LogUtil;
import com.dalvarel.itool.CommonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EapAkaFirstResponse implements NetWorkResponse {

    /**
     * Completion callback from EapAkaProcessor; it disconnects any helper on the parameter and
     * delivers the error text.
     */
    private final EapAkaProcessor.TheResponse mResponse;
    private final EapAkaParameter mParameter;
    private final Context mContext;
    /**
     * Not final because the constructor may replace it with a subscription-specific instance.
     */
    private TelephonyManager mTelephonyManager;

    public EapAkaFirstResponse(Context context, EapAkaParameter parameter
           , EapAkaProcessor.TheResponse response) {
        mResponse = response;
        mParameter = parameter;
        mContext = context;
        mTelephonyManager =
                (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
        // A subscription id of 0 keeps the default TelephonyManager; any other value scopes the
        // SIM calls below to that subscription through createForSubscriptionId.
        if(parameter.getSubId()!=0){
            mTelephonyManager = mTelephonyManager.createForSubscriptionId(parameter.getSubId());
        }
    }

    /**
     * On the privileged path the SIM result is both passed to listener.onResult and returned; on
     * the EAP service path null is returned and the result reaches the caller only through the
     * listener.
     */
    @Override
    public String onResponse(final String data, final ResponseHandlerListener listener) {

        if (CommonUtils.isEmpty(data)) {
            mResponse.doResponse(mParameter, "aka_error_start:"
                    + "The response of backend is null in the first call.");
            return null;
        }
        // An upstream failure that already carries the error prefix is forwarded unchanged rather
        // than wrapped again.
        if (data.contains("aka_error_start")) {
            mResponse.doResponse(mParameter, data);
            return null;
        }

        try {

            JSONArray dataArray = new JSONArray(data);
            LogUtil.LogMe("the size of it:" + dataArray.length());
            if (dataArray.length() <= 0) {
                mResponse.doResponse(mParameter, "aka_error_start:"
                        + "The response json array from backend is empty in the first call.");
                return null;
            }

            // Only the first array element is read; a first element that is not an object raises
            // JSONException, which the final catch reports.
            JSONObject echoJsonObject = dataArray.getJSONObject(0);
            // The response code and message id are only logged; a missing key leaves an empty
            // string.
            String response_code = "";
            if (echoJsonObject.has("response-code"))
                response_code = echoJsonObject.getString("response-code");

            String message_id = "";
            if (echoJsonObject.has("message-id"))
                message_id = echoJsonObject.getString("message-id");

            String aka_challenge = "";
            if (echoJsonObject.has("aka-challenge"))
                aka_challenge = echoJsonObject.getString("aka-challenge");

            LogUtil.LogMe("response_code:" + response_code + ",message_id:" + message_id + ",aka_challenge:" + aka_challenge);
            if (CommonUtils.isEmpty(aka_challenge)) {
                mResponse.doResponse(mParameter, "aka_error_start:"
                        + "The aka_challenge is null in the first call.");
                return null;
            }

            // buildAkaChallenge returns null both for an empty challenge and for one that decodes
            // to fewer than 48 bytes, so this check also covers short payloads.
            final String correctChallenge = buildAkaChallenge(aka_challenge);
            if(CommonUtils.isEmpty(correctChallenge)){
                mResponse.doResponse(mParameter, "aka_error_start:"
                        + "The aka_correctChallenge is null in the first call.");
                return null;
            }
            // without the privileged phone permission or carrier privileges the challenge goes to the EAP service
            if ((ContextCompat.checkSelfPermission(mContext, "android.permission.READ_PRIVILEGED_PHONE_STATE") != 0)
                    && !mTelephonyManager.hasCarrierPrivileges()
            ){
                // A helper already on the parameter is reused and its service is called
                // synchronously; a RemoteException from loadChallengeResponse here falls through
                // to the outer RemoteException catch.
                if (mParameter.getEapServiceHelper()  != null){
                    EapService eapService = mParameter.getEapServiceHelper().getEapService();
                    String challengeResponse = eapService.loadChallengeResponse(correctChallenge);
                    LogUtil.LogMe("eapService.loadChallengeResponse !");
                    // The service's raw answer is combined with the EAP identity built from the
                    // IMSI, the same pairing getIccAuthN uses on the privileged path.
                    String akaResponse = EakAkaUtil.getSESResponse(challengeResponse,
                            EakAkaUtil.buildImsiEap(mParameter.getDevice_imsi()));
                    LogUtil.LogMe("eapService.loadChallengeResponse !!");
                    if ( listener != null && akaResponse != null ) {
                        LogUtil.LogMe("eapService.loadChallengeResponse !!!");
                        listener.onResult(akaResponse);
                    }else{
                        LogUtil.LogMe("eapService.loadChallengeResponse !!!!");
                        mResponse.doResponse(mParameter, "aka_error_start:"
                                +"the error in xxxxxxxxxx :");
                    }
                } else {
                    // The new helper is put on the parameter before binding so TheResponse can
                    // unbind it on any later success or error.
                    final EapServiceHelper  eapServiceHelper = new EapServiceHelper(mContext);
                    mParameter.setEapServiceHelper(eapServiceHelper);
                    try{
                        eapServiceHelper.bindEapService(new EapServiceListener() {
                            // Runs only once the service connects and EapServiceHelper.onConnect
                            // receives a non-null service.
                            public void onEapServiceBound(EapService service) {

                                try {
                                    LogUtil.LogMe("eapService.loadChallengeResponse 22");
                                    String challengeResponse = service.loadChallengeResponse(correctChallenge);
                                    LogUtil.LogMe("eapService.loadChallengeResponse 33");
                                    String akaResponse = EakAkaUtil.getSESResponse(challengeResponse,
                                            EakAkaUtil.buildImsiEap(mParameter.getDevice_imsi()));
                                    LogUtil.LogMe("eapService.loadChallengeResponse 44");

                                    if ( listener != null && akaResponse != null ) {
                                        LogUtil.LogMe("eapService.loadChallengeResponse 55");
                                        listener.onResult(akaResponse);
                                    }else {
                                        mResponse.doResponse(mParameter, "aka_error_start:"
                                                +"the error in yyyyyyyyy :");
                                    }
                                } catch (RemoteException e) {

                                    // doResponse has already unbound the helper through the
                                    // parameter; disconnect clears bindStatus on its first call,
                                    // so this second call does nothing.
                                    mResponse.doResponse(mParameter, "aka_error_start:"
                                            + "The aka_correctChallenge exception :"+e.getMessage());
                                    if(eapServiceHelper!=null)
                                        eapServiceHelper.disconnect();
                                }
                            }
                        });

                    } catch (Exception e) {
                        // Catches failures thrown while starting the bind; the error is reported
                        // and the helper unbound in the same way.
                        mResponse.doResponse(mParameter, "aka_error_start:"
                                + "The aka_correctChallenge exception :"+e.getMessage());
                        if(eapServiceHelper!=null)
                            eapServiceHelper.disconnect();
                    }
                }
                // The service path never returns a result directly; any answer reaches the caller
                // only through listener.onResult.
                return null;
            } else {
                // The identity built from the IMSI and the repacked challenge are passed with the
                // EAP-AKA auth type and the USIM application type.
                String iccAuthN = getIccAuthN(EakAkaUtil.buildImsiEap(mParameter.getDevice_imsi())
                        , correctChallenge, TelephonyManager.AUTHTYPE_EAP_AKA
                        , TelephonyManager.APPTYPE_USIM);

                // With a result but no listener, nothing is reported and the value is only
                // returned.
                if (listener != null && iccAuthN != null) {
                    listener.onResult(iccAuthN);
                } else if (iccAuthN == null) {
                    mResponse.doResponse(mParameter, "aka_error_start:"
                            + "The SIM authentication failed in the first call.");
                }
                // When getIccAuthN returns null, mResponse is called with an error and null is
                // returned.
                return iccAuthN;
            }

        }catch (JSONException e){
            mResponse.doResponse(mParameter, "aka_error_start:"
                    + "The exception in the first call of EapAka,Error is:" + e.getMessage());
            return null;
        } catch (RemoteException e) {
            mResponse.doResponse(mParameter, "aka_error_start:"
                    + "The exception in the first call of EapAka,Error is:" + e.getMessage());
            return null;
        }
    }

    /**
     * Runs the SIM authentication for the given challenge and merges the answer with the identity
     * through EakAkaUtil.getSESResponse. It returns null when either string is null or empty, when
     * either type is not positive, or when the SIM call or the merge throws; the exception is
     * logged, not rethrown.
     */
    @SuppressLint("NewApi")
    private String getIccAuthN(String data, String mockData, int authType, int appType) {

        LogUtil.LogMe("in MyMobileKeyBinder getIccAuthN...authType is:" + authType + ",appType is:" + appType + ",data:" + mockData);
        int sdkSystemVersion = Build.VERSION.SDK_INT;
        if ("".equals(mockData) || mockData == null || "".equals(data) || data == null) {
            LogUtil.LogMe("in MyMobileKeyBinder getIccAuthN...Build.VERSION.SDK_INT  is:" + sdkSystemVersion + ",it is less than 24 or data is null.give up...");
            return null;
        }
        if(authType <= 0 || appType <= 0){
            LogUtil.LogMe("in MyMobileKeyBinder getIccAuthN..invalid appType and authType");
            return null;
        }

        LogUtil.LogMe("in MyMobileKeyBinder getIccAuthN. Build.VERSION.SDK_INT  is:" + sdkSystemVersion);
        String response_authentication;
        LogUtil.LogMe("going to run getIccAuthentication with aka-challenge:" + mockData);
        String finalAkaResponse = null;
        try{
            // The raw SIM answer is masked as "***" in the log below, so only whether it is null
            // can be seen.
            response_authentication = mTelephonyManager.getIccAuthentication(appType, authType, mockData);
            LogUtil.LogMe("getIccAuthentication running is done,"
                    + "response_authentication is:" + (response_authentication == null ? null : "***")
                    + ",let`s build final SES response .......");
            finalAkaResponse = EakAkaUtil.getSESResponse(response_authentication,data);

        } catch (Exception crashException){
            LogUtil.LogMe("crashing in getIccAuthN:" + crashException.getMessage());
        }
        LogUtil.LogMe("in MyMobileKeyBinder getIccAuthN,final SES response :" + (finalAkaResponse == null ? null : "***"));

        return finalAkaResponse;
    }
    private void printme(byte[] somebytes){
        if(somebytes == null||somebytes.length == 0) return;
        for (byte z:somebytes ) {
        }
    }
    /**
     * Decodes the Base64 challenge and keeps two 16-byte slices, bytes 12 to 27 and 32 to 47, each
     * preceded by a byte holding 16, the slice's length. Bytes 0 to 11, 28 to 31 and anything past
     * 47 are dropped, so a 48-byte input becomes 34 bytes [16, d12..d27, 16, d32..d47], which are
     * then re-encoded as Base64. Empty, null or too-short input gives null.
     */
    private String buildAkaChallenge(String aka_challenge){

        if("".equals(aka_challenge) || aka_challenge == null) return null;
        byte[] allDecode  = Base64.decode(aka_challenge);
        // bytes up to index 47 are read below
        if(allDecode.length < 48) {
            return null;
        }
        LogUtil.LogMe("the length of decoded is:"+allDecode.length);
        byte[] byteList = new byte[34];

        byteList[0] = (byte)16;
        // i writes positions 1 to 16 while j reads positions 12 to 27.
        for(int i =1,j = 12;j<28;i++,j++){

            byteList[i] = allDecode[j];
        }
        byteList[17] = (byte)16;
        // i writes positions 18 to 33 while j reads positions 32 to 47, which fills the 34-byte
        // array exactly.
        for(int i =18,j = 32;j<48;i++,j++){

            byteList[i] = allDecode[j];
        }
        printme(byteList);

        String new_aka_challenge = new String(Base64.encode(byteList));

        LogUtil.LogMe("the decoded value is:"+new_aka_challenge);

        return new_aka_challenge;
    }
}
