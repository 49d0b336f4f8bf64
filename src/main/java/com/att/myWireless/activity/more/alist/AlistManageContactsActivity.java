/*
 * Displays an account's call-list contacts, each one's pending or error status, and how many slots
 * remain. Everything is read from the static showCtnData, which a caller must set before launching
 * this activity. Each onResume rebuilds the screen through showManageAlist. An empty list sends
 * the user to AlistNewContactsActivity, or shows the suspended-account pop-up instead. Otherwise
 * the layout is inflated, the available-count label is filled, and DisplayContactsAdaptor renders
 * one row per contact. Tapping a row's status area or error icon opens a dialog worded by the CMS,
 * and the Edit button passes the same data on to AlistNewContactsActivity.
 */
package com.att.myWireless.activity.more.alist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.att.myWireless.R;
import com.att.myWireless.activity.home.HomeMenuActivity;
import com.att.myWireless.cms.alist.AddContactInformation;
import com.att.myWireless.cms.alist.IncorrectPhoneNumberAlert;
import com.att.myWireless.cms.alist.ManageYourCallList;
import com.att.myWireless.cms.alist.ManageYourCallListEditView;
import com.att.myWireless.cms.alist.ManageYourCallListPendingStatusAlert;
import com.att.myWireless.common.NumberFormatUtils;
import com.att.myWireless.dialog.DialogUtils;
import com.att.myWireless.more.alist.AlistData;
import com.att.myWireless.more.alist.AlistPlanData;
import com.att.myWireless.util.CMSClassLoader;
import com.att.myWireless.util.Logger;

import java.util.List;

public class AlistManageContactsActivity extends HomeMenuActivity implements View.OnClickListener
{
    /**
     * Hands data between activities: AlistUtils.directToNextActivity and other callers assign it
     * before navigating here. It is volatile so the write made before navigation is seen on the UI
     * thread that reads it in onResume.
     */
    static public volatile AlistPlanData showCtnData = null;

    /**
     * CMS text sources, looked up once per activity instance. manageEditCMS supplies the section
     * title when editing is allowed; manageCMS supplies the Edit label, the read-only title and
     * the status labels in the adaptor.
     */
    private ManageYourCallListEditView manageEditCMS = CMSClassLoader.getCMSClass(ManageYourCallListEditView.class);
    private ManageYourCallList manageCMS = CMSClassLoader.getCMSClass(ManageYourCallList.class);


