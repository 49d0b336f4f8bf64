/*
 * Binds a list of SchedulePaymentView wrappers, each holding one scheduled payment's data, to
 * ListView rows showing CMS-supplied labels with the formatted amount and date. Each row is tagged
 * with its position. The adapter is itself the click listener for rows and delete buttons, and it
 * turns those clicks into onItemClick calls on the ListView's own item-click listener, passing
 * EDIT or DELETE as the id. enableListItemEditing and disableListItemEditing show or hide the edit
 * arrow and delete button on the ListView's current child views. Billing data is read once from
 * the WirelessModel singleton when the adapter is built.
 */
package com.att.myWireless.activity.billing.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.att.myWireless.R;
import com.att.myWireless.cms.billing.ViewYourSchedulePayments;
import com.att.myWireless.common.NumberFormatUtils;
import com.att.myWireless.data.billing.BillingData;
import com.att.myWireless.model.WirelessModel;
import com.att.myWireless.util.CMSClassLoader;
import com.att.myWireless.util.Logger;
import com.att.myWireless.util.Util;

import java.util.List;

import org.w3c.dom.Element;

public class ScheduledPaymentsAdapter extends BaseAdapter implements View.OnClickListener  {

    /**
     * Passed as the id argument of onItemClick so the listener can tell a delete-button click
     * (DELETE) from a row click (EDIT).
     */
    public static int EDIT = 0;
    public static int DELETE = 1;

    /**
     * Its child views are changed in editing mode, and its item-click listener receives the clicks
     * handled here.
     */
    private ListView listView = null;
    /**
     * getCount and getItem read this list directly, so it must not be null when the ListView asks
     * for rows.
     */
    private List<SchedulePaymentView> objects = null;
    private Context context = null;
    /**
     * Fetched once in the constructor; isNotUverse queries it each time a new row is inflated.
     */
    private BillingData billingData;

    public ScheduledPaymentsAdapter(Context context, ListView listView, List<SchedulePaymentView> objects) {
        this.context = context;
        this.listView = listView;
        this.objects = objects;
        billingData = WirelessModel.getWirelessModel().getBillingManager().getBillingData();
    }
    
    /**
     * Swaps the backing list without calling notifyDataSetChanged, so the caller must trigger a
     * refresh for the ListView to show the new items.
     */
    public void setListObjects(List<SchedulePaymentView> objects) {
        this.objects = objects;
    }

    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public Object getItem(int position) {
        return objects.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever items shift position.
        return position;
    }

   
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LinearLayout listRowView = null;
        SchedulePaymentView item = (SchedulePaymentView) getItem(position);

