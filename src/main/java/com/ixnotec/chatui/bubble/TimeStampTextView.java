package com.ixnotec.chatui.bubble;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Label that shows a message's epoch-millisecond time stamp as a time of day.
 */
public class TimeStampTextView extends AppCompatTextView {

    public TimeStampTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getFormattedTimeStamp(String timeStamp) {
        return new SimpleDateFormat("h:mm a", Locale.getDefault()).format(new Date(Long.parseLong(timeStamp)));
    }
}
