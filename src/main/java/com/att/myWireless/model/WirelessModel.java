/*
 * Holds the application-wide model as a single shared instance. newWirelessModel builds it once:
 * it creates a Config holding the service URLs and a page cache, installs a WSRequestHelper,
 * creates the data managers and tracking timers, notifies config listeners and sets up the CMS
 * class loader. Later calls return that same instance and ignore their arguments. getWirelessModel
 * returns null until the first call. logout rebuilds the managers and timers, then notifies config
 * listeners and then logout listeners.
 */
package com.att.myWireless.model;

import android.content.Context;

import com.att.myWireless.data.billing.BillingManager;
import com.att.myWireless.data.features.FeaturesManager;
import com.att.myWireless.data.login.DeletePDFOnLogin;
import com.att.myWireless.data.login.LoginData;
import com.att.myWireless.data.login.LoginManager;
import com.att.myWireless.data.usage.UsageManager;
import com.att.myWireless.more.MoreManager;
import com.att.myWireless.util.CMSClassLoader;
import com.att.myWireless.util.Logger;
import com.att.myWireless.util.PromoTrackingTimerUtil;
import com.att.myWireless.util.SessionTrackingTimerUtil;
import com.att.myWireless.webservice.RequestHelper;
import com.att.myWireless.webservice.WSRequestHelper;
import com.att.myWireless.webservice.WebService;

import java.util.ArrayList;

public class WirelessModel {
    private Config config;
    /**
     * Stays null until newWirelessModel runs, which is why getWirelessModel can return null early
     * in startup.
     */
    private static WirelessModel wirelessModel = null;

    private LoginManager loginManager;
    private BillingManager billingManager;
    private FeaturesManager featuresManager;
    private UsageManager usageManager;
    private MoreManager moreManager;
    private Context context;
    private PromoData promoData;
    private PromoTrackingTimerUtil promoTrackingTimerUtil;
    private SessionTrackingTimerUtil sessionTrackingTimerUtil;
    private boolean isProxyNeeded = true;

    /**
     * Replaced with a new empty list by initManagers, so config listeners added before a logout do
     * not survive it.
     */
    private ArrayList<ConfigChangeListener> configChangeListeners = new ArrayList<ConfigChangeListener>();
    /**
     * Unlike the config listener list, this list is never replaced, so logout listeners persist
     * across logouts.
     */
    private ArrayList<LogoutListener> logoutListeners = new ArrayList<LogoutListener>();

    private WirelessModel(Context context, String resourceUrl, String webServiceUrl,
            String wireframeUrl, boolean isProxyNeeded) throws Exception {
        this.config = null;
        this.loginManager = null;
        this.usageManager = null;
        this.featuresManager = null;
        this.moreManager = null;
        this.context = null;
        this.promoData = null;
        this.promoTrackingTimerUtil = null;
        this.sessionTrackingTimerUtil = null;

        this.context = context;
        // Config must exist before setRequestHelper runs, because that method writes the helper
        // and the page cache's web service into it.
        config = new Config(context, webServiceUrl, resourceUrl, wireframeUrl);
        setRequestHelper(new WSRequestHelper());
        this.isProxyNeeded = isProxyNeeded;
    }

    static public WirelessModel newWirelessModel(Context context, String resourceUrl,
            String webServiceUrl, String wireframeUrl, boolean isProxyNeeded) throws Exception {

        // If the instance already exists, this whole block is skipped, so differing URLs or proxy
        // flags on later calls have no effect.
        if (wirelessModel == null) {
            wirelessModel = new WirelessModel(context, resourceUrl, webServiceUrl, wireframeUrl,
                    isProxyNeeded);

            // Managers are created before notifyConfigChange so that the DeletePDFOnLogin listener
            // registered in initManagers receives the first onChange.
            wirelessModel.initManagers();
            wirelessModel.initTimers();
            wirelessModel.notifyConfigChange();

            CMSClassLoader.setUpLoader();
        }

        return wirelessModel;
    }

    static public WirelessModel getWirelessModel() {
        return wirelessModel;
    }

    private void initManagers() {
        // Discards every registered config listener, so after a logout only DeletePDFOnLogin and
        // any listeners added afterwards are notified.
        configChangeListeners = new ArrayList<ConfigChangeListener>();

        loginManager = new LoginManager();
        DeletePDFOnLogin deletePDF = new DeletePDFOnLogin();
        addConfigChangeListener(deletePDF);
        // The same DeletePDFOnLogin object listens both for config changes and for credential
        // changes on the new login manager.
        loginManager.addCredentialChangeListener(deletePDF);
        billingManager = new BillingManager();
        featuresManager = new FeaturesManager();
        usageManager = new UsageManager();
        moreManager = new MoreManager();
        
    }

    private void initTimers() {
        // Each call builds new timer objects, so getters called after a logout return fresh timers
        // rather than the earlier ones.
        this.promoTrackingTimerUtil = new PromoTrackingTimerUtil(600000L, 1000L);
        this.sessionTrackingTimerUtil = new SessionTrackingTimerUtil(1800000L, 5000L);
    }

    public void setWebService(WebService _webService) {
    }

    public void setRequestHelper(RequestHelper _requestHelper) {
        config.requestHelper = _requestHelper;
        // This runs after the helper is stored because config.getWebService() reads the new
        // helper, so the page cache gets that helper's web service.
        config.pageCache.setWebService(config.getWebService());
        WebService wService = _requestHelper.getWebService();
        // A web service that implements LogoutListener is registered, with duplicates ignored, so
        // logout() reaches it.
        if (wService != null && wService instanceof LogoutListener)
            addLogoutListener((LogoutListener) wService);
    }

