/*
 * Implements OAuthContext as one process-wide instance that checks each call against the
 * configured project id (mProjectId, inherited from HaloXCommonCore) and then hands the call to
 * HaloXApiRequests, BaseAuthsvcLogic, EapAkaTokenManager or a helper factory.
 * getOAuthContextInstance must run first to build that instance from an XConfig, and
 * destroyOAuthContext clears it so the next call builds a new one. Many entry points come in pairs
 * where the shorter overload passes null extraParameters to the longer one. Most methods gate on
 * the project id with a switch or an equals test and throw IllegalArgumentException for ids they
 * don't handle. The SNAP token paths first put the process on a cellular network, then
 * submitSnapRequest shapes the response differently for each project.
 */
package com.att.halox.common.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import com.att.halox.common.SdkConfiguration;
import com.att.halox.common.X509CertUtils.WebResponseCallBack;
import com.att.halox.common.base.HaloXCommonCore;
import com.att.halox.common.beans.APIVersion;
import com.att.halox.common.beans.AaidPwdAuthsvcRequestBean;
import com.att.halox.common.beans.AccessTokenByRTBean;
import com.att.halox.common.beans.AppConsentInfoBean;
import com.att.halox.common.beans.AppConsentPermissionBean;
import com.att.halox.common.beans.AuthsvcError;
import com.att.halox.common.beans.AuthsvcResponse;
import com.att.halox.common.beans.CertEapPasswordAuthBean;
import com.att.halox.common.beans.CertOAuthATforRTBean;
import com.att.halox.common.beans.CertOAuthInfoBean;
import com.att.halox.common.beans.CertPasswordAuthBean;
import com.att.halox.common.beans.ChangePwdBean;
import com.att.halox.common.beans.ChangePwdMKHaloE;
import com.att.halox.common.beans.ClientAppInforBean;
import com.att.halox.common.beans.DeviceAuthsvcRequestBean;
import com.att.halox.common.beans.DeviceType;
import com.att.halox.common.beans.ForgotPasswordBean;
import com.att.halox.common.beans.IDPsResponse;
import com.att.halox.common.beans.LogoutRequestBean;
import com.att.halox.common.beans.ProjectId;
import com.att.halox.common.beans.PushDataBean;
import com.att.halox.common.beans.RemoveAppConsentBean;
import com.att.halox.common.beans.SecretKeyBean;
import com.att.halox.common.beans.SelfApprovalPollingBean;
import com.att.halox.common.beans.SelfApprovalPushBean;
import com.att.halox.common.beans.SendOTPBean;
import com.att.halox.common.beans.SnapApiRequestBean;
import com.att.halox.common.beans.SnapApiResponseBean;
import com.att.halox.common.beans.TotpBean;
import com.att.halox.common.beans.UpdateInfoBean;
import com.att.halox.common.beans.UpdatePinRequestBean;
import com.att.halox.common.beans.UserRegistrationBean;
import com.att.halox.common.beans.UserRegistrationMKBean;
import com.att.halox.common.beans.VerifiIdentityRequestBean;
import com.att.halox.common.beans.XEnv;
import com.att.halox.common.beans.XID_PinAuthsvcRequestBean;
import com.att.halox.common.brv.MKFirebaseMessagingService;
import com.att.halox.common.conf.API4HaloE;
import com.att.halox.common.conf.CCLanguage;
import com.att.halox.common.conf.EapAkaSIM;
import com.att.halox.common.conf.GlobalSessionListener;
import com.att.halox.common.conf.ReleaseID;
import com.att.halox.common.conf.RemoteTimeProvider;
import com.att.halox.common.conf.ResponseType;
import com.att.halox.common.conf.XConfig;
import com.att.halox.common.core.AuthsvcRequestListener;
import com.att.halox.common.core.BiometricResponseListener;
import com.att.halox.common.core.ConsentInfoResponseListener;
import com.att.halox.common.core.ConsentPermissionResponseListener;
import com.att.halox.common.core.ConsentedAppResponseListener;
import com.att.halox.common.core.EapAkaTokenListener;
import com.att.halox.common.core.FNChangePasswordListener;
import com.att.halox.common.core.FNOTPListener;
import com.att.halox.common.core.FNUpdatePinListener;
import com.att.halox.common.core.FireBaseNotificationListener;
import com.att.halox.common.core.FirstNetRevoker;
import com.att.halox.common.core.ForgotPasswordListener;
import com.att.halox.common.core.JwksPublicKeyResponseListener;
import com.att.halox.common.core.MKeChangePasswordListener;
import com.att.halox.common.core.PendingPushListener;
import com.att.halox.common.core.RegisterSFDeviceListener;
import com.att.halox.common.core.RemoveConsentResponseListener;
import com.att.halox.common.core.ResponseListener;
import com.att.halox.common.core.SecretKeyListener;
import com.att.halox.common.core.SelfApprovalPollingListener;
import com.att.halox.common.core.SelfApprovalPushListener;
import com.att.halox.common.core.SnapApiListener;
import com.att.halox.common.core.SnapRequestListener;
import com.att.halox.common.core.TotpListener;
import com.att.halox.common.core.UpdateInfoApiListener;
import com.att.halox.common.core.UpdatePinMKListener;
import com.att.halox.common.core.UserRegistrationListener;
import com.att.halox.common.core.VerifiIdentityListener;
import com.att.halox.common.core.WebViewResponseListener;
import com.att.halox.common.core.XLogger;
import com.att.halox.common.datastore.HaloDataStore;
import com.att.halox.common.datastore.HaloEncryptedSharedPrefs;
import com.att.halox.common.jwt.HaloJwtVerification;
import com.att.halox.common.jwt.HaloJwtVerifier;
import com.att.halox.common.oauth.AccessTokenResponse;
import com.att.halox.common.oauth.AuthorizeResponse;
import com.att.halox.common.oauth.OAuthContext;
import com.att.halox.common.oauth.UserInforResponse;
import com.att.halox.common.pluginBoss.RemoteConfigurations.HaloXRemoteConfig;
import com.att.halox.common.pluginBoss.brv.BrvAction;
import com.att.halox.common.pluginBoss.brv.ReceiveDeviceSessions;
import com.att.halox.common.rsa.Base32;
import com.att.halox.common.rsa.HaloXRSA;
import com.att.halox.common.rsa.HaloXSecurityAgent;
import com.dorrira.OpenCarrierDetector.Carrier;
import com.dorrira.OpenCarrierDetector.CarrierDetector;
import com.dalvarel.MyConveyor.core.Callback;
import com.dalvarel.MyConveyor.util.TaskSubmitter;
import com.dalvarel.YesHttp.core.YesHttpError;
import com.dalvarel.itool.CommonUtils;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This is the implementation which provides an interface to initialize and
 * interact with HaloX Common SDK.
 */
public class HaloXCommonPlatform extends HaloXCommonCore implements OAuthContext {

	/**
	 * The single shared instance returned by getOAuthContextInstance. Being static, it outlives
	 * any one caller, and only destroyOAuthContext sets it back to null.
	 */
	private static OAuthContext authContext;
	/**
	 * Created once per platform instance and returned by getRemoteTimeProvider, whatever Context
	 * that method is given.
	 */
	private final RemoteTimeProvider remoteTimeProvider = new SystemRemoteTimeProvider();

	/**
	 * The revoker returned by loadFN_Revoker. Both methods only queue a request through
	 * HaloXApiRequests and, being void, give the caller no result.
	 */
	private final FirstNetRevoker firstNetRevoker = new FirstNetRevoker() {

		@Override
		public void revokeAccessToken(String accessToken, String clientId, String clientSecret) {
			// Access-token revocation is queued with the token plus the client id and secret. None
			// of the three is checked for null or empty here.
			HaloXApiRequests.queueTokenStringTask(accessToken, clientId, clientSecret);
		}

		@Override
		public void revokeRefreshToken(String refreshToken, String clientId, String clientSecret) {
			// Refresh tokens use a different queueing call from access tokens but take the same
			// three arguments.
			HaloXApiRequests.queueStringPairTask(refreshToken, clientId, clientSecret);
		}
	};

	/**
	 * Private, so instances come only from getOAuthContextInstance. All field setup is passed to
	 * the HaloXCommonCore constructor.
	 */
	private HaloXCommonPlatform(Context appContext, ProjectId curMKProject,
			XEnv xEnv, XLogger xLogger,
			CCLanguage curLanguage, XConfig lxConfig) {
		super(appContext, curMKProject, xEnv, xLogger, curLanguage, lxConfig);
	}

