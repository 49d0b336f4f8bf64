/*
 * Shows the details of one wireless feature for one line and lets the user add it, remove it, or
 * read its terms and status notes. setFeatureDetailInfo must store the feature and line in static
 * fields before the activity is created, because onCreate and every later step read them from
 * there. A main button press opens a confirmation alert built from content classes. The user's
 * choice comes back through onReturnAction, which starts FeatureDetailOperation in the background.
 * updateResultsInUi then shows a one-button result alert; when that alert returns with request
 * code 57, onActivityResult goes back to FeaturesActivity.
 */
package com.att.myWireless.activity.features;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.att.myWireless.Operation;
import com.att.myWireless.R;
import com.att.myWireless.activity.home.HomeMenuActivity;
import com.att.myWireless.cms.features.ExistingFeatureDetails;
import com.att.myWireless.cms.features.ExistingFeatureDetailsAlert;
import com.att.myWireless.cms.features.ExistingFeatureDetailsFlipScreen2;
import com.att.myWireless.cms.features.IFCWithSharedFeatureAlert;
import com.att.myWireless.cms.features.NewFeatureDetailsAddFeatureAlert;
import com.att.myWireless.cms.features.PendingFeatureDetailsFlipScreen2;
import com.att.myWireless.cms.features.RemoveExistingSharedFeatureAlert;
import com.att.myWireless.cms.features.RemoveFeaturesAlertPopup;
import com.att.myWireless.cms.features.SFCWithIFCTNAlert;
import com.att.myWireless.cms.features.SharedFeatureAlert;
import com.att.myWireless.cms.login.NavigationBarTitles;
import com.att.myWireless.common.WebUtils;
import com.att.myWireless.data.features.FeatureCtnList;
import com.att.myWireless.data.features.FeaturesManager;
import com.att.myWireless.dialog.DialogUtils;
import com.att.myWireless.model.WirelessModel;
import com.att.myWireless.more.alist.AlistManager;
import com.att.myWireless.util.CMSClassLoader;
import com.att.myWireless.util.Logger;

public class FeaturesDetailActivity extends HomeMenuActivity implements FeaturesMenu, View.OnClickListener
{

    /**
     * Alert identifiers. FeaturesButtonAlert carries one so onReturnAction can tell which
     * confirmation the user answered; FEATURE_OPERATION_RESULTALERT marks the result alert shown
     * after the operation.
     */
    private static final int ADD_FEATURE_CONFIRMALERT = 1;
    private static final int REMOVE_FEATURE_CONFIRMALERT = 2;
    private static final int FEATURE_OPERATION_RESULTALERT = 3;
    private static final int ADD_SHARED_FEATURE_CONFIRMALERT = 4;

    /**
     * Static rather than passed in the Intent, so they outlive this instance and are shared with
     * the background operation and getCtnData callers; they stay null until setFeatureDetailInfo
     * runs.
     */
    private static FeatureCtnList.FeatureGroup.FeatureInfo featureInfo = null;
    private static FeatureCtnList.CtnData ctnData = null;

    private ViewGroup contentView = null;

    private Button button;
    private Button termsAndCondButton;

    /**
     * Set to the alert currently being shown and reset to -1 when the operation starts without
     * one; the handling logic uses the id stored inside each FeaturesButtonAlert instead.
     */
    private int alertShown = -1;
    private ExistingFeatureDetails existingFeatureDetails = null;
    private ExistingFeatureDetailsAlert removeAlertHelper = null;
    ExistingFeatureDetailsFlipScreen2 flipScreen2 = null;
    private NewFeatureDetailsAddFeatureAlert addAlertHelper = null;
    private PendingFeatureDetailsFlipScreen2 pendingAlert = null;

    /**
     * Must be called before this activity starts; if featureInfo is still null, onCreate fails on
     * its first dereference and the catch block only logs it, leaving a half-filled screen.
     */
    public static void setFeatureDetailInfo(FeatureCtnList.FeatureGroup.FeatureInfo featureInfo, FeatureCtnList.CtnData ctnData)
    {
        FeaturesDetailActivity.featureInfo = featureInfo;
        FeaturesDetailActivity.ctnData = ctnData;
    }

