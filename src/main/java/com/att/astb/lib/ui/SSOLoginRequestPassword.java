/*
 * Shows a sign-in screen that asks only for the password of a known user ID, builds all of its
 * views in code, submits the credentials through a LoginManager and finishes with a result code.
 * onCreate restores saved state, picks English or Spanish, reads the user ID from the intent and
 * calls initViews, which runs setupViews: two XML asset files are parsed into the many style and
 * text fields, then buildLayout turns those fields into views. Typing in the password field feeds
 * onValidationChanged, which enables or dims the sign-in button, while the button or the Enter key
 * calls onSignInClicked and the outcome comes back through onAuthResult. An info icon opens a
 * dialog whose open state survives rebuilds, and onConfigurationChanged tears down and rebuilds
 * the whole view tree for the new orientation.
 */
package com.att.astb.lib.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.RelativeSizeSpan;
import android.util.Xml;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.att.astb.lib.analytics.Analytics;
import com.att.astb.lib.analytics.AnalyticsTracker;
import com.att.astb.lib.comm.core.assets.AssetReader;
import com.att.astb.lib.comm.core.callback.AuthCallback;
import com.att.astb.lib.comm.core.callback.BitmapCallback;
import com.att.astb.lib.comm.core.callback.RequestData;
import com.att.astb.lib.comm.core.callback.ValidationListener;
import com.att.astb.lib.comm.core.model.AuthResult;
import com.att.astb.lib.comm.core.model.BitmapResult;
import com.att.astb.lib.comm.core.model.ValidationEvent;
import com.att.astb.lib.constants.Language;
import com.att.astb.lib.errors.AuthError;
import com.att.astb.lib.login.LoginManager;
import com.att.astb.lib.ui.base.BaseActivity;
import com.att.astb.lib.ui.images.ImageKeys;
import com.att.astb.lib.ui.webview.WebViewProcessActivity;
import com.att.astb.lib.util.ImageLoader;
import com.att.astb.lib.util.Logger;
import com.att.astb.lib.util.RequestFactory;
import com.att.astb.lib.util.Utils;
import com.att.astb.lib.util.VariableKeeper;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

/**
 * Acts as its own key listener for the password field, as the AuthCallback handed to
 * LoginManager.signIn, and as the ValidationListener given to PasswordTextWatcher, so all three
 * flows end in methods of this activity.
 */
