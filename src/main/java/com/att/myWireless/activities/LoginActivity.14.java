package com.att.myWireless.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import com.att.astb.lib.base.auth.callback.AuthCallback;
import com.att.astb.lib.login.silentlogin.SilentLoginListener;
import com.att.myWireless.R;
import com.att.myWireless.adapters.ItemAdapter;
import com.att.myWireless.common.Analytics;
import com.att.myWireless.common.Logger;
import com.att.myWireless.common.SessionManager;
import com.att.myWireless.controls.MyEditText;
import com.att.myWireless.core.AppController;
import com.att.myWireless.data.AccountEntry;
import com.att.myWireless.data.BillPromptSettings;
import com.att.myWireless.data.DialogAction;
import com.att.myWireless.fragments.InfoBottomSheetFragment;
import com.att.myWireless.fragments.SupportLanderFragment;
import com.att.myWireless.helpers.AccessibilityUtils;
import com.att.myWireless.model.ConsolidatedAlertsData;
import com.att.myWireless.model.DataListener;
import com.att.myWireless.model.account.PlanModel;
import com.att.myWireless.services.AlertsCallback;
import com.att.myWireless.services.BroadcastListener;
import com.att.myWireless.services.CboResultListener;
import com.att.myWireless.services.DownloadListener;
import com.att.myWireless.services.NotificationListener;
import com.att.myWireless.services.OrderTrackerListener;
import com.att.myWireless.services.ServiceCallback;
import com.att.myWireless.services.ServiceCallbackD;
import com.att.myWireless.services.ServiceCallbackE;
import com.att.myWireless.services.TatsTokenListener;
import com.att.myWireless.services.TermsAndConditionsListener;
import com.att.myWireless.services.TimeZoneListener;
import com.att.myWireless.services.pdf.PDFDownloadListener;
import com.att.myWireless.services.pdf.PdfCallbackB;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import java.util.HashMap;
import java.util.Map;

