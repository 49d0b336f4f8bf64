/*
 * Shows a modal error popup built from an ErrorInfo: a title, a message, a footer, an optional
 * action label and an icon picked by name. onCreate inflates the layout, setUpUI binds the views,
 * setData fills them, and click then wires the listeners, so views must be found before any text
 * is set. The action button branches on its own visible label, in English or Spanish: reset opens
 * the forgot-password web flow, call opens the dialer, and continue on error code 205.73 opens
 * prepaid registration. The endpoints are read from environment and domain values in
 * VariableKeeper.
 */
package com.att.astb.lib.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.att.astb.lib.R;
import com.att.astb.lib.comm.util.beans.ErrorInfo;
import com.att.astb.lib.comm.util.handler.ShapeSecurity;
import com.att.astb.lib.constants.IntentConstants;
import com.att.astb.lib.ssaf.SSAFMetricsProvider;
import com.att.astb.lib.util.LogUtil;
import com.att.astb.lib.util.VariableKeeper;
import com.att.astb.lib.util.SystemUtil;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Objects;
import java.util.regex.Matcher;

public class HaloErrorDialog extends Dialog {

    private ErrorInfo errorInfo;

    private Context context;

    private TextView header;

    private TextView message;

    private ImageView icon;

    private TextView careCode;

    private TextView cta;

    private ImageView close;
    /**
     * Held statically, so one value is shared by every dialog and replaced by each constructor
     * call; the click handlers read it only when a button is tapped.
     */
    private static ShapeSecurity shapeSecurity = null;

    /**
     * Only stores its inputs; the views do not exist until onCreate runs.
     */
    public HaloErrorDialog(@NonNull Context context, ErrorInfo errorInfo, ShapeSecurity shapeSecurity) {
        super(context);
        this.errorInfo = errorInfo;
        this.shapeSecurity = shapeSecurity;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.dismiss();
    }

    /**
     * The action label is set only when non-null, so the layout's default label stays otherwise.
     * Icon names are matched case-sensitively, so "warning" selects ic_warning, while "Warning",
     * an unknown name or null leaves the layout's icon unchanged.
     */
    private void setData() {
        header.setText(errorInfo.getErrorTitle());
        message.setText(errorInfo.getErrorMessage());
        careCode.setText(errorInfo.getErrorFooter());
        if (errorInfo.getErrorAction() != null) {
            cta.setText(errorInfo.getErrorAction());
        }
        if (icon != null) {
            if (errorInfo.getErrorIcon() != null) {
                if (Objects.equals(errorInfo.getErrorIcon(), "informational")) {
                    icon.setBackgroundResource(R.drawable.ic_informational);
                } else if (Objects.equals(errorInfo.getErrorIcon(), "error")) {
                    icon.setBackgroundResource(R.drawable.ic_error);
                } else if (Objects.equals(errorInfo.getErrorIcon(), "warning")) {
                    icon.setBackgroundResource(R.drawable.ic_warning);
                }
            }
        }

        // Listeners are attached after the label is set, because the handler reads the button's
        // current text on each tap to choose its branch.
        click();
    }

