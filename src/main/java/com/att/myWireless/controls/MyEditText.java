/*
 * Text input widget that draws its text in the app's medium-weight typeface and calls an optional
 * listener each time a batch edit ends. Both constructors that take an AttributeSet apply the
 * font. The listener is held in one field, each set call replaces it, and a null listener means no
 * callback.
 */
package com.att.myWireless.controls;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

import com.att.myWireless.util.FontWeight;

public class MyEditText extends EditText {

    private OnEndEditListener endEditListener = null;

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont(context);
    }

    @Override
    public void onEndBatchEdit() {
        // The superclass runs first, so the batch edit is finished before the listener sees the
        // view.
        super.onEndBatchEdit();
        if (endEditListener != null) {
            endEditListener.onEndEdit(this);
        }
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(context);
    }


    private void applyFont(Context context) {
        Typeface customFont = FontWeight.MEDIUM.loadTypeface(context);
        setTypeface(customFont);
    }

    public void setOnEndEditListener(OnEndEditListener endEditListener) {
        this.endEditListener = endEditListener;
    }

    public interface OnEndEditListener {
        void onEndEdit(EditText view);
    }

}
