package com.ixnotec.chatui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.ixnotec.chat.R;
import com.ixnotec.chatui.bubble.ArrowDirection;
import com.ixnotec.chatui.bubble.BubbleType;

/**
 * A BubbleChatLine styled by the SpeechChatLine attributes: agent lines point left, customer lines
 * right, typing and system lines have no arrow.
 */
public class SpeechChatLine extends BubbleChatLine {

    public SpeechChatLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SpeechChatLine);
        initAttributesForSpeach(typedArray, context);
        typedArray.recycle();
    }

    public void setSpeachTypeText(BubbleType type, String text) {
        ArrowDirection direction;
        if (type == BubbleType.CUSTOMER_MESSAGE || type == BubbleType.CUSTOMER_MESSAGE_WITH_HEADER) {
            direction = ArrowDirection.RIGHT;
        } else if (type == BubbleType.TYPING_MESSAGE || type == BubbleType.SYSTEM_MESSAGE) {
            direction = ArrowDirection.NONE;
        } else {
            direction = ArrowDirection.LEFT;
        }
        setBubbleTypeTextDirection(type, text, null, direction);
    }
}
