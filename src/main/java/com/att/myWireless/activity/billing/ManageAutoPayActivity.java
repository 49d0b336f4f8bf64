/*
 * Shows the account's current AutoPay enrollment, either a card or a bank account, and lets the
 * user switch payment method, change a card's expiry date or discontinue AutoPay. onCreate reads
 * billing data from the shared WirelessModel, fills CMS-supplied labels and then the enrolled
 * method's details. The update button opens a list dialog, and every dialog choice comes back
 * through onActivityResult. The isPaymentMethod flag tells that handler whether the list was the
 * manage-options menu or the payment-method chooser. The static requestType records which server
 * update is pending, so updateResultsInUi and the back key can react once UpdateAutoPayOperation
 * finishes under runLongRunningOperation.
 */
package com.att.myWireless.activity.billing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import android.widget.DatePicker;
import android.app.DatePickerDialog;
import com.att.myWireless.R;
import com.att.myWireless.activity.billing.utils.UpdateAutoPayOperation;
import com.att.myWireless.activity.home.HomeMenuActivity;
import com.att.myWireless.cms.billing.ManageAutoPay;
import com.att.myWireless.cms.billing.ManageAutoPayCheckingSavings;
import com.att.myWireless.cms.billing.ManageAutoPayCreditDebitCard;
import com.att.myWireless.cms.billing.ManageAutoPayDiscontinueAutoPay;
import com.att.myWireless.cms.billing.ManageAutoPaySlideUpMenu;
import com.att.myWireless.cms.billing.ManageAutoPaySlideUpMenuCreditDebitCard;
import com.att.myWireless.cms.billing.SetupAutoPaySlideUpMenu;
import com.att.myWireless.cms.login.NavigationBarTitles;
import com.att.myWireless.common.NumberFormatUtils;
import com.att.myWireless.data.PaymentInfo;
import com.att.myWireless.data.billing.BillingData;
import com.att.myWireless.data.billing.PaymentFlow;
import com.att.myWireless.dialog.DialogUtils;
import com.att.myWireless.model.WirelessModel;
import com.att.myWireless.util.CMSClassLoader;
import com.att.myWireless.util.Logger;

import java.util.ArrayList;

public class ManageAutoPayActivity extends HomeMenuActivity implements View.OnClickListener, BillingMenu
{