	/**
	 * Returns the shared OAuthContext, creating it from the given configuration on first use.
	 * @param xConfig - all config need to build API
	 */
	public  static OAuthContext getOAuthContextInstance(XConfig xConfig) {
		// The arguments are checked on every call, even when the instance already exists. A bad
		// config therefore still throws after the first successful call.
		if (xConfig == null)
			throw new IllegalArgumentException("xConfig is null!");
		// The context accessor runs here before the other checks and its result is not kept. The
		// context actually used is read again when the instance is built.
		xConfig.ConfigContext();
		if (xConfig.ConfigProjectId() == null)
			throw new IllegalArgumentException("xConfig.ConfigProjectId() is null!");
		if (xConfig.appInformation() == null)
			throw new IllegalArgumentException("xConfig.appInformation() is null!");
		// Double-checked creation. The outer test skips the lock once an instance exists. The
		// inner test stops two threads that both passed the outer test from each building an
		// instance. Later calls with a different XConfig get the first instance back unchanged.
		if (authContext == null) {
			synchronized (HaloXCommonPlatform.class) {
				if (authContext == null){
					// The static haloAppInfor is set before the constructor runs, so it already
					// holds this config's app information while HaloXCommonCore builds the
					// instance.
					haloAppInfor = xConfig.appInformation();
					authContext = new HaloXCommonPlatform(xConfig.ConfigContext(), xConfig.ConfigProjectId(),
							xConfig.ConfigXEnv(), xConfig.ConfigXLogger(),
							xConfig.appInformation().getCurrentLanguage(), xConfig);
					// The API version is handed to the config only when a new instance is built,
					// never on the calls that return the existing one.
					APIVersion version = new APIVersion();
					xConfig.RcvHaloXCommonAPIVersion(version);
				}
			}
		}
		return authContext;
	}

	/**
	 * should include below function if wants to destroy
	 **/
	@Override
	public void destroyOAuthContext() {
		// Clearing the static reference makes the next getOAuthContextInstance build a new
		// instance from whatever config it receives.
		authContext = null;
		// Plugins are torn down only when the build's release id is DROID_SMART_DEVICE. The
		// inherited mContext is passed both to find the manager and to destroy the plugin.
		if(ReleaseID.DROID_SMART_DEVICE.equals(SdkConfiguration.make_Release)) {
			HaloXPluginManagerImpl.getInstance(mContext).destroyPlugin(mContext);
		}
		onCleanApp();
	}

	@Override
	public void runPlugin(final Context context, final String pluginName, final String methodName, final Object params) {
		// The plugin call is wrapped in a Callback and given to TaskSubmitter instead of being
		// invoked inline. No result from the plugin comes back through this method.
		TaskSubmitter.submit(new Callback(){
			@Override
			public void execute() {
				HaloXPluginManagerImpl.getInstance(context).invokePlugin(context, pluginName, methodName, params);
			}
		});
	}

	@Override
	public void loadAuthorizationCode(String access_token,ClientAppInforBean appInforBean, AuthorizeResponse authorizeResponse,Map<String,String> extraParameters) {
		// Only CCID and MK_HALOFN may request authorization codes; any other id throws.
		switch (mProjectId) {
		case CCID: case MK_HALOFN:
			// An empty token, or a null bean or response, is logged and the call returns with
			// neither a callback nor an exception.
			if (CommonUtils.isEmpty(access_token) || authorizeResponse == null ||  appInforBean == null){
				LogUtils.e(getClass().getSimpleName(), "access_token or authorizeResponse or clientConfiguration is null in loadAuthorizationCodeByAccessToken!");	
				return;
			}
			// Replaces whatever response types the caller's bean held with CODE alone. The change
			// stays on the caller's object after the call.
			appInforBean.setResponse_type(new ResponseType[] {ResponseType.ResponseType_CODE});
			HaloXApiRequests.loadAuthorizationCode(access_token, authorizeResponse, appInforBean,extraParameters);
			break;
		default:
			throw new IllegalArgumentException("invalid ProjectId in loadAuthorizationCodeByAccessToken");
		}
	}


	@Override
	public void loadUserInfor(String accessToken, UserInforResponse userInforResponse) {
		// Accepted for CCID and MK_HALOFN, the same pair as loadAuthorizationCode.
		switch (mProjectId) {
		case CCID: case MK_HALOFN:
			// Only null is rejected here, unlike loadAuthorizationCode's emptiness test, so an
			// empty token string is still sent on.
			if (accessToken == null){
				LogUtils.e(getClass().getSimpleName(), "accessToken is null in loadUserInfor!");
				return;
			}
			if (userInforResponse == null){
				LogUtils.e(getClass().getSimpleName(), "userInforResponse is null in loadUserInfor!");
				return;
			}
			HaloXApiRequests.fetchUserInfo(accessToken, userInforResponse);
			break;
		default:
			throw new IllegalArgumentException("invalid ProjectId in loadUserInfor");
		}
	}
    
	@Override
	public void certIDPwdAuthenticationHaloENoWV(Activity activity,
			CertPasswordAuthBean certPasswordAuthBean,
			WebResponseCallBack certPasswordAuthenticationCallBack) {
		// Accepted for MK_HALOE and MK_HALOC. This overload passes null extra parameters to the
		// WebView-free login helper.
		switch (mProjectId) {
		case MK_HALOE:  case MK_HALOC:
			HaloXApiRequests.certPasswordOAuthLogin(activity,certPasswordAuthBean,certPasswordAuthenticationCallBack,null);
			break;
		default:
			throw new IllegalArgumentException("invalid ProjectId in certIDPwdAuthenticationHaloE");
		}
	}

	@Override
	public void certIDPwdAuthenticationHaloENoWV(Activity activity,
			CertPasswordAuthBean certPasswordAuthBean,
			WebResponseCallBack certPasswordAuthenticationCallBack,
			Map<String, String> extraParameters) {
		// Same project rule as the overload above, with the caller's extra parameters passed
		// through.
		switch (mProjectId) {
		case MK_HALOE:  case MK_HALOC:
			HaloXApiRequests.certPasswordOAuthLogin(activity,certPasswordAuthBean,certPasswordAuthenticationCallBack,extraParameters);
			break;
		default:
			throw new IllegalArgumentException("invalid ProjectId in certIDPwdAuthenticationHaloE");
		}
	}

	@Override
	public void loadAuthorizationCode(String access_token,ClientAppInforBean appInforBean, AuthorizeResponse authorizeResponse) {
		// Same as the four-argument form with no extra parameters.
		loadAuthorizationCode(access_token, appInforBean, authorizeResponse,null);
	}

	@Override
	public void XID_PassWordAuthentication(Context context,final AaidPwdAuthsvcRequestBean aaidPwdAuthsvcRequestBean, AuthsvcRequestListener authsvcRequestListener, Map<String,String> extraParameters) {
		// A default policy is filled only when the caller left it null, so an explicit policy
		// always wins. CCID, MK_HALOFN and MK_HALOE default to the eapPassAuth URN, and MK_HALOC
		// defaults to the passAuth URN.
		switch (mProjectId) {
		case CCID:
			if (aaidPwdAuthsvcRequestBean.getPolicyId() == null)
				aaidPwdAuthsvcRequestBean.setPolicyId("urn:ibm:security:authentication:asf:eapPassAuth");
			break;
		case MK_HALOFN:
			if (aaidPwdAuthsvcRequestBean.getPolicyId() == null)
				aaidPwdAuthsvcRequestBean.setPolicyId("urn:ibm:security:authentication:asf:eapPassAuth");
			break;
		case MK_HALOE:
			if (aaidPwdAuthsvcRequestBean.getPolicyId() == null)
				aaidPwdAuthsvcRequestBean.setPolicyId("urn:ibm:security:authentication:asf:eapPassAuth");
		// MK_HALOE also reaches this case because its branch has no break. By then its policy is
		// non-null, so the passAuth default takes effect only for MK_HALOC.
		case MK_HALOC:
			if (aaidPwdAuthsvcRequestBean.getPolicyId() == null)
				aaidPwdAuthsvcRequestBean.setPolicyId("urn:ibm:security:authentication:asf:passAuth");
			break;
		default:
			throw new IllegalArgumentException("invalid ProjectId in AAIDPassWDAuthentication");
		}
		// The response mode is set to fragment for every accepted project, replacing any value the
		// caller set.
		aaidPwdAuthsvcRequestBean.setResponse_mode("fragment");

		// Anonymous BaseAuthsvcLogic subclass whose LoadParameters adds the userID and password
		// from the captured bean to the JSON object it is given.
		BaseAuthsvcLogic baseAuthsvcLogic = new BaseAuthsvcLogic() {

			@Override
			public void LoadParameters(org.json.JSONObject jsonObject) {
				try {
					jsonObject.put("userID", aaidPwdAuthsvcRequestBean.getUserID());
					jsonObject.put("password", aaidPwdAuthsvcRequestBean.getPassword());
				} catch (JSONException e) {
					// A JSONException is logged and not rethrown, so LoadParameters itself never
					// throws.
					LogUtils.e("JSONException",e.getMessage());	
				}
			}
		};
		// The logic-part tag selects the password flow. extraParameters may be null, which is what
		// the three-argument overload passes.
		baseAuthsvcLogic.runSvcLogic(context, LOGIC_PART.AAIDPassWDAuthentication, aaidPwdAuthsvcRequestBean, authsvcRequestListener, extraParameters);
	}
	@Override
	public void XID_PassWordAuthentication(Context activity,final AaidPwdAuthsvcRequestBean aaidPwdAuthsvcRequestBean, AuthsvcRequestListener authsvcRequestListener) {
		// Delegates with null extra parameters.
		XID_PassWordAuthentication(activity, aaidPwdAuthsvcRequestBean, authsvcRequestListener, null);
	}

