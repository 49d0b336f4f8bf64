package com.ixnotec.chatui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The send button in its gradient style; it sends like SimpleSendButton.
 */
public class GradientSendButton extends SimpleSendButton {

    public GradientSendButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
