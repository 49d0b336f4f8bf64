/*
 * Extends AutoCompleteTextView so that picking a suggestion of the form name;number fills this
 * view and a partner EditText together, then tells an OnEndEditListener. The partner is set
 * through setNameField or setNumberField. The same listener, with its compId, also fires each time
 * a batch edit ends.
 */
package com.att.myWireless.activity.more.alist;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.att.myWireless.R;
import com.att.myWireless.common.NumberFormatUtils;

public class MyAutoCompleteTextView extends AutoCompleteTextView {

	private EditText numberField = null;
	private EditText nameField = null;
	private Context context = null;
	private OnEndEditListener onEndEditListener = null;
	/**
	 * Passed back unchanged to the listener; it stays -1 until setOnEndEditListener sets it.
	 */
	int compId = -1;
	
	public MyAutoCompleteTextView(Context context) {
		super(context);
	}

	public MyAutoCompleteTextView (Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public MyAutoCompleteTextView (Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public void setNumberField(EditText numberField) {
		this.numberField = numberField;
	}
	
	public void setNameField(EditText nameField) {
		this.nameField = nameField;
	}
	
	public void setContext(Context context) {
		this.context = context;
	}
	
	// Suggestions come as "name;number"; this field gets one part, the partner field the other.
	@Override
	protected void replaceText(CharSequence text) {
		String [] tokens = text.toString().split ( ";" );	
		// split drops trailing empty strings, so "x;" gives one token and "a;b;c" gives three;
		// either way nothing is written, but the listener below still fires.
		if ( tokens.length == 2 )	{
			String name = tokens[0];
			String number = tokens[1];
			// The view whose id is R.id.contactNumber keeps the number and sends the name to
			// nameField; any other view keeps the name and sends the formatted number to
			// numberField.
			if ( getId() == R.id.contactNumber )	{
				super.replaceText(number);
				// If nameField is unset, the method returns early and the listener is not called
				// for this pick.
				if ( name == null || nameField == null )	{
					return;
				}				
				nameField.setText ( name );				
			}
			else	{
				super.replaceText(name);
				if ( number == null )	{
					return;
				}
				String formatPhoneNumber = NumberFormatUtils.do10or11DigitFormat ( number );				
				// Clearing first makes the formatted number replace the old text instead of adding
				// to it.
				numberField.setText ( "" );				
				numberField.append(formatPhoneNumber);				
			}
		}
		if ( onEndEditListener != null )
			onEndEditListener.onEndEdit(this, compId);
	}

	@Override
	protected CharSequence convertSelectionToString(Object selectedItem)	{
		return super.convertSelectionToString(selectedItem);
	}
	@Override
	public void onEndBatchEdit ( ) {
		super.onEndBatchEdit ( ) ;
		if ( onEndEditListener != null )
			onEndEditListener.onEndEdit ( this, compId ) ;
	}
	
	public void setOnEndEditListener ( OnEndEditListener onEdit, int compId ) {
		onEndEditListener = onEdit ;
		this.compId = compId ;
	}
	
	public interface OnEndEditListener {
		public void onEndEdit ( MyAutoCompleteTextView textView, int compId ) ;
	}

}
