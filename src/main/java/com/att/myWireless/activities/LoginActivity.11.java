package com.att.myWireless.activities;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ExpandableListView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.att.astb.lib.auth.api.callback.AuthCallback;
import com.att.astb.lib.auth.api.model.AuthError;
import com.att.astb.lib.login.silentlogin.SilentLoginListener;
import com.att.myWireless.MyATT;
import com.att.myWireless.R;
import com.att.myWireless.adapters.NavExpandableAdapter;
import com.att.myWireless.controls.MyEditText;
import com.att.myWireless.core.AnalyticsTracker;
import com.att.myWireless.core.ServiceLocator;
import com.att.myWireless.data.AppPreferences;
import com.att.myWireless.data.UserSession;
import com.att.myWireless.fragments.CboFragment;
import com.att.myWireless.location.LocationProvider;
import com.att.myWireless.model.AccountSwitchListener;
import com.att.myWireless.model.NavLink;
import com.att.myWireless.model.NavLinkParser;
import com.att.myWireless.model.PrimaryNavGroup;
import com.att.myWireless.model.SecondaryNavGroup;
import com.att.myWireless.model.TertiaryNavGroup;
import com.att.myWireless.model.account.AccountInfo;
import com.att.myWireless.services.AlertsCallback;
import com.att.myWireless.services.BroadcastListener;
import com.att.myWireless.services.CBOPostAuthenticationService;
import com.att.myWireless.services.CboResultListener;
import com.att.myWireless.services.CboResultReceiver;
import com.att.myWireless.services.DownloadListener;
import com.att.myWireless.services.GlobalNavResultReceiver;
import com.att.myWireless.services.GlobalNavService;
import com.att.myWireless.services.NotificationListener;
import com.att.myWireless.services.OrderTrackerListener;
import com.att.myWireless.services.ServiceCallback;
import com.att.myWireless.services.ServiceResponseListener;
import com.att.myWireless.services.ServiceResultListener;
import com.att.myWireless.services.TatsTokenListener;
import com.att.myWireless.services.TermsAndConditionsListener;
import com.att.myWireless.services.TimeZoneListener;
import com.att.myWireless.services.pdf.PDFDownloadListener;
import com.att.myWireless.services.pdf.PdfResultCallback;
import com.att.myWireless.utils.WebViewUpdateHelper;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginActivity extends BaseActivity implements android.view.View.OnClickListener, AuthCallback, SilentLoginListener, MyEditText.OnEndEditListener,
		AccountSwitchListener, AlertsCallback, ServiceCallback, CboResultListener, ServiceResultListener, ServiceResponseListener, BroadcastListener,
		DownloadListener, NotificationListener, OrderTrackerListener, TatsTokenListener, TermsAndConditionsListener, PDFDownloadListener, PdfResultCallback, TimeZoneListener, DefaultHardwareBackBtnHandler {

	private AppPreferences accountData = null;

	GlobalNavResultReceiver globalNavReceiver;

	final Handler handler = new Handler();
	final Runnable refreshRunnable = new Runnable() {
		public void run() {
			refreshScreen();
		}
	};
	private MenuItem optionsMenuItem;

	/**
	 * Static fields are shared by every instance of this activity.
	 */
	public static String currentFragmentTag = "";

	public static boolean shopAndGoPending = false;

	public static boolean activityFinishing = false;

	public LocationProvider sessionManager;

	public ThinNativeWebAppInterface webAppInterface;

	private class JsBridge {
		private Handler handler;

		JsBridge() {
			handler = new Handler();
		}

		/**
		 * Without this annotation the method is not callable from page JavaScript on current
		 * Android versions.
		 */
		@JavascriptInterface
		public void clickOnAndroid(final String s) {
			// JavaScript calls arrive off the main thread. The Handler was created in the
			// constructor, so the work runs on that thread's looper instead.
			handler.post(new Runnable() {
				@Override
				public void run() {
					try {
						// The text is a fixed "10 digit number:" prefix plus whatever the page
						// sent. For example, "1234567890" becomes "10 digit number:1234567890".
						// The length of s is not checked.
						String msg = "10" + " digit number:" + s;
						handlePhoneNumber(msg);
					} catch (Exception e) {
					}
				}
			});
		}
	}

	public void dispatchBackStackTransactions() {
		if (!activityFinishing) {
			try {
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						FragmentManager fragMgr = getSupportFragmentManager();
						fragMgr.b();
						int count = fragMgr.getBackStackEntryCount();
						// Each close helper below pops its own entries, so the stack shrinks as
						// the loop runs. The loop stops as soon as a pass leaves the count
						// unchanged. That happens when the top entry's name matches none of these
						// branches or its helper removes nothing, so the loop cannot spin forever.
						while (count > 0) {
							FragmentManager.BackStackEntry entry = fragMgr.getBackStackEntryAt(count - 1);
							if (entry.getName().equalsIgnoreCase("payBillFragShowTransaction") || entry.getName().equalsIgnoreCase("payBillFragStepTwoShowTransaction")) {
								closePayBillFragment();
							} else if (entry.getName().equalsIgnoreCase("AlertsFragmentShowTransaction")) {
								clearAlerts();
							} else if (entry.getName().equalsIgnoreCase("overviewFragTrackerShowTransaction")) {
								closeTrackerFragment();
							} else if (entry.getName().equalsIgnoreCase("moreFragmentShowTransaction")) {
								closeMoreFragment();
							} else if (entry.getName().equalsIgnoreCase("overviewFragMainShowTransaction") || entry.getName().equalsIgnoreCase("overviewFragChildShowTransaction")
									|| entry.getName().equalsIgnoreCase("overviewFragSubChildShowTransaction") || entry.getName().equalsIgnoreCase("overviewFragIRUDiscountShowTransaction")) {
								closeOverviewFragments();
							} else if (entry.getName().equalsIgnoreCase("shopLanderFragMainShowTransaction")) {
								hideShopLander();
							} else if (entry.getName().equalsIgnoreCase("supportLanderFragMainShowTransaction")) {
								hideSupportLander();
							}
							// Re-read the count after the helper ran and compare it with the value
							// before that pass.
							int nextCount = fragMgr.getBackStackEntryCount();
							if (count == nextCount) {
								break;
							}
							count = nextCount;
						}
					}
				});
			} catch (Exception ex) {
			}
		}

	}

	public void closeTrackerFragment() {
		if (!activityFinishing) {
			try {
				FragmentManager fragMgr = getSupportFragmentManager();
				// Remove tracker fragment from the back stack
				Fragment trackerFrag = fragMgr.findFragmentByTag("trackerFragment");
				if (trackerFrag != null) {
					trackerFrag.onDestroy();
					fragMgr.beginTransaction().setCustomAnimations(R.animator.fade_in, R.animator.fade_out).a(trackerFrag).c();
				}
				int count = fragMgr.getBackStackEntryCount();

				// Pop only if something is still on the stack.
				if (count > 0) {
					FragmentManager.BackStackEntry entry = fragMgr.getBackStackEntryAt(count - 1);
					// Pop only when the top entry is the tracker's own transaction, so an
					// unrelated entry above it stays put.
					if (entry.getName().equalsIgnoreCase("overviewFragTrackerShowTransaction")) {
						fragMgr.d();
					}
				}
				// Posted to the UI thread so the layout change happens there whichever thread
				// called.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						showMainContent(true);
						if (isAlternateLayout()) {
							applyAlternateLayout();
						} else {
							applyDefaultLayout();
						}
					}
				});
			} catch (Exception ex) {
			}
		}

	}

	public void closeMoreFragment() {
		if (!activityFinishing) {
			try {
				FragmentManager fragMgr = getSupportFragmentManager();
				// Remove more fragment from the back stack
				Fragment moreFrag = fragMgr.findFragmentByTag("moreFragment");
				if (moreFrag != null) {
					moreFrag.onDestroy();
					fragMgr.beginTransaction().setCustomAnimations(R.animator.fade_in, R.animator.fade_out).a(moreFrag).c();
				}
				int count = fragMgr.getBackStackEntryCount();

				if (count > 0) {
					FragmentManager.BackStackEntry entry = fragMgr.getBackStackEntryAt(count - 1);
					if (entry.getName().equalsIgnoreCase("moreFragmentShowTransaction")) {
						fragMgr.d();
					}
				}
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						showMainContent(true);
					}
				});
			} catch (Exception ex) {
			}
		}

	}

	public void closePayBillFragment() {
		if (!activityFinishing) {
			try {
				FragmentManager fragMgr = getSupportFragmentManager();
				// Remove payBill fragment from the back stack
				Fragment authFragment = fragMgr.findFragmentByTag("payBillFragment");
				if (authFragment != null) {
					authFragment.onDestroy();
					fragMgr.beginTransaction().setCustomAnimations(R.animator.fade_in, R.animator.fade_out).a(authFragment).c();
				}
				int count = fragMgr.getBackStackEntryCount();
				if (count > 0) {
					FragmentManager.BackStackEntry entry = fragMgr.getBackStackEntryAt(count - 1);
					// Step two sits on top of step one. Pop step two first, then pop step one if
					// it is directly beneath, so the whole pay-bill flow leaves in one call. If
					// only step one is on top, just that entry goes.
					if (entry.getName().equalsIgnoreCase("payBillFragStepTwoShowTransaction")) {
						fragMgr.d();
						count = fragMgr.getBackStackEntryCount();
						if (count > 0) {
							entry = fragMgr.getBackStackEntryAt(count - 1);
							if (entry.getName().equalsIgnoreCase("payBillFragShowTransaction")) {
								fragMgr.d();
							}
						}
					} else if (entry.getName().equalsIgnoreCase("payBillFragShowTransaction")) {
						fragMgr.d();
					}
				}

				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						showMainContent(true);
						if (isAlternateLayout()) {
							applyAlternateLayout();
						} else {
							applyDefaultLayout();
						}
					}
				});
			} catch (Exception ex) {
			}
		}

	}

	public void showSignOutDialog() {
		AlertDialog.Builder dlg = new AlertDialog.Builder(this);

		String title = "<font color='#0568ae'>" + getString(R.string.signout) + "</font>";
		dlg.a(Html.fromHtml(title));
		dlg.c(R.drawable.ic_dialog_about);
		dlg.b(R.string.signout_message);
		dlg.a(R.string.signout, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				AnalyticsTracker.trackAction("myATT Native More Nav Pg", "/virtual/nativemorenav", "nativeLogin", "Log out", "GLBN", "Mbl-myATT_Logout_SUB", null, null, null);
				closeSearch(false);
				// Both the alternate and the secondary layout go back to the default before the
				// back stack is cleared.
				if (isAlternateLayout()) {
					applyDefaultLayout();
					resetLayoutState();
					setDefaultLayout(Boolean.valueOf(true));
				}
				if (isSecondaryLayout()) {
					applyDefaultLayout();
					resetLayoutState();
					setDefaultLayout(Boolean.valueOf(true));
				}
				// Clear the fragments before refreshing, so the refresh does not redraw them.
				dispatchBackStackTransactions();
				hideAlertPreview();
				refreshScreen();
			}

		});
		dlg.c(R.string.button_cancel, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				// The "-1" argument marks a cancel, as opposed to the confirm event above, which
				// passes null.
				AnalyticsTracker.trackAction("myATT Native More Nav Pg", "/virtual/nativemorenav", "nativeLogin", "Log out", "GLBN", "Mbl-myATT_Logout_SUB", "-1", null, null);
			}
		});
		dlg.c();
	}

	public void showWebViewUpdateDialog() {
		final LoginActivity activity = this;
		AlertDialog.Builder dlg = new AlertDialog.Builder(this);

		String title = "<font color='#0568ae'>" + getString(R.string.webview_update_title) + "</font>";
		dlg.a(Html.fromHtml(title));
		dlg.c(R.drawable.ic_dialog_warning);
		dlg.b(R.string.webview_update_message);
		// The user must pick a button. The update button appears only when the store app is
		// present.
		dlg.setCancelable(false);

		if (WebViewUpdateHelper.isPlayStoreAvailable(this)) {
			dlg.a(getString(R.string.webview_update_button), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					WebViewUpdateHelper.openPlayStore((Context) activity);
					// Close this activity once the store opens.
					finish();
				}
			});
		}

		dlg.b(getString(R.string.webview_no_button), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {

			}
		});
		dlg.c();
	}

	private void handleGlobalNavLink(NavLink link, String adobePath) {
		try {
			String selectedBAN = "";
			if(AccountInfo.selected != null && !TextUtils.isEmpty(AccountInfo.selected.ban)) {
				// Stays empty unless an account with a non-empty BAN is selected. It is only
				// passed to openUrl for hybris URLs.
				selectedBAN += "selectBAN=" + AccountInfo.selected.ban;
			}
			String url = link.getUrl();
			boolean hybrisUrl = false;
			if (!TextUtils.isEmpty(link.getHybrisUrl())) {
				url = link.getHybrisUrl();
				hybrisUrl = true;
			}
			String action = link.getUrl();
			boolean cbo = link.isCbo();
			Map<String, String> dataMap = new HashMap<String, String>();
			// For the shop-and-go check-in link, analytics records the check-in URL and no
			// linkPath.
			if (isShopAndGoAvailable && link.getTitle().equalsIgnoreCase(getString(R.string.checkin_to_store))) {
				dataMap.put("linkDestinationUrl", shopAndGoInfo.getCheckInUrl());
			} else {
				dataMap.put("linkDestinationUrl", url);
				dataMap.put("linkPath", adobePath);
			}
			AnalyticsTracker.trackAction("myATT Native More Nav Pg", "/virtual/nativemorenav", "GLBN", link.getTitle(), dataMap);

			if (action.equalsIgnoreCase("native://signout")) {
				showSignOutDialog();
			} else if (action.equalsIgnoreCase("native://settings")) {
				openAppSettings();
			} else if (action.equalsIgnoreCase("native://overview")) {
				dispatchBackStackTransactions();
				bottomNavigation.setSelectedItemId(R.id.services_item);
			} else if (action.equalsIgnoreCase("native://feedback")) {
				String endUrl = buildFeedbackUrl(currentStep());
				openOpinionLabFeedback(endUrl);
			} else if (action.equalsIgnoreCase("native://findastore")) {
				openUrl("https://www.carrier.example/stores", false, "", cbo, false, "", false);
			} else if (action.equalsIgnoreCase("native://shopngo")) {
				if (isShopAndGoAvailable) {
					handleShopAndGoIntent(getIntent(), shopAndGoInfo);
				}
			} else if (action.equalsIgnoreCase("native://moreatt")) {
				String installedApps = getInstalledApps();
				// Append the installed-apps parameter only when there is one, e.g.
				// "...&os=android&installedapps=X".
				if (!TextUtils.isEmpty(installedApps)) {
					installedApps = "&installedapps=" + installedApps;
					openUrl("/shopmobile/globalnav/morefromatt.html" + "?referer=myattApp&os=android" + installedApps, false, "", cbo, false, "", false);
				} else {
					openUrl("/shopmobile/globalnav/morefromatt.html" + "?referer=myattApp&os=android", false, "", cbo, false, "", false);
				}
			} else if (action.equalsIgnoreCase("native://eula")) {
				Intent intent = new Intent(getApplicationContext(), InAppEULAActivity.class);
				startActivity(intent);
				overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.scale_big_small);
			} else if (action.equalsIgnoreCase("native://directv")) {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.directv.dvrscheduler"));
				startActivity(intent);
			} else if (action.equalsIgnoreCase("native://uversetv")) {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.att.android.uverse&hl=en"));
				startActivity(intent);
			} else if (action.equals("native://shoplander") || link.getTitle().equalsIgnoreCase("shop")) {
				bottomNavigation.setSelectedItemId(R.id.shop_item);
			} else if (action.equals("native://supportlander") || link.getTitle().equalsIgnoreCase("support center")) {
				bottomNavigation.setSelectedItemId(R.id.support_item);
			} else {
				openUrl(url, hybrisUrl, !hybrisUrl ? "" : selectedBAN, cbo, false, null, false);
			}
			// Runs after every routed action, including when only the sign-out dialog was shown.
			closeSearch(true);
		} catch (Exception ex) {

		}
	}

	public void populateGlobalNav() {
		try {
			if (userSession != null) {
				String navLinksJson = userSession.getGlobalNavJson();
				// JSON that is empty or lacks "Links" falls through to the built-in groups below.
				if (!TextUtils.isEmpty(navLinksJson) && navLinksJson.contains("Links")) {
					List<NavLink> listGroups;
					// Try in order: RWD small-business, RWD consumer, small-business, then
					// consumer as the default. The RWD keys are used only when RWD is enabled and
					// the JSON contains that key.
					if ((ServiceLocator.getInstance().isRwdEnabled()) && navLinksJson.contains("RwdSmbGN") && !TextUtils.isEmpty(CboFragment.customerType)
							&& CboFragment.customerType.equalsIgnoreCase("smb")) {
						listGroups = NavLinkParser.parse(navLinksJson, "RwdSmbGN", this);
					} else if ((ServiceLocator.getInstance().isRwdEnabled()) && navLinksJson.contains("RwdConsumerGN") && !TextUtils.isEmpty(CboFragment.customerType)
							&& CboFragment.customerType.equalsIgnoreCase("consumer")) {
						listGroups = NavLinkParser.parse(navLinksJson, "RwdConsumerGN", this);
					} else if (!TextUtils.isEmpty(CboFragment.customerType) && CboFragment.customerType.equalsIgnoreCase("smb")) {
						listGroups = NavLinkParser.parse(navLinksJson, "SmbGN", this);
					} else {
						listGroups = NavLinkParser.parse(navLinksJson, "ConsumerGN", this);
					}

					// An empty parse leaves the current adapter and listeners as they were.
					if (listGroups.size() > 0) {
						final List<NavLink> groups = listGroups;
						HashMap<NavLink, List<NavLink>> listChilds = new HashMap<NavLink, List<NavLink>>();
						for (NavLink group : groups) {
							listChilds.put(group, group.getChildren());
						}
						final HashMap<NavLink, List<NavLink>> linkChildMap = listChilds;
						NavExpandableAdapter mAdapter = new NavExpandableAdapter(this, groups, linkChildMap);
						globalNavList.setAdapter(mAdapter);
						mAdapter.notifyDataSetChanged();

						globalNavList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

							@Override
							public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
								List<NavLink> children = linkChildMap.get(groups.get(groupPosition));
								NavLink link = children.get(childPosition);
								// For example, "Native Global Nav|Billing|Pay bill".
								String adobePath = "Native Global Nav" + "|" + groups.get(groupPosition).getTitle() + "|" + link.getTitle();
								handleGlobalNavLink(link, adobePath);
								// Returning false leaves the click unconsumed.
								return false;
							}
						});

						globalNavList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
							// Starts at -1, meaning no group has been clicked yet.
							int selectedGroup = -1;

							@Override
							public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
								NavLink link = groups.get(groupPosition);
								// Collapse the previously clicked group so at most one stays open
								// through this path.
								if (groupPosition != selectedGroup) {
									parent.collapseGroup(selectedGroup);
								}
								selectedGroup = groupPosition;
								if (link.isExpandable()) {
									if (parent.isGroupExpanded(groupPosition)) {
										parent.collapseGroup(groupPosition);
									} else {
										parent.expandGroup(groupPosition);
									}
									v.requestFocusFromTouch();
									parent.setSelection(groupPosition);
								} else {
									String adobePath = "Native Global Nav" + "|" + link.getTitle();
									handleGlobalNavLink(link, adobePath);
								}
								// Consuming the click stops the list's own expand and collapse,
								// which is handled manually above.
								return true;
							}
						});
					}
				} else {
					// Fall back to the built-in navigation groups
					PrimaryNavGroup group1 = new PrimaryNavGroup();
					SecondaryNavGroup group2 = new SecondaryNavGroup();
					TertiaryNavGroup group3 = new TertiaryNavGroup();
					List<NavLink> listGroups = new ArrayList<NavLink>();
					listGroups.add(group1);
					listGroups.add(group2);
					listGroups.add(group3);

					final List<NavLink> groups = listGroups;
					// The built-in groups have no child map, so every group click is routed as a
					// link.
					NavExpandableAdapter mAdapter = new NavExpandableAdapter(this, groups, null);
					globalNavList.setAdapter(mAdapter);
					globalNavList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
						@Override
						public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
							NavLink link = groups.get(groupPosition);
							String descPath = "Native Global Nav" + "|" + link.getTitle();
							handleGlobalNavLink(link, descPath);
							return true;
						}
					});
				}
			}
		} catch (Exception ex) {
		}
	}

	public void startCboPostAuthentication(UserSession session, String cboJSON) {
		// Reset every load flag before the service starts, so state from an earlier login is not
		// reused.
		isPostLoginDone = false;
		isOverviewLoaded = false;
		isAccountsLoaded = false;
		isProfileLoaded = false;
		isCboLogin = true;
		isCboPostAuthPending = true;
		isLoginFailed = false;
		// A Handler created here delivers the service's results on the calling thread's looper.
		CboResultReceiver cboRec = new CboResultReceiver(new Handler(), this);
		Intent mServiceIntent = new Intent(MyATT.getContext(), CBOPostAuthenticationService.class);
		mServiceIntent.putExtra("cboLoginId", session.getLoginId());
		mServiceIntent.putExtra("cboDefaultAccountNumber", session.getDefaultAccountNumber());
		mServiceIntent.putExtra("cboAccountReqType", session.getAccountRequestType());
		mServiceIntent.putExtra("cboJSON", cboJSON);
		mServiceIntent.putExtra("SERVICE_RESULT_RECEIVER", cboRec);
		MyATT.getContext().startService(mServiceIntent);
	}

	public void startGlobalNavService() {
		// Each call creates a new receiver and replaces the previous one in the field.
		globalNavReceiver = new GlobalNavResultReceiver(new Handler());
		globalNavReceiver.setReceiver(this);
		Intent mServiceIntent = new Intent(MyATT.getContext(), GlobalNavService.class);
		mServiceIntent.putExtra("SERVICE_RESULT_RECEIVER", globalNavReceiver);
		MyATT.getContext().startService(mServiceIntent);
	}

	private void performLogin(UserSession session, boolean hardLogin) {
		String TGUARD_APP_ID_2FA = (MyATT.getConfig().get("TGUARD_APP_ID_PROD_2FA"));

		requiresUpgrade = false;

		// Runs only when login is enabled and the given session's login id matches the current
		// one, ignoring case. Otherwise nothing happens.
		if (!isLoginDisabled() && session.getLoginId().equalsIgnoreCase(userSession.getLoginId())) {
			try {
				String serverToken = resolveSessionKey(session.getLoginId(), session.getEncryptedKey());
				// Use the stored token only when it resolved and either the device is trusted
				// without two-factor or this is a hard login. A hard login whose token is empty
				// skips every branch and ends in the failure branch.
				if ((!TextUtils.isEmpty(serverToken) && ((!userSession.isTwoFactorEnabled() && userSession.isTrustedDevice()) || hardLogin))) {
					userSession.setToken(serverToken);
					authClient.loginWithToken(serverToken, userSession.getLoginId(), this);
				} else if (userSession.isUpgradeAvailable() && !TextUtils.isEmpty(userSession.getUpgradeToken()) && (!userSession.isTwoFactorEnabled() && !hardLogin)) {
					requiresUpgrade = true;
					upgradeSession(userSession);
				} else if (userSession.isTwoFactorEnabled() && !hardLogin) {

					String proofToken = session.getProofToken();
					String key = accountData.getTwoFactorKey();

					// Pass the stored two-factor key when one exists; otherwise use the overload
					// without it.
					if (!TextUtils.isEmpty(key)) {
						authClient.loginWithTwoFactor(session.getLoginId(), proofToken, session.isTrustedDevice(), key, TGUARD_APP_ID_2FA, this);
					} else {
						authClient.loginWithTwoFactor(session.getLoginId(), proofToken, session.isTrustedDevice(), TGUARD_APP_ID_2FA, this);
					}

				} else {
					// No route applies, so clear saved credentials before reporting failure.
					resetCredentials(session, accountData);
					onAuthFailure(new AuthError());
				}

			} catch (Exception ex) {
				// Any exception while resolving or logging in is reported to the caller as an auth
				// failure.
				onAuthFailure(new AuthError());
			}
		}
	}

	private void silentLogin(UserSession session) {
		String serverToken = "";
		try {
			serverToken = resolveSessionKey(session.getLoginId(), session.getEncryptedKey());
			if (!TextUtils.isEmpty(serverToken)) {
				// Silent login runs with a null listener and only when a token resolved.
				authClient.silentLogin(session.getLoginId(), serverToken, (SilentLoginListener) null);
			}
		} catch (Exception exception) {

		}
	}
}
