/*
 * Home screen for a logged-in account. It builds four menu rows (bill/pay, usage, features, more)
 * with labels from the LandingPage helper, and shows the account nickname and change button
 * depending on login type and account count. Promotion images rotate in a ViewFlipper that is
 * rebuilt on every onResume and can be paged with left/right gestures matched against a raw
 * gesture library. Taps on the first three menu rows and on promos run long-running operations
 * through the base class, and updateResultsInUi opens the next activity according to the type of
 * result it receives. Clicking a promo with a tracking code starts the shared promo tracking
 * timer. Back on a single non-Slid account asks to log out instead of leaving.
 */
package com.att.myWireless.activity.home;

import android.content.Intent;
import android.content.res.Configuration;
import android.gesture.Gesture;
import android.gesture.GestureLibraries;
import android.gesture.GestureLibrary;
import android.gesture.GestureOverlayView;
import android.gesture.Prediction;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.att.myWireless.BasicActivity;
import com.att.myWireless.R;
import com.att.myWireless.activity.features.FeaturesActivity;
import com.att.myWireless.activity.features.FeaturesDetailActivity;
import com.att.myWireless.activity.more.MoreMenuActivity;
import com.att.myWireless.activity.more.MoreMenuListAdapter;
import com.att.myWireless.activity.more.MoreMenuOperation;
import com.att.myWireless.activity.more.PaperlessBillingLandingPageActivity;
import com.att.myWireless.cms.login.LandingPage;
import com.att.myWireless.cms.login.LandingPageMore;
import com.att.myWireless.cms.login.NavigationBarTitles;
import com.att.myWireless.data.features.FeatureCtnList;
import com.att.myWireless.data.login.AccountType;
import com.att.myWireless.data.login.LoginData;
import com.att.myWireless.dialog.DialogUtils;
import com.att.myWireless.model.PromoData;
import com.att.myWireless.model.WirelessModel;
import com.att.myWireless.util.CMSClassLoader;
import com.att.myWireless.util.Logger;
import com.att.myWireless.util.PromoTrackingTimerUtil;

import java.util.ArrayList;

/**
 * The activity is the click, focus and gesture listener for its own views, so one onClick and one
 * onFocusChange dispatch on view ids for all of them.
 */
