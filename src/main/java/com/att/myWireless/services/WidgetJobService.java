/*
 * Refreshes home-screen widget data in the background. Work arrives through enqueueRefresh, for
 * example from WidgetRefreshReceiver when an alarm fires. onHandleWork reads the account and flag
 * extras and checks that the intent's user id matches the stored one. It then fetches widget JSON
 * from the initial-load or refresh endpoint, stores it or the "widgetError" marker, and broadcasts
 * APPWIDGET_UPDATE to both provider classes. On failure it schedules a poll alarm whose broadcast
 * comes back to this service through WidgetRefreshReceiver.
 */
package com.att.myWireless.services;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.app.JobIntentService;

import com.att.myWireless.MyATT;
import com.att.myWireless.common.DeviceInfo;
import com.att.myWireless.core.ServiceLocator;
import com.att.myWireless.data.PreferencesStore;
import com.att.myWireless.data.WidgetPreferences;
import com.att.myWireless.data.login.AccountType;
import com.att.myWireless.network.ApiClient;
import com.att.myWireless.network.ApiResponse;
import com.att.myWireless.network.AuthService;
import com.att.myWireless.model.UserSession;
import com.att.myWireless.providers.WidgetProvider;
import com.att.myWireless.providers.WidgetProviderSmall;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.koin.java.KoinJavaComponent;

public class WidgetJobService extends JobIntentService {
	/**
	 * Both fields are null until onHandleWork loads them from ServiceLocator, and fetchWidgetData
	 * needs them set first.
	 */
	private ApiClient httpClient;
	private AuthService requestBuilder;

	public static void enqueueRefresh(Context context, Intent intent) {
		// JobIntentService expects every enqueue for the same service class to use the same job
		// id, here 105.
		enqueueWork(context, WidgetJobService.class, 105, intent);
	}

	@Override
	protected void onHandleWork(Intent intent) {
		try {

			WidgetPreferences accountStore = new WidgetPreferences(this);

			int typeIntValue = intent.getIntExtra("widget_type", AccountType.Wireless.ordinal());
			// An out-of-range ordinal throws ArrayIndexOutOfBoundsException, which the outer catch
			// swallows, so nothing is fetched or broadcast.
			AccountType accountType = AccountType.values()[typeIntValue];

			String accountNumber = intent.getStringExtra("widget_account_number");
			String subscriberNumber = intent.getStringExtra("widget_subscriber_number");
			Boolean isPoll = intent.getBooleanExtra("widget_is_poll", false);
			Boolean isUserRefresh = intent.getBooleanExtra("widget_is_user_refresh", false);
			// Neither flag set means a first load, which selects the initial-load endpoint; alarm
			// intents from scheduleAlarm set widget_is_poll, so they use the refresh endpoint.
			Boolean isFirstLoad = !isUserRefresh && !isPoll;
			Boolean isFromAuth = intent.getBooleanExtra("widget_is_data_call_after_settings", true);

			if (isUserRefresh) {
				// This first "barrage" of broadcasts pertains to initial status of action taking place
				sendUpdateBroadcasts(this, isPoll, false, true, isFirstLoad);
			}

			String widgetUserId = intent.getStringExtra("widget_user_id");
			String widgetPassword = accountStore.getPassword();

			String accountStoreUserId = accountStore.getUserId();
			// The comparison ignores case; a null widget_user_id throws here and is swallowed. On
			// a mismatch no fetch, broadcast or analytics happens, so an alarm scheduled for a
			// user who has since changed does nothing.
			if (widgetUserId.equalsIgnoreCase(accountStoreUserId)) {
				// Builds the environment in-process when the app itself has not chosen one, as
				// when an alarm wakes the job.
				if (TextUtils.isEmpty(UserSession.getInstance().getEnvironment().getBaseUrl())) {
					configureEnvironment();
				}

				ServiceLocator serviceManger = ServiceLocator.getInstance();
				requestBuilder = serviceManger.getAuthService();
				httpClient = serviceManger.getApiClient();

				// Get widget data from the API and return it
				String widgetJson = fetchWidgetData(accountType, accountNumber, subscriberNumber, isFirstLoad, widgetUserId, widgetPassword, isFromAuth);
				// An empty result (non-success response) or a body without the substring "widget"
				// counts as failure, and the retry is set for 2*60*60*1000 = 7,200,000 ms, two
				// hours from now.
				if (TextUtils.isEmpty(widgetJson) || !widgetJson.contains("widget")) {
					// The data is saved before broadcasting so the stored value is already current
					// when the update broadcast goes out.
					accountStore.saveWidgetJson("widgetError");
					sendUpdateBroadcasts(this, isPoll, isUserRefresh, false, isFirstLoad);
					scheduleAlarm(this, System.currentTimeMillis() + 2 * 60 * 60 * 1000);
				} else {
					// The success path schedules no further alarm here.
					accountStore.saveWidgetJson(widgetJson);
					sendUpdateBroadcasts(this, isPoll, isUserRefresh, false, isFirstLoad);
				}

				// Analytics are sent after both success and failure, but only when the user ids
				// match.
				reportAnalytics();
			}
		} catch (Exception e) {

		}
	}

