package com.att.myWireless.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.att.myWireless.R;
import com.att.myWireless.common.NumberFormatUtils;
import com.att.myWireless.model.WirelessModel;
import com.att.myWireless.util.Logger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Month grid adapter: row 0 holds the weekday headers, then leading blanks, the days of the
 * displayed month and trailing blanks. Each cell's look and enabled state are worked out once in
 * displayCalendar and kept in calItemPropsList, indexed by position.
 */
public class CalendarAdapter extends BaseAdapter implements View.OnClickListener
{
	private static final int BG_TODAY = R.drawable.cal_day_bg_today;
	private static final int BG_AVAILABLE = R.drawable.cal_day_bg_select;
	private static final int BG_UNAVAILABLE = R.drawable.cal_day_bg_unavailable;
	private static final int BG_LATE_DATE = R.drawable.cal_day_bg_late; 
	private static final int BG_DUE_DATE = R.drawable.cal_day_bg_selected_select;
	private static final int BG_WHITE = R.drawable.WhiteDrawable;
	private static final int BG_EMPTY_SLOT = R.drawable.cal_day_bg_emptyslot;
	private GridView gridView = null;
	private Context context = null;
	private Calendar selectedCalendar = null;
	/**
	 * Seven weekday header cells followed by a 6x7 grid of day cells, so getCount always returns
	 * 49 whatever the month.
	 */
	private final String[] data = new String[49];// 7 header weekday days + 6*7 days in the month
	private Calendar displayCalendar = null;
	private int whiteColor = -1;
	private int blackColor = -1;
	private int enabledOffsetStart = 0;
	private int enabledOffsetEnd = 0;
	
	private ArrayList<CalendarItemProperties> calItemPropsList = new ArrayList<CalendarItemProperties>();
	
	public CalendarAdapter(Context context, GridView gridView, Calendar selectedCalendar)
	{
		super();
		this.context = context;
		this.gridView = gridView; 
		this.selectedCalendar = selectedCalendar;		
		whiteColor = context.getResources().getColor(R.color.White);
		blackColor = context.getResources().getColor(R.color.Black);
		
		// A clone is passed because displayCalendar moves the calendar to day 1; without it
		// selectedCalendar would be changed and every isAfter/isBefore comparison would shift.
		displayCalendar((Calendar) this.selectedCalendar.clone());
	}
	
	private void setCalendarHeader()
	{
		data[0] = "S";
		calItemPropsList.add(new CalendarItemProperties(0, data[0], BG_WHITE, blackColor, false, false));
		
		data[1] = "M";
		calItemPropsList.add(new CalendarItemProperties(1, data[1], BG_WHITE, blackColor, false, false));
		
		data[2] = "T";
		calItemPropsList.add(new CalendarItemProperties(2, data[2], BG_WHITE, blackColor, false, false));
		
		data[3] = "W";
		calItemPropsList.add(new CalendarItemProperties(3, data[3], BG_WHITE, blackColor, false, false));
		
		data[4] = "T";
		calItemPropsList.add(new CalendarItemProperties(4, data[4], BG_WHITE, blackColor, false, false));
		
		data[5] = "F";
		calItemPropsList.add(new CalendarItemProperties(5, data[5], BG_WHITE, blackColor, false, false));
		data[6] = "S";
		calItemPropsList.add(new CalendarItemProperties(6, data[6], BG_WHITE, blackColor, false, false));
	}
	