    /**
     * Set in setupLabels to AUTOPAY_CARD or AUTOPAY_ACCT. The field starts at 0, so it reads as
     * AUTOPAY_CARD when neither branch there runs.
     */
    private int currentAutoPaySet;
    private static final int AUTOPAY_CARD = 0;
    private static final int AUTOPAY_ACCT = 1;
    /**
     * Ids wired to this activity's onClick during onCreate.
     */
    final int[] clickableButtons = { R.id.updateAutoPayBtn };
    private BillingData billingData;
    private BillingData.AutoPayInfo autoPayInfo;
    /**
     * True while the payment-method chooser is showing; onActivityResult uses it to decide how to
     * read the next list result.
     */
    private boolean isPaymentMethod;
    private static final String REQUEST_TYPE_EDIT = "Edit";
    private static final String REQUEST_TYPE_EDIT_SUCCESS = "Edit_Success";
    private static final String REQUEST_TYPE_DISCONTINUE = "Delete";
    private static final String REQUEST_TYPE_DISCONTINUE_SUCCESS = "Delete_Success";
    /**
     * Holds one of the REQUEST_TYPE constants or null. Being static, it is shared by every
     * instance of this activity. It is cleared in setupLabels, when the update button is pressed
     * and when an operation throws.
     */
    private static String requestType;
    /**
     * Month/year text built by onDateSetListener and sent with UpdateAutoPayOperation;
     * discontinueAutoPay passes it too, so it may still be null there.
     */
    private String newCardExpDate;
    private String mTAG;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mTAG = this.getLocalClassName();
        setContentView(R.layout.manageautopay);
        // setupLabels must run first: it loads autoPayInfo and sets currentAutoPaySet, which
        // setupAutoPaymentDetails switches on.
        setupLabels();
        setupAutoPaymentDetails();
        setupOnClick(clickableButtons);
    }

    private void setupOnClick(int[] ids)
    {
        super.setOnClickListener(ids, this);
    }

    private void setupLabels()
    {
        ManageAutoPay manageAutoPayHelper = CMSClassLoader
                .getCMSClass(ManageAutoPay.class);
        NavigationBarTitles navTitle = CMSClassLoader
                .getCMSClass(NavigationBarTitles.class);
        findTextViewById(R.id.pageTitle).setText(navTitle.getPageWirelessAutoPayLabel());
        findTextViewById(R.id.manageAutoPaytitle).setText(
                manageAutoPayHelper.getManageAutoPaySectionTitle());
        // billingData is kept for the chooser list builders below; autoPayInfo drives which detail
        // block is shown.
        billingData = WirelessModel.getWirelessModel().getBillingManager().getBillingData();
        autoPayInfo = WirelessModel.getWirelessModel().getBillingManager().getBillingData()
                .getAutoPayInfo();
        findTextViewById(R.id.enrolledUsingLabel).setText(
                manageAutoPayHelper.getManageAutoPayEnrolledUsingLabel());
        findTextViewById(R.id.updateAutoPayBtn).setText(
                manageAutoPayHelper.getFieldLabel("ManageAutoPay", "UpdateYourAutoPay"));
        // Card info is checked first, so when both card and bank info are present only the card
        // block is made visible.
        if (autoPayInfo.hasCardInfo())
        {
            currentAutoPaySet = AUTOPAY_CARD;
            ManageAutoPayCreditDebitCard manageAutoPayCCHelper = CMSClassLoader
                    .getCMSClass(ManageAutoPayCreditDebitCard.class);
            findLinearLayoutById(R.id.cardDetails).setVisibility(View.VISIBLE);
            findTextViewById(R.id.selectedCardlabel).setText(
                    manageAutoPayCCHelper.getPageSelectedCardLabel());
            findTextViewById(R.id.cardExpDateLabel).setText(
                    manageAutoPayCCHelper.getPageCardExpiresDateLabel());
        }
        else if (autoPayInfo.hasBankAccountInfo())
        {
            currentAutoPaySet = AUTOPAY_ACCT;
            ManageAutoPayCheckingSavings manageAutoPayCSHelper = CMSClassLoader
                    .getCMSClass(ManageAutoPayCheckingSavings.class);
            findLinearLayoutById(R.id.acctDetails).setVisibility(View.VISIBLE);
            findTextViewById(R.id.selectedAcctLabel).setText(
                    manageAutoPayCSHelper.getPageSelectedAccountLabel());
        }
        // Starts the screen with no pending update.
        requestType = null;
    }

    private void setupAutoPaymentDetails()
    {
        // No default case: if neither method type was detected in setupLabels, the value stays 0
        // and the card path runs.
        switch (currentAutoPaySet)
        {
            case AUTOPAY_CARD:
                setupCardDetails();
                break;
            case AUTOPAY_ACCT:
                setupBankAcctDetails();
                break;
        }
    }

    private void setupCardDetails()
    {
        Logger.log(mTAG, "setting up card details...");
        BillingData.CardInfo cardInfo = autoPayInfo.getCardInfo();
        findTextViewById(R.id.enrolledUsingValue).setText(cardInfo.getCardType());
        // Only the last four digits of the stored number are displayed.
        findTextViewById(R.id.selectedCardvalue).setText(
                NumberFormatUtils.getLastFourDigits(cardInfo.getCardNumber()));
        findTextViewById(R.id.cardExpDateValue).setText(cardInfo.getExpiryDate());
    }

    private void setupBankAcctDetails()
    {
        Logger.log(mTAG, "setting up account details...");
        BillingData.BankAccountInfo bankAcctInfo = autoPayInfo.getBankAccountInfo();
        findTextViewById(R.id.enrolledUsingValue).setText(bankAcctInfo.getAccountType());
        findTextViewById(R.id.selectedAcctValue).setText(
                NumberFormatUtils.getLastFourDigits(bankAcctInfo.getAccountNumber()));
    }

    @Override
    public void onClick(View view)
    {
        ArrayList<String> listItems;
        switch (view.getId())
        {
            case R.id.updateAutoPayBtn:
                // Builds the manage-options menu, whose order onActivityResult relies on when
                // mapping positions to actions.
                listItems = new ArrayList<String>();
                setupListItems(listItems);
                // Cleared so a dlgButton1 result cannot re-trigger an earlier edit or discontinue
                // request.
                requestType = null;
                SetupAutoPaySlideUpMenu setupAutoPaySlideUpMenuHelper = CMSClassLoader
                        .getCMSClass(SetupAutoPaySlideUpMenu.class);
                // The choice comes back to onActivityResult as "position" and "viewText" extras,
                // handled in the DialogUtils.ALERT_INTENT case.
                DialogUtils.showListDialog(this,
                        setupAutoPaySlideUpMenuHelper.getDefaultPageTitle(), listItems,
                        setupAutoPaySlideUpMenuHelper.getPageCancelLabel());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        Logger.log("", "resultCode---> " + resultCode);
        switch (requestCode)
        {
            case DialogUtils.ALERT_INTENT:
                // A cancelled dialog clears the chooser flag, so the next result is read as coming
                // from the manage-options menu.
                if (resultCode == Activity.RESULT_CANCELED)
                {
                    setPaymentMethod(false);
                }
                if (data != null)
                {
                    // -1 means the result carries no list selection, for example when a dialog
                    // button was pressed.
                    int position = data.getIntExtra("position", -1);
                    if (isPaymentMethod())
                    {
                        // The flag is reset before redirecting so a single chooser result is
                        // consumed only once.
                        setPaymentMethod(false);
                        if (position != -1)
                        {
                            String selectedItemText = data.getStringExtra("viewText");
                            Logger.log("BillingActivity", "selectedText---> " + selectedItemText);
                            redirectToActivity(selectedItemText);
                        }
                    }
                    else
                    {
                        if (position != -1)
                        {
                            // Positions follow setupListItems(ArrayList): the card menu has three
                            // entries (update method, update expiry, discontinue) and the bank
                            // menu has two, so position 1 means expiry for a card but discontinue
                            // for an account.
                            if (currentAutoPaySet == AUTOPAY_CARD)
                            {
                                switch (position)
                                {
                                    case 0:
                                        updatePaymentMethod();
                                        break;
                                    case 1:
                                        requestType = REQUEST_TYPE_EDIT;
                                        getNewCardExpDate();
                                        break;
                                    case 2:
                                        requestType = REQUEST_TYPE_DISCONTINUE;
                                        showDiscontinueAutoPayDialog();
                                        break;
                                }
                            }
                            else
                            {
                                switch (position)
                                {
                                    case 0:
                                        updatePaymentMethod();
                                        break;
                                    case 1:
                                        requestType = REQUEST_TYPE_DISCONTINUE;
                                        showDiscontinueAutoPayDialog();
                                        break;
                                }
                            }
                        }
                        // Read independently of position, so a button result from the discontinue
                        // alert or another dialog is handled here even when no list item was
                        // chosen.
                        int buttonId = data.getIntExtra("button", -1);
                        switch (buttonId)
                        {
                            case R.id.dlgButton1:
                                // dlgButton1 confirms whichever action requestType recorded; with
                                // no pending request it does nothing.
                                if (requestType != null)
                                {
                                    if (requestType.equals(REQUEST_TYPE_EDIT))
                                    {
                                        // The edit path also reaches updateNewExpDate directly
                                        // from onDateSetListener once a date is picked.
                                        updateNewExpDate();
                                    }
                                    else if (requestType.equals(REQUEST_TYPE_DISCONTINUE))
                                    {
                                        discontinueAutoPay();
                                    }
                                }
                                Logger.log("loggggggg",
                                        "----------------------------------------------------------------");
                                break;
                        }
                    }
                }
                break;
            default:
                break;
        }
        // Every result, handled or not, is also passed to the base activity.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void discontinueAutoPay()
    {
        // The last argument tells the operation which kind of method is being discontinued: "Bank"
        // for an account, "Card" otherwise.
        if (currentAutoPaySet == AUTOPAY_ACCT)
        {
            super.runLongRunningOperation(new UpdateAutoPayOperation(currentAccountId,
                    newCardExpDate, REQUEST_TYPE_DISCONTINUE, "Bank"), getResources().getString(
                    R.string.progress_updating));
        }
        else
        {
            super.runLongRunningOperation(new UpdateAutoPayOperation(currentAccountId,
                    newCardExpDate, REQUEST_TYPE_DISCONTINUE, "Card"), getResources().getString(
                    R.string.progress_updating));
        }

    }

    private void updatePaymentMethod()
    {
        // Marks the shared payment flow as AutoPay before the chooser opens; redirectToActivity
        // sets it again after a choice.
        WirelessModel.getWirelessModel().getBillingManager().getPaymentFlow()
                .setCurrentPaymentFlow(PaymentFlow.AUTO_PAYMENT_FLOW);
        // Routes the chooser's result in onActivityResult to redirectToActivity rather than the
        // manage-menu switch.
        setPaymentMethod(true);
        setupPaymentMethodList();
    }

    private void setupPaymentMethodList()
    {
        SetupAutoPaySlideUpMenu setupAutoPaySlideUpMenuHelper = CMSClassLoader
                .getCMSClass(SetupAutoPaySlideUpMenu.class);
        ArrayList<String> listItems = setupListItems();
        DialogUtils.showListDialog(this, setupAutoPaySlideUpMenuHelper.getDefaultPageTitle(),
                listItems, setupAutoPaySlideUpMenuHelper.getPageCancelLabel());
    }

    /**
     * The no-argument overload builds the payment-method chooser; the overload taking a list
     * builds the manage-options menu.
     */
    private ArrayList<String> setupListItems()
    {
        ArrayList<String> listItems = new ArrayList<String>();
        addPaymentMethods(listItems);
        return listItems;
    }

    private void addPaymentMethods(ArrayList<String> listItems)
    {

        // Both flags come back as strings and count as allowed only when they equal "true" in any
        // letter case.
        boolean isBankPaymentAllowed = checkBankpaymentAllowed();
        boolean isCardPaymentAllowed = checkCardpaymentAllowed();
        if (isBankPaymentAllowed)
        {
            if (billingData.hasBankInfo())
            {
                addPreviousBankPaymentMethod(listItems);
            }
        }
        if (isCardPaymentAllowed)
        {
            if (billingData.hasCardInfo())
            {
                addPreviousCardPaymentMethod(listItems);
            }
        }
        // The list order is previous account, previous card, new account, new card. With both
        // methods allowed and on file, that gives four entries; with neither allowed, only the two
        // "new" entries remain.
        addNewBankPaymentMethod(listItems);
        addNewCardPaymentMethod(listItems);
    }

    private void addNewCardPaymentMethod(ArrayList<String> listItems)
    {
        SetupAutoPaySlideUpMenu setupAutoPaySlideUpMenuHelper = CMSClassLoader
                .getCMSClass(SetupAutoPaySlideUpMenu.class);
        listItems.add(setupAutoPaySlideUpMenuHelper.getPageNewCreditDebitCardLabel());

    }

    private void addPreviousCardPaymentMethod(ArrayList<String> listItems)
    {
        SetupAutoPaySlideUpMenu setupAutoPaySlideUpMenuHelper = CMSClassLoader
                .getCMSClass(SetupAutoPaySlideUpMenu.class);
        // The entry is the CMS "card ending" label, a space, and the last four digits of the
        // stored card number; redirectToActivity later matches on this text.
        listItems.add(setupAutoPaySlideUpMenuHelper.getPageCardEndingLabel()
                + " "
                + NumberFormatUtils.getLastFourDigits(billingData.getCardNumber()));
    }

    private boolean checkCardpaymentAllowed()
    {
        return ((billingData.isCardPaymentAllowed()).equalsIgnoreCase("true"));
    }

    private void addNewBankPaymentMethod(ArrayList<String> listItems)
    {
        SetupAutoPaySlideUpMenu setupAutoPaySlideUpMenuHelper = CMSClassLoader
                .getCMSClass(SetupAutoPaySlideUpMenu.class);
        listItems.add(setupAutoPaySlideUpMenuHelper.getPageNewCheckingSavingsAccountLabel());
    }

    private void addPreviousBankPaymentMethod(ArrayList<String> listItems)
    {
        SetupAutoPaySlideUpMenu setupAutoPaySlideUpMenuHelper = CMSClassLoader
                .getCMSClass(SetupAutoPaySlideUpMenu.class);
        // Built like the card entry; redirectToActivity tells the two apart by looking for the
        // R.string.account text inside it.
        listItems.add(setupAutoPaySlideUpMenuHelper.getPageAccountEndingLabel()
                + " "
                + NumberFormatUtils.getLastFourDigits(billingData.getBankAccountNumber()));
    }

    private boolean checkBankpaymentAllowed()
    {
        return ((billingData.isBankPaymentAllowed()).equalsIgnoreCase("true"));
    }

    private void getNewCardExpDate()
    {
        // The picked date is delivered to onDateSetListener below.
        DialogUtils.showDatePickerDialog(this, onDateSetListener);
    }

    DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener()
    {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth)
        {
            String newDate;
            Logger.log("DatePickerDialog.OnDateSetListener()", "date changed..." + 0
                    + (monthOfYear + 1) + "/" + year);
            // The day is stored in the shared DateSet but is not part of the expiry string.
            DialogUtils.DateSet.getInstance().updateDateSet(monthOfYear, dayOfMonth, year);
            // monthOfYear is zero-based, so one is added and single-digit months are zero-padded;
            // monthOfYear 2 gives "03/" followed by the year, and monthOfYear 10 gives "11/"
            // followed by the year.
            if ((monthOfYear + 1) < 10)
            {
                newDate = "0" + (monthOfYear + 1) + "/" + year;
            }
            else
            {
                newDate = "" + (monthOfYear + 1) + "/" + year;
            }
            Logger.log("------------",
                    "count----->" + view.getChildCount() + "----"
                            + ((ViewGroup) view.getChildAt(0)).getChildAt(0));
            newCardExpDate = newDate;
            // The update is sent as soon as a date is set; requestType was already set to Edit in
            // onActivityResult before the picker opened.
            updateNewExpDate();

        }
    };

    private void updateNewExpDate()
    {
        // Always sent as "Card", since only the card menu offers an expiry update.
        super.runLongRunningOperation(new UpdateAutoPayOperation(currentAccountId, newCardExpDate,
                REQUEST_TYPE_EDIT, "Card"), getResources().getString(R.string.progress_updating));
    }

    private void showDiscontinueAutoPayDialog()
    {
        ManageAutoPayDiscontinueAutoPay manageAutoDiscontinueAutoPayHelper = CMSClassLoader
                .getCMSClass(ManageAutoPayDiscontinueAutoPay.class);
        // The user's answer returns to onActivityResult as a "button" extra, where dlgButton1 with
        // requestType Delete calls discontinueAutoPay.
        DialogUtils.showTwoButtonAlert(
                this,
                manageAutoDiscontinueAutoPayHelper.getDiscontinueAutoPaySectionTitle(),
                new DialogUtils.Text(manageAutoDiscontinueAutoPayHelper
                        .getDiscontinueAutoPaySectionIntroText()),
                manageAutoDiscontinueAutoPayHelper.getPageYesLabel(),
                manageAutoDiscontinueAutoPayHelper.getPageNoLabel());
    }

    /**
     * The entries added here must stay in the order that the position switches in onActivityResult
     * expect.
     */
    private void setupListItems(ArrayList<String> listItems)
    {
        ManageAutoPaySlideUpMenu manageAutoPaySlideUpMenuHelper = CMSClassLoader
                .getCMSClass(ManageAutoPaySlideUpMenu.class);
        listItems.add(manageAutoPaySlideUpMenuHelper.getPageUpdatePaymentMethodLabel());
        if (currentAutoPaySet == AUTOPAY_CARD)
        {
            ManageAutoPaySlideUpMenuCreditDebitCard manageAutoPaySlideUpMenuCCHelper = CMSClassLoader
                    .getCMSClass(ManageAutoPaySlideUpMenuCreditDebitCard.class);
            listItems.add(manageAutoPaySlideUpMenuCCHelper.getPageUpdateCardExpiresDateLabel());
        }
        listItems.add(manageAutoPaySlideUpMenuHelper.getPageDiscontinueAutoPayLabel());
    }

    private void redirectToActivity(String selectedItemText)
    {
        WirelessModel.getWirelessModel().getBillingManager().getPaymentFlow()
                .setCurrentPaymentFlow(PaymentFlow.AUTO_PAYMENT_FLOW);
        SetupAutoPaySlideUpMenu setupAutoPaySlideUpMenuHelper = CMSClassLoader
                .getCMSClass(SetupAutoPaySlideUpMenu.class);
        // The chosen text is compared with the same CMS labels that built the chooser, ignoring
        // case, to pick the destination screen.
        if (selectedItemText
                .equalsIgnoreCase(setupAutoPaySlideUpMenuHelper.getPageNewCheckingSavingsAccountLabel()))
        {
            goToNewChkSavScreen();
        }
        else if (selectedItemText
                .equalsIgnoreCase(setupAutoPaySlideUpMenuHelper.getPageNewCreditDebitCardLabel()))
        {
            goToNewCCScreen();
        }
        else
        {
            // Any other text is a previous-method entry: text containing the R.string.account
            // string opens the bank review screen, and anything else opens the card review screen.
            if (isPrevCheckingSavingsMethod(selectedItemText))
            {
                goToPrevChkSavReviewScreen();
            }
            else
            {
                goToPrevCCReviewScreen();
            }
        }
    }

    private boolean isPrevCheckingSavingsMethod(String selectedItemText)
    {
        return (selectedItemText.contains(getResources().getString(R.string.account)));
    }

    private void goToNewChkSavScreen()
    {
        // Marks the shared payment info as a new account entry before opening the entry screen.
        WirelessModel.getWirelessModel().getBillingManager().getPaymentInfo()
                .setPrevBankPaymentMethod(false);
        DialogUtils.gotoMenuActivity(this, NewChkSavPymtInfoActivity.class);
    }

    private void goToNewCCScreen()
    {
        PaymentInfo paymentInfo = WirelessModel.getWirelessModel().getBillingManager()
                .getPaymentInfo();
        // Clears the shared DateSet so the new-card screen starts without a previously picked
        // date.
        DialogUtils.DateSet.dateSet = null;
        paymentInfo.setPrevCardPaymentMethod(false);
        DialogUtils.gotoMenuActivity(this, NewCDCardPymtActivity.class);
    }

    private void goToPrevCCReviewScreen()
    {
        WirelessModel.getWirelessModel().getBillingManager().getPaymentInfo()
                .setPrevCardPaymentMethod(true);
        DialogUtils.gotoMenuActivity(this, NewCDCardPymtReviewActivity.class);
    }

    private void goToPrevChkSavReviewScreen()
    {
        WirelessModel.getWirelessModel().getBillingManager().getPaymentInfo()
                .setPrevBankPaymentMethod(true);
        DialogUtils.gotoMenuActivity(this, NewPriorChkSavPymtReviewActivity.class);
    }

    @Override
    protected boolean handleOperationException(Exception e)
    {
        Logger.log("hello", "i caught it-----------------------------------------------");
        // Dropping the pending request keeps a later dlgButton1 result from repeating the failed
        // update.
        requestType = null;
        return super.handleOperationException(e);
    }

    @Override
    public void updateResultsInUi(Object results)
    {
        super.updateResultsInUi(results);
        Logger.log(mTAG, "request type: " + requestType);
        // The operation result is cast to Boolean; false leaves the screen unchanged.
        boolean response = (Boolean) results;
        if (response)
        {
            if (requestType.equals(REQUEST_TYPE_EDIT))
            {
                // Shows the newly sent expiry and marks the edit as succeeded, which the back key
                // checks.
                findTextViewById(R.id.cardExpDateValue).setText(newCardExpDate);
                requestType = REQUEST_TYPE_EDIT_SUCCESS;
            }
            else if (requestType.equals(REQUEST_TYPE_DISCONTINUE))
            {
                // A successful discontinue leaves this screen for the confirmation activity.
                goToDiscontinueAutoPayConfirmationScreen();
            }
        }
    }

    private void goToDiscontinueAutoPayConfirmationScreen()
    {
        DialogUtils.gotoMenuActivity(this, DiscontinueAutoPayConfirmationActivity.class);
    }

    public void setPaymentMethod(boolean isPaymentMethod)
    {
        this.isPaymentMethod = isPaymentMethod;

    }

    public boolean isPaymentMethod()
    {
        return isPaymentMethod;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        boolean handled;
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            Logger.log("", "requestType: " + requestType);
            // After a successful expiry edit, the cached billing data is set to null before
            // returning to BillingActivity. Otherwise it returns directly. Both branches consume
            // the back key.
            if (requestType != null && requestType.equals(REQUEST_TYPE_EDIT_SUCCESS))
            {
                WirelessModel.getWirelessModel().getBillingManager().setBillingData(null);
                returnToMenu(BillingActivity.class);
                handled = true;
            }
            else
            {
                returnToMenu(BillingActivity.class);
                handled = true;
            }
            
        }
        else
        {
            // Keys other than back are reported as not handled.
            handled = false;
        }
        return handled;
    }
}
