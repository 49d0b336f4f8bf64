/*
 * An image button, drawn from the arrow_button layer drawable, that sends the text of a chat input
 * field when pressed. XML attributes can recolour the two arrow layers, set a background colour
 * and add a rectangular border that onDraw paints. On each ACTION_DOWN while enabled, it finds the
 * input EditText by id in the root view. It passes that field, with the error listener and
 * customer-message callback set by the caller, to UIElementUtil.sendCustomerMessage. disable and
 * enable toggle whether touches are handled at all.
 */
package com.ixnotec.chatui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RotateDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ImageView;

import com.ixnotec.Listener.OnErrorListener;
import com.ixnotec.chat.NuanMessaging;
import com.ixnotec.chat.R;
import com.ixnotec.chatui.bubble.OnCustomerMessage;

public class ArrowSendButton extends ImageView {

    /**
     * Sentinel defaults for typed-array lookups. Colours are tested with hasValue rather than
     * against -1, because -1 is also the int for opaque white.
     */
    private static final int COLOR_NOT_FOUND = -1;
    private static final float DIMENSION_NOT_FOUND = -1.0F;
    private static final int RESOURCE_NOT_FOUND = -1;

    /**
     * Checked first in onTouchEvent; when false, the touch is not handled at all, so nothing is
     * sent and no click occurs.
     */
    private boolean isEnabled = true;
    private OnCustomerMessage customerMessage;
    private Paint mBorderPaint;
    /**
     * Holds the view id of the input field, not its text.
     */
    private int customerInputText;
    private OnErrorListener errorListener;

    /**
     * This constructor skips initArrowSendButton, so the arrow drawable, colours, border and input
     * id are not set up.
     */
    public ArrowSendButton(final Context context) {
        super(context);
    }

    public ArrowSendButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initArrowSendButton(attrs);
    }

    public ArrowSendButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initArrowSendButton(attrs);
    }

    private void initArrowSendButton(final AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ArrowSendButton);

        // mutate gives this button its own drawable state, so recolouring the layers does not
        // change other users of the same resource.
        LayerDrawable arrowLayout = (LayerDrawable) getResources().getDrawable(R.drawable.arrow_button).mutate();
        int arrowColor = typedArray.getColor(R.styleable.ArrowSendButton_arrowColor, COLOR_NOT_FOUND);
        // Both rotated gradient layers get the same arrow colour. The casts require arrow_button
        // to contain RotateDrawable layers with these ids, each wrapping a GradientDrawable.
        if (typedArray.hasValue(R.styleable.ArrowSendButton_arrowColor)) {
            RotateDrawable rotateDrawable1 = (RotateDrawable) arrowLayout.findDrawableByLayerId(R.id.arrow_button_bg1);
            GradientDrawable gradientDrawable1 = (GradientDrawable) rotateDrawable1.getDrawable();
            gradientDrawable1.setColor(arrowColor);

            RotateDrawable rotateDrawable2 = (RotateDrawable) arrowLayout.findDrawableByLayerId(R.id.arrow_button_bg2);
            GradientDrawable gradientDrawable2 = (GradientDrawable) rotateDrawable2.getDrawable();
            gradientDrawable2.setColor(arrowColor);

        }

        int bgColor = typedArray.getColor(R.styleable.ArrowSendButton_backgroundColor, COLOR_NOT_FOUND);
        if (typedArray.hasValue(R.styleable.ArrowSendButton_backgroundColor)) {
            this.setBackgroundColor(bgColor);
        }

        int borderColor = typedArray.getColor(R.styleable.ArrowSendButton_borderColor, COLOR_NOT_FOUND);
        float borderWidth = typedArray.getDimension(R.styleable.ArrowSendButton_borderWidth, DIMENSION_NOT_FOUND);
        // A border needs both a colour and a width; if either is missing, mBorderPaint stays null
        // and onDraw draws no border.
        if (typedArray.hasValue(R.styleable.ArrowSendButton_borderColor) && borderWidth != DIMENSION_NOT_FOUND) {
            mBorderPaint = new Paint();
            mBorderPaint.setAntiAlias(true);
            mBorderPaint.setStyle(Paint.Style.STROKE);
            mBorderPaint.setColor(borderColor);
            mBorderPaint.setStrokeWidth(borderWidth);
        }

        // Falls back to customer_input_editText when the attribute is absent.
        int inputTextId = typedArray.getResourceId(R.styleable.ArrowSendButton_chatInputTextId, com.ixnotec.chat.R.id.customer_input_editText);
        if (inputTextId != RESOURCE_NOT_FOUND) {
            customerInputText = inputTextId;
        }

        this.setImageDrawable(arrowLayout);
        setClickable(true);
        // Recycled only after every attribute has been read.
        typedArray.recycle();
    }

    public void setOnErrorListener(OnErrorListener errorListener) {
       this.errorListener = errorListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
       super.onDraw(canvas);
        if(mBorderPaint != null) {
            // The stroke is centred on the view edges, so about half the border width falls
            // outside the canvas.
            canvas.drawRect(0, 0, getWidth(), getHeight(), mBorderPaint);
        }
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        if (!isEnabled) {
            return false;
        }
        NuanMessaging nuanMessaging = NuanMessaging.getInstance();

        // The message is sent on the press itself, before super handles the rest of the gesture,
        // so it goes out even if the finger then slides off.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if(customerInputText != RESOURCE_NOT_FOUND) {
                // The search starts from the root view, so the input can sit anywhere in the same
                // window.
                EditText input = getRootView().findViewById(customerInputText);
                if(input != null) {
                    UIElementUtil.sendCustomerMessage(input, errorListener, customerMessage);
                }
            }
        }

        // super still runs, so the pressed state and any click listener keep working.
        return super.onTouchEvent(event);
    }

    public void setOnCustomerMessage(OnCustomerMessage customerMessage) {
        this.customerMessage = customerMessage;
    }

    public void clear() {
        // Drops the callback, so later sends pass null to UIElementUtil.
        customerMessage = null;
    }

    public void disable() {
        isEnabled = false;
    }

    public void enable() {
        isEnabled = true;
    }

}