	public void displayCalendar(Calendar cal)
	{		
		// The list is rebuilt from scratch on each call; getView reads it by position, so it must
		// hold exactly 49 entries in grid order.
		calItemPropsList.clear();
		setCalendarHeader();
		displayCalendar = cal;
		
		// Both values must be read before the calendar is moved to day 1 below; today comes from
		// the clock, not from the displayed month.
		int daysInMonth = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
		int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
		cal.set(Calendar.DAY_OF_MONTH, 1);
		
		// calculate the offset from Sunday at the beginning of each month that the date lands
		int dayOffset = cal.get(Calendar.DAY_OF_WEEK) - 1;
		
		// add 7 to account for the header weekdaysInWeek column 
		int arrayDayOffset = 7;
		
		// 7 header weekdaysInWeek column + dayOffset
		arrayDayOffset += dayOffset;
		
		// fill beginning of array with empty spaces
		int index = 7; // line up empty space with "Sunday"
		for(; index<arrayDayOffset; index++) 
		{
			data[index] = "";
			calItemPropsList.add(new CalendarItemProperties(index, data[index], BG_EMPTY_SLOT, -1, false, false));
		}
		
		// Grid position of day 1. For example, a month starting on Wednesday has dayOffset 3, so
		// day 1 lands at position 10.
		enabledOffsetStart = index;
		
		// fill in actual days 1-daysInMonth
		for(int day=1; day<=daysInMonth; day++)
		{
			data[index] = "" + day;
			
			// the due date day is highlighted; it is only selectable when it does not fall before today
			if(getDueDate() != null && isDueDay(day)) 
            {
                // A due day in a month before the selected one, or before today in the selected
                // month, is shown disabled.
                if(isBefore() || (isCurrentMonthAndYear() && day < today)) 
                {
                    calItemPropsList.add(new CalendarItemProperties(index, data[index], BG_DUE_DATE, whiteColor, false, false));
                } 
                else 
                {
                    calItemPropsList.add(new CalendarItemProperties(index, data[index], BG_DUE_DATE, whiteColor, true, true));
                }
            }
			// the current day is only highlighted on the current month
			else if(isCurrentMonthAndYear() && day == today)
				calItemPropsList.add(new CalendarItemProperties(index, data[index], BG_TODAY, whiteColor, true, true));
			
			// set days that have to fall within a specific range to enabled
			else if(isCurrentMonthAndYear() && day>today && isBeforeMaxPaymentDate(day))
			{
				// Days after the account due date that still fall within the payment window get
				// the late background with black text.
				if(getDueDate()!=null && isAfterDueDay(day))
					calItemPropsList.add(new CalendarItemProperties(index, data[index], BG_LATE_DATE, blackColor, true, true));					
				else
					calItemPropsList.add(new CalendarItemProperties(index, data[index], BG_AVAILABLE, whiteColor, true, true));
			}
			// set days that are in the current month to unavailable
			else if(isCurrentMonthAndYear())
			{
				calItemPropsList.add(new CalendarItemProperties(index, data[index], BG_UNAVAILABLE, whiteColor, false, false));
			}
			// set days that are in the future to enabled
			else if(isAfter() && isBeforeMaxPaymentDate(day))
			{					
				if(getDueDate()!=null && isAfterDueDay(day))
					calItemPropsList.add(new CalendarItemProperties(index, data[index], BG_LATE_DATE, blackColor, true, true));
				else
					calItemPropsList.add(new CalendarItemProperties(index, data[index], BG_AVAILABLE, whiteColor, true, true));
			}
			// set days that are past the allowed date to unavailable
			else if(isAfter() && !isBeforeMaxPaymentDate(day))
			{
				calItemPropsList.add(new CalendarItemProperties(index, data[index], BG_UNAVAILABLE, whiteColor, false, false));
			}
			// set days that are in the past to unavailable
			else if(isBefore()) 
			{
				calItemPropsList.add(new CalendarItemProperties(index, data[index], BG_UNAVAILABLE, whiteColor, false, false));
			}
			// A day that matches no branch gets data text but no properties entry, which would
			// shift every later entry in calItemPropsList away from its grid position.
			index++;
		}
		
		// One past the last day's position; isEnabled uses the half-open range
		// [enabledOffsetStart, enabledOffsetEnd).
		enabledOffsetEnd = index;
		
		// fill in blanks at ends of months
		for(; index<data.length; index++)
		{
			data[index] = "";	
			calItemPropsList.add(new CalendarItemProperties(index, data[index], BG_EMPTY_SLOT, -1, false, false));
		}
			
		super.notifyDataSetChanged();
	}
	
	/**
	 * Make any entry that does not represent a date in the current
	 * month not enabled and therefore not clickable.
	 */
	public boolean isEnabled(int position)
	{
		if(position>=enabledOffsetStart && position<enabledOffsetEnd)
			return true;
		return false;
	}
	
