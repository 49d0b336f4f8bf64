package com.att.myWireless.controls

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import com.att.myWireless.b.FontStyle
import com.att.myWireless.e.FontHelper

class MyButton : Button {

    /**
     * Both XML inflation constructors apply the medium font, so the widget looks the same
     * whichever one the layout inflater calls.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        FontHelper.applyFont(this, FontStyle.MEDIUM)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        FontHelper.applyFont(this, FontStyle.MEDIUM)
    }

}
