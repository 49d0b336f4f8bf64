/*
 * Shows an editable list of contact entries (a name and a ten-digit number) for the line held in
 * the static showCtnData, which must be set and queried before this screen opens. Each editable
 * row keeps a copy of its contact in editedContacts. The row number used as that map's key is also
 * the row's view id and the tag on the row's widgets, so clicks and edits can find both the row
 * and its data. Rows with a pending status are drawn read-only and stay out of the map. Field
 * edits update the copies and enable or disable Save. Save validates every row, sends the contacts
 * through AlistUpdateOperation, and the confirmation dialog's result closes the screen with the
 * fresh data handed to AlistManageContactsActivity.
 */
package com.att.myWireless.activity.more.alist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.att.myWireless.Operation;
import com.att.myWireless.R;
import com.att.myWireless.activity.home.HomeMenuActivity;
import com.att.myWireless.cms.alist.AddContactInformation;
import com.att.myWireless.cms.alist.ConfirmationPopUp;
import com.att.myWireless.cms.alist.CreateYourCallList;
import com.att.myWireless.cms.alist.ErrorMessageBackWithoutSaving;
import com.att.myWireless.cms.alist.ErrorMessageDuplicateNumber;
import com.att.myWireless.cms.alist.ErrorMessageInvaildCharacters;
import com.att.myWireless.cms.alist.ErrorMessageInvaildName;
import com.att.myWireless.cms.alist.ErrorMessagePhoneNumberRequired;
import com.att.myWireless.cms.alist.ErrorMessageSharedIndividualPlan;
import com.att.myWireless.cms.alist.ErrorMessageTenDigitsRequired;
import com.att.myWireless.cms.alist.IncorrectPhoneNumberAlert;
import com.att.myWireless.cms.alist.ManageYourCallList;
import com.att.myWireless.cms.alist.ManageYourCallListEditView;
import com.att.myWireless.cms.alist.ManageYourCallListPendingStatusAlert;
import com.att.myWireless.common.NumberFormatUtils;
import com.att.myWireless.dialog.DialogUtils;
import com.att.myWireless.dialog.DialogUtils.Text;
import com.att.myWireless.model.MessageStatusExceptionWithData;
import com.att.myWireless.model.WirelessModel;
import com.att.myWireless.more.alist.AlistData;
import com.att.myWireless.more.alist.AlistData.AlistGroupPlan;
import com.att.myWireless.more.alist.AlistData.AlistIndividualPlan;
import com.att.myWireless.more.alist.AlistData.Contact;
import com.att.myWireless.more.alist.AlistManager;
import com.att.myWireless.more.alist.AlistPlanData;
import com.att.myWireless.util.CMSClassLoader;
import com.att.myWireless.util.Logger;
import com.att.myWireless.util.Util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * One instance handles clicks, end-of-edit events and keys for every row, and tells rows apart by
 * the Integer tag each widget carries.
 */
public class AlistNewContactsActivity extends HomeMenuActivity implements View.OnClickListener, MyAutoCompleteTextView.OnEndEditListener, View.OnKeyListener{
	
	/**
	 * Root layout found once setContentView has run; it stays null if createLandingPage finishes
	 * early.
	 */
	private ViewGroup contentView = null;
	
	/**
	 * Keyed by row number; the values are copies, so edits never touch the contacts inside
	 * showCtnData, which isInOriginalList and isChangeMade still compare against. Blank rows are
	 * kept here too, and they count against the available total.
	 */
	private HashMap<Integer, Contact> editedContacts = new HashMap<Integer, Contact>();
	/**
	 * Next row number. Both row builders increase it and nothing lowers it, so a row id is never
	 * reused after a delete or a replace.
	 */
	private int currentCount = 0;
	/**
	 * Row picked by the lookup or delete button, kept until the contact picker or the delete
	 * dialog returns to onActivityResult; -1 until then.
	 */
	private int selectedRowNumber = -1;
	/**
	 * Static, so another screen must assign it before starting this one; createLandingPage closes
	 * the screen when it is null or not queried.
	 */
	public static volatile AlistPlanData showCtnData = null;
	/**
	 * Holds the plan data that came back from a successful save. ALERT_UPDATE hands it on to
	 * AlistManageContactsActivity.
	 */
	private AlistPlanData resultData = null;
	 // Request code for accessing Contact app.
    public static final int PICK_CONTACT = 1;
    
    // Max length for name field.
    private static int NAME_FIELD_LENGTH = 20;
    
    // Max length for number field.
    private static int NUMBER_FIELD_LENGTH = 10;
    
    // List of invalid cntacts
    private List<Contact> errorFileds = null;

    // local cache for name field.
    private String prevNameField = null;
    
    // Some error codes.
    private final static int WARNING = 0;
    /**
     * Anything below SUCCESS counts as a failed phone check; name checks also use WARNING (0) for
     * an empty name, which validateName(EditText) still accepts.
     */
    private final static int SUCCESS = 1;
    private final static int FAILURE = -1;
    /**
     * Name codes sit in the -20s and phone codes in the -30s; showErrorPopup turns each one into
     * its own dialog.
     */
    private final static int INVALID_NAME_LENGTH = -20;
    private final static int INVALID_CHAR = -21;
    private final static int INVALID_STATUS = -22;
    