	@Override
	public void XID_PinAuthentication(Context activity,
			final XID_PinAuthsvcRequestBean xID_PinAuthsvcRequestBean,
			AuthsvcRequestListener authsvcRequestListener, Map<String,String> extraParameters) {
		// Unlike the password flow, MK_HALOC is not accepted here and throws. The three accepted
		// ids all default to the eapPassAuth URN.
		switch (mProjectId) {
		case CCID:
			if (xID_PinAuthsvcRequestBean.getPolicyId() == null)
				xID_PinAuthsvcRequestBean.setPolicyId("urn:ibm:security:authentication:asf:eapPassAuth");
			break;
		case MK_HALOFN:
			if (xID_PinAuthsvcRequestBean.getPolicyId() == null)
				xID_PinAuthsvcRequestBean.setPolicyId("urn:ibm:security:authentication:asf:eapPassAuth");
			break;
		case MK_HALOE:
			if (xID_PinAuthsvcRequestBean.getPolicyId() == null)
				xID_PinAuthsvcRequestBean.setPolicyId("urn:ibm:security:authentication:asf:eapPassAuth");
			break;
		default:
			throw new IllegalArgumentException("invalid ProjectId in xIDPinAuthentication");
		}
		// As in the password flow, the response mode is set to fragment whatever the caller set.
		xID_PinAuthsvcRequestBean.setResponse_mode("fragment");

		BaseAuthsvcLogic baseAuthsvcLogic = new BaseAuthsvcLogic() {

			@Override
			public void LoadParameters(org.json.JSONObject jsonObject) {
				try {
					jsonObject.put("userID", xID_PinAuthsvcRequestBean.getUserID());
					// The PIN is sent under the key mkPIN, next to the userID.
					jsonObject.put("mkPIN", xID_PinAuthsvcRequestBean.getMkPIN());
				} catch (JSONException e) {
					LogUtils.e("JSONException in XIDPinAuthentication",e.getMessage());	
				}
			}
		};
		// Runs under the XID_PinAuthentication logic part, with the bean and listener as given.
		baseAuthsvcLogic.runSvcLogic(activity, LOGIC_PART.XID_PinAuthentication, xID_PinAuthsvcRequestBean, authsvcRequestListener, extraParameters);

	}

	@Override
	public void XID_PinAuthentication(Context activity,
			final XID_PinAuthsvcRequestBean xID_PinAuthsvcRequestBean,
			AuthsvcRequestListener authsvcRequestListener) {
	    XID_PinAuthentication(activity, xID_PinAuthsvcRequestBean, authsvcRequestListener, null);

	}
	@Override
	public void loadEapAkaToken(Context activity,EapAkaTokenListener eapAkaTokenListener, EapAkaSIM eapAkaSIM,
                String clientId, String eapLogicURL) {
	        // Delegates with no DNS list and port 0.
	        loadEapAkaToken(activity,eapAkaTokenListener,eapAkaSIM,clientId,eapLogicURL,null,0);
	}
	@Override
	public void loadEapAkaToken(Context activity,EapAkaTokenListener eapAkaTokenListener, EapAkaSIM eapAkaSIM,
                String clientId, String eapLogicURL, String[] dns, int port)
	{
	    // All EAP-AKA work is handed to EapAkaTokenManager. This method adds no project check and
	    // no argument checks.
	    EapAkaTokenManager.launchEapAka(activity,eapAkaTokenListener,eapAkaSIM,clientId,eapLogicURL,dns,port);
	}

	@Override
	public void loadCodebyTokenauthenticator(Context activity,final String atsToken,final String refreshToken,
                final AaidPwdAuthsvcRequestBean aaidPwdAuthsvcRequestBean, AuthsvcRequestListener authsvcRequestListener, Map<String,String> extraParameters) {
		// All four project ids share the tokenAuthenticator default policy. The request still runs
		// under the AAIDPassWDAuthentication logic part.
		switch (mProjectId) {
		case CCID: case MK_HALOFN: case MK_HALOE: case MK_HALOC:
			if (aaidPwdAuthsvcRequestBean.getPolicyId() == null)
				aaidPwdAuthsvcRequestBean.setPolicyId("urn:ibm:security:authentication:asf:tokenAuthenticator");
			// The response mode is set to fragment, as in the other authsvc flows.
			aaidPwdAuthsvcRequestBean.setResponse_mode("fragment");
			BaseAuthsvcLogic baseAuthsvcLogic = new BaseAuthsvcLogic() {

				@Override
				public void LoadParameters(org.json.JSONObject jsonObject) {
					try {
						// Each of clientID, refreshToken and atsToken is added only when
						// non-empty, so a caller may send any subset. If all three are empty, the
						// JSON gets none of them.
						if (!CommonUtils.isEmpty(aaidPwdAuthsvcRequestBean.getClient_id()))
							jsonObject.put("clientID", aaidPwdAuthsvcRequestBean.getClient_id());
						if (!CommonUtils.isEmpty(refreshToken))
							jsonObject.put("refreshToken", refreshToken);
						if (!CommonUtils.isEmpty(atsToken))
							jsonObject.put("atsToken", atsToken);
					} catch (JSONException e) {
						LogUtils.e("JSONException in loadCodebyTokenauthenticator",e.getMessage());				
					}
				}
			};
			baseAuthsvcLogic.runSvcLogic(activity, LOGIC_PART.AAIDPassWDAuthentication, aaidPwdAuthsvcRequestBean, authsvcRequestListener, extraParameters);
			break;
		default:
			throw new IllegalArgumentException("invalid ProjectId in loadCodebyTokenauthenticator");
		}
	}

	@Override
	public void loadCodebyTokenauthenticator(Context activity,final String atsToken,final String refreshToken,
                final AaidPwdAuthsvcRequestBean aaidPwdAuthsvcRequestBean, AuthsvcRequestListener authsvcRequestListener) {
		// Delegates with null extra parameters.
		loadCodebyTokenauthenticator(activity, atsToken, refreshToken,aaidPwdAuthsvcRequestBean, authsvcRequestListener, null);
	}


	@Override
	public void loadAccessTokenByIPW(String user, String passwd, String client_id, String client_secret, AccessTokenResponse accessTokenResponse) {
		// Only the user, the password and the listener are checked. client_id and client_secret go
		// through unchecked. A failed check is logged and returns with no callback.
		if (CommonUtils.isEmpty(user) || CommonUtils.isEmpty(passwd) || accessTokenResponse == null){
			LogUtils.e(getClass().getSimpleName(), "userid or passwd or accessTokenResponse or accessTokenConfiguration is null in loadAccessTokenByIPW!");
			return ;
		}
		HaloXApiRequests.runTokenExchange(user, passwd, client_id, client_secret, accessTokenResponse);	
	}

	@Override
	public void loadAccessTokenByRefreshToken(
			final Context context,final AccessTokenByRTBean accessTokenByRTBean,final AccessTokenResponse accessTokenResponse, final Map<String,String> extraParameters) {
		// The bean must be non-null, because its getters are called in this first test. The
		// listener is only tested for null, but both bean fields must be non-empty.
		if (accessTokenResponse == null || CommonUtils.isEmpty(accessTokenByRTBean.getRefreshToken()) 
				|| CommonUtils.isEmpty(accessTokenByRTBean.getClient_id())) {
			throw new IllegalArgumentException("refreshToken, client_id, client_secret,or accessTokenResponse may null!");
		}
		// The argument checks run before the project check, so bad arguments throw even under an
		// unsupported project.
		switch (mProjectId) {
		case CCID:
			// Only CCID also needs a client secret. After this test CCID falls through into the
			// break it shares with the other accepted ids.
			if (CommonUtils.isEmpty(accessTokenByRTBean.getClient_secret())) {
				throw new IllegalArgumentException("refreshToken, client_id, client_secret,or accessTokenResponse may null !");
			}			
		case MK_HALOFN: case MK_HALOE: case MK_HALOC:
			break;
		default:
			throw new IllegalArgumentException("invalid ProjectId in loadAccessToken by refreshToken");
		}	
		HaloXApiRequests.loadAccessTokenByRefreshToken(context, accessTokenByRTBean, accessTokenResponse,extraParameters);
		return;
	}
	