	/**
	 * Chooses the endpoint by initialLoad, builds the body through AuthService and posts it
	 * through ApiClient. Returns the body on success and "" otherwise, which onHandleWork treats
	 * as failure.
	 */
	private String fetchWidgetData(AccountType type, String accountNumber, String subscriberNumber, Boolean initialLoad, String userId, String password, Boolean isFromAuth) throws JSONException {
		UserSession.Environment environment = UserSession.getInstance().getEnvironment();
		String endPoint = initialLoad ? environment.getWidgetInitialLoadUrl() : environment.getWidgetRefreshUrl();
		String requestBody = requestBuilder.buildWidgetRequest(type, initialLoad, accountNumber, subscriberNumber, userId, password, getApplicationContext());
		ApiResponse response =
				httpClient.sendRequest(requestBody, null, endPoint, false, false, false);

		if (response.isSuccessful()) {
			return response.getBody();
		}
		return "";
	}

	/**
	 * Sends one APPWIDGET_UPDATE broadcast per provider class that has at least one placed widget,
	 * carrying that class's widget ids and the four flags. getAppWidgetIds matches the exact
	 * ComponentName, so small widgets are not in the first list and each class needs its own query
	 * and broadcast.
	 */
	public static void sendUpdateBroadcasts(Context context,
	                                        Boolean isPoll,
	                                        Boolean isUserRefresh,
	                                        Boolean isUserRefreshInitiated,
	                                        Boolean isFromAuth) {
		AppWidgetManager manager = AppWidgetManager.getInstance(context);

		int[] ids = manager.getAppWidgetIds(new ComponentName(context, WidgetProvider.class));
		if (ids.length > 0) {
			Intent updateIntent = new Intent(context, WidgetProvider.class);
			updateIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
			updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
			updateIntent.putExtra("widget_is_poll", isPoll);
			updateIntent.putExtra("widget_is_user_refresh", isUserRefresh);
			updateIntent.putExtra("widget_is_user_refresh_initiated", isUserRefreshInitiated);
			updateIntent.putExtra("widget_is_from_auth", isFromAuth);

			context.sendBroadcast(updateIntent);
		}

		ids = manager.getAppWidgetIds(new ComponentName(context, WidgetProviderSmall.class));
		if (ids.length > 0) {
			Intent updateIntent = new Intent(context, WidgetProviderSmall.class);
			updateIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
			updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
			updateIntent.putExtra("widget_is_poll", isPoll);
			updateIntent.putExtra("widget_is_user_refresh", isUserRefresh);
			updateIntent.putExtra("widget_is_user_refresh_initiated", isUserRefreshInitiated);
			updateIntent.putExtra("widget_is_from_auth", isFromAuth);

			context.sendBroadcast(updateIntent);
		}
	}

