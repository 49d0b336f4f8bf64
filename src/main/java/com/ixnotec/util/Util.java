package com.ixnotec.util;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.ixnotec.Listener.FragmentPopedListener;
import com.ixnotec.chat.DataPassAPI;
import com.ixnotec.chat.NuanMessaging;
import com.ixnotec.chat.Responses.GetMessageResponse;
import com.ixnotec.chat.components.NuanceMessagingFragment;
import com.ixnotec.chat.persistence.ChatData;

import java.net.URL;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * These are the common utils method and constants used by the SDK.
 */
public final class Util {

    /**
     * This method validates the email address.
     *
     * @param email e-mail addresses to validate
     * @return true if the e-mail addresses is valid, false otherwise
     */
    public static boolean validateEmailAddress(final String email) {
        if (email == null) {
            return false;
        }
        final boolean isEmailIdValid;
        final String expression = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$";
        final CharSequence inputStr = email;
        final Pattern pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE);
        final Matcher matcher = pattern.matcher(inputStr);
        isEmailIdValid = matcher.matches();
        return isEmailIdValid;
    }


    /**
     * This method Checking nuanceMessagingFragment was attached, when popped the nuanceMessagingfragment
     */
    public static void popChildFromNuanceFragment(FragmentActivity fragmentActivity) {
        if (fragmentActivity != null) {
            // The fragment found by tag is cast to FragmentPopedListener, so a fragment under that
            // tag that does not implement it throws ClassCastException.
            FragmentPopedListener nuanceMessagingFragment = (FragmentPopedListener) fragmentActivity.getSupportFragmentManager()
                    .findFragmentByTag(NuanceMessagingFragment.TAG);
            if (nuanceMessagingFragment != null) {
                nuanceMessagingFragment.fragmentDetached();
            }
        }
    }

    /**
     * This method makes a call to get the device name.
     *
     * @return the device name
     */
    public static String getDeviceName() {
        final String manufacturer = Build.MANUFACTURER;
        final String model;
        String m = Build.MODEL;
        m = m.replace(" ", "_");

        // The comparison is case-sensitive and made after spaces become underscores, e.g.
        // manufacturer "samsung" and model "SM G9" give "Samsung_SM_G9".
        if (m.startsWith(manufacturer)) {
            m = Character.toUpperCase(m.charAt(0)) + m.substring(1);
            model = m;
        } else {
            // An empty manufacturer throws at charAt(0).
            m = Character.toUpperCase(manufacturer.charAt(0)) + manufacturer.substring(1) + "_" + m;
            model = m;
        }
        return model;
    }

    /**
     * This method hides the keyboard.
     *
     * @param v       a view
     * @param context application context
     */
    public static void hideKeyboard(final android.view.View v, final Context context) {
        if (v != null) v.clearFocus();
        final InputMethodManager imm =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (v != null) imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * This method shows the keyboard.
     *
     * @param v       a view
     * @param context application context
     */
    public static void showInputKeyboard(final android.view.View v, final Context context) {
        final InputMethodManager imm =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (v != null) {
            final EditText t = (EditText) v;
            // Focus and the soft keyboard are requested on a later pass of the view's message
            // queue; v must be an EditText or the cast throws.
            t.post(new Runnable() {
                @Override
                public void run() {
                    t.requestFocusFromTouch();
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(t, 0);
                }
            });
        }
    }

    /**
     * Removes the extra padding at the bottom.
     *
     * @param text text with extra padding
     * @return text without any extra padding
     */
    public static CharSequence removeHtmlBottomPadding(final CharSequence text) {
        if (text == null) return null;
        CharSequence t = text;
        // Only trailing newlines are removed; "a\n\n" becomes "a" and "\n" becomes "".
        while (t.length() > 0 && t.charAt(t.length() - 1) == '\n') {
            t = t.subSequence(0, t.length() - 1);
        }

        return t;
    }

    /**
     * Method to convert pixel to dp.
     *
     * @param px       pixel value
     * @param mContext context
     * @return px value in dp
     */
    public static int convertpxtodp(final int px, final Context mContext) {
        Resources r = mContext.getResources();
        // Despite the name this converts dp to px, e.g. 10 at density 2.0 gives 20.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, px, r.getDisplayMetrics());
    }

    public static final String DATA_AUTOMATON_ID = "data-automaton-id=\"";
    /**
     * It will build push form url from GetMessageResponse
     *
     * @param getMessageResponse GetMessageResponse with aemID
     * @return url
     */
    public static String getPushFormUrl(GetMessageResponse getMessageResponse){
        String url = null;
        // Only messages with a script.id count as push surveys; messageText must then be non-null
        // and must hold a closing quote after the attribute, or substring throws.
        if(!TextUtils.isEmpty((String) getMessageResponse.getProperty("script.id"))){
            //it is a push survey
            String messageAsStr = (String) getMessageResponse.getProperty("messageText");
            //extract aemID
            int startPos = messageAsStr.indexOf(DATA_AUTOMATON_ID);
            if(startPos!=-1){
                String aemID = messageAsStr.substring(startPos+DATA_AUTOMATON_ID.length(),
                        messageAsStr.indexOf("\"", startPos+DATA_AUTOMATON_ID.length()));
                url = Util.constructPFURL(aemID, null);
            }
        }
        return url;
    }

    /**
     * This is an helper method used to construct a post survey url.
     *
     * @param surveyID    Survey ID
     * @param dataPassStr data pass to append, may be null
     * @return the post chat survey url.
     */
    public static String constructPFURL(final String surveyID, final String dataPassStr) {
        final String groupID = NuanMessaging.getInstance().getGroupID();
        final String businessUnitID = NuanMessaging.getInstance().getBusinessUnitID();
        // Any missing ID yields null instead of a partial URL.
        if (surveyID == null || groupID == null || businessUnitID == null) {
            return null;
        }

        final StringBuilder m = new StringBuilder(NuanMessaging.getInstance().getTagServerURL());
        m.append("/tagserver/surveys/launchNativePostChatSurvey?");
        m.append("siteID=");
        m.append(NuanMessaging.getInstance().getSiteID());

        if (surveyID != null) {
            m.append("&surveyID=");
            m.append(surveyID);
        }

        m.append("&businessUnitID=");
        m.append(businessUnitID);

        m.append("&agentGroupID=");
        m.append(groupID);

        m.append("&engagementID=");
        // Values are appended without URL encoding, and a null engagement or customer ID appears
        // as the text "null".
        m.append(NuanMessaging.getInstance().getEngagementID());

        m.append("&customerID=");
        m.append(NuanMessaging.getInstance().getCustomerID());

        // Append users current dataPass
        if (dataPassStr != null) {
            m.append("&datapass=");
            m.append(dataPassStr);
        }
        return m.toString();
    }


    /**
     * Init webview, adding the webviewclient
     *
     * @param webView web view
     */
    public static void initWebView(WebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setVisibility(View.VISIBLE);

        webView.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                // Every link is loaded inside the same WebView instead of being handed to another
                // app.
                view.loadUrl(url);
                return false;
            }

        });
    }

    static final String NINA_VARS_NULL = "";

    public static JSONObject getNinaVars() throws JSONException {
        final NuanMessaging instance = NuanMessaging.getInstance();
        final JSONObject ninaObj = new JSONObject();
        // Missing IDs are sent as NINA_VARS_NULL so the keys are always present.
        ninaObj.put("EngagementID", instance.getEngagementID() != null ? instance.getEngagementID() : NINA_VARS_NULL);
        ninaObj.put("CustomerID", instance.getCustomerID() != null ? instance.getCustomerID() : NINA_VARS_NULL);
        ninaObj.put("DeviceType", "Android_" + Build.VERSION.RELEASE + " " + getDeviceName());
        if (instance.getNinaVars() != null && instance.getNinaVars().size() > 0) {
            Set<Map.Entry<String, String>> ninaVarsSet = instance.getNinaVars().entrySet();
            for (Map.Entry<String, String> me : ninaVarsSet) {
                // Map entries can overwrite the three fixed keys, and entries from the JSON
                // object, applied last, win over both.
                ninaObj.put(me.getKey(), me.getValue());
            }
        }
        if (instance.getNinaVarsObject() != null) {
            for (Iterator<String> iter = instance.getNinaVarsObject().keys(); iter.hasNext(); ) {
                String key = iter.next();
                Object value = instance.getNinaVarsObject().get(key);
                try {
                    ninaObj.put(key, value);
                } catch (JSONException e) {
                    // A value JSONObject rejects is skipped and the rest are still copied.
                    continue;
                }
            }
        }
        return ninaObj;
    }

    public static boolean isValidUrl(String url) {
        try {
            URL u = new URL(url);
            // The URL must parse and also convert to a URI; any exception, including null input,
            // gives false.
            u.toURI();
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    public static void sendDataPassFromWV(Iterator<String> keys, JSONObject data) throws JSONException {
        DataPassAPI.DataPassProps props = DataPassAPI.builder();
        while (keys.hasNext()) {
            String key = keys.next();
            // Every value is sent as text, e.g. the number 3 becomes "3" and JSON null becomes
            // "null".
            props.add(key, String.valueOf(data.get(key)));
        }
        if (ChatData.isIsVA()) {
            // Added after the supplied keys, so it follows any customerID passed in from the web
            // view.
            props.add(("customerID"), NuanMessaging.getInstance().getCustomerID());
        }
        ((DataPassAPI.DataPassBuilder) props).build().sendDataPassToAgent();
    }

}