	@Override
	public void loadAccessTokenByRefreshToken(
			final Context context,final AccessTokenByRTBean accessTokenByRTBean,final AccessTokenResponse accessTokenResponse) {
		// Delegates with null extra parameters.
		loadAccessTokenByRefreshToken(context,accessTokenByRTBean,accessTokenResponse,null);
	}

	@Override
	public void loadAccessTokenByCode(
			Context context,String code,ClientAppInforBean appInforBean, AccessTokenResponse tokenResponse,
			Map<String, String> extraParameters) {
		switch (mProjectId) {
		case CCID: case MK_HALOFN: case MK_HALOE: case MK_HALOC:
			// A null bean or a null listener is logged and the call returns quietly, while a null
			// code throws. The checks run in that order, so if all three are null nothing is
			// thrown.
			if (appInforBean == null) {
				LogUtils.e(getClass().getSimpleName(), "appInforBean is null in loadAccessToken!"); 
				return;
			}	
			if (tokenResponse == null) {
				LogUtils.e(getClass().getSimpleName(), "tokenResponse is null in loadAccessToken!"); 
				return;
			}
			if(code == null)
				throw new IllegalArgumentException("appInforBean.getCode() is null.");
			// An empty but non-null code is not rejected here and is passed on.
			HaloXApiRequests.loadAccessTokenByCode(context,code, appInforBean, tokenResponse,extraParameters);
			break;
		default:
			throw new IllegalArgumentException("invalid ProjectId in loadAccessTokenByCode");
		}

	}

	@Override
	public void loadAccessTokenByCode(
			Context context,String code,ClientAppInforBean appInforBean, AccessTokenResponse tokenResponse) {
		// Delegates with null extra parameters.
		loadAccessTokenByCode(context, code, appInforBean, tokenResponse,null);
	}

	@Override
	public void LogOut(String access_token, Map<String, String> extraParameters) {
		// The plain logout accepts only MK_HALOFN and MK_HALOC. An empty token throws rather than
		// returning quietly.
		switch (mProjectId) {
		case MK_HALOFN: case MK_HALOC:
			if (CommonUtils.isEmpty(access_token)) 
				throw new IllegalArgumentException("access_token is null in LogOut");
			HaloXApiRequests.sendGenericRequest(access_token,extraParameters);
			break;
		default:
			throw new IllegalArgumentException("invalid ProjectId in LogOut");
		}
	}

	@Override
	public void LogOut(String access_token) {
         LogOut(access_token,null);
	}

	@Override
	public void LogOut4HaloC(Context context, LogoutRequestBean logoutRequestBean, Map<String, String> extraParameters) {
		// MK_HALOC only. logoutRequestBean must be non-null, because its token is read before
		// anything else.
		switch (mProjectId) {
		case MK_HALOC:
			if (CommonUtils.isEmpty(logoutRequestBean.getAccess_token()))
				throw new IllegalArgumentException("access_token is null in LogOut");
			HaloXApiRequests.logout(context,logoutRequestBean,extraParameters);
			break;
		default:
			throw new IllegalArgumentException("invalid ProjectId in LogOut");
		}
	}

	@Override
	public void LogOut4HaloC(Context context, LogoutRequestBean logoutRequestBean) {
		LogOut4HaloC(context,logoutRequestBean,null);
	}

	@Override
	public void getSecret(Context context, SecretKeyBean secretKeyBean,SecretKeyListener secretKeyListener) {
		// Retrieving the client secret is limited to MK_HALOE.
		switch (mProjectId) {
		case MK_HALOE:
			HaloXApiRequests.fetchClientSecret(context,secretKeyBean,secretKeyListener);
			break;
		default:
			throw new IllegalArgumentException("invalid ProjectId in getTOTP");
		}
	}

	@Override
	public void getTOTP(final Context context, final TotpBean totpBean,final TotpListener totpListener) {
		switch (mProjectId) {
		case MK_HALOE:
			// OTP generation is submitted to TaskSubmitter, and the listener is called from inside
			// that callback rather than from this method's own body.
			TaskSubmitter.submit(new Callback(){
				@Override
				public void execute() {
					try {
						// Each of the three checked exceptions, raised by decoding the Base32
						// secret or by setting up the key or algorithm, is logged and sent to
						// onFailure. Unchecked exceptions are not caught here.
						String otp = TOTPHelper.generateOTP(totpBean);
						totpListener.onSuccess(otp);
					} catch (Base32.DecodingException e) {
						yeslog.error(Base32.DecodingException.class.getName()+e.getMessage());
						totpListener.onFailure(e);
					} catch (NoSuchAlgorithmException e) {
						yeslog.error("NoSuchAlgorithmException:===<"+e.getMessage());
						totpListener.onFailure(e);
					} catch (InvalidKeyException e) {
						yeslog.error("InvalidKeyException:===<"+e.getMessage());
						totpListener.onFailure(e);
					}
		   		}
			});
			break;
		default:
			throw new IllegalArgumentException("invalid ProjectId in getTOTP");
		}
	}

	@Override
	public void EapAkaDeviceAuthentication(Context context, final DeviceAuthsvcRequestBean deviceAuthsvcRequestBean,
                final AuthsvcRequestListener authsvcRequestListener) {
	    // Delegates with null extra parameters.
	    EapAkaDeviceAuthentication(context, deviceAuthsvcRequestBean, authsvcRequestListener, null);
	}
	@Override
	public void EapAkaDeviceAuthentication(Context context, final DeviceAuthsvcRequestBean deviceAuthsvcRequestBean,
                final AuthsvcRequestListener authsvcRequestListener, Map<String, String> extraParameters) {
		// CCID, MK_HALOFN and MK_HALOE default to the EAPAuth URN. MK_HALOC's default differs only
		// in letter case (eapAuth). A policy the caller set is kept.
		switch (mProjectId) {
		case CCID: case MK_HALOFN:
			if (deviceAuthsvcRequestBean.getPolicyId() == null)
				deviceAuthsvcRequestBean.setPolicyId("urn:ibm:security:authentication:asf:EAPAuth");
			break;
		case MK_HALOE:
			if (deviceAuthsvcRequestBean.getPolicyId() == null)
				deviceAuthsvcRequestBean.setPolicyId("urn:ibm:security:authentication:asf:EAPAuth");
			break;
		case MK_HALOC:
			if (deviceAuthsvcRequestBean.getPolicyId() == null)
				deviceAuthsvcRequestBean.setPolicyId("urn:ibm:security:authentication:asf:eapAuth");
			break;
		default:
			throw new IllegalArgumentException("invalid ProjectId in DeviceAuthentication");
		}
		// LoadParameters here adds only one fixed testParameter entry and copies no fields from
		// the bean. The bean itself still goes to runSvcLogic.
		BaseAuthsvcLogic baseAuthsvcLogic = new BaseAuthsvcLogic() {

			@Override
			public void LoadParameters(org.json.JSONObject jsonObject) {
				try {
					jsonObject.put("testParameter", "testParameter");
				} catch (JSONException e) {
					LogUtils.e("HaloXcommonPlatform", "JSONException in DeviceAuthentication :"+e.getMessage());
				}
			}
		};
		// Runs under the DeviceAuthentication logic part. submitSnapRequest also re-enters this
		// method after a SNAP call.
		baseAuthsvcLogic.runSvcLogic(context, LOGIC_PART.DeviceAuthentication, deviceAuthsvcRequestBean, authsvcRequestListener, extraParameters);

	}

	@Override
	public void loadAccessTokenByCodeCertOAuth(Activity activity,
			final CertOAuthInfoBean certOAuthInfoBean, final WebViewResponseListener webViewResponseListener) {
	        // Delegates with null extra parameters.
	        loadAccessTokenByCodeCertOAuth(activity, certOAuthInfoBean, webViewResponseListener, null);
	}
	@Override
	public void loadAccessTokenByCodeCertOAuth(Activity activity,
			final CertOAuthInfoBean certOAuthInfoBean, final WebViewResponseListener webViewResponseListener,
			final Map<String, String> extraParameters) {
		// The certificate OAuth methods from here down to certEapIdPwdAuthHaloENoWV accept only
		// MK_HALOE.
		switch (mProjectId) {
		case MK_HALOE:
			HaloXApiRequests.loadAccessTokenByCertCode(activity, certOAuthInfoBean, webViewResponseListener, extraParameters);
			break;
		default:
			throw new IllegalArgumentException("invalid ProjectId in loadAccessTokenByCodeCertOAuth");
		}
	}
	