	/**
	 * Sets a one-shot RTC_WAKEUP alarm at time, an absolute wall-clock time in milliseconds. The
	 * alarm broadcasts the stored account details to WidgetRefreshReceiver with widget_is_poll
	 * set, and any exception is ignored.
	 */
	public static void scheduleAlarm(Context context, long time) {
		try {
			WidgetPreferences accountStore = new WidgetPreferences(context);
			Intent alarmIntent = new Intent(MyATT.getAppContext(), WidgetRefreshReceiver.class);
			alarmIntent.putExtra("widget_account_number", accountStore.getAccountNumber());
			alarmIntent.putExtra("widget_type", accountStore.getAccountType().ordinal());
			alarmIntent.putExtra("widget_subscriber_number", accountStore.getSubscriberNumber());
			alarmIntent.putExtra("widget_is_poll", true);
			alarmIntent.putExtra("widget_user_id", accountStore.getUserId());

			// Recent Android targets require a mutability flag on a PendingIntent, hence
			// FLAG_IMMUTABLE.
			PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, alarmIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

			AlarmManager alarmManager = (AlarmManager) context.getSystemService(ALARM_SERVICE);
			// set() is inexact from API 19 on, so the alarm may fire later than time.
			alarmManager.set(AlarmManager.RTC_WAKEUP, time, pendingIntent);
		} catch (Exception e) {
			// do nothing
		}
	}

	/**
	 * Tracks one widget data-pull action whose page data combines the session domain, device id
	 * and language with fixed labels.
	 */
	public static void reportAnalytics() {
		final Map<String, Object> pageDataTealeaf = new HashMap<String, Object>();
		pageDataTealeaf.put("page.location.domain", UserSession.getInstance().getDomain());
		pageDataTealeaf.put("user.tech.appEntry", "DSS_APP");
		pageDataTealeaf.put("user.login.loginSource", "native_oswidget");
		pageDataTealeaf.put("user.appVisitorCookie", DeviceInfo.getDeviceId());
		pageDataTealeaf.put("page.pageInfo.language", DeviceInfo.getLanguage());

		pageDataTealeaf.put("page.pageInfo.flowCode", "DSS");
		pageDataTealeaf.put("page.category.applicationName", "Service Mobile (Native)");
		pageDataTealeaf.put("adobeSdkVersion", "Android SDK v4.14.0");
		pageDataTealeaf.put("page.pageInfo.friendlyPageName", "Mbl-myCarrier Native App Widget Pg");
		pageDataTealeaf.put("eventCode", "Mbl-myCarrier_AppWidgetDataPull_Sub");

		com.adobe.mobile.Analytics.trackAction("Mbl-myCarrier_AppWidgetDataPull_Sub", pageDataTealeaf);
	}

	// Sets up the production environment when none is chosen yet
	protected void configureEnvironment() {
		// Exceptions are swallowed, so onHandleWork carries on with whatever values were set
		// before the failure.
		try {
			getSharedPreferences("EnvPref", Context.MODE_PRIVATE);

			MyATT.getAttEnvironmentValues().setEnv("Prod");

			String appServerUrl = "https://m.carrier.example";
			MyATT.getAttEnvironmentValues().setHtmlServerUrl(appServerUrl);

			String appServerPath = appServerUrl;

			// The shop-and-go URL comes from configuration, while the server URL is fixed.
			String paUrl = MyATT.getEnvConfigManager().getConfigProperty("SHOP_AND_GO_PROD_URL");
			MyATT.getAttEnvironmentValues().setShopAndGoUrl(paUrl);

			// the services' base URL, which the environment's addresses sit under
			KoinJavaComponent.<PreferencesStore>get(PreferencesStore.class).setEnvBaseUrl(appServerPath);
		} catch (Exception e) {

		}
	}
}
