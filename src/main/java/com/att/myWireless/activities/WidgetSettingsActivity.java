/*
 * Lets the user pick which wireless line or U-verse account the home-screen widgets show. onCreate
 * either starts WidgetSettingsService through fetchSettings and covers the screen with a progress
 * dialog, or draws straight from the cached lastResponse. The service answers through onResult,
 * which has handleResult store and classify the JSON, then has renderSettings build one radio row
 * per line or account. Radio ids run up from baseId and key optionsById, which onClick uses to
 * keep one choice checked and to set selected. The choice reaches the widgets only through
 * updateWidgets, which onResult and onPause call.
 */
package com.att.myWireless.activities;

import android.app.ProgressDialog;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.att.myWireless.MyATT;
import com.att.myWireless.R;
import com.att.myWireless.analytics.AnalyticsTracker;
import com.att.myWireless.core.ServiceLocator;
import com.att.myWireless.data.WidgetPreferences;
import com.att.myWireless.data.login.AccountType;
import com.att.myWireless.model.UserSession;
import com.att.myWireless.providers.WidgetProvider;
import com.att.myWireless.providers.WidgetProviderSmall;
import com.att.myWireless.services.ResultListener;
import com.att.myWireless.services.WidgetJobService;
import com.att.myWireless.services.WidgetSettingsResultReceiver;
import com.att.myWireless.services.WidgetSettingsService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import org.json.JSONArray;
import org.json.JSONObject;

public class WidgetSettingsActivity extends BaseActivity implements View.OnClickListener, ResultListener {
	/**
	 * Static, so the last classified response outlives this activity instance and is what
	 * renderSettings draws when onCreate skips the fetch. It holds raw JSON or one of the two
	 * markers "RES_LGN_01_22" and "widgetError" set in handleResult.
	 */
	private static String lastResponse = "";
	/**
	 * View id given to the first radio button; later rows take 101, 102 and so on, and
	 * renderSettings falls back to this id when no saved choice matches.
	 */
	private int baseId = 100;
	/**
	 * Option currently checked; renderSettings resets it to null at the start of each render, and
	 * onResult and onPause read it to push the choice to the widgets.
	 */
	private AccountItem selected = null;
	/**
	 * Maps each radio button's view id to its option, so the valid keys run from baseId to baseId
	 * plus size minus one, which is the range onClick walks.
	 */
	private Map<Integer, AccountItem> optionsById;
	private ProgressDialog progressDialog;
	/**
	 * Token captured in onCreate and later handed to the widgets by updateWidgets; it stays empty
	 * when there is no session.
	 */
	private String authToken = "";
	
	/**
	 * One selectable row: wireless rows carry both the account and subscriber numbers, while
	 * U-verse rows carry only the account number and leave subscriberNumber null.
	 */
	private class AccountItem {
		String accountNumber;
		String subscriberNumber;
		String planName;
		AccountType accountType;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.activity_widget_settings);
	    getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
	    getSupportActionBar().setCustomView(R.layout.actionbar_widget_settings);
		Toolbar parent = (Toolbar)getSupportActionBar().getCustomView().getParent();
	    parent.setContentInsetsAbsolute(0, 0);

	    findViewById(R.id.widget_settings_back).setOnClickListener(this);
	    
		AnalyticsTracker.trackPage("/virtual/widgetsettings", "", "Mbl-myATT Widget Settings Pg", null);
	    