	/**
	 * The NoWV variants report through a WebResponseCallBack and call the web-service request
	 * helpers, not the helpers that take a WebViewResponseListener.
	 */
	@Override
	public void loadAccessTokenByCodeCertOAuthNoWV(Activity activity,
			final CertOAuthInfoBean certOAuthInfoBean, final WebResponseCallBack mCallBack,
			final Map<String, String> extraParameters) {
		switch (mProjectId) {
		case MK_HALOE:
			HaloXApiRequests.certOAuthLoginWebService(activity, certOAuthInfoBean, mCallBack, extraParameters);
			break;
		default:
			throw new IllegalArgumentException("invalid ProjectId in loadAccessTokenByCodeCertOAuth");
		}
	}

	@Override
	public void loadAccessTokenByRTCertOAuth(Activity activity,
			final CertOAuthATforRTBean certOAuthInfoBean, final WebViewResponseListener webViewResponseListener) {
	    // Refresh by certificate OAuth, WebView variant, for MK_HALOE only. It takes no extra
	    // parameters.
	    switch (mProjectId) {
	    case MK_HALOE:
		    HaloXApiRequests.loadCertTokenForRefresh(activity, certOAuthInfoBean, webViewResponseListener);
		    break;
	    default:
		    throw new IllegalArgumentException("invalid ProjectId in loadAccessTokenByRTCertOAuth");
	    }
	}
	@Override
	public void loadAccessTokenByRTCertOAuthNoWV(
			Activity activity,
			final CertOAuthATforRTBean certOAuthInfoBean,
			final WebResponseCallBack webViewResponseCallback) {
		switch (mProjectId) {
		case MK_HALOE:
			// This overload calls the request helper with null extras itself instead of delegating
			// to the five-argument form.
			HaloXApiRequests.certOAuthTokenWebService(activity, certOAuthInfoBean, webViewResponseCallback, null);
			break;
		default:
			throw new IllegalArgumentException("invalid ProjectId in loadAccessTokenByRTCertOAuth");
		}	
	}
	@Override
	public void loadAccessTokenByRTCertOAuthNoWV(
			Activity activity,
			final CertOAuthATforRTBean certOAuthInfoBean,
			final WebResponseCallBack webViewResponseCallback,
			final Map<String, String> extraParameters) {
		switch (mProjectId) {
		case MK_HALOE:
			HaloXApiRequests.certOAuthTokenWebService(activity, certOAuthInfoBean, webViewResponseCallback, extraParameters);
			break;
		default:
			throw new IllegalArgumentException("invalid ProjectId in loadAccessTokenByRTCertOAuth");
		}	
	}
	@Override
	public void certEapIdPwdAuthHaloE(Activity activity, final CertEapPasswordAuthBean certEapPasswordAuthBean, final WebViewResponseListener webViewResponseListener) {
		switch (mProjectId) {
		case MK_HALOE:
			// WebView variant of the certificate EAP password login. No extra parameters are
			// taken.
			HaloXApiRequests.certEapPasswordAuth(activity, certEapPasswordAuthBean, webViewResponseListener);
			break;
		default:
			throw new IllegalArgumentException("invalid ProjectId in certEapIdPwdAuthHaloE");
		}
	}
	
	@Override
	public void certEapIdPwdAuthHaloENoWV(Activity activity, final CertEapPasswordAuthBean certEapPasswordAuthBean,  final WebResponseCallBack mCallBack) {
		switch (mProjectId) {
		case MK_HALOE:
			// Passes null extras directly, mirroring the five-argument overload below.
			HaloXApiRequests.certEapPasswordOAuthLogin(activity, certEapPasswordAuthBean,  mCallBack, null);
			break;
		default:
			throw new IllegalArgumentException("invalid ProjectId in certEapIdPwdAuthHaloE");
		}
	}

	@Override
	public void certEapIdPwdAuthHaloENoWV(Activity activity, final CertEapPasswordAuthBean certEapPasswordAuthBean,  final WebResponseCallBack mCallBack,
			final Map<String, String> extraParameters) {
		switch (mProjectId) {
		case MK_HALOE:
			HaloXApiRequests.certEapPasswordOAuthLogin(activity, certEapPasswordAuthBean,  mCallBack, extraParameters);
			break;
		default:
			throw new IllegalArgumentException("invalid ProjectId in certEapIdPwdAuthHaloE");
		}
	}

	@Override
	public void certIDPwdAuthenticationHaloE(Activity activity, final CertPasswordAuthBean certPasswordAuthBean, final WebViewResponseListener webViewResponseListener) {
		// Unlike the other certificate flows, this one also accepts MK_HALOC.
		switch (mProjectId) {
		case MK_HALOE: case MK_HALOC: 
			HaloXApiRequests.certPasswordAuth(activity, certPasswordAuthBean, webViewResponseListener);
			break;
		default:
			throw new IllegalArgumentException("invalid ProjectId in certIDPwdAuthenticationHaloE");
		}
	}

	@Override
	public void UpdatePin(UpdatePinRequestBean updatePinRequestBean, UpdatePinMKListener updatePinMKListener) {
		// PIN update for MK_HALOE only. MK_HALOFN goes through UpdatePinFirstNetMK, which calls a
		// different request helper.
		switch (mProjectId) {
		case MK_HALOE:
			HaloXApiRequests.updatePinMK(updatePinRequestBean,updatePinMKListener);
			break;
		default:
			throw new IllegalArgumentException("invalid ProjectId in UpdatePin");
		}
	}

    /********************************************************
     * Sends a push for self approval
     ******************************************************/
    @Override
    public void selfPushApproval(Context context,SelfApprovalPushBean selfApprovalPushBean, SelfApprovalPushListener selfApprovalPushListener) {
        // The self-approval push calls and the push response below accept MK_HALOFN and MK_HALOE
        // only.
        switch (mProjectId) {
        case MK_HALOFN: case MK_HALOE:
            HaloXApiRequests.sendSelfApprovalPush(context, selfApprovalPushBean,selfApprovalPushListener);
        break;
        default:
            throw new IllegalArgumentException("invalid ProjectId in selfPushApproval");
        }
    }

    /********************************************************
     * Registers the listener for notifications from Firebase Message Service
     ******************************************************/

    @Override
    public void registerPushNotificationListener(Context context, FireBaseNotificationListener fireBaseNotificationListener) {
        // A null listener is ignored and leaves any earlier registration in place.
        if(fireBaseNotificationListener == null) {
            return;
        }
            // Stored in a static field on HaloXCommonCore, so it replaces any listener registered
            // before. It is stored before the token-refresh and received-data processing calls
            // run.
            HaloXCommonCore.fireBaseNotificationListener = fireBaseNotificationListener;

        MKFirebaseMessagingService.processRefreshedToken();
        MKFirebaseMessagingService.processReceivedData();
    }

    @Override
    public void sendPushPolling(Context context, SelfApprovalPollingBean selfApprovalPollingBean, SelfApprovalPollingListener selfApprovalPollingListener) {
        switch (mProjectId) {
        case MK_HALOFN: case MK_HALOE:
            // Polling for the result of a self-approval push uses the same project rule as sending
            // it.
            HaloXApiRequests.pollSelfApproval(context,selfApprovalPollingBean,selfApprovalPollingListener);
            break;
        default:
            throw new IllegalArgumentException("invalid ProjectId in selfPushApproval");
        }
    }
    /*************************************************************************
     * Sends the response to a received push
     ******************************************************************************/
    @Override
	public void sendPushResponse(Context context,PushDataBean pushDataBean, WebViewResponseListener webViewResponseListener) {
		switch (mProjectId) {
		case MK_HALOFN: case MK_HALOE:
			// The push acknowledgement is queued together with the caller's listener.
			HaloXApiRequests.queuePushAcknowledgement(context,pushDataBean,webViewResponseListener);
			break;
		default:
			throw new IllegalArgumentException("invalid ProjectId in sendPushResponse");
		}
	}

    /*************************************************************************
     * Updates the device information
     ******************************************************************************/
	@Override
	public void updateDeviceInfo(Context context,UpdateInfoBean updateInfoBean, UpdateInfoApiListener updateInfoApiListener) {
		switch (mProjectId) {
		case MK_HALOFN: case MK_HALOE:
			// Device-info updates accept MK_HALOFN and MK_HALOE.
			HaloXApiRequests.updateDeviceInfo(context, updateInfoBean, updateInfoApiListener);
			break;
		default:
			throw new IllegalArgumentException("invalid ProjectId in getTOTP");
		}

	}

	@Override
	public void UpdatePinFirstNetMK(UpdatePinRequestBean updatePinRequestBean,
			FNUpdatePinListener fnUpdatePinListener) {
		// Comparing with equals on the constant means a null mProjectId gives this
		// IllegalArgumentException. A switch on a null enum would throw NullPointerException
		// instead.
		if (!ProjectId.MK_HALOFN.equals(mProjectId))
			throw new IllegalArgumentException("invalid ProjectId in UpdatePinFirstNetMK");
		if (updatePinRequestBean == null)
			throw new IllegalArgumentException("UpdatePinRequestBean is null in UpdatePinFirstNetMK");
		HaloXApiRequests.updatePin(updatePinRequestBean,fnUpdatePinListener);
	}