	/**
	 * All children of this adapter will be manually controllable.
	 */
	public boolean areAllItemsEnabled()
	{
		return false;
	}

	/**
	 * @return the due date 
	 */
	public String getDueDate()
	{
		String date = WirelessModel.getWirelessModel().getBillingManager().getBillingData().getDueDate();
		if(date != null && date.length()>0){
			return date;
		}
		
		return null;		
	}

	/**
	 * @return true if the calendar has been set to a time after the selected time
	 */
	public boolean isAfter()
	{
		return ((displayCalendar.get(Calendar.YEAR) > selectedCalendar.get(Calendar.YEAR)) || (displayCalendar.get(Calendar.YEAR) == selectedCalendar.get(Calendar.YEAR) && displayCalendar.get(Calendar.MONTH) > selectedCalendar.get(Calendar.MONTH)));
	}
	
	/**
	 * @return true if the calendar has been set to a time before the selected time
	 */
	public boolean isBefore()
	{
		return ((displayCalendar.get(Calendar.YEAR) < selectedCalendar.get(Calendar.YEAR)) || (displayCalendar.get(Calendar.YEAR) == selectedCalendar.get(Calendar.YEAR) && displayCalendar.get(Calendar.MONTH) < selectedCalendar.get(Calendar.MONTH))); 
	}
	
	/**
	 * @param day
	 * @return true if the day given matches the due date on the account
	 */
	public boolean isDueDay(int day)
	{
		// The due date string is parsed again on every call, which happens once per displayed day.
		Date maxPaymentDate = NumberFormatUtils.getDateObject(getDueDate(), null);

		Calendar maxPaymentDateCal = Calendar.getInstance();
		if(maxPaymentDate != null)
		{
			maxPaymentDateCal.setTime(maxPaymentDate);
			int dueDay = maxPaymentDateCal.get(Calendar.DAY_OF_MONTH);
			if (day == dueDay &&
				maxPaymentDateCal.get(Calendar.MONTH) == displayCalendar.get(Calendar.MONTH)
				&& maxPaymentDateCal.get(Calendar.YEAR) == displayCalendar.get(Calendar.YEAR)
				 )
			{
				return true;
			}				
		}	
		
		return false;
	}
	
	/**
	 * @param day
	 * @return true if the day given is after the due date on the account
	 */
	public boolean isAfterDueDay(int day)
	{
		// Returns true only when the given day of the displayed month falls strictly after the due
		// date. The Date constructor takes years since 1900 and a 0-based month, which matches
		// Calendar.MONTH.
		Date maxPaymentDate = NumberFormatUtils.getDateObject(getDueDate(), null);

		Calendar maxPaymentDateCal = Calendar.getInstance();
		if(maxPaymentDate != null)
			maxPaymentDateCal.setTime(maxPaymentDate);
		int disYear = displayCalendar.get(Calendar.YEAR);
		int disMonth = displayCalendar.get(Calendar.MONTH);
		
		Date nowDate = new Date(disYear - 1900, disMonth, day);		
		if(maxPaymentDate != null && nowDate != null){		
		    if(nowDate.after(maxPaymentDate))
			{
				return true;
			}	
		}		
		
		return false;
	}
	