    private void click() {
        close.setOnClickListener(v -> dismiss());

        // A label that matches no branch skips straight to the dismiss at the end.
        cta.setOnClickListener(v -> {

            if (cta.getText().equals("Reset") || cta.getText().equals("Restaurar")) {
                String forgotPWDDomain = getForgotPasswordDomain();
                LoginActivity.ForgotFlowUrlParams forgotFlowUrlParams = new LoginActivity.ForgotFlowUrlParams(forgotPWDDomain, "");
                String mcids = SSAFMetricsProvider.getInstance().getAdobe_MCID();
                // Link tracking is skipped when no MCID is available.
                if (!"".equals(mcids)) {
                    SSAFMetricsProvider.getInstance().linkTracking(forgotPWDDomain, "Reset", "Body");
                }
                // Without a network the web flow is not started, and the dialog simply closes.
                if (SystemUtil.isNetworkAvailable())
                    ForgotFlowsWebActivity.startMe(getOwnerActivity(), null, forgotFlowUrlParams, SystemUtil.getShapeHeaders(shapeSecurity));
            } else if (cta.getText().equals("Call") || cta.getText().equals("Llamar")) {
                // Example: the message "Call 800.555.1234 today" yields "8005551234", giving
                // "tel:8005551234"; a message with no dotted number falls back to "tel:611".
                String strPhoneNumber = extractPhoneNumber(this.errorInfo.getErrorMessage());
                String strURI = "";
                if (!TextUtils.isEmpty(strPhoneNumber)) {
                    strURI = "tel:" + strPhoneNumber;
                } else {
                    strURI = "tel:611";
                }

                Uri number = Uri.parse(strURI);
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed; a SecurityException is still caught and logged.
                Intent callIntent = new Intent(Intent.ACTION_DIAL, number);

                try {
                    getOwnerActivity().startActivity(callIntent);
                } catch (SecurityException securityException) {
                    LogUtil.LogMe("invalid phone call");
                }
                String mcids = SSAFMetricsProvider.getInstance().getAdobe_MCID();
                if (!"".equals(mcids)) {
                    SSAFMetricsProvider.getInstance().linkTracking(strURI, "Call", "Body");
                }

            }
            else if (errorInfo.getErrorCode().equals("205.73") && (cta.getText().equals("Continue") || cta.getText().equals("Continúa"))) {
                String domain = getPrepaidUrl();
                String prepaidregUrl = getPrepaidRegistrationUrl(domain);
                String mcids = SSAFMetricsProvider.getInstance().getAdobe_MCID();
                if (!"".equals(mcids)) {
                    SSAFMetricsProvider.getInstance().linkTracking(domain, "Continue", "Body");
                }
                if (SystemUtil.isNetworkAvailable()) {
                    Intent intent = new Intent(getOwnerActivity(), AccountRegistrationWebActivity.class);
                    // The headers are copied into a HashMap for the extra, or null is passed when
                    // none are returned.
                    intent.putExtra("shape_headers", SystemUtil.getShapeHeaders(shapeSecurity) != null ? new HashMap<>(SystemUtil.getShapeHeaders(shapeSecurity)) : null);
                    intent.putExtra("registration_url", prepaidregUrl);
                    try {
                        getOwnerActivity().startActivity(intent);
                    } catch (Exception exception) {
                        LogUtil.LogMe("Failed to launch prepaid registration flow - " + exception.getMessage());

                    }
                }
            }
            // Runs after every tap, whether a flow was started, the network was missing, or no
            // branch matched.
            dismiss();
        });
    }

    /**
     * Matches only the dotted 3-3-4 form bounded by word edges, and keeps the first match with its
     * dots removed; for example "800.555.1234" becomes "8005551234", while "(800) 555-1234" is not
     * matched. Returns an empty string for empty or null input, or when nothing matches.
     */
    private String extractPhoneNumber(String input) {
        String result = "";
        if (!TextUtils.isEmpty(input)) {
            String regex = "\\b\\d{3}\\.\\d{3}\\.\\d{4}\\b";
            java.util.regex.Pattern pattern = java.util.regex.Pattern.compile(regex);
            Matcher matcher = pattern.matcher(input);

            while (matcher.find()) {
                String phoneNumber = matcher.group();
                if (!TextUtils.isEmpty(phoneNumber)) {
                    result = phoneNumber;
                    result = result.replace(".", "");
                    break;
                }
            }
        }
        return result;
    }
    /**
     * An explicit domain wins when it contains "http" in any case. Otherwise prod and preprod
     * share one fixed address, and every other or unset environment gets an empty string.
     */
    private String getForgotPasswordDomain() {
        String forgotPWDDomain;
        if (!TextUtils.isEmpty(VariableKeeper.forgotPWDDomain) && VariableKeeper.forgotPWDDomain.toLowerCase().contains("http")) {
            forgotPWDDomain = VariableKeeper.forgotPWDDomain;
        } else {
            if (!TextUtils.isEmpty(VariableKeeper.environment) && VariableKeeper.environment.equalsIgnoreCase("prod")) {
                forgotPWDDomain = "https://identity.example/identity-ui/fpwd/lander";
            } else if (!TextUtils.isEmpty(VariableKeeper.environment) && VariableKeeper.environment.equalsIgnoreCase("PREPROD")) {
                forgotPWDDomain = "https://identity.example/identity-ui/fpwd/lander";

            } else {
                if (!TextUtils.isEmpty(VariableKeeper.environment)) {
                    if (VariableKeeper.environment.equalsIgnoreCase("CT")) {
                        forgotPWDDomain = "";
                    } else {
                        forgotPWDDomain = "";
                    }
                } else {
                    forgotPWDDomain = "";
                }
            }
        }
        return forgotPWDDomain;
    }