	@Override
	public boolean isDeviceSupport(Context context,String serialNo) {
		if (context == null)
			throw new IllegalArgumentException("context is null in isDeviceSupport!");
		// The device type is read first and then judged per project. MK_HALOFN accepts phones and
		// tablets that also pass isFNDevice for the serial number. CCID accepts phones only. Any
		// other project answers false rather than throwing.
		DeviceType deviceType = DeviceType.getDeviceType(context);
		switch (mProjectId) {
		case MK_HALOFN:
			if (DeviceType.MOBILE.equals(deviceType) || DeviceType.TABLET.equals(deviceType)) {
				return HaloXUtils.isFNDevice(context,serialNo);
			} else
				return false;
		case CCID:
			if (DeviceType.MOBILE.equals(deviceType)) 
				return true;
			else
				return false;
		default:
			return false;

		}
	}
	
	@Override
	public void getMCC_MNC(Context context,String serialNo,
			ResponseListener responseListener) {
		if (context == null)
			throw new IllegalArgumentException("context is null in isDeviceSupport!");
		// MK_HALOE only, and only on a phone or tablet. Other device types throw with the same
		// invalid-project message.
		DeviceType deviceType = DeviceType.getDeviceType(context);
		switch (mProjectId) {
		case MK_HALOE: 
			if (DeviceType.MOBILE.equals(deviceType) || DeviceType.TABLET.equals(deviceType)) {
				String mcc_mnc = HaloXUtils.getMCC_MNC(serialNo);
				// A null or empty lookup result reports failure with an empty string as the
				// message.
				if (CommonUtils.isEmpty(mcc_mnc))
					responseListener.onFailure("");
				else
					responseListener.onSuccess(mcc_mnc.substring(0, 3),mcc_mnc.substring(3, 6));
				return ;
			} else
				throw new IllegalArgumentException("invalid ProjectId in getMCC_MNC");
		default:
			throw new IllegalArgumentException("invalid ProjectId in getMCC_MNC");
		}
	}

	@Override
	public boolean isCarrierSupport(Context context, String phoneNumber) {
		// Values under six characters are rejected first. Only the first six characters are used
		// as the lookup prefix, so '5551234567' checks '555123'.
		if (CommonUtils.isEmpty(phoneNumber) || phoneNumber.length()<6) {
			return false;
		}
		// A null context returns false rather than throwing, unlike isDeviceSupport.
		if (context == null)
			return false;
		if (ProjectId.CCID.equals(mProjectId)) {
			// For CCID any detected carrier counts. For every other project, only the one Carrier
			// constant compared below counts.
			return new CarrierDetector().detectCarrier(phoneNumber.substring(0, 6)) != null ? true:false;
		}
		Carrier carrier = new CarrierDetector().detectCarrier(phoneNumber.substring(0, 6));
		if (Carrier.US_ATT.equals(carrier))
			return true;
		else
			return false;
	}

	@Override
	public void UserRegistration(final UserRegistrationBean forgotPasswordBean,
			UserRegistrationListener forgotPasswordListener) {
		// The explicit null test comes before the switch, because a switch on a null enum would
		// throw NullPointerException instead of this exception.
		if (mProjectId == null)
			throw new IllegalArgumentException("invalid ProjectId in UserRegistration");
		switch (mProjectId) {
		case MK_HALOFN: case MK_HALOE:
			// Both registration methods accept MK_HALOFN and MK_HALOE. The bean is passed through
			// as is, with no field checks.
			HaloXApiRequests.registerUser(forgotPasswordBean, forgotPasswordListener);
			break;
		default:
			throw new IllegalArgumentException("invalid ProjectId in UserRegistration");
		}

	}
	
	@Override
	public void UserRegistrationMKE(final UserRegistrationMKBean forgotPasswordBean,
			UserRegistrationListener forgotPasswordListener) {
		// Same null guard and project rule as UserRegistration, but it calls the MK registration
		// request.
		if (mProjectId == null)
			throw new IllegalArgumentException("invalid ProjectId in UserRegistrationMKE");
		switch (mProjectId) {
		case MK_HALOFN: case MK_HALOE:
			HaloXApiRequests.registerUserMK(forgotPasswordBean, forgotPasswordListener);
			break;
		default:
			throw new IllegalArgumentException("invalid ProjectId in UserRegistrationMKE");
		}
	}

	@Override
	public void ForgetPwdFNSendOTP(SendOTPBean forgotPasswordBean,
			FNOTPListener sendOTPListener) {
		// There is no project check, so any configured project can start the OTP step. Only a null
		// bean is refused.
		if (forgotPasswordBean == null)
			throw new IllegalArgumentException("sendOTPBean is null in ForgetPwdFNOTP flow");
		HaloXApiRequests.sendOtp(forgotPasswordBean, sendOTPListener);
	}

	@Override
	public void ForgetPwdFNApplyChange(ForgotPasswordBean forgotPasswordBean,
			ForgotPasswordListener forgotPasswordListener) {
		// Like the OTP step, this works under any project and rejects only a null bean.
		if (forgotPasswordBean == null)
			throw new IllegalArgumentException("forgotPasswordBean is null in ForgetPwdFNApplyChange flow");

        HaloXApiRequests.forgotPassword(forgotPasswordBean, forgotPasswordListener);
	}

	@Override
	public void ChangePasswordFN(ChangePwdBean changePwdBean,
			FNChangePasswordListener fnChangePasswordListener) {
		// The null test comes before the project switch, so a null bean throws its own message
		// even under an unsupported project.
		if (changePwdBean == null)
			throw new IllegalArgumentException("changePwdBean is null in ChangePassword flow");
		switch (mProjectId) {
		case MK_HALOFN: case MK_HALOE:
			HaloXApiRequests.changePassword(changePwdBean,fnChangePasswordListener);
			break;
		default:
			throw new IllegalArgumentException("invalid ProjectId in ChangePasswordFN");
		}

	}

	@Override
	public void ChangePasswordMKHaloE(ChangePwdMKHaloE changePwdMKHaloE,
			MKeChangePasswordListener mkeChangePasswordListener) {
		// Same order as ChangePasswordFN, null test first, but only MK_HALOE is accepted.
		if (changePwdMKHaloE == null)
			throw new IllegalArgumentException("changePwdMKHaloE is null in ChangePasswordMKHaloE flow");
		switch (mProjectId) {
		case MK_HALOE:
			HaloXApiRequests.changeMKPassword(changePwdMKHaloE,mkeChangePasswordListener);
			break;
		default:
			throw new IllegalArgumentException("invalid ProjectId in ChangePasswordMKHaloE");
		}
	}

	@Override
	public void CredentialVerifiIdentity(VerifiIdentityRequestBean verifiIdentityRequestBean,
			VerifiIdentityListener verifiIdentityListener) {
		// Identity verification is CCID-only.
		switch (mProjectId) {
		case CCID:
			HaloXApiRequests.verifyIdentity(verifiIdentityRequestBean,verifiIdentityListener);
			break;
		default:
			throw new IllegalArgumentException("invalid ProjectId in CredentialVerifiIdentity");
		}
	}

	@Override
	public void HaloXUniversalEventLogging(Context context,String event,String action,Map<String,String> data) {
		// Forwarded with no project check and no argument check.
		HaloXApiRequests.logUniversalEvent(context,event, action,data);
	}
	@Override
	public void HaloXResponseTimeLogging(Context context,String event,String action,String cti,long respTime) {
		// The response time is stored as text, so 250 becomes "250", and the cti argument is
		// stored under usrName before the map goes to the universal logger.
		Map<String,String> data = new HashMap<String,String>();
		data.put("respTime", respTime+"");
		data.put("usrName",cti);
		HaloXUniversalEventLogging(context,event,action,data);
	}

	@Override
	public RemoteTimeProvider getRemoteTimeProvider(Context context) {
		// Returns the same provider on every call. The context argument plays no part.
		return remoteTimeProvider;
	}
	@Override
	public BiometricUtility getBiometricUtility(Activity activity, BiometricResponseListener lis) {
		// A new BiometricUtility is made on every call, bound to the given activity and listener.
		return new BiometricUtility(activity, lis);
	}

	@Override
	public HaloJwtVerifier getHaloJwtVerifier(Context context) {
		// Comes from a getInstance factory, unlike the per-call BiometricUtility above.
		return HaloJwtVerification.getInstance(context);
	}

	@Override
	public CorePINHelper getPINHelper(Context context, String storeName) {
		// The store name is passed to the factory together with the context.
		return CorePINHelper.getInstance(context, storeName);
	}