    public static FeatureCtnList.CtnData getCtnData()
    {
        return ctnData;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        try
        {
            contentView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.featuresdetail, null);
            setContentView(contentView);
            // Content classes supply every label and alert text; they are loaded once here and
            // reused by the click and result handlers.
            existingFeatureDetails = CMSClassLoader.getCMSClass(ExistingFeatureDetails.class);
            removeAlertHelper = CMSClassLoader.getCMSClass(ExistingFeatureDetailsAlert.class);
            addAlertHelper = CMSClassLoader.getCMSClass(NewFeatureDetailsAddFeatureAlert.class);
            flipScreen2 = CMSClassLoader.getCMSClass(ExistingFeatureDetailsFlipScreen2.class);
            pendingAlert = CMSClassLoader.getCMSClass(PendingFeatureDetailsFlipScreen2.class);

            NavigationBarTitles navTitle = CMSClassLoader.getCMSClass(NavigationBarTitles.class);

            ((TextView) contentView.findViewById(R.id.pageTitle)).setText(navTitle.getPageWirelessFeaturesLabel());
            ((TextView) contentView.findViewById(R.id.featuretitle)).setText(featureInfo.getFeatureName());
            // featureDescToUtf8 returns its argument unchanged, so the WebView receives exactly
            // what WebUtils.toHtml40 produced.
            String windowsToUtf8 = featureDescToUtf8(WebUtils.toHtml40(featureInfo.getFeatureDescription()));

            // A null base URL and history URL load the HTML as inline data; the client set in
            // getWebView handles link taps.
            getWebView().loadDataWithBaseURL(null, windowsToUtf8, "text/html", "utf-8", null);

            termsAndCondButton = findButtonById(R.id.termsandcondbutton);
            // With no terms text, the terms button and its divider are hidden, so getFeatureTnC's
            // fallback message is never reached from this screen.
            if (featureInfo.getFeatureTnC() == null)
            {
                termsAndCondButton.setVisibility(View.GONE);
                try
                {
                    // The catch covers a layout where the divider view is absent, in which case
                    // findViewById returns null.
                    findViewById(R.id.termsandDivider).setVisibility(View.GONE);
                } catch (NullPointerException e)
                {
                    Logger.log("Exception", "Features details failed");
                    e.printStackTrace();
                }

            } else
            {
                termsAndCondButton.setText(existingFeatureDetails.getPageTermsAndConditionsLabel());
                termsAndCondButton.setOnClickListener(this);

            }
            button = findButtonById(R.id.button);
            button.setOnClickListener(this);
            ((TextView) contentView.findViewById(R.id.planName)).setText(featureInfo.getFeatureName());
            ((TextView) contentView.findViewById(R.id.plancost)).setText(featureInfo.getFeatureCost());
            Logger.log("-----------", "featureInfo.getFeatureTnC()---------" + featureInfo.getFeatureTnC());
            Logger.log("-----------", "featureInfo.getIsRemovable()---------" + featureInfo.getIsRemovable());
            Logger.log("-----------", "featureInfo.getFeatureDescription()---------" + featureInfo.getFeatureDescription());

            // Main button state: pending means hidden; current and removable means a red Remove
            // button; current but not removable means hidden; anything else means a green Add
            // button. onClick relies on this mapping, since a visible button always means either
            // remove or add.
            if (featureInfo.isPendingFeature())
            {

                button.setVisibility(View.GONE);

            } else if (featureInfo.getIsCurrentFeature().equals("true"))
            {
                if (featureInfo.getIsRemovable().equals("true"))
                {
                    button.setText(existingFeatureDetails.getPageRemoveLabel());
                    button.setBackgroundResource(R.drawable.btn_red_select);
                } else
                {
                    button.setVisibility(View.GONE);
                }

            } else
            {
                button.setBackgroundResource(R.drawable.btn_green_select);
                button.setText(existingFeatureDetails.getPageAddLabel());
            }
            // Sets up the second, informational button that explains why a feature cannot be
            // removed or is still pending.
            setupCurrentFeature(featureInfo);

            RemoveFeaturesAlertPopup alertFeatures = CMSClassLoader.getCMSClass(RemoveFeaturesAlertPopup.class);
            // Shown immediately on entry, on top of the details, whenever the feature reports a
            // gold feature.
            if (featureInfo.isGoldFeatureExist())
            {
                DialogUtils.showDialogNR(this, alertFeatures.getDefaultPageTitle(), new DialogUtils.Text(alertFeatures.getDefaultPageIntroText()), alertFeatures.getFieldLabel("PageLevelItems", "Done"));
            }

        } catch (Exception e)
        {
            Logger.log("HomeActivity.onCreate", "failed", e);
            e.printStackTrace();
        }
    }

    private String featureDescToUtf8(String featureDesc) throws Exception
    {
        return featureDesc;
    }

    /**
     * Also installs the link-handling client, so each call sets the client again before returning
     * the view.
     */
    private WebView getWebView()
    {
        WebView webView = contentView.findViewById(R.id.featuredesc);
        webView.setWebViewClient(WebUtils.getWebViewToBrowserClient(this));
        return webView;
    }

    /**
     * Shown for a current, non-removable feature or for a pending one. A feature that is both
     * takes the first branch, because that condition is checked first.
     */
    private void setupCurrentFeature(FeatureCtnList.FeatureGroup.FeatureInfo featureInfo)
    {
    	Button button=contentView.findViewById(R.id.requiredFeatureButton);
    	if (featureInfo.isCurrentFeature() && !featureInfo.getIsRemovable().equals("true"))
    	{
    		button.setVisibility(View.VISIBLE);
    		button.setText(flipScreen2.getCurrentFeatureSectionTitle());
    		button.setOnClickListener(this);
    	}else
    		if(featureInfo.isPendingFeature())
    		{
    			button.setVisibility(View.VISIBLE);
        		button.setText(pendingAlert.getPendingFeatureSectionTitle());
        		button.setOnClickListener(this);
    		} else
    		{
    			button.setVisibility(View.GONE);
    		}
    }
    
    @Override
    public void onClick(View view)
    {
        Logger.log("HomeActivity.onClick", "ViewId is " + view.getId());

        // Each case shows a dialog. Only the main button can lead to a background operation, and
        // only after the user confirms.
        switch (view.getId())
        {

            case R.id.button:
                // This test is case-insensitive, while onCreate compared with exact "true"; both
                // must agree for the Remove label and the remove alert to match.
                if (featureInfo.getIsCurrentFeature().equalsIgnoreCase("true"))
                {

                    alertShown = REMOVE_FEATURE_CONFIRMALERT;
                    // Shared features get their own removal warning from
                    // RemoveExistingSharedFeatureAlert; the break skips the generic remove alert
                    // below.
                    if (featureInfo.isSharedFeature())
                    {
                    	RemoveExistingSharedFeatureAlert removeSF=CMSClassLoader.getCMSClass(RemoveExistingSharedFeatureAlert.class);
                        super.showAlert(new FeaturesButtonAlert(removeSF.getDefaultPageTitle(), new DialogUtils.Text(removeSF.getDefaultPageIntroText()), removeSF.getFieldLabel("Yes"),
                                removeSF.getFieldLabel("No"), REMOVE_FEATURE_CONFIRMALERT));
                        break;
                    }
                    super.showAlert(new FeaturesButtonAlert(removeAlertHelper.getRemoveExistingFeatureSectionTitle(), new DialogUtils.Text(WebUtils.toHtml40(removeAlertHelper
                            .getRemoveExistingFeatureSectionIntroText()), "html"), removeAlertHelper.getRemoveExistingFeatureYesLabel(), removeAlertHelper.getRemoveExistingFeatureNoLabel(),
                            REMOVE_FEATURE_CONFIRMALERT));

                } else
                {
                	// Adding a shared feature takes two steps: this warning first, and only a Yes
                	// answer (handled in onReturnAction) calls addFeature, which may show a second
                	// alert.
                	if(featureInfo.isSharedFeature()){
                		alertShown = ADD_SHARED_FEATURE_CONFIRMALERT;
                		SharedFeatureAlert shareAlert=CMSClassLoader.getCMSClass(SharedFeatureAlert.class);
                		super.showAlert(new FeaturesButtonAlert(shareAlert.getDefaultPageTitle(),
                		        new DialogUtils.Text(WebUtils.toHtml40(shareAlert.getDefaultPageIntroText()), "html"), shareAlert.getPageYesLabel(), shareAlert.getPageNoLabel(),
                		        ADD_SHARED_FEATURE_CONFIRMALERT));
                		break;
                	}
                    addFeature();
                }
                break;

            case R.id.termsandcondbutton:
                // The terms are HTML-decoded twice, so text with escaped markup such as
                // &amp;lt;b&amp;gt; becomes real tags before the dialog renders it.
                DialogUtils.showDialog(this, existingFeatureDetails.getPageTermsAndConditionsLabel(), new DialogUtils.Text(Html.fromHtml(Html.fromHtml(getFeatureTnC(featureInfo)).toString())
                        .toString(), "html"), "Ok");
                break;
                
            case R.id.requiredFeatureButton:
            	// Pending features explain their pending state; otherwise the button can only be
            	// visible for a current, non-removable feature.
            	if(featureInfo.isPendingFeature()){
            		DialogUtils.showDialog(this, pendingAlert.getPendingFeatureSectionTitle(), new DialogUtils.Text(WebUtils.toHtml40(pendingAlert.getPendingFeatureSectionIntroText()), "html"), pendingAlert
                            .getPageDoneLabel());
            	}else
            	DialogUtils.showDialog(this, flipScreen2.getDefaultPageTitle(), new DialogUtils.Text(WebUtils.toHtml40(flipScreen2.getCurrentFeatureSectionIntroText()), "html"), "Ok");
                break;
        }

    }

    /**
     * Picks at most one confirmation alert, in priority order. If both multiple-line conflict and
     * required feature are "true", the IFCWithSharedFeatureAlert is shown; required feature alone
     * shows SFCWithIFCTNAlert; multiple-line conflict alone shows the
     * NewFeatureDetailsAddFeatureAlert text; conflictingFeatureCount > 0 shows the add-conflict
     * alert; with none of these, the add runs at once. For example, isMutlipleCTNConflict "TRUE"
     * with requiredFeature null reaches the third branch, because the comparisons ignore case.
     */
    private void addFeature()
    {

        int conflictingFeatureCount = featureInfo.getConflictingFeatureCount();
        String isMutlipleCTNConflict = featureInfo.getIsMutlipleCTNConflict();
        String requiredFeature = featureInfo.getRequiredFeature();

        alertShown = ADD_FEATURE_CONFIRMALERT;

        // The null checks come before equalsIgnoreCase, so a missing flag counts as false instead
        // of throwing.
        if (isMutlipleCTNConflict != null && isMutlipleCTNConflict.equalsIgnoreCase("true") && requiredFeature != null && requiredFeature.equalsIgnoreCase("true"))
        {
            IFCWithSharedFeatureAlert conflictReq = CMSClassLoader.getCMSClass(IFCWithSharedFeatureAlert.class);
            String popUpText = conflictReq.getDefaultPageIntroText().replaceAll("<required feature>", requiredFeature);
            // The first three alerts take their Yes/No labels from the remove helper, not from the
            // content class that supplies the title.
            super.showAlert(new FeaturesButtonAlert(conflictReq.getDefaultPageTitle(), new DialogUtils.Text(popUpText), removeAlertHelper.getRemoveExistingFeatureYesLabel(),
                    removeAlertHelper.getRemoveExistingFeatureNoLabel(), ADD_FEATURE_CONFIRMALERT));

        } else if (requiredFeature != null && requiredFeature.equalsIgnoreCase("true"))
        {
            SFCWithIFCTNAlert addReqFeature = CMSClassLoader.getCMSClass(SFCWithIFCTNAlert.class);
            String popUpText = addReqFeature.getDefaultPageIntroText().replaceAll("<required feature>", requiredFeature);
            super.showAlert(new FeaturesButtonAlert(addReqFeature.getDefaultPageTitle(), new DialogUtils.Text(popUpText), removeAlertHelper.getRemoveExistingFeatureYesLabel(),
                    removeAlertHelper.getRemoveExistingFeatureNoLabel(), ADD_FEATURE_CONFIRMALERT));

        } else if (isMutlipleCTNConflict != null && isMutlipleCTNConflict.equalsIgnoreCase("true"))
        {

            NewFeatureDetailsAddFeatureAlert conflict = CMSClassLoader.getCMSClass(NewFeatureDetailsAddFeatureAlert.class);
            String popUpText = conflict.getAddFeatureSectionIntroText();
            super.showAlert(new FeaturesButtonAlert(conflict.getAddFeatureSectionTitle(), new DialogUtils.Text(popUpText), removeAlertHelper.getRemoveExistingFeatureYesLabel(),
                    removeAlertHelper.getRemoveExistingFeatureNoLabel(), ADD_FEATURE_CONFIRMALERT));

        } else if (conflictingFeatureCount > 0)
        {
            super.showAlert(new FeaturesButtonAlert(addAlertHelper.getAddFeatureSectionTitle(), new DialogUtils.Text(addAlertHelper.getAddFeatureSectionIntroText(), "text"),
                    addAlertHelper.getAddFeatureYesLabel(), addAlertHelper.getAddFeatureNoLabel(), ADD_FEATURE_CONFIRMALERT));

        } else
        {
            // With no alert to answer, alertShown is cleared and the add or remove runs directly
            // behind a progress message.
            alertShown = -1;
            super.runLongRunningOperation(new FeatureDetailOperation(), getResources().getString(R.string.progress_wait));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // 57 is the request code of the result alert shown after add/remove
        if (requestCode == 57)
            returnToMenu(FeaturesActivity.class);
        else
            super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Called by FeaturesButtonAlert.handle with the alert id that alert was created with. Null
     * data means the dialog closed without a button; only the result alert then needs to go back
     * to the menu.
     */
    public void onReturnAction(Intent data, int tmpAlertShown)
    {
        if (data == null)
        {
            Logger.error(null, "onReturnAction: No data returned, alert shown:" + tmpAlertShown);
            if (tmpAlertShown == FEATURE_OPERATION_RESULTALERT)
                returnToMenu(FeaturesActivity.class);
        } else
        {
            // dlgButton1 is the first (Yes) button; any other button, or -1 when the extra is
            // missing, cancels without action.
            int buttonId = data.getIntExtra("button", -1);
            if (buttonId == R.id.dlgButton1)
            {
                if (tmpAlertShown == ADD_FEATURE_CONFIRMALERT)
                {
                    super.runLongRunningOperation(new FeatureDetailOperation(), getResources().getString(R.string.progress_wait));

                }else if(tmpAlertShown==ADD_SHARED_FEATURE_CONFIRMALERT){
                	// Confirming the shared-feature warning goes through addFeature, so conflict
                	// and required-feature checks can still show a further alert before anything
                	// runs.
                	addFeature();
                } else if (tmpAlertShown == REMOVE_FEATURE_CONFIRMALERT)
                    super.runLongRunningOperation(new FeatureDetailOperation(), getResources().getString(R.string.progress_wait));
            }
        }
    }

    @Override
    public void updateResultsInUi(Object operationResults)
    {
        // Only a FeatureDetailOperationResult is handled here; an exception returned by the
        // operation fails this instanceof check and shows nothing from this method.
        if (operationResults != null && operationResults instanceof FeatureDetailOperationResult)
        {
            // Update UI
            FeatureDetailOperationResult result = (FeatureDetailOperationResult) operationResults;
            alertShown = FEATURE_OPERATION_RESULTALERT;

            // Both result alerts use request code 57, which onActivityResult maps to returning to
            // the features list.
            if (result.add)
            {
                DialogUtils.showOneButtonAlert(this, addAlertHelper.getFeatureAddedSectionTitle(), new DialogUtils.Text(addAlertHelper.getFeatureAddedSectionIntroText()), addAlertHelper
                        .getFeatureAddedDoneLabel(), 57);
            } else
            {
            	DialogUtils.showOneButtonAlert(this, removeAlertHelper.getRemovedFeatureSectionTitle(), new DialogUtils.Text(removeAlertHelper.getRemovedFeatureSectionIntroText()),
                        removeAlertHelper.getRemovedFeatureDoneLabel(), 57);
            }
            // Invalidate the Alist data of this line so that it is queried again
            try{
            	// Marks this line's cached Alist data as not queried, so it is fetched again after
            	// the feature change. currentAccountId is inherited; any failure here is printed
            	// and does not affect the result alert already shown.
            	AlistManager alistManager = WirelessModel.getWirelessModel().getMoreManager().getAlistManager();
    			alistManager.getAlistPlan().getAlistData(currentAccountId, ctnData.getCtn()).setQueried(false);
            }catch(Exception e){
            	e.printStackTrace();
            }
        }
    }

    /**
     * Never returns null: a feature without terms yields a fixed English message.
     */
    private String getFeatureTnC(FeatureCtnList.FeatureGroup.FeatureInfo featureInfo)
    {
        String featureTnc = featureInfo.getFeatureTnC();
        if (featureTnc == null)
            return "No Terms and Conditions for this feature";
        else
            return featureTnc;
    }

    /**
     * Runs off the UI thread through runLongRunningOperation and reads the same static feature and
     * line fields as the activity.
     */
    class FeatureDetailOperation implements Operation
    {

        @Override
        public Object perform(Context context) throws Exception
        {
            Object outcome;
            try
            {
                FeaturesManager featuresManager = WirelessModel.getWirelessModel().getFeaturesManager();
                // Add or remove is chosen by the boolean isCurrentFeature(), not by the string
                // flag that chose the button label; a feature with conflicts goes through
                // addConflictingFeature.
                if (!featureInfo.isCurrentFeature())
                {
                    int conflictingFeatureCount = featureInfo.getConflictingFeatureCount();
                    if (conflictingFeatureCount > 0)
                        featuresManager.addConflictingFeature(FeaturesDetailActivity.ctnData, FeaturesDetailActivity.featureInfo);
                    else
                        featuresManager.addFeature(FeaturesDetailActivity.ctnData, FeaturesDetailActivity.featureInfo);

                    outcome = new FeatureDetailOperationResult(true);
                } else
                {
                    featuresManager.removeFeature(FeaturesDetailActivity.ctnData, FeaturesDetailActivity.featureInfo);
                    outcome = new FeatureDetailOperationResult(false);
                }
            } catch (Exception e)
            {
                // Exceptions are returned as the outcome instead of thrown, so the caller receives
                // either a result object or the exception.
                outcome = e;
            }
            return outcome;
        }

    }

    /**
     * add is true after an add and false after a remove; updateResultsInUi picks the success alert
     * text from it.
     */
    final class FeatureDetailOperationResult
    {

        private boolean add = false;

        private FeatureDetailOperationResult(boolean add)
        {
            this.add = add;
        }
    }

    /**
     * Bundles an alert's texts with its id, so the id reaches onReturnAction with the user's
     * answer even if alertShown has changed since.
     */
    private class FeaturesButtonAlert implements com.att.myWireless.dialog.DialogUtils.Alert
    {
        private String title = null;
        private DialogUtils.Text desc = null;
        private String button1Text = null;
        private String button2Text = null;
        private int shownAlert;

        public FeaturesButtonAlert(String title, DialogUtils.Text desc, String button1Text, String button2Text, int shownAlert)
        {
            this.title = title;
            this.desc = desc;
            this.button1Text = button1Text;
            this.button2Text = button2Text;
            this.shownAlert = shownAlert;
        }

        @Override
        public void show()
        {
            // A null second label gives a single-button dialog; every alert built in this file
            // passes both labels.
            if (button2Text != null)
                DialogUtils.showTwoButtonAlert(FeaturesDetailActivity.this, title, desc, button1Text, button2Text);
            else
                DialogUtils.showDialog(FeaturesDetailActivity.this, title, desc, button1Text);
        }

        @Override
        public void handle(int resultCode, Intent data)
        {
            onReturnAction(data, shownAlert);
        }

    }
}
