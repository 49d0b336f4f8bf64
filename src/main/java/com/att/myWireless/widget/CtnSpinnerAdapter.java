/*
 * Adapts a list of SpinnerItem entries to a spinner. The closed spinner shows each item's spinner
 * text in an inflated TextView. The drop-down shows its drop-down text in a CheckedTextView, with
 * a radio mark only on selectable rows. Items are group, section-title or individual entries, and
 * section titles are the only ones that are not selectable. isEnabled together with
 * areAllItemsEnabled returning false makes the list honour that per row. The lookup helpers scan
 * the list in order to find a position by selectability, by ctn, or by the logged-in line taken
 * from the wireless model.
 */
package com.att.myWireless.widget;

import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.att.myWireless.R;
import com.att.myWireless.common.NumberFormatUtils;
import com.att.myWireless.model.WirelessModel;
import com.att.myWireless.util.Logger;

import java.util.List;

public class CtnSpinnerAdapter extends BaseAdapter{

	private List<SpinnerItem> objects = null;
	private Context context = null;
	
	public CtnSpinnerAdapter(Context context, List<SpinnerItem> objects)
	{
		this.context = context;
		this.objects = objects;
	}
	
    /**
     * Reuses convertView when one is passed, so the ctnspinner layout must have a TextView as its
     * root; the text is set as spannable so styling from the item's Spanned survives.
     */
    public View getView(int position, View convertView, ViewGroup parent) {

        TextView tView;
        if (convertView == null) {
            tView = (TextView) View.inflate(context, R.layout.ctnspinner,
                null);
        
        } else {
        	tView = (TextView) convertView;
        }
        
        tView.setText(getItem(position).getSpinnerText(), TextView.BufferType.SPANNABLE);
        return tView;
    }

    public View getDropDownView(int position, View convertView,
            ViewGroup parent) {

        CheckedTextView tView;
        if (convertView == null) {
            tView = (CheckedTextView) View.inflate(context,
                    R.layout.ctnspinnerdialog, null);
        
        } else {
        	tView = (CheckedTextView) convertView;
        }
        
        SpinnerItem spinnerItem = getItem(position);
        // Title rows get a transparent drawable in place of the radio mark, while selectable rows
        // show the platform radio button.
        if(spinnerItem.isSelectable())
        {
        	tView.setCheckMarkDrawable(android.R.drawable.btn_radio);
        }
        else
        {
        	tView.setCheckMarkDrawable(R.drawable.Transparent);
        }

        tView.setText(spinnerItem.getDropdownText(), TextView.BufferType.SPANNABLE);
        return tView;
    }
    
    /**
     * Returns the index of the first selectable item, or -1 when there is none; for example
     * [title, group, individual] gives 1.
     */
    public int getFirstSelectablePosition()
    {
    	int result = -1;
    	int count = this.getCount();
    	for(int i=0; i<count; i++)
    	{
    		SpinnerItem data = this.getItem(i);
    		if(data.isSelectable())
    		{
    			return i;
    		}    		
    	}
    	
    	return result;
    }
    
    /**
     * Compares each item's ctn to the argument with equals called on the item's value and returns
     * the first match, or -1; section titles report "" so they match only an empty ctn.
     */
    public int getCtnPosition(String ctn)
    {
    	int result = -1;
    	int count = this.getCount();
    	for(int i=0; i<count; i++)
    	{
    		SpinnerItem data = this.getItem(i);
    		if(data.getCtn().equals(ctn))
    		{
    			return i;
    		}    		
    	}
    	
    	return result;
    }    
    
	/**
	 * 
	 * @param position
	 * @return True if item can be selected, false otherwise.
	 */
	public boolean isEnabled(int position)
	{
		// Delegates to the item, so section-title rows cannot be picked.
		return getItem(position).isSelectable();
	}
	
    /**
	 * All children of this adapter will be manually controllable.
	 */
	public boolean areAllItemsEnabled()
	{
		// Returning false makes the list consult isEnabled for every position.
		return false;
	}    
    
	public int getCount()
	{
		return objects.size();
	}

	public SpinnerItem getItem(int position)
	{
		return objects.get(position);
	}

	public long getItemId(int position)
	{
		return position;
	}

	/**
	 * Ids are the positions themselves, so they stay tied to items only while the backing list is
	 * not reordered or changed.
	 */
	public boolean hasStableIds()
	{
		return true;
	}

	
	/**
	 * Unlike the other lookups, this falls back to 0 rather than -1 when the logged-in number
	 * fetched for acctId matches no item, so the first entry is chosen.
	 */
	public int getLoggedInCtnPosition(String acctId)
	{
		int result = 0;
		String loggedInCtn = WirelessModel.getWirelessModel().getUserTn(acctId, null);
		Logger.log("FeaturesActivity", "logged in ctn--->"+loggedInCtn);
		int count = this.getCount();
		for(int i=0; i<count; i++)
		{
			SpinnerItem data = this.getItem(i);
			
			if(data.getCtn().equals(loggedInCtn))
			{
				return i;
			}
		}

		return result;
	}

	public static class GroupItem implements SpinnerItem
	{
		private String groupName;
		private String ctn;
		
		public GroupItem(String groupName, String ctn)
		{
			this.groupName = groupName;
			this.ctn = ctn;
		}

		public Spanned getDropdownText() {
			return Html.fromHtml("<b>&nbsp;"+groupName+"</b>");
		}

		public Spanned getSpinnerText() {
			return SpannableString.valueOf(groupName);
		}

		public String getCtn() {
			return ctn;
		}
		
		@Override
		public String toString() {
			return groupName;
		}

		public boolean isSelectable() {
			return true;
		}
	}
	
	public static class SectionTitleItem implements SpinnerItem
	{
		private String title;

		public SectionTitleItem(String title)
		{
			this.title = title;
		}
		
		/**
		 * Returns "" rather than null, so the equals checks in the position lookups can run on
		 * title rows.
		 */
		public String getCtn() {
			return "";
		}

		public Spanned getDropdownText() {
			return Html.fromHtml("<b>&nbsp;"+title+"</b");
		}

		public Spanned getSpinnerText() {
			return SpannableString.valueOf(title);
		}
		
		@Override
		public String toString() {
			return title;
		}

		public boolean isSelectable() {
			return false;
		}
	}

	public static class IndividualItem implements SpinnerItem
	{
		private String accountName;
		private String accountNumber;

		public IndividualItem(String accountName, String accountNumber)
    	{
    		this.accountName = accountName;
    		this.accountNumber = accountNumber;
    	}
		
		public String getCtn() {
			return accountNumber;
		}

		public Spanned getDropdownText() {
			// Four non-breaking spaces indent individual numbers beneath their group rows in the
			// drop-down.
			return Html.fromHtml("&nbsp;&nbsp;&nbsp;&nbsp;"+NumberFormatUtils.formatPhoneNumber(accountNumber));
		}

		public Spanned getSpinnerText() {
			// A null from formatPhoneNumber is replaced with "", so the closed spinner always
			// receives a string.
			String number = NumberFormatUtils.formatPhoneNumber(accountNumber);
			if(number == null)
				number = "";
			return SpannableString.valueOf( number );
		}
		
		@Override
		public String toString() {
			// Yields an empty string, whereas the group and title items return their name or
			// title.
			return "";
		}

		
		public boolean isSelectable() {
			return true;
		}
	}
}