    @Override
    public void getJsonWebKeySetProperties(
            Context context,
            String project_Id,
            JwksPublicKeyResponseListener jwksPublicKeyResponseListener,
            Map<String,String> extraParameters) {
        // Fetching the key set has no project check. The project id is passed as a string
        // argument.
        HaloXApiRequests.fetchJsonWebKeySet(context, project_Id, jwksPublicKeyResponseListener,extraParameters);
    }

    @Override
    public void getJsonWebKeySetProperties(
            Context context,
            String project_Id,
            JwksPublicKeyResponseListener jwksPublicKeyResponseListener) {
        // Delegates with null extra parameters.
        getJsonWebKeySetProperties(context, project_Id, jwksPublicKeyResponseListener,null);

    }

    @Override
    public HaloEncryptedSharedPrefs getHaloDataStore(Context context, String fileName){
        // The store comes back typed as HaloEncryptedSharedPrefs.
        return HaloDataStore.getInstance(context, fileName);
    }
    @Override
    public FirstNetRevoker loadFN_Revoker() {
        // Every call returns the same revoker object held by this instance.
        return firstNetRevoker;
    }

	@Override
	public HaloXRSA getSecurityProvider(Context context) {
		// The RSA provider comes from HaloXSecurityAgent's factory for the given context.
		return HaloXSecurityAgent.getHaloXRSAInstance(context);
	}

    @Override
    public void loadFirstNet_IDPs(String rawJsonResponse, IDPsResponse idpsResponse){
        // The project is checked before the listener. rawJsonResponse is passed on unchecked.
        if(!ProjectId.MK_HALOFN.equals(mProjectId))
            throw new IllegalArgumentException("invalid ProjectId in loadFirstNet_IDPs");
        if(idpsResponse == null)
            throw new IllegalArgumentException("iDPsResponse is null in loadFN_IDPs");
        HaloXApiRequests.fetchIdpList(rawJsonResponse, idpsResponse);
    }

    @Override
    public void registerSFDeviceAPI(String accessToken, RegisterSFDeviceListener registerSFDeviceListener) {
        // Registering the device is limited to MK_HALOFN, and the access token is not checked
        // here.
        switch (mProjectId) {
        case MK_HALOFN:
            HaloXApiRequests.registerSFDevice(accessToken, registerSFDeviceListener);
            break;
        default:
            throw new IllegalArgumentException("invalid ProjectId in registerSFDevice");
        }
    }

	@Override
	public void checkConsent(
			Context context,
			AppConsentInfoBean appConsentListBean,
			ConsentInfoResponseListener consentInfoResponseListener) {
			// The four consent methods below all require MK_HALOFN and test the project before any
			// argument.
			if (!ProjectId.MK_HALOFN.equals(mProjectId))
				throw new IllegalArgumentException("invalid ProjectId in CheckConsentFirstNetMK");
			if (appConsentListBean == null)
				throw new IllegalArgumentException("appConsentListBean is null in checkConsent");
	        HaloXApiRequests.fetchAppConsentInfo(context,appConsentListBean,consentInfoResponseListener);

	}

	@Override
	public void consentRequestPermissionResponse(
			Context context,
			AppConsentPermissionBean appConsentBean,
			ConsentPermissionResponseListener consentInfoResponseListener) {
			if (!ProjectId.MK_HALOFN.equals(mProjectId))
				throw new IllegalArgumentException("invalid ProjectId in CheckConsentFirstNetMK");
			if (appConsentBean == null)
				throw new IllegalArgumentException("appConsentListBean is null in checkConsent");
			HaloXApiRequests.fetchAppConsentPermission(context,appConsentBean,consentInfoResponseListener);

	}

	@Override
	public void consentedAppPermissionList(Context context,String access_token,
			ConsentedAppResponseListener consentedAppResponseListener) {
			if (!ProjectId.MK_HALOFN.equals(mProjectId))
				throw new IllegalArgumentException("invalid ProjectId in CheckConsentFirstNetMK");
			// Only null is refused, so an empty token is passed on.
			if (access_token == null)
				throw new IllegalArgumentException("accessToken is null in checkConsent");
			HaloXApiRequests.fetchConsentedApps(context,access_token,consentedAppResponseListener);

	}

	@Override
	public void removeConsentedApp(
			Context context,
			RemoveAppConsentBean removeAppConsentBean,
			RemoveConsentResponseListener removeConsentResponseListener) {
			if (!ProjectId.MK_HALOFN.equals(mProjectId))
				throw new IllegalArgumentException("invalid ProjectId in removeConsentedApp");
			if (removeAppConsentBean == null)
				throw new IllegalArgumentException("appConsentBean is null in removeConsentedApp");
			HaloXApiRequests.removeConsentedApp(context, removeAppConsentBean, removeConsentResponseListener);

	}

	@Override
	public HaloXRemoteConfig getHaloXRemoteConfig(Context context) {
		// Returned with no project check.
		return HaloXRemoteConfigImpl.getInstance(context);
	}
	@Override
	public void loadHaloELogic(Activity activity, API4HaloE api4HaloE) {
		// The project is checked before the null test, so under a wrong project the null arguments
		// are never examined.
		switch (mProjectId) {
		case MK_HALOE:
			if (activity == null || api4HaloE == null)
				throw new IllegalArgumentException("activity or API4HaloE instance is null!");
			HaloXUtils.processHaloELogic(activity,api4HaloE);
			break;
		default:
			throw new IllegalArgumentException("invalid ProjectId in loadHaloELogic");
		}
	}
	@Override
	public void loadGlobalHaloXSessions(Context context,String userName,GlobalSessionListener globalSessionListener) {
		// The listener is stored statically before the broadcast goes out, so it is already set
		// when any receiver acts on the broadcast. A later call replaces it.
		ReceiveDeviceSessions.setGlobalSessionListener(globalSessionListener);
		Intent intent = new Intent("com.att.halox.common.DefaultBroadCastReceiver");
		// FLAG_INCLUDE_STOPPED_PACKAGES lets the broadcast reach receivers in apps that are in the
		// stopped state.
		intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
		// The extras carry the user name, the LOAD_SESSIONS action value and this app's package
		// name, so a receiver can tell who asked.
		intent.putExtra("MY_CREDENTIAL", userName);
		intent.putExtra("LOGIC_ACTION", BrvAction.LOAD_SESSIONS.getValue());
		intent.putExtra("REQUESTER_PKGNAME", context.getPackageName());
		// Only receivers that hold the named permission get the broadcast.
		context.sendBroadcast(intent, "com.att.csoiam.mobilekey.permission.ICCA");
	}

    @Override
    public void getSnapToken(Context context,
                             DeviceAuthsvcRequestBean deviceAuthsvcRequestBean,
                             SnapApiRequestBean snapApiRequestBean,
                             AuthsvcRequestListener authsvcRequestListener) {
        // Delegates with null extra parameters.
        getSnapToken(context, deviceAuthsvcRequestBean, snapApiRequestBean, authsvcRequestListener, null);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void getSnapToken(final Context context,
                             final DeviceAuthsvcRequestBean deviceAuthsvcRequestBean,
                             final SnapApiRequestBean snapApiRequestBean,
                             final AuthsvcRequestListener authsvcRequestListener,
                             final Map<String, String> extraParameters) {
        // Only the context is checked here. The listener must also be non-null, because every
        // failure path below calls it.
        if (context == null) {
            throw new IllegalArgumentException("context is null in sampleSnapApi!");
        }
        try
        {
            // Nothing network-related happens unless isSIMReady passes. Otherwise the listener
            // gets error 101 at once.
            if(HaloXUtils.isSIMReady(context))
            {
                final ConnectivityManager cm=(ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);

                // The request asks for an internet-capable cellular network. It is used only when
                // the active network is not already cellular.
                NetworkRequest.Builder builder=new NetworkRequest.Builder();
                builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
                builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);

                final ConnectivityManager.NetworkCallback networkCallback=new ConnectivityManager.NetworkCallback()
                {
                    // bindProcessToNetwork binds the whole process, so later sockets from this
                    // app, including the SNAP request, go over this network. Passing true sends
                    // projects other than MK_HALOE and MK_HALOFN on into EAP device
                    // authentication.
                    @Override
                    public void onAvailable(Network network)
                    {
                        // Once cellular is available, bind the process to cellular
                        cm.bindProcessToNetwork(network);

                        // submit request over cellular
                        submitSnapRequest(context, deviceAuthsvcRequestBean, snapApiRequestBean, authsvcRequestListener, extraParameters, true);
                    }

                    // onUnavailable reports the same 101 error as the no-SIM path.
                    @Override
                    public void onUnavailable()
                    {
                        // could not bind with cellular, so do appropriate error handling
                        LogUtils.e(getClass().getSimpleName(), "could not bind to cellular for SNAP calls");
                        AuthsvcError error = new AuthsvcError();
                        error.setError_code("101");
                        error.setError_description("No Cellular Network available");
                        authsvcRequestListener.onFailed(error);
                    }
                };

                // Fast path: if the active network already uses cellular transport, the request
                // goes out directly and the process is not bound.
                Network activeNetwork = cm.getActiveNetwork();
                if (activeNetwork != null && cm.getNetworkCapabilities(activeNetwork).hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    submitSnapRequest(context, deviceAuthsvcRequestBean, snapApiRequestBean, authsvcRequestListener, extraParameters, true);
                } else {
                    cm.requestNetwork(builder.build(), networkCallback);

                    // check on the pending cellular request after 7 seconds
                    ScheduledExecutorService executor=Executors.newSingleThreadScheduledExecutor();
                    // requestNetwork leaves the callback registered. The check scheduled here gets
                    // this platform, the manager, its own executor, the callback and the listener.
                    executor.schedule(new CellularBindCheckRetry(HaloXCommonPlatform.this, cm, executor, networkCallback, authsvcRequestListener), 7, TimeUnit.SECONDS);
                }
            }
            else
            {
                // cellular network not available
                LogUtils.e(getClass().getSimpleName(), "cellular network not available for SNAP calls");
                AuthsvcError error = new AuthsvcError();
                error.setError_code("101");
                error.setError_description("No Cellular Network available");
                authsvcRequestListener.onFailed(error);
            }
        }
        catch (Exception e)
        {
            // Any exception on this path reaches the listener as onFailed(null), so listeners must
            // accept a null error.
            LogUtils.e(getClass().getSimpleName(), "exception invoking SNAP: " + e.getMessage());
            authsvcRequestListener.onFailed(null);
        }
    }