    public void setPromoData(PromoData _promoData) {
        this.promoData = _promoData;
    }

    public PromoData getPromoData() {
        return this.promoData;
    }

    /**
     * Every listener receives the same Config object, not a copy made per listener.
     */
    public void notifyConfigChange() {
        for (ConfigChangeListener ccl : configChangeListeners) {
            ccl.onChange(config);
        }
    }

    private void notifyLogout() {
        for (LogoutListener ll : logoutListeners) {
            ll.logout();
        }
    }

    public void setStoreResponse(boolean storeResponse) {
        config.storeResponse = storeResponse;
    }

    public String getUserTn(String id, String tn) {
        // A non-null tn is returned unchanged; only a null tn triggers the lookup in the login
        // data.
        if (tn == null) {
            LoginData loginData = getLoginManager().getLoginData();

            if (id != null && loginData != null) {
                Logger.log("", "Looking for TN: " + tn + " in account: " + id);
                LoginData.AccountInfo accInfo = loginData.getAccount(id);
                String ctn = null;
                // For a wireless account, the result is the ctn of its first account details, or
                // null if there are none.
                if (accInfo instanceof LoginData.WirelessAccount) {
                    LoginData.WirelessAccount wAcc = (LoginData.WirelessAccount) accInfo;
                    LoginData.WirelessAccountDetails wAccDetail = (LoginData.WirelessAccountDetails) wAcc
                            .getFirstAccountDetails();
                    if (wAccDetail != null)
                        ctn = wAccDetail.getCtn();
                } else {
                    // Any other account type, including a null lookup result (instanceof is false
                    // for null), returns the id itself, e.g. getUserTn("123", null) gives "123".
                    ctn = id;
                }
                Logger.log("", "Returning ctn: " + ctn);
                return ctn;

            } else {
                Logger.error("getUserTn", "ID or loginData is null");
                return null;
            }
        }

        return tn;
    }

    public Config getConfig() {
        return config;
    }

    public PageCache getPageCache() {
        return config.pageCache;
    }

    public Context getContext() {
        return context;
    }

    public boolean isProxyNeeded(){
    	return isProxyNeeded;
    }

    public void logout() {
        // Managers and timers are rebuilt before any listener runs, so listeners that query the
        // model see the new, empty state.
        initManagers();
        initTimers();
        notifyConfigChange();
        notifyLogout();
        clearPromoImages();
    }

    private void clearMemory(){
    	CMSClassLoader.clear();
    }
    
    private void clearPromoImages() {

    }

    public void setUserId(String userId) {
        loginManager.setUserId(userId);
    }

    public String getUserId() {
        return loginManager.getUserId();
    }

    public void addConfigChangeListener(ConfigChangeListener configChangeListener) {
        // Duplicates are found with indexOf, which uses equals, so adding the same listener twice
        // keeps a single entry.
        if (configChangeListeners.indexOf(configChangeListener) == -1) {
            configChangeListeners.add(configChangeListener);
        }
    }

    public void addLogoutListener(LogoutListener logoutListener) {
        if (logoutListeners.indexOf(logoutListener) == -1) {
            logoutListeners.add(logoutListener);
        }
    }

    public void removeLogoutListener(LogoutListener logoutListener) {
        logoutListeners.remove(logoutListener);
    }

    public LoginManager getLoginManager() {
        return loginManager;
    }

    public BillingManager getBillingManager() {
        return billingManager;
    }

    public FeaturesManager getFeaturesManager() {
        return featuresManager;
    }

    public UsageManager getUsageManager() {
        return usageManager;
    }

    public MoreManager getMoreManager() {
        return moreManager;
    }
    
    public PromoTrackingTimerUtil getPromoTrackingTimerUtil() {
		return promoTrackingTimerUtil;
	}
    public SessionTrackingTimerUtil getSessionTrackingTimerUtil(){
    	return sessionTrackingTimerUtil;
    }
    /**
     * Only WirelessModel can create this class, through its private constructor, and the outer
     * class writes requestHelper and storeResponse directly.
     */
    public final class Config {
        private boolean storeResponse = false;
        private String resourceUrl = null;
        private String webServiceUrl = null;
        private String wireframeUrl = null;
        private PageCache pageCache = null;
        private RequestHelper requestHelper = null;

        private Config(Context context, String webServiceUrl, String resourceUrl, String wireframeUrl)
                throws Exception {
            this.webServiceUrl = webServiceUrl;
            this.resourceUrl = resourceUrl;
            this.wireframeUrl = wireframeUrl;
            pageCache = new PageCache(context, resourceUrl);
        }

        public boolean isStoreResponse() {
            return storeResponse;
        }

        public String getResourceUrl() {
            return resourceUrl;
        }

        public String getWebServiceUrl() {
            return webServiceUrl;
        }

        public PageCache getPageCache() {
            return pageCache;
        }

        public RequestHelper getRequestHelper() {
            return requestHelper;
        }

        public WebService getWebService() {
            // Throws NullPointerException if called before a request helper has been set.
            return requestHelper.getWebService();
        }

        public String getWireframeUrl() {
            return wireframeUrl;
        }

    }

    public interface ConfigChangeListener {
        /**
         * Receives the model's single shared Config each time notifyConfigChange runs.
         */
        public void onChange(Config newConfig);
    }
}
