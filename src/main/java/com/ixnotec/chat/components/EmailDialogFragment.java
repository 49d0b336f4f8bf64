/*
 * Shows an email-address dialog where the user either types an address or picks one from the
 * device contacts, checks it, and reports the result to a listener. onCreateDialog inflates the
 * layout, finds the views, wires the buttons and reads a boolean resource that decides whether
 * errors appear as the EditText's inline error or as a separate label with a restyled input box.
 * Picking a contact runs through a READ_CONTACTS permission check, the contact picker, and then a
 * query for that contact's email rows. The current error text is kept in a field so it can be
 * saved and shown again when the fragment is recreated.
 */
package com.ixnotec.chat.components;

import static android.Manifest.permission.READ_CONTACTS;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.IntDef;

import com.ixnotec.chat.R;
import com.ixnotec.util.Util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class EmailDialogFragment extends androidx.fragment.app.DialogFragment {


    /**
     * Receives the outcome: on a valid address emailId is called first, then finish(POSITIVE); the
     * negative button calls only finish(NEGATIVE).
     */
    public interface EmailDialogFragmentListener {
        void emailId(String emailId);

        void finish(int event);
    }

    //Interface implementation
    private EmailDialogFragmentListener emailDialogFragmentListener;

    //Constants
    private static final int PICK_CONTACT = 101;
    /**
     * Bundle key for errorMessage, written only while an error is shown.
     */
    private static final String ERROR_MESSAGE_KEY = "ERROR_MESSAGE_KEY";

    // UI Components
    private RelativeLayout container;
    private TextView lblError;
    private EditText txtEmailId;
    private ImageView imgContact;
    private Button btnPositive, btnNegative;
    private androidx.appcompat.app.AlertDialog alertDialog;
    /**
     * Non-null only while an error is shown; showError sets it and hideEmailTextBoxError clears
     * it, so onSaveInstanceState saves nothing once the error has been cleared.
     */
    private String errorMessage;
    public static final String TAG = EmailDialogFragment.class.getSimpleName();
    /**
     * True routes errors to txtEmailId.setError, false routes them to lblError plus an error
     * colour and background; it is read from resources in onCreateDialog.
     */
    private boolean showErrorInDialog;

    /**
     * Values passed to EmailDialogFragmentListener.finish, and the only values allowed by the
     * Event annotation.
     */
    public static final int POSITIVE = 1011;
    public static final int NEGATIVE = 1012;

    private static final int READ_CONTACTS_PERMISSIONS_REQUEST = 201;

    /**
     * Leaves the listener null; every listener call below is null-checked, so this dialog still
     * validates and closes but reports to no one.
     */
    public EmailDialogFragment() {
        this(null);

    }

    public EmailDialogFragment(EmailDialogFragmentListener emailDialogFragmentListener) {
        this.emailDialogFragmentListener = emailDialogFragmentListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Order matters: initUIComponents must run before the icon check, setContactListener and
        // setButtonsListeners, which all use the found views, and alertDialog must be assigned
        // before any click can reach onPositiveButtonClick, which cancels it.
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getActivity(), R.style.EmailAlertDialogTheme_EmailDialogTheme);
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.dialog_email, null);
        builder.setView(dialogView);
        initUIComponents(dialogView);
        contactsIconVisibilityCheck();
        setContactListener(contactListener);
        alertDialog = builder.create();
        setButtonsListeners();
        // Read before setEmailTextBoxWatcher, which registers its watcher only when this is false.
        showErrorInDialog = getContext().getResources().getBoolean(R.bool.showDefaultEmailErrorMessage);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setEmailTextBoxWatcher();
        Window dlgWindow = alertDialog.getWindow();
        // Makes the window background transparent so only the inflated layout's own background
        // shows.
        dlgWindow.getDecorView().setBackgroundResource(android.R.color.transparent);
        return alertDialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A saved bundle holds the key only if an error was showing, so this shows that error
        // again; on first creation the else branch puts the input into its normal style.
        if (savedInstanceState != null) {
            final String errorMessage = savedInstanceState.getString(ERROR_MESSAGE_KEY);
            if (errorMessage != null) {
                showError(errorMessage);
            }
        } else { // Initial state
            hideErrorUi();
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (errorMessage != null) {
            outState.putString(ERROR_MESSAGE_KEY, errorMessage);
        }

    }

    private void setEmailTextBoxWatcher() {

        // Only in label mode: any edit hides a visible error label, so the user sees the error
        // disappear while correcting the address.
        if (!showErrorInDialog) {
            txtEmailId.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    if (lblError.getVisibility() == View.VISIBLE) {
                        hideEmailTextBoxError();
                    }
                }
            });
        }
    }

    private void setButtonsListeners() {

        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Clears the previous error first, so a failed check shows only the new message
                // and a successful one leaves no error to save.
                hideEmailTextBoxError();
                onPositiveButtonClick();


            }
        });

        btnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Dismisses before reporting NEGATIVE; no address is delivered on this path.
                dismiss();
                if (emailDialogFragmentListener != null) {
                    emailDialogFragmentListener.finish(NEGATIVE);
                }
            }
        });
    }

    private void initContainerTouchListener() {

        container.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                // Any touch on the container clears the error through showError(null); returning
                // false leaves the touch unconsumed so the views inside still receive it.
                showError(null);
                return false;
            }
        });
    }

    private void showError(String errorMessage) {

        // Stored before display so onSaveInstanceState can keep it across recreation.
        this.errorMessage = errorMessage;
        if (showErrorInDialog) {
            txtEmailId.setError(errorMessage);
        } else {
            showErrorUi(errorMessage);
        }
    }


    private void showErrorUi(String errorMessage) {


        // Makes the label visible, then sends a focus event and an announcement so screen readers
        // read the new error out.
        if (lblError.getVisibility() == View.GONE) {
            lblError.setVisibility(View.VISIBLE);
        }

        lblError.setText(errorMessage);

        lblError.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        lblError.announceForAccessibility(errorMessage);


        // Switches the input to the error colour and error background; hideErrorUi puts back the
        // normal pair.
        txtEmailId.setTextColor(getResources().getColor(R.color.txt_error_dialog_email_id));
        Drawable background = getContext().getResources().getDrawable(R.drawable.bg_email_dialog_text_input_error);
        txtEmailId.setBackgroundDrawable(background);
    }

    private void contactsIconVisibilityCheck() {

        // Only hides the icon; its click listener is still set by setContactListener.
        if (!getResources().getBoolean(R.bool.email_dialog_contacts_icon)) {

            imgContact.setVisibility(View.GONE);
        }
    }

    View.OnClickListener contactListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            // Clears any error before going to the contacts flow, which may open the permission
            // prompt or the picker.
            hideEmailTextBoxError();

            checkPermissionToReadUserContacts();
        }
    };


    private View.OnClickListener getContactListener() {

        return contactListener;
    }

    private void initUIComponents(View view) {

        txtEmailId = view.findViewById(R.id.txt_dialog_email);
        imgContact = view.findViewById(R.id.img_dialog_contact);
        container = view.findViewById(R.id.container_email_dialog);
        btnPositive = view.findViewById(R.id.btn_dialog_email_positive);
        btnNegative = view.findViewById(R.id.btn_dialog_email_negative);
        lblError = view.findViewById(R.id.lbl_dialog_error);
    }

    private void setContactListener(View.OnClickListener listener) {
        imgContact.setOnClickListener(listener);
    }

    private void hideEmailTextBoxError() {

        // Cleared first so a later save does not keep an error that is no longer shown.
        errorMessage = null;

        if (showErrorInDialog) {
            txtEmailId.setError(null);
        } else {
            hideErrorUi();
        }

    }

    private void hideErrorUi() {
        lblError.setText("");
        lblError.setVisibility(View.GONE);

        txtEmailId.setTextColor(getResources().getColor(R.color.txt_dialog_email_id));
        Drawable background = getContext().getResources().getDrawable(R.drawable.bg_email_dialog_text_input);
        txtEmailId.setBackgroundDrawable(background);

    }

    /**
     * Sets listeners on the AlertDialog's own positive and negative buttons, which getButton
     * returns only once the dialog is shown; this negative button only dismisses and reports
     * nothing to the listener.
     */
    private void setOnShowListener(final androidx.appcompat.app.AlertDialog alertDialog) {
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {

                updatePositiveButtonClickListener(alertDialog);
                alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        EmailDialogFragment.this.dismiss();
                    }
                });
            }
        });
    }

    private void updatePositiveButtonClickListener(final androidx.appcompat.app.AlertDialog alertDialog) {

        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                hideEmailTextBoxError();
                onPositiveButtonClick();


            }
        });
    }

    private void onPositiveButtonClick() {


        // Only when Util.validateEmailAddress accepts the text is the address delivered, the
        // dialog cancelled and POSITIVE reported; otherwise the dialog stays open with the error
        // string shown.
        if (Util.validateEmailAddress(txtEmailId.getText().toString())) {

            if (emailDialogFragmentListener != null) {
                emailDialogFragmentListener.emailId(txtEmailId.getText().toString());
            }
            alertDialog.cancel();
            if (emailDialogFragmentListener != null) {
                emailDialogFragmentListener.finish(POSITIVE);
            }
        } else {
            showError(getActivity().getResources().getString(R.string.dialog_txt_email_error));
        }
    }

    private void chooseFromContacts() {

        // The picker returns a contact URI whose last path segment getEmailContentUriCursor uses
        // as the contact id.
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(intent, PICK_CONTACT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Cancelled picks and other request codes are ignored, leaving the text box unchanged.
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == PICK_CONTACT) {
                processContactForEmail(data);
            }
        }
    }

    /**
     * A null cursor or missing intent data ends up in the catch as an exception that is only
     * logged; the finally block closes any cursor that was opened.
     */
    private void processContactForEmail(Intent intent) {
        Cursor cursor = null;
        try {
            cursor = getEmailContentUriCursor(intent);
            final List<String> emails = getEmailsFromCursor(cursor);

            // One email row fills the box directly, for example 3 rows open a chooser of 3 items,
            // and 0 rows show a toast.
            if (emails.size() == 1) {
                updateEmailTextBox(emails.get(0));

            } else if (emails.size() > 1) {
                onMultipleEmailIds(emails);
            } else {
                onEmptyEmailList();
            }

        } catch (Exception e) {
            Log.e(TAG, "Failed to get email data", e);

        } finally {
            closeCursor(cursor);
        }
    }

    private void onEmptyEmailList() {
        final Toast toast = Toast.makeText(getActivity(), R.string.no_email_address_for_contacts, Toast.LENGTH_SHORT);
        toast.show();

    }

    private void onMultipleEmailIds(final List<String> emails) {

        showEmailList(emails, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {

                // which is an index into emails because showEmailList builds its items from the
                // same list in the same order.
                updateEmailTextBox(emails.get(which));
            }
        });
    }

    private void closeCursor(final Cursor cursor) {

        if (cursor != null) {
            cursor.close();
        }
    }

    private void updateEmailTextBox(final String emailAddress) {
        // An email row with a null or empty value shows a toast instead of clearing what the user
        // already typed.
        if (TextUtils.isEmpty(emailAddress)) {
            onEmailError();
        } else {
            txtEmailId.setText(emailAddress);
        }
    }

    private void onEmailError() {

        final Toast toast = Toast.makeText(getActivity(), R.string.dialog_email_contact_error_message, Toast.LENGTH_LONG);
        toast.show();
    }

    private List<String> getEmailsFromCursor(final Cursor cursor) {

        // One entry per email row in cursor order; duplicate addresses are kept, so the chooser
        // may list the same address twice.
        final List<String> emails = new ArrayList<String>();

        int emailIdx = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA);
        while (cursor.moveToNext()) {
            emails.add(cursor.getString(emailIdx));
        }
        return emails;
    }

    private Cursor getEmailContentUriCursor(final Intent intent) {
        // Selects every email row of the picked contact, for example a picked URI ending in /42
        // selects rows whose CONTACT_ID is 42; null projection returns all columns.
        return getActivity().getContentResolver().query(ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                null, ContactsContract.CommonDataKinds.Email.CONTACT_ID + "=?",
                new String[]{intent.getData().getLastPathSegment()}, null);
    }

    public void checkPermissionToReadUserContacts() {

        // When not granted, the picker is opened later by onRequestPermissionsResult instead of
        // here, and only if the user grants the permission.
        if (androidx.core.content.ContextCompat.checkSelfPermission(getActivity(), READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(
                    new String[]{READ_CONTACTS},
                    READ_CONTACTS_PERMISSIONS_REQUEST);
        } else {
            chooseFromContacts();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        if (requestCode == READ_CONTACTS_PERMISSIONS_REQUEST) {

            // Exactly one result is expected since one permission was requested; an empty array,
            // as when the request is interrupted, is treated like a denial.
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                chooseFromContacts();
            } else {
                final Toast toast = Toast.makeText(getActivity(), R.string.msg_read_contacts_permissions_error, Toast.LENGTH_SHORT);
                toast.show();
            }
        } else {
            // Other request codes go to the superclass.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void showEmailList(final List<String> emails, final DialogInterface.OnClickListener clickListener) {

        // A second, plain AlertDialog over this one; tapping an item calls clickListener, which
        // fills the text box.
        final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.dialog_email_list_title);
        builder.setItems(emails.toArray(new String[emails.size()]), clickListener);
        builder.create().show();
    }

    @Override
    public void onDestroyView() {

        // Keep a retained dialog from being dismissed when its view is destroyed
        Dialog dialog = getDialog();

        if ((dialog != null) && getRetainInstance()) {
            dialog.setDismissMessage(null);
        }
        super.onDestroyView();
    }

    /**
     * Source retention only, so the restriction to POSITIVE and NEGATIVE is checked by static
     * analysis and is not kept at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({NEGATIVE, POSITIVE})
    public @interface Event {
    }

}
