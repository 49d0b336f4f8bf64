/*
 * Button whose two layout-inflation constructors both apply the medium font weight typeface,
 * replacing any typeface given through XML attributes.
 */
package com.att.myWireless.controls

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import com.att.myWireless.util.FontWeight

class MyButton : Button {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        typeface = FontWeight.MEDIUM.loadTypeface(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        typeface = FontWeight.MEDIUM.loadTypeface(context)
    }

}