    /**
     * validatePhoneNumber never returns this; only a tap on a row's error icon passes it to
     * showErrorPopup.
     */
    private final static int INVALID_PHONE = -33;
    private final static int INVALID_PHONE_LENGTH = -30;
    private final static int INVALID_PHONE_NONUMBER = -31;
    private final static int INVALID_PHONE_DUPLICATE = -32;
    private final static int INVALID_PHONE_CTN_INGROUP = -34;
    /**
     * Label providers fetched when the instance is created, so they are ready before onCreate
     * builds the views.
     */
    private ManageYourCallListEditView manageCMS = CMSClassLoader.getCMSClass(ManageYourCallListEditView.class);
    private CreateYourCallList createCMS = CMSClassLoader.getCMSClass(CreateYourCallList.class);
    private ManageYourCallList manageEditCMS = CMSClassLoader.getCMSClass(ManageYourCallList.class);
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Builds the whole screen, or closes it when the shared plan data is missing.
		createLandingPage();
	}
	

	private void createLandingPage(){
		// The other checks need contacts and limits from showCtnData, so without it the screen
		// cannot be built.
		if (showCtnData == null || !showCtnData.isQueried() ){
			// Invalid case, close it. This page needs showCtnData set up beforehand.
			Logger.error("AlistManageContactsActivity", "showCtnData is null or not queried. Set it up before landing here.");
			finish();
			return;
		}
		setContentView(R.layout.alist_new_contacts);
		// Every later row lookup searches under this view.
		contentView = (ViewGroup) findViewById(R.id.alistMainLayout);
		
		List<Contact> contacts = showCtnData.getContacts();
		String pageTitle = null;
		AddContactInformation addContactInformation = CMSClassLoader.getCMSClass(AddContactInformation.class);
		pageTitle = addContactInformation.getDefaultPageTitle();
		findTextViewById(R.id.pageTitle).setText(pageTitle);
		
		ImageButton addContact = findImageButtonById(R.id.addContact);
		addContact.setOnClickListener(this);
		
		TextView addContactLabel = findViewById(R.id.addContactLabel);
		addContactLabel.setText(createCMS.getDefaultPageIntroText());
		ImageButton addHelp = findImageButtonById(R.id.addHelp);
		addHelp.setOnClickListener(this);
	
		Button saveBtn = findButtonById(R.id.saveBtn);
		saveBtn.setText(manageCMS.getPageSaveLabel());
		saveBtn.setOnClickListener(this);
		// Save starts disabled and only field edits, deletes or a contact pick turn it on.
		saveBtn.setEnabled(false);
		// An empty list shows the create-list title and no rows; otherwise rows are inflated and
		// the manage title is shown.
		if ( contacts != null && contacts.size() <= 0){
			pageTitle = createCMS.getCreateYourCallListSectionTitle();
		}else{
			inflateContacts(contacts);
			pageTitle = manageCMS.getManageYourCallListSectionTitle();
		}
		
		
		findTextViewById(R.id.titleHeader).setText(pageTitle);
		// Contacts the server marked invalid are flagged in red once their rows exist. isInValid
		// checks later entries against this same list.
		errorFileds  = showCtnData.getInvalidConacts();
		showInvalidStatus(errorFileds);
		// Runs after the rows are built because the count subtracts the size of editedContacts.
		updateAvailableCount(getAvailableCount());
		
		
	}
	
	/**
	 * 
	 *  Update available count
	 *  
	 */
	private void updateAvailableCount(int availableCount){
		// Fills in the count and shows or hides the add button to match.
		TextView availableTxt = contentView.findViewById(R.id.available);
		
		String avlText = manageCMS.getManageYourCallListAvailableLabel();
	
		if ( avlText != null ){
			// The label carries a "<x>" placeholder, so a label of "<x> contact(s) available" with
			// a count of 3 reads "3 contact(s) available".
			avlText = avlText.replaceAll("<x>", "" + availableCount);
		}else{
			// Without a label the fallback text has no count in it.
			avlText= " contact(s) available";
		}
		availableTxt.setText(avlText);
		
		ImageButton addBtn = findViewById(R.id.addContact);
		if ( addBtn != null ){
			// At zero the whole add-button layout is hidden, not just disabled, so no more rows
			// can be added.
			if ( availableCount <= 0){
				addBtn.setEnabled(false);
				findViewById(R.id.addBtnLayout).setVisibility(View.GONE);
			}else{
				addBtn.setEnabled(true);
				findViewById(R.id.addBtnLayout).setVisibility(View.VISIBLE);
			}
		}
	}
	
	/**
	 * 
	 *  Inflate contacts data
	 *  
	 */
	private void inflateContacts(List<Contact> contacts){
		LinearLayout addLayout = contentView.findViewById(R.id.addContactsLayout);
		// Clears old rows; row numbers keep counting on from currentCount and do not restart at
		// zero.
		addLayout.removeAllViews();
		for ( Contact contact : contacts ){
			LinearLayout listRowView = null;
			// PD (pending delete) and PA (pending add) rows are read-only and never enter
			// editedContacts; any other status gets an editable row.
			if ( contact.getStatus().compareToIgnoreCase("PD") == 0||
					contact.getStatus().compareToIgnoreCase("PA") == 0){
				// No editing possible for it
				listRowView = setNoEditFields(contact);
			}else{
				listRowView = setEditFields(contact, false);
			}
			addLayout.addView(listRowView);
		}
	}
	
	
	
	/**
	 * 
	 *  Set Edit fields
	 *  
	 */
	private LinearLayout setEditFields(Contact contact, boolean showNumber){
		// Builds one editable row for the contact, gives it the current row number and stores a
		// copy of the contact under that number. showNumber chooses between a delete toggle and a
		// visible row counter; the callers here always pass false.
		LinearLayout listRowView = (LinearLayout) View.inflate(this, R.layout.alist_contact_row_edit, null);
		MyAutoCompleteTextView name = listRowView.findViewById(R.id.contactName);
		MyAutoCompleteTextView number = listRowView.findViewById(R.id.contactNumber);
		
		String ctn = contact.getCtn();
		number.setText("");
		// The stored number is unformatted; the field shows it through do10or11DigitFormat.
		number.append(NumberFormatUtils.do10or11DigitFormat(ctn));
		
		// The listener receives the row number, which onNameEdit later uses to find the sibling
		// number field.
		number.setOnEndEditListener(this, currentCount);
		number.setTag(currentCount);
		// Links the number field to its name field, and the name field to its number field below.
		number.setNameField(name);
		number.setOnKeyListener(this);
		// Typing in the field suggests matches from the contacts provider, keyed on number here
		// and on name below.
		setCursorAdaptor(number, "NUMBER");
		
		String numberLabel = createCMS.getCreateYourCallListPhoneNumberLabel();
		if ( numberLabel != null ){
			number.setHint(numberLabel);
		}
		
		name.setText(contact.getName());
		name.setTag(currentCount);
		name.setOnEndEditListener(this, currentCount);
		setCursorAdaptor(name, "NAME");
		name.setNumberField(number);
		
		String nameLabel  = createCMS.getCreateYourCallListNameLabel();
		if ( nameLabel != null ){
			name.setHint(nameLabel);
		}
		
		ToggleButton delBtnToggle = listRowView.findViewById(R.id.showDelete);
		TextView counter = listRowView.findViewById(R.id.count);
		
		// With showNumber false the delete toggle is shown and tagged with the row; otherwise the
		// counter shows the row number plus one, so row 0 reads "1".
		if ( showNumber == false){
			delBtnToggle.setVisibility(View.VISIBLE);
			delBtnToggle.setOnClickListener(this);
			delBtnToggle.setTag(currentCount);
			counter.setVisibility(View.GONE);
		}else{
			String dispCount = "";
			dispCount = (currentCount + 1) + "";
			counter.setText(dispCount);
			counter.setVisibility(View.VISIBLE);
			delBtnToggle.setVisibility(View.GONE);
		}
		
		// The row id equals the map key, so getCurrentRow and findViewById can find the row from
		// any tag.
		listRowView.setId(currentCount);
		ImageButton imgBtn;
        Button delBtn = listRowView.findViewById(R.id.deleteButton);
        delBtn.setOnClickListener(this);
        delBtn.setTag(currentCount);
        
        imgBtn = (ImageButton)listRowView.findViewById(R.id.contactsLookupButton);
        if ( imgBtn != null){
            imgBtn.setOnClickListener(this);
            imgBtn.setTag(currentCount);
        }
        // Any entry already under this key is replaced. A copy is stored so edits leave the
        // original contact unchanged.
        Integer rowsInt = new Integer(currentCount);
        if ( editedContacts.containsKey(rowsInt)){
        	editedContacts.remove(rowsInt);
        }
        editedContacts.put(rowsInt, contact.copy());
        // Incremented last, so every tag and id set above use the same number.
        currentCount++;
        return listRowView;
	}
	/**
	 * 
	 *  Set non-edit fields
	 *  
	 */
	private LinearLayout setNoEditFields(Contact contact){
		// Builds a read-only row for a pending contact and gives it a row number, but does not add
		// it to editedContacts.
		LinearLayout listRowView = (LinearLayout) View.inflate(this, R.layout.alist_contact_row_noedit, null);
		
		TextView counterTxt = listRowView.findViewById(R.id.count);
		counterTxt.setText(""+ (currentCount+1));
		
		TextView name = listRowView.findViewById(R.id.contactName);
		name.setText(contact.getName());
		
		TextView number = listRowView.findViewById(R.id.contactNumber);
		String ctn = contact.getCtn();
		// The number is shown with dashes, unlike editable rows, which use do10or11DigitFormat.
		ctn = NumberFormatUtils.formatPhoneNumberWithDashes(ctn);
		number.setText(ctn);
		listRowView.setId(currentCount);
		
		ImageView pendingImage = listRowView.findViewById(R.id.pendingImage);
		TextView pendingName = listRowView.findViewById(R.id.pendingText);

		String paText = manageEditCMS.getFieldLabel("ManageYourCallList", "StatusPendingAddition");
		String pdText = manageEditCMS.getManageYourCallListStatusPendingDeletionLabel();
		
		// PD shows the pending-delete image and red text; PA shows the pending-add image, green
		// text and a number that can be tapped to dial.
		if ( contact.getStatus().compareToIgnoreCase("PD") == 0 ){
			listRowView.findViewById(R.id.pendingLayout).setVisibility(View.VISIBLE);
			pendingImage.setImageDrawable(getResources().getDrawable(R.drawable.btn_pending_delete_normal));
			pendingName.setText(pdText);
			pendingName.setTextColor(getResources().getColor(R.color.DarkRed));
		}else if (contact.getStatus().compareToIgnoreCase("PA") == 0 ){
			listRowView.findViewById(R.id.pendingLayout).setVisibility(View.VISIBLE);
			pendingImage.setImageDrawable(getResources().getDrawable(R.drawable.btn_pending_active_normal));
			pendingName.setText(paText);
			pendingName.setTextColor(getResources().getColor(R.color.Green));
			number.setAutoLinkMask(Linkify.PHONE_NUMBERS);
			number.setText(ctn);
		}
		LinearLayout pendingLayout = listRowView.findViewById(R.id.pendingLayout);
		if ( pendingLayout != null ){
			// Tapping the pending area opens the pending-status explanation in onClick.
			pendingLayout.setOnClickListener(this);
		}
		// Still advances the row counter, so ids stay unique across both row kinds.
		currentCount++;
		return listRowView;
	}
	/* (non-Javadoc)
	 * @see android.app.Activity#onActivityResult(int, int, android.content.Intent)
	 */
	@Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        // ALERT_YES_NO, ALERT_UPDATE and ALERT_DELETE_YES_NO are the request codes of the dialogs
        // shown on this screen.
        // PICK_CONTACT is the address book picker.
        switch (reqCode) {
        // Fills the row saved in selectedRowNumber with the name and number chosen in the address
        // book.
        case PICK_CONTACT:
            if (resultCode == RESULT_OK) {
                Uri contactData = data.getData();
                // Column names come from ContactAccessor; only the first returned row is read.
                Cursor c =  managedQuery(contactData, null, null, null, null);
                if (c.moveToFirst()) {
                	int col1 = c.getColumnIndexOrThrow(ContactAccessor.nameColumn);
                	int col2 = c.getColumnIndexOrThrow(ContactAccessor.numberColumn);
                    String name = c.getString(col1);
                    // Names longer than NAME_FIELD_LENGTH are cut to 20 characters so they pass
                    // validateName's length check.
                    if (name != null && name.length() > NAME_FIELD_LENGTH) {
                    	Logger.log("", "Name from address book is long, cutting off: " + name);
                    	name = name.substring(0, NAME_FIELD_LENGTH);
                    }
                    String phoneNo = NumberFormatUtils.unformatPhoneNumber(c.getString(col2));
                    if ( phoneNo != null ){
                    	// "0*" strips every leading zero, so "002125551234" becomes "2125551234".
                    	// The else branch drops the country 1 only from 11-digit numbers, so
                    	// "12125551234" becomes "2125551234".
                    	if (phoneNo.startsWith("0") ){
                    		phoneNo = phoneNo.replaceFirst("0*","");
                    	} else if (phoneNo.startsWith("1") && phoneNo.length() == 11){
                    		phoneNo = phoneNo.replaceFirst("1", "");
                    	}
                    }
                		// Read from hashMap and find object
                		Contact contact = editedContacts.get(selectedRowNumber);
                		if ( contact == null ){
                			Logger.error("AlistNewContacts", "cannot find conact obj for rowNum: " + selectedRowNumber);
                		}else{
                			Logger.log("Updating contacts", "Name: "+ name + " Ph: " + phoneNo);
                			contact.setName(name);
                			contact.setCtn(phoneNo);
                		}
                		
                		// Also update UI.
                		LinearLayout addLayout = contentView.findViewById(R.id.addContactsLayout);
                		View currentRowView = addLayout.findViewById(selectedRowNumber);
                		MyAutoCompleteTextView nameField = currentRowView.findViewById(R.id.contactName);
                		MyAutoCompleteTextView numberField = currentRowView.findViewById(R.id.contactNumber);
                		// Caching the picked name means a later name that is too long reverts to
                		// this one.
                		prevNameField = name;
                		
                		nameField.setText("");
                		nameField.append(name);
                		
                		String formattedText = NumberFormatUtils.do10or11DigitFormat(phoneNo);
                		numberField.setText("");
                		numberField.append(formattedText);
                		// Save follows the result of the full phone check, which also colours the
                		// field and hides the error icon on success.
                		if ( validatePhoneNumber(numberField) ){
                 			findButtonById(R.id.saveBtn).setEnabled(true);
                 		}else{
                 			findButtonById(R.id.saveBtn).setEnabled(false);
                 		}
                }
            }
            break;
        case DialogUtils.ALERT_UPDATE:
	   	       Logger.log("NewAlist: onActivityResult", "In alert update");
	   	       // ALERT_UPDATE is the confirmation shown after a successful save. The fresh data is
	   	       // handed to the manage screen, and this screen closes with a modified flag.
	   	       AlistManageContactsActivity.showCtnData = resultData;
	   	       // Go to view all activity.
	   	       Intent intent = new Intent();
	   	       // The caller reads this string extra to learn the list changed.
	   	       intent.putExtra("alistmodified", "true");
	   	       setResult(RESULT_OK, intent);
	   	       finish();
        	break;
        	
        case DialogUtils.ALERT_YES_NO:
        	Logger.log("NewAlist: onActivityResult", "In yes or no");
  	       int buttonRes = DialogUtils.getAlertButtonPressed(data);
  	       // ALERT_YES_NO is the leave-without-saving prompt. Only the first button closes the
  	       // screen.
  	       if (buttonRes == R.id.dlgButton1) {
  	    	   // Leaving without saving returns the same OK result and modified flag as a
  	    	   // completed save.
  	    	   Intent intent1 = new Intent();
  	    	   intent1.putExtra("alistmodified", "true");
  	    	   setResult(RESULT_OK, intent1);
  	    	   finish();
  	       } 
        	break;
        case DialogUtils.ALERT_DELETE_YES_NO:
   	       Logger.log("NewAlist: onActivityResult", "Alist delete yes or no");
    	       int yesBtn = DialogUtils.getAlertButtonPressed(data);
    	       
    	       // ALERT_DELETE_YES_NO is the delete confirmation. It removes the row held in
    	       // selectedRowNumber.
    	       if (yesBtn == R.id.dlgButton1){
    	    	   // Removes the row stored by the delete click and frees its slot in the
    	    	   // available count.
    	    	   deleteContactView();
    	       }
        	break;
        	
        }
        // Runs for every request code, including ones not handled above.
        super.onActivityResult(reqCode, resultCode, data);
	}
	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.addContact:
			// Not-qualified plans get a popup instead of a new row.
			if ( showCtnData.isQualified() == false ){
				AlistUtils.popUpNotQualified(this);
				return;
			}
			int counter = getAvailableCount();
			// The add button is hidden at zero anyway; this check also guards a tap that arrives
			// first.
			if ( counter > 0)
				addNewContactView();
			break;
		case R.id.contactsLookupButton:
			Intent intent = new Intent(Intent.ACTION_PICK, ContactAccessor.getContentUrl());
            // Remember which row asked so the picker result can be applied to it.
            selectedRowNumber = (Integer) v.getTag();
            startActivityForResult(intent, PICK_CONTACT);
			break;
		case R.id.deleteButton:
			// A contact that still matches an active or inactive original entry is turned into a
			// read-only pending-delete row and dropped from editedContacts. A new or changed entry
			// is removed outright.
			Integer currentRow = (Integer) v.getTag();
			selectedRowNumber = currentRow;
			Contact contact = editedContacts.get(currentRow);
			if ( isInOriginalList(contact)) {
				Contact orgContact = getContactFromOriginalList(contact.getCtn());
				replaceCurrentView(orgContact, currentRow);
				editedContacts.remove(currentRow);
			}else{
				deleteContactView();
			}
			// Both paths shrink editedContacts, so one more slot becomes available.
			updateAvailableCount(getAvailableCount());
			break;
		case R.id.showDelete:
			toggleDeleteButton(v);
			break;
		case R.id.saveBtn:
			// validateFields shows a popup for the first bad row it finds and nothing is sent.
			if (validateFields() == false){
				Logger.error("Save: onClick", "Fields validation failed");
			}else{
				String ctn = showCtnData.getCtn();
				// A new individual-plan object carries this line's ctn and the edited contacts,
				// whatever the type of showCtnData.
				AlistPlanData alistData = new AlistIndividualPlan(ctn);
				// convert hashMap values to List
				List<Contact> uiContacts = toList(editedContacts);
				// With nothing different from the server list the screen closes without sending
				// anything.
				if ( isChangeMade() == false){
					Logger.log("","Trying to add a empty field. Closing the page");
					finish();
					return;
				}
				alistData.setContacts(uiContacts);
				Logger.log("", "Updating alist for CTN: " + ctn);
				AlistUpdateOperation operation = new AlistUpdateOperation(currentAccountId, alistData, this);
				// The operation returns an object that updateResultsInUi, overridden below, acts
				// on.
				super.runLongRunningOperation(operation, getResources().getString(R.string.progress_gather_info));
			}
			break;
		case R.id.errorMessage:
			// The red icon beside a server-flagged number explains that the number was rejected.
			showErrorPopup(INVALID_PHONE);
			break;
		case R.id.addHelp:
			AddContactInformation addInfo = CMSClassLoader.getCMSClass(AddContactInformation.class);
			String fieldLabel = addInfo.getFieldLabel("AddingAContact");
			String fieldDescription = addInfo.getFieldDescription("AddingAContact");
			// The help dialog text comes from the "AddingAContact" field of AddContactInformation.
			DialogUtils.showDialogNR(this, fieldLabel, new DialogUtils.Text(fieldDescription), addInfo.getFieldLabel("Done"));
			break;
		case R.id.pendingLayout:{
		  	 ManageYourCallListPendingStatusAlert pendingAlert = CMSClassLoader.getCMSClass(ManageYourCallListPendingStatusAlert.class);
		  	 String pageTitle  = pendingAlert.getDefaultPageTitle();
		  	 DialogUtils.showDialogNR(this, pageTitle, new DialogUtils.Text(pendingAlert.getDefaultPageIntroText()), pendingAlert.getFieldLabel("Done"));
		  }
		}
		
	}
	
	
	/**
	 * Finds the row by view id, which is the row number, and replaces it at its current child
	 * position, so positions shifted by earlier removals do not matter.
	 */
	private void replaceCurrentView(Contact contact, int currentRowIndex){
		LinearLayout addLayout = contentView.findViewById(R.id.addContactsLayout);
		View view = addLayout.findViewById(currentRowIndex);
		Contact copiedContact = contact.copy();
		// Status is set on a copy so the original contact used for comparisons keeps its own
		// status.
		copiedContact.setStatus("PD");
		if ( view != null ){
			int position = addLayout.indexOfChild(view);
			addLayout.removeViewAt(position);
			// setNoEditFields gives the new row the next row number as its id, so afterwards it
			// can no longer be found under currentRowIndex.
			addLayout.addView(setNoEditFields(copiedContact) ,position);
			// Marking an entry for deletion counts as a change worth saving.
			findButtonById(R.id.saveBtn).setEnabled(true);
		}
		
	}
	/**
	 * 
	 *  Deletes contact view
	 *  
	 */
	private void deleteContactView(){
		LinearLayout addLayout = contentView.findViewById(R.id.addContactsLayout);
 		// Found by row id, not position, so earlier removals do not shift the target; if no row
 		// matches, nothing changes.
 		View currentRowView = addLayout.findViewById(selectedRowNumber);
 		if (currentRowView != null ){
 			addLayout.removeView(currentRowView);
 			editedContacts.remove(selectedRowNumber);
 			updateAvailableCount(getAvailableCount());
 			findButtonById(R.id.saveBtn).setEnabled(true);
 		}
	}
	
	
	/**
	 * 
	 *  Toggle Delete button view
	 *  
	 */
	private void toggleDeleteButton(View v){
		// Shows or hides the row's delete button and locks the row while delete is offered.
		LinearLayout addLayout = contentView.findViewById(R.id.addContactsLayout);
		Integer currentRow = (Integer) v.getTag();
		int rowNum = currentRow;
		ToggleButton toggleButton = (ToggleButton)v;
		View currentRowView = addLayout.findViewById(rowNum);
		Button deleteBtn = currentRowView.findViewById(R.id.deleteButton);
		
		if ( deleteBtn == null ){
			Logger.error("OnClick", "On btn request cannot find deleteButton, for view tag: " + currentRowView.getId());
		}else{
			// While checked, the name, number and lookup controls are disabled or hidden so the
			// row cannot be edited and deleted at once.
			if ( toggleButton.isChecked() ){
				deleteBtn.setVisibility(View.VISIBLE);
				deleteBtn.setOnClickListener(this);
				View tempView = currentRowView.findViewById(R.id.contactName);
				tempView.setEnabled(false);
				tempView= currentRowView.findViewById(R.id.contactNumber);
				tempView.setEnabled(false);
				currentRowView.findViewById(R.id.contactsLookupButton).setVisibility(View.GONE);
			}else{
				deleteBtn.setVisibility(View.GONE);
				View tempView = currentRowView.findViewById(R.id.contactName);
				tempView.setEnabled(true);
				tempView= currentRowView.findViewById(R.id.contactNumber);
				tempView.setEnabled(true);
				currentRowView.findViewById(R.id.contactsLookupButton).setVisibility(View.VISIBLE);
			}
		}
	}
		
	
	/**
	 * 
	 *  Checks for any change in the data or not. Called before saving new fields.
	 *  
	 */
	private boolean isChangeMade(){
		boolean changeMade = false;
		// Counts the original entries that became editable rows: total minus pending adds and
		// pending deletes. With 5 contacts, 1 PA and 1 PD, validCount is 3.
		int validCount = showCtnData.getContacts().size() - showCtnData.getPendingAcceptCount() - showCtnData.getPendingDeleteCount();
		List<Contact> uiList = toList(editedContacts);
		// A different row count means rows were added or removed. With equal counts, any row whose
		// name and number do not exactly match an active or inactive original is a change.
		if ( validCount != uiList.size()){
			changeMade = true;
		}else{
			for ( Contact contact : uiList ){
				if (isInOriginalList(contact) == false ){
					changeMade = true;
					break;
				}
			}
		}
		return changeMade;
	}
	
	/**
	 * 
	 *  Gets contact from original list of contacts.
	 *  
	 */
	private Contact getContactFromOriginalList(String ctn){
		// Returns the first original contact, of any status, whose ctn matches exactly, or null
		// for a null ctn or no match.
		List<Contact> contacts = showCtnData.getContacts();
		Contact foundContact = null;
		if ( ctn !=  null ){
			for ( Contact originalContact : contacts ){
				if ( originalContact.getCtn().equals(ctn)){
					foundContact = originalContact;
					break;
				}
			}
			return foundContact;
		}
		return null;		
	}
	/**
	 * 
	 *  Checks whether contact is present in the original list.
	 *  
	 */
	private boolean isInOriginalList(Contact contact){
		List<Contact> contacts = showCtnData.getContacts();
		boolean inList = false;
		for ( Contact originalContact : contacts ){
			String status = originalContact.getStatus();
			if ( status.equals("A") || status.equals("I")    ){
				if ( originalContact.getCtn().equals(contact.getCtn() )){
					if ( originalContact.getName().equals(contact.getName())){
						inList = true;
						break;
					}
				}
			}
		}
		return inList;
	}
	
	
	/**
	 * 
	 *  Returns avaialble count on currentCtn
	 *  
	 */
	private int getAvailableCount(){
		// Slots left = plan maximum minus pending adds minus rows in editedContacts, never below
		// zero. With a maximum of 10, 2 pending adds and 5 rows, 3 are left.
		int counter = showCtnData.getMaxEntriesAllowed() - getPendingAcceptCount() - editedContacts.size();
		if ( counter < 0){
			counter = 0; 
		}
		return counter;
	}
	
	/**
	 * Counts contacts whose status is PA, ignoring case. These rows are not in editedContacts but
	 * still use up a slot.
	 */
	private int getPendingAcceptCount(){
		int tookCounter = 0;
		List<Contact> contacts = showCtnData.getContacts();
		for (Contact contact : contacts ){
			if ( contact.getStatus().compareToIgnoreCase("PA") == 0){
				tookCounter++;
			}
		}
		return tookCounter;
	}
	
	/**
	 * 
	 *  Converts hashmap elements to list
	 *  
	 */
	private List<Contact> toList(HashMap<Integer, Contact> editedContacts){
		// The list follows HashMap iteration order, which need not match row order on screen.
		List<Contact> contacts = new ArrayList<Contact>();
		Collection<Contact> values = editedContacts.values();
		for ( Contact contact : values ){
			// Take if any one of them is not null. If both are null then skip.
			if ((contact.getName() != null  && contact.getName().trim().length() != 0 ) ||
					(contact.getCtn() != null && contact.getCtn().trim().length() != 0)){
				contacts.add(contact);
			}
		}

		return contacts;
	}
	
	/**
	 * 
	 *  Adding new contact view
	 *  
	 */
	private void addNewContactView(){
		LinearLayout addLayout = contentView.findViewById(R.id.addContactsLayout);
		// A blank contact with status A goes into editedContacts right away, so it reduces the
		// available count even before anything is typed.
		Contact contact = new Contact();
		contact.setStatus("A");
		LinearLayout newRow = setEditFields(contact, false);
		addLayout.addView(newRow);
		updateAvailableCount(getAvailableCount());
		MyAutoCompleteTextView nameField = newRow.findViewById(R.id.contactName);
		((InputMethodManager)getSystemService(Activity.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.RESULT_SHOWN, InputMethodManager.SHOW_IMPLICIT);
		nameField.requestFocus();
		// Save stays off until an edit in the new row turns it on.
		findButtonById(R.id.saveBtn).setEnabled(false);
	
	}
	/**
	 * 
	 *  Set cursor adapter for given view
	 *  
	 */
	private void setCursorAdaptor(MyAutoCompleteTextView textView, String primaryField){
		// Suggestions start after the first typed character. Each call runs its own query of the
		// contacts provider, so every editable row opens two cursors.
		textView.setThreshold(1); // will start working from first character
		Uri contentUrl = ContactAccessor.getContentUrl();
		Cursor cursor = getContentResolver().query(contentUrl, null, null,null, null);
		AbstractAdaptor adapter = ContactAccessor.getNewInstance(this, cursor, primaryField);
		textView.setAdapter(adapter);
		
	}
	
	/**
	 * 
	 *  Check for all fields. 
	 *  
	 */
	public boolean validateFields(){
		boolean allValid = true;
		// Read from hashMap and find object
		Set<Integer> keys = editedContacts.keySet();
		View nowRow;
		for (Integer rowKey : keys){
			Contact contact = editedContacts.get(rowKey);
			if ( (contact.getName() == null || contact.getName().trim().length() == 0 ) &&  
					(contact.getCtn() == null || contact.getCtn().trim().length() == 0)){
					// we dont need process.
				continue;
			}
			nowRow = getCurrentRow(rowKey);
			int validationChk = validatePhoneNumber(contact.getCtn());
			if ( validationChk < SUCCESS){
				allValid = false;
				// Shows the popup for the specific code, turns the bad field red and moves focus
				// to it.
				showErrorPopup(validationChk);
				View numView = nowRow.findViewById(R.id.contactNumber);
				setErrorText(numView);
				numView.requestFocus();
				break;
			}
			validationChk = validateName(contact.getName());
			if ( validationChk < SUCCESS){
				allValid = false;
				showErrorPopup(validationChk);
				View nameView = nowRow.findViewById(R.id.contactName);
				setErrorText(nameView);
				nameView.requestFocus();
				break;
			}
		}
		return allValid;
	}
	
	/**
	 * 
	 *  Sets error text
	 *  
	 */
	private void setErrorText(View nameView) {
		if ( nameView != null && nameView instanceof EditText ){
			((EditText)nameView).setTextColor(getResources().getColor(R.color.DarkRed));
		}
		
	}
	
	/**
	 * 
	 *  Checks whether string is empty or not
	 *  @return
	 *  true  - if string is empty or null
	 *  else false
	 */
	private boolean isEmpty(String string){
		return string == null ? true : string.trim().length() == 0;
	}
	
	/**
	 * 
	 *  Validate numbers for every change 
	 *  
	 */
	private boolean validatePhoneNumber(EditText editText){
		boolean allValid = true;
		String tempPhNo = editText.getText().toString();
		// Validates the field's current text and sets its colour: red on failure; on success
		// black, with the row's error icon hidden.
		tempPhNo = NumberFormatUtils.unformatPhoneNumber(tempPhNo);
		int resultChk = validatePhoneNumber(tempPhNo);
		Logger.log("validatePhoneNumber", "Result code: " + resultChk );
		if ( resultChk < SUCCESS ){
			allValid = false;
		}
		if ( allValid == false ){
			((EditText)editText).setTextColor(getResources().getColor(R.color.DarkRed));
		}else{
			((EditText)editText).setTextColor(Color.BLACK);
			// The row lookup and icon hide sit inside a try so any exception is only printed and a
			// valid number still returns true.
			try{
				Integer tag = (Integer)editText.getTag();
				View currentRow = getCurrentRow(tag);
				ImageButton imageBtn = currentRow.findViewById(R.id.errorMessage);
				imageBtn.setVisibility(View.GONE);
			}catch ( Exception e){
				e.printStackTrace();
			}
		}
		
		return allValid;
	}
	
	/**
	 * Validates phone number for invalid conditions.
	 * @param unFrmtedPhnNo The ctn string to be validated.
	 * @return SUCCESS, or one of the INVALID_* codes depending on the validation. 
	 */
	private int validatePhoneNumber(String unFrmtedPhnNo) {
		// Checks run in this order: empty, flagged by the server, not ten parseable characters,
		// the user's own number, a number in the group, a pending add, and a repeat among edited
		// rows; the first failure decides the code.
		int result = FAILURE;
		String siplifiedPhNo = NumberFormatUtils.unformatPhoneNumber(unFrmtedPhnNo);
		if ( isEmpty(siplifiedPhNo)){
			return INVALID_PHONE_NONUMBER;
		}
		if ( isInValid(siplifiedPhNo) ){
			Logger.log("Alist: validatePhoneNumber","Ctn is in invalid list");
			return INVALID_STATUS;
		}
		// NUMBER_FIELD_LENGTH is 10, so "212555123" (nine digits) gives INVALID_PHONE_LENGTH.
		if ( siplifiedPhNo.length() != NUMBER_FIELD_LENGTH ||  ! Util.isParsableToInt(siplifiedPhNo) ){
			result = INVALID_PHONE_LENGTH;
		}else{
			// A number equal to the logged-in user's own number is rejected with the same code as
			// a number already in the group.
			String loggedCtn = WirelessModel.getWirelessModel().getUserTn(currentAccountId, null);
			if (siplifiedPhNo.equals(loggedCtn)) {
				return INVALID_PHONE_CTN_INGROUP;
			}
			// validate for duplicates
			if ( showCtnData instanceof AlistGroupPlan ){
				AlistGroupPlan groupPlan = (AlistGroupPlan)showCtnData;
				List<String> ctns = groupPlan.getAllCtns();
				for ( String ctn : ctns ){
					if ( siplifiedPhNo.equals(ctn)){
						return INVALID_PHONE_CTN_INGROUP;
					}
				}
			}
			
			Collection<Contact> contacts = editedContacts.values();
			List<Contact> serverContacts = showCtnData.getContacts();
			for ( Contact contactSer : serverContacts ){
				// A number already waiting to be added cannot be entered again.
				if ( contactSer.getStatus().equals("PA")){
					// check for it
					if ( siplifiedPhNo.equals(contactSer.getCtn())){
						return INVALID_PHONE_DUPLICATE;
					}
				}
			}
			
			// The row being checked already holds this number in editedContacts, so one match is
			// itself and a second match is a real duplicate.
			int count = 0;
			for ( Contact contactTemp : contacts){
				if ( siplifiedPhNo.equals(contactTemp.getCtn()) ){
					if (++count == 2) return INVALID_PHONE_DUPLICATE;
				}
			}
			
			result = SUCCESS;	
		}
		return result; 	
	}
	
	/**
	 * 
	 *  Is inValid.
	 *  
	 */
	private boolean isInValid(String ctn){
		// True when the number matches a contact the server flagged, unless that flagged contact
		// still exactly matches an active or inactive original entry.
		boolean invalid = false;
		if ( errorFileds != null){
			for ( int i = 0; i < errorFileds.size();i++){
				Contact contact = errorFileds.get(i);
				if ( contact.getCtn().equals(ctn) && (isInOriginalList(contact) == false )){
					invalid = true;
					break;
				}
			}
			return invalid;
		}
		return invalid;
	}
	/**
	 * 
	 *  Validate Name of the person entered. 
	 *  
	 */
	private boolean validateName(EditText editText){
		// Checks the field's text. A name that is too long is replaced with the last accepted
		// text; any other result sets the colour and becomes the new accepted text.
		boolean allValid = true;
		
		String nameStr = null;
		int chkCode;
		if( editText != null){
			nameStr = editText.getText().toString(); 
		}else{
			// A null field fails without changing anything.
			return false;
		}
		
		chkCode = validateName(nameStr);
		Logger.log("validateName", "Result code: " + chkCode );
		// Too long: the previous text is put back, and prevNameField is not updated.
		if ( chkCode == INVALID_NAME_LENGTH){
			editText.setText("");
			editText.append(prevNameField);
			allValid = false;
		}else{
			// Comparing against WARNING lets an empty name (WARNING) pass here, while INVALID_CHAR
			// and FAILURE fail.
			if (chkCode < WARNING){
				allValid = false;
			}
			if (allValid == false){
				((EditText)editText).setTextColor(getResources().getColor(R.color.DarkRed));
			}else{
				((EditText)editText).setTextColor(Color.BLACK);
			}
			prevNameField = nameStr;
		}
		return allValid;
	}
	
	/**
	 * 
	 *  Validate name Fields
	 *  
	 */
	private int validateName(String nameStr){
		// Order: null gives FAILURE, more than 20 characters gives INVALID_NAME_LENGTH, anything
		// other than letters, digits and spaces gives INVALID_CHAR, and empty gives WARNING. For
		// example "Ann-Marie" gives INVALID_CHAR because of the hyphen.
		if (nameStr == null ){
			return FAILURE;
		}
		if ( nameStr.length() > NAME_FIELD_LENGTH){
			return INVALID_NAME_LENGTH;
		}
		if (!nameStr.matches("[a-zA-Z0-9 ]*")) {
			return INVALID_CHAR;
		}
		if ( nameStr.length()== 0)
			return WARNING;
		return SUCCESS;
	}
	
	
	@Override
	public void onEndEdit(MyAutoCompleteTextView editText, int compId) {
		// Fields are told apart by view id; any field that is not a name field is treated as a
		// number field.
		if (editText.getId() == R.id.contactName){
			onNameEdit(editText, compId);
		}else{
			onNumberEdit((MyAutoCompleteTextView) editText);
		}
		
	}
	
	
	private void onNumberEdit(MyAutoCompleteTextView editText){
		// The tag is the row number and the key into editedContacts.
		Integer tag = (Integer) editText.getTag();
		Contact contact = editedContacts.get(tag);
		if ( contact != null ){
			String ctn = editText.getText().toString();
			String unFormatted = NumberFormatUtils.unformatPhoneNumber(ctn);
			// Work happens only when the typed number differs from the stored one, so leaving an
			// unchanged field does nothing.
			if ( contact.getCtn().equals(unFormatted)    == false){
				/* Drop a leading 0 or 1 from the number. */
				if ( unFormatted != null && unFormatted.length() > 0){
					// Only the first character is removed: "12125551234" becomes "2125551234". The
					// picker path instead strips every leading zero.
					if ( unFormatted.startsWith("0")){
						unFormatted = unFormatted.replaceFirst("0", "");
					}else if ( unFormatted.startsWith("1")){
						unFormatted = unFormatted.replaceFirst("1", "");
					}
				}
				
				String formatted = NumberFormatUtils.formatPhoneNumberWithDashes(unFormatted);
				// The map copy is updated before validatePhoneNumber runs, so the duplicate count
				// includes this row once.
				contact.setCtn(unFormatted);	
				//Also if status was inValid then mark it valid now . 
				if ( contact.getStatus().equalsIgnoreCase("I") ){
					contact.setStatus("A");
				}
				editText.setText("");
				editText.append(formatted);
				
				validatePhoneNumber(editText);
				// Save follows only the ten-digit length here, not the result of
				// validatePhoneNumber above.
				if ( unFormatted.length()== NUMBER_FIELD_LENGTH ){
					findButtonById(R.id.saveBtn).setEnabled(true);
				}else{
					findButtonById(R.id.saveBtn).setEnabled(false);
				}
			}
		}
	}
	
	/**
	 * 
	 *  Validate any changes in the name field. 
	 *  
	 */
	@SuppressWarnings("unused")
	private void onNameEdit(MyAutoCompleteTextView editText, int compId){
		// Find the correct object in hashMap. and update the name
		validateName(editText);
		Integer tag = (Integer) editText.getTag();
		Contact contact = editedContacts.get(tag);
		if ( contact != null ){
			String name = editText.getText().toString(); 
			if ( contact.getName().equals(name) == false){
				contact.setName(name);
				boolean validPhoneNumber = false; 
				// The number field's text is copied into the contact too, so both fields are in
				// sync before the save decision.
				View rowView = getCurrentRow(compId);
				if ( rowView != null ){
					MyAutoCompleteTextView contactNumber = rowView.findViewById(R.id.contactNumber);
					String ctn = contactNumber.getText().toString();
					String unFormatted = NumberFormatUtils.unformatPhoneNumber(ctn);
					contact.setCtn(unFormatted);
					validPhoneNumber = validatePhoneNumber(contactNumber);
				}
				int validName = validateName(name);
				// Save is enabled for a fully valid name, or for an empty name when the row's
				// number is valid.
				if ( validName == SUCCESS || (validName == WARNING && validPhoneNumber) ){
					findButtonById(R.id.saveBtn).setEnabled(true);
				}else{
					findButtonById(R.id.saveBtn).setEnabled(false);
				}
				
			}
		}
	}
		
	/**
	 * 
	 *  Gets current row for given compId
	 *  
	 */
	private View getCurrentRow(int compId){
		// Row numbers double as view ids, so this returns null when a row was removed or replaced.
		LinearLayout addLayout = contentView.findViewById(R.id.addContactsLayout);
		return addLayout.findViewById(compId);
	}
	
	
	/**
	 * Class to call add all contacts to the server.
	 */
	public static class AlistUpdateOperation implements Operation{
        // Data object
        private AlistPlanData updateCtnData = null;
        /**
         * Contacts the server returned as not accepted; copied into the result for the UI.
         */
        List<Contact> invalidFields = null;
        /**
         * One result object per operation, filled on both the success path and the data-carrying
         * failure path.
         */
        AlistOperationResult result = new AlistOperationResult();
        private String accountId = null;
        /**
         * Constructor.
         * @param accountId - account to be updated.
         * @param updateCtnData - alist data to be sent.
         * @param activity -  current activity.
         */
        public AlistUpdateOperation(String accountId, AlistPlanData updateCtnData, Activity activity){
        	// Only the account and the plan data are kept for perform.
        	this.updateCtnData = updateCtnData;
        	this.accountId = accountId;
        }
			
		/**
		* @see com.att.myWireless.Operation#perform(android.content.Context)
		 */
		@Override
		public Object perform(Context context) throws Exception {
			// Sends the list, then reloads the plan data for the same ctn so the result holds the
			// server's fresh state.
			try{
				AlistManager manager = WirelessModel.getWirelessModel().getMoreManager().getAlistManager();
				invalidFields = manager.updateAlist(accountId, updateCtnData);
				result.invalidFields = invalidFields;
				// Get showCtnData from alistMain
				AlistManager alistManager = WirelessModel.getWirelessModel().getMoreManager().getAlistManager();
				AlistData modelData = alistManager.getAlistPlan().getAlistData(accountId, updateCtnData.getCtn());
				result.showCtnData = modelData;
			}catch ( Exception e){
				//Case, if failure.
				Logger.error("alistUpdate", "Exception whil update... can be failure");
				// A failure that carries a list of contacts becomes a normal result with those
				// contacts and the message status, so the UI can mark the bad rows.
				if ( e instanceof MessageStatusExceptionWithData){
					MessageStatusExceptionWithData  expData= (MessageStatusExceptionWithData)e;
					Object data = expData.getData();
					if ( data instanceof List){
						result.invalidFields = (List<Contact>)data;
						result.messageStatus = expData.getMessageStatus();
						return result;
					}
				}
				e.printStackTrace();
				// Any other exception is returned as the result object itself, which
				// updateResultsInUi ignores because it is not an AlistOperationResult.
				return e;
			}
			return result;
		}
	}
	
	@Override
	public void updateResultsInUi(Object operationResults) {
		// Acts only on AlistOperationResult; null or an exception object leaves the screen
		// unchanged.
		if ( operationResults == null || !(operationResults instanceof AlistOperationResult) ){
			// we have nothing to do here
		}else{
			AlistOperationResult result = (AlistOperationResult) operationResults;
			// Replacing the flagged list means isInValid checks later edits against what the
			// server rejected last.
			errorFileds = result.invalidFields;
			// Failure shows the server's message. Success shows the confirmation, whose request
			// code ALERT_UPDATE closes the screen.
			if (result.messageStatus != null  && !result.messageStatus.isSuccessful()) {
                super.showDefaultMessageStatusAlert(result.messageStatus);
            } else {
                // Stored for the ALERT_UPDATE branch of onActivityResult, which hands it to the
                // manage screen.
                resultData =  result.showCtnData;
                ConfirmationPopUp confirm = CMSClassLoader.getCMSClass(ConfirmationPopUp.class);
                String title = confirm.getDefaultPageTitle();
                Text desc = new DialogUtils.Text(confirm.getDefaultPageIntroText());
                String done = confirm.getFieldLabel("Done");
                DialogUtils.showOneButtonAlert(this, title, desc, done,  DialogUtils.ALERT_UPDATE);
            }
			// Flagged rows are marked whichever dialog was shown above.
			if ( errorFileds != null &&  errorFileds.size() > 0 ){
				showInvalidStatus(errorFileds);
			}
		}
	}
	
	/**
	 * 
	 * Show Error popup message from the manage page.
	 * 
	 */
	private void showErrorPopup(int checkCode){
		// Codes without a case here, such as FAILURE and WARNING, show no dialog. INVALID_STATUS
		// and INVALID_PHONE both open the incorrect-number alert.
		switch ( checkCode){
		case INVALID_NAME_LENGTH:
			 ErrorMessageInvaildName popupName = CMSClassLoader.getCMSClass(ErrorMessageInvaildName.class);
			 DialogUtils.showDialogNR(this, popupName.getDefaultPageTitle(), new Text(popupName.getDefaultPageIntroText()), popupName.getFieldLabel("Done"));
		    break;
			
		case INVALID_CHAR:
			 ErrorMessageInvaildCharacters popup = CMSClassLoader.getCMSClass(ErrorMessageInvaildCharacters.class);
			 DialogUtils.showDialogNR(this, popup.getDefaultPageTitle(), new Text(popup.getDefaultPageIntroText()), popup.getFieldLabel("Done"));
			break;

		case INVALID_PHONE_LENGTH:
		 	 ErrorMessageTenDigitsRequired lengthChk = CMSClassLoader.getCMSClass(ErrorMessageTenDigitsRequired.class);
		 	 DialogUtils.showDialogNR(this, lengthChk.getDefaultPageTitle(), new Text(lengthChk.getDefaultPageIntroText()), lengthChk.getFieldLabel("Done"));
		   break;
		   
		case INVALID_STATUS:
			showInvalidNumberPopUp();
			break;
		case INVALID_PHONE_NONUMBER:
				ErrorMessagePhoneNumberRequired noNumberChk = CMSClassLoader.getCMSClass(ErrorMessagePhoneNumberRequired.class);
				DialogUtils.showDialogNR(this, noNumberChk.getDefaultPageTitle(), new Text(noNumberChk.getDefaultPageIntroText()), noNumberChk.getFieldLabel("Done"));
			break;
		case INVALID_PHONE_DUPLICATE:
				ErrorMessageDuplicateNumber duplicateChk = CMSClassLoader.getCMSClass(ErrorMessageDuplicateNumber.class);
				DialogUtils.showDialogNR(this, duplicateChk.getDefaultPageTitle(), new Text(duplicateChk.getDefaultPageIntroText()), duplicateChk.getFieldLabel("Done"));
			break;
		case INVALID_PHONE:
			showInvalidNumberPopUp();
			break;
		case INVALID_PHONE_CTN_INGROUP:
			ErrorMessageSharedIndividualPlan shared = CMSClassLoader.getCMSClass(ErrorMessageSharedIndividualPlan.class);
			DialogUtils.showDialogNR(this, shared.getDefaultPageTitle(), new Text(shared.getDefaultPageIntroText()), shared.getFieldLabel("Done"));
			break;
		}
	}
	
	/**
	 * Uses the "IncorrectPhoneNumber" section title and intro text with an OK label.
	 */
	private void showInvalidNumberPopUp() {
		IncorrectPhoneNumberAlert alert = CMSClassLoader.getCMSClass(IncorrectPhoneNumberAlert.class);
		DialogUtils.showDialogNR(this,
				alert.getSectionTitle("IncorrectPhoneNumber"), 
				new DialogUtils.Text(alert.getSectionIntroText("IncorrectPhoneNumber")),
				alert.getFieldLabel("OK"));
	}
	
	
	/**
	 * 
	 *  Set the error icon
	 *  
	 */
	private void showInvalidStatus(List<Contact> inValidCtns){
		// Each flagged contact's row is found by its displayed number; its error icon is shown and
		// made clickable, and the number turns red.
		if ( inValidCtns != null ){
			for ( int i = 0; i < inValidCtns.size(); i++){
				Contact contact = inValidCtns.get(i);
				View view = getFieldView(contact.getCtn());
				if ( view == null ){
					Logger.error("showErrorMessage", "Cannot find view for ctn: " + contact.getCtn());
				}else{
					ImageButton errorBtn = view.findViewById(R.id.errorMessage);
					errorBtn.setVisibility(View.VISIBLE);
					errorBtn.setOnClickListener(this);
					MyAutoCompleteTextView contatcNo = view.findViewById(R.id.contactNumber);
					contatcNo.setTextColor(getResources().getColor(R.color.DarkRed));
					// Only the first contact in the list gets focus; if its row is not found, no
					// field is focused.
					if (i == 0){
						contatcNo.requestFocus();
					}
				}
			}
		}
	}
	
	/**
	 * Finds the row view whose number field shows the given ctn.
	 * @param ctn unformatted number to look for
	 * @return the row view, or null if none matches
	 */
	private View getFieldView(String ctn){
		View foundView = null;
		LinearLayout addLayout = contentView.findViewById(R.id.addContactsLayout);
		for ( int i=0; i < addLayout.getChildCount(); i++ ){
			View view = addLayout.getChildAt(i);
			View numberView = view.findViewById(R.id.contactNumber);
			// Only rows whose number view is an EditText are compared; the displayed number is
			// unformatted first.
			if ( numberView instanceof EditText ){
				MyAutoCompleteTextView contactNumber = (MyAutoCompleteTextView)numberView;
				String phNo = contactNumber.getText().toString();
				if ( NumberFormatUtils.unformatPhoneNumber(phNo).equalsIgnoreCase(ctn)){
					foundView= view;
					break;
				}
			}
		}
		return foundView;
	}
	
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        // Back with unsaved changes asks first, and ALERT_YES_NO decides whether to leave.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
        	// Back with unsaved changes asks first. ALERT_YES_NO decides whether to leave.
        	if ( isChangeMade()){
        		showSaveChangesPopUp(false);
	        	handled = true;
        	}else{
        		  handled = super.onKeyDown(keyCode, event);  
        	}
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;

    }

	
	/**
	 * The parameter is not read; every call shows the same two-button prompt.
	 */
	@SuppressWarnings("unused")
	private void showSaveChangesPopUp(boolean callFromStop){
		ErrorMessageBackWithoutSaving backSaveCMS = CMSClassLoader.getCMSClass(ErrorMessageBackWithoutSaving.class);
        DialogUtils.showTwoButtonAlert(this, backSaveCMS.getDefaultPageTitle(), new DialogUtils.Text(backSaveCMS.getDefaultPageIntroText()),
                backSaveCMS.getPageYesLabel(), backSaveCMS.getPageNoLabel(), DialogUtils.ALERT_YES_NO);
	}
	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		Logger.log("Log", "KEYCODE_ENTER: " + keyCode);
		// Enter hides the soft keyboard; returning false lets the key event go on to its default
		// handling.
		if (keyCode == KeyEvent.KEYCODE_ENTER) {
			Logger.log("Log", "KEYCODE_ENTER: " + keyCode);
			InputMethodManager mgr = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE); 
			mgr.hideSoftInputFromWindow(v.getWindowToken(), 0);
		}
		return false;
	}	
	
}
