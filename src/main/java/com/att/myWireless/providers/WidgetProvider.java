/*
 * Draws a home-screen app widget from account usage JSON kept in widget preferences. It swaps one
 * of several child layouts (message, normal, caution, alert, first-day, usage-error) into a shared
 * main layout. onReceive records the broadcast's flags, and the framework then calls onUpdate.
 * onUpdate uses the saved accounts and the login state to pick a source: the saved usage string
 * (through chooseAccountViews and buildWidgetViews) or the lastupdateSwp string (through
 * buildFallbackViews and buildAccountViews). The helpers share the preference objects and flags
 * that onReceive and onUpdate set, and they edit the tap intent in place before onUpdate wraps it.
 * When no saved usage fits, buildAccountViews sends the account to WidgetJobService through
 * requestWidgetUpdate and the widget shows an updating message.
 */
package com.att.myWireless.providers;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.RemoteViews;

import com.att.myWireless.MyATT;
import com.att.myWireless.R;
import com.att.myWireless.activities.LoginActivity;
import com.att.myWireless.common.NumberFormatUtils;
import com.att.myWireless.core.ServiceLocator;
import com.att.myWireless.data.AppPreferences;
import com.att.myWireless.data.WidgetPreferences;
import com.att.myWireless.data.login.AccountType;
import com.att.myWireless.model.UserSession;
import com.att.myWireless.fragments.NumberChecker;
import com.att.myWireless.model.usage.UsageFormatter;
import com.att.myWireless.services.WidgetJobService;
import com.att.myWireless.services.WidgetRefreshReceiver;
import com.jayway.jsonpath.JsonPath;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The flags and preference objects are instance fields written in onReceive and onUpdate and read
 * by the private helpers, so the helpers see correct values only when called from within onUpdate.
 */
public class WidgetProvider extends AppWidgetProvider {
	/**
	 * Every onReceive overwrites these from intent extras, so a broadcast that lacks an extra
	 * resets that flag to false.
	 */
	Boolean isPoll = false;
	Boolean isFromAuth = false;
	/**
	 * Shared by all instances and reassigned each time buildWidgetViews wires the refresh button,
	 * so it holds the most recently built refresh broadcast.
	 */
	public static PendingIntent refreshPendingIntent;
	Boolean isUserRefresh = false;
	Boolean isUserRefreshInitiated = false;
	Boolean isUserRefreshRestore = false;
	/**
	 * The main layout holds the refresh button, the refresh indicator and the child container; the
	 * other layouts are inflated as child views and placed in that container.
	 */
	int mainLayoutId = R.layout.widget_layout;
	int messageLayoutId = R.layout.widget_message;
	int normalLayoutId = R.layout.widget_normal_layout;
	int cautionLayoutId = R.layout.widget_caution_layout;
	int alertLayoutId = R.layout.widget_alert_layout;
	int firstDayLayoutId = R.layout.widget_first_day_layout;
	int usageErrorLayoutId = R.layout.widget_usage_error_layout;
	/**
	 * Created fresh on every onUpdate; all four private view builders dereference them, so none of
	 * them may run before onUpdate assigns them.
	 */
	AppPreferences accountStore;
	WidgetPreferences accountSettings;

	@Override
	public void onReceive(Context context, Intent intent) {
		// The flags are read before super.onReceive because the superclass dispatches an update
		// broadcast to onUpdate, which depends on them.
		isPoll = intent.getBooleanExtra("widget_is_poll", false);
		isUserRefresh = intent.getBooleanExtra("widget_is_user_refresh", false);
		isUserRefreshInitiated = intent.getBooleanExtra("widget_is_user_refresh_initiated", false);
		isUserRefreshRestore = intent.getBooleanExtra("widget_is_user_refresh_restore", false);
		isFromAuth = intent.getBooleanExtra("widget_is_from_auth", false);
		super.onReceive(context,intent);
	}

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		super.onUpdate(context, appWidgetManager, appWidgetIds);

		// The main layout is rebuilt from scratch each time, so the refresh button and indicator
		// start hidden and only buildWidgetViews turns one of them back on.
		RemoteViews views = new RemoteViews(context.getPackageName(), mainLayoutId);
		RemoteViews childRemoteViews = null;
		views.setViewVisibility(R.id.widget_refresh_btn, View.GONE);
		views.setViewVisibility(R.id.widget_refresh_indicator, View.GONE);

