/*
 * Shows one subscriber line's voice rate plan. onCreate reads the "ctn" extra from the launching
 * intent and looks that line up in the feature line list held by the shared wireless model. It
 * then hands the match to displayPlanDetails. That method fills the name and formatted number,
 * then the plan name with its cost, then appends one label/value row per plan attribute through
 * addToList. Missing input (no extra, no list, no matching line, or no plan data) is logged and
 * finishes the activity.
 */
package com.att.myWireless.activity.features;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.att.myWireless.R;
import com.att.myWireless.activity.home.HomeMenuActivity;
import com.att.myWireless.common.NumberFormatUtils;
import com.att.myWireless.data.features.FeatureCtnList;
import com.att.myWireless.data.features.RatePlanData;
import com.att.myWireless.model.WirelessModel;
import com.att.myWireless.util.Logger;
import com.att.myWireless.util.Util;

/**
 * Displays the details of one voice rate plan.
 */
public class VoiceRatePlanDetailsActivity extends HomeMenuActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before displayPlanDetails looks up the text views and the details
        // container by id.
        setContentView(R.layout.voice_rate_pan);

        String selectedCtn = getIntent().getStringExtra("ctn");
        FeatureCtnList featureCtns = WirelessModel.getWirelessModel().getFeaturesManager().getFeatureCtnList();
        // Both the extra and the cached list are required; returning right after finish() keeps
        // onCreate from dereferencing either one.
        if (selectedCtn == null || featureCtns == null) {
            Logger.error("", "In VoiceRatePlanDetailsActivity onCreate, intent has no Ctn data, "
                    + "or featureCtnsList is null");
            finish();
            return;
        }
        // locate yields null when the number is not in the list, and that case also ends the
        // screen.
        FeatureCtnList.CtnData ctnData = featureCtns.locate(selectedCtn);
        if (ctnData == null) {
            Logger.error("", "In VoiceRatePlanDetailsActivity onCreate, FeatureCtnList cannt locate ctn: "
                    + selectedCtn);
            finish();
            return;
        }
        displayPlanDetails(ctnData);
    }

    private void displayPlanDetails(FeatureCtnList.CtnData ctnData) {
        RatePlanData ratePlanData = ctnData.getRatePlanData();
        ((TextView) findTextViewById(R.id.firstName)).setText(ctnData.getFirstName());
        ((TextView) findTextViewById(R.id.lastName)).setText(ctnData.getLastName());
        String formatedCtn = NumberFormatUtils.formatPhoneNumber(ctnData.getCtn());
        ((TextView) findTextViewById(R.id.ctn)).setText(formatedCtn);

        // Name and number are already filled by this point, so a null plan still sets them before
        // the screen finishes.
        if (ratePlanData == null) {
            Logger.error("", "In displayPlanDetails, ratePlanData is null");
            finish();
            return;
        }
        String ratePlanName = ratePlanData.getRatePlanName();
        // Name and cost are joined with an HTML break and rendered through Html.fromHtml so they
        // show on two lines; a cost that does not parse as a number is shown as given.
        ratePlanName = ratePlanName + "<br>" + formateDollarStr(ratePlanData.getRatePlanCost());
        ((TextView) findTextViewById(R.id.planName)).setText(Html.fromHtml(ratePlanName));

        // Rows are appended in call order, so this sequence is the on-screen order. Minute counts
        // are shown unchanged, long distance as a formatted amount, and roaming and extra minutes
        // as an amount per minute.
        String leftTxt = "Anytime Mins";
        String rightTxt = ratePlanData.getAnytime();
        addToList(leftTxt, rightTxt);

        leftTxt = "Nights & Weekends Min.";
        rightTxt = ratePlanData.getNightsWeekend();
        addToList(leftTxt, rightTxt);

        leftTxt = "Mobile to Mobile Min.";
        rightTxt = ratePlanData.getMobileToMobile();
        addToList(leftTxt, rightTxt);

        leftTxt = "Long Distance";
        rightTxt = formateDollarStr(ratePlanData.getLongDistance());
        addToList(leftTxt, rightTxt);

        leftTxt = "Roaming Charges";
        rightTxt = formateDollarPerMin(ratePlanData.getRoaming());
        addToList(leftTxt, rightTxt);

        leftTxt = "Additional Minutes";
        rightTxt = formateDollarPerMin(ratePlanData.getAdditionalMins());
        addToList(leftTxt, rightTxt);

        leftTxt = "Rollover Min.";
        rightTxt = ratePlanData.getRollOver();
        addToList(leftTxt, rightTxt);

    }

    /**
     * Reformats through getDecimalFormatString only when the value is non-null and parses as a
     * double; otherwise it is returned unchanged, so null stays null and addToList then skips that
     * row.
     */
    private String formateDollarStr(String value) {

        if (value != null && Util.isParsableToDouble(value)) {
            value = NumberFormatUtils.getDecimalFormatString(value);
        }
        return value;
    }

    /**
     * Works like formateDollarStr but appends "/Min" after formatting; a value that does not parse
     * is returned as is, without the suffix.
     */
    private String formateDollarPerMin(String value) {

        if (Util.isParsableToDouble(value)) {
            value = NumberFormatUtils.getDecimalFormatString(value);
            value = value + "/Min";
        }
        return value;
    }
    
    /**
     * Appends " Min" to a non-null numeric string, e.g. "500" becomes "500 Min"; anything else is
     * returned unchanged.
     */
    private String formateMinsStr(String value) {

        if (value != null && Util.isParsableToDouble(value)) {
            value = value + " Min";
        }
        return value;
    }
    
    /**
     * Inflates a fresh two-column row on each call and adds it to the details container. A null
     * value means the row is built but never attached, so absent plan attributes produce no row.
     */
    private void addToList(String leftTxt, String rightTxt) {

        LinearLayout linearLayout = findViewById(R.id.ratePlanDetailsLayout);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.text_text_row, null);
        TextView leftTextView = view.findViewById(R.id.leftText);
        leftTextView.setText(leftTxt);

        TextView rightTextView = view.findViewById(R.id.rightText);
        rightTextView.setText(rightTxt);

        if (linearLayout != null && rightTxt != null) {
            linearLayout.addView(view);
        }
    }
}
