/*
 * Starts an EAP-AKA token delivery for a host app. runPlugin takes a Context and a PluginCallBack,
 * picks the environment and optional subscription id, then gets an IMSI and device id from the
 * first source that works: values passed through the callback, the TelephonyManager when carrier
 * privileges or the privileged phone-state permission are held, or a bound remote EapService. Each
 * source ends by building an EapAkaParameter and passing it to startEap, which reuses one lazily
 * created EapAkaProcessor. Failures on the remote path go to the callback's listener as
 * "aka_error_start:" strings. The remote callback reads fields set by runPlugin, so runPlugin must
 * fill them first.
 */
package com.att.halox.plugin.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.RemoteException;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.att.csoiam.mobilekey.lib.EapService;
import com.att.halox.plugin.core.Action;
import com.att.halox.plugin.core.EapAkaParameter;
import com.att.halox.plugin.core.EapAkaProcessor;
import com.att.halox.plugin.core.EapProcessor;
import com.att.halox.plugin.core.EapServiceHelper;
import com.att.halox.plugin.core.EapServiceListener;
import com.att.halox.plugin.core.Env;
import com.dalvarel.IProtocol.bridge.IPlugin;
import com.dalvarel.IProtocol.bridge.PluginCallBack;
import com.dalvarel.itool.CommonUtils;

/**
 * Entry point for all host app interactions
 */
public class EapAkaHotPlugin implements IPlugin {

    /**
     * Env.STAGE only when serverType is exactly "STAGE"; any other value, including null, selects
     * PROD.
     */
    private Env sim_flag;
    private PluginCallBack pluginCallBack;
    /**
     * Created on the first startEap and reused by later runs, so it keeps the Context of that
     * first run.
     */
    private EapProcessor eapProcessor;
    private Context mContext;
    private EapAkaParameter parameter;
    /**
     * Parsed from parameter4 on each run; 0 means no specific subscription, so the default
     * TelephonyManager and no setSIMSubscriptionId call are used.
     */
    private int subIdSIM=0;
    private static final String PRIVILEGED_PERMISSION = "android.permission.READ_PRIVILEGED_PHONE_STATE";


    /**
     * Helper to determine if we are an app with carrier privileges.
     * @param context
     * @param subId
     * @return true if carrier privileges are available.
     */