public class HomeActivity extends HomeMenuActivity implements HomeMenu, View.OnClickListener, KeyEvent.Callback,
        View.OnFocusChangeListener, GestureOverlayView.OnGesturePerformedListener {

    /**
     * View id given to every promo ImageView so onClick routes all promo taps through one case;
     * the promo number itself travels in the view tag.
     */
    private static final int promo_image = 99990;
    /**
     * Reassigned by each displayPromo call; gesture paging does nothing while it is still null.
     */
    private ViewFlipper promoFlipper = null;
    /**
     * Stays null if building the view throws in onCreate, and onResume then skips promo display.
     */
    private ViewGroup contentView = null;
    private LandingPage landingPageHelper = null;
    /**
     * Loaded from a raw resource in onCreate; onGesturePerformed matches drawn gestures against
     * it.
     */
    private GestureLibrary promoGestureLib;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The helper must exist before createContentView runs, because that method reads the
            // menu labels from it.
            landingPageHelper = CMSClassLoader.getCMSClass(LandingPage.class);
            contentView = createContentView();
            setContentView(contentView);

            promoGestureLib = GestureLibraries.fromRawResource(this, R.raw.swipe_left_right_gesture);
            // load() returns false when the library cannot be read, and the activity then
            // finishes.
            if (!promoGestureLib.load()) {
                Logger.error("", "Promo gestures not loaded.");
                finish();
            }
        }
        catch (Exception e) {
            // Any setup failure is only logged here, so the activity can carry on with contentView
            // or the gesture library unset.
            Logger.log("HomeActivity.onCreate", e.toString());
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Promos are rebuilt on each resume, not only at creation; a null content view means setup
        // failed, and nothing is shown.
        if (contentView == null) {
            Logger.log("", "cannot resume home activities...");

        }
        else {
            Logger.log("", "resume home activities...");
            displayPromo();
        }
    }

    public ViewGroup createContentView() {

        NavigationBarTitles navTitle = CMSClassLoader
                .getCMSClass(NavigationBarTitles.class);

        // Inflated without a parent; the caller sets the returned group as the activity content.
        ViewGroup contentView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.home,
                null);

        TextView titleText = contentView.findViewById(R.id.pageTitle);
        titleText.setText(navTitle.getPageWirelessHomeLabel());

        LinearLayout billpaymenu = contentView.findViewById(R.id.billpaymenu);
        LinearLayout usagemenu = contentView.findViewById(R.id.usagemenu);
        LinearLayout featuresmenu = contentView.findViewById(R.id.featuresmenu);
        LinearLayout moremenu = contentView.findViewById(R.id.moremenu);

        // Each menu row uses this activity as click and focus listener, and onFocusChange swaps
        // its icon, label colour and arrow by row id.
        billpaymenu.setOnClickListener(this);
        billpaymenu.setOnFocusChangeListener(this);
        ((ImageView) billpaymenu.findViewById(R.id.icon)).setImageResource(R.drawable.ico_main_billpay);
        ((TextView) billpaymenu.findViewById(R.id.label)).setText(landingPageHelper
                .getGroup1BillAndPayActionTypeLabel());

        usagemenu.setOnClickListener(this);
        usagemenu.setOnFocusChangeListener(this);
        ((ImageView) usagemenu.findViewById(R.id.icon)).setImageResource(R.drawable.ico_main_usage);
        ((TextView) usagemenu.findViewById(R.id.label)).setText(landingPageHelper.getGroup1UsageActionTypeLabel());

        featuresmenu.setOnClickListener(this);
        featuresmenu.setOnFocusChangeListener(this);
        ((ImageView) featuresmenu.findViewById(R.id.icon))
                .setImageResource(R.drawable.ico_main_features);
        ((TextView) featuresmenu.findViewById(R.id.label))
                .setText(landingPageHelper.getGroup1FeaturesActionTypeLabel());

        moremenu.setOnClickListener(this);
        moremenu.setOnFocusChangeListener(this);
        ((ImageView) moremenu.findViewById(R.id.icon)).setImageResource(R.drawable.ico_main_more);
        ((TextView) moremenu.findViewById(R.id.label)).setText(landingPageHelper.getGroup1MoreActionTypeLabel());
        // setup gestures for promos
        GestureOverlayView gestures = contentView.findViewById(R.id.promoGesturesOverlay);
        // Swipes drawn over the promo area are delivered to onGesturePerformed.
        gestures.addOnGesturePerformedListener(this);

        // Set the Sub-Title bar message
        LoginData.AccountInfo accountInfo = getCurrentAccountInfo();
        // A failure in the account section is caught, leaving that part as inflated while the rest
        // of the view is still returned.
        try {

            // Set the message if its a Slid login or Account login
            if (accountInfo != null) {

                View changeLayoutView = contentView.findViewById(R.id.changeLayout);

                // The number of accounts in the login data decides whether the change button
                // appears for a SLID login.
                int accountsCount = WirelessModel.getWirelessModel().getLoginManager().getLoginData().getAllAccounts().size();
                changeLayoutView.setVisibility(View.VISIBLE);

                // For a SLID login (any case) the nickname is shown. With exactly one account the
                // change button is hidden; with more, e.g. 3, it is shown and wired to onClick,
                // which finishes this screen. With zero accounts neither branch touches it. Other
                // login types hide both the nickname and the button.
                if (WirelessModel.getWirelessModel().getLoginManager().getLoginData()
                        .getLoginType().equalsIgnoreCase("SLID")) {
                    TextView nickName = contentView.findViewById(R.id.nickName);
                    nickName.setText(accountInfo.getNickName());
                    changeLayoutView.setVisibility(View.VISIBLE);
                    if (accountsCount == 1) {
                        contentView.findViewById(R.id.changeBtn).setVisibility(View.GONE);
                    }
                    else if(accountsCount > 1) {
                        contentView.findViewById(R.id.changeBtn).setVisibility(View.VISIBLE);
                        contentView.findViewById(R.id.changeBtn).setOnClickListener(this);
                    }
                }
                else {
                    contentView.findViewById(R.id.nickName).setVisibility(View.GONE);
                    contentView.findViewById(R.id.changeBtn).setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return contentView;
    }

    /**
     * Rebuilds the flipper from the model's PromoData. It clears old views and sets the interval
     * and animations only when there is more than one promo. It then adds one clickable ImageView
     * per promotion with a non-blank image path and starts flipping. Any failure, including
     * missing data or a missing flipper, is caught here, and the screen then shows no new promos.
     */
    private void displayPromo() {
        try {
            PromoData promoData = WirelessModel.getWirelessModel().getPromoData();
            promoFlipper = (ViewFlipper) findViewById(R.id.promoFlipper);
            // A negative count counts as missing data; throwing jumps straight to the catch below
            // and leaves the flipper untouched.
            if (promoData == null || promoData.getPromotionsCount() < 0 || promoFlipper == null) {
                throw new Exception("promoData is null or promoFilipper is not found. No ad will be displayed");
            }

            final int promotionsCount = promoData.getPromotionsCount();

            // Clearing first keeps repeated onResume calls from stacking duplicate images.
            promoFlipper.removeAllViews();

            int flippingTime = promoData.getPromoRotationTimeInMilliSec();
            // A rotation time of zero or less falls back to 4000 ms.
            if (flippingTime <= 0) {
                flippingTime = 4000;
                Logger.log("", "flippingTime is null in promo data. Setting default "
                        + flippingTime + " millisec.");
            }

            // A single promo gets no interval or animations, though startFlipping is still called
            // below.
            if (promotionsCount > 1) {
                promoFlipper.setFlipInterval(flippingTime);
                promoFlipper.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.push_up_in));
                promoFlipper.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.push_left_out));
            }

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            layoutParams.gravity = Gravity.CENTER;

            // Promotions are numbered from 1 to the count inclusive, e.g. a count of 3 queries 1,
            // 2 and 3; the same number is stored as the view tag for onClick.
            for (int i = 1; i <= promotionsCount; i++) {
                ImageView promoImageView = new ImageView(this);

                String imagePath = promoData.getPromotionImagePath(i);
                // Blank paths are skipped, so the flipper can end up with fewer children than the
                // count.
                if (imagePath == null || imagePath.trim().length() == 0) {
                    continue;
                }
                // replaceFirst takes its first argument as a regular expression and rewrites the
                // first match, e.g. "img/offer.png" becomes "img/offer_promo.png".
                imagePath = imagePath.replaceFirst(".png", "_promo.png");

                if (imagePath != null) {
                    Logger.log("", "Loading image for promo# " + i + ", path="
                            + imagePath);
                    // Every promo view shares the promo_image id, and the tag alone tells onClick
                    // which promotion was tapped.
                    promoImageView.setOnClickListener(this);
                    promoImageView.setTag(i);
                    promoImageView.setId(promo_image);
                    promoImageView.setLayoutParams(layoutParams);
                    promoImageView.setClickable(true);

                    // SetPromoImage is started with this view and path, and the view is added to
                    // the flipper right after.
                    new SetPromoImage(promoImageView).execute(imagePath);

                    promoFlipper.addView(promoImageView);
                }
            }
            promoFlipper.startFlipping();

        }
        catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void updateMessageCount(TextView msgCounterView) {}

    @Override
    public void onClick(View v) {

        Logger.log("HomeActivity.java/onClick tn/userId", " "
                + WirelessModel.getWirelessModel().getUserId());

        // Bill/pay, usage and features each run a HomeMenuOperation keyed by the current account
        // and the clicked row id, with the same progress message.
        switch (v.getId()) {
            case R.id.billpaymenu:
                Logger.log("HomeActivity.onClick", "click on billpaymenu");
                super.runLongRunningOperation(new HomeMenuOperation(currentAccountId, v.getId()),
                        getResources().getString(R.string.progress_gather_info));
                break;
            case R.id.usagemenu:
                Logger.log("HomeActivity.onClick", "click on usagemenu");
                super.runLongRunningOperation(new HomeMenuOperation(currentAccountId, v.getId()),
                        getResources().getString(R.string.progress_gather_info));
                break;
            case R.id.featuresmenu:
                Logger.log("HomeActivity.onClick", "click on featuresmenu");
                super.runLongRunningOperation(new HomeMenuOperation(currentAccountId, v.getId()),
                        getResources().getString(R.string.progress_gather_info));
                break;
            case R.id.moremenu:
                Logger.log("More Activity.onClick", "click on Activity");
                // More opens its menu activity directly, without a background operation.
                DialogUtils.gotoMenuActivity(this, MoreMenuActivity.class);
                break;
            case promo_image:
                Object adIdObj = v.getTag();
                // The tag set in displayPromo holds the 1-based promo number; any other tag is
                // only logged.
                if (adIdObj instanceof Integer) {
                    int adNo = ((Integer) adIdObj).intValue();
                    Logger.log("", "Got promo ID from tag: " + adNo);

                    PromoData promoData = WirelessModel.getWirelessModel().getPromoData();
                    LandingPageMore moreHelper = new LandingPageMore();
                    String promoAction = promoData.getPromotionAction(adNo);
                    Logger.log("HomeActivity.onClick", "click on promo.. action: "
                            + promoAction);

                    String trackingCode = promoData.getPromotionTrackingCode(adNo);
                    // A non-blank tracking code is stored as the first promo tracking code, and
                    // the shared timer is started before navigating.
                    if (trackingCode != null && trackingCode.trim().length() > 0) {
                        setTrackingCode(trackingCode, true);
                        startTimer();
                    } else {
                        Logger.log("", "trackingCode is null, tracking not done.");
                    }
                    
                    String destinationURL = promoData.getPromotionDestinationURL(adNo);
                    // Precedence: a non-blank destination URL opens through ACTION_VIEW. Otherwise
                    // the action "PBO" (any case) runs the paperless billing item through
                    // MoreMenuOperation. Any other action, including null, goes to
                    // PromotionOperation.
                    if (destinationURL != null && destinationURL.trim().length() > 0) {
                        Logger.log("", "Got an external url from promo: " + destinationURL);
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(destinationURL));
                        startActivity(intent);
                    }
                    else if (promoAction != null && promoAction.equalsIgnoreCase("PBO")) {
                        MoreMenuListAdapter.ListItem listItem = new MoreMenuListAdapter.ListItem("Paperless billing",
                                moreHelper.getPagePaperlessBillingLabel(),
                                R.drawable.ico_paperless_billing, PaperlessBillingLandingPageActivity.class, null);

                        super.runLongRunningOperation(new MoreMenuOperation(currentAccountId, listItem),
                                getResources().getString(R.string.progress_gather_info));

                    } else {
                        super.runLongRunningOperation( new PromotionOperation(currentAccountId,
                                promoAction),
                                getResources().getString(R.string.progress_gather_info));
                    }
                }
                else {
                    Logger.error("", "OnAd click, Cannt find promo ID or not int: "
                            + adIdObj);
                }
                break;
            case R.id.changeBtn:
                // Finishes the home screen; this button is wired only for SLID logins with more
                // than one account.
                finish();
                break;             
            default:
                break;
        }
    }

    /**
     * ViewFlipper wraps around, so moving past the last promo returns to the first.
     */
    private void promoGotoNext() {
        if (promoFlipper != null) {
            promoFlipper.showNext();
        }
    }

    private void promoGotoPrevious() {
        if (promoFlipper != null) {
            promoFlipper.showPrevious();
        }
    }

    /**
     * Sets the tracking code and status of first promo tracking.
     * @param trackingCode the promo tracking code
     * @param isFirstPromoTrackingCode - True if this is the first promo tracking code.
     */
    private void setTrackingCode(String trackingCode, boolean isFirstPromoTrackingCode) {
        // Both values go into the single PromoTrackingTimerUtil held by the model, so it keeps
        // only the most recently clicked promo's code.
        PromoTrackingTimerUtil promoTrackingTimerUtil =
                WirelessModel.getWirelessModel().getPromoTrackingTimerUtil();
        promoTrackingTimerUtil.setTrackingCode(trackingCode);
        promoTrackingTimerUtil.setFirstPromoTrackingCode(isFirstPromoTrackingCode);
    }

    /**
     * Starts the timer for promo tracking.
     */
    private void startTimer() {
        PromoTrackingTimerUtil promoTrackingTimerUtil =
                WirelessModel.getWirelessModel().getPromoTrackingTimerUtil();
        promoTrackingTimerUtil.startTimer();
    }

    @Override
    public void updateResultsInUi(Object operationResults) {

        // The result type picks the next screen: a ListItem opens its own target activity, a
        // FeatureCtnList opens FeaturesActivity, and a FeatureInfo opens FeaturesDetailActivity.
        // Null or any other type does nothing.
        if (operationResults != null && operationResults instanceof MoreMenuListAdapter.ListItem) {
            MoreMenuListAdapter.ListItem result = (MoreMenuListAdapter.ListItem) operationResults;
            DialogUtils.gotoMenuActivity(this, result.getGoToActivityClass());
        }
        if (operationResults != null && operationResults instanceof FeatureCtnList) {
            DialogUtils.gotoMenuActivity(this, FeaturesActivity.class);
        }
        if (operationResults != null
                && operationResults instanceof FeatureCtnList.FeatureGroup.FeatureInfo) {
            DialogUtils.gotoMenuActivity(this, FeaturesDetailActivity.class);
        }

    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        // Hides every menu item id reported by the base class; returning true still lets the menu
        // be displayed.
        int[] menuItems = super.getMenuItems();

        for (int i = 0; i < menuItems.length; i++) {
            MenuItem item = menu.findItem(menuItems[i]);
            item.setVisible(false);
        }

        return true;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled;

        LoginData loginData = WirelessModel.getWirelessModel().getLoginManager().getLoginData();
        // Back on a login with exactly one account whose type is not Slid shows a logout alert and
        // consumes the key. Every other key or case goes to the base class.
        if (loginData != null && loginData.getAllAccounts().size() == 1 && keyCode == KeyEvent.KEYCODE_BACK
                && !loginData.getLoginType().equals(AccountType.Slid.toString())) {
            super.showAlert(new BasicActivity.LogoutAlert(this, currentAccountId));
            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    @Override
    public void onGesturePerformed(GestureOverlayView overlay, Gesture gesture) {
        // recognize orders predictions by score, best first. Only the top one is used, and only
        // when its score exceeds 1.0: "swipe_left" shows the previous promo and "swipe_right" the
        // next.
        ArrayList<Prediction> predictions = promoGestureLib.recognize(gesture);

        // We want at least one prediction
        if (predictions.size() > 0) {
            Prediction prediction = predictions.get(0);
            // We want at least some confidence in the result
            if (prediction.score > 1.0) {
                String action = prediction.name;
                if ("swipe_left".equals(action)) {
                    promoGotoPrevious();
                } else if ("swipe_right".equals(action)) {
                    promoGotoNext();
                }
            }
        }
    }
    @Override
    protected void onStop() {
        super.onStop();
        Logger.log("ProgressDialog", "OnStop from HomeActivity");
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // A focused row switches to the orange icon variant, orange label and orange arrow, and
        // losing focus restores the blue set; ids not listed are ignored.
        switch (v.getId()) {
            case R.id.billpaymenu:
                if (hasFocus) {
                    ((ImageView) v.findViewById(R.id.icon)).setImageResource(R.drawable.ico_main_billpay_orange);
                    ((TextView) v.findViewById(R.id.label)).setTextColor(getResources().getColor(R.color.Orange));
                    v.findViewById(R.id.arrow).setBackgroundResource(R.drawable.ico_orange_arrow);
                } else {
                    ((ImageView) v.findViewById(R.id.icon)).setImageResource(R.drawable.ico_main_billpay);
                    ((TextView) v.findViewById(R.id.label)).setTextColor(getResources().getColor(R.color.Blue));
                    v.findViewById(R.id.arrow).setBackgroundResource(R.drawable.ico_blue_arrow);
                }
                break;
            case R.id.usagemenu:
                if (hasFocus) {
                    ((ImageView) v.findViewById(R.id.icon)).setImageResource(R.drawable.ico_main_usage_orange);
                    ((TextView) v.findViewById(R.id.label)).setTextColor(getResources().getColor(R.color.Orange));
                    v.findViewById(R.id.arrow).setBackgroundResource(R.drawable.ico_orange_arrow);
                } else {
                    ((ImageView) v.findViewById(R.id.icon)).setImageResource(R.drawable.ico_main_usage);
                    ((TextView) v.findViewById(R.id.label)).setTextColor(getResources().getColor(R.color.Blue));
                    v.findViewById(R.id.arrow).setBackgroundResource(R.drawable.ico_blue_arrow);
                }
                break;
            case R.id.featuresmenu:
                if (hasFocus) {
                    ((ImageView) v.findViewById(R.id.icon)).setImageResource(R.drawable.ico_main_features_orange);
                    ((TextView) v.findViewById(R.id.label)).setTextColor(getResources().getColor(R.color.Orange));
                    v.findViewById(R.id.arrow).setBackgroundResource(R.drawable.ico_orange_arrow);
                } else {
                    ((ImageView) v.findViewById(R.id.icon)).setImageResource(R.drawable.ico_main_features);
                    ((TextView) v.findViewById(R.id.label)).setTextColor(getResources().getColor(R.color.Blue));
                    v.findViewById(R.id.arrow).setBackgroundResource(R.drawable.ico_blue_arrow);
                }
                break;
            case R.id.moremenu:
                if (hasFocus) {
                    ((ImageView) v.findViewById(R.id.icon)).setImageResource(R.drawable.ico_main_more_orange);
                    ((TextView) v.findViewById(R.id.label)).setTextColor(getResources().getColor(R.color.Orange));
                    v.findViewById(R.id.arrow).setBackgroundResource(R.drawable.ico_orange_arrow);
                } else {
                    ((ImageView) v.findViewById(R.id.icon)).setImageResource(R.drawable.ico_main_more);
                    ((TextView) v.findViewById(R.id.label)).setTextColor(getResources().getColor(R.color.Blue));
                    v.findViewById(R.id.arrow).setBackgroundResource(R.drawable.ico_blue_arrow);
                }
                break;
        }
    }
}
