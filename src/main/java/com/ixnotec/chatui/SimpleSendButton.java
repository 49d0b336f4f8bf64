package com.ixnotec.chatui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import com.ixnotec.Listener.OnErrorListener;
import com.ixnotec.chat.NuanMessaging;
import com.ixnotec.chat.R;
import com.ixnotec.chatui.bubble.OnCustomerMessage;

/**
 * This class describes the send button and sends the message to the engagement
 */
public class SimpleSendButton extends Button {
    private OnErrorListener errorListener;
    private OnCustomerMessage customerMessage;
    private int customerInputTextId;

    public SimpleSendButton(Context context) {
        super(context);
    }
    public SimpleSendButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSimpleSendButton(attrs);

    }

    public SimpleSendButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSimpleSendButton(attrs);
    }

    /**
     * Binds error listener to SimpleSendButton
     * @param listener
     */
    public void setOnErrorListener(OnErrorListener listener){
        errorListener = listener;
    }

    /**
     * Initialises instance of AttributeSet and set the values from xml
     * @param attrs
     */
    private void initSimpleSendButton(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(
                attrs, R.styleable.SimpleSendButton);

        // The background is always reset to the default drawable, replacing any background set in
        // XML.
        setBackgroundResource(R.drawable.bg_simple_button);
        if(getBackground() instanceof GradientDrawable)
        {
            GradientDrawable background = (GradientDrawable) getBackground().mutate();

            int backgroundColor = typedArray.getColor(R.styleable.SimpleSendButton_backgroundColor, -1);
            if(typedArray.hasValue(R.styleable.SimpleSendButton_backgroundColor)){
                background.setColor(backgroundColor);
            }

            int strokeColor = typedArray.getColor(R.styleable.SimpleSendButton_borderColor, -1);
            if(typedArray.hasValue(R.styleable.SimpleSendButton_borderColor)){
                // Add default width or passed through xml

                int width = (int) typedArray.getDimension(R.styleable.SimpleSendButton_borderWidth, 5);
                background.setStroke(width, strokeColor);
            }

            float radius = typedArray.getDimension(R.styleable.SimpleSendButton_borderRadius, -1);
            if(radius!=-1){
                background.setCornerRadius(radius);
            }

            boolean showRightArrow = typedArray.getBoolean(R.styleable.SimpleSendButton_rightArrowAfterLabel, false);
            if(showRightArrow){
                String text = String.valueOf(getText());
                text += " \u27E9";
                setText(text);
            }
        }

        // Defaults to the standard input id; the input is searched in the whole root view at click
        // time.
        customerInputTextId = typedArray.getResourceId(R.styleable.SimpleSendButton_chatInputTextId, R.id.customer_input_editText);

        typedArray.recycle();
    }

    boolean mDownTouch = false;
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Must call the super
        super.onTouchEvent(event);
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // signalize, that "finger" is down on "me" (button instance)
                mDownTouch = true;
                return true;
            case MotionEvent.ACTION_UP:
                // Let us know, if already you fired ACTION_DOWN for this button
                if (mDownTouch) {
                    mDownTouch = false;
                    // Click only while the button is enabled
                    // Note: we can ignore performClick result
                    if(isEnabled)
                        performClick();
                    return true;
                }
                break;
        }
        return false;
    }
    @Override
    public boolean performClick() {
        super.performClick();

        NuanMessaging.getInstance();
        // The framework's touch handling calls this too, so a disabled button sends nothing here.
        if(isEnabled && customerInputTextId != -1){
            CustomerTextInput textInput = ((CustomerTextInput)getRootView().findViewById(customerInputTextId));
            if(textInput!=null){
                UIElementUtil.sendCustomerMessage(textInput, errorListener, customerMessage);
            }
        }
        return true;
    }

    /**
     * Setter for OnCustomerMessage
     * @param listener: binded OnCustomerMessage listener
     */
    public void setOnCustomerMessage(OnCustomerMessage listener){
        customerMessage = listener;
    }

    /**
     * Clears instance of message listener
     */
    public void clear(){
        customerMessage=null;
    }

    private boolean isEnabled = true;
    /**
     * Disable send button
     */
    public void disable() {
        isEnabled = false;
        // Find error state for button
        int resourceId = getResources().getIdentifier("bg_simple_button_error", "drawable", getContext().getPackageName());
        if(resourceId != 0)
        setBackgroundResource(resourceId);
    }

    /**
     * Enable send button
     */
    public void enable() {
        isEnabled = true;
        setBackgroundResource(R.drawable.bg_simple_button);
    }
}