    private static boolean areCarrierPrivilegesAvailable(Context context, int subId) {
        // Any exception, such as an unknown subscription, gives false, so the caller can still
        // pass on the permission check.
        try {
            TelephonyManager telephonyManager =
                    (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Only a nonzero subId narrows the manager to that subscription; 0 asks about the
            // default one.
            if (subId != 0) {
                telephonyManager = telephonyManager.createForSubscriptionId(subId);
            }
            return telephonyManager.hasCarrierPrivileges();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Binds the preloaded EAP service and reads the IMSI and device id from it.
     */
    private void invokePreloadService() {
        // On success the helper is attached to the parameter; each failure branch below
        // disconnects it instead.
        EapServiceHelper mEapServiceHelper = new EapServiceHelper(mContext);
        try {
            mEapServiceHelper.bindEapService(new EapServiceListener() {
                @Override
                public void onEapServiceBound(EapService mEapService) {
                    try {
                        // If the remote service rejects the subscription id, the run reports an
                        // error and disconnects without calling loadImsi.
                        if (subIdSIM != 0) {
                            try {
                                mEapService.setSIMSubscriptionId(subIdSIM);
                            } catch (Exception ex) {
                                LogUtil.LogMe("exception while trying to invoke remote service with setSIMSubscriptionId");
                                if(pluginCallBack.loadListener() != null){
                                    pluginCallBack.loadListener().onResponse("aka_error_start:ATTSecurityServices version does not support setSIMSubscriptionId");
                                }
                                if (mEapServiceHelper != null) {
                                    mEapServiceHelper.disconnect();
                                }
                                return;
                            }
                        }
                        // The service returns one string of the form "imsi,deviceId"; an empty
                        // result or one containing "invalid" is treated as an error.
                        String imsiAndDeviceId = mEapService.loadImsi();

                        if(!TextUtils.isEmpty(imsiAndDeviceId) && !imsiAndDeviceId.contains("invalid")) {
                            String[] imsiAndDeviceIdSplit = imsiAndDeviceId.split(",");
                            // Exactly two fields are needed: "111,222" splits into two and
                            // proceeds, while "111,222,333" gives three and "111," gives one,
                            // because split drops trailing empty strings.
                            if (imsiAndDeviceIdSplit.length == 2) {
                                parameter = new EapAkaParameter(sim_flag,
                                        Action.DELIVERY_EAP_AKA_TOKEN, pluginCallBack,
                                        imsiAndDeviceIdSplit[0], imsiAndDeviceIdSplit[1], subIdSIM, pluginCallBack.parameter3(), mContext);
                                // Keeps the bound service with the parameter for the processing
                                // that follows, rather than disconnecting it here.
                                parameter.setEapServiceHelper(mEapServiceHelper);
                                startEap(parameter);
                            } else {
                                LogUtil.LogMe("invalid imsi from remote service in EapServiceHelper");
                                if(pluginCallBack.loadListener() != null){
                                    pluginCallBack.loadListener().onResponse("aka_error_start:invalid imsi from remote service in EapServiceHelper");
                                }
                                if (mEapServiceHelper != null) {
                                    mEapServiceHelper.disconnect();
                                }
                            }
                        }
                        else{
                            // Splits the earlier failure into empty and "invalid" cases only to
                            // send different messages; both disconnect.
                            if(TextUtils.isEmpty(imsiAndDeviceId)){
                                LogUtil.LogMe("null imsi from remote service in EapServiceHelper");
                                if(pluginCallBack.loadListener() != null){
                                    pluginCallBack.loadListener().onResponse("aka_error_start:null imsi from remote service in EapServiceHelper");
                                }
                                if (mEapServiceHelper != null) {
                                    mEapServiceHelper.disconnect();
                                }

                            }else if(imsiAndDeviceId.contains("invalid")){
                                LogUtil.LogMe("invalid imsi from remote service in EapServiceHelper:"+imsiAndDeviceId);
                                if(pluginCallBack.loadListener() != null){
                                    pluginCallBack.loadListener().onResponse("aka_error_start:invalid imsi from remote service in EapServiceHelper");
                                }
                                if (mEapServiceHelper != null) {
                                    mEapServiceHelper.disconnect();
                                }
                            }

                        }
                    } catch (RemoteException e) {
                        // A failed remote call reports the exception message to the listener and
                        // then releases the binding.
                        if(pluginCallBack.loadListener() != null){
                            pluginCallBack.loadListener().onResponse("aka_error_start:"+e.getMessage());
                        }
                        LogUtil.LogMe("=======:disconnect EapServiceHelper:" + e.getMessage());
                        if (mEapServiceHelper != null) {
                            mEapServiceHelper.disconnect();
                        }
                    }
                }
            });
        } catch (Exception e) {
            // A failure while binding disconnects first, then reports the message.
            mEapServiceHelper.disconnect();
            if(pluginCallBack.loadListener() != null){
                pluginCallBack.loadListener().onResponse("aka_error_start:"+e.getMessage());
            }
            LogUtil.LogMe("=======:disconnect EapServiceHelper:" + e.getMessage());
        }
    }

    /**
     * Starts eap process for a given set of parameters
     * @param parameter
     */
    private void startEap(EapAkaParameter parameter) {
        // Uses mContext from the current run only when no processor exists yet.
        if(eapProcessor == null){
            eapProcessor = new EapAkaProcessor(mContext);
        }
        eapProcessor.process(parameter);
    }


    @Override
    public void installPlugin() {

    }

    @Override
    public void uninstallPlugin() {

    }

    @Override
    public String PluginID() {
        // Fixed id the host uses to tell this plugin apart.
        return "EapAkaHotPlugin";

    }

    /**
     *
     * @param serverType STAGE or PROD
     * @param startObj This is the Context of the calling activity
     * @param pCallBack this is the instance of pluginCallback, supplying parameter1, parameter2, parameter3 and parameter4
     * @return a status string
     */
    @SuppressLint("MissingPermission")
    @Override
    public Object runPlugin(String serverType, Object startObj, Object pCallBack) {

        // Any other type leaves the callback from an earlier run in place.
        if (pCallBack instanceof PluginCallBack) {
            pluginCallBack = (PluginCallBack) pCallBack;
        }

        if (startObj instanceof Context) {
            TelephonyManager mgr;
            mContext = (Context) startObj;
            String imsi = "";
            String deviceid = "";
            // Comparison is case-sensitive: "stage" selects PROD.
            sim_flag = "STAGE".equals(serverType) ? Env.STAGE : Env.PROD;

            subIdSIM = 0;
            if(pluginCallBack != null){

                // The log provider is stored in a static LogUtil field, so it applies to all later
                // logging, not only this run.
                if(pluginCallBack.logProvider() != null){
                    LogUtil.logSupporter = pluginCallBack.logProvider();
                    LogUtil.logSupporter.d(EapAkaHotPlugin.class.getSimpleName(), "Object data is UniversalLogSupporter type,apply the log!");
                }
            }

            // A non-numeric value such as "abc" makes parseInt throw, and subIdSIM falls back to
            // 0.
            if (!CommonUtils.isEmpty(pluginCallBack.parameter4())){
                try{
                    subIdSIM = Integer.parseInt(pluginCallBack.parameter4());
                }catch (Exception ex){
                    subIdSIM = 0;
                }
            }

            // When the host already supplies both IMSI (parameter1) and device id (parameter2), no
            // telephony or remote lookup runs.
            if (!CommonUtils.isEmpty(pluginCallBack.parameter1()) && !CommonUtils.isEmpty(pluginCallBack.parameter2())) {
                LogUtil.LogMe("imsi is already populated");

                parameter = new EapAkaParameter(sim_flag,
                        Action.DELIVERY_EAP_AKA_TOKEN, pluginCallBack, pluginCallBack.parameter1(),
                        pluginCallBack.parameter2(), subIdSIM, pluginCallBack.parameter3(), (Context) startObj);
                startEap(parameter);
            }
            else {
                // Without carrier privileges or the privileged permission, imsi stays empty and
                // control goes straight to the remote service below.
                if (areCarrierPrivilegesAvailable(mContext, subIdSIM) || ContextCompat.checkSelfPermission(mContext, PRIVILEGED_PERMISSION) == PackageManager.PERMISSION_GRANTED) {
                    try {
                        mgr = (TelephonyManager) ((Context) startObj).getSystemService(Context.TELEPHONY_SERVICE);
                        if (subIdSIM != 0) {
                            mgr =  mgr.createForSubscriptionId(subIdSIM);
                        }
                        // A SecurityException from either call leaves the values read so far; both
                        // must be non-empty to use this path.
                        imsi = mgr.getSubscriberId();
                        deviceid=mgr.getImei();
                    } catch (SecurityException e){
                        LogUtil.LogMe(" exception while retrieving imsi and deviceId");
                    }
                }
                if (!TextUtils.isEmpty(imsi) && !TextUtils.isEmpty(deviceid)) {
                    parameter = new EapAkaParameter(sim_flag,
                            Action.DELIVERY_EAP_AKA_TOKEN, pluginCallBack, imsi, deviceid, subIdSIM, pluginCallBack.parameter3(), (Context) startObj);
                    startEap(parameter);
                } else {
                    LogUtil.LogMe(" imsi/deviceId could not be retrieved, use ATTSecurityServices app if available");
                    // Binding is asynchronous, so the result or error arrives later through the
                    // callback listener, not through this method's return value.
                    invokePreloadService();
                }
            }

            // Returned whenever a Context was given, even if the asynchronous path later reports
            // an error.
            return "EapAkaHotPluginOK";
        }
        else {
            if (pCallBack instanceof PluginCallBack) {
                pluginCallBack = (PluginCallBack) pCallBack;
            }
            // Without a Context no lookup or processing starts; only the callback may be stored.
            return "aka_error_start: context object not passed";
        }
    }
}
