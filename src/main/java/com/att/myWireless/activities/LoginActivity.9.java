package com.att.myWireless.activities;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.att.astb.lib.comm.auth.callback.AuthCallback;
import com.att.astb.lib.login.silentlogin.SilentLoginListener;
import com.att.myWireless.MyATT;
import com.att.myWireless.R;
import com.att.myWireless.controls.MyEditText;
import com.att.myWireless.core.ServiceLocator;
import com.att.myWireless.data.AppInfo;
import com.att.myWireless.data.AppPreferences;
import com.att.myWireless.data.StoreData;
import com.att.myWireless.data.TimeZoneLookupException;
import com.att.myWireless.fragments.OrderTrackerFragment;
import com.att.myWireless.location.LocationProvider;
import com.att.myWireless.model.AccountSwitchListener;
import com.att.myWireless.model.AccountType;
import com.att.myWireless.model.PdfType;
import com.att.myWireless.model.UserSession;
import com.att.myWireless.model.order.OrderEndpoints;
import com.att.myWireless.services.AlertsCallback;
import com.att.myWireless.services.BroadcastListener;
import com.att.myWireless.services.CboResultListener;
import com.att.myWireless.services.DownloadListener;
import com.att.myWireless.services.NotificationListener;
import com.att.myWireless.services.OrderTrackerListener;
import com.att.myWireless.services.ServiceCallback;
import com.att.myWireless.services.ServiceResultListener;
import com.att.myWireless.services.ServiceStatusListener;
import com.att.myWireless.services.TatsTokenListener;
import com.att.myWireless.services.TermsAndConditionsListener;
import com.att.myWireless.services.TimeZoneListener;
import com.att.myWireless.services.TimeZoneResultReceiver;
import com.att.myWireless.services.timezone.TimeZoneLookupService;
import com.att.myWireless.services.pdf.PDFDownloadListener;
import com.att.myWireless.services.pdf.PDFResultReceiver;
import com.att.myWireless.services.pdf.PdfResultListener;
import com.att.myWireless.services.pdf.PdfDownloadService;
import com.att.myWireless.services.pdf.PdfStatus;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.jayway.jsonpath.JsonPath;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