	/**
	 * Returns true when the given day of the displayed month is still within the maximum allowed
	 * payment date; a null or empty max date means no day is allowed.
	 */
	public boolean isBeforeMaxPaymentDate(int day)
	{
		boolean beforeMaxPmtDate;
		
		String maxPaymentDateString = WirelessModel.getWirelessModel().getBillingManager().getBillingData().getScheduledPaymentInfo().getMaxAllowedPmtDateAC();
		if(maxPaymentDateString==null)
			beforeMaxPmtDate = false;
		else if(maxPaymentDateString.equals(""))
			beforeMaxPmtDate = false;
		
		else
		{
			Date maxPaymentDate = NumberFormatUtils.getDateObject(maxPaymentDateString, null);
			if(maxPaymentDate == null)
				return false;
			
			
			Calendar currentDateCal = Calendar.getInstance();
			
			Calendar maxPaymentDateCal = Calendar.getInstance();
			maxPaymentDateCal.setTime(maxPaymentDate);
			
			// viewing a year previous to the selected year 
			if(displayCalendar.get(Calendar.YEAR)<selectedCalendar.get(Calendar.YEAR))
				beforeMaxPmtDate = false;
			// viewing the same year and month as the max payment year and month
			else if(displayCalendar.get(Calendar.YEAR)==maxPaymentDateCal.get(Calendar.YEAR) && displayCalendar.get(Calendar.MONTH)==maxPaymentDateCal.get(Calendar.MONTH))
			{
				// day you want to check is before or equal to payment day
				if(day <= maxPaymentDateCal.get(Calendar.DAY_OF_MONTH))
					beforeMaxPmtDate = true;
				// day you want to check is after payment day
				else
					beforeMaxPmtDate = false;
			}
			// viewing a month previous to the max payment month on the same year
			else if(displayCalendar.get(Calendar.YEAR)==maxPaymentDateCal.get(Calendar.YEAR) && displayCalendar.get(Calendar.MONTH)<maxPaymentDateCal.get(Calendar.MONTH))
			{
				beforeMaxPmtDate = true;
			}
			// viewing a month after the selected month in a year before the max payment year
			else if(displayCalendar.get(Calendar.YEAR)<maxPaymentDateCal.get(Calendar.YEAR) && displayCalendar.get(Calendar.MONTH)> selectedCalendar.get(Calendar.MONTH))
			{
				beforeMaxPmtDate = true;
			}
			// viewing the selected month in a year before the max payment year:
			// only days from today's day of month on are valid
			else if(displayCalendar.get(Calendar.YEAR)<maxPaymentDateCal.get(Calendar.YEAR) && displayCalendar.get(Calendar.MONTH)== selectedCalendar.get(Calendar.MONTH))
			{
				if(day >= currentDateCal.get(Calendar.DAY_OF_MONTH))
				{
					beforeMaxPmtDate = true;
				}
				else
					beforeMaxPmtDate = false;
			}
			// viewing a month later than the max payment month 
			else
			{
				beforeMaxPmtDate = false;
			}		
		}
		return beforeMaxPmtDate;
	}
	
	/**
	 * @return true if the displayed month is the selected month
	 */
	public boolean isCurrentMonth()
	{
		return displayCalendar.get(Calendar.MONTH) == selectedCalendar.get(Calendar.MONTH);
	}
	
	public boolean isCurrentYear()
	{
		return displayCalendar.get(Calendar.YEAR) == selectedCalendar.get(Calendar.YEAR);
	}
	
	public boolean isCurrentMonthAndYear()
	{
		return (this.isCurrentYear() && this.isCurrentMonth());
	}
	
	public int getCount() 
	{
		return data.length;
	}

	public Object getItem(int position) 
	{
		return data[position];
	}

	public long getItemId(int position) 
	{
		return position;
	}
	
	/**
	 * Generate the corresponding view to each date by setting the date to a textview and background
	 */
	public View getView(int position, View convertView, ViewGroup parent) 
	{		
		// This assumes calItemPropsList has an entry for every position.
		CalendarItemProperties calItemProps = calItemPropsList.get(position);
		// convertView is not reused; a new TextView is built for every call.
		TextView tv = calItemProps.getCalendarItemTextView(convertView);		
		gridView.setFocusable(false);
		
		return tv;
	}
	
	/**
	 * Valid only for day positions; parseInt throws on the empty header-blank or trailing-blank
	 * cells.
	 */
	public Calendar getDate(int position){
		String day = (String) getItem(position);
		Calendar cal = Calendar.getInstance();
		
		cal.set(Calendar.YEAR, displayCalendar.get(Calendar.YEAR));
		cal.set(Calendar.MONTH, displayCalendar.get(Calendar.MONTH));
		cal.set(Calendar.DAY_OF_MONTH, Integer.parseInt(day));
		
		return cal;
	}
	
	public int getEnabledOffsetStart()
	{
		return enabledOffsetStart;
	}
	
