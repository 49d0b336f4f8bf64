package com.att.myWireless.activities;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.DialogInterface;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;

import com.att.myWireless.R;
import com.att.myWireless.config.XmlButtonParser;
import com.att.myWireless.config.AppConfig;
import com.att.myWireless.config.Environment;
import com.att.myWireless.common.AppUpgradeHandler;
import com.att.myWireless.common.SavedAccount;
import com.att.myWireless.common.DialogAction;
import com.att.myWireless.common.DeviceInfo;
import com.att.myWireless.fragments.NavMenuFragment;
import com.att.myWireless.fragments.SessionListener;
import com.att.myWireless.model.AccountModel;
import com.att.myWireless.model.UserSession;
import com.att.myWireless.services.helpers.WebStorageCleaner;
import com.att.myWireless.services.helpers.ServiceHelper;
import com.att.myWireless.util.PermissionChecker;
import com.att.myWireless.util.AppUtils;
import com.webtrends.mobile.analytics.WebtrendsConfigurator;
import com.webtrends.mobile.analytics.WebtrendsDataCollector;
import com.webtrends.mobile.analytics.WebtrendsSDKException;

import java.io.IOException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.jxpath.Pointer;
import org.xml.sax.SAXException;

public abstract class BaseActivity extends AppCompatActivity implements SessionListener {

	private static String userAgent = null;
	protected static ServiceHelper sessionHelper = null;
	protected static SavedAccount sessionState = null;
	protected static boolean accessibilityEnabled = false;
	protected static boolean sessionActive = false;
	protected static boolean webPageLoaded = false;
	protected static boolean pendingWebLoad = false;
	protected static boolean loginInProgress = false;
	protected static boolean debugMode = false;
	private final boolean finishedFlag = false;

	// The app-wide state the screens, the services and the React Native modules share.
	public static UserSession currentAccount = null;
	public static boolean loggedIn = false;
	public static boolean authenticated = false;
	public static boolean shopAndGoInProgress = false;
	public static Boolean geoLocInStore = null;
	public static ArrayList<String> planNamesList = new ArrayList<String>();
	public static ArrayList<String> serviceNamesList = new ArrayList<String>();
	public static boolean preLoginWebViewReused = false;
	public static boolean chatLaunched = false;
	public static boolean globalNavHidden = false;
	public static boolean globalNavHeaderSet = false;
	public static boolean analyticsEnabled = true;
	protected static boolean sessionCheckEnabled = true;
	public static boolean isR2GRegistration = false;
	public static boolean modalLaunchPending = false;
	public static String appNexusStatus = "off";

	// Fingerprint sign-in: the running prompt, its key's cipher, and how it went.
	private static final String FINGERPRINT_KEY_NAME = "fingerprintKey";
	public static boolean fingerprintAuthRunning = false;
	public static boolean fingerprintReauthRunning = false;
	protected static boolean fingerprintFallback = false;
	protected Dialog fingerprintDialog = null;
	protected Cipher fingerprintCipher = null;
	protected FingerprintManager.CryptoObject fingerprintCryptoObject = null;
	protected boolean fingerprintErrorShown = false;
	protected boolean fingerprintSucceeded = false;
	protected int fingerprintFailureCount = 0;
	