public class LoginActivity
        extends BaseActivity
        implements View.OnClickListener, AuthCallback, SilentLoginListener,
        MyEditText.OnEndEditListener, AccountSwitchListener, AlertsCallback,
        ServiceCallback, CboResultListener, ServiceResultListener, ServiceStatusListener, BroadcastListener,
        DownloadListener, NotificationListener, OrderTrackerListener, TatsTokenListener,
        TermsAndConditionsListener, PDFDownloadListener, PdfResultListener, TimeZoneListener,
        DefaultHardwareBackBtnHandler
{
    public static boolean alertCheckPending;
    public static String storeUpgradeAction = "GoToStoreUpgrade";
    public static String shopAndGoAction = "GoToShopAndGo";
    public static boolean activityFinishing;
    public static Dialog loadingDialog;
    private static boolean cssPending;
    /**
     * Static, so the location and time zone name outlive a recreated activity. An empty string
     * means unknown.
     */
    private static String timeZoneName = "";
    private static String lastLocation = "";
    public static boolean accountTabVisited;
    public static boolean bannerShown;
    private static boolean alertsPending;
    /**
     * Static and shared by all instances. submitMergeIds needs exactly four entries.
     */
    private static Map<String, String> mergeParams = new HashMap<>();
    public LocationProvider sessionManager;
    private Stack<Integer> backStack;
    private MenuItem optionsMenuItem;
    public PdfStatus pdfViewer;
    public ThinNativeWebAppInterface webAppInterface;
    private AppPreferences accountData = null;
    private ProgressDialog progressDialog = null;
    final Handler handler = new Handler();
    private PdfStatus cboPdfStatus = null;


    private class JsBridge {

        private Handler handler = new Handler();


        JsBridge() {
        }


        @JavascriptInterface
        public void clickOnAndroid(final String digits) {

            // WebView calls @JavascriptInterface methods on a background thread, so the message is
            // posted to this Handler, which runs it on the thread that built the bridge (its
            // Looper). Any exception is swallowed so a script call cannot crash the app.
            handler.post(new Runnable() {
                @Override
                public void run() {

                    try {

                        String result = "10 digit number:" + digits;
                        showMessage(result);

                    } catch (Exception ex) {
                        // ignored
                    }
                }
            });

        }

    }


    /**
     * Loads a URL in the web view, or starts a login first and keeps the destination for afterwards.
     *
     * @param controlUrlKey   path appended to the configured base URL, may be empty
     * @param query           optional query string
     * @param nativeWebUrlKey full URL, used when controlUrlKey is empty
     * @param isProduction    chooses which configured base URL controlUrlKey is appended to
     */
    public void loadUrlWithParams(String controlUrlKey, String query, String nativeWebUrlKey, boolean isProduction) {

        // These flags are set before any branch, so they hold even when the login path runs
        // instead of a load.
        urlLoadPending = true;
        useProductionUrl = isProduction;
        dispatchBackStackTransactions();
        setLoadingVisible(true);

        if (webModeEnabled) {
            // Example: with an empty controlUrlKey, nativeWebUrlKey "X" and query "a=1", the URL
            // is "X?a=1". If both keys are empty, only "?a=1" or an empty string is loaded.
            StringBuilder url = new StringBuilder();
            if (TextUtils.isEmpty(controlUrlKey)) {
                if (!TextUtils.isEmpty(nativeWebUrlKey)) {
                    url.append(nativeWebUrlKey);
                }
            } else {
                if (isProduction) {
                    url.append(UserSession.getInstance().getEnvironment().getProductionUrl());
                } else {
                    url.append(UserSession.getInstance().getEnvironment().getBaseUrl());
                }
                url.append(controlUrlKey);
            }
            if (!TextUtils.isEmpty(query)) {
                // "?" is always added, so the keys must not already carry a query string.
                url.append("?");
                url.append(query);
            }
            loadUrlInWebView(url.toString());
            setUrlLoading(true);
        } else {
            // If native mode is on and web mode is off, nothing is loaded here, but the loading
            // view from above stays visible.
            if (!nativeModeEnabled) {
                StringBuilder url = new StringBuilder();
                if (!TextUtils.isEmpty(controlUrlKey)) {
                    // save the destination and query, then log in
                    pendingUrlParam = controlUrlKey;
                    pendingUrlQuery = query;
                    submitLogin();
                } else if (!TextUtils.isEmpty(nativeWebUrlKey)) {
                    url.append(nativeWebUrlKey);
                    if (!TextUtils.isEmpty(query)) {
                        url.append("?");
                        url.append(query);
                    }
                    loadUrlInWebView(url.toString());
                    setUrlLoading(true);
                }
            }
        }
    }

    /**
     * Removes the alerts fragment and shows the account or login page; while the activity is
     * finishing, only marks the alerts as pending.
     */
    public void clearAlerts() {

        // While the activity is finishing, no fragment work is done. alertsPending records that
        // the alerts still have to be cleared.
        if (!activityFinishing) {
            alertsPending = false;
            FragmentManager fm = getSupportFragmentManager();
            Fragment alertsFrag = fm.findFragmentByTag("alertsFragment");
            int n = fm.getBackStackEntryCount();
            // Only the top back stack entry is popped, and only when it is the alerts show
            // transaction. Earlier entries are left alone.
            if (n > 0) {
                String fragTag = fm.getBackStackEntryAt(n - 1).getName();
                if (fragTag.equalsIgnoreCase("AlertsFragmentShowTransaction")) {
                    fm.popBackStack();
                }
            }
            fm.beginTransaction().remove(alertsFrag).commit();

            // The page switch is posted to the UI thread so this method can be called from any
            // thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setLoadingVisible(true);
                    if (isSignedIn()) {
                        showAccountPage();
                    } else {
                        showLoginPage();
                    }
                }
            });
        } else {
            alertsPending = true;
        }
    }

    /**
     * @param resultCode 0 when the service call succeeded
     * @param resultData data from the service
     */
    @Override
    public void onResult(int resultCode, Bundle resultData) {
        super.onResult(resultCode, resultData);
        // The progress dialog stays up while the account tab has been visited.
        if (!LoginActivity.accountTabVisited) {
            dismissProgressDialog();
        }
        clearPendingViews();
        populateGlobalNav();

        String intentAction = getIntentTarget(getIntent());
        // A successful result only acts on the shop-and-go or store-upgrade actions. Any failure
        // clears the store and passes any non-empty action on with a null store.
        if ((resultCode == 0) && (resultData != null)) {
            if (!TextUtils.isEmpty(intentAction)) {
                if (intentAction.equalsIgnoreCase(LoginActivity.shopAndGoAction) || intentAction.equalsIgnoreCase(LoginActivity.storeUpgradeAction)) {
                    dispatchBackStackTransactions();
                    hideAlertPreview();
                    closeSearch(false);
                    shopAndGoStore = (StoreData) resultData.getParcelable("ShopAndGoStoreData");
                    handleShopAndGoIntent(getIntent(), shopAndGoStore);
                }
            }
        } else {
            shopAndGoStore = null;
            if (!TextUtils.isEmpty(intentAction)) {
                dispatchBackStackTransactions();
                hideAlertPreview();
                closeSearch(false);
                handleShopAndGoIntent(getIntent(), null);
            }
        }

        // The intent target is read again after the handling above.
        if (!TextUtils.isEmpty(getIntentTarget(getIntent()))) {
            processIntentTarget();
        }

        // Post-authentication runs only when signed in, enabled, and after no auto login.
        if (isSignedIn()) {
            if (ServiceLocator.getInstance().isPostAuthEnabled()) {
                if (!this.autoLoginDone) {
                    startCboPostAuthentication(this.currentAccount, null);
                }
            }
        }
    }

    /**
     * Shows the order tracker on success, or the error message otherwise.
     * @param resultCode 0 when the service call succeeded
     * @param resultData data from the service
     */
    @Override
    public void onOrderStatusResult(int resultCode, Bundle resultData) {
        clearPendingViews();

        // The same key holds the parsed status on success and the error text on failure. A status
        // that does not parse shows nothing.
        if (resultCode == 0) {
            String orderTrackerResStr = resultData.getString("ORDER_STATUS_RESULT", null);
            String orderTrackerReqToken = resultData.getString("ORDER_TRACKER_REQ_TOKEN", null);
            OrderEndpoints.orderStatus = OrderEndpoints.parse(orderTrackerResStr);
            if (OrderEndpoints.orderStatus != null) {
                showOrderTrackerFragment(orderTrackerReqToken);
            }
        } else {
            String errorMessage = resultData.getString("ORDER_STATUS_RESULT", null);
            if (!TextUtils.isEmpty(errorMessage)) {
                OrderTrackerFragment.showError(errorMessage, this);
            }
        }
    }

    /**
     * Stores the payment terms and conditions when all of them were returned.
     * @param resultCode 0 when the service call succeeded
     * @param resultData data from the service
     */
    @Override
    public void onTermsResult(int resultCode, Bundle resultData) {
        clearPendingViews();
        if (resultCode == 0) {
            String term_link_label = resultData.getString("paymentsTnCLinkLabel", "");
            String term_condition_verbiage = resultData.getString("paymentsTnCVerbiage", "");
            String term_condition_id = resultData.getString("paymentsTnCId", "");
            String term_condition_key = resultData.getString("paymentsTnCKey", "");
            // The link label may be empty, but the other three values are required. Otherwise the
            // terms stored earlier are kept.
            if(!TextUtils.isEmpty(term_condition_verbiage) && !TextUtils.isEmpty(term_condition_id) && !TextUtils.isEmpty(term_condition_key)) {
                AppPreferences appPreferences = new AppPreferences(MyATT.getAppContext());
                appPreferences.setTermsLinkLabel(term_link_label);
                appPreferences.setTermsVerbiage(term_condition_verbiage);
                appPreferences.setTermsId(term_condition_id);
                appPreferences.setTermsKey(term_condition_key);
            }
        }
    }

    /**
     * Reads "$.Location" from the given JSON and, when it differs from the last one, starts a time zone lookup
     * for it. The last location is kept so that the same location is not looked up again.
     * @param json location data
     */
    public void handleLocationJson(String json) {
        if (!TextUtils.isEmpty(json)) {
            try {
                // A missing path or a value that is not a string throws. The catch below then
                // resets both values, so the next valid location is always looked up.
                String currLoc = (String) JsonPath.read(json, "$.Location");
                if (!TextUtils.isEmpty(currLoc)) {
                    // For an unchanged location no lookup is made, and the known time zone name is
                    // kept.
                    if (!lastLocation.contentEquals(currLoc)) {
                        // The old name is cleared before the lookup so it is not used for the new
                        // location while the result is still pending.
                        timeZoneName = "";
                        lastLocation = currLoc;
                        // get the timezone for the new location
                        TimeZoneResultReceiver resultReceiver =
                                new TimeZoneResultReceiver(new Handler());
                        resultReceiver.setListener(this);
                        TimeZoneLookupService service =
                                new TimeZoneLookupService(getApplicationContext(), this, resultReceiver);
                        service.lookup(currLoc);
                    }
                } else {
                    timeZoneName = "";
                    lastLocation = "";
                }
            } catch (Exception ex) {
                timeZoneName = "";
                lastLocation = "";
            }
        }
    }

    /**
     * Parses "key::value" pairs separated by "|" and, when an ID was replaced, updates the saved account.
     *
     * @param resultData update data
     */
    public void handleMobRegUpdate(String resultData) {
        // Example: "MOBREG_UPDATE|newId::a|removeId::b|savePassword::Y|authToken::t" gives
        // newLoginId "a", removeLoginId "b", saveCredentials "Y" and authToken "t". A null
        // resultData throws NullPointerException.
        String[] resultItems = resultData.split("\\|");
        String newLoginId = null;
        String removeLoginId = null;
        String saveCredentials = null;
        String authToken = null;
        for (String r : resultItems) {
            // An item counts only if it splits into exactly two parts. "k::" splits to one part,
            // and a value holding "::" splits to three, so both are ignored. A repeated key keeps
            // its last value.
            String[] keyValue = r.split("::");
            if (!keyValue[0].equals("MOBREG_UPDATE")) {
                if (keyValue.length == 2) {
                    String k = null;
                    String v = null;
                    for (int i = 0; i < 2; i++) {
                        if (i == 0) k = keyValue[i];
                        if (i == 1) v = keyValue[i];
                    }
                    if (k.equals("removeId")) removeLoginId = v;
                    if (k.equals("newId")) {
                        newLoginId = v;
                    }
                    if (k.equals("savePassword")) saveCredentials = v;
                    if (k.equals("authToken")) {
                        authToken = v;
                    }
                    k.equals("webToken");
                }
            }
        }

        // The saved account changes only when both a new and a removed ID came back. The entry is
        // removed while it still holds the collected input, and then saved again under the new ID.
        if (!TextUtils.isEmpty(newLoginId) && !TextUtils.isEmpty(removeLoginId)) {
            // mob registration did a replacement of the old id with a new one
            currentAccount = collectLoginInput();
            accountData.removeAccount(currentAccount);
            currentAccount.setUserId(newLoginId);
            currentAccount.setLoginId(newLoginId);
            currentAccount.setLoginType(AccountType.Slid.toString());
            // "Y" stores the token only when one was sent. "N" turns off both saving flags. Any
            // other value keeps the flags as collected.
            if ("Y".equalsIgnoreCase(saveCredentials)) {
                if (!TextUtils.isEmpty(authToken)) {
                    currentAccount.setAuthToken(authToken);
                    currentAccount.setTokenSaved(true);
                    currentAccount.setSavedToken(currentAccount.getAuthToken());
                    currentAccount.setSavePassword(true);
                }
            } else if ("N".equalsIgnoreCase(saveCredentials)) {
                currentAccount.setSavePassword(false);
                currentAccount.setTokenSaved(false);
            }
            accountData.saveAccount(currentAccount);
            refreshAccountList();
        }
    }

    /**
     * Starts downloading a PDF.
     */
    public void downloadPdf(PdfType type, String ctn, String statementDate) {
        PDFResultReceiver resultReceiver =
                new PDFResultReceiver(this, new Handler());
        PdfDownloadService service =
                new PdfDownloadService(getApplicationContext(), this, resultReceiver);
        service.download(type, ctn, statementDate);
    }

    /**
     * Stores the given login ID; when it differs from the stored one, or is empty, the web view cache
     * and web data are cleared.
     * @param login login ID
     */
    public void updateLoginId(String login) {
        // IDs are compared ignoring case, so a change only in case neither clears web data nor
        // updates the stored ID.
        if (!TextUtils.isEmpty(login)) {
            String currentId = accountData.getLastLoginId();
            if (!TextUtils.isEmpty(currentId)) {
                if (!login.equalsIgnoreCase(currentId)) {
                    webView.clearCache(true);
                    clearWebData();
                    accountData.setLastLoginId(login);
                }
            } else {
                accountData.setLastLoginId(login);
            }
        } else {
            webView.clearCache(true);
            clearWebData();
        }
    }

    /**
     * Opens the downloaded PDF through the app's PDF content provider, or tells the user that the download failed.
     * @param folder file name in internal storage
     */
    public void openPdf(String folder) {
        clearPendingViews();

        // pdfViewer must be set before this call, because a switch on a null enum throws
        // NullPointerException.
        switch (pdfViewer) {
            case SUCCESS:
                try {
                    // A missing file is thrown into the catch so it ends in the failure path.
                    if (!getApplicationContext().getFileStreamPath(folder).exists()) {
                        throw new TimeZoneLookupException("Could not find PDF in internal storage");
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.parse("content://com.att.myWireless.providers.pdf/" + folder),
                            "application/pdf");
                    // Lets the viewer read this content URI without other access to the provider.
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    // resolveActivityInfo returns null when no app handles the intent. The
                    // exception that follows is caught, and the failure dialog is shown.
                    ActivityInfo info = intent.resolveActivityInfo(getPackageManager(), intent.getFlags());
                    if (info.exported) {
                        startActivity(intent);
                    } else {
                        new AlertDialog.Builder(this).setTitle(R.string.pdf_noviewer_title).setMessage(R.string.pdf_noviewer_message)
                                .setCancelable(false).setIcon(R.drawable.ic_dialog_about)
                                .setPositiveButton(R.string.button_yes, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        Intent goToMarket = new Intent(Intent.ACTION_VIEW);
                                        goToMarket.setData(Uri.parse("market://search?q=PDF Viewer"));
                                        startActivity(goToMarket);
                                    }
                                })
                                .setNegativeButton(R.string.button_no, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).create().show();
                    }
                    // A successful open returns here. Only an exception falls through into the
                    // FAILURE case.
                    return;

                } catch (Exception ex) {
                    cboPdfStatus = PdfStatus.FAILURE;
                }
                // an error while opening the file goes on to the failure dialog
            case FAILURE:
                new AlertDialog.Builder(this).setTitle(R.string.pdf_download_failed_title)
                        .setMessage(R.string.pdf_download_failed_message)
                        .setCancelable(false).setIcon(R.drawable.ic_dialog_about)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create().show();
                break;
            default:
                break;
        }
    }

    /**
     * Clears the pending flag and opens the downloaded PDF, or tells the user that the download failed.
     * @param folder file name in internal storage
     */
    public void openPdfAfterDownload(String folder) {
        // The pending flag is cleared before any dialog, whatever the status.
        cssPending = false;
        clearPendingViews();

        // Unlike openPdf, this switch does not fall through. An error only sets cboPdfStatus to
        // FAILURE and shows no dialog in this call.
        switch (cboPdfStatus) {
            case SUCCESS:
                try {
                    if (!getApplicationContext().getFileStreamPath(folder).exists()) {
                        throw new TimeZoneLookupException("Could not find PDF in internal storage");
                    }

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.parse("content://com.att.myWireless.providers.pdf/" + folder),
                            "application/pdf");
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    ActivityInfo info = intent.resolveActivityInfo(getPackageManager(), intent.getFlags());
                    if (info.exported) {
                        startActivity(intent);
                    } else {
                        new AlertDialog.Builder(this).setTitle(R.string.pdf_noviewer_title)
                                .setMessage(R.string.pdf_noviewer_message).setCancelable(false)
                                .setIcon(R.drawable.ic_dialog_about)
                                .setPositiveButton(R.string.button_yes, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        Intent goToMarket = new Intent(Intent.ACTION_VIEW);
                                        goToMarket.setData(Uri.parse("market://search?q=PDF Viewer"));
                                        startActivity(goToMarket);
                                    }
                                })
                                .setNegativeButton(R.string.button_no, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).create().show();
                    }

                } catch (Exception ex) {
                    cboPdfStatus = PdfStatus.FAILURE;
                }
                break;
            case FAILURE:
                new AlertDialog.Builder(this).setTitle(R.string.pdf_download_failed_title)
                        .setMessage(R.string.pdf_download_failed_message).setCancelable(false)
                        .setIcon(R.drawable.ic_dialog_about)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create().show();
                break;
            default:
                break;
        }
    }

    public void hideProgressDialog() {
        // Posted to the UI thread so it can be called from any thread. The null check makes
        // repeated calls harmless.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null) {
                    progressDialog.hide();
                    progressDialog = null;
                }
            }
        });
    }

    /**
     * Shows a full-screen wait dialog with a spinning image.
     * @param addLogo whether the status message and logo are shown
     */
    public void showProgressDialog(boolean addLogo) {
        // only when signed out, not finishing, and no other progress or loading dialog is showing
        if ((!isSignedIn()) && (!isFinishing()) && ((progressDialog == null) || (!progressDialog.isShowing())) && !isDialogShowing()) {
            LayoutInflater inflater = LayoutInflater.from(getBaseContext());
            View waitView = inflater.inflate(R.layout.wait_screen_with_banner, null);
            if (!addLogo) {
                waitView.findViewById(R.id.statusMessage).setVisibility(View.GONE);
                waitView.findViewById(R.id.logoLayout).setVisibility(View.GONE);
            }
            progressDialog = new ProgressDialog(this, android.R.style.Theme_Translucent);
            progressDialog.show();
            ImageView spinner = (ImageView) waitView.findViewById(R.id.progressImage);
            Animation rotation = AnimationUtils.loadAnimation(getBaseContext(), R.anim.rotation_repeat);
            spinner.startAnimation(rotation);
            progressDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            progressDialog.setContentView(waitView);
        }
    }

    /**
     * @return whether the loading dialog exists and is showing
     */
    public boolean isDialogShowing() {
        // loadingDialog is static, so this sees a dialog shown by any instance.
        return (LoginActivity.loadingDialog != null) && LoginActivity.loadingDialog.isShowing();
    }

    /**
     * @return whether the preferences hold a saved login
     */
    public boolean hasSavedLogin() {
        // Preferences are created lazily because this can run before accountData is set.
        if (accountData == null) {
            accountData = new AppPreferences(this);
        }
        return accountData.isLoginSaved();
    }

    /**
     * When both IDs and tokens are present, opens the merge-ID page with them; always dismisses the merge banner.
     */
    private void submitMergeIds() {
        // Runs only with exactly four entries (mergeIdOne, mergeTokenOne, mergeIdTwo,
        // mergeTokenTwo). Values are appended as they are, without URL encoding.
        if (mergeParams != null && mergeParams.size() == 4) {
            StringBuffer paramBuf = new StringBuffer("?origination_point=SaveIDs");
            String firstPrimarySLI = mergeParams.get("mergeIdOne");
            String firstToken = mergeParams.get("mergeTokenOne");
            String nonPrimarySLI = mergeParams.get("mergeIdTwo");
            String secondToken = mergeParams.get("mergeTokenTwo");
            paramBuf.append("&AID1=" + firstPrimarySLI);
            paramBuf.append("&Token1=" + firstToken);
            paramBuf.append("&AID2=" + nonPrimarySLI);
            paramBuf.append("&Token2=" + secondToken);
            paramBuf.append("&device_type=android");
            paramBuf.append("&return_url=" + MyATT.getConfig().getValue("MERGE_ID_RETURN_URL"));
            // Example: the configured merge URL followed by
            // "?origination_point=SaveIDs&AID1=..&Token1=..&AID2=..&Token2=..&device_type=android&return_url=..".
            String finalUrl = MyATT.getConfig().getValue("MERGE_ID_PROD_URL") + paramBuf;

            setUpPreLoginLinksWebView();

            if (loginWebView != null) {
                loadAuthUrl(finalUrl);
                setWebViewLoading(true);
            }
        }
        // clear the merge banner
        dismissMergeIdBanner();
    }

    /**
     * Reads status_code, SaveID and DeleteID from the merge result URL and acts on the status.
     * @param url merge result URL
     */
    private void handleMergeResult(String url) {
        // Example: "...&status_code=0&SaveID=a&DeleteID=b" removes with deleteId "b" and saveId
        // "a". Each value is read after the first "=" of its "&" piece, and a later match
        // overwrites an earlier one.
        if (url.contains("status_code=")) {
            String statusCode = "";
            String saveId = "";
            String deleteId = "";
            String requestElements[] = url.split("&");
            for (String requestElement : requestElements) {
                if (requestElement.contains("status_code=")) {
                    statusCode = requestElement.substring(requestElement.indexOf("=") + 1);
                }
                if (requestElement.contains("SaveID=")) {
                    saveId = requestElement.substring(requestElement.indexOf("=") + 1);
                }
                if (requestElement.contains("DeleteID=")) {
                    deleteId = requestElement.substring(requestElement.indexOf("=") + 1);
                }
            }
            if (!TextUtils.isEmpty(statusCode)) {
                if (accountData == null) {
                    accountData = new AppPreferences(this);
                }
                // Status "0" acts only when a DeleteID is present. Codes 101, 102 and 103 set the
                // merge-failed flag, and any other code is ignored.
                if (statusCode.equalsIgnoreCase("0") && !TextUtils.isEmpty(deleteId)) {
                    removeSavedAccount(deleteId, saveId);
                } else if (statusCode.equalsIgnoreCase("101") ||
                        statusCode.equalsIgnoreCase("102") ||
                        statusCode.equalsIgnoreCase("103")) {
                    accountData.setMergeFailed(true);
                }
            }
        }
    }

    public void openNativeLogin()
    {
        // collect the url
        if (nativeLoginView != null) {
            nativeLoginView.setVisibility(View.GONE);
        }
        StringBuilder url = new StringBuilder();
        // Example: "<native login URL>?&d=android&l=<locale>&origination_point=nativelogin", then
        // touch_id and appVersion.
        url.append(UserSession.getInstance().getEnvironment().getNativeLoginUrl()).append("?");
        url.append("&d=").append("android");
        url.append("&l=").append(AppInfo.getLocale());
        url.append("&origination_point=").append("nativelogin");

        // touch_id is added only when touch ID is enabled and the type is "guest" ("n") or
        // "authenticated" ("y"). Otherwise it is left out.
        if(accountData.isTouchIdEnabled() && accountData.getTouchIdAuthType().equalsIgnoreCase("guest")) {
            url.append("&touch_id=").append("n");
        } else if(accountData.isTouchIdEnabled() && accountData.getTouchIdAuthType().equalsIgnoreCase("authenticated")){
            url.append("&touch_id=").append("y");

        }
        url.append("&appVersion=").append("6.9.3");

        // load it within the predefined login webview
        setUpPreLoginLinksWebView();

        if (loginWebView != null) {
            loadAuthUrl(url.toString());
            setWebViewLoading(true);
            // The alert check is marked pending only when the login view exists to load the page.
            alertCheckPending = true;
        }
    }

}