/**
 * Hosts the bottom-navigation tabs, the shop and support landers, and native events sent from
 * React Native screens. The static fields are shared by every instance and outlive a single one.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener, AuthCallback, SilentLoginListener,
        MyEditText.OnEndEditListener,
        DataListener, AlertsCallback, ServiceCallback, CboResultListener, ServiceCallbackD, ServiceCallbackE,
        BroadcastListener, DownloadListener, NotificationListener, OrderTrackerListener, TatsTokenListener, TermsAndConditionsListener,
        PDFDownloadListener, PdfCallbackB, TimeZoneListener, DefaultHardwareBackBtnHandler {

    public static int cachedAlertLimit;
    public static String currentFragmentTag = "";
    public static String lastErrorMessage = "";
    public static boolean resendCredentials = false;
    public static boolean shopAndGoPending = false;
    public static String shopAndGoAction = "GoToShopAndGo";
    /**
     * While true, the lander show and hide methods only set a flag and leave fragments alone.
     */
    public static boolean activityFinishing = false;
    public static Dialog loadingDialog;
    public static Dialog loadingDialog2;
    public static boolean fingerprintRequired = false;
    public static boolean accountsLoading = false;
    public static boolean isFromSavedAccounts = false;
    public static boolean accountTabVisited = false;
    public static boolean accountLinked = false;
    public static boolean touchIdEnabled = false;
    public static boolean debugEnabled = false;
    public static boolean bannerShown = false;
    public AppController appController;
    private MenuItem menuItem;
    public ThinNativeWebAppInterface webAppInterface;

    private ConsolidatedAlertsData alertsData;
    private LinearLayout alertPreviewLayout;
    private BillPromptSettings billPromptSettings = null;
    private ItemAdapter<AccountEntry> accountAdapter = null;
    /**
     * Both handlers bind to the looper of the thread that builds the activity.
     */
    final Handler handler = new Handler();
    private Handler debounceHandler = new Handler();
    final Runnable reloadRunnable = new Runnable() {
        @Override
        public void run() {
            reloadData();
        }
    };

    /**
     * Dispatches on the NativeEvent extra, compared case-insensitively. Unknown values are
     * ignored. The extra is read without a null check, so every broadcast here must carry it.
     */
    private class NativeEventReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String NativeEvent = intent.getStringExtra("NativeEvent");
            if (NativeEvent.equalsIgnoreCase("urlFromReactNative")) {
                String rnURL = intent.getStringExtra("URL");
                // A missing requiresAuth extra means false.
                boolean requiresAuth = intent.getBooleanExtra("requiresAuth", false);
                openUrl(rnURL, requiresAuth);
            } else if (NativeEvent.equalsIgnoreCase("reactNativeReporting")) {
                Bundle bundle = intent.getExtras();
                reportRnEvent(bundle);
            } else if (NativeEvent.equalsIgnoreCase("rnModal")) {
                String rnContent = intent.getStringExtra("rnContent");
                showBottomSheet(rnContent);

            } else if (NativeEvent.equalsIgnoreCase("rnLoadingModel")) {
                String rnContent = intent.getStringExtra("rnContent");
                // Both flags default to true, so a bare event shows a modal the user can cancel.
                boolean show = intent.getBooleanExtra("rnShowModal", true);
                boolean userCancel = intent.getBooleanExtra("userCancel", true);
                showLoadingModal(rnContent, show, userCancel);

            } else if (NativeEvent.equalsIgnoreCase("rnWebviewInfo")) {
                String rnType = intent.getStringExtra("rnType");
                // rnType must be present. Only "cookie" and "localStorage" act; other types do
                // nothing.
                if(rnType.equalsIgnoreCase("cookie")) {
                    setWebCookie(intent.getStringExtra("rnName"),intent.getStringExtra("rnValue"));
                } else if(rnType.equalsIgnoreCase("localStorage")) {
                    putLocalStorage(intent.getStringExtra("rnName"),intent.getStringExtra("rnValue"));
                }
            }
        }
    }

     public void selectSupportTab() {
        bottomNav.setSelectedItemId(R.id.support_item);
    }

    public void hideShopLander() {
        // While the activity is finishing, no fragment is touched; the static flag records that
        // the lander was left up.
        if (!activityFinishing) {
            try {
                fingerprintRequired = false;
                FragmentManager fragManager = getSupportFragmentManager();
                Fragment fragToRemove = fragManager.findFragmentByTag("ShopLanderFragmentID");


                if (fragToRemove != null) {
                    fragToRemove.onDestroy();
                    fragManager
                            .beginTransaction()
                            .setCustomAnimations(R.animator.fade_in, R.animator.fade_out)
                            .a(fragToRemove)
                            .c();
                }
                int stackCount = fragManager.getBackStackEntryCount();
                // Pops only when the top entry is the one named for the shop lander, so entries
                // pushed by other screens stay. The stackCount check keeps the index from going to
                // -1.
                if (stackCount > 0 && fragManager.getBackStackEntryAt(stackCount - 1).getName().equalsIgnoreCase("shopLanderFragMainShowTransaction")) {
                    fragManager.d();
                }
            } catch (Exception ex) {
                Logger.log(this, "Exception encountered while trying to remove shopLanderFragment: " + ex);
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showActionBar(true);
                    setActionBarColor(LoginActivity.this.getResources().getColor(R.color.Black));
                    restoreMainView();
                    // Unlike hideSupportLander, this also refreshes the login page.
                    refreshLoginPage();
                    titleView.setVisibility(View.GONE);
                    invalidateOptionsMenu();
                }

            });
        } else {
            fingerprintRequired = true;
        }
    }

    public void hideSupportLander() {
        if (!activityFinishing) {
            try {
                isFromSavedAccounts = false;
                FragmentManager fragManager = getSupportFragmentManager();
                Fragment fragToRemove = fragManager.findFragmentByTag("SupportLanderFragmentID");

                if (fragToRemove != null) {
                    fragToRemove.onDestroy();
                    fragManager
                            .beginTransaction()
                            .setCustomAnimations(R.animator.fade_in, R.animator.fade_out)
                            .a(fragToRemove)
                            .c();
                }
                int stackCount = fragManager.getBackStackEntryCount();
                // Same rule as hideShopLander: only the support lander's own named entry is
                // popped.
                if (stackCount > 0 && fragManager.getBackStackEntryAt(stackCount - 1).getName().equalsIgnoreCase("supportLanderFragMainShowTransaction")) {
                    fragManager.d();
                }
            } catch (Exception ex) {
                Logger.log(this, "Exception encountered while trying to remove supportLanderFragment: " + ex);
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showActionBar(true);
                    setActionBarColor(LoginActivity.this.getResources().getColor(R.color.Black));
                    restoreMainView();
                    titleView.setVisibility(View.GONE);
                    invalidateOptionsMenu();
                }

            });

        } else {
            // Set only when hiding is skipped because the activity is finishing.
            isFromSavedAccounts = true;
        }

    }

    private void resetTabState() {
    }

    private void resetPendingState() {
    }

    private String defaultTitle() {
        return "";
    }

    @Override
    public void onDialogCancelled(DialogInterface dialog, DialogAction action) {
    }

     /**
      * A null item re-applies whichever tab is already selected.
      */
     public void selectNavItem(MenuItem item, boolean trackTab) {
        int itemId;
        if (item != null) {
            itemId = item.getItemId();
        } else {
            itemId = bottomNav.getSelectedItemId();
        }

        tabSwitching = true;
        setEditMode(false);
        String title = "";
        switch (itemId) {

            // Each tab sets exactly one of accountLinked, touchIdEnabled, debugEnabled and
            // bannerShown to true and the rest to false. Unknown ids leave them unchanged.
            case R.id.shop_item:
                accountLinked = true;
                touchIdEnabled = false;
                debugEnabled = false;
                bannerShown = false;
                skipRefresh = false;
                closeSearch(true);
                // The lander is shown only when it is not already up, which avoids a second
                // instance.
                if (!isShopLanderShown()) {
                    setLoginLayoutHidden(true);
                    dispatchBackStackTransactions();
                    showShopLander(false);
                }
                if (trackTab) {
                    Analytics.trackLinkClick("myATT Native Tab Nav Pg", "/virtual/nativetabnav", "tabNav", "Shop", null);
                }
                title = getString(R.string.tab_shop);
                break;
            case R.id.services_item:
                touchIdEnabled = true;
                accountLinked = false;
                debugEnabled = false;
                bannerShown = false;
                closeSearch(true);
                dispatchBackStackTransactions();
                setLoginLayoutHidden(false);

                // overviewPending is consumed once; the account reload is skipped that time.
                if (overviewPending) {
                    overviewPending = false;
                    openFragment("Overview", true, null, false, false, null, false);
                } else if (SessionManager.getInstance().isLoggedIn() && currentAccount != null
                        && !TextUtils.isEmpty(currentAccount.getAccountId())) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            invalidateOptionsMenu();
                            showActionBar(true);
                        }

                    });
                    // The caches are emptied first, so loadAccounts starts from nothing rather
                    // than merging.
                    cachedAccounts.clear();
                    cachedAccountIds.clear();
                    loadAccounts(false, true);
                } else {
                    closeSearch(true);
                }
                if (trackTab) {
                    // The Account tab is tracked only until it has been visited.
                    if (!accountTabVisited) {
                        Analytics.trackLinkClick("myATT Native Tab Nav Pg", "/virtual/nativetabnav", "tabNav", "Account", null);
                    }
                }
                break;
            case R.id.more_item:
                accountLinked = false;
                touchIdEnabled = false;
                debugEnabled = true;
                bannerShown = false;
                skipRefresh = false;
                closeSearch(true);
                dispatchBackStackTransactions();
                setLoginLayoutHidden(false);

                // Guests and logged-out users never get the More fragment. If loading is in
                // progress, its dialog is shown again.
                if (SessionManager.getInstance().isLoggedIn() && !isGuest) {
                    showAccountSwitcherDialog(false);
                    showActionBar(true);
                    showMoreFragment();
                } else if (loadingVisible) {
                    if (loadingDialog != null)
                        loadingDialog.show();
                }
                else {
                    closeSearch(true);
                }
                if (trackTab) {
                    Analytics.trackLinkClick("myATT Native Tab Nav Pg", "/virtual/nativetabnav", "tabNav", "More", null);
                }
                break;
            case R.id.support_item:
                accountLinked = false;
                touchIdEnabled = false;
                debugEnabled = false;
                bannerShown = true;
                skipRefresh = false;
                closeSearch(true);
                if (!isSupportLanderShown()) {
                     // Support is tracked only when the lander was not already up, unlike Shop,
                     // which tracks on every tap.
                     if (trackTab) {
                        Analytics.trackLinkClick("myATT Native Tab Nav Pg", "/virtual/nativetabnav", "tabNav", "Support", null);
                    }
                    setLoginLayoutHidden(true);
                    dispatchBackStackTransactions();
                    showSupportLander();
                }
                title = getString(R.string.tab_support);
                break;
            default:
                break;
        }

        // Deferred so the refresh runs on a later pass of the main looper, after the work of this
        // call.
        debounceHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLoginPage();
            }

        }, 20L);
        // Only Shop and Support set a title. For other tabs it stays empty and the title view is
        // left alone.
        if (showTitle) {
            final String finalTitle = title;
            debounceHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ActionBar actionBar = getSupportActionBar();
                    if (actionBar != null) {
                        // Show the tab title unless the up button is visible
                        View upButton = findViewById(R.id.upButton);

                        if (!TextUtils.isEmpty(finalTitle) && upButton.getVisibility() != View.VISIBLE) {
                            if (titleView != null) {
                                titleView.setVisibility(View.VISIBLE);
                                titleView.setText(finalTitle);
                            }
                        }

                        // Focus events make screen readers announce the updated action bar.
                        View customView = actionBar.getCustomView();
                        if (customView != null) {
                            customView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                            customView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
                        }

                    }

                }
            }, 1000);
        }
    }




    /**
     * Shop and Support pass true, and the other tabs pass false.
     */
    public void setLoginLayoutHidden(Boolean hidden){
        if(hidden)
            findViewById(R.id.activity_login_layout).setVisibility(View.GONE);
        else
            findViewById(R.id.activity_login_layout).setVisibility(View.VISIBLE);

    }

    public void showSupportLander() {
        if (!activityFinishing) {
            FragmentManager fragManager = getSupportFragmentManager();
            int stackCount = fragManager.getBackStackEntryCount();
            boolean isHideTransastion = true;
            // When the top entry already carries the lander's name, no second name is supplied, so
            // repeated shows do not stack duplicate entries.
            if (stackCount > 0 && fragManager.getBackStackEntryAt(stackCount - 1).getName().equalsIgnoreCase("supportLanderFragMainShowTransaction")) {
                isHideTransastion = false;
            }
            // SupportLander
            FragmentTransaction fragmentTransaction = fragManager.beginTransaction();
            Fragment fragment = fragManager.findFragmentByTag("SupportLanderFragmentID");
            if (isHideTransastion) {
                fragmentTransaction.a("supportLanderFragMainShowTransaction");
            }
            if (fragment != null) {
                fragment.onDestroy();
                fragManager
                        .beginTransaction()
                        .a(fragment)
                        .c();
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LoginActivity.this.getSupportFragmentManager().b();
                }
            });

            // A new instance is made on every call, under the tag that the hide methods and the
            // lookup above search for.
            SupportLanderFragment supportLanderFragment = new SupportLanderFragment();
            fragmentTransaction.
                    setCustomAnimations(R.animator.fade_in, R.animator.fade_out)
                    .b(R.id.content_layout, supportLanderFragment, "SupportLanderFragmentID")
                    .c();
            fragManager.b();

            // finish the UI updates on the main thread
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LoginActivity.this.getSupportFragmentManager().b();
                    titleView.setVisibility(View.GONE);
                    invalidateOptionsMenu();
                    showActionBar(true);
                    if (loadingDialog != null) {
                        loadingDialog.hide();
                    }
                }
            });
                // Runs one second later, so the action bar and screen-reader focus settle after
                // the fragment change.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshActionBar();
                        if (AccessibilityUtils.isScreenReaderOn()) {
                            moveAccessibilityFocus(currentStep());
                        }
                    }
                }, 1000);
        } else {
            // When finishing, no fragment work is done; only the static flag is set.
            accountsLoading = true;
        }

    }




         /**
          * All three groups must hold: promptCount above 1, the visit rule, and the tier or
          * forcePrompt. forcePrompt only replaces the tier test, never the first two.
          * billPromptSettings starts null and must be set before this is called.
          */
         public boolean shouldShowBillPrompt(Activity currentActivity, String tierName, boolean forcePrompt) {
             return billPromptSettings.getPromptCount() > 1
                     && (!billPromptSettings.isPromptLimited()
                             || billPromptSettings.isVisitThresholdEnabled()
                                     && ((BaseActivity) currentActivity).getVisitCount() > billPromptSettings.getVisitThreshold())
                     && (tierName != null
                             && (tierName.equals(PlanModel.PlanTier.bp_iv_bal_due.name())
                                || tierName.equals(PlanModel.PlanTier.bp_iv_no_payment.name())
                                || tierName.equals(PlanModel.PlanTier.bp_iv_cr.name())
                                || tierName.equals(PlanModel.PlanTier.bp_iv_ap.name())
                                || tierName.equals(PlanModel.PlanTier.bp_iv_cb.name())
                                || tierName.equals(PlanModel.PlanTier.bp_iv_multi_bal.name())
                                || tierName.equals(PlanModel.PlanTier.bp_iv_multi_cr.name())
                                || tierName.equals(PlanModel.PlanTier.bp_iv_multi_no_payment.name())
                                || tierName.equals(PlanModel.PlanTier.bp_iv_bal_esmt.name()))
                        || forcePrompt);
        }

             /*
        Shows the given text in a bottom sheet
        */
        public void showBottomSheet(String message) {
        // Shown under the tag "bottomSheetDialog".
        InfoBottomSheetFragment bottomSheetDialogFragment = new InfoBottomSheetFragment(message);
        bottomSheetDialogFragment.show(getSupportFragmentManager(),
                "bottomSheetDialog");
        }




    public class SwipeTouchListener implements View.OnTouchListener {
        private final GestureDetector gestureDetector;

        public SwipeTouchListener(Context context) {
            gestureDetector = new GestureDetector(context, new SwipeGestureListener());
        }

        public boolean onTouch(View v, MotionEvent event) {
            return gestureDetector.onTouchEvent(event);
        }

        public void onSwipeLeft() {
        }

        public void onSwipeUp() {
        }

        public void onSwipeDown() {
        }

        public void dismissPreview() {
            Animation swipeAnimation = AnimationUtils.loadAnimation(
                    LoginActivity.this, R.anim.slide_out_right);
            alertPreviewLayout.startAnimation(swipeAnimation);
            // The preview is hidden only after the slide-out finishes.
            swipeAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    hideAlertPreview();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }

        private final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                Analytics.trackLinkClick("Alert Preview Overlay",
                        "/virtual/alerts",
                        "Body_Alerts",
                        alertsData.getMessage(),
                        null);
                Map<String, String> data = new HashMap<>();
                // With no link, the action event still goes out, but with an empty map.
                if (!TextUtils.isEmpty(alertsData.getLink())) {
                    data.put("nbrAlerts", "" + alertsData.getCount());
                    data.put("gLBNAlertDetail", alertsData.getLink());
                }
                Analytics.trackActionEvent("Alert Preview Overlay"
                        , "/virtual/alerts"
                        , "nativeAlerts"
                        , alertsData.getMessage()
                        , "Body_Alerts"
                        , "myATT_GLBN_Alerts_Clicked"
                        , null
                        , null
                        , data);
                hideAlertPreview();
                openAlerts();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                boolean result = false;
                try {
                    float diffY = e2.getY() - e1.getY();
                    float diffX = e2.getX() - e1.getX();
                    if (Math.abs(diffX) > Math.abs(diffY)) {
                        if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                            if (diffX > 0) {
                                dismissPreview();
                            } else {
                                onSwipeLeft();
                            }
                        }
                    } else {
                        if (Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                            if (diffY > 0) {
                                onSwipeDown();
                            } else {
                                onSwipeUp();
                            }
                        }
                    }
                    // True is returned even when neither threshold is met; only an exception
                    // yields false.
                    result = true;
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return result;
            }

            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on the down event is what lets the detector receive the rest of
                // the gesture, so fling and tap callbacks fire.
                return true;
            }

        }

        /**
         * Distances are in pixels and velocities in pixels per second, as GestureDetector reports
         * them.
         */
        private static final int SWIPE_THRESHOLD = 100;
        private static final int SWIPE_VELOCITY_THRESHOLD = 100;
    }

    /**
     * rnReportingType must be present. Each case calls toString on the keys it reads, so all of
     * them must be in rnReportingData. Unknown types report nothing.
     */
    private void reportRnEvent(Bundle bundle) {
        HashMap<String, Object> reportingData = (HashMap<String, Object>) bundle.getSerializable("rnReportingData");
        HashMap<String, Object> adobeExpertieCustomData = (HashMap<String, Object>) bundle.getSerializable("rnAdobeCustomData");
        String eventType = bundle.getString("rnReportingType");
        // report ther rnEvent
        switch (eventType) {
            case "linkClick":
                Analytics.trackLinkClick(reportingData.get("page.pageInfo.friendlyPageName").toString(),
                        reportingData.get("page.location.url").toString(),
                        reportingData.get("linkPosition").toString(),
                        reportingData.get("linkName").toString(), adobeExpertieCustomData);
                break;
            case "pageView":
                Analytics.trackPageView(reportingData.get("page.location.url").toString(), "", reportingData.get("page.pageInfo.friendlyPageName").toString(), adobeExpertieCustomData);
                break;
            case "actionEvent":
                Analytics.trackActionEvent(reportingData.get("page.pageInfo.friendlyPageName").toString(),
                        reportingData.get("page.location.url").toString(), "", reportingData.get("linkName").toString(), reportingData.get("linkPosition").toString(), reportingData.get("event").toString(), reportingData.get("errorCodes").toString(), null, adobeExpertieCustomData);
                break;
        }

    }

    //Show or hide loading popup
    private void showLoadingModal(String message, boolean showModal, boolean userCancel) {
        if (showModal) {
            loadingDialog2 = new Dialog(LoginActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            loadingDialog2.setContentView(R.layout.loading_modal_full_screen);
            TextView loadingText = loadingDialog2.findViewById(R.id.loading_text);
            loadingText.setText(message);

            if(userCancel) {
                TextView cancelBtn = loadingDialog2.findViewById(R.id.cancel_btn);
                cancelBtn.setVisibility(View.VISIBLE);
                cancelBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clears the static reference, so a later hide finds null and does
                        // nothing, then tells the React Native side the load was cancelled.
                        loadingDialog2.dismiss();
                        loadingDialog2 = null;
                        sendNativeEvent("cancelLoading");
                    }
                });
            }
            loadingDialog2.show();
        } else {
            // Hiding when no modal is up does nothing.
            if (loadingDialog2 != null) {
                loadingDialog2.dismiss();
                loadingDialog2 = null;
            }
        }
    }

    //Add data for webview loading
    private void setWebCookie(String rnName, String rnValue) {
        // The leading dot and path=/ send the cookie to the domain, its subdomains and every path.
        // rnValue must not contain ';', or the rest is parsed as further attributes.
        CookieManager.getInstance().setCookie(".att.com", rnName + "=" + rnValue + ";domain=.att.com;path=/");
    }

    //Remember a local storage value for the web view
    private void putLocalStorage(String rnName, String rnValue) {
        // Later values for a name overwrite earlier ones, so storageItems holds the last value per
        // name.
        if (storageItems.containsKey(rnName)) {
            storageItems.replace(rnName, rnValue);
        } else  {
            storageItems.put(rnName, rnValue);
        }
    }

    private class JsBridge {
        private Handler handler = new Handler();

        JsBridge() {
        }

        @JavascriptInterface
        public void clickOnAndroid(final String groupString) {
            handler.post(new Runnable() {
                public void run() {
                    try {
                        // A fixed label is prepended to the raw argument. Any exception from
                        // handling is discarded.
                        String message = "10 digit number:"+groupString;
                        handleWebMessage(message);
                    } catch (Exception e) {
                    }
                }
            });
        }
    }

    }