    /**
     * The same override rule applies as for the forgot-password domain, but here CT gets an empty
     * string and any other environment, including an unset one, gets the fixed portal address.
     */
    private String getPrepaidUrl() {
        String prepaidUrl = "";
        if (!TextUtils.isEmpty(VariableKeeper.prepaidRegistrationDomain) && VariableKeeper.prepaidRegistrationDomain.toLowerCase().contains("http")) {
            prepaidUrl = VariableKeeper.prepaidRegistrationDomain;
        } else {
            if (!TextUtils.isEmpty(VariableKeeper.environment)) {
                if (VariableKeeper.environment.equalsIgnoreCase("CT")) {
                    prepaidUrl = "";
                } else {
                    prepaidUrl = "https://www.portal.example/acctmgmt/registration";
                }
            } else {
                prepaidUrl = "https://www.portal.example/acctmgmt/registration";
            }
        }
        return prepaidUrl;
    }

    /**
     * Builds the authorize URL for the environment (an unset environment counts as prod). It adds
     * OIDC parameters, with state and nonce taken from two separate transaction-id calls, then
     * nests the result as return_url in the domain's query together with the prepaid number and
     * cancel URL. Any exception is logged, and an empty string is returned.
     */
    private String getPrepaidRegistrationUrl(String domain) {
        String registrationCompleteUrl = "";
        try {
            String registrationReturnUrl = "";
            String prodUrl = "https://oidc.idp.example/mga/sps/oauth/oauth20/authorize?";
            String preProdUrl = "https://oidc.idp.example/mga/sps/oauth/oauth20/authorize?";
            String ctUrl = "";
            if (!TextUtils.isEmpty(VariableKeeper.environment)) {
                if (VariableKeeper.environment.equalsIgnoreCase("prod")) {
                    //PROD
                    registrationReturnUrl = prodUrl;
                } else if (VariableKeeper.environment.equalsIgnoreCase("PREPROD")) {
                    registrationReturnUrl = preProdUrl;
                } else {
                    registrationReturnUrl = ctUrl;
                }
            } else {
                registrationReturnUrl = prodUrl;
            }


            registrationReturnUrl = registrationReturnUrl + "response_type=" + "code" +
                    "&client_id=" + VariableKeeper.currentClientID +
                    "&redirect_uri=" + IntentConstants.redirectUri +
                    "&scope=" + "openid%20profile%20emailAddress" +
                    "&state=" + SystemUtil.generateTransactionId() +
                    "&response_mode=" + "fragment" +
                    "&nonce=" + SystemUtil.generateTransactionId();

            // Percent-encoding the whole return URL keeps its own & and = characters from being
            // read as parameters of the outer registration query.
            registrationReturnUrl = URLEncoder.encode(registrationReturnUrl, VariableKeeper.charset);
            String cancelUrl = "https://registration.cancel.example/";
            cancelUrl = URLEncoder.encode(cancelUrl, VariableKeeper.charset);


            // Add the query parameters to the domain URL
            String registrationUrl = "?origination_point=" + "prepaidlogin" +
                    "&ppnumber=" + LoginActivity.ppnumber +
                    "&return_url=" + registrationReturnUrl +
                    "&cancel_url=" + cancelUrl;
            // The domain is expected to carry no query string of its own, since the parameters are
            // appended starting with "?".
            registrationCompleteUrl = domain + registrationUrl;
            // Only the domain is logged; the full URL carries state, nonce and the prepaid number
            LogUtil.LogMe("Registration domain: " + domain);
        } catch (Exception e) {
            LogUtil.LogMe("Error forming registration url: " + e.getMessage());
        }
        return registrationCompleteUrl;
    }

    /**
     * Must run after setContentView, or findViewById finds nothing to bind.
     */
    private void setUpUI() {
        header = findViewById(R.id.error_popup_title);
        message = findViewById(R.id.error_popup_description);
        careCode = findViewById(R.id.error_popup_caree_code);
        cta = findViewById(R.id.error_popup_cta);
        icon = findViewById(R.id.error_popup_icon);
        close = findViewById(R.id.error_popup_close);

        setData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before content is set, so this line has
        // to precede setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.halo_error_dialog);
        setUpUI();

    }
}