	protected WebView webView = null;
	protected ImageView logoImage = null;
	protected TextView titleText = null;
	protected NavMenuFragment navMenuFragment = null;
	/** How many times the app's screens were shown in this run. */
	private static int visitCount = 0;

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		initAppConfig();
        WebtrendsConfigurator.ConfigureDC(this);
        com.adobe.mobile.Config.setContext(getApplicationContext());
        com.adobe.mobile.Config.setDebugLogging(true);

	}

    @Override
	protected void onResume() {
		super.onResume();
		try {
            AccessibilityManager am = (AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE);
            accessibilityEnabled = am.isEnabled();
		}
		catch (Exception ex) {
            // Fall back to assuming accessibility is enabled
            accessibilityEnabled = true;
		}

        com.adobe.mobile.Config.collectLifecycleData(this);
		visitCount++;
	}

	public int getVisitCount() {
		return visitCount;
	}

    @Override
    protected void onPause()
    {
        super.onPause();
        com.adobe.mobile.Config.pauseCollectingLifecycleData();
    }

    /**
     * Handles item selections for the options menu.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isHandled = true;
        switch (item.getItemId()) {
            case R.id.right_nav_menu:
                //Toggle the navigation menu
                getNavMenuFragment().slidingMenu.toggle();

                // The state is checked after toggling, so true means the menu has just opened.
                if(getNavMenuFragment().slidingMenu.isMenuShowing()) {
                    //if the menu was toggled open then display a transparent view to close the menu if user clicks anywhere on the webview
                    View.inflate(this, R.layout.transparent_overlay, ((FrameLayout)this.findViewById(R.id.loginWebViewLayout)));
                    trackPageLoad("/virtual/globalnav", "nativeLogin", "Mbl-myApp Global Navigation Slide-Out Pg");
                }
                else {
                    //if the view is closed make sure the overlay is removed (in case it was added above)
                    FrameLayout layout = this.findViewById(R.id.loginWebViewLayout);
                    View v = layout.findViewById(R.id.overlay_container);
                    //make sure view and some children exist
                    if (v != null && layout.getChildCount() > 0) {
                        // This removes the last child on the assumption that it is the overlay
                        // added when the menu opened. Any view added to the layout afterwards
                        // would be removed instead.
                        layout.removeViewAt(layout.getChildCount() - 1);
                    }
                }
                break;
            default:
                isHandled = super.onOptionsItemSelected(item);
                break;
        }

        return isHandled;
    }

    /**
     * Gets a handle to the navigation menu fragment (or initializes it on the first request)
     * @return Returns reference to instantiated fragment
     */
    public NavMenuFragment getNavMenuFragment() {
        FragmentManager fm = this.getFragmentManager();
        // The fragment is looked up by tag each time, so it survives recreation. A newly committed
        // fragment is not findable until the transaction executes, so calls in quick succession
        // may each add another one.
        this.navMenuFragment = (NavMenuFragment)fm.findFragmentByTag("navMenuFragment");

        if(this.navMenuFragment == null) {
            this.navMenuFragment = new NavMenuFragment();
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(this.navMenuFragment, "navMenuFragment");
            ft.commit();
        }

        // Set properties of nav menu
        NavMenuFragment navMenuFragment = this.navMenuFragment;
        // The fragment is refreshed with this activity's current intent extras on every call, and
        // those extras may be null.
        Bundle params = this.getIntent().getExtras();
        navMenuFragment.updateParams(params);

        return this.navMenuFragment;
    }
    /**
     * ------------------------
     * Tracking methods		  |
     * ------------------------
     */
	public void trackLoginView(String pageName, String pageId, String friendlyName) {
		Map<String, String> wtParams = buildWebTrendsParams(pageName, pageId, friendlyName, null);
		sendWebTrendsHit(pageName, friendlyName, "view", wtParams, "Login", 1);
	}
	
	public void trackLinkClick(String pageName, String pageId, String friendlyName, String referrer, String linkPosition, String linkName) {
		Map<String, String> wtParams = buildWebTrendsParams(pageName, pageId, friendlyName, referrer);
		wtParams.put("wtNoHit", "1");
		wtParams.put("wtLinkLoc", linkPosition);
		wtParams.put("wtLinkName", linkName);
		sendWebTrendsHit(pageName, friendlyName, "linkClick", wtParams, null, 2);
	}

	public void trackEvent(String pageName, String pageId, String friendlyName, String referrer, String eventCode, String statusCode, String passwordSaved) {
		trackEventWithExtras(pageName, pageId, friendlyName, referrer, eventCode, statusCode, passwordSaved, null);
	}

	public void trackEventWithExtras(String pageName, String pageId, String friendlyName, String referrer, String eventCode, String statusCode, String passwordSaved, Map<String, String> extras) {
		Map<String, String> wtParams = buildWebTrendsParams(pageName, pageId, friendlyName, referrer);
		wtParams.put("wtNoHit", "1");

		if (passwordSaved != null) {
			wtParams.put("wtPasswordSaved", passwordSaved);
		}

		if (eventCode != null) {
			// The status is encoded like this: "-1" means failure with no code given, any other
			// non-null value is a failure with that code, and null is a success with code 0. These
			// fields are only added when eventCode is present.
			wtParams.put("wtEvent", eventCode);
			if (statusCode != null && statusCode.equals("-1")) {
				// -1 means a status code was not provided
				wtParams.put("wtSuccessFlag", "0");
				wtParams.put("wtStatusCode", "-1");
			} else if (statusCode != null) {
				wtParams.put("wtSuccessFlag", "0");
				wtParams.put("wtStatusCode", statusCode);
			} else {
				wtParams.put("wtSuccessFlag", "1");
				wtParams.put("wtStatusCode", "0");
			}
		}

		// Extras are added last, so they overwrite any standard key with the same name, including
		// dcsuri or wtEvent.
		if (extras != null && extras.size() > 0) {
			for (String key : extras.keySet()) {
				wtParams.put(key, extras.get(key));
			}
		}

		// The event code is passed in the friendly-name position of the hit, and the friendlyName
		// argument only reaches wtPN through the params.
		sendWebTrendsHit(pageName, eventCode, null, wtParams, null, 3);
	}

	/**
	 * Send a web trends hit with the given values
	 */
	private void sendWebTrendsHit(String pageName,
								  String friendlyName,
								  String hitType,
								  Map<String, String> wtParams,
								  String eventCluster,
								  int eventType) {
		try {
			// Any eventType other than 1, 2 or 3 silently sends nothing.
			switch(eventType) {
				case 1:
					WebtrendsDataCollector.getInstance().onScreenView(pageName, friendlyName, hitType, wtParams, eventCluster);
					break;

				case 2:
					WebtrendsDataCollector.getInstance().onButtonClick(pageName, friendlyName, hitType, wtParams);
					break;

				case 3:
					WebtrendsDataCollector.getInstance().onCustomEvent(pageName, friendlyName, wtParams);
					break;
			}
		}
		catch(WebtrendsSDKException ex) {
			// Tracking failures are ignored
		}
	}

	private Map<String, String> buildWebTrendsParams(String pageName, String pageId, String friendlyName, String referrer) {

		Map<String, String> wtParams = new HashMap<String, String>();

		// Page URI
		if (pageName != null) {
			wtParams.put("dcsuri", pageName);
		}

		// Page id and name
		if (pageId != null && friendlyName != null) {
			wtParams.put("wtPID", pageId);
			wtParams.put("wtPN", friendlyName);
		}

		// Include referrer if any
		if (referrer != null) {
			// The referrer must be a path relative to the base URL. A null base URL would produce
			// the literal prefix "null".
			wtParams.put("dcsref", getBaseUrl() + referrer);
		}

		// Login source is either native or passthru
		String deepLink = getDeepLinkUrl(getIntent());
		if (TextUtils.isEmpty(deepLink)) {
			wtParams.put("wtLoginSource", "native");
		}
		else {
			wtParams.put("wtLoginSource", "passthru");
		}

		// App details
		wtParams.put("wtAppEntry", "DSS_APP");
		wtParams.put("wtAppVer", DeviceInfo.getAppVersion());
		wtParams.put("wtFlowCode", "DSS");
		// This reads the session domain without a null check, so initAppConfig must have populated
		// the session model first.
		wtParams.put("dcssip", AccountModel.getInstance().getSession().getDomain());

		// Resolution of device screen
		wtParams.put("WT.sr", DeviceInfo.getScreenWidth() + "x" + DeviceInfo.getScreenHeight());

		// OS Version of device
		wtParams.put("wtOSVer", Integer.toString(DeviceInfo.getSdkVersion()));

		// Language
		wtParams.put("wtLanguage", DeviceInfo.getLanguage());

		// Time zone offset in hours
		int timezoneOffset = Calendar.getInstance().getTimeZone().getRawOffset();
		// getRawOffset is in milliseconds and ignores daylight saving. Integer division truncates
		// toward zero, so +5:30 (19800000 ms) becomes 5 and -3:30 becomes -3. The zero check only
		// skips a division that would give 0 anyway.
		if (timezoneOffset != 0) {
			// For example, -18000000 ms divided by 3600000 gives -5.
			timezoneOffset /= 3600000; // Number of milliseconds in an hour
		}
		wtParams.put("WT.tz", Integer.toString(timezoneOffset));

		// Cache the webview's user agent string to add to every hit
		if (userAgent == null) {
			// A throwaway WebView is built once per process just to read its user agent, so the
			// first hit must be built on the UI thread. The static cache is shared with
			// buildAdobeParams.
			userAgent = new WebView(this).getSettings().getUserAgentString();
		}
		wtParams.put("dcsua", userAgent);

		return wtParams;
	}

	/**
	 * Re-initializes the AppConfig static class on a resume or restart event
	 */
	protected void initAppConfig() {
        try {
		// Initialisation runs only once per process while AppConfig is unset. On a restart after
		// the process was killed, the domains and device info are rebuilt here.
		if (AppConfig.getInstance() == null) {
			// Read device info
			initDeviceInfo();
			// The result is discarded. The call only makes sure the "EnvPref" preferences file
			// exists.
			this.getSharedPreferences("EnvPref", Activity.MODE_PRIVATE);

			// Define the primary mobile domain and secondary (web) domain for this environment
			String mobileDomain = "https://m.wireless.example";
			String secondaryDomain = "https://m.wireless.example";
			String environment = Environment.DEFAULT_ENVIRONMENT;

			AccountModel.getInstance().getSession().setEnvironment(environment);
			AccountModel.getInstance().getSession().setMobileDomain(mobileDomain);
			AccountModel.getInstance().getSession().setSecondaryDomain(secondaryDomain);
			AccountModel.getInstance().getSession().setTestEnvironment(false);
			
			AppConfig.init(getApplicationContext(),
					mobileDomain,
						secondaryDomain,
						getBaseUrl(),
						false);
		}
		}
        catch ( Exception ex )
        {
            return;
        }
	}
	
	public static String getBaseUrl() {
		return AccountModel.getInstance().getSession().getBaseUrl();
	}

	public static String getSecondaryUrl() {
		return AccountModel.getInstance().getSession().getSecondaryUrl();
	}
	
	public boolean requestLocationPermission(){
		 boolean status = false;
		try{
		 // This returns true only if the permission is already granted. Otherwise the system
		 // dialog is requested and the method returns false; the outcome arrives in
		 // onRequestPermissionsResult with request code 1.
		 if(PermissionChecker.hasPermission(android.Manifest.permission.ACCESS_FINE_LOCATION)){
			 status = true;
		 }
		 else{
			 // Request code 1 must match case 1 in onRequestPermissionsResult.
			 requestPermissions(new String[] {android.Manifest.permission.ACCESS_FINE_LOCATION},
			 		1);
			 
		 }
		}catch(Exception e){
			
		}
		 return status;
	}
	
	public boolean requestCameraPermission(){
		 boolean status = false;
		try{
		 if(PermissionChecker.hasPermission(android.Manifest.permission.CAMERA)){
			 status = true;
		 }
		 else{
			 // Request code 2 must match case 2, which starts the camera activity only from
			 // LoginActivity.
			 requestPermissions(new String[] {android.Manifest.permission.CAMERA},
			 		2);
		 }
		}catch(Exception e){
			
		}
		 return status;
	}
	
	public boolean requestSmsPermission(){
		 boolean status = false;
		try{
		 if(PermissionChecker.hasPermission(android.Manifest.permission.RECEIVE_SMS)){
			 status = true;
		 }
		 else{
			 // Request code 3 must match case 3, which reacts only to a denial.
			 requestPermissions(new String[] {android.Manifest.permission.RECEIVE_SMS},
			 		3);
		 }
		}catch(Exception e){
			
		}
		 return status;
	}
	private void initDeviceInfo() {
		DeviceInfo.setModel(Build.MODEL);
		DeviceInfo.setBrand(Build.BRAND);
		DeviceInfo.setOsRelease(Build.VERSION.RELEASE);
		DeviceInfo.setSdkVersion(Build.VERSION.SDK_INT);

        // This fallback is only used if the package lookup fails.
        String versionName = "4.7";

		try {
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(
                    this.getPackageName(), 0);
             versionName = info.versionName;
		}
		catch (Exception ex) {
			// Keep the default version name
		}
		
		DeviceInfo.setAppVersion(versionName);
		
		DeviceInfo.setManufacturer(Build.MANUFACTURER);
		DeviceInfo.setProduct(Build.PRODUCT);
		DeviceInfo.setDevice(Build.DEVICE);
		
		DisplayMetrics metrics = new DisplayMetrics();
		Display display = getWindowManager().getDefaultDisplay();
		// metrics is created locally, so the null check below always passes. Width and height
		// follow the current orientation at the time this runs.
		display.getMetrics(metrics);
		
		if (metrics != null) {
			DeviceInfo.setScreenWidth(metrics.widthPixels);
			DeviceInfo.setScreenHeight(metrics.heightPixels);
			DeviceInfo.setDensityDpi(metrics.densityDpi);
		}		
	}

	public String getUpgradeAlertDate() {
		return getSharedPreferences("upgrade_alert_prefs", Activity.MODE_PRIVATE).getString("upgrade_alert_triggered_date", null);
	}

	/**
	 * A helper method to simplify retrieval of values from text boxes in derivative activities
	 */
	protected final String getTextById(int resourceId) {
		// A missing view gives null, but a view that is not a TextView throws ClassCastException.
		View resource = findViewById(resourceId);
		CharSequence text = (resource != null ?
				((TextView)resource).getText() : null);
		return (text != null ? text.toString() : null);
	}

	/**
	 * A helper method to simplify onCreate setups for derivative activities; note that the calling
	 * classes MUST have a resource id defined in their R.java file that matches the given id or this
	 * method will not work properly (or at all).
	 */
	protected final TextView findTextView(int resourceId) {
		return (TextView)findViewById(resourceId);
	}

	/**
	 * A helper method to simplify onCreate setups for derivative activities; note that the calling
	 * classes MUST have a resource id defined in their R.java file that matches the given id or this
	 * method will not work properly (or at all).
	 */
	protected final Switch findSwitch(int resourceId) {
		return (Switch)findViewById(resourceId);
	}

	/**
	 * A helper method to simplify onCreate setups for derivative activities; note that the calling
	 * classes MUST have a resource id defined in their R.java file that matches the given id or this
	 * method will not work properly (or at all).
	 */
	protected final Button findButton(int resourceId) {
		return (Button)findViewById(resourceId);
	}

	/**
	 * A helper method to simplify onCreate setups for derivative activities; note that the calling
	 * classes MUST have a resource id defined in their R.java file that matches the given id or this
	 * method will not work properly (or at all).
	 */
	protected final void setClickListeners(int[] ids, View.OnClickListener listener) {
		View view;
		for (int id : ids) {
			// Every id must exist in the current layout, or setOnClickListener throws
			// NullPointerException.
			view = findViewById(id);				
			view.setOnClickListener(listener);
		}
	}

    /**
     * Shows the specified activity, then 'finishes' the current activity to remove it from the stack.
     *
     * @param sourceActivity Specifies activity from which to initially start the given activity
     * @param activityClassToStart Specifies the fully qualified class for the activity to start
     */
    public void startActivityAndFinish(Activity sourceActivity, Class activityClassToStart) {
        Intent intent = new Intent();
        intent.setClass(sourceActivity.getBaseContext(), activityClassToStart);
        // This is done before starting the activity, so a deep link survives the hop to the next
        // activity.
        copyDeepLinkExtra(intent);
        sourceActivity.startActivity(intent);
        sourceActivity.finish();
    }
    public void startActivityForResultWithFlags(Activity activity, Class activityToStart, int requestCode, Bundle extras, int flags) {
        Intent intent = new Intent(activity.getBaseContext(), activityToStart);
        // -1 and 0 leave the flags unset
        if (flags != -1 && flags != 0) {
            intent.setFlags(flags);
        }

        // extras must not be null, because isEmpty is called on it directly.
        if (!extras.isEmpty()) {
            intent.putExtras(extras);
        }

        // Launch activity for result
        activity.startActivityForResult(intent, requestCode);
    }
    
    /**
	 * Opens the given URL in a web browser
	 * @param activity
	 * @param url
	 */
	public static void openUrlInBrowser(Activity activity, String url) {
		Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

		try {
			activity.startActivity(webIntent);
		} catch (Exception ex) {
			// This covers the case where no installed app handles the URL, typically
			// ActivityNotFoundException.
			Toast.makeText(activity,R.string.no_app_for_action, Toast.LENGTH_LONG).show();
			ex.printStackTrace();
		}
	}

    public void showLogoutDialog(boolean isLogoutPosted) {
        // Ask for confirmation first, otherwise clear the session right away
        if (isLogoutPosted)
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setIcon(R.drawable.ic_dialog_about);
            builder.setTitle(R.string.logout);
            builder.setMessage(R.string.logout_message);

            LogoutListener logoutListener = new LogoutListener(this);
            CancelListener cancelListener = new CancelListener(this);
            builder.setPositiveButton(R.string.logout, logoutListener);
            builder.setNeutralButton(R.string.button_cancel, cancelListener);
            builder.show();
        }
        else {
            clearSession();
        }
    }

    /**
     * Clears the session and tracks the logout event
     */
    public void logout() {
        //Skip when the activity is finishing
        if (!this.isFinishing()) {
            clearSession();
            trackEvent("/virtual/logout", null, null, "/virtual/nativeNavigation", "Mbl-myApp_Logout_SUB", null, null);
        }
    }

    /**
     * Resets the session helper and removes cookies
     */
    public void clearSession() {
        pendingWebLoad = false;
        webPageLoaded = false;
        loginInProgress = false;

        // The static session state is reset first, so even if the cookie and storage cleanup below
        // throws, the app is already logged out. The progress bar is always hidden in the finally
        // block.
        ServiceHelper.resetSession();
        AccountModel.getInstance().getSession().clearSessionData();
        sessionState = new SavedAccount();
        AppConfig.getInstance().setLoggedIn(false);
        AccountModel.getInstance().getSession().setLoggedIn(false);

        try {
            clearCookies();
            if (this.webView != null) {
                // This runs before clearCache and reloadWebPage, so localStorage is cleared for
                // the page that is currently loaded, not for the start page.
                this.webView.loadUrl("javascript:localStorage.clear()");
                this.webView.clearCache(true);
                reloadWebPage();
            }
            //Clear out local storage
            (new WebStorageCleaner(this.getApplicationContext(), this)).clear();

            //Clear app data
            AppUtils.INSTANCE.deleteAllInternalFiles(getApplicationContext());

        }
        catch (Exception ex) {
            // Gobble... e.g. possible NullPointerException due to object(s) no longer existing
        } finally {
            //Remove progress bar
            setProgressVisible(false);
        }
    }


    /**
     * Clears all cookies in cache to ensure a full reset to initial state
     */
    private void clearCookies() {
        // Retrieve the main base url to domain in use; NOTE it is important to use the URL even
        // though appears domain is the same, because cookie management is based on subdomain of if
        // specific URL (e.g. www.abc.com vs m.abc.com, etc)
        String domain = AccountModel.getInstance().getSession().getCookieUrl();

        // Try to retrieve the WebTrends FPC cookie and other cookies to retain
        CookieSyncManager.createInstance(this);
        String fpcCookie = null;
        String tltsIdCookie = null;
        CookieManager manager = CookieManager.getInstance();
        String cookieValues = manager.getCookie(domain);
        // The isEmpty check already covers null, and split never returns null. Each entry keeps
        // any leading space after the ';' separator, which contains() tolerates.
        if (cookieValues != null && !TextUtils.isEmpty(cookieValues)) {
            String[] cookies = cookieValues.split(";");
            // split always returns at least one element, so this check is always true.
            if (cookies != null && cookies.length > 0) {
                for (String cookie : cookies) {
                    // This is a substring match, so any cookie whose name or value contains WT_FPC
                    // matches, and the last match wins. The value is taken after the first '=', so
                    // it may still contain '=' characters.
                    if (cookie.contains("WT_FPC")) {
                        fpcCookie = cookie.substring(cookie.indexOf('=') + 1);
                    }
                    else if (cookie.contains("TLTSID")) {
                        tltsIdCookie = cookie.substring(cookie.indexOf('=') + 1);
                    }
                }
            }
        }

        // Remove all cookies
        manager.removeAllCookie();

        // Re-create a WebTrends FPC cookie so that visitor id is retained
        manager.setCookie(".wireless.example", "ThinNative=true;domain=.wireless.example;path=/");
        manager.setCookie(".wireless.example", "accessDomain=native;domain=.wireless.example;path=/");
        if (!TextUtils.isEmpty(fpcCookie)) {
            // WT_FPC is restored on the exact session cookie URL it was read from, but TLTSID is
            // restored on the parent domain. A cookie read from a subdomain therefore moves scope.
            manager.setCookie(domain, "WT_FPC=" + fpcCookie + ";path=/");
        }
        if (!TextUtils.isEmpty(tltsIdCookie)) {
            manager.setCookie(".wireless.example", "TLTSID=" + tltsIdCookie + ";path=/");
        }
    }

    /**
     * Utility method to parse meta-data out of the given URL string if there is an embedded error button;
     * this information can be used to reprocess the event to show an alert dialog (with parsed attributes)
     * Attributes are parsed using an XML parser, with a manual fallback for missing values.
     *
     * @param url Specifies the calling URL string to parse
     * @return Returns action parsed from button if any
     */
    protected DialogAction parseErrorButton(String url) {
        DialogAction action = new DialogAction();

        if (url != null) {
            // Check for an error button tag in the url error; the first one is used
            final String errorTarget = "<button";
            int index = url.indexOf(errorTarget);
            if (index != -1) {
                // Fill the attributes (title and url) of the error dialog if available
                final String errButtonStartSeg = url.substring(index);

                try {
                    // Use an instance of the xml button parser to retrieve the desired fields
                    XmlButtonParser xmlParser = new XmlButtonParser(errButtonStartSeg);
                    // If the parser returns null for an attribute, the string fallback in the
                    // finally block fills it in.
                    Pointer nodePtr = xmlParser.getPointer("/");
                    action.setTitle(xmlParser.getValue("@title", nodePtr)); // Error title
                    action.setUrl(xmlParser.getValue("@url", nodePtr)); // Error url
                    action.setMessage(url.substring(0, index)); // Error message (everything before <button tag)
                }
                catch (ParserConfigurationException pce) {
                    pce.printStackTrace();
                }
                catch (SAXException se) {
                    se.printStackTrace();
                }
                catch (IOException ioe) {
                    ioe.printStackTrace();
                } finally {
                    int start, end;
                    String remainder;
                    // If for any reason the title is still null, fill it out manually based on assumptions
                    // about its expected starting format
                    if (action.getTitle() == null) {
                        action.setMessage(url.substring(0, index));
                        final String titleTag = "title=\"";
                        start = errButtonStartSeg.indexOf("title");
                        if (start != -1) {
                            start += titleTag.length();
                            remainder = errButtonStartSeg.substring(start);
                            end = remainder.indexOf("\"");
                            if (end != -1) {
                                action.setTitle(remainder.substring(0, end));
                            }
                        }
                    }
                    // If for any reason the url is still null, fill it out manually based on assumptions
                    // about its expected starting format
                    if (action.getUrl() == null) {
                        final String urlTag = "url=\"";
                        // This finds the first "url" anywhere in the segment, which could also
                        // match text inside the title. The offset assumes url=" follows directly.
                        start = errButtonStartSeg.indexOf("url");
                        if (start != -1) {
                            start += urlTag.length();
                            remainder = errButtonStartSeg.substring(start);
                            end = remainder.indexOf("\"");
                            if (end != -1) {
                                action.setUrl(remainder.substring(0, end));
                            }
                        }
                    }
                }
            }
        }

        return action;
    }

    /**
     * Turns visibility of progress bar on/off
     * @param isVisible Specify true to show progress bar, or false to hide
     */
    protected void setProgressVisible(boolean isVisible) {
        runOnUiThread(new ProgressRunnable(this, isVisible));
    }

    /**
     * Turns visibility of overlay with semi-transparent background behind it
     * @param isVisible Specify true to show overlay, or false to hide
     */
    protected void setOverlayVisible(boolean isVisible) {
        runOnUiThread(new OverlayRunnable(this, isVisible));
    }




    /**
     * Sends general email feedback from the calling context
     */
    public void sendFeedbackEmail() {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        String[] recipients = new String[]{"feedback@wireless.example"};
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, recipients);
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Report a problem");
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "I want to report a problem I faced with the Android app. Here are the details: ");
        emailIntent.setType("message/rfc822");
        startActivity(Intent.createChooser(emailIntent, "Select an e mail client"));

    }

    @Override
    public void onLogoutRequested() {
        showLogoutDialog(true);
    }

    protected String buildForgotIdUrl(String refId) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(getBaseUrl());
        // Only the exact refId "FPWD_ANDROID" goes to forgot-password; anything else, including
        // null, goes to forgot-ID. The refId and device values are appended without URL encoding,
        // so a null refId appears as "null".
        if (refId!= null && refId.equals("FPWD_ANDROID")) {
        	buffer.append("/#/forgotPassword");
        }
        else {
        	 buffer.append("/#/forgotID");
        }
         
        buffer.append("?redesignedFPWD=Y&refId="+refId)
        		.append("&udid=").append(DeviceInfo.getDeviceId())
                .append("&osVrsn=").append(DeviceInfo.getSdkVersion())
                .append("&lang=").append(DeviceInfo.getLanguage())
                .append("&appVersion=").append(DeviceInfo.getAppVersion());
        return buffer.toString();
    }


    public void focusAccessibilityActionBar() {
        if (accessibilityEnabled) {
            // Check if we can focus on Action Bar items for accessibility purpose.
            ActionBar actionBar = this.getActionBar();
            if( actionBar != null ) {
                View barView = actionBar.getCustomView();
                if( barView != null ) {
                    // Take focus when a new page (with action bar) loads.
                    barView.requestFocus();

                    View topView = this.getWindow().getDecorView();
                    topView.sendAccessibilityEvent(
                            AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
                }
            }
        }
    }

    public void showErrorDialog(final String message,
                                final DialogAction positive,
                                final DialogAction negative,
                                final DialogAction neutral,
                                final DialogActivity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message)
                .setCancelable(false)
                .setIcon(R.drawable.ic_dialog_about)
                .setPositiveButton(positive != null && positive.getTitle() != null ? positive.getTitle() :  "", new PositiveErrorListener(this, activity, positive))
                .setNeutralButton(neutral != null && neutral.getTitle() != null ? neutral.getTitle() : "", new NeutralErrorListener(this, activity, neutral))
                .setNegativeButton(negative != null && negative.getTitle() != null ? negative.getTitle() : "", new NegativeErrorListener(this, activity, negative));
        AlertDialog alert = builder.create();
        alert.show();
    }


    /**
     * Track a page using Adobe
     *
     * @param pageName the name of the full URL of the page
     * @param pageId the internal ID of the page
     * @param friendlyName the friendly (text) name of the page
     */
    public void trackPageLoad(String pageName, String pageId, String friendlyName) {

        Map params = buildAdobeParams();

        // Account details
        params.put("page.pageInfo.friendlyPageName", friendlyName);
        params.put("page.location.url", pageName);
        params.put("pageIdentifier", pageId);

        sendAdobeHit(friendlyName, params, 4, null);
    }

    /**
     * Track a link click using Adobe
     *
     * @param eventPage the page on which the link was clicked
     * @param linkPosition the position of the link
     * @param linkName the name of the link
     */
    public void trackLinkPosition(String eventPage, String linkPosition, String linkName) {

        Map params = buildAdobeParams();

        // Account details
        params.put("linkPosition", linkPosition);
        params.put("linkName", linkName);
        sendAdobeHit(eventPage, params, 5, null);
    }

    /**
     * Track an event using Adobe
     *
     * @param friendlyName the friendly (text) name of the page
     * @param pageUrl the URL of the page
     * @param pageId the internal ID of the page
     * @param linkName the name of the link
     * @param linkPosition the position of the link
     * @param eventCode the event code
     * @param statusCode the status code, or "-1" if none was provided
     * @param passwordSaved whether the password was saved
     * @param extras additional values to send
     */
    public void trackAdobeEvent(String friendlyName, String pageUrl, String pageId, String linkName, String linkPosition, String eventCode, String statusCode, String passwordSaved, Map<String, String> extras) {

        Map params = buildAdobeParams();

        // Account details
        if (passwordSaved != null) {
            params.put("passwordSaved", passwordSaved);
        }

        // Remember the event name for tracking
        if (eventCode != null) {
            params.put("eventCode", eventCode);
            if (statusCode != null && statusCode.equals("-1")) {
                // -1 means a status code was not provided
                params.put("successFlag", "0");
                params.put("statusCode", "-1");
            } else if (statusCode != null) {
                params.put("successFlag", "0");
                params.put("statusCode", statusCode);
            } else {
                params.put("successFlag", "1");
                params.put("statusCode", "0");
            }
        }

        // Account details

        params.put("linkPosition", linkPosition);
        params.put("linkName", linkName);
        params.put("page.pageInfo.friendlyPageName", friendlyName);
        params.put("page.location.url", pageUrl);
        params.put("pageIdentifier", pageId);

        if (extras != null && extras.size() > 0) {
            for (String key : extras.keySet()) {
                params.put(key, extras.get(key));
            }
        }

        sendAdobeHit(friendlyName, params, 6, eventCode);
    }

    private void sendAdobeHit(String pageName, Map params, int eventType,   String eventCode) {
        // Types 4 and 5 send the same state call and differ only in params. Type 6 sends an action
        // named by eventCode.
        switch(eventType) {
            case 4:
                com.adobe.mobile.Analytics.trackState(pageName,params);
                break;

            case 5:
                com.adobe.mobile.Analytics.trackState(pageName,params);
                break;

            case 6:
                com.adobe.mobile.Analytics.trackAction( eventCode, params);
                break;
        }

        return;
    }

    /**
     * Builds adobe central params from global session state
     *
     * @return Returns a map with standard adobe params from the current state of the session model
     */
    private Map buildAdobeParams() {
        Map params = new HashMap();

        // Domain
        params.put("page.location.domain", AccountModel.getInstance().getSession().getDomain());

        // Cache the webview's user agent string to add to every hit
        if (userAgent == null) {
            userAgent = new WebView(this).getSettings().getUserAgentString();
        }
        params.put("user.tech.userAgent", userAgent);

        // App details
        params.put("user.tech.appEntry", "DSS_APP");


        // Login source is either native or passthru
        String deepLink = getDeepLinkUrl(getIntent());
        if (TextUtils.isEmpty(deepLink)) {
            params.put("user.login.loginSource", "native");
        }
        else {
            params.put("user.login.loginSource", "passthru");
        }

        // The Adobe app version is fixed at "4.7", while WebTrends reports
        // DeviceInfo.getAppVersion().
        params.put("user.tech.appVer", "4.7");
        params.put("user.tech.osVer", Integer.toString(DeviceInfo.getSdkVersion()));

        // App visitor cookie
        params.put("user.appVisitorCookie", DeviceInfo.getDeviceId());

        // Language
        params.put("page.pageInfo.language", DeviceInfo.getLanguage());

        // flowCode
        params.put("page.pageInfo.flowCode", "DSS");

        return params;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 1: {
            	if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            		// nothing to do
            	}
            	break;
            }
            case 2: {
            	// The camera activity is launched with request code 85 only when the current
            	// activity is a LoginActivity.
            	if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && this instanceof LoginActivity) {
            		startActivityForResult(new Intent(getApplicationContext(), BelviRaCameraActivity.class), 85);
            	}
            	break;
            }
            case 3: {
            	// This only reacts to a denial during R2G registration. It clears the R2G flag in
            	// both places, opens the R2G error screen and finishes this activity. Case 3 is
            	// last, so falling through is harmless.
            	if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED){
            		AppUpgradeHandler appUpgradeHandler = new AppUpgradeHandler(this);
        			if(appUpgradeHandler.isR2GRegistration()) {
        				LoginActivity.isR2GRegistration = false;
        				appUpgradeHandler.setR2GRegistration("false");
        				Intent r2gTosIntentt = new Intent();
                        r2gTosIntentt.setClass(getApplicationContext(), ReturnToR2GActivity.class);
        				r2gTosIntentt.putExtra("isR2GregError", true);
        				startActivity(r2gTosIntentt);
        				finish();
        			}
            	}
            	
            }
        }
    }

    public int getVersionCode() {
        int versionCode = 0;
        try {
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(
                    this.getPackageName(), 0);
            // This stays 0 if the package lookup fails.
            versionCode = info.versionCode;
        }
        catch ( PackageManager.NameNotFoundException ex ) {
            // Keep the default version code
        }
        return versionCode;
    }

    protected void applyLayoutMargins(Configuration newConfig) {

        LinearLayout relLayout = null;
        if(this instanceof LoginActivity) {
            relLayout = (LinearLayout) this.findViewById(R.id.activity_login_layout);
        } else if (this instanceof WebViewLegalModalActivity) {
            relLayout = (LinearLayout) this.findViewById(R.id.activity_webview_layout);
        } else {
            return;
        }

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        );

        int leftRightMargin = 0;

        // In portrait no margins are applied. In landscape the width bands 720-1023, 1024-1279,
        // 1280-1919 and 1920+ dp get 120, 150, 180 and 300 dp per side. Below 720 dp the margin is
        // 0.
        if(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            lp.leftMargin = 0;
            lp.rightMargin = 0;
        }
        else {
            if(newConfig.screenWidthDp >= 720 && newConfig.screenWidthDp < 1024 ) {
                leftRightMargin = 120;
            } else if(newConfig.screenWidthDp >= 1024 && newConfig.screenWidthDp < 1280 ) {
                leftRightMargin = 150;
            } else if(newConfig.screenWidthDp >= 1280 && newConfig.screenWidthDp < 1920 ) {
                leftRightMargin = 180;
            } else if(newConfig.screenWidthDp >= 1920) {
                leftRightMargin = 300;
            }

            if(leftRightMargin > 0) {
                float density = getResources().getDisplayMetrics().density;
                // dp are converted to pixels with rounding. For example, 150 dp at density 2.0
                // gives 300 px, and 120 dp at density 1.5 gives 180 px.
                leftRightMargin = (int) (leftRightMargin * density + 0.5f);
            }

        }

        lp.setMargins(leftRightMargin,0,leftRightMargin,0);
        try
         {
            // The view is not null here because other classes returned earlier. The catch covers a
            // missing layout id (NullPointerException) or a wrong view type.
            relLayout.setLayoutParams(lp);
        }
        catch( Exception ex )
        {
            return;
        }
    }

    /**
     * Copies the deep link URL stored in the current activity (if any) to the given intent so the
     * deep linked process can continue to the next step if eventually required.
     *
     * @param intent Specifies the Intent object for the new activity about to start
     */
    public void copyDeepLinkExtra(Intent intent) {
        Intent currIntent = this.getIntent();
        if (currIntent != null && !TextUtils.isEmpty(currIntent.getStringExtra("deepLinkURL"))) {
            intent.putExtra("deepLinkURL", currIntent.getStringExtra("deepLinkURL"));
        }
    }

    /**
     * Searches the given Intent object to see if a deep link URL is present.
     *
     * @param intent Specifies the Intent object from current activity that may have deep link data
     * @return Returns string version of deep link URL if in Intent object,
     *         otherwise an empty string if not found
     */
    public String getDeepLinkUrl(Intent intent) {
        String url = "";
        // This returns "" rather than null when there is no deep link, so callers can use isEmpty.
        if (intent != null && !TextUtils.isEmpty(intent.getStringExtra("deepLinkURL"))) {
            url = intent.getStringExtra("deepLinkURL");
        }
        return url;
    }

    /**
     * Clears the deep link URL from the current intent if any
     */
    public void clearDeepLink() {
        Intent currIntent = this.getIntent();
        if (currIntent != null) {
            // This only changes the in-memory intent of this activity. Later calls to
            // getDeepLinkUrl(getIntent()) will then report "native".
            currIntent.removeExtra("deepLinkURL");
        }
    }

    /**
     * Clears the cache of the WebView in this activity and loads the start page again
     */
    protected void reloadWebPage() {
        // The start URL is passed through the WebTrends tracker instance before loading. The flags
        // are set as if a load has already finished, so pending-load checks treat the page as
        // loaded even while the new request is still in flight.
        String url = WebtrendsDataCollector.getInstance().appendVisitorParams(AccountModel.getInstance().getSession().getStartUrl());
        BaseActivity.pendingWebLoad = false;
        BaseActivity.webPageLoaded = true;
        if (this.webView != null) {
            this.webView.clearCache(true);
            this.webView.loadUrl(url);
        }
    }
    /**
     * Passes a page URL through the WebTrends tracker before it is loaded, as the start page is.
     */
    protected String prepareUrl(String url) {
        return WebtrendsDataCollector.getInstance().appendVisitorParams(url);
    }

    /**
     * Called when a modal web screen closes: the session check it switched off is on again.
     */
    protected void onModalFinished() {
        sessionCheckEnabled = true;
    }

    /**
     * Runs a "javascript:" URL in this screen's web view.
     */
    protected boolean runJavascript(String javascript) {
        if (this.webView != null && !TextUtils.isEmpty(javascript)) {
            this.webView.loadUrl(javascript);
            return true;
        }
        return false;
    }

    /**
     * Sets up a web view for the app's pages: JavaScript and the pages' local storage on.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static void configureWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
    }

    /**
     * Shows or hides the action bar.
     */
    protected void setActionBarEnabled(boolean enabled) {
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            if (enabled) {
                actionBar.show();
            } else {
                actionBar.hide();
            }
        }
    }

    /**
     * Tells whether fingerprint sign-in can be used on this device: one of
     * FINGERPRINT_OS_STATUS_AVAILABLE, _NO_HARDWARE, _NO_LOCK_SCREEN or _NO_FINGERPRINT.
     */
    public String getFingerprintStatus() {
        FingerprintManager fingerprintManager = (FingerprintManager) getSystemService(Context.FINGERPRINT_SERVICE);
        KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        if (fingerprintManager == null || !fingerprintManager.isHardwareDetected()) {
            return "FINGERPRINT_OS_STATUS_NO_HARDWARE";
        }
        if (keyguardManager == null || !keyguardManager.isKeyguardSecure()) {
            return "FINGERPRINT_OS_STATUS_NO_LOCK_SCREEN";
        }
        if (!fingerprintManager.hasEnrolledFingerprints()) {
            return "FINGERPRINT_OS_STATUS_NO_FINGERPRINT";
        }
        return "FINGERPRINT_OS_STATUS_AVAILABLE";
    }

    /**
     * Makes the key in the Android key store that only an enrolled fingerprint unlocks.
     */
    protected void generateFingerprintKey() throws Exception {
        KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        keyGenerator.init(new KeyGenParameterSpec.Builder(FINGERPRINT_KEY_NAME,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setUserAuthenticationRequired(true)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .build());
        keyGenerator.generateKey();
    }

    /**
     * Readies the cipher over the fingerprint key.
     *
     * @return false when the key is missing or no longer valid (e.g. a fingerprint was added)
     */
    protected boolean initFingerprintCipher() {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            SecretKey key = (SecretKey) keyStore.getKey(FINGERPRINT_KEY_NAME, null);
            fingerprintCipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                    + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7);
            fingerprintCipher.init(Cipher.ENCRYPT_MODE, key);
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * The dialog shown while the fingerprint sensor listens; its cancel button is
     * R.id.fingerprint_cancel_button.
     */
    protected Dialog createFingerprintDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.touch_id_dialog);
        return dialog;
    }

    /** Remembers whether sign-in falls back from the fingerprint to the password. */
    protected void setFingerprintFallback(boolean fallback) {
        fingerprintFallback = fallback;
    }

    /** Tells the user on the open fingerprint dialog that the finger was not recognised. */
    protected void showFingerprintRetry() {
        if (fingerprintDialog != null) {
            TextView message = fingerprintDialog.findViewById(R.id.fingerprint_message);
            message.setText(R.string.fingerprint_not_recognized);
        }
    }

    protected void showFingerprintFailedDialog() {
        showFingerprintAlert(R.string.fingerprint_failed);
    }

    protected void showFingerprintErrorDialog() {
        showFingerprintAlert(R.string.fingerprint_error);
    }

    private void showFingerprintAlert(int messageId) {
        new AlertDialog.Builder(this)
                .setMessage(messageId)
                .setPositiveButton(R.string.button_ok, null)
                .show();
    }

    /** Told by the fingerprint handler that the finger matched. */
    public void onFingerprintPromptResult(boolean matches) {
    }

    /** Told by the fingerprint handler that a finger was not recognised. */
    public void onFingerprintAuthFailed() {
    }

    /** Told by the fingerprint handler that the sensor gave up (too many tries, or an error). */
    public void onFingerprintAuthError() {
    }

    /** Shows or hides one view of the activity, if its layout has it. */
    private static class VisibilityRunnable implements Runnable {
        private final Activity activity;
        private final int viewId;
        private final boolean visible;

        VisibilityRunnable(Activity activity, int viewId, boolean visible) {
            this.activity = activity;
            this.viewId = viewId;
            this.visible = visible;
        }

        @Override
        public void run() {
            View view = activity.findViewById(viewId);
            if (view != null) {
                view.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }
    }

    private static class ProgressRunnable extends VisibilityRunnable {
        ProgressRunnable(Activity activity, boolean visible) {
            super(activity, R.id.progressBar, visible);
        }
    }

    private static class OverlayRunnable extends VisibilityRunnable {
        OverlayRunnable(Activity activity, boolean visible) {
            super(activity, R.id.overlayView, visible);
        }
    }

    private static class LogoutListener implements DialogInterface.OnClickListener {
        private final BaseActivity activity;

        LogoutListener(BaseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            activity.logout();
        }
    }

    private static class CancelListener implements DialogInterface.OnClickListener {
        CancelListener(BaseActivity activity) {
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }

    /** The button of an error dialog: hands the dialog's action to the dialog activity, if any. */
    private abstract static class ErrorButtonListener implements DialogInterface.OnClickListener {
        protected final DialogActivity dialogActivity;
        protected final DialogAction action;

        ErrorButtonListener(DialogActivity dialogActivity, DialogAction action) {
            this.dialogActivity = dialogActivity;
            this.action = action;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialogActivity != null) {
                onButton(dialog);
            }
        }

        abstract void onButton(DialogInterface dialog);
    }

    private static class PositiveErrorListener extends ErrorButtonListener {
        PositiveErrorListener(BaseActivity activity, DialogActivity dialogActivity, DialogAction action) {
            super(dialogActivity, action);
        }

        @Override
        void onButton(DialogInterface dialog) {
            dialogActivity.onDialogPositiveClick(dialog, action);
        }
    }

    private static class NeutralErrorListener extends ErrorButtonListener {
        NeutralErrorListener(BaseActivity activity, DialogActivity dialogActivity, DialogAction action) {
            super(dialogActivity, action);
        }

        @Override
        void onButton(DialogInterface dialog) {
            dialogActivity.onDialogNeutralClick(dialog, action);
        }
    }

    private static class NegativeErrorListener extends ErrorButtonListener {
        NegativeErrorListener(BaseActivity activity, DialogActivity dialogActivity, DialogAction action) {
            super(dialogActivity, action);
        }

        @Override
        void onButton(DialogInterface dialog) {
            dialogActivity.onDialogNegativeClick(dialog, action);
        }
    }
}