    /**
     * Routes a SNAP result by project. MK_HALOE hands the raw response to the listener. MK_HALOFN
     * wraps status, nonce and data as JSON. Other projects either continue into
     * EapAkaDeviceAuthentication (authenticateWithEap true, from getSnapToken) or get the JSON
     * form (false, from getMSPToken).
     */
    private void submitSnapRequest(final Context context,
                                   final DeviceAuthsvcRequestBean deviceAuthsvcRequestBean,
                                   final SnapApiRequestBean snapApiRequestBean,
                                   final AuthsvcRequestListener authsvcRequestListener,
                                   final Map<String, String> extraParameters,
                                   final Boolean authenticateWithEap) {
        HaloXApiRequests.requestSnapApi(context, deviceAuthsvcRequestBean, snapApiRequestBean, new SnapApiListener() {
            @Override
            public void onSuccess(SnapApiResponseBean response) {
                LogUtils.i(getClass().getSimpleName(), "Snap call success");
                // For MK_HALOE the listener must actually be a SnapRequestListener. Any other
                // AuthsvcRequestListener causes ClassCastException here.
                if (ProjectId.MK_HALOE.equals(mProjectId)) {
	                ((SnapRequestListener)authsvcRequestListener).onSuccess(response);
                } else if (ProjectId.MK_HALOFN.equals(mProjectId)) {
                    yeslog.debug(">>SnapAPI Success");
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("status", response.getStatus());
                        jsonObject.put("nonce", response.getNonce());
                        jsonObject.put("data", response.getData());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // org.json removes a key whose value is null. If status, nonce and data are
                    // all null, the object stays empty and the listener is not called at all.
                    if (jsonObject.length() != 0) {
                        AuthsvcResponse authsvcResponse = new AuthsvcResponse();
                        authsvcResponse.setFullSuccessResponse(jsonObject.toString());
                        authsvcRequestListener.onSuccess(authsvcResponse);
                    }
                } else {
                    if (authenticateWithEap) {
                        // Mutates the caller's bean so that it carries the SNAP data as the MSP
                        // token, with no EAP token, into device authentication.
                        deviceAuthsvcRequestBean.setMspToken(response.getData());
                        deviceAuthsvcRequestBean.setEapToken(null);

                        // Re-enters EapAkaDeviceAuthentication, so its project checks and default
                        // policy apply. The listener then gets that flow's outcome rather than the
                        // SNAP response.
                        EapAkaDeviceAuthentication(context, deviceAuthsvcRequestBean, authsvcRequestListener, extraParameters);
                    } else {
                        yeslog.debug(">>SnapAPI Success");
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("status", response.getStatus());
                            jsonObject.put("nonce", response.getNonce());
                            jsonObject.put("data", response.getData());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Same empty-object rule as the MK_HALOFN branch: all-null fields mean no
                        // callback.
                        if (jsonObject.length() != 0) {
                            AuthsvcResponse authsvcResponse = new AuthsvcResponse();
                            authsvcResponse.setFullSuccessResponse(jsonObject.toString());
                            authsvcRequestListener.onSuccess(authsvcResponse);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Object errorResponse) {
                // The failure object must be a YesHttpError, or the cast throws
                // ClassCastException. Its message fills both the description and the full
                // response, and no error code is set.
                YesHttpError error = (YesHttpError) errorResponse;
                yeslog.debug(">>SnapAPI Failure: " + error.getMessage());
                AuthsvcError authsvcError = new AuthsvcError();
                authsvcError.setError_description(error.getMessage());
                authsvcError.setFullFailedResponse(error.getMessage());
                authsvcRequestListener.onFailed(authsvcError);
            }
        });
    }

    /**
     * Same cellular steps as getSnapToken, but it passes false. Projects other than MK_HALOE and
     * MK_HALOFN therefore get the SNAP data as JSON instead of running device authentication.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void getMSPToken(final Context context,
                             final DeviceAuthsvcRequestBean deviceAuthsvcRequestBean,
                             final SnapApiRequestBean snapApiRequestBean,
                             final AuthsvcRequestListener authsvcRequestListener,
                             final Map<String, String> extraParameters) {
        if (context == null) {
            throw new IllegalArgumentException("context is null in sampleSnapApi!");
        }
        try
        {
            // With no ready SIM, the listener gets error 101 at once, as in getSnapToken.
            if(HaloXUtils.isSIMReady(context))
            {
                final ConnectivityManager cm=(ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);

                NetworkRequest.Builder builder=new NetworkRequest.Builder();
                builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
                builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);

                final ConnectivityManager.NetworkCallback networkCallback=new ConnectivityManager.NetworkCallback()
                {
                    @Override
                    public void onAvailable(Network network)
                    {
                        // Once cellular is available, bind the process to cellular
                        cm.bindProcessToNetwork(network);
                        // submit request over cellular
                        submitSnapRequest(context, deviceAuthsvcRequestBean, snapApiRequestBean, authsvcRequestListener, extraParameters, false);
                    }

                    @Override
                    public void onUnavailable()
                    {
                        // could not bind with cellular, so do appropriate error handling
                        LogUtils.e(getClass().getSimpleName(), "could not bind to cellular for SNAP calls");
                        AuthsvcError error = new AuthsvcError();
                        error.setError_code("101");
                        error.setError_description("No Cellular Network available");
                        authsvcRequestListener.onFailed(error);
                    }
                };

                Network activeNetwork = cm.getActiveNetwork();
                // The already-cellular fast path skips binding, as in getSnapToken.
                if (activeNetwork != null && cm.getNetworkCapabilities(activeNetwork).hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    submitSnapRequest(context, deviceAuthsvcRequestBean, snapApiRequestBean, authsvcRequestListener, extraParameters, false);
                } else {
                    cm.requestNetwork(builder.build(), networkCallback);

                    // check on the pending cellular request after 7 seconds
                    ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
                    // CellularBindCheck is scheduled here, rather than the Retry variant used by
                    // getSnapToken, with the same five arguments.
                    executor.schedule(new CellularBindCheck(HaloXCommonPlatform.this, cm, executor, networkCallback, authsvcRequestListener), 7, TimeUnit.SECONDS);
                }
            }
            else
            {
                // cellular network not available
                LogUtils.e(getClass().getSimpleName(), "cellular network not available for SNAP calls");
                AuthsvcError error = new AuthsvcError();
                error.setError_code("101");
                error.setError_description("No Cellular Network available");
                authsvcRequestListener.onFailed(error);
            }
        }
        catch (Exception e)
        {
            // Any exception reaches the listener as onFailed(null), exactly as in getSnapToken.
            LogUtils.e(getClass().getSimpleName(), "exception invoking SNAP: " + e.getMessage());
            authsvcRequestListener.onFailed(null);
        }
    }

    @Override
    public void getPendingPushData(Context context,
                                   String access_token,
                                   String projectId,
                                   PendingPushListener pendingPushListener,
                                   Map<String, String> extraParameters) {
        // MK_HALOE only. The projectId argument is a separate value passed on to the request and
        // is never compared with mProjectId.
        if (!ProjectId.MK_HALOE.equals(mProjectId))
            throw new IllegalArgumentException("invalid ProjectId in getPendingPushData");
        HaloXApiRequests.fetchPendingPush(context, access_token, projectId, pendingPushListener, extraParameters);
    }
}