	    // Without a login id and token, the cached lastResponse is rendered directly and no fetch
	    // is made.
	    // the session the sign-in opened holds both: continueLogin gave it the sign-in's token
	    UserSession session = UserSession.getInstance().getAccount();
	    authToken = session == null ? "" : session.getAuthToken();
	    // All three conditions must hold. If isLoggedIn is false, the cached render runs even when
	    // the session still has a token, and renderSettings then shows the error text because it
	    // checks isLoggedIn too.
	    if (ServiceLocator.getInstance().isLoggedIn() && !TextUtils.isEmpty(authToken) && !TextUtils.isEmpty(session.getLoginId())) {
		    fetchSettings(session.getLoginId(), authToken, this);
		    showProgress();
	    } else {
		    renderSettings();
	    }
	    
	}

	@Override
	protected void onResume() {
	    super.onResume();
	}
	
	/**
	 * Non-cancelable full-screen dialog that blocks input while the fetch runs; onResult is the
	 * only place that dismisses it.
	 */
	private void showProgress() {
		progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.progress_wait));
        progressDialog.setCancelable(false);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        progressDialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        progressDialog.show();
	}
	
    /**
     * Static and built on the application context, so the request does not hold this activity;
     * only the listener links back to it. The receiver's Handler is bound to the calling thread's
     * looper, so onResult runs on that thread, the main thread when called from onCreate.
     * handleResult expects the result bundle to carry the login id and token under these same
     * keys.
     */
    private static void fetchSettings(String loginId, String authToken, ResultListener listener) {
    	WidgetSettingsResultReceiver receiver = new WidgetSettingsResultReceiver(new Handler());
		receiver.setListener(listener);
		final Intent intent = new Intent(MyATT.getContext(), WidgetSettingsService.class);
		intent.putExtra("widgetSettingsLoginId", loginId);
		intent.putExtra("widgetSettingsAuthToken", authToken);
		intent.putExtra("SERVICE_RESULT_RECEIVER", receiver);
		MyATT.getContext().startService(intent);
    }
    
	@Override
	public void onResult(int resultCode, Bundle resultData) {
		handleResult(resultData);
		if (selected != null) {
			updateWidgets(selected);
		}
		renderSettings();
		progressDialog.dismiss();
	}

	private void handleResult(Bundle data) {
		try {
			WidgetPreferences accts = new WidgetPreferences(this);
			String response = data.getString("widgetSettingsJson");
			String loginId = data.getString("widgetSettingsLoginId");
			String authToken = data.getString("widgetSettingsAuthToken");
			UserSession user = UserSession.getInstance().getAccount();
			// Results for a login other than the signed-in login are dropped whole, so a
			// stale request finishing after a user switch cannot overwrite stored data.
			if (user != null && loginId.equalsIgnoreCase(user.getLoginId())) { // the user may not be what we expect
				// When the stored widget login is empty or belongs to another login, the stored
				// widget data is wiped before the new login and token are saved, so widget data
				// saved for another login is not kept under this one.
				if (TextUtils.isEmpty(accts.getLoginId()) || !accts.getLoginId().equalsIgnoreCase(loginId)) {
					accts.setWidgetData("");
				}
				accts.setLoginId(loginId);
				accts.setAuthToken(authToken);
				
				if (!TextUtils.isEmpty(response)) {
		    		lastResponse = response;
		    		// Any of these three codes collapses to the single "RES_LGN_01_22" marker,
		    		// which renderSettings tests to show the ineligible text.
		    		if (lastResponse.contains("RES_LGN_01_22") || lastResponse.contains("RES_LGN_01_23") || lastResponse.contains("LGN_01_62")) {
						accts.setWidgetData("");
		    			lastResponse = "RES_LGN_01_22"; // ineligible
		    		} else if (!lastResponse.contains("WirelessAccountDetails") && !lastResponse.contains("UverseAccountDetails")) {
						accts.setWidgetData("");
		    			lastResponse = "widgetError";
		    		}
		    	} else {
		    		// An empty reply is handled the same way as an unusable one.
		    		accts.setWidgetData("");
		    		lastResponse = "widgetError";
		    	}
				
				// The classified response, marker or JSON, is stored and the widgets are told to
				// update; neither step happens for a mismatched login.
				accts.setWidgetSettingsResponse(lastResponse);
				WidgetJobService.sendUpdateBroadcasts(this,false,false,false,true);
			}
		} catch (Exception e) {
			
		}
	}
	
	/**
	 * Draws the screen from lastResponse. An empty response or a signed-out state shows the error
	 * text, and the two markers show the ineligible or error text. Otherwise the parsed JSON
	 * becomes one header per wireless account with a row per line, followed by a header and a row
	 * for each U-verse account. Any exception while building falls to the catch, which adds the
	 * error text.
	 */
	private void renderSettings() {
		LinearLayout container = findViewById(R.id.widgetSettingsLayout);
		try {
			optionsById = new HashMap<Integer, AccountItem>();
			selected = null;
			WidgetPreferences accts = new WidgetPreferences(this);
			final String currentUverseAcct = accts.getUverseAccountNumber();
			final String currentLineNum = accts.getLineNumber();
			String widgetScreenHeader = getString(R.string.account);
			// Converts dp to pixels for the current density and truncates the result: at density
			// 2.0 the divider is 2px, the margin 20px and the header padding 30px.
			int dividerPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
			int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
			int headerPad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
			LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			param.setMargins(margin, margin, margin, margin);
			LinearLayout.LayoutParams uverseheaderParam = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			uverseheaderParam.setMargins(margin, headerPad, margin, headerPad);
			TableRow.LayoutParams labelParam = new TableRow.LayoutParams(0,TableRow.LayoutParams.WRAP_CONTENT, 1f);
			TableRow.LayoutParams radioGroupParam = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT,TableRow.LayoutParams.WRAP_CONTENT);
			
			// Checked before the markers, so a signed-out user sees the error text even when a
			// response is cached.
			if (TextUtils.isEmpty(lastResponse) || !ServiceLocator.getInstance().isLoggedIn()) {
				TextView err = new TextView(this);
				err.setTextSize(18f);
				err.setText(R.string.widget_error);
				err.setTextColor(getResources().getColor(R.color.DarkGreyATT));
				err.setGravity(Gravity.LEFT);
				container.addView(err);
				
			} else if (lastResponse.equalsIgnoreCase("RES_LGN_01_22")) { // ineligible
				TextView err = new TextView(this);
				err.setPadding(headerPad, headerPad, headerPad, headerPad);
				err.setTextSize(18f);
				err.setText(R.string.widget_ineligible);
				err.setTextColor(getResources().getColor(R.color.DarkGreyATT));
				err.setGravity(Gravity.LEFT);
				container.addView(err);
			} else if (lastResponse.equalsIgnoreCase("widgetError")) {
				TextView err = new TextView(this);
				err.setPadding(headerPad, headerPad, headerPad, headerPad);
				err.setTextSize(18f);
				err.setText(R.string.widget_error);
				err.setTextColor(getResources().getColor(R.color.DarkGreyATT));
				err.setGravity(Gravity.LEFT);
				container.addView(err);
			} else {
			
				Map<String, ArrayList<AccountItem>> wireless = new HashMap<String, ArrayList<AccountItem>>();
				ArrayList<AccountItem> uverse = new ArrayList<AccountItem>();
				JSONObject jsonObj = new JSONObject(lastResponse);
				// WLLInternetPlanName is the internet plan name from WidgetSettingScreenContentInfo
				// RatePlanLongDescription is the internet plan name from InternetRatePlanDetails
				String internetPlanName = "";
				
				if(!jsonObj.isNull("WidgetSettingScreenContentInfo")) {
					JSONObject contentObj = jsonObj.getJSONObject("WidgetSettingScreenContentInfo");
				 	internetPlanName = contentObj.optString("WLLInternetPlanName");
				 	// This header text is a template; the loops below replace "[X]" in it with
				 	// each account number.
				 	widgetScreenHeader = contentObj.optString("WidgetSettingsScreenHeaderText", getString(R.string.account));
	            	String accountHeader = contentObj.optString("AndroidSectionTitle");
	            	if (!TextUtils.isEmpty(accountHeader)) {
			        	TextView title = findViewById(R.id.widget_settings_header);
			        	title.setText(accountHeader);
	            	}
	            }
				 
				if(!jsonObj.isNull("WirelessAccountDetails")) {
	            	Object json = jsonObj.get("WirelessAccountDetails");
	            	if (json instanceof JSONArray) {
		            	JSONArray array = (JSONArray)json;
		            	for( int count = 0; count < array.length(); count++){
		            		JSONObject accountObj = array.getJSONObject(count);
		            		final String acctNum = accountObj.optString("AccountNumber");
		        			if (!accountObj.isNull("WirelessSubscriberDetails")) {
		        				json = accountObj.get("WirelessSubscriberDetails");
		        				if (json instanceof JSONArray) {
		        					JSONArray subscribers = (JSONArray)json;
		        					ArrayList<AccountItem> wirelessAccounts = new ArrayList<AccountItem>();
		        					for (int s=0; s < subscribers.length(); s++) {
		        						JSONObject sub = subscribers.getJSONObject(s);
		        						String subscriberNumber = sub.optString("SubscriberNumber");
		        						String ratePlanDescription = "";
		        						// Only the first plan container present is read, in the
		        						// order SharedDataInfo, FamilyTalkPlanInfo,
		        						// IndividualPlanInfo. If that container lacks
		        						// CurrentRatePlanDetails, the plan name stays empty even
		        						// when a later container has one.
		        						if (!sub.isNull("SharedDataInfo")) {
		        							JSONObject dataObj = sub.getJSONObject("SharedDataInfo");
		        							if (!dataObj.isNull("CurrentRatePlanDetails")) {
		        								JSONObject planObj = dataObj.getJSONObject("CurrentRatePlanDetails");
		        								ratePlanDescription = planObj.optString("RatePlanLongDescription");
		        							}
		        						} else if (!sub.isNull("FamilyTalkPlanInfo")) {
		        							JSONObject dataObj = sub.getJSONObject("FamilyTalkPlanInfo");
		        							if (!dataObj.isNull("CurrentRatePlanDetails")) {
		        								JSONObject planObj = dataObj.getJSONObject("CurrentRatePlanDetails");
		        								ratePlanDescription = planObj.optString("RatePlanLongDescription");
		        							}
		        						} else if (!sub.isNull("IndividualPlanInfo")) {
		        							JSONObject dataObj = sub.getJSONObject("IndividualPlanInfo");
		        							if (!dataObj.isNull("CurrentRatePlanDetails")) {
		        								JSONObject planObj = dataObj.getJSONObject("CurrentRatePlanDetails");
		        								ratePlanDescription = planObj.optString("RatePlanLongDescription");
		        							}
		        						}
		        						
		        						// Lines without a subscriber number get no row.
		        						if (!TextUtils.isEmpty(subscriberNumber)) {
			        						AccountItem acct = new AccountItem();
			        						acct.accountNumber = acctNum;
			        						acct.subscriberNumber = subscriberNumber;
			        						acct.planName = ratePlanDescription;
			        						acct.accountType = AccountType.Wireless;
			        						wirelessAccounts.add(acct);
		        						}
		        					}
		        					// Keyed by account number, so a repeated number replaces the
		        					// earlier list. An account whose subscribers were all dropped
		        					// gets an empty list and, below, no header.
		        					wireless.put(acctNum, wirelessAccounts);
		        				}
		        			}
		            	}
	            	}
				}
				
				if(!jsonObj.isNull("UverseAccountDetails")) {
	            	Object json = jsonObj.get("UverseAccountDetails");
	            	if (json instanceof JSONArray) {
		            	JSONArray array = (JSONArray)json;
		            	for( int count = 0; count < array.length(); count++){
		            		JSONObject accountObj = array.getJSONObject(count);
		            		final String acctNum = accountObj.optString("AccountNumber");
		            		String ratePlanDescription = "";
		            		boolean hasInternet = accountObj.optBoolean("WLLInternetServicePresent", false);
		            		// With WLLInternetServicePresent true and a non-empty content plan
		            		// name, that name is used. Otherwise the account's own
		            		// InternetRatePlanDetails description is used, or the name stays empty
		            		// if that block is absent.
		            		if (hasInternet && !TextUtils.isEmpty(internetPlanName)) {
		            			ratePlanDescription = internetPlanName;
		            		} else if (!accountObj.isNull("InternetRatePlanDetails")) {
		            			JSONObject planObj = accountObj.getJSONObject("InternetRatePlanDetails");
		            			ratePlanDescription = planObj.optString("RatePlanLongDescription");
		            		}
        					AccountItem acct = new AccountItem();
    						acct.accountNumber = acctNum;
    						acct.planName = ratePlanDescription;
    						acct.accountType = AccountType.Uverse;
		            		// Accounts without a number get no row.
		            		if (!TextUtils.isEmpty(acctNum)) {
		            			uverse.add(acct);
		            		}
		            	}
	            	}
				}
				
				// Ids are handed out in one sequence across both loops, wireless first, so U-verse
				// ids follow the last wireless id. Wireless accounts come in HashMap iteration
				// order, which is unspecified, so which account's rows take baseId can vary.
				boolean selectedFound = false;
				int id = baseId;
				Iterator<Entry<String, ArrayList<AccountItem>>> i = wireless.entrySet().iterator();
				while (i.hasNext()) {
					Entry<String, ArrayList<AccountItem>> e = i.next();
					String accountNumber = e.getKey();
					
					String title = widgetScreenHeader;
					// For example, the header "Account [X]" with account 123 becomes "Account
					// 123"; a header without "[X]" is used as is.
					if (!TextUtils.isEmpty(title) && title.contains("[X]")) {
						title = title.replace("[X]", accountNumber);
					}
					
					ArrayList<AccountItem> accounts = e.getValue();
					if (accounts.size() > 0) {
						TextView header = new TextView(this);
						header.setTextSize(17f);
						header.setTextColor(getResources().getColor(R.color.BlueATT2));
						header.setText(title);
						container.addView(header, uverseheaderParam);
					    
					    for (AccountItem acct : accounts) {
					    	optionsById.put(id, acct);
				
							TextView label = new TextView(this);
							label.setTextSize(18f);
							label.setText(acct.planName);
							label.setTextColor(getResources().getColor(R.color.DarkGreyATT));
							label.setGravity(Gravity.LEFT);
							
							RadioButton radio = new RadioButton(this);
							radio.setId(id);
							radio.setOnClickListener(this);
							radio.setGravity(Gravity.RIGHT);
							radio.setContentDescription(acct.planName);
							
							// The first line whose subscriber number matches the saved line
							// number, ignoring case, becomes the checked option; any later match
							// is left unchecked.
							if (!selectedFound && acct.subscriberNumber.equalsIgnoreCase(currentLineNum)) {
								// we found the saved selection
								selected = acct;
								radio.setChecked(true);
								selectedFound = true;
							}
							id++;
			
							TableRow group = new TableRow(this);
							group.setGravity(Gravity.CENTER_VERTICAL);
							group.addView(label, labelParam);
							group.addView(radio, radioGroupParam);
							
							container.addView(group, param);
				
							TextView availabilityDivider = new TextView(this);
							availabilityDivider.setBackgroundColor(getResources().getColor(R.color.LighterGrey));
							availabilityDivider.setWidth(LayoutParams.MATCH_PARENT);
							availabilityDivider.setHeight(dividerPixels);
							container.addView(availabilityDivider);
					    }
					}
			    }
				
				// Each U-verse account gets its own header, whereas wireless lines share one
				// header per account.
				for (AccountItem acct: uverse) {
			    	optionsById.put(id, acct);
					
					String title = widgetScreenHeader;
					if (!TextUtils.isEmpty(title) && title.contains("[X]")) {
						title = title.replace("[X]", acct.accountNumber);
					}
					
				    TextView header = new TextView(this);
				    header.setText(title);
				    header.setTextSize(17f);
				    header.setTextColor(getResources().getColor(R.color.BlueATT2));
					container.addView(header, uverseheaderParam);
					    
					TextView label = new TextView(this);
					label.setTextSize(18f);
					label.setText(acct.planName);
					label.setTextColor(getResources().getColor(R.color.DarkGreyATT));
					label.setGravity(Gravity.LEFT);
					
					RadioButton radio = new RadioButton(this);
		            radio.setGravity(Gravity.RIGHT);
					radio.setId(id);
					radio.setOnClickListener(this);
					radio.setContentDescription(acct.planName);
					// Matched only if no wireless line matched first, so a saved wireless line
					// takes precedence over a saved U-verse account.
					if (!selectedFound && acct.accountNumber.equalsIgnoreCase(currentUverseAcct)) {
						// we found the saved selection
						selected = acct;
						radio.setChecked(true);
						selectedFound = true;
					}
					id++;
					
					TableRow group = new TableRow(this);
					group.setGravity(Gravity.CENTER_VERTICAL);
					group.addView(label, labelParam);
					group.addView(radio, radioGroupParam);
					
					container.addView(group, param);

					TextView availabilityDivider = new TextView(this);
					availabilityDivider.setBackgroundColor(getResources().getColor(R.color.LighterGrey));
					availabilityDivider.setWidth(LayoutParams.MATCH_PARENT);
					availabilityDivider.setHeight(dividerPixels);
					container.addView(availabilityDivider);
				}
				
				// With no saved match, the first row drawn (id baseId) is checked and selected. An
				// empty list leaves selected null, so nothing is pushed to the widgets.
				if (!selectedFound && optionsById.containsKey(baseId)) {
					RadioButton btn = findViewById(baseId);
					btn.setChecked(true);
					selected = optionsById.get(baseId);
				}
			}
		} catch (Exception e) {
    		// Any rows already added stay in place, and the error text is appended below them.
    		TextView err = new TextView(this);
			err.setTextSize(18f);
			err.setText(R.string.widget_error);
			err.setTextColor(getResources().getColor(R.color.DarkGreyATT));
			err.setGravity(Gravity.LEFT);
			container.addView(err);
		}
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Leaving the screen is what saves the choice: onClick only changes selected, and this
		// call pushes it to the widgets.
		if (selected != null) {
			updateWidgets(selected);
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.widget_settings_back) {
			this.onBackPressed();
		} else if (optionsById.size() > 0) {
			for (int i = baseId; i < baseId+optionsById.size(); i++) {
				if (i == id && optionsById.containsKey(id)) {
					selected = optionsById.get(id);
					String prefix = selected.accountType.equals(AccountType.Wireless) ? "Wireless_" : "Internet_";
					AnalyticsTracker.trackAction("Mbl-myATT Widget Settings Pg", "/virtual/widgetsettings", "Body", prefix + selected.accountNumber, null);
				} else {
					if (optionsById.containsKey(i)) {
						RadioButton btn = findViewById(i);
						btn.setChecked(false);
					}
				}
			}
		}
	}
	
	/**
	 * Cancels the provider's pending refresh first, then asks for an update only if at least one
	 * large or small widget is placed; with none placed, the choice is not passed on.
	 */
	private void updateWidgets(AccountItem acct) {
		if (WidgetProvider.refreshPendingIntent != null) {
			WidgetProvider.refreshPendingIntent.cancel();
		}
	    // check if widgets exist
		int[] widgetIds = AppWidgetManager.getInstance(WidgetSettingsActivity.this)
				.getAppWidgetIds(new ComponentName(WidgetSettingsActivity.this, WidgetProvider.class));
		 int[] smallWidgetIds = AppWidgetManager.getInstance(WidgetSettingsActivity.this)
					.getAppWidgetIds(new ComponentName(WidgetSettingsActivity.this, WidgetProviderSmall.class));

		if (widgetIds.length > 0 || smallWidgetIds.length > 0) {
	    	WidgetPreferences accts = new WidgetPreferences(this);
	    	// Uses the login id of the current session but the token captured in onCreate.
	    	WidgetProvider.requestWidgetUpdate(accts, acct.accountType, acct.accountNumber, acct.subscriberNumber, UserSession.getInstance().getAccount().getLoginId(), authToken, true, false);
		}
	}
	
}