    //=====================================================
    //				methods
    //=====================================================
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // The screen is rebuilt on every resume, not only in onCreate, so returning from the edit
        // screen shows the current contents of showCtnData.
        showManageAlist();
    }

    /**
     * Chooses between redirecting and drawing the manage view. It requires showCtnData to be
     * non-null and already queried; otherwise it only logs and returns, leaving the screen without
     * a layout.
     */
    private void showManageAlist()
    {
        // validate the arguments:
        if (showCtnData == null || !showCtnData.isQueried())
        {
            Logger.error("AlistManageContactsActivity", "showCtnData is null or not queried. Set it up before landing here.");
            return;
        }

        // With no contacts there is nothing to manage, so this branch routes away the same way
        // AlistUtils.directToNextActivity does for an empty list.
        if (showCtnData.getContacts().size() <= 0) // start from scratch.
        {
            if (showCtnData.isSuspended())
            {
                Logger.log("onCreate", "Suspended account");
                AlistUtils.popUpSuspended(this);
            }
            else
            {
                // The new-contacts screen reads its own static field, so the data must be copied
                // across before navigating.
                AlistNewContactsActivity.showCtnData = showCtnData;
                DialogUtils.gotoMenuActivity(this, AlistNewContactsActivity.class);
            }
        }
        else // show the manage view
        {
            // The layout must be set before any findViewById call below, or those calls would find
            // no views.
            setContentView(R.layout.alist_manage_contacts);
            AddContactInformation addContactCms = CMSClassLoader.getCMSClass(AddContactInformation.class);
            String pageTitle = addContactCms.getDefaultPageTitle();
            findTextViewById(R.id.pageTitle).setText(pageTitle);

            // Must run after setContentView because it looks up the available label in the newly
            // inflated layout.
            updateAvailableLabel();

            ListView contactsListView = findViewById(R.id.contactsListView);
            // The adaptor holds the live contacts list from showCtnData rather than a copy, so it
            // shows that list as it is when rows are drawn.
            DisplayContactsAdaptor displayAdaptor = new DisplayContactsAdaptor(contactsListView, showCtnData.getContacts(), this);
            contactsListView.setAdapter(displayAdaptor);
            contactsListView.setSelected(false);

            Button editContact = findViewById(R.id.editBtn);
            editContact.setText(manageCMS.getPageEditLabel());
            // Editing is offered only when the account is not suspended and the pending-accept
            // count has not reached the maximum. For example, with 5 allowed and 5 pending accept,
            // the button is hidden and the read-only section title is used.
            if (showCtnData.isSuspended() || 
                showCtnData.getMaxEntriesAllowed() == showCtnData.getPendingAcceptCount())
            {
                editContact.setVisibility(View.GONE);
                pageTitle = manageCMS.getManageYourCallListSectionTitle();
            }
            else
            {
                editContact.setOnClickListener(this);
                editContact.setVisibility(View.VISIBLE);
                pageTitle = manageEditCMS.getManageYourCallListSectionTitle();
            }
            findTextViewById(R.id.titleHeader).setText(pageTitle);
        }
    }

    /**
     * Fills the available label from a CMS template in which the placeholder <x> is replaced by
     * getAvailableCount(). This local manageCMS shadows the field of the same name.
     */
    private void updateAvailableLabel()
    {
        ManageYourCallListEditView manageCMS = CMSClassLoader.getCMSClass(ManageYourCallListEditView.class);

        TextView availableTxt = findViewById(R.id.available);
        String avlText = manageCMS.getManageYourCallListAvailableLabel();
        if (null != avlText)
        {
        	// For example, with the template "<x> contact(s) available" and a count of 3, the
        	// label becomes "3 contact(s) available". The pattern has no regex metacharacters, so
        	// it matches literally.
        	avlText = avlText.replaceAll("<x>", "" + getAvailableCount());
        }
        else
        {
        	// Used when the CMS has no label. This fallback text carries no count.
        	avlText = " contact(s) available";
        }
        availableTxt.setText(avlText);
    }

    /**
     * Counts the slots still open: the maximum allowed minus every contact whose status is not
     * "PD". Pending deletes are treated as already freed.
     */
    private int getAvailableCount()
    {
    	int tookCounter = 0;

    	List<AlistData.Contact> contacts = showCtnData.getContacts();
		for (AlistData.Contact contact : contacts)
		{
			// The status compare ignores case, so both "pd" and "PD" count as pending delete.
			if (contact.getStatus().compareToIgnoreCase("PD") != 0) // not pending delete
			{
				tookCounter ++;
			}
		}

		// For example, with 10 allowed and 4 contacts of which 1 is "PD", tookCounter is 3 and the
		// result is 7. Nothing stops the result from going below zero.
		int counter = showCtnData.getMaxEntriesAllowed() - tookCounter ;
		return counter ;
    }

    @Override
    public void onClick(View v)
    {
        // Only the Edit button is registered with this listener (and only when it is visible). It
        // passes showCtnData on to the edit screen.
        switch( v.getId() )
        {
            case R.id.editBtn: // edit
                AlistNewContactsActivity.showCtnData = showCtnData;
                DialogUtils.gotoMenuActivity(this, AlistNewContactsActivity.class);
                break;

        } // end of switch
    }

    /**
     * Logs whether the returned intent carries the extra alistmodified set to "true". In that case
     * the result is not passed to the superclass; for any other result it is. The list itself is
     * refreshed by the next onResume, not here.
     */
    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data)
    {
        Logger.log("ManageAlist: onActivityResult", "req code: " + reqCode);
        if (data != null)
        {
            String alistModified = data.getStringExtra("alistmodified");
            // The null check comes first, so a missing extra falls through to the superclass path
            // and does not throw.
            if (alistModified!=null && alistModified.equals("true"))
            {
                Logger.log("ManageAlist: onActivityResult", "alistModified is true");
            }
            else{
            	Logger.log("ManageAlist: onActivityResult", "data is null");
                super.onActivityResult(reqCode, resultCode, data);
            }
        }
        else{
        	Logger.log("ManageAlist: onActivityResult", "data is null");
            super.onActivityResult(reqCode, resultCode, data);
        }
    }

    //=====================================================
    //				private classes
    //=====================================================


    // the adaptors which render the views:
    private class DisplayContactsAdaptor extends BaseAdapter implements View.OnClickListener
    {
        /**
         * References supplied by the activity: the host list, the shared contacts list, and the
         * context used to inflate rows and load resources. The context is cast to Activity when
         * the incorrect-number dialog is shown.
         */
        private ListView listView = null;
        private List<AlistData.Contact> contacts = null;
        private Context context = null;

        //=====================================================
        //				constructors
        //=====================================================
        public DisplayContactsAdaptor(ListView listView, List<AlistData.Contact> contacts, Context context)
        {
            this.listView = listView;
            this.contacts = contacts;
            this.context = context;
        }


        //=====================================================
        //				methods
        //=====================================================
        @Override
        public void onClick(View v)
        {
            // Handles taps on whole rows, status areas and error icons. First it forwards the tap
            // to any item-click listener set on the list, then it opens a dialog based on the
            // tapped view's id.
            Logger.log("RatePlanListAdaptor", "this is a onClick : " + v.getId());

            if (listView.getOnItemClickListener() != null)
            {
                // Forwards the view id as the position (for a row, getView sets the id to the row
                // position) and Long.MIN_VALUE as the item id, because a tap on a child view does
                // not go through the list's normal item-click path.
                listView.getOnItemClickListener().onItemClick(listView, v, v.getId(), Long.MIN_VALUE);
            }

            // Row views have their id set to their position, so a plain row tap reaches the
            // default branch and opens no dialog.
            switch (v.getId())
            {
                case R.id.errorMessage: // show pop-up explaining the incorrect phone number.
                    IncorrectPhoneNumberAlert alert = CMSClassLoader.getCMSClass(IncorrectPhoneNumberAlert.class);
                    DialogUtils.showDialogNR((Activity)context,
                                             alert.getSectionTitle("IncorrectPhoneNumber"),
                                             new DialogUtils.Text(alert.getSectionIntroText("IncorrectPhoneNumber")),
                                             alert.getFieldLabel("OK")
                    );
                    break;

                // Tapping the pending-status area of a row opens the explanation of pending
                // status.
                case R.id.pendingLayout:
                    ManageYourCallListPendingStatusAlert pendingAlert = CMSClassLoader.getCMSClass(ManageYourCallListPendingStatusAlert.class);
                    String defaultPageTitle = pendingAlert.getDefaultPageTitle();
                    DialogUtils.showDialogNR(AlistManageContactsActivity.this,
                                             defaultPageTitle,
                                             new DialogUtils.Text(pendingAlert.getDefaultPageIntroText()),
                                             pendingAlert.getFieldLabel("Done")
                    );
                    break;

                default: break;
            }
        }

        @Override
        public int getCount()
        {
            return contacts.size();
        }

        @Override
        public Object getItem(int position)
        {
            return contacts.get(position);
        }

        @Override
        public long getItemId(int position)
        {
            return position;
        }

        /**
         * Builds a row for the contact at this position. A fresh row is inflated on every call;
         * convertView is not reused. A null entry is logged and returns null.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            LinearLayout up = null;

            AlistData.Contact contact = (AlistData.Contact) getItem(position);
            if (contact == null)
            {
                Logger.error("DisplayContactsAdaptor: getView", "no data in contacts list");
            }
            else
            {
                // The inflated row is the root of the returned view, so it is created with no
                // parent.
                up = (LinearLayout) View.inflate(context, R.layout.alist_contact_row_noedit, null);
                up.setOnClickListener(this);
                // Setting the row id to its position lets onClick and the forwarded item click
                // tell rows apart.
                up.setId(position);

                TextView counterTxt = up.findViewById(R.id.count);
                // The row counter is 1-based: position 0 shows "1".
                counterTxt.setText("" + (position+1));

                TextView name = up.findViewById(R.id.contactName);
                name.setText(contact.getName());

                TextView number = up.findViewById(R.id.contactNumber);
                String ctn = contact.getCtn();
                // The dashed form is applied once and used for every later setText on this row.
                ctn = NumberFormatUtils.formatPhoneNumberWithDashes(ctn);
                number.setText(ctn);

                ImageView pendingImage = up.findViewById(R.id.pendingImage);
                TextView pendingName = up.findViewById(R.id.pendingText);
                LinearLayout pendingLayout = up.findViewById(R.id.pendingLayout);
                // The pending layout is only made visible below for "PD" and "PA" contacts. It is
                // registered here so a tap on it opens the pending-status dialog.
                if (pendingLayout != null)
                {
                    pendingLayout.setOnClickListener(this);
                }

                // CMS:
                String paText = manageCMS.getFieldLabel("ManageYourCallList", "StatusPendingAddition");
                String pdText = manageCMS.getManageYourCallListStatusPendingDeletionLabel();

                // Status codes, compared ignoring case, select the styling: "PD" shows the red
                // pending-delete badge, "PA" the green pending-accept badge, "I" the error button
                // with a red number, and any other status a plain linked number.
                if (contact.getStatus().compareToIgnoreCase("PD") == 0) // pending delete
                {
                    up.findViewById(R.id.pendingLayout).setVisibility(View.VISIBLE);
                    pendingImage.setImageDrawable(context.getResources().getDrawable(R.drawable.btn_pending_delete_normal));
                    pendingName.setText(pdText);
                    pendingName.setTextColor(context.getResources().getColor(R.color.DarkRed));
                }
                else if (contact.getStatus().compareToIgnoreCase("PA") == 0) // pending accept
                {
                    up.findViewById(R.id.pendingLayout).setVisibility(View.VISIBLE);
                    pendingImage.setImageDrawable(context.getResources().getDrawable(R.drawable.btn_pending_active_normal));
                    pendingName.setText(paText);
                    pendingName.setTextColor(context.getResources().getColor(R.color.Green));

                    // The auto-link mask only takes effect on the next setText, which is why the
                    // number is set again right after it.
                    number.setAutoLinkMask(Linkify.PHONE_NUMBERS); // enable clickable phone numbers
                    number.setText(ctn);
                }
                else if (contact.getStatus().compareToIgnoreCase("I") == 0) // incorrect number
                {
                    // The error button is only wired up for "I" rows. Its click opens the
                    // incorrect-number dialog in onClick.
                    ImageButton errorBtn = up.findViewById(R.id.errorMessage);
                    if (errorBtn != null)
                    {
                        errorBtn.setVisibility(View.VISIBLE);
                        errorBtn.setOnClickListener(this);
                    }

                    TextView contactNo = up.findViewById(R.id.contactNumber);
                    if (contactNo != null)
                    {
                        contactNo.setTextColor(context.getResources().getColor(R.color.DarkRed));
                    }
                }
                else // not grey out.
                {
                    // Same re-set as the pending-accept case, so the link mask is applied to the
                    // number text.
                    number.setAutoLinkMask(Linkify.PHONE_NUMBERS); // enable clickable phone numbers
                    number.setText(ctn);
                }
            }

            return up;
        }

    }

}