		// This intent is the tap target for the whole child container; the helpers may replace
		// deepLinkURL or add widget_json on this same object before it is wrapped below.
		Intent intent = new Intent(context, LoginActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("deepLinkType", "widget_invocation");
		intent.putExtra("deepLinkURL", "native://widgetsettings");

		try
		{
			accountStore = new AppPreferences(context);
			accountSettings = new WidgetPreferences(context);
			Boolean isReAuth = false;
			// isReAuth is true when ServiceLocator reports a logged-in user or when the broadcast
			// carried widget_is_from_auth; without a ServiceLocator instance only the broadcast
			// flag counts.
			ServiceLocator sm = ServiceLocator.getInstance();
			if (sm != null) {
				if (ServiceLocator.getInstance().isLoggedIn() || isFromAuth) {
					isReAuth = true;
				}
			} else {
				if (isFromAuth) {
					isReAuth = true;
				}
			}

			List<UserSession> accounts = accountStore.getAccounts();
			Boolean hasAccounts = !accounts.isEmpty();
			String lastupdateSwp = accountSettings.getLastUpdateSwp();
			String lastUpdateString = accountSettings.getLastUpdate();
			
			// Saved data is used only when accounts exist, and during a re-auth only if there is
			// no current account or login has completed; otherwise the not-saved message shows. A
			// saved usage string from getLastUpdate takes precedence over lastupdateSwp.
			if (hasAccounts && (!isReAuth || LoginActivity.currentAccount == null || accountStore.isLoginCompleted())) {
				if (!TextUtils.isEmpty(lastUpdateString)) {
					// fallbackViews is passed as null, so any branch in the helpers that falls
					// back yields null.
					childRemoteViews = chooseAccountViews(null, views, lastUpdateString, lastupdateSwp, accounts, isReAuth, context, intent);
				} else if (!TextUtils.isEmpty(lastupdateSwp)) {
					childRemoteViews = buildFallbackViews(lastupdateSwp, isReAuth, intent, context);
				} else {
					// No saved widget data
					childRemoteViews = new RemoteViews(context.getPackageName(), messageLayoutId);
					childRemoteViews.setTextViewText(R.id.widget_text,context.getString(R.string.widget_account_not_saved));
				}
			} else {
				// No saved accounts, or the current user cannot be used for the widget
				childRemoteViews = new RemoteViews(context.getPackageName(), messageLayoutId);
				childRemoteViews.setTextViewText(R.id.widget_text,context.getString(R.string.widget_account_not_saved));
			}

		}catch (Exception e)
		{
			childRemoteViews = new RemoteViews(context.getPackageName(), messageLayoutId);
			childRemoteViews.setTextViewText(R.id.widget_text, context.getString(R.string.widget_error));
		}

		// A null child leaves the widget as last drawn, because updateAppWidget is not called;
		// buildWidgetViews and buildAccountViews can both produce null.
		if (childRemoteViews != null) {
			views.removeAllViews(R.id.widgetLayoutChildContainer);
			views.addView(R.id.widgetLayoutChildContainer, childRemoteViews);
			// The PendingIntent is built only after the helpers have edited intent.
			// FLAG_UPDATE_CURRENT replaces the extras of an earlier matching PendingIntent with
			// request code 0, so the latest deep link takes effect.
			views.setOnClickPendingIntent(R.id.widgetLayoutChildContainer, PendingIntent.getActivity(context, 0 , intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
			appWidgetManager.updateAppWidget(appWidgetIds, views);
		}
	}


	/**
	 * Picks the saved account whose login id matches the last login id and whose user id matches
	 * the widget's user id, both case-insensitively; if several match, the loop keeps the last
	 * one. With no match, a re-auth clears the saved usage and falls back to lastupdateSwp or the
	 * error text, and a non-re-auth shows the not-saved text. With a match, saved usage is drawn
	 * unless this is a re-auth with none of the poll or refresh flags set. In that case it is
	 * drawn only when the logged-in user owns the selected account.
	 */
	private RemoteViews chooseAccountViews(RemoteViews fallbackViews, RemoteViews widgetViews, String lastUpdateString, String lastupdateSwp, List<UserSession> accounts, Boolean isReAuth, Context context, Intent intent) {
		RemoteViews childRemoteViews;
		UserSession lastSelectedAccount = null;
		for (UserSession account : accounts) {
			// the saved account last signed in with is the selected one
			if (account.getLoginId() != null && account.getLoginId().equalsIgnoreCase(accountStore.getLastLoginId()) && account.getUserId().equalsIgnoreCase(accountSettings.getUserId())) {
				lastSelectedAccount = account;
			}
		}

		if (lastSelectedAccount == null) {
			if (isReAuth) {
				// Clear lastupdate preference.
				accountSettings.setLastUpdate("");

				if (!TextUtils.isEmpty(lastupdateSwp)) {
					childRemoteViews = buildFallbackViews(lastupdateSwp, isReAuth, intent, context);
				} else {			
					// The error text shows here, not the not-saved text, because this path is a
					// re-auth with nothing in lastupdateSwp.
					childRemoteViews = new RemoteViews(context.getPackageName(), messageLayoutId);
					childRemoteViews.setTextViewText(R.id.widget_text,context.getString(R.string.widget_error));					
				}
			} else {
				childRemoteViews = new RemoteViews(context.getPackageName(), messageLayoutId);
				childRemoteViews.setTextViewText(R.id.widget_text,context.getString(R.string.widget_account_not_saved));
			}
		} else {
			// There is a selected account 
			if (!isReAuth || isPoll || isUserRefresh || isUserRefreshInitiated || isUserRefreshRestore) {
				childRemoteViews = buildWidgetViews(lastUpdateString, context, intent, fallbackViews, widgetViews);
			} else {
				// Re-authenticating: only reuse the saved data when the logged-in user owns the selected account
				if (LoginActivity.currentAccount != null && lastSelectedAccount.getUserId().equalsIgnoreCase(LoginActivity.currentAccount.getUserId())) {
					childRemoteViews = buildWidgetViews(lastUpdateString, context, intent, fallbackViews, widgetViews);
				} else {

					// Clear lastupdate preference.
					accountSettings.setLastUpdate("");

					if (!TextUtils.isEmpty(lastupdateSwp)) {
						childRemoteViews = buildFallbackViews(lastupdateSwp, isReAuth, intent, context);
					} else {		
						childRemoteViews = new RemoteViews(context.getPackageName(), messageLayoutId);
						childRemoteViews.setTextViewText(R.id.widget_text,context.getString(R.string.widget_error));					
					}
				}
			}
		}
		return childRemoteViews;
	}

	/**
	 * Parses the saved usage JSON through NativeOverviewDetails, widget, meta and data, then maps
	 * meta.layout to a child layout and fills it from the data object. It also sets the
	 * last-updated text and refresh controls on widgetViews, the main layout. A missing piece
	 * returns fallbackViews. Any exception is swallowed, so the views chosen so far come back, or
	 * fallbackViews if nothing was chosen yet.
	 */
	private RemoteViews buildWidgetViews(String lastUpdateString, Context context, Intent intent, RemoteViews fallbackViews, RemoteViews widgetViews) {
		RemoteViews childRemoteViews = fallbackViews;
		try {
			// A saved string containing the widgetError marker is not parsed as JSON and gets the
			// error message.
			if (lastUpdateString.contains("widgetError")) {
				childRemoteViews = new RemoteViews(context.getPackageName(), messageLayoutId);
				childRemoteViews.setTextViewText(R.id.widget_text, context.getString(R.string.widget_error));
			} else {
				JSONObject json = new JSONObject(lastUpdateString);
				if (!json.isNull("NativeOverviewDetails")) {
					json = json.getJSONObject("NativeOverviewDetails");					
					if (!json.isNull("widget")) {
						// Set before meta is checked, so the last-updated time shows even when
						// this method returns fallbackViews below.
						widgetViews.setTextViewText(R.id.widget_last_updated, getLastUpdatedText(context, lastUpdateString));
						json = json.getJSONObject("widget");
						if (json.isNull("meta")) {
							// No 'meta' JSON object
							return fallbackViews;
						}
						JSONObject metaJson = json.getJSONObject("meta");
						final String layout = metaJson.optString("layout");
						String nextPollAt = metaJson.optString("next_poll_tm");
						// The next poll is scheduled before layout and data are checked, so it
						// happens even when the widget then falls back. A time that fails to parse
						// with the given pattern is ignored and no alarm is set.
						if (!TextUtils.isEmpty(nextPollAt)) {
							try {
								WidgetJobService.scheduleAlarm(context, NumberFormatUtils.getDateObject(nextPollAt, "yyyy-MM-dd'T'HH:mm:ss").getTime());
							} catch (Exception ignored) {
							}
						}
						if (TextUtils.isEmpty(layout) || json.isNull("data")) {
							return fallbackViews;
						}
						// From here json is the data object; the links lookup near the end reads
						// from it.
						json = json.getJSONObject("data");
						// wp_ev view assignments
						String daysAsString = null;
						Double daysPercent = null;
						Double usagePercent = null;
						Double usageAllowance = null; 
						Double usageUsed = null;
						String additional = null;
						String uom = null;
						String usageAsString = null;
						SpannableString usageText = null;
						String errorMessage = null;	
						String usageError = null;

						// int_ev view assignments
						String usageErrorMsg = null;
						String firstDayMsg = null;
						String planError = null;

						// Layout names are matched by substring here and by exact case-insensitive
						// name later. For wp_ev this block only gathers values and the child
						// layout is chosen further down; the int_ev block chooses its layout
						// itself.
						if (layout.contains("wp_ev")) {
							String bdCycle = json.optString("pu_ev_bcycle");
							Double bdLeft = json.optDouble("pu_ev_bdleft");
							daysPercent = json.optDouble("pu_ev_bdused_pct");
							usageError = json.optString("pu_ev_usage_err");
							errorMessage = json.optString("wp_ev_err_msg");

							daysAsString = bdCycle;
							if (NumberChecker.isValid(bdLeft)) {
								// Days left is rounded half-even to a whole number before
								// formatting and put in place of [X]: 4.5 becomes 4 and 5.5
								// becomes 6. Without a valid number the cycle text keeps its [X].
								String bdOutput = UsageFormatter.formatNumber(new BigDecimal(String.valueOf(bdLeft)).setScale(0, BigDecimal.ROUND_HALF_EVEN));
								if (!TextUtils.isEmpty(bdCycle)) {
									daysAsString = bdCycle.replace("[X]", bdOutput);
								}
							}

							if (!json.isNull("pu_ev_data")) {
								JSONObject usageJson = json.getJSONObject("pu_ev_data");
								String bdUsageAsString = usageJson.optString("pu_ev_usage");
								usageAllowance = usageJson.optDouble("pu_ev_alloted");
								usageUsed = usageJson.optDouble("pu_ev_used");
								uom = usageJson.optString("pu_ev_uom");
								usagePercent = usageJson.optDouble("pu_ev_usg_pct");
								String bdAdvMsg = usageJson.optString("pu_ev_adv_msg");
								String bdCcWidgetMsg = usageJson.optString("pu_ev_cc_widget_msg");
								Double projUsage = usageJson.optDouble("pu_ev_proj_usg");
								String projUsageMsg = usageJson.optString("pu_ev_proj_usg_msg");
								String projUsageText = null;
								// Only [X] of the projected-usage message is filled, with the
								// projected amount and the usage unit.
								if (!TextUtils.isEmpty(projUsageMsg)) {
									projUsageText = fillUsageValue(projUsageMsg, projUsage, uom);
								}

								String bdCcMsg = usageJson.optString("pu_ev_cc_msg");
								// [X] gets the start date and [Y] the end date, both read as
								// yyyy-MM-dd and reformatted by getFormattedDate_mmddyyyy; an
								// empty date leaves its placeholder in place.
								if (!TextUtils.isEmpty(bdCcMsg)) {
									String serviceDate = usageJson.optString("pu_ev_cc_strt_dt");
									String endDate = usageJson.optString("pu_ev_cc_end_dt");
									if (!TextUtils.isEmpty(serviceDate)) {
										bdCcMsg = bdCcMsg.replace("[X]", NumberFormatUtils.getFormattedDate_mmddyyyy(serviceDate, "yyyy-MM-dd"));
									}
									if (!TextUtils.isEmpty(endDate)) {
										bdCcMsg = bdCcMsg.replace("[Y]", NumberFormatUtils.getFormattedDate_mmddyyyy(endDate, "yyyy-MM-dd"));
									}
								}

								String bdUsageWarning = null;
								// Overage text gets [X] as the used amount and [Y] as the allotted
								// amount, both rounded half-even to one decimal, and [Z] as the
								// unit. An invalid amount leaves its placeholder as is. The title
								// and text are then joined with one space.
								if (!usageJson.isNull("pu_ev_ovr")) {
									JSONObject overage = usageJson.getJSONObject("pu_ev_ovr");
									String ovrTitle = overage.optString("pu_ev_ovr_title");
									String ovrUsageText = overage.optString("pu_ev_ovr_usage");

									Double ovrAllowance = overage.optDouble("pu_ev_ovr_alloted");
									Double ovrAmount = overage.optDouble("pu_ev_ovr_used");
									String ovrUnit = overage.optString("pu_ev_ovr_uom");
									if (!TextUtils.isEmpty(ovrUsageText)) {
										String ovrAmountString = "";
										if (NumberChecker.isValid(ovrAmount)) {
											ovrAmountString = UsageFormatter.formatAmount(new BigDecimal(String.valueOf(ovrAmount)).setScale(1, BigDecimal.ROUND_HALF_EVEN), ovrUnit);
										}
										String ovrAllowanceString = "";
										if (NumberChecker.isValid(ovrAllowance)) {
											ovrAllowanceString = UsageFormatter.formatAmount(new BigDecimal(String.valueOf(ovrAllowance)).setScale(1, BigDecimal.ROUND_HALF_EVEN), ovrUnit);
										}

										if (!TextUtils.isEmpty(ovrAmountString)) {				
											ovrUsageText = ovrUsageText.replace("[X]", ovrAmountString);
										}
										if (!TextUtils.isEmpty(ovrAllowanceString)) {				
											ovrUsageText = ovrUsageText.replace("[Y]", ovrAllowanceString);
										}
										if (!TextUtils.isEmpty(ovrUnit)) {
											ovrUsageText = ovrUsageText.replace("[Z]", ovrUnit);
										}
									}
									if (!TextUtils.isEmpty(ovrTitle) || !TextUtils.isEmpty(ovrUsageText)) {
										bdUsageWarning = ovrTitle + " " + ovrUsageText;
									}							
								}

								if(!TextUtils.isEmpty(bdUsageAsString)){
									usageAsString = bdUsageAsString;
								}
								// usageText stays null when the usage template is empty, and the
								// usage line is then left as the layout defines it.
								usageText = buildUsageText(usageAllowance, usageUsed, usageAsString, uom);
								// The overage text wins, then the advisory, projected usage and cycle messages
								additional = bdCcWidgetMsg;
								if (!TextUtils.isEmpty(bdUsageWarning)) {
									additional = bdUsageWarning;
								} else if (!TextUtils.isEmpty(bdAdvMsg)) {
									additional = bdAdvMsg;
								} else if (!TextUtils.isEmpty(projUsageText)) {
									additional = projUsageText;
								} else if (!TextUtils.isEmpty(bdCcMsg)) {
									additional = bdCcMsg;
								}
							}
						} else if (layout.contains("int_ev")) {                                   
							String bdCycle = json.optString("int_ev_bcycle");									
							Double bdLeft = json.optDouble("int_ev_bdleft");
							daysPercent = json.optDouble("int_ev_bdused_pct");
							daysAsString = bdCycle;
							if (NumberChecker.isValid(bdLeft)) {
								String bdOutput = UsageFormatter.formatNumber(new BigDecimal(String.valueOf(bdLeft)).setScale(0, BigDecimal.ROUND_HALF_EVEN));
								if (!TextUtils.isEmpty(bdCycle)) {
									daysAsString = bdCycle.replace("[X]", bdOutput);
								}
							}
							usageErrorMsg = json.optString("int_ev_usg_err_msg");
							firstDayMsg = json.optString("int_ev_fd_msg");
							planError = json.optString("int_ev_p_err_msg"); 
							// Without int_ev_data, the usage text, usage bar and overage are all
							// left unset.
							if (!json.isNull("int_ev_data")){
								JSONObject usageData = json.getJSONObject("int_ev_data");
								String usage = usageData.optString("int_ev_usage");
								Double alloted = usageData.optDouble("int_ev_alloted");
								Double used = usageData.optDouble("int_ev_used");
								uom = usageData.optString("int_ev_uom");
								// The usage text gets the used and allotted amounts filled in
								usagePercent = usageData.optDouble("int_ev_usg_pct");										
								usageText = buildUsageText(alloted, used, usage, uom);
								String overage = null;
								if (!usageData.isNull("int_ev_ovr")) {
									JSONObject overageObject = usageData.getJSONObject("int_ev_ovr");
									String ovrTitle = overageObject.optString("int_ev_ovrg_text");
									String ovrUsageText = overageObject.optString("int_ev_ovrg_usage");

									Double ovrAllowance = overageObject.optDouble("int_ev_ovrg_alloted");
									Double ovrAmount = overageObject.optDouble("int_ev_ovrg_used");
									String ovrUnit = overageObject.optString("int_ev_ovrg_uom");

									if (!TextUtils.isEmpty(ovrUsageText)) {
										String ovrAmountString = "";
										if (NumberChecker.isValid(ovrAmount)) {
											ovrAmountString = UsageFormatter.formatAmount(new BigDecimal(String.valueOf(ovrAmount)).setScale(1, BigDecimal.ROUND_HALF_EVEN), ovrUnit);
										}
										String ovrAllowanceString = "";
										if (NumberChecker.isValid(ovrAllowance)) {
											ovrAllowanceString = UsageFormatter.formatAmount(new BigDecimal(String.valueOf(ovrAllowance)).setScale(1, BigDecimal.ROUND_HALF_EVEN), ovrUnit);
										}

										if (!TextUtils.isEmpty(ovrAmountString)) {				
											ovrUsageText = ovrUsageText.replace("[X]", ovrAmountString);
										}
										if (!TextUtils.isEmpty(ovrAllowanceString)) {				
											ovrUsageText = ovrUsageText.replace("[Y]", ovrAllowanceString);
										}
										if (!TextUtils.isEmpty(ovrUnit)) {
											ovrUsageText = ovrUsageText.replace("[Z]", ovrUnit);
										}
									}
									if (!TextUtils.isEmpty(ovrTitle) || !TextUtils.isEmpty(ovrUsageText)) {
										overage = ovrTitle + " " + ovrUsageText;
									}
								}
								// Unlike the wp_ev branch, additional stays null when there is no
								// overage, except for the first-day layout below.
								if (!TextUtils.isEmpty(overage)) {
									additional = overage;
								}
							}
							if (layout.equalsIgnoreCase("int_ev_usg_normal")) {
								childRemoteViews = new RemoteViews(context.getPackageName(), normalLayoutId);
							} else if (layout.equalsIgnoreCase("int_ev_usg_caution")) {
								childRemoteViews = new RemoteViews(context.getPackageName(), cautionLayoutId);
							} else if (layout.equalsIgnoreCase("int_ev_usg_alert") || layout.equalsIgnoreCase("int_ev_usg_alert_ovr") || layout.equalsIgnoreCase("int_ev_usg_alert_grace_ovr")) {
								childRemoteViews = new RemoteViews(context.getPackageName(), alertLayoutId);						
							} else if (layout.equalsIgnoreCase("int_ev_usg_unl")) {
								// Unlimited plans get a full bar because usagePercent is forced to
								// 100.
								childRemoteViews = new RemoteViews(context.getPackageName(), normalLayoutId);
								usagePercent = 100.0;
							} else if (layout.equalsIgnoreCase("int_ev_usg_err")) {
								childRemoteViews = new RemoteViews(context.getPackageName(), usageErrorLayoutId);
								// A non-empty usageText set further down overwrites this error
								// text in the same view.
								childRemoteViews.setTextViewText(R.id.widget_usage_text, usageErrorMsg);
							} else if (layout.equalsIgnoreCase("int_ev_plan_err")) {
								childRemoteViews = new RemoteViews(context.getPackageName(), messageLayoutId);
								childRemoteViews.setTextViewText(R.id.widget_text, planError);
							} else if (layout.equalsIgnoreCase("int_ev_usg_fd")) {
								// First day of the cycle: only the first day message is shown
								childRemoteViews = new RemoteViews(context.getPackageName(), firstDayLayoutId);
								daysAsString = null;
								daysPercent = null;
								usageText = null;
								usagePercent = null;
								additional = firstDayMsg;
							} else {
								// An unknown int_ev layout uses fallbackViews, which is null from
								// onUpdate, so the fills below are skipped.
								childRemoteViews = fallbackViews;
							}
						}

						if (layout.contains("wp_ev")) {
							if (layout.equalsIgnoreCase("wp_ev_usg_normal") || 
									layout.equalsIgnoreCase("wp_ev_usg_normal_l_proj_usg") ||
									layout.equalsIgnoreCase("wp_ev_usg_normal_r_proj_usg") ||
									layout.equalsIgnoreCase("wp_ev_usg_normal_cc_prepd") ||
									layout.equalsIgnoreCase("wp_ev_usg_normal_cc_pstpd") ||
									layout.equalsIgnoreCase("wp_ev_usg_normal_l_proj_usg_cc_pstpd") ||
									layout.equalsIgnoreCase("wp_ev_usg_normal_ovr_proj_usg") ||
									layout.equalsIgnoreCase("wp_ev_usg_normal_ovr_proj_usg_cc_pstpd") ||
									layout.equalsIgnoreCase("wp_ev_usg_normal_r_proj_usg_cc_pstpd")) {
								childRemoteViews = new RemoteViews(context.getPackageName(), normalLayoutId);
							} else if (layout.equalsIgnoreCase("wp_ev_usg_unl") || 
									layout.equalsIgnoreCase("wp_ev_usg_unl_cc_pstpd") ||
                                    layout.equalsIgnoreCase("wp_ev_usg_unl_cc_pstpd_proj_usg") ||
                                    layout.equalsIgnoreCase("wp_ev_usg_unl_proj_usg")) {
								childRemoteViews = new RemoteViews(context.getPackageName(), normalLayoutId);
								// Unlimited layouts show a full usage bar, whatever the data's
								// percentage.
								usagePercent = 100.0;
							} else if (layout.equalsIgnoreCase("wp_ev_usg_caution") || 
									layout.equalsIgnoreCase("wp_ev_usg_caution_l_proj_usg") ||
									layout.equalsIgnoreCase("wp_ev_usg_caution_cc_prepd") ||
									layout.equalsIgnoreCase("wp_ev_usg_caution_cc_pstpd") ||
									layout.equalsIgnoreCase("wp_ev_usg_caution_l_proj_usg_cc_pstpd") ||
									layout.equalsIgnoreCase("wp_ev_usg_caution_ovr_proj_usg_cc_pstpd") ||
									layout.equalsIgnoreCase("wp_ev_usg_caution_ovr_proj_usg")) {
								childRemoteViews = new RemoteViews(context.getPackageName(), cautionLayoutId);
							} else if (layout.equalsIgnoreCase("wp_ev_usg_adv") ||
									layout.equalsIgnoreCase("wp_ev_usg_adv_cc_pstpd")) {
								childRemoteViews = new RemoteViews(context.getPackageName(), cautionLayoutId);
								// Advisory layouts reuse the caution layout with a full usage bar.
								usagePercent = 100.0;
							} else if (layout.equalsIgnoreCase("wp_ev_usg_alert") || 
									layout.equalsIgnoreCase("wp_ev_usg_alert_cc_prepd") ||
									layout.equalsIgnoreCase("wp_ev_usg_alert_cc_pstpd") ||
									layout.equalsIgnoreCase("wp_ev_usg_alert_ovr_cc_pstpd") ||
									layout.equalsIgnoreCase("wp_ev_usg_alert_ovr")) {
								childRemoteViews = new RemoteViews(context.getPackageName(), alertLayoutId);
							} else if (layout.equalsIgnoreCase("wp_ev_usg_err")) {
								childRemoteViews = new RemoteViews(context.getPackageName(), usageErrorLayoutId);
							} else if (layout.equalsIgnoreCase("wp_ev_err")) {
								childRemoteViews = new RemoteViews(context.getPackageName(), messageLayoutId);
							} else {
								childRemoteViews = fallbackViews;
							}
							// childRemoteViews is null here only when an unknown layout chose a
							// null fallbackViews.
							if (childRemoteViews != null) {
								if (layout.equalsIgnoreCase("wp_ev_err")) {
									childRemoteViews.setTextViewText(R.id.widget_text, errorMessage);
								}
								// Set before the usage text, so a non-empty usageText below
								// replaces this error text.
								if (layout.equalsIgnoreCase("wp_ev_usg_err")) {
									childRemoteViews.setTextViewText(R.id.widget_usage_text, usageError);
								}
								if (!TextUtils.isEmpty(daysAsString)) {
									childRemoteViews.setTextViewText(R.id.widget_days_text, daysAsString);
								}
								if (NumberChecker.isValid(daysPercent)) {
									// Bars have a maximum of 100, and intValue truncates the
									// fraction, so 67.9 shows as 67.
									childRemoteViews.setProgressBar(R.id.widget_days_bar, 100, daysPercent.intValue(), false);
								}
								if (NumberChecker.isValid(usagePercent)) {
									childRemoteViews.setProgressBar(R.id.widget_usage_bar, 100, usagePercent.intValue(), false);
								}
								if(!TextUtils.isEmpty(usageText)) {
									childRemoteViews.setTextViewText(R.id.widget_usage_text, usageText);
								}
								if (!TextUtils.isEmpty(additional)) {
									childRemoteViews.setTextViewText(R.id.widget_additional_text, additional);
								}	
							}
						} else if (layout.contains("int_ev")) {
							if (childRemoteViews != null) {
								if (!TextUtils.isEmpty(daysAsString)) {
									childRemoteViews.setTextViewText(R.id.widget_days_text, daysAsString);
								}
								if (NumberChecker.isValid(daysPercent)) {
									childRemoteViews.setProgressBar(R.id.widget_days_bar, 100, daysPercent.intValue(), false);
								}
								if (NumberChecker.isValid(usagePercent)) {
									childRemoteViews.setProgressBar(R.id.widget_usage_bar, 100, usagePercent.intValue(), false);
								}
								if(!TextUtils.isEmpty(usageText)) {
									childRemoteViews.setTextViewText(R.id.widget_usage_text, usageText);
								}
								if (!TextUtils.isEmpty(additional)) {
									childRemoteViews.setTextViewText(R.id.widget_additional_text, additional);
								}
							}
						}

						// Links in the data object set the deep link opened by a tap on the widget
						boolean hasLinks = !json.isNull("links");
						if (hasLinks) {
							JSONArray links = json.getJSONArray("links");
							// Each link overwrites deepLinkURL, so the last link in the array
							// wins. A non-empty action_type is preferred over href. The whole
							// saved string goes along as widget_json.
							for (int i = 0; i < links.length(); i++) {
								JSONObject linkJson = links.getJSONObject(i);
								intent.putExtra("deepLinkURL", !TextUtils.isEmpty(linkJson.optString("action_type")) ? linkJson.optString("action_type") : linkJson.optString("href"));
								intent.putExtra("widget_json", lastUpdateString);
							}
						}
						if (childRemoteViews != null) {
							// The main layout has three refresh states. A started refresh shows
							// the indicator. A finished user refresh hides both controls and
							// schedules a restore. Every other case shows the refresh button.
							if (isUserRefreshInitiated) {
								widgetViews.setViewVisibility(R.id.widget_refresh_btn, View.GONE);
								widgetViews.setViewVisibility(R.id.widget_refresh_indicator, View.VISIBLE);
							} else if (isUserRefresh) {
								widgetViews.setViewVisibility(R.id.widget_refresh_btn, View.GONE);
								widgetViews.setViewVisibility(R.id.widget_refresh_indicator, View.GONE);

								AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
								int[] normalWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, WidgetProvider.class));
								// Schedules a one-shot update broadcast 4 × 60 × 60 × 1000 =
								// 14,400,000 ms, four hours, ahead for all normal widgets. Its
								// restore flag makes chooseAccountViews redraw from saved usage.
								// That broadcast has no user refresh flag, so it brings the
								// refresh button back.
								if (normalWidgetIds.length > 0) {
									Intent receiverIntent = new Intent(context, WidgetProvider.class);
									receiverIntent.setAction("android.appwidget.action.APPWIDGET_UPDATE");
									receiverIntent.putExtra("appWidgetIds", normalWidgetIds);
									receiverIntent.putExtra("widget_is_poll", false);
									receiverIntent.putExtra("widget_is_user_refresh_restore", true);
									receiverIntent.putExtra("widget_is_from_auth", false);

									PendingIntent pendingUpdate = PendingIntent.getBroadcast(context, 0, receiverIntent, PendingIntent.FLAG_IMMUTABLE);

									AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
									alarmManager.set(AlarmManager.RTC_WAKEUP, (System.currentTimeMillis() + 4 * 60 * 60 * 1000), pendingUpdate);
								}

								// The same four-hour restore, addressed to WidgetProviderSmall
								// with that provider's own widget ids.
								int[] smallWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, WidgetProviderSmall.class));
								if (smallWidgetIds.length > 0) {
									Intent receiverIntent = new Intent(context, WidgetProviderSmall.class);
									receiverIntent.setAction("android.appwidget.action.APPWIDGET_UPDATE");
									receiverIntent.putExtra("appWidgetIds", smallWidgetIds);
									receiverIntent.putExtra("widget_is_poll", false);
									receiverIntent.putExtra("widget_is_user_refresh_restore", true);
									receiverIntent.putExtra("widget_is_from_auth", false);

									PendingIntent pendingUpdate = PendingIntent.getBroadcast(context, 0, receiverIntent, PendingIntent.FLAG_IMMUTABLE);

									AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
									alarmManager.set(AlarmManager.RTC_WAKEUP, (System.currentTimeMillis() + 4 * 60 * 60 * 1000), pendingUpdate);
								}
							} else {								
								widgetViews.setViewVisibility(R.id.widget_refresh_indicator, View.GONE);
								widgetViews.setViewVisibility(R.id.widget_refresh_btn, View.VISIBLE);									
								// The refresh button broadcasts to WidgetRefreshReceiver with the
								// account stored in widget preferences. The type is sent as its
								// AccountType ordinal, and widget_is_user_refresh marks the
								// request as user-started.
								Intent refreshIntent = new Intent(MyATT.getAppContext(), WidgetRefreshReceiver.class);
								refreshIntent.putExtra("widget_account_number", accountSettings.getAccountNumber());
								refreshIntent.putExtra("widget_type", accountSettings.getAccountType().ordinal());
								refreshIntent.putExtra("widget_subscriber_number", accountSettings.getSubscriberNumber());
								refreshIntent.putExtra("widget_is_user_refresh", true);
								refreshIntent.putExtra("widget_user_id", accountSettings.getUserId());
								refreshIntent.putExtra("widget_password", accountSettings.getPassword());
								refreshPendingIntent = PendingIntent.getBroadcast(context, 0, refreshIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
								widgetViews.setOnClickPendingIntent(R.id.widget_refresh_btn, refreshPendingIntent);
							}
						}						
					} else {
						// No 'widget' JSON object
						childRemoteViews = new RemoteViews(context.getPackageName(), messageLayoutId);
						// NativeOverviewDetails without a widget object gets the error message,
						// while a missing NativeOverviewDetails returns fallbackViews.
						childRemoteViews.setTextViewText(R.id.widget_text, context.getString(R.string.widget_error));
					}
				} else {
					// No 'NativeOverviewDetails' JSON object
					return fallbackViews;
				}
			}		
		}
		catch(Exception error)
		{}
		return childRemoteViews;
	}


	/**
	 * Draws from lastupdateSwp. Strings containing certain codes or the widgetError marker get
	 * fixed messages. Otherwise the JSON is used only during a re-auth with a current account, and
	 * only when its SaveUserId equals the logged-in user id case-insensitively; it then goes to
	 * buildAccountViews. Exceptions are swallowed and return whatever was built, null if nothing.
	 */
	private RemoteViews buildFallbackViews(String lastupdateSwp,
			boolean isReAuth, Intent intent, Context context) {
		RemoteViews childRemoteViews = null;
		try {
			// The codes are found by substring before any JSON parse, so these messages show even
			// when the string is not valid JSON.
			if (lastupdateSwp.contains("RES_LGN_01_22") || lastupdateSwp.contains("LGN_01_62")) {
				childRemoteViews = new RemoteViews(context.getPackageName(), messageLayoutId);
				childRemoteViews.setTextViewText(R.id.widget_text, context.getString(R.string.widget_ineligible_account));
			} else if (lastupdateSwp.contains("RES_LGN_01_23")) {
				childRemoteViews = new RemoteViews(context.getPackageName(), messageLayoutId);
				String highlightString = context.getString(R.string.widget_passcode);
				String linkString = context.getString(R.string.widget_passcode_link);
				SpannableString spannable = new SpannableString(highlightString + " " + linkString);
				// The link text follows the message after a space, and both spans cover only its
				// last linkString.length() characters. A 10-character link in a 30-character
				// string is colored and underlined from 20 to 30.
				spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.BlueATT2)),spannable.length() - linkString.length(),spannable.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				spannable.setSpan(new UnderlineSpan(), spannable.length() - linkString.length(),spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				childRemoteViews.setTextViewText(R.id.widget_text, spannable);
				// A tap on this message opens the passcode deep link instead of the widget
				// settings link set in onUpdate.
				intent.putExtra("deepLinkURL", "native://widgetPasscode");
			} else if (lastupdateSwp.contains("widgetError")) {
				childRemoteViews = new RemoteViews(context.getPackageName(), messageLayoutId);
				childRemoteViews.setTextViewText(R.id.widget_text, context.getString(R.string.widget_error));
			} else {
				// Only use the saved data when it belongs to the logged-in user
				if (isReAuth && LoginActivity.currentAccount != null) {
					JSONObject json = new JSONObject(lastupdateSwp);
					String saveUserId = json.optString("SaveUserId");
					if (saveUserId.equalsIgnoreCase(LoginActivity.currentAccount.getUserId())) {
						childRemoteViews = buildAccountViews(json, childRemoteViews, context);
					} else {
						childRemoteViews = new RemoteViews(context.getPackageName(), messageLayoutId);
						childRemoteViews.setTextViewText(R.id.widget_text,context.getString(R.string.widget_account_not_saved));
					}
				} else {
					childRemoteViews = new RemoteViews(context.getPackageName(), messageLayoutId);
					childRemoteViews.setTextViewText(R.id.widget_text,context.getString(R.string.widget_account_not_saved));
				}
			}
		} catch (Exception error)
		{}

		return childRemoteViews;
	}

	/**
	 * Reads the account number of the first WirelessAccountDetails entry and the number of its
	 * first subscriber, or the account number of the first UverseAccountDetails entry. It then
	 * shows the updating text and requests fresh data for that account. With no usable numbers it
	 * returns childRemoteViews as passed in, which is null from buildFallbackViews.
	 */
	private RemoteViews buildAccountViews(JSONObject json,
			RemoteViews childRemoteViews, Context context) {
		try {
			String acctNum = "";
			String subNum = "";
			String uverseNum = "";
			if (!json.isNull("WirelessAccountDetails")) {
				Object detailsValue = json.get("WirelessAccountDetails");
				// A value that is not an array, or an empty array, is skipped and leaves the
				// numbers empty.
				if (detailsValue instanceof JSONArray && ((JSONArray)detailsValue).length() > 0) {
					JSONObject wirelessDetails = ((JSONArray)detailsValue).getJSONObject(0);
					acctNum = wirelessDetails.optString("AccountNumber");
					if (!wirelessDetails.isNull("WirelessSubscriberDetails")) {
						detailsValue = wirelessDetails.get("WirelessSubscriberDetails");
						if (detailsValue instanceof JSONArray && ((JSONArray)detailsValue).length() > 0) {
							subNum = ((JSONArray)detailsValue).getJSONObject(0).optString("SubscriberNumber");
						}
					}
				}
			} else if (!json.isNull("UverseAccountDetails")) {
				// The else-if means UverseAccountDetails is read only when WirelessAccountDetails
				// is absent or null, not when the wireless entry gave no numbers.
				Object detailsValue = json.get("UverseAccountDetails");
				if (detailsValue instanceof JSONArray && ((JSONArray)detailsValue).length() > 0) {
					JSONObject uverseDetails = ((JSONArray)detailsValue).getJSONObject(0);
					uverseNum = uverseDetails.optString("AccountNumber");
				}			

			}

			// a login made with a token keeps no password: the token the settings screen saved for it stands in
			final String password = TextUtils.isEmpty(LoginActivity.currentAccount.getPassword()) ? accountSettings.getAuthToken() : LoginActivity.currentAccount.getPassword();
			AccountType serviceType = null;
			// A wireless request needs both the account and the subscriber number.
			if(!TextUtils.isEmpty(acctNum) && !TextUtils.isEmpty(subNum)) {
				childRemoteViews = new RemoteViews(context.getPackageName(), messageLayoutId);
				childRemoteViews.setTextViewText(R.id.widget_text,context.getString(R.string.widget_updating));
				serviceType = AccountType.Wireless;
				// Flags the request as a data call after settings and not as a poll; the widget
				// shows the updating text while it runs.
				requestWidgetUpdate(accountSettings, serviceType, acctNum, subNum, LoginActivity.currentAccount.getUserId(), password, true, false);
			} else if (!TextUtils.isEmpty(uverseNum)) {
				childRemoteViews = new RemoteViews(context.getPackageName(), messageLayoutId);
				childRemoteViews.setTextViewText(R.id.widget_text,context.getString(R.string.widget_updating));
				serviceType = AccountType.Uverse;
				requestWidgetUpdate(accountSettings, serviceType, uverseNum, "", LoginActivity.currentAccount.getUserId(), password, true, false);
			}
		} catch (Exception e) {}

		return childRemoteViews;
	}


	/**
	 * Stores the account in widget preferences first, then enqueues a WidgetJobService refresh
	 * with the same values, so later widget updates and the refresh button use the account just
	 * requested. The type travels as its ordinal, the same encoding the refresh button uses, so
	 * AccountType's declaration order is part of the extra's meaning.
	 */
	public static void requestWidgetUpdate(WidgetPreferences mWidgetAcctPreference, AccountType accountType, String accountNumber, String subscriberNumber, String userId, String password, boolean isDataCallAfterSettings, boolean pollType) {
		mWidgetAcctPreference.setAccountNumber(accountNumber);
		mWidgetAcctPreference.setSubscriberNumber(subscriberNumber);
		mWidgetAcctPreference.setAccountType(accountType);
		mWidgetAcctPreference.setUserId(userId);
		mWidgetAcctPreference.setPassword(password);

		Intent intent = new Intent(MyATT.getAppContext(), WidgetJobService.class);
		intent.putExtra("widget_account_number", accountNumber);
		intent.putExtra("widget_subscriber_number", subscriberNumber);
		intent.putExtra("widget_is_poll", pollType);
		intent.putExtra("widget_user_id", userId);
		intent.putExtra("widget_password", password);
		intent.putExtra("widget_type", accountType.ordinal());
		intent.putExtra("widget_is_data_call_after_settings", isDataCallAfterSettings);
		WidgetJobService.enqueueRefresh(MyATT.getAppContext(), intent);
	}


	/**
	 * Fills a server template: [X] gets the used amount and [Y] the allowed amount, each rounded
	 * half-even to one decimal and formatted with the unit, and [Z] gets the unit. A placeholder
	 * whose amount fails NumberChecker.isValid stays in the text. For example, used 2.35 becomes
	 * 2.4 and allowed 1.25 becomes 1.2 before formatting. Returns null for an empty template.
	 */
	private static SpannableString buildUsageText(Double amountAllowed, Double amountUsed, String usageText, String uom) {
		SpannableString spannable = null;

		if (!TextUtils.isEmpty(usageText)) {
			String amountUsedString = "";
			if (NumberChecker.isValid(amountUsed)) {
				amountUsedString = UsageFormatter.formatAmount(new BigDecimal(String.valueOf(amountUsed)).setScale(1, BigDecimal.ROUND_HALF_EVEN), uom);
			}
			String amountAllowedString = "";
			if (NumberChecker.isValid(amountAllowed)) {
				amountAllowedString = UsageFormatter.formatAmount(new BigDecimal(String.valueOf(amountAllowed)).setScale(1, BigDecimal.ROUND_HALF_EVEN), uom);
			}

			if (!TextUtils.isEmpty(amountUsedString)) {				
				usageText = usageText.replace("[X]", amountUsedString);
			}
			if (!TextUtils.isEmpty(amountAllowedString)) {				
				usageText = usageText.replace("[Y]", amountAllowedString);
			}
			if (!TextUtils.isEmpty(uom)) {
				usageText = usageText.replace("[Z]", uom);
			}

			spannable = new SpannableString(usageText);
			// Bold everything up to and including the used amount
			if (usageText.contains(amountUsedString)) {
				spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, usageText.indexOf(amountUsedString) + amountUsedString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);	
			}				
		}
		return spannable;
	}


	/**
	 * Fills only [X] with the used amount, rounded half-even to one decimal and formatted with
	 * uom. An invalid amount leaves the template unchanged.
	 */
	private static String fillUsageValue(String usageText, Double amountUsed, String uom) {
		String amountUsedString = "";
		if (NumberChecker.isValid(amountUsed)) {
			amountUsedString = UsageFormatter.formatAmount(new BigDecimal(String.valueOf(amountUsed)).setScale(1, BigDecimal.ROUND_HALF_EVEN), uom);
		}
		if (NumberChecker.isValid(amountUsed)) {			
			usageText = usageText.replace("[X]", amountUsedString);			
		}	
		return usageText;
	}


	/**
	 * Reads CommonData.TimeStamp from the saved JSON with JsonPath and parses it with a pattern
	 * that includes a zone offset. It returns the quickview_updated_prepend string followed by the
	 * month abbreviation, day and 12-hour time, in the default locale and time zone. A missing
	 * path, a parse failure or empty input returns "".
	 */
	private static String getLastUpdatedText(Context context, String lastUpdateString) {		
		String lastUpdateTime = "";
		try {
			if (!TextUtils.isEmpty(lastUpdateString)) {
				// Pull the date string from the json
				String timeStamp = (String) JsonPath.read(lastUpdateString, "$.CommonData.TimeStamp");
				if (!TextUtils.isEmpty(timeStamp)) {
					// Format the date
					Date d = NumberFormatUtils.getDateObject(timeStamp, "yyyy-MM-dd'T'HH:mm:ssZ");
					if (d != null) {
						SimpleDateFormat formatter = new SimpleDateFormat("MMM d, h:mm a");
						lastUpdateTime = context.getString(R.string.quickview_updated_prepend) + " " + formatter.format(d);
					}
				}
			}
		} catch (Exception e) {
		}
		return lastUpdateTime;
	}
}