public class SSOLoginRequestPassword extends BaseActivity
        implements View.OnKeyListener, AuthCallback, ValidationListener {

    /**
     * Root background color; a bgColor attribute on a screen tag can replace it, and initViews and
     * setBackgroundImage apply it.
     */
    private int backgroundColor = Color.parseColor("#ffffff");
    /**
     * loadBitmaps copies topBitmap and bottomBitmap into these slots before the loader callbacks
     * assign the fields, so the slots hold whatever the fields held at that moment.
     */
    private final Bitmap[] bitmaps = new Bitmap[2];
    /**
     * Default screen texts; content entries in the XML assets overwrite them by identifier for the
     * active language. The three MemoryKey strings are the Bundle keys shared by
     * onSaveInstanceState and restoreState, and userId and savedPassword start null until the
     * intent or saved state fills them.
     */
    private String userId = null, bannerMessage = "Enter your password for Acme User ID",
            forgetPasswordDescription = "Forget password link",
            signInButtonText = "Sign in", cancelText = "Cancel",
            infoMessageOne = "Anyone on this device could use this app without entering a password.",
            infoMessageTwo = "For anything important, like account access, we will ask for your password again.",
            infoMessageThree = "You can sign out in the app's settings.", signedInInfoText = "We'll keep you signed in with this ID.",
            encoding = "utf-8", passwordContentDescription = "Password Text Field", savedPassword = null,
            previousPwdMemoryKey = "previousPwdMemoryKey", userIdMemoryKey = "userIDMemoryKey",
            responseMemoryKey = "netResponseKey", passwordLabelText = "PASSWORD",
            passwordHintText = "PASSWORD",
            forgetPasswordText = "Forget Password",
            gotItText = "Got it";
    private LinearLayout contentLayout;
    private RelativeLayout rootLayout, cardLayout;
    /**
     * Pixel spacings derived from the screen height in setupViews; buildLayout reads them, so they
     * are zero until setupViews has run.
     */
    private int verticalSpacing, baseSpacing, topPadding, bottomPadding;
    /**
     * Left and right margin of the root layout in pixels, applied in setupViews.
     */
    private Integer horizontalMargin = 35;
    private String bgImagePath;
    private AlertDialog infoDialog;
    private Bitmap topBitmap, bottomBitmap;
    private TextView bannerView, userIdView, passwordLabelView, forgetPasswordView, signedInInfoView;
    private ImageView infoImage;
    private Button signInButton;
    private EditText passwordField;
    /**
     * Banner style; on phones a zero size keeps the TextView default, because buildLayout only
     * calls setTextSize for a nonzero size.
     */
    private int bannerTextColor = Color.parseColor("#4A4A4A"), bannerTextSize = 17;
    private boolean bannerDisplay = true;
    private TextView cancelView;
    private int userIdTextColor = Color.parseColor("#4A4A4A"), cancelBgColor = Color.parseColor("#ffffff");
    private float userIdTextSize = 17.3f;
    private boolean userIdDisplay = true;
    private boolean passwordLabelDisplay = true, forgetPasswordDisplay = true, signedInInfoDisplay = true;
    private int passwordLabelColor = Color.parseColor("#4A4A4A");
    /**
     * buttonRadius is the corner radius in pixels of the sign-in button's rounded background, and
     * passwordLabelMarginLeft is the password label's left margin in pixels.
     */
    private float passwordLabelTextSize = 17.3f, passwordLabelMarginLeft = 16, buttonRadius = 100;
    /**
     * The widths and the button height are pixel values passed to setWidth and setHeight in
     * buildLayout.
     */
    private int passwordTextColor = Color.parseColor("#4A4A4A"), passwordFieldWidth = 302, signInButtonBgColor = Color.parseColor("#0574ac"), signInButtonTextColor = Color.parseColor("#ffffff"), signInButtonHeight = 43, signInButtonWidth = 302;
    /**
     * Relative size of the password hint; zero means buildLayout sets no hint at all, while for
     * example 0.8 draws the hint at 80% of the field's text size.
     */
    private float passwordHintTextSize = 0;
    private int forgetPasswordColor = Color.parseColor("#035076");
    private float forgetPasswordTextSize = 17.3f, cancelTextSize = 17.3f, signedInInfoTextSize = 17.3f;
    /**
     * cancelBgColorFocus is used as the cancel text color once the cancel view gains focus, not as
     * a background.
     */
    private int cancelTextColor = Color.parseColor("#035076"), cancelBgColorFocus = Color.parseColor("#0000ff");
    private int signedInInfoColor = Color.parseColor("#4A4A4A");
    /**
     * True from the moment showInfoDialog runs until Got it is pressed; it is saved across
     * recreation and checked in initViews to reopen the dialog after a rebuild.
     */
    private boolean infoDialogShown = false;
    /**
     * Selects which content identifiers parseXmlResources accepts, so loadLanguage must set it
     * before the assets are parsed.
     */
    private Language language = Language.EN;
    private LoginManager loginManager;
    /**
     * Optional resource id table taken from VariableKeeper in onCreate; index 8 supplies a root
     * background drawable and index 10 the info icon, each used only when the array is long enough
     * and the id there is positive.
     */
    private UiConfig uiConfig;

    public SSOLoginRequestPassword() {
    }

    /**
     * Sends one auth outcome, type 0 or 1 from onAuthResult, to both tracker methods with the
     * fixed second argument "0" and the device locale. Any exception is logged and not rethrown,
     * so onAuthResult still goes on to deliver the result and finish.
     */
    private void trackAuthEvent(final int type, final String userId) {
        try {
            if (Analytics.enabled) {
                final String locale = Utils.getDeviceLanguage(getApplicationContext(), true);
                if (Analytics.getInstance().getTracker() != null) {
                    Analytics.getInstance().getTracker().logSsoEvent(type, "0", getApplicationContext(), userId, Utils.getInfo1(), Utils.getInfo2(), locale, VariableKeeper.platform.toString());
                }
                if (Analytics.getInstance().getTracker() != null) {
                    Analytics.getInstance().getTracker().trackAdobeEvent(type, "0", getApplicationContext(), userId, Utils.getInfo1(), Utils.getInfo2(), locale, VariableKeeper.platform.toString());
                }
            }
        } catch (Exception e) {
            Logger.log("Exception SSO Based Auth Adobe : " + e.toString());
        }
    }

    /**
     * Chooses the language from the stored override first and the device language second. The
     * override must equal an enum name exactly, such as "SP"; a nonempty override that matches
     * neither name keeps the current language without consulting the device, and an unknown device
     * language likewise leaves the default EN.
     */
    private void loadLanguage(Activity activity) {
        String overrideLanguage = activity.getSharedPreferences("attsdk_default", Context.MODE_PRIVATE).getString("sdkliblanguage", null);
        if (!"".equals(overrideLanguage) && overrideLanguage != null) {
            if (Language.EN.name().equals(overrideLanguage)) {
                language = Language.EN;
            } else if (Language.SP.name().equals(overrideLanguage)) {
                language = Language.SP;
            }
        } else {
            overrideLanguage = Utils.getDeviceLanguage(activity, true);
            if (Language.EN.name().equals(overrideLanguage)) {
                language = Language.EN;
            }
            if (Language.SP.name().equals(overrideLanguage)) {
                language = Language.SP;
            }
        }
    }

    /**
     * Reads the three saved values. It runs in onCreate before initViews, so userIdView is still
     * null then and the user ID reaches the screen through buildLayout instead; a later non-empty
     * intent extra replaces the restored userId.
     */
    private void restoreState(Bundle savedInstanceState) {
        // The key named responseMemoryKey stores the info dialog flag; absent keys yield false and
        // null from the Bundle.
        infoDialogShown = savedInstanceState.getBoolean(responseMemoryKey);
        savedPassword = savedInstanceState.getString(previousPwdMemoryKey);
        userId = savedInstanceState.getString(userIdMemoryKey);
        if (userId != null && userIdView != null) {
            userIdView.setText(userId);
        }
    }

    /**
     * Both asset files go through the same parser, so either one may set any field;
     * ScreenContent.xml is parsed second and wins where both set the same value.
     */
    private void parseBuildInConfig(InputStream assets) throws IOException, XmlPullParserException {
        parseXmlResources(assets);
    }

    private boolean isPortrait() {
        int orientation = getResources().getConfiguration().orientation;
        return orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Returns false for null or empty input and otherwise accepts "true" in any letter case,
     * unlike the "TRUE" comparisons in parseXmlResources, which are case-sensitive.
     */
    private boolean parseBooleanFlag(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        return Boolean.parseBoolean(value.toLowerCase());
    }

    /**
     * Starts loading the top and bottom images through ImageLoader; each callback stores its
     * bitmap in topBitmap or bottomBitmap on this activity.
     */
    private void loadBitmaps() {
        bitmaps[0] = topBitmap;
        bitmaps[1] = bottomBitmap;
        ImageLoader.load(ImageKeys.getTopImage(), new BitmapCallback() {
            @Override
            public void onBitmapLoaded(BitmapResult result) {
                ((SSOLoginRequestPassword) SSOLoginRequestPassword.this).topBitmap = result.getBitmap();
            }
        });
        ImageLoader.load(ImageKeys.getBottomImage(), new BitmapCallback() {
            @Override
            public void onBitmapLoaded(BitmapResult result) {
                ((SSOLoginRequestPassword) SSOLoginRequestPassword.this).bottomBitmap = result.getBitmap();
            }
        });
    }

    /**
     * Opens and parses tgSdkBuildIn.xml and then ScreenContent.xml. Any exception, such as a bad
     * color string or number, is logged and stops the rest: values already assigned stay, and if
     * the first file fails the second is never read.
     */
    private void loadConfigFiles(Activity activity) {
        try {
            InputStream buildInStream = AssetReader.open(activity, "tgSdkBuildIn.xml");
            parseBuildInConfig(buildInStream);
            InputStream screenContentStream = AssetReader.open(activity, "ScreenContent.xml");
            parseScreenContent(screenContentStream);
        } catch (Exception e) {
            Logger.log(e.getMessage());
        }
    }

    private void parseScreenContent(InputStream assets) throws IOException, XmlPullParserException {
        parseXmlResources(assets);
    }

    /**
     * Shows the info dialog with sizes scaled from the screen height. Tablets use the same values
     * in both orientations; phones use more padding and smaller text. Example on a phone with
     * screenHeightPixel 1920: basePadding 96, sideMargin 19.2 (19 once cast), iconPadding 38, body
     * text 18 and sub text 12. A tablet of the same height gets padding 38, side margin 96, icon
     * limit 115 and body text 25.2.
     */
    private void showInfoDialog(final Activity activity) {
        double sideMargin;
        float subTextSize;
        float bodyTextSize;
        int iconPadding;
        int basePadding;
        if (isTablet(activity)) {
            if (isPortrait()) {
                basePadding = (int) (VariableKeeper.screenHeightPixel * 0.02);
                sideMargin = VariableKeeper.screenHeightPixel * 0.05f;
                subTextSize = 18;
                bodyTextSize = 24 * 1.05f;
                iconPadding = (int) (VariableKeeper.screenHeightPixel * 0.06f);
            } else {
                basePadding = (int) ((VariableKeeper.screenHeightPixel * 0.02));
                sideMargin = VariableKeeper.screenHeightPixel * 0.05f;
                subTextSize = 18;
                bodyTextSize = 24 * 1.05f;
                iconPadding = (int) (VariableKeeper.screenHeightPixel * 0.06f);
            }
        } else {
            basePadding = (int) (VariableKeeper.screenHeightPixel * 0.05f);
            sideMargin = VariableKeeper.screenHeightPixel * 0.01f;
            subTextSize = 15 * 0.8f;
            bodyTextSize = 18;
            iconPadding = (int) (VariableKeeper.screenHeightPixel * 0.02f);
        }
        // Set before the dialog exists, so a save or rebuild that happens before the runnable runs
        // still reopens it in initViews.
        infoDialogShown = true;
        if (activity != null) {
            final int padding = basePadding, bottomPadding = basePadding;
            final int iconPad = iconPadding;
            final float bodyText = bodyTextSize;
            final double margin = sideMargin;
            final float subText = subTextSize;
            // runOnUiThread runs the runnable at once when called on the UI thread, as it is from
            // the icon click and from initViews.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    SSOLoginRequestPassword.this.infoDialog = null;
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    LinearLayout dialogContentLayout = new LinearLayout(activity);
                    dialogContentLayout.setOrientation(LinearLayout.VERTICAL);
                    // Tablets pad all sides in portrait and only top and bottom in landscape;
                    // phones are padded only in portrait, with half the side padding, e.g. 48 for
                    // a padding of 96.
                    if (isTablet(activity)) {
                        if (isPortrait()) {
                            dialogContentLayout.setPadding(padding, padding, padding, bottomPadding);
                        } else {
                            dialogContentLayout.setPadding(0, padding, 0, bottomPadding);
                        }
                    } else if (isPortrait()) {
                        dialogContentLayout.setPadding((int) (padding * 0.5), padding, (int) (padding * 0.5), bottomPadding);
                    }
                    final ImageView view = new ImageView(activity);
                    // Uses the configured info icon only when the id table has a positive entry at
                    // index 10, otherwise the platform info icon; getResourceIds is called up to
                    // four times for this check.
                    if (SSOLoginRequestPassword.this.uiConfig != null && SSOLoginRequestPassword.this.uiConfig.getResourceIds(SSOLoginRequestPassword.this) != null && SSOLoginRequestPassword.this.uiConfig.getResourceIds(SSOLoginRequestPassword.this).length > 10 && SSOLoginRequestPassword.this.uiConfig.getResourceIds(SSOLoginRequestPassword.this)[10] > 0) {
                        SSOLoginRequestPassword.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                view.setImageDrawable(SSOLoginRequestPassword.this.getResources().getDrawable(SSOLoginRequestPassword.this.uiConfig.getResourceIds(SSOLoginRequestPassword.this)[10]));
                            }
                        });
                    } else {
                        view.setImageResource(android.R.drawable.ic_menu_info_details);
                    }
                    LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(-1, -2);
                    iconParams.gravity = Gravity.CENTER_HORIZONTAL;
                    // On tablets iconPad caps the icon width and height and sets top and bottom
                    // margins to a fifth of it, e.g. 115 gives 23; phones in landscape get iconPad
                    // as top padding instead.
                    if (isTablet(activity)) {
                        view.setMaxWidth(iconPad);
                        view.setMaxHeight(iconPad);
                        iconParams.topMargin = iconParams.bottomMargin = (int) (iconPad * 0.2);
                    } else if (!isPortrait()) {
                        view.setPadding(0, iconPad, 0, 0);
                    }
                    view.setLayoutParams(iconParams);
                    dialogContentLayout.addView(view);
                    TextView dialogTitleTextView = new TextView(activity);
                    dialogTitleTextView.setText(signedInInfoText);
                    dialogTitleTextView.setMovementMethod(LinkMovementMethod.getInstance());
                    dialogTitleTextView.setTextSize(bodyText);
                    // Title padding and gravity follow the same device and orientation split;
                    // phone landscape pads only the sides with 60% of the padding, e.g. 57 for 96.
                    if (isTablet(activity)) {
                        if (!isPortrait()) {
                            dialogTitleTextView.setPadding(0, padding, 0, bottomPadding);
                            dialogTitleTextView.setGravity(Gravity.LEFT);
                        } else {
                            dialogTitleTextView.setPadding(0, padding, 0, bottomPadding);
                            dialogTitleTextView.setGravity(Gravity.START);
                        }
                    } else if (!isPortrait()) {
                        dialogTitleTextView.setPadding((int) (0.6f * padding), 0, (int) (0.6f * padding), 0);
                        dialogTitleTextView.setGravity(Gravity.START);
                    } else {
                        dialogTitleTextView.setPadding(0, padding, 0, bottomPadding);
                        dialogTitleTextView.setGravity(Gravity.START);
                    }
                    LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(-1, -2);
                    // sideMargin is a double and is cast to int here, dropping the fraction.
                    titleParams.leftMargin = titleParams.rightMargin = (int) margin;
                    dialogTitleTextView.setLayoutParams(titleParams);
                    dialogContentLayout.addView(dialogTitleTextView);
                    TextView msgTextView = new TextView(activity);
                    msgTextView.setSingleLine(false);
                    // The three message strings are joined with blank lines into one multi-line
                    // text.
                    msgTextView.setText(infoMessageOne + "\n\n" + infoMessageTwo + "\n\n" + infoMessageThree);
                    msgTextView.setMovementMethod(LinkMovementMethod.getInstance());
                    msgTextView.setTextSize(subText);
                    if (isTablet(activity)) {
                        if (!isPortrait()) {
                            msgTextView.setPadding(0, padding, 0, padding);
                            msgTextView.setGravity(Gravity.LEFT);
                        } else {
                            msgTextView.setGravity(Gravity.START);
                            msgTextView.setPadding(0, padding, 0, padding);
                        }
                    } else if (!isPortrait()) {
                        msgTextView.setPadding((int) (0.6f * padding), 0, (int) (0.6f * padding), 0);
                        msgTextView.setGravity(Gravity.START);
                    } else {
                        msgTextView.setGravity(Gravity.START);
                        // Phone portrait pads the message by 5% of the padding above and below,
                        // e.g. 4 pixels for 96.
                        msgTextView.setPadding(0, (int) (padding * 0.05f), 0, (int) (padding * 0.05f));
                    }
                    // Unlike the title, the message wraps its content width (-2) instead of
                    // matching the parent (-1).
                    LinearLayout.LayoutParams msgParams = new LinearLayout.LayoutParams(-2, -2);
                    msgParams.leftMargin = msgParams.rightMargin = (int) margin;
                    msgTextView.setLayoutParams(msgParams);
                    dialogContentLayout.addView(msgTextView);

                    // Got it closes the dialog, clears the stored reference and the flag so no
                    // later rebuild reopens it, and reports action 13 when analytics are on.
                    builder.setView(dialogContentLayout).setPositiveButton(gotItText, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Logger.log("On click of got it button");
                            SSOLoginRequestPassword.this.infoDialog.cancel();
                            SSOLoginRequestPassword.this.infoDialog = null;
                            infoDialogShown = false;
                            if (Analytics.enabled) {
                                AnalyticsTracker tracker = Analytics.getInstance().getTracker();
                                if (tracker != null) {
                                    Logger.log("Link Got it");
                                    tracker.trackAction(13, null);
                                }
                            }
                        }
                    });
                    SSOLoginRequestPassword.this.infoDialog = builder.create();
                    // Touches outside the dialog do not close it; its button or the system back
                    // action still do.
                    SSOLoginRequestPassword.this.infoDialog.setCanceledOnTouchOutside(false);
                    SSOLoginRequestPassword.this.infoDialog.show();
                    // Every showing, including reopenings after rebuilds, sends one login event to
                    // the tracker.
                    if (Analytics.enabled) {
                        final String locale = Utils.getDeviceLanguage(SSOLoginRequestPassword.this, true);
                        if (Analytics.getInstance().getTracker() != null) {
                            Analytics.getInstance().getTracker().trackLoginEvent(SSOLoginRequestPassword.this.getApplicationContext(), Utils.getInfo1(), Utils.getInfo2(), locale, VariableKeeper.platform.toString());
                        }
                    }
                    // Centers the dialog's button bar and hides its child at index 1; a failure
                    // such as a cast error or a missing child is swallowed and the default button
                    // layout stays.
                    try {
                        Button button = SSOLoginRequestPassword.this.infoDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        LinearLayout parent = (LinearLayout) button.getParent();
                        parent.setGravity(Gravity.CENTER_HORIZONTAL);
                        View leftSpacer = parent.getChildAt(1);
                        leftSpacer.setVisibility(View.GONE);
                    } catch (Exception e) {
                    }
                }
            });
        }
    }

    /**
     * Walks the XML with a pull parser and acts only on start tags, matching each known tag name
     * and copying its attributes into fields; unknown tags and attributes are ignored. A null
     * stream returns at once, and the stream is closed after a full pass to END_DOCUMENT.
     */
    private void parseXmlResources(InputStream assets) throws IOException, XmlPullParserException {
        if (assets == null) {
            return;
        }
        XmlPullParser xpp = Xml.newPullParser();
        xpp.setInput(assets, encoding);
        int eventType = xpp.getEventType();
        while (eventType != XmlPullParser.END_DOCUMENT) {
            switch (eventType) {
                case XmlPullParser.START_DOCUMENT:
                    break;
                case XmlPullParser.START_TAG:
                    int atSize = xpp.getAttributeCount();
                    if ("screen".equals(xpp.getName())) {
                        for (int i = 0; i < atSize; i++) {
                            String name = xpp.getAttributeName(i);
                            String id = xpp.getAttributeValue(i);
                            if ("leftRightMargin".equals(name)) {
                                Integer.valueOf(id);
                            }
                            if ("bgColor".equals(name)) {
                                Logger.log("           ===>the bgColor is:" + id);
                                // Color.parseColor throws IllegalArgumentException for an unknown
                                // color string, which ends the parse in loadConfigFiles; a result
                                // of -1 keeps the current color.
                                int bgColor = Color.parseColor(id);
                                if (bgColor != -1)
                                    backgroundColor = bgColor;
                            }
                            if ("screentextColor".equals(name)) {
                                Logger.log("           ===>the screentextColor is:" + id);
                                Color.parseColor(id);
                            }
                        }
                    } else if ("buttonconfig".equals(xpp.getName())) {
                        for (int i = 0; i < atSize; i++) {
                            String name = xpp.getAttributeName(i);
                            String id = xpp.getAttributeValue(i);
                            if ("buttonBgColor".equals(name)) {
                                // A result of -1 from parseColorResource leaves the current button
                                // color in place.
                                int bgColor = Utils.parseColorResource(id);
                                if (bgColor != -1)
                                    signInButtonBgColor = bgColor;
                            } else if ("buttonBgColorFocus".equals(name)) {
                                Utils.parseColorResource(id);
                            } else if ("textColor".equals(name)) {
                                int bgColor = Utils.parseColorResource(id);
                                if (bgColor != -1)
                                    signInButtonTextColor = bgColor;
                            } else if ("textFontSize".equals(name)) {
                                Integer.parseInt(id);
                            } else if ("textItalic".equals(name)) {
                                parseBooleanFlag(id);
                            }
                            // Integer.valueOf throws NumberFormatException on a non-integer such
                            // as "12.5", which ends the parse.
                            if ("buttonRadius".equals(name)) {
                                buttonRadius = Integer.valueOf(id);
                            }
                        }
                    } else if ("content".equals(xpp.getName())) {
                        // Both attributes are collected first, so their order in the tag does not
                        // matter; a missing text attribute leaves text null, and that null is then
                        // assigned to the matching field.
                        String identifier = null, text = null;
                        for (int i = 0; i < atSize; i++) {
                            String name = xpp.getAttributeName(i);
                            String id = xpp.getAttributeValue(i);
                            if ("text".equals(name)) {
                                text = id;
                            }
                            if ("identifier".equals(name)) {
                                identifier = id;
                            }
                        }
                        Logger.log("the language items:" + identifier + ":" + text);
                        // Only identifiers with the suffix of the active language are taken; with
                        // SP, for example, "sso.signin.button.sp" sets signInButtonText and
                        // "sso.signin.button.en" is ignored.
                        if (language.equals(Language.EN)) {
                            Logger.log("Language ENGLISH");
                            if ("sso.banner.message.en".equals(identifier)) {
                                bannerMessage = text;
                            } else if ("sso.password.label.en".equals(identifier)) {
                                passwordLabelText = text;
                            } else if ("sso.forgotpassword.en".equals(identifier)) {
                                forgetPasswordText = text;
                            } else if ("sso.signin.button.en".equals(identifier)) {
                                signInButtonText = text;
                            } else if ("sso.cancel.button.en".equals(identifier)) {
                                cancelText = text;
                            } else if ("sso.info.messageone.en".equals(identifier)) {
                                infoMessageOne = text;
                            } else if ("sso.info.messagetwo.en".equals(identifier)) {
                                infoMessageTwo = text;
                            } else if ("sso.info.messagethree.en".equals(identifier)) {
                                infoMessageThree = text;
                            } else if ("sso.acceptbutton.en".equals(identifier)) {
                                gotItText = text;
                            } else if ("sso.info.en".equals(identifier)) {
                                signedInInfoText = text;
                            }
                        } else if (language.equals(Language.SP)) {
                            Logger.log("Language SP");
                            if ("sso.banner.message.sp".equals(identifier)) {
                                bannerMessage = text;
                            } else if ("sso.password.label.sp".equals(identifier)) {
                                passwordLabelText = text;
                            } else if ("sso.forgotpassword.sp".equals(identifier)) {
                                forgetPasswordText = text;
                            } else if ("sso.signin.button.sp".equals(identifier)) {
                                signInButtonText = text;
                            } else if ("sso.cancel.button.sp".equals(identifier)) {
                                cancelText = text;
                            } else if ("sso.info.messageone.sp".equals(identifier)) {
                                infoMessageOne = text;
                            } else if ("sso.info.messagetwo.sp".equals(identifier)) {
                                infoMessageTwo = text;
                            } else if ("sso.info.messagethree.sp".equals(identifier)) {
                                infoMessageThree = text;
                            } else if ("sso.acceptbutton.sp".equals(identifier)) {
                                gotItText = text;
                            } else if ("sso.info.sp".equals(identifier)) {
                                signedInInfoText = text;
                            }
                        }
                    } else if ("bannerMessage".equals(xpp.getName())) {
                        // Empty or missing values keep the defaults in this and the following
                        // style tags; display flags become true only for the exact string "TRUE",
                        // so "true" turns the element off.
                        for (int i = 0; i < atSize; i++) {
                            String name = xpp.getAttributeName(i);
                            String id = xpp.getAttributeValue(i);
                            if ("bannerTextColor".equals(name)) {
                                if (!"".equals(id) && id != null) {
                                    bannerTextColor = Utils.parseColorResource(id);
                                }
                            }
                            if ("bannerTextSize".equals(name)) {
                                if (!"".equals(id) && id != null) {
                                    bannerTextSize = Utils.parseColorResource(id);
                                }
                            }
                            if ("bannerTextDisplay".equals(name)) {
                                if (!"".equals(id) && id != null) {
                                    bannerDisplay = "TRUE".equals(id);
                                }
                            }
                        }
                    } else if ("userIdTextView".equals(xpp.getName())) {
                        for (int i = 0; i < atSize; i++) {
                            String name = xpp.getAttributeName(i);
                            String id = xpp.getAttributeValue(i);
                            if ("textColor".equals(name)) {
                                if (!"".equals(id) && id != null) {
                                    userIdTextColor = Utils.parseColorResource(id);
                                }
                            }
                            if ("textSize".equals(name)) {
                                if (!"".equals(id) && id != null) {
                                    // Float.valueOf throws NumberFormatException on text like
                                    // "large", which ends the parse.
                                    userIdTextSize = Float.valueOf(id);
                                }
                            }
                            if ("display".equals(name)) {
                                if (!"".equals(id) && id != null) {
                                    userIdDisplay = "TRUE".equals(id);
                                }
                            }
                        }
                    } else if ("passwordLabel".equals(xpp.getName())) {
                        for (int i = 0; i < atSize; i++) {
                            String name = xpp.getAttributeName(i);
                            String id = xpp.getAttributeValue(i);
                            if ("passwordDisplay".equals(name)) {
                                if (!"".equals(id) && id != null) {
                                    passwordLabelDisplay = "TRUE".equals(id);
                                }
                            }
                            if ("passwordTextColor".equals(name)) {
                                if (!"".equals(id) && id != null) {
                                    passwordLabelColor = Utils.parseColorResource(id);
                                }
                            }
                            if ("passwordTextSize".equals(name)) {
                                if (!"".equals(id) && id != null) {
                                    passwordLabelTextSize = Float.valueOf(id);
                                }
                            }
                        }
                    } else if ("passwordEditText".equals(xpp.getName())) {
                        for (int i = 0; i < atSize; i++) {
                            String name = xpp.getAttributeName(i);
                            String id = xpp.getAttributeValue(i);
                            if ("textColor".equals(name)) {
                                if (!"".equals(id) && id != null) {
                                    passwordTextColor = Utils.parseColorResource(id);
                                }
                            }
                            if ("textTextSize".equals(name)) {
                                if (!"".equals(id) && id != null) {
                                    Float.valueOf(id);
                                }
                            }
                            // The hint text is stored here, but buildLayout only shows it when a
                            // nonzero hintTextSize is also given.
                            if ("placeholderHintText".equals(name)) {
                                if (!"".equals(id) && id != null) {
                                    passwordHintText = id;
                                }
                            }
                            if ("hintTextSize".equals(name)) {
                                if (!"".equals(id) && id != null) {
                                    passwordHintTextSize = Float.valueOf(id);
                                }
                            }
                        }
                    } else if ("forgetPassword".equals(xpp.getName())) {
                        for (int i = 0; i < atSize; i++) {
                            String name = xpp.getAttributeName(i);
                            String id = xpp.getAttributeValue(i);
                            if ("display".equals(name)) {
                                if (!"".equals(id) && id != null) {
                                    forgetPasswordDisplay = "TRUE".equals(id);
                                }
                            }
                            if ("textColor".equals(name)) {
                                if (!"".equals(id) && id != null) {
                                    forgetPasswordColor = Utils.parseColorResource(id);
                                }
                            }
                            if ("textSize".equals(name)) {
                                if (!"".equals(id) && id != null) {
                                    forgetPasswordTextSize = Float.valueOf(id);
                                }
                            }
                            if ("description".equals(name)) {
                                if (!"".equals(id) && id != null) {
                                    forgetPasswordDescription = id;
                                }
                            }
                        }
                    } else if ("signedInInfo".equals(xpp.getName())) {
                        for (int i = 0; i < atSize; i++) {
                            String name = xpp.getAttributeName(i);
                            String id = xpp.getAttributeValue(i);
                            if ("textSize".equals(name)) {
                                if (!"".equals(id) && id != null) {
                                    signedInInfoTextSize = Float.valueOf(id);
                                }
                            }
                            if ("textColor".equals(name)) {
                                if (!"".equals(id) && id != null) {
                                    signedInInfoColor = Utils.parseColorResource(id);
                                }
                            }
                            if ("display".equals(name)) {
                                if (!"".equals(id) && id != null) {
                                    signedInInfoDisplay = "TRUE".equals(id);
                                }
                            }
                        }
                    } else if ("cancelButton".equals(xpp.getName())) {
                        for (int i = 0; i < atSize; i++) {
                            String name = xpp.getAttributeName(i);
                            String id = xpp.getAttributeValue(i);
                            if ("buttonBgColor".equals(name)) {
                                if (!"".equals(id) && id != null) {
                                    cancelBgColor = Utils.parseColorResource(id);
                                }
                            }
                            if ("textColor".equals(name)) {
                                if (!"".equals(id) && id != null) {
                                    cancelTextColor = Utils.parseColorResource(id);
                                }
                            }
                            if ("textSize".equals(name)) {
                                if (!"".equals(id) && id != null) {
                                    cancelTextSize = Float.valueOf(id);
                                }
                            }
                            if ("buttonBgColorFocus".equals(name)) {
                                if (!"".equals(id) && id != null) {
                                    cancelBgColorFocus = Utils.parseColorResource(id);
                                }
                            }
                        }
                    }
                    break;
            }
            eventType = xpp.next();
        }
        assets.close();
    }

    /**
     * Applies the background color, then, when bgImagePath is set, decodes that asset as a bitmap
     * and replaces the color with it; an asset that cannot be opened is logged and the color
     * stays.
     */
    private void setBackgroundImage() {
        rootLayout.setBackgroundColor(backgroundColor);
        if (!"".equals(bgImagePath) && bgImagePath != null) {
            AssetManager assetManager = getAssets();
            try {
                InputStream assets = assetManager.open(bgImagePath);
                if (assets != null) {
                    Bitmap bitmap = BitmapFactory.decodeStream(assets);
                    rootLayout.setBackground(new BitmapDrawable(getResources(), bitmap));
                }
            } catch (IOException exepion) {
                Logger.log(exepion.getMessage());
            }
        }
    }

    /**
     * Turns the parsed fields into views in a fixed top-to-bottom order inside contentLayout:
     * banner, user ID, password block, forgot link, signed-in row and sign-in button, with the
     * cancel text pinned to the bottom of cardLayout. Each optional row is built only when its
     * display flag is true, so the matching view field stays null otherwise, which is why
     * onSaveInstanceState and restoreState check userIdView. It needs verticalSpacing and
     * baseSpacing from setupViews.
     */
    private void buildLayout() {
        if (bannerDisplay) {
            bannerView = new TextView(this);
            bannerView.setText(bannerMessage);
            bannerView.setTextColor(bannerTextColor);
            bannerView.setGravity(4);
            // On tablets the size is then overwritten with 5% more, e.g. 17 becomes 17.85, plus
            // top padding in landscape.
            if (bannerTextSize != 0)
                bannerView.setTextSize(bannerTextSize);
            if (isTablet(this)) {
                if (isPortrait()) {
                    bannerView.setTextSize((float) (bannerTextSize * 1.05));
                } else {
                    bannerView.setTextSize((float) (bannerTextSize * 1.05));
                    bannerView.setPadding(0, (int) (VariableKeeper.screenHeightPixel * 0.05f), 0, 0);
                }
            }
            LinearLayout.LayoutParams bannerTextViewParams = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
            bannerTextViewParams.gravity = Gravity.CENTER;
            contentLayout.addView(bannerView, bannerTextViewParams);
        }
        if (userIdDisplay) {
            userIdView = new TextView(this);
            // userId may still be null here, which shows empty text.
            userIdView.setText(userId);
            userIdView.setTypeface(null, Typeface.BOLD);
            userIdView.setTextColor(userIdTextColor);
            userIdView.setGravity(4);
            if (userIdTextSize != 0)
                userIdView.setTextSize(userIdTextSize);
            if (isTablet(this)) {
                if (isPortrait()) {
                    userIdView.setTextSize(userIdTextSize * 1.05f);
                } else {
                    userIdView.setTextSize(userIdTextSize * 1.1f);
                }
            }
            LinearLayout.LayoutParams userIdViewParams = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
            userIdViewParams.gravity = Gravity.CENTER;
            contentLayout.addView(userIdView, userIdViewParams);
        }
        LinearLayout loginContentLayout = new LinearLayout(this);
        loginContentLayout.setOrientation(LinearLayout.VERTICAL);
        if (passwordLabelDisplay) {
            passwordLabelView = new TextView(this);
            passwordLabelView.setText(passwordLabelText);
            passwordLabelView.setTextColor(passwordLabelColor);
            if (passwordLabelTextSize != 0)
                passwordLabelView.setTextSize(passwordLabelTextSize);
            LinearLayout.LayoutParams passwordLabelViewParams = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
            passwordLabelViewParams.setMargins((int) passwordLabelMarginLeft, 0, 0, 0);
            // Landscape halves the top margin, e.g. 96 becomes 48.
            if (isPortrait()) {
                passwordLabelViewParams.topMargin = verticalSpacing;
            } else {
                passwordLabelViewParams.topMargin = (int) (verticalSpacing * 0.5);
            }
            loginContentLayout.addView(passwordLabelView, passwordLabelViewParams);
        }
        passwordField = new EditText(this);
        // The watcher reports text changes to onValidationChanged, which enables or dims the
        // sign-in button.
        passwordField.addTextChangedListener(new PasswordTextWatcher(this, passwordField, this));
        // The tag lets onKey tell the password field apart from other views.
        passwordField.setTag("passwordTag");
        passwordField.setOnKeyListener(this);
        passwordField.setTextColor(passwordTextColor);
        ColorStateList colorStateList = ColorStateList.valueOf(Color.LTGRAY);
        passwordField.setBackgroundTintList(colorStateList);
        passwordField.setSingleLine(true);
        // A hint is set only when a relative hint size is configured and no password was restored;
        // a restored password fills the field in both branches.
        if (passwordHintTextSize != 0) {
            SpannableString p = new SpannableString(passwordHintText);
            p.setSpan(new RelativeSizeSpan(passwordHintTextSize), 0, p.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            passwordField.setHintTextColor(passwordTextColor);
            if (savedPassword == null) {
                passwordField.setHint(new SpannedString(p));
            } else {
                passwordField.setText(savedPassword);
            }
        } else {
            if (savedPassword != null) {
                passwordField.setText(savedPassword);
            }
        }
        passwordField.setContentDescription(passwordContentDescription);
        // The password variation masks the typed characters, and the combined flags keep the field
        // a plain text input.
        passwordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        passwordField.setWidth(passwordFieldWidth);
        loginContentLayout.addView(passwordField);
        // These parameters go to the wrapper holding label and field, not to the field itself: on
        // a 1080-pixel-wide phone it is 864 pixels wide, on tablets 45% of the width, with extra
        // top and bottom margins in tablet landscape.
        LinearLayout.LayoutParams passwordFieldParams = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
        if (isTablet(this)) {
            if (!isPortrait()) {
                passwordFieldParams.width = (int) (VariableKeeper.screenWidthPixel * 0.45f);
                int margin = (int) (VariableKeeper.screenHeightPixel * 0.05);
                passwordFieldParams.setMargins(0, margin, 0, margin);
            } else {
                passwordFieldParams.width = (int) (VariableKeeper.screenWidthPixel * 0.45f);
            }
        } else {
            passwordFieldParams.width = (int) (VariableKeeper.screenWidthPixel * 0.80);
        }
        passwordFieldParams.gravity = Gravity.CENTER;
        loginContentLayout.setLayoutParams(passwordFieldParams);
        contentLayout.addView(loginContentLayout);

        if (forgetPasswordDisplay) {
            LinearLayout bottomLayout = new LinearLayout(this);
            bottomLayout.setOrientation(LinearLayout.HORIZONTAL);
            forgetPasswordView = new TextView(this);
            forgetPasswordView.setText(forgetPasswordText);
            forgetPasswordView.setTextColor(forgetPasswordColor);
            forgetPasswordView.setContentDescription(forgetPasswordDescription);
            // Half of baseSpacing on every side of the link, e.g. 48 for a base of 96.
            int forgetMargin = (int) (baseSpacing * 0.5);
            forgetPasswordView.setGravity(Gravity.END);
            LinearLayout.LayoutParams forgetTextViewParams = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
            forgetTextViewParams.setMargins(forgetMargin, forgetMargin, forgetMargin, forgetMargin);
            forgetTextViewParams.gravity = Gravity.CENTER_HORIZONTAL;
            LinearLayout.LayoutParams bottomLayoutParams = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
            // Tablets center the link and add top padding, 5% of the height in portrait and 2% in
            // landscape, with slightly larger text; phones align it to the end in portrait and
            // center it in landscape.
            if (isTablet(this)) {
                if (isPortrait()) {
                    forgetPasswordView.setGravity(Gravity.CENTER_HORIZONTAL);
                    bottomLayout.setGravity(Gravity.CENTER_HORIZONTAL);
                    bottomLayout.setPadding(0, (int) (VariableKeeper.screenHeightPixel * 0.05), 0, 0);
                    if (forgetPasswordTextSize != 0)
                        forgetPasswordView.setTextSize(forgetPasswordTextSize * 1.05f);
                } else {
                    forgetPasswordView.setGravity(Gravity.CENTER_HORIZONTAL);
                    bottomLayout.setGravity(Gravity.CENTER_HORIZONTAL);
                    bottomLayout.setPadding(0, (int) (VariableKeeper.screenHeightPixel * 0.02), 0, 0);
                    if (forgetPasswordTextSize != 0)
                        forgetPasswordView.setTextSize(forgetPasswordTextSize * 1.1f);
                }
            } else {
                if (isPortrait()) {
                    forgetPasswordView.setGravity(Gravity.END);
                    bottomLayout.setGravity(Gravity.END);
                } else {
                    bottomLayout.setGravity(Gravity.CENTER_HORIZONTAL);
                    forgetPasswordView.setGravity(Gravity.CENTER_HORIZONTAL);
                }
                if (forgetPasswordTextSize != 0)
                    forgetPasswordView.setTextSize(forgetPasswordTextSize);
            }
            forgetPasswordView.setLayoutParams(forgetTextViewParams);
            bottomLayout.addView(forgetPasswordView);
            bottomLayout.setLayoutParams(bottomLayoutParams);
            contentLayout.addView(bottomLayout);

            forgetPasswordView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openForgotPassword();
                }
            });
        }
        // Shows the signed-in note with an info icon beside it; tapping the icon opens the info
        // dialog.
        if (signedInInfoDisplay) {
            LinearLayout signedInfoInLayout = new LinearLayout(this);
            signedInfoInLayout.setOrientation(LinearLayout.HORIZONTAL);
            signedInInfoView = new TextView(this);
            signedInInfoView.setText(signedInInfoText);
            signedInInfoView.setTextColor(signedInInfoColor);
            signedInInfoView.setGravity(4);
            if (isTablet(this)) {
                if (isPortrait()) {
                    if (signedInInfoTextSize != 0)
                        signedInInfoView.setTextSize(signedInInfoTextSize * 1.05f);
                } else {
                    if (signedInInfoTextSize != 0)
                        signedInInfoView.setTextSize(signedInInfoTextSize * 1.1f);
                }
            } else {
                if (signedInInfoTextSize != 0)
                    signedInInfoView.setTextSize(signedInInfoTextSize);
            }
            LinearLayout.LayoutParams signInInfoViewParams = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
            signedInfoInLayout.setGravity(4);
            signedInfoInLayout.addView(signedInInfoView, signInInfoViewParams);
            infoImage = new ImageView(this);
            infoImage.setAdjustViewBounds(true);
            if (uiConfig != null && uiConfig.getResourceIds(this) != null && uiConfig.getResourceIds(this).length > 10 && uiConfig.getResourceIds(this)[10] > 0) {

                this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        infoImage.setImageDrawable(getResources().getDrawable(uiConfig.getResourceIds(SSOLoginRequestPassword.this)[10]));
                    }
                });

            } else {
                infoImage.setImageResource(android.R.drawable.ic_menu_info_details);
            }
            infoImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showInfoDialog(SSOLoginRequestPassword.this);
                }
            });
            // The icon's left margin is a tenth of half the base spacing, e.g. 4 pixels for a base
            // of 96.
            int margin = (int) (baseSpacing * 0.5);
            LinearLayout.LayoutParams infoImageParams = new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
            infoImageParams.setMargins((int) (margin * 0.1), 0, 0, 0);
            infoImage.setLayoutParams(infoImageParams);
            signedInfoInLayout.addView(infoImage);
            LinearLayout.LayoutParams signInInfoLayoutParams = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
            signInInfoLayoutParams.gravity = Gravity.CENTER;
            // Bottom margin is the full base spacing in portrait and a quarter of it in landscape,
            // e.g. 96 or 24.
            signInInfoLayoutParams.bottomMargin = isPortrait() ? baseSpacing : (int) (baseSpacing * 0.25);
            contentLayout.addView(signedInfoInLayout, signInInfoLayoutParams);
        }

        this.signInButton = new Button(this);
        signInButton.setText(signInButtonText);
        signInButton.setTextColor(signInButtonTextColor);
        // Newer platforms get a rounded rectangle drawn with buttonRadius; older ones get a flat
        // background color.
        if (android.os.Build.VERSION.SDK_INT > 16) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            gradientDrawable.setColor(signInButtonBgColor);
            gradientDrawable.setCornerRadius(buttonRadius);
            signInButton.setBackground(gradientDrawable);
        } else {
            signInButton.setBackgroundColor(signInButtonBgColor);
        }
        if (android.os.Build.VERSION.SDK_INT > 20) {
            signInButton.setAllCaps(false);
        }
        LinearLayout.LayoutParams signInButtonParams = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        if (isTablet(this)) {
            if (isPortrait()) {
                signInButtonParams.width = (int) (VariableKeeper.screenWidthPixel * 0.45f);
            } else {
                signInButtonParams.width = (int) (VariableKeeper.screenWidthPixel * 0.45f);
                signInButtonParams.setMargins(0, (int) (VariableKeeper.screenWidthPixel * 0.05f), 0, 0);
            }
            signInButton.setHeight(signInButtonHeight);
        } else {
            signInButton.setWidth(signInButtonWidth);
            signInButton.setHeight(signInButtonHeight);
            // On phones the layout width is 86.5% of the screen width, e.g. 934 pixels for 1080.
            signInButtonParams.width = (int) (VariableKeeper.screenWidthPixel * 0.865);
        }
        signInButtonParams.gravity = Gravity.CENTER;
        signInButton.setLayoutParams(signInButtonParams);
        contentLayout.addView(signInButton);
        signInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSignInClicked();
            }
        });

        cancelView = new TextView(this);
        cancelView.setBackgroundColor(cancelBgColor);
        cancelView.setText(cancelText);
        cancelView.setTextColor(cancelTextColor);
        if (android.os.Build.VERSION.SDK_INT > 20) {
            cancelView.setAllCaps(false);
        }
        // On tablets the text size is set only when cancelTextSize is nonzero, with a fixed 17 in
        // portrait, and bottom padding is 20% of the height in portrait or 5% in landscape; phones
        // always apply cancelTextSize.
        if (isTablet(this)) {
            if (cancelTextSize != 0) {
                if (isPortrait()) {
                    cancelView.setTextSize(17);
                    cancelView.setPadding(0, 0, 0, (int) (VariableKeeper.screenHeightPixel * 0.20f));
                } else {
                    cancelView.setTextSize(cancelTextSize);
                    cancelView.setPadding(0, 0, 0, (int) (VariableKeeper.screenHeightPixel * 0.05f));
                }
            }

        } else {
            cancelView.setTextSize(cancelTextSize);
        }
        // Gaining focus switches the text to cancelBgColorFocus; losing focus does not restore the
        // earlier color.
        cancelView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    cancelView.setTextColor(cancelBgColorFocus);
                }
            }
        });
        // Cancel reports action 12, sets result code 800 and closes the screen without signing in.
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.log("Cancel button clicked");
                if (Analytics.enabled) {
                    if (Analytics.getInstance().getTracker() != null) {
                        Analytics.getInstance().getTracker().trackAction(12, null);
                    }
                }
                setResult(800);
                finish();
            }
        });
        // Pinned to the bottom center of the card; contentLayout, added after it, fills the card
        // and is drawn over it.
        RelativeLayout.LayoutParams cancelParams = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        cancelParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        cancelParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        cancelView.setLayoutParams(cancelParams);
        cardLayout.addView(cancelView);

        RelativeLayout.LayoutParams loginContentLayoutParams = new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
        if (isTablet(this)) {
            loginContentLayoutParams = new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
        }
        contentLayout.setLayoutParams(loginContentLayoutParams);
        cardLayout.addView(contentLayout);
    }

    /**
     * Submits userId and the typed password with the app id and this activity as callback; an
     * empty field returns without a call. The Enter key reaches here too, and that path does not
     * depend on the button being enabled, so only this empty check applies to it.
     */
    private void onSignInClicked() {
        if (TextUtils.isEmpty(passwordField.getText().toString())) {
            return;
        }
        loginManager.signIn(userId, passwordField.getText().toString(), true, getAppId(), this);
    }

    /**
     * Reads the app id property, passing the same key string as the second argument.
     */
    private String getAppId() {
        return Utils.getProperty("com.att.astb.lib.server.appid.stage", "com.att.astb.lib.server.appid.stage");
    }

    /**
     * Starts the web flow with a fresh request from RequestFactory and reports action 3 with that
     * request's URL when analytics are on.
     */
    private void openForgotPassword() {
        RequestData requestData = RequestFactory.createRequest();
        WebViewProcessActivity.start(this, requestData);
        Logger.log("Forgot password");
        if (Analytics.enabled) {
            final String url = requestData.getUrl();
            if (Analytics.getInstance().getTracker() != null) {
                Logger.log("Forgot password coming inside");
                Analytics.getInstance().getTracker().trackAction(3, url);
            }
        }
    }

    /**
     * Parses the assets, applies the background and computes spacing from the screen size before
     * buildLayout, which reads all of these. Example in portrait with screenHeightPixel 1920 and
     * screenHeightDIP 640: card padding 160 above and below, root top and bottom margins 96, and
     * verticalSpacing and baseSpacing 96.
     */
    private void setupViews() {
        try {
            loadConfigFiles(this);
        } catch (Exception e) {
            Logger.log(e.getMessage());
        }
        setBackgroundImage();
        RelativeLayout.LayoutParams cardLayoutParams = new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
        // Fixed pixel margins around the card, not scaled by density.
        cardLayoutParams.setMargins(34, 48, 34, 40);
        cardLayout.setLayoutParams(cardLayoutParams);
        if (isPortrait()) {
            int cardPadding = (int) (VariableKeeper.screenHeightDIP * 0.25);
            cardLayout.setPadding(40, cardPadding, 40, cardPadding);
            bottomPadding = topPadding = (int) (VariableKeeper.screenHeightPixel * 0.05f);
        } else {
            // Landscape pads the card by 5% of the width in DIP, e.g. 36 for 720, and the root by
            // 1% of the pixel height, e.g. 10 for 1080.
            int cardPadding = (int) (VariableKeeper.screenWidthDIP * 0.05);
            cardLayout.setPadding(40, cardPadding, 40, cardPadding);
            bottomPadding = topPadding = (int) (VariableKeeper.screenHeightPixel * 0.01f);
        }
        verticalSpacing = baseSpacing = (int) (VariableKeeper.screenHeightPixel * 0.05f);
        RelativeLayout.LayoutParams rootLayoutParams = new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
        rootLayoutParams.setMargins(horizontalMargin, topPadding, horizontalMargin, bottomPadding);
        rootLayout.setLayoutParams(rootLayoutParams);
        rootLayout.addView(cardLayout);
        buildLayout();
    }

    /**
     * Creates fresh root, card and content containers each time, so it serves both onCreate and
     * onConfigurationChanged, then attaches the root and reopens the info dialog if it was open.
     */
    private void initViews() {
        rootLayout = new RelativeLayout(this);
        cardLayout = new RelativeLayout(this);
        contentLayout = new LinearLayout(this);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        // A configured drawable at index 8 is used when present, otherwise the current
        // backgroundColor; setupViews later calls setBackgroundImage, which sets the background
        // color again from the parsed assets.
        if (uiConfig != null && uiConfig.getResourceIds(this) != null && uiConfig.getResourceIds(this).length > 8 && uiConfig.getResourceIds(this)[8] > 0) {
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    rootLayout.setBackground(getResources().getDrawable(uiConfig.getResourceIds(SSOLoginRequestPassword.this)[8]));
                }
            });
        } else {
            Logger.log("Displaying BG Color from xml : bg_color :  " + backgroundColor);
            rootLayout.setBackgroundColor(backgroundColor);
        }
        // Both orientations take the same path; the orientation differences live in setupViews and
        // buildLayout.
        if (isPortrait()) {
            setupViews();
        } else {
            setupViews();
        }
        RelativeLayout.LayoutParams rootParams = new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
        addContentView(rootLayout, rootParams);
        // Replaces any dialog from the previous view tree with a new one sized for the current
        // orientation.
        if (infoDialogShown) {
            if (infoDialog != null) {
                infoDialog.dismiss();
            }
            showInfoDialog(this);
        }
    }

    /**
     * Chooses one runnable by outcome and posts it to the UI thread. Success reports event 0 with
     * an empty user ID, delivers a new successful AuthResult carrying the error code and message
     * of the received one, and finishes with code 700; failure reports event 1 with userId,
     * delivers the received result unchanged and finishes with 701.
     */
    @Override
    public void onAuthResult(final AuthResult result) {
        runOnUiThread(result.isSuccess() ? new Runnable() {
            @Override
            public void run() {
                trackAuthEvent(0, "");
                Utils.deliverResult(SSOLoginRequestPassword.this, new AuthResult(true, null, new AuthError("", result.getErrorCode(), result.getErrorMessage())), 0);
                setResult(700);
                finish();
            }
        } : new Runnable() {
            @Override
            public void run() {
                trackAuthEvent(1, userId);
                Utils.deliverResult(SSOLoginRequestPassword.this, result, 0);
                setResult(701);
                finish();
            }
        });
    }

    /**
     * Enables the sign-in button at full opacity when userId has at least 5 characters and the
     * password at least 4, and disables it at about half opacity (125 of 255) otherwise. Example:
     * "abcde" with "abc" is disabled, with "abcd" enabled. A null userId or password field leaves
     * the button as it is.
     */
    @Override
    public void onValidationChanged(Object source, ValidationEvent event) {
        if (userId != null && passwordField != null && passwordField.getText() != null) {
            if (userId.length() < 5 || passwordField.getText().toString().length() < 4) {
                if (signInButton != null) {
                    signInButton.getBackground().setAlpha(125);
                    signInButton.setEnabled(false);
                }
            }
            if (userId.length() >= 5 && passwordField.getText().toString().length() >= 4) {
                if (signInButton != null) {
                    signInButton.getBackground().setAlpha(255);
                    signInButton.setEnabled(true);
                }
            }
        }
    }

    /**
     * Counts the large and xlarge size buckets (4 is Configuration.SCREENLAYOUT_SIZE_XLARGE) as
     * tablets; the layout and dialog code branch on it throughout.
     */
    public boolean isTablet(Context context) {
        boolean xlarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == 4);
        boolean large = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
        return (xlarge || large);
    }

    /**
     * Android calls this instead of recreating the activity for changes the manifest declares as
     * handled. It empties the containers and rebuilds everything through initViews, which also
     * parses the assets again; the new password field gets savedPassword, not the text typed
     * before.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Logger.log("VariableKeeper.screenHeightPixel : " + VariableKeeper.screenHeightPixel + ", width : " + VariableKeeper.screenWidthPixel);
        Logger.log("VariableKeeper.screenHeightDIP : " + VariableKeeper.screenHeightDIP + ", width : " + VariableKeeper.screenWidthDIP);
        if (rootLayout != null) {
            rootLayout.removeAllViews();
        }
        if (cardLayout != null) {
            cardLayout.removeAllViews();
        }
        if (contentLayout != null) {
            contentLayout.removeAllViews();
        }
        initViews();
    }

    /**
     * Order matters: restoreState and the intent set userId and loadLanguage sets language before
     * initViews parses the assets and builds the views that use them, and loginManager is created
     * before the sign-in button exists.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            restoreState(savedInstanceState);
        }
        uiConfig = VariableKeeper.uiConfig;
        loadLanguage(this);
        loadBitmaps();
        if (getIntent() != null) {
            // requireNonNull throws NullPointerException when the intent carries no extras; an
            // empty or missing user ID extra keeps the restored value.
            Bundle bundle = Objects.requireNonNull(getIntent().getExtras());
            String id = bundle.getString(VariableKeeper.userIdExtraKey);
            if (id != null && !"".equals(id)) {
                userId = id;
            }
        }

        loginManager = LoginManager.create(this);
        initViews();
        // Sends the screen event of type 1 to the tracker when analytics are on.
        if (Analytics.enabled) {
            final String locale = Utils.getDeviceLanguage(this, true);
            if (Analytics.getInstance().getTracker() != null) {
                Analytics.getInstance().getTracker().trackAdobeEvent(1, "0", this, VariableKeeper.userIdExtraKey, Utils.getInfo1(), Utils.getInfo2(), locale, VariableKeeper.platform.toString());
            }
        }
    }

    /**
     * Enter pressed down in the password field submits like the button. Returning false in every
     * case lets the key event continue to the default handling.
     */
    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        Logger.log("the keycode is:" + keyCode + ",tag is:" + view.getTag());
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ("passwordTag".equals(view.getTag())) {
                onSignInClicked();
                return false;
            }
        }
        return false;
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        // userIdView is only created when the user ID row is shown; without it, userId is saved
        // directly. Saving from the view also stores an empty string when userId was null.
        savedInstanceState.putString(userIdMemoryKey, userIdView != null ? userIdView.getText().toString() : userId);
        // Lets initViews reopen the info dialog after the activity is recreated.
        savedInstanceState.putBoolean(responseMemoryKey, infoDialogShown);
        // The typed password is not saved, as the state may be written out: restoreState reads
        // null, which lets buildLayout show the hint again.
        super.onSaveInstanceState(savedInstanceState);
    }
}