        // Only freshly inflated rows get the click listener; a recycled row keeps whatever
        // listener it was given when it was first inflated.
        if (convertView == null) {

            listRowView = (LinearLayout) View.inflate(context, R.layout.scheduled_payment_row, null);
            listRowView.setBackgroundResource(android.R.drawable.list_selector_background);
            if (isNotUverse())
            	listRowView.setOnClickListener(this);
        } else {
            listRowView = (LinearLayout) convertView;
        }
        // Id and tag are reset on every bind because recycled views still carry their previous
        // position; onClick reads the tag to find the item and passes the id as the position for
        // EDIT clicks.
        listRowView.setId(position);
        listRowView.setTag(Integer.valueOf(position));
        Logger.log("", "listRowView.setId(position);  "+position);
        SchedulePaymentView groupData = (SchedulePaymentView) getItem(position);
        // Runs for new and recycled rows alike, so text left over from a recycled row is
        // overwritten.
        display(listRowView, groupData, position);
        return listRowView;
    }
    
 
    
    /**
     * True unless billingData.isUverseCombined() equals "true", ignoring case; a null return would
     * throw here.
     */
    private boolean isNotUverse(){
    	return !billingData.isUverseCombined().equalsIgnoreCase("true");
    }


    private void display(LinearLayout listRowView, SchedulePaymentView groupData, int position) {

    	// Labels come from the CMS-provided ViewYourSchedulePayments content and are set on every
    	// bind, not only when a row is inflated.
    	ViewYourSchedulePayments viewSPHelper = CMSClassLoader.getCMSClass(ViewYourSchedulePayments.class);
    	TextView paymentamountvalue = listRowView.findViewById(R.id.paymentamountvalue);
    	TextView paymentdatevalue = listRowView.findViewById(R.id.paymentdatevalue);
    	
    	((TextView)listRowView.findViewById(R.id.paymentamountlabel)).setText(viewSPHelper.getScheduledPaymentsPaymentAmountLabel());
    	((TextView)listRowView.findViewById(R.id.paymentdatelabel)).setText(viewSPHelper.getScheduledPaymentsPaymentDateLabel());
    	    	
        // The amount goes through NumberFormatUtils.getDecimalFormatString; the date arrives
        // already formatted as mm/dd/yyyy by SchedulePaymentView.getPaymentDate.
        paymentamountvalue.setText(NumberFormatUtils.getDecimalFormatString(groupData.getPaymentAmount()));
        paymentdatevalue.setText(groupData.getPaymentDate(), null);
       
    }
    
    /**
     * For each adapter item i it changes ListView child i, so it relies on child i showing item i.
     * The delete button is shown only when the item is not a payment arrangement and deletion is
     * allowed, and the arrow only when editing is allowed.
     */
    public void enableListItemEditing() {
        int count = getCount();
        Logger.log("", "listview count: " + count);
        for (int i = 0; i < count; i++) {
            SchedulePaymentView spView = (SchedulePaymentView) getItem(i);

            
            // The payment-arrangement check wins: such an item gets no delete button even when
            // isDeleteAllowed is true.
            if (isPmtArrangement(i) || (null != spView && !spView.isDeleteAllowed()))
                	listView.getChildAt(i).findViewById(R.id.deleteButton).setVisibility(View.GONE);
            else {
            	listView.getChildAt(i).findViewById(R.id.deleteButton).setVisibility(View.VISIBLE);
            	// The delete button uses this adapter as its click listener; the tag set below
            	// lets onClick find the item.
            	listView.getChildAt(i).findViewById(R.id.deleteButton).setOnClickListener(ScheduledPaymentsAdapter.this);
            }
            
                
            if(!spView.isEditAllowed())
            	listView.getChildAt(i).findViewById(R.id.arrow).setVisibility(View.GONE);
            else
            	listView.getChildAt(i).findViewById(R.id.arrow).setVisibility(View.VISIBLE);
                
            // The tag is set whether or not the button is visible, so onClick can map the button
            // back to item i.
            listView.getChildAt(i).findViewById(R.id.deleteButton).setTag(Integer.valueOf(i));

            Logger.log("", "payment amount of item " + i + ": " + ((TextView) listView.getChildAt(i).findViewById(R.id.paymentamountvalue)).getText());
            Logger.log("", "*******************************************************************");
            Logger.log("", "payment amount of item " + i + ": " + ((TextView) listView.getChildAt(i).findViewById(R.id.paymentamountvalue)).getText());
            Logger.log("", "payment date of item " + i + ": " + ((TextView) listView.getChildAt(i).findViewById(R.id.paymentdatevalue)).getText());
            Logger.log("", "Tag of the delete button of item" + i + ": " + listView.getChildAt(i).findViewById(R.id.deleteButton).getTag());
        }
    }
    
    /**
     * Takes the raw scheduled-payment element at the same index in the billing data's list and
     * parses its isPmtArrangement string. Null gives false, and so does any value other than
     * "true" (ignoring case), as Boolean.parseBoolean does. It assumes the adapter list and the
     * billing list share order and length.
     */
    private boolean isPmtArrangement(int position) 
    {
    	List<Element> scheduledPaymentList = WirelessModel.getWirelessModel().getBillingManager()
				.getBillingData().getScheduledPaymentInfo().getScheduledPaymentList();

    	String isPmtArrangement = WirelessModel.getWirelessModel().getBillingManager().getBillingData().getScheduledPaymentInfo().getSPPaymentInfo(scheduledPaymentList.get(position)).isPmtArrangement();
    	return (isPmtArrangement != null) ? Boolean.parseBoolean(isPmtArrangement) : false;
    }

    /**
     * Loops over getChildCount rather than getCount, so only child views that currently exist are
     * hidden.
     */
    public void disableListItemEditing() {
        
        for (int i = 0; i < listView.getChildCount(); i++) {
            listView.getChildAt(i).findViewById(R.id.arrow).setVisibility(View.GONE);
            listView.getChildAt(i).findViewById(R.id.deleteButton).setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Concatenating with an empty string turns a null tag into the text "null" before
        // Util.getInteger parses it; only a non-negative result goes on to look up the item.
        String positionStr = ""+v.getTag();
		int position = Util.getInteger(positionStr);
		
		if(position>=0){
			SchedulePaymentView schedulePaymentView = (SchedulePaymentView) getItem(position);
			if(null == schedulePaymentView ){
				Logger.log("", "schedulePaymentView not available, returning back.");
				return;
			}
			 
	        Logger.log("SUPERCLICKO","this is a superclick : "+ v.getTag());
	        
	        // Delete clicks forward with DELETE as the id, but the position passed is derived from
	        // the child count and the tag: with 3 children and tag 0 it passes 2.
	        if (v.getId() == R.id.deleteButton) {
	            if (listView.getOnItemClickListener() != null && schedulePaymentView.isDeleteAllowed()) {
	                listView.getOnItemClickListener().onItemClick(
	                        listView, v, (listView.getChildCount() - ((Integer)v.getTag()) - 1), DELETE);
	            }
	        } else {
	            // Any other view, meaning a row, forwards with EDIT as the id and the row's id,
	            // which getView set to its position, as the position.
	            if (listView.getOnItemClickListener() != null && schedulePaymentView.isEditAllowed()) {
	                listView.getOnItemClickListener().onItemClick(listView, v, v.getId(), EDIT);
	            }
	        }
		}
		
    }

    // This model's view
    public static class SchedulePaymentView {
        private int position;
        /**
         * Every getter below reads from this object, so a null value makes them throw.
         */
        private BillingData.ScheduledPaymentInfo.SPPaymentInfo spPaymentInfo = null;
        public SchedulePaymentView(BillingData.ScheduledPaymentInfo.SPPaymentInfo spPaymentInfo) {
            this.spPaymentInfo = spPaymentInfo;
        }

        
        String getPaymentAmount() {
            return spPaymentInfo.getPaymentAmount();
        }

        /**
         * The SPPaymentInfo flag is a string, turned into a boolean by Util.getBoolean, as in
         * isEditAllowed.
         */
        public  boolean isDeleteAllowed()
        {
        	return  Util.getBoolean(spPaymentInfo.isDeleteAllowed());
        }
        
        public  boolean isEditAllowed()
        {
            String editAllowed = spPaymentInfo.isEditAllowed();
        	return  Util.getBoolean(editAllowed);
        }
        
        /**
         * Reformats the stored payment date as mm/dd/yyyy through NumberFormatUtils, passing null
         * as the second argument.
         */
        String getPaymentDate() {
            return NumberFormatUtils.getFormattedDate_mmddyyyy(spPaymentInfo.getPaymentDate(), null);
        }
        
        int getPosition() {
            return position;
        }

        void setPosition(int position) {
            this.position = position;
        }

    }
}