	public int getEnabledOffsetEnd()
	{
		return enabledOffsetEnd;
	}
	
    /**
     * Clicks come straight from each cell, not through the grid, and are sent on to the grid's
     * item click listener with the position looked up from the cell text.
     */
    public void onClick(View v) 
    {
    	String selectedCalendarItem = ((TextView)v).getText().toString();
    	Logger.log("SUPERCLICKO", "selectedCalendarItem: "+selectedCalendarItem);
    	
    	if(gridView.getOnItemClickListener() != null)
    		gridView.getOnItemClickListener().onItemClick(gridView, v, getItemPosition(selectedCalendarItem), -1);
    }
    
    /**
     * Returns the first entry whose text matches. Header letters repeat, as with "S" and "T", so
     * only the first match is found; day numbers are unique. Returns -1 if there is no match.
     */
    private int getItemPosition(String calItemData)
    {
    	for(CalendarItemProperties calItemProps: calItemPropsList)
    	{
    		if(calItemProps.getData().equals(calItemData))
    		{
    			return calItemProps.getPosition();
    		}
    	}
    	
    	return -1;
    }
	
    private class CalendarItemProperties
    {
    	private int position = -1;
    	private String data = null;
    	private int background = -1;
    	private int textColor = -1;
    	private boolean isEnabled = false;
    	private boolean isFocusable = false;
    	
    	public CalendarItemProperties(int position, String data, int background, 
    			int textColor, boolean isEnabled, boolean isFocusable)
    	{
    		this.position = position;
    		this.data = data;
    		this.background = background;
    		this.textColor = textColor;
    		this.isEnabled = isEnabled;
    		this.isFocusable = isFocusable;
    	}    	
    	
    	public TextView getCalendarItemTextView(View convertView)
    	{
    		TextView tv = new TextView(context);
    		
    		// The due date cell uses reduced padding and larger text so it fits the highlighted
    		// background.
    		if(background == BG_DUE_DATE)
    			setSelectedTextViewParams(tv);
    		else
    			setTextViewParams(tv);

    		tv.setBackgroundResource(background);
			tv.setTextColor(textColor);			
			tv.setEnabled(isEnabled);
			tv.setFocusable(isFocusable);
			tv.setText(data);
			tv.setOnClickListener(CalendarAdapter.this);
    		
    		return tv;
    		
    	}
    	
    	private void setTextViewParams(TextView tv)
    	{
    		AbsListView.LayoutParams tvParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT, AbsListView.LayoutParams.FILL_PARENT);
    		tv.setLayoutParams( tvParams );
    		tv.setGravity(Gravity.CENTER);
    		
    		tv.setPadding(
    				context.getResources().getDimensionPixelSize(R.dimen.cal_left_pad),
    				context.getResources().getDimensionPixelSize(R.dimen.cal_top_pad),
    				context.getResources().getDimensionPixelSize(R.dimen.cal_right_pad),
    				context.getResources().getDimensionPixelSize(R.dimen.cal_bot_pad)
    		);
    		
    		tv.setTextAppearance(context, R.style.Text_Bold);
    	}
    	
    	private void setSelectedTextViewParams(TextView tv)
    	{
    		AbsListView.LayoutParams tvParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT, AbsListView.LayoutParams.FILL_PARENT);
    		tv.setLayoutParams( tvParams );
    		tv.setGravity(Gravity.CENTER);
    		           		
    		tv.setPadding(
    				context.getResources().getDimensionPixelSize(R.dimen.cal_left_pad) - 5,
    				context.getResources().getDimensionPixelSize(R.dimen.cal_top_pad) - 6,
    				context.getResources().getDimensionPixelSize(R.dimen.cal_right_pad) - 5,
    				context.getResources().getDimensionPixelSize(R.dimen.cal_bot_pad) - 5
    		);		
    		tv.setTextAppearance(context, R.style.Text_Bold_Big);
    	}
    	
    	
		public String getData() {
			return data;
		}
		public void setData(String data) {
			this.data = data;
		}
		public int getPosition() {
			return position;
		}
		public void setPosition(int position) {
			this.position = position;
		}

    }
    
}
