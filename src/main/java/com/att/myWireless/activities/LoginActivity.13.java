package com.att.myWireless.activities;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import com.att.myWireless.MyATT;
import com.att.myWireless.R;
import com.att.myWireless.controls.MyEditText;
import com.att.myWireless.data.StoreData;
import com.att.myWireless.model.ConsolidatedAlertsData;
import com.att.myWireless.services.OrderTrackerJobService;
import com.att.myWireless.services.OrderTrackerResultReceiver;
import com.att.myWireless.services.TermsAndConditionsJobService;
import com.att.myWireless.services.TermsAndConditionsResultReceiver;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.ixnotec.Listener.OnHybridEngageListener;
import com.ixnotec.chat.NuanMessaging;
import com.att.astb.lib.client.auth.callback.AuthCallback;
import com.att.astb.lib.login.silentlogin.SilentLoginListener;
import com.att.myWireless.core.AnalyticsTracker;
import com.att.myWireless.core.FontStyle;
import com.att.myWireless.core.ServiceLocator;
import com.att.myWireless.location.LocationProvider;
import com.att.myWireless.data.AppInfo;
import com.att.myWireless.data.AppPreferences;
import com.att.myWireless.data.UserSession;
import com.att.myWireless.utils.DeviceUtils;
import com.att.myWireless.fragments.MoreFragment;
import com.att.myWireless.fragments.OrderTrackerFragment;
import com.att.myWireless.fragments.ShopLanderFragment;
import com.att.myWireless.helpers.DeviceHelper;
import com.att.myWireless.helpers.SearchHelper;
import com.att.myWireless.model.AccountModel;
import com.att.myWireless.model.AccountSummary;
import com.att.myWireless.model.AccountSwitchListener;
import com.att.myWireless.model.SessionManager;
import com.att.myWireless.model.orders.OrderStatusData;
import com.att.myWireless.services.AlertsCallback;
import com.att.myWireless.services.BroadcastListener;
import com.att.myWireless.services.CboResultListener;
import com.att.myWireless.services.DownloadListener;
import com.att.myWireless.services.NotificationListener;
import com.att.myWireless.services.OrderTrackerListener;
import com.att.myWireless.services.ServiceCallback;
import com.att.myWireless.services.ServiceResultCallback;
import com.att.myWireless.services.ServiceResponseListener;
import com.att.myWireless.services.TatsTokenListener;
import com.att.myWireless.services.TermsAndConditionsListener;
import com.att.myWireless.services.TimeZoneListener;
import com.att.myWireless.services.pdf.PDFDownloadListener;
import com.att.myWireless.services.pdf.PdfResultListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Activity that drives login, the alert preview, search, Shop and Go, order tracking and the shop
 * lander, and receives the callbacks of many services. Several static flags below are shared by
 * every instance of this activity.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener, AuthCallback,
        SilentLoginListener, MyEditText.OnEndEditListener, AccountSwitchListener,
        AlertsCallback, ServiceCallback, CboResultListener,
        ServiceResultCallback, ServiceResponseListener, BroadcastListener, DownloadListener, NotificationListener,
        OrderTrackerListener, TatsTokenListener, TermsAndConditionsListener,
        PDFDownloadListener, PdfResultListener, TimeZoneListener, DefaultHardwareBackBtnHandler {


    private SearchHelper searchHelper;
    public boolean accountsLoaded = false;
    private AppPreferences accountData = null;

    final Handler handler = new Handler();


    private ConsolidatedAlertsData alertsData;
    private LinearLayout alertPreviewLayout;
    private MenuItem alertsMenuItem;

    private MenuItem refreshMenuItem;
    private MenuItem printMenuItem;

    public ThinNativeWebAppInterface webAppInterface;
    private MenuItem optionsMenuItem;
    public static String storeUpgradeAction = "GoToStoreUpgrade";
    public static String shopAndGoAction = "GoToShopAndGo";
    public static boolean shopAndGoPending;
    public LocationProvider locationProvider;
    public static boolean activityFinishing;
    public static int cachedAlertCount;
    public static int cachedAlertLimit;
    public static boolean alertCheckPending;
    public static Dialog loadingDialog;
    private Handler delayHandler = new Handler();
    public static boolean alertDismissed;
    public static boolean alertModalShown;


    public static TermsAndConditionsResultReceiver termsResultReceiver;
    public static boolean cboFlowActive, loginInProgress, accountTabVisited, isNewLoginFlow, bannerShown;


    /**
     * -1 means no alert group is marked for expansion; clearSelectedIndex restores this value.
     */
    private int alertGroupToExpand = -1;

    /**
     * Held in one field so that posting and removing it on a Handler use the same Runnable
     * instance.
     */
    final Runnable pendingTaskRunnable = new Runnable() {
        @Override
        public void run() {
            LoginActivity.this.runPendingTask();
        }
    };


    /** JavaScript bridge that forwards web page clicks to the activity **/
    private class JsBridge {
        private Handler handler;

        JsBridge() {
            handler = new Handler();
        }

        @JavascriptInterface
        public void clickOnAndroid(final String string) {
            handler.post(new Runnable() {
                public void run() {
                    // Any exception from the callback is dropped here, so it never escapes into
                    // the handler's looper.
                    try {
                        // The raw value gets a fixed prefix, e.g. "5551234567" becomes "10 digit
                        // number:5551234567".
                        String value = "10 digit number:" + string;
                        handleJsCallback(value);
                    } catch (Exception e) {
                        // Do Nothing
                    }
                }
            });
        }

    }


    public void clearSelectedIndex() {
        this.alertGroupToExpand = -1;
    }


    /**
     * Does nothing while alertsData is null. The layout is looked up again on every call because
     * hideAlertPreview clears the field.
     */
    public void showAlertsPopup() {

        if (alertsData != null) {
            alertPreviewLayout = findViewById(R.id.alerts_popup_view);

            LinearLayout alertTabLayout = alertPreviewLayout.findViewById(R.id.preview_clickable_container);
            TextView alertMessage = alertPreviewLayout.findViewById(R.id.alerts_view_text);
            Typeface alertFont = FontStyle.REGULAR.getTypeface(this);


            if (!TextUtils.isEmpty(alertsData.getMessage())) {

                String message = alertsData.getMessage();
                // Text after the first colon is underlined. "Bill due: Pay now" becomes "Bill due:
                // <u> Pay now</u>", keeping the space from the split. With "A:B:C", only "A:
                // <u>B</u>" is kept.
                if(message.contains(":")){
                    String[] alertTextContent = message.split(":");
                    // "Note:" splits to one element because trailing empty parts are removed, so
                    // the whole message is underlined instead.
                    if(alertTextContent.length>1){
                        String formattedText = "<u>"+alertTextContent[1]+"</u>";
                        alertMessage.setText(Html.fromHtml(alertTextContent[0]+": "+formattedText));
                    } else {
                        alertMessage.setText(message);
                        alertMessage.setPaintFlags(alertMessage.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    }
                }else {
                    alertMessage.setText(message);
                    alertMessage.setPaintFlags(alertMessage.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                }
                // The plain message is the content description, so screen readers do not get the
                // HTML markup.
                alertMessage.setContentDescription(message);
                alertMessage.setTypeface(alertFont);
                // The swipe listener is only attached when there is a message to show.
                alertTabLayout.setOnTouchListener(new SwipeTouchListener(this));
            }

            alertPreviewLayout.findViewById(R.id.close_button_container).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Analytics for alert preview
                    AnalyticsTracker.trackAction("Alert Preview Overlay", "/virtual/alerts", "Body_Alerts", "Close_Alert_preview", null);

                    hideAlertPreview();
                }
            });

            alertPreviewLayout.findViewById(R.id.close_button).setContentDescription(getString(R.string.button_close) + getString(R.string.quickview_button));
            alertPreviewLayout.setVisibility(View.VISIBLE);
            alertPreviewLayout.bringToFront();
            // Search collapses only while the main web view is null or does not hold focus.
            if (DeviceUtils.shouldCollapseSearch()) {
                if (searchHelper != null && (mainWebView == null || !mainWebView.hasFocus()))
                    searchHelper.collapse();
            }

            // Analytics for alert preview
            AnalyticsTracker.trackState("/virtual/alerts", "nativeAlerts", "Alert Preview Overlay", null);

            Map<String, String> data = new HashMap<>();

            // Count and link are only reported when a link exists; otherwise an empty map is sent.
            if (!TextUtils.isEmpty(alertsData.getLink())) {
                data.put("nbrAlerts", alertsData.getCount() + "");

                data.put("gLBNAlertDetail", alertsData.getLink());
            }
            AnalyticsTracker.trackEvent("Alert Preview Overlay", "/virtual/alerts", "nativeAlerts", "myATT_GLBN_Alerts_Preview_Displayed",
                    "Body_Alerts", "myATT_GLBN_Alerts_Preview_Displayed", null, null, data);

            // Set on every display, even if the preview was dismissed before.
            alertModalShown = true;

            if (accessibilityEnabled && alertPreviewLayout != null) {
                // Focus and the accessibility announcement run 1000 ms later. The null check is
                // repeated because hideAlertPreview may clear the field in between.
                delayHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (alertPreviewLayout != null) {
                            alertPreviewLayout.requestFocus();
                            alertPreviewLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                        }
                    }
                }, 1000);
            }
        }
    }


    private void hideAlertPreview() {
        // Only a visible preview is hidden, so alertDismissed is set only on a real dismissal.
        if (alertPreviewLayout != null && alertPreviewLayout.getVisibility() == View.VISIBLE) {
            alertPreviewLayout.setVisibility(View.GONE);
            alertPreviewLayout = null;
            alertDismissed = true;
        }
    }

    /**
     * Order of precedence: store upgrade action, then Shop and Go action, then an earlier request
     * flag. Actions are compared without case. The pending flag is cleared even when nothing
     * opens.
     */
    public void handleShopAndGoIntent(Intent intent, StoreData storeData) {
        String intentMessage = getIntentMessage(intent);
        if (!TextUtils.isEmpty(intentMessage) && intentMessage.equalsIgnoreCase(storeUpgradeAction)) {
            loadShopAndGoStore(storeData);
        } else if (!TextUtils.isEmpty(intentMessage) && intentMessage.equalsIgnoreCase(shopAndGoAction)) {
            openShopAndGo(storeData, false);
        } else if (shopAndGoRequested) {
            openShopAndGo(storeData, false);
        }
        shopAndGoPending = false;
    }

    public void openShopAndGo(StoreData storeData, boolean isCheckIn) {
        shopAndGoRequested = true;
        String storeURL = null;
        if (storeData != null && !TextUtils.isEmpty(storeData.getStoreUrl())) {
            storeURL = storeData.getStoreUrl();
        }
        // "0" is sent when no store id is known.
        String storeID = "0";
        // URL fallback order: store data, then the session setting, then the SHOP_AND_GO_PROD_URL
        // config value.
        if (storeURL == null) {
            if(SessionManager.getInstance().getSettings().hasShopAndGoUrl()) {
                storeURL = SessionManager.getInstance().getSettings().getShopAndGoUrl();
            } else {
                storeURL = MyATT.getConfig().getValue("SHOP_AND_GO_PROD_URL");
            }
        }
        if (storeData != null && !TextUtils.isEmpty(storeData.getStoreId())) {
            storeID = storeData.getStoreId();
        }
        saveStoreUrl(storeURL);

        StringBuilder shopAndGoUrl = new StringBuilder();
        // The parameters follow a "#", so they belong to the URL fragment. They are read by the
        // page and are not sent to the server.
        shopAndGoUrl.append(storeURL).append("/selfserve/html/byoo/#/mainmenu?");
        if (firstTimeShopAndGo) {
            shopAndGoUrl.append("firstTimeSE=YES");
        } else {
            shopAndGoUrl.append("firstTimeSE=NO");
        }
        shopAndGoUrl.append("&deviceModel=").append(AppInfo.getDeviceModel()).append("&storeID=")
                .append(storeID).append("&lang=").append(AppInfo.getLanguage()).append("&ismyATT=true")
                .append("&isShopLander=true")
                .append("&checkinnow=").append(isCheckIn);

        AnalyticsTracker.trackState("/virtual/shopandgo", "", "Mbl-myATT Shop and Go Pg", null);

        Intent webViewModal = new Intent(this.getApplicationContext(), WebViewModalActivity.class);
        Bundle extras = new Bundle();
        extras.putInt("WEBVIEW_MODAL_TYPE", AccountSummary.SHOPNGO.ordinal());
        extras.putString("URL", shopAndGoUrl.toString());
        webViewModal.putExtras(extras);
        // 403 is the request code this result comes back with.
        startActivityForResult(webViewModal, 403);
        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.scale_big_small);
        // Cleared after the first launch, so later launches send firstTimeSE=NO.
        firstTimeShopAndGo = false;
    }

    public void loadShopAndGoStore(StoreData storeData) {
        shopAndGoRequested = true;
        String storeURL = null;
        if (storeData != null && !TextUtils.isEmpty(storeData.getStoreUrl())) {
            storeURL = storeData.getStoreUrl();
        }
        String storeID = "0";

        // Unlike openShopAndGo, there is no session setting fallback here; the config value is
        // used directly.
        if (storeURL == null) {
            storeURL = MyATT.getConfig().getValue("SHOP_AND_GO_PROD_URL");
        }

        if (storeData != null && !TextUtils.isEmpty(storeData.getStoreId())) {
            storeID = storeData.getStoreId();
        }
        saveStoreUrl(storeURL);
        saveStoreInfo(storeURL, storeID);
        StringBuilder params = new StringBuilder();

        // UTF-8 is always supported on Java, so the catch branch is not reached in practice.
        // Values are encoded, e.g. a space becomes "+".
        try {
            // Each parameter starts with "&" so the string can be appended to an existing query.
            params.append("&storeID=").append(URLEncoder.encode(storeID, "UTF-8"))
                    .append("&opusURL=").append(URLEncoder.encode(storeURL, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            // Nothing
        }

        // Parameters are only stored when the main web view exists. Login is submitted only once
        // the service locator is ready.
        if (mainWebView != null) {
            shopAndGoParams = params.toString();

            if (ServiceLocator.getInstance().isReady()) {
                submitLogin();
                showNativeContent(false);
            }
        }

        // Cleared even when nothing was loaded.
        firstTimeShopAndGo = false;
    }

    private void printPage() {
        PrintManager printManager = (PrintManager) getSystemService(Context.PRINT_SERVICE);
        if (printManager != null && mainWebView != null) {
            String jobName = getString(R.string.app_name) + "_MHTML_DOCUMENT";
            // Print failures are dropped and the page is left as it was.
            try {
                PrintDocumentAdapter printAdapter = mainWebView.createPrintDocumentAdapter(jobName);
                printManager.print(jobName, printAdapter, new PrintAttributes.Builder().build());
            } catch (Exception e) {
                // Nothing
            }
        }
    }


    /**
     * Needs the options menu already created; all four menu items must be non-null.
     */
    private void setupSearchActionBar() {
        // Implements view for search icon on action bar, removes others
        this.configureToolbarSearch();
        this.printMenuItem.setVisible(false);
        this.alertsMenuItem.setVisible(false);
        this.refreshMenuItem.setVisible(false);
        this.searchHelper = new SearchHelper(this, this.optionsMenuItem);
        this.searchHelper.show();
        this.setSearchActive(true);
    }

    public void configureToolbarSearch() {
        // Assumes a custom view has been set and that its parent is a Toolbar; otherwise the cast
        // fails.
        final Toolbar toolbar = (Toolbar) this.getSupportActionBar().getCustomView().getParent();
        toolbar.setCollapseIcon(R.drawable.ic_x_close);
        toolbar.b(10, 10);
        toolbar.setPadding(10, 10, 10, 10);

        // While in the cancel searching use case, you can override the menu item expand collapse events
        this.optionsMenuItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                // Returning true lets the expansion go ahead.
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // Nulling the icon will now display the overflow icon
                LoginActivity.this.closeSearch(true);
                toolbar.setCollapseIcon(null);
                // Returning true lets the collapse go ahead after search is closed.
                return true;
            }
        });

        toolbar.setCollapseContentDescription(R.string.button_cancel);
    }

    /**
     * Needs searchHelper and mainWebView to be set.
     */
    public void performSearch(boolean requestFromAutosuggest, String category, String subCategory, String title) {
        this.dismissKeyboard();
        this.searchHelper.setVisible(false);
        final String query = ((EditText) this.findViewById(R.id.search_box)).getText().toString();
        String searchOriginURLWT = mainWebView.getUrl();
        // The category only counts when both values are non-null, and then subCategory is what is
        // sent.
        final String contentCategory = (category != null && subCategory != null) ? subCategory : "";
        // On the support tab, "support" replaces any category.
        String categoryData = (this.bottomNavigation.getSelectedItemId() == R.id.support_item) ? "support" : contentCategory;
        // An empty header name is sent when the web view has no URL yet.
        String headerName = (mainWebView.getUrl() != null) ? searchOriginURLWT : "";
        String searchUrl = new AccountModel(query, requestFromAutosuggest, categoryData, title, headerName, searchEnvironment()).buildUrl();
        final String decodedUrl = DeviceUtils.getSearchOriginUrl(mainWebView.getUrl(), searchEnvironment());

        if (requestFromAutosuggest) {
            HashMap<String, String> searchAutosuggestMap = new HashMap<String, String>() {{
                put("wtSearchOriginURL", decodedUrl);
            }};
            AnalyticsTracker.trackEvent("Mbl-myATT Search Bar Pg", "/virtual/searchbar", "", "SearchBar", "", "myATT_GLBN_Search_Clicked_Autosuggest", null, null, searchAutosuggestMap);
        } else {
            HashMap<String, String> searchBtnMap = new HashMap<String, String>() {{
                put("wtSearchOriginURL", decodedUrl);
            }};
            AnalyticsTracker.trackEvent("Mbl-myATT Search Bar Pg", "/virtual/searchbar", "", "Search magnifying glass", "Header", null, null, null, searchBtnMap);
        }
        loadPage(searchUrl, true, null, false, false, null, false);
        mainWebView.requestFocus();
    }

    /**
     * Does nothing while searchHelper is null. The menu item collapse and the menu rebuild run 220
     * ms after the hide.
     */
    public void closeSearch(boolean collapsed) {
        if (searchHelper != null) {
            this.setSearchActive(false);
            this.dismissKeyboard();
            searchHelper.hide(collapsed);
            delayHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (optionsMenuItem != null) {
                        optionsMenuItem.collapseActionView();
                    }
                    invalidateOptionsMenu();
                }
            }, 220);
        }
    }

    private void setupWebActionBar() {
        // This will inflate an plain view into the actionbar so that other views can be added dynamically
        getSupportActionBar().b(16);
        getSupportActionBar().a(R.layout.actionbar_webview);
        View customTitleView = getLayoutInflater().inflate(R.layout.actionbar_webview, null);
        getSupportActionBar().setCustomView(customTitleView);
        ((Toolbar) customTitleView.getParent()).b(0, 0);

        // Sets Up button Image and Text on Special relative layout
        upButton = (ImageView) findViewById(R.id.upButton);
        upButton.setOnClickListener(this);
        // The up button and title are looked up after the custom view is set, since findViewById
        // only finds attached views.
        actionBarText = (TextView) findViewById(R.id.actionbar_text1);

        //Check if the search layout is shown
        if (searchHelper !=null) {
            this.searchHelper.setVisible(false);
        }
    }


    @Override
    public void onGlobalNavResult(int resultCode, Bundle responseData) {
        // responseData must not be null; a missing key gives an empty string. resultCode 0 is the
        // success case.
        String renderObject = responseData.getString("globalNavJSONString", "");
        if (resultCode == 0) {
            if (currentAccount != null) {
                // accountData must be set before a successful result arrives with a current
                // account. Only the first account whose BAN matches, ignoring case, is updated and
                // saved.
                List<UserSession> accounts = accountData.getAccounts();
                if (accounts != null && accounts.size() > 0) {
                    for (UserSession account : accounts) {
                        String ban = account.getBan();
                        if (ban.equalsIgnoreCase(currentAccount.getBan())) {
                            account.setGlobalNav(renderObject);
                            accountData.saveAccount(account);
                            refreshAccountList();
                            break;
                        }
                    }
                }

                // The current account is updated even when no stored account matches.
                currentAccount.setGlobalNav(renderObject);
                populateGlobalNav();
            }
            // Analytics for CBO GLBN data pull
            AnalyticsTracker.trackEvent("myATT CBO Welcome Pg", "/virtual/cbowelcome", "", "", "", "myATT_GLBN_DataPullRequest_Sub", null, null, null);
        } else {
            // Analytics for CBO GLBN Error Case
            AnalyticsTracker.trackEvent("myATT CBO Welcome Pg", "/virtual/cbowelcome", "", "", "", "myATT_GLBN_DataPullRequest_Sub", "-1", null, null);

        }
    }

    /* Nuance Chat Bot */

    private void addNuanceBridge(final WebView webView) {
        final ArrayList<String> hosts = new ArrayList<String>();
        hosts.add("www.carrier.example");
        hosts.add("m.carrier.example");

        NuanMessaging.getInstance().addHybridBridge(webView, new OnHybridEngageListener() {
            @Override
            public void onEngageRequest(HashMap<String, String> itemMap, HashMap<String, String> extraMap, HashMap<String, String> metaInfo) {

                // An active chat is restored rather than launched again. chatLaunched is set in
                // both cases.
                if (DeviceHelper.isChatActive()) {
                    NuanMessaging.getInstance().restoreBrandedMessaging(LoginActivity.this);
                } else {
                    NuanMessaging.getInstance().launchBrandedMessaging(LoginActivity.this, itemMap, extraMap, metaInfo);
                }
                BaseActivity.chatLaunched = true;
            }

            @Override
            public void onEngageCall(HashMap<String, String> wtMap, HashMap<String, String> wvMap, HashMap<String, String> veMap) {
            }

        }, hosts);
    }

    /**********
     * Show Order Tracker Screen
     ***********/

    public void requestOrderTracking(String orderTrackerReqToken) {
        Intent orderTrackerIntent = new Intent(MyATT.getContext(), OrderTrackerJobService.class);
        // The receiver's Handler delivers results on the thread that calls this method.
        OrderTrackerResultReceiver orderTrackerResultReceiver = new OrderTrackerResultReceiver(new Handler());
        orderTrackerResultReceiver.setListener(this);
        orderTrackerIntent.putExtra("SERVICE_RESULT_RECEIVER", orderTrackerResultReceiver);
        orderTrackerIntent.putExtra("ORDER_TRACKER_REQ_TOKEN", orderTrackerReqToken);
        OrderTrackerJobService.enqueue(MyATT.getContext(), orderTrackerIntent);
        showProgress();
    }

    public void showOrderTrackerFragment(String response) {
        resetContent();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        Fragment orderTrackerFrag = getSupportFragmentManager().findFragmentByTag("trackerFragment");

        // An older fragment under the same tag is handled first, before a new one is added with
        // that tag.
        if (orderTrackerFrag != null) {
            orderTrackerFrag.onDestroy();
            fragmentManager.beginTransaction().a(orderTrackerFrag).d();
        }

        Bundle bundle = new Bundle();
        bundle.putString("ORDER_TRACKER_REQ_TOKEN", response);
        OrderTrackerFragment fragment = OrderTrackerFragment.newInstance(bundle);
        transaction.a(R.id.content_layout, fragment, "trackerFragment").addToBackStack("overviewFragTrackerShowTransaction").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).d();
        fragmentManager.b();
        actionBarText.setVisibility(View.GONE);
        upButton.setVisibility(View.VISIBLE);
        showNativeContent(true);

        //********* Analytics code *********//
        HashMap<String, String> map = new HashMap<>();
        map.put("eosOrderDetails", OrderStatusData.getOrderDetails());
        map.put("cartFullfillMethod", "Same Day");

        // installType comes only from the first line item, and only when it is non-empty.
        if ((OrderStatusData.orderStatus != null && OrderStatusData.orderStatus.lineItems != null) && OrderStatusData.orderStatus.lineItems.size() > 0) {
            if (!TextUtils.isEmpty(OrderStatusData.orderStatus.lineItems.get(0).installType))
                map.put("installType", OrderStatusData.orderStatus.lineItems.get(0).installType);
        }

        map.put("sameDayFulfillCo", "Enjoy");
        map.put("page.pageInfo.flowCode", "CMO_AUTH");

        AnalyticsTracker.trackEvent("CMO Order Status Details Pg", "/virtual/orderdetails",
                "", "", "", "CMO_System_Order_Mgmt_Details_Display", null, null, map);

        // Page view analytics
        Map<String, String> contextState = new HashMap<>();
        contextState.put("page.pageInfo.flowCode", "CMO_AUTH");
        AnalyticsTracker.trackState("/virtual/orderdetails", "", "CMO Order Status Details Pg", contextState);

    }

    public void showMoreFragment() {
        //Show more fragment
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        Fragment morefragment = getSupportFragmentManager().findFragmentByTag("moreFragment");

        if (morefragment != null) {
            morefragment.onDestroy();
            fragmentManager.beginTransaction().a(morefragment).d();
        }
        MoreFragment fragment = MoreFragment.newInstance();
        transaction.a(R.id.content_layout, fragment, "moreFragment").addToBackStack("moreFragmentShowTransaction").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).d();
        fragmentManager.b();
        showNativeContent(true);

        //Analytics

        AnalyticsTracker.trackState("/virtual/nativemorenav", "", "myATT Native More Nav Pg", null);
    }

    public void showCssDocDialog(String src) {
        // Any progress indicator is hidden before the dialog appears.
        hideProgress();
        final Dialog dialog = new Dialog(this, R.style.CustomDialog);
        dialog.setContentView(R.layout.cssdoc_dialog);

        WebView cssDocWebView = (WebView) dialog.findViewById(R.id.cssDocWebview);
        Button doneButton = (Button) dialog.findViewById(R.id.doneButton);

        cssDocWebView.loadData(src, "text/html", "UTF-8");
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    public void startTermsAndConditions(String Url) {

        showProgress();
        Intent termsAndConditionsIntent = new Intent(MyATT.getContext(), TermsAndConditionsJobService.class);
        Bundle termsAndConditionsBundle = new Bundle();
        termsAndConditionsBundle.putString("paymentsTnCURL", Url);
        // Kept in a static field; results go to this activity as listener.
        termsResultReceiver = new TermsAndConditionsResultReceiver(new Handler());
        termsResultReceiver.setListener(this);
        termsAndConditionsBundle.putParcelable("SERVICE_RESULT_RECEIVER", termsResultReceiver);
        termsAndConditionsIntent.putExtras(termsAndConditionsBundle);
        TermsAndConditionsJobService.enqueue(MyATT.getContext(), termsAndConditionsIntent);
    }

    /**
     * cboResult must not be null, because unboxing a null Boolean throws.
     */
    public void showShopLander(Boolean cboResult) {

        if(cboResult) {
            // The flags are set before the suppression check, so they change even when the lander
            // is suppressed.
            isNewLoginFlow = true;
        } else {
            isNewLoginFlow = false;
        }

        cboFlowActive=true;
        accountTabVisited = false;

        // When suppressed, this returns before finishLoginFlow, which otherwise always runs.
        if (shopLanderSuppressed) {
            return;
        }
        if (!activityFinishing) {

            loginInProgress =false;
            FragmentManager fragmentManager = getSupportFragmentManager();
            boolean isFirstFrag = true;

            int count = fragmentManager.getBackStackEntryCount();
            // The top back stack entry is assumed to have a name. A back stack entry is only added
            // when the top entry is not already the lander, so repeated calls don't stack lander
            // entries.
            if (count > 0) {
                if (fragmentManager.getBackStackEntryAt(count - 1).getName().equalsIgnoreCase("shopLanderFragMainShowTransaction")) {
                    isFirstFrag = false;
                }
            }

            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Fragment shopLanderFrag = getSupportFragmentManager().findFragmentByTag("ShopLanderFragmentID");
            if (isFirstFrag) {
                transaction.addToBackStack("shopLanderFragMainShowTransaction");
            }
            if (shopLanderFrag != null) {
                shopLanderFrag.onDestroy();
                fragmentManager.beginTransaction().a(shopLanderFrag).c();
            }

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getSupportFragmentManager().b();
                }
            });

            ShopLanderFragment shopLanderFrag1 = new ShopLanderFragment();
            transaction.setCustomAnimations(R.animator.fade_in, R.animator.fade_out).b(R.id.content_layout, shopLanderFrag1, "ShopLanderFragmentID").c();
            fragmentManager.b();

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getSupportFragmentManager().b();
                    actionBarText.setVisibility(View.GONE);
                    invalidateOptionsMenu();
                    showNativeContent(true);
                    if (loadingDialog != null) {
                        loadingDialog.hide();
                    }
                }
            });

            // Landing completes 1000 ms later on this thread's looper.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    completeLanding();
                    if (DeviceHelper.isChatActive()) {
                        showStep(currentStep());
                    }
                }
            }, 1000);

        } else {
            // While the activity is finishing, no lander is shown and login is marked as still in
            // progress.
            loginInProgress =true;
        }

        finishLoginFlow();

    }

}
