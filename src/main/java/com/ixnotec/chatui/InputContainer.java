/*
 * A RelativeLayout whose StateListDrawable background is restyled from attributes of the
 * CustomerTextInput styleable: the first child GradientDrawable of that state list gets a stroke,
 * corner radius and fill color when the matching attributes are given. Padding on every side grows
 * by the border size so the content sits inside the stroke. With the one-argument constructor or
 * any other background type nothing is restyled.
 */
package com.ixnotec.chatui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.RelativeLayout;

import com.ixnotec.chat.R;

/**
 * This class describes the container which wraps the input text box and send button
 */
public class InputContainer extends RelativeLayout {
    private int color, borderColor;
    private float borderRadius;
    private float borderWidth;
    public InputContainer(Context context) {
        super(context);
    }
    public InputContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public InputContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Scales by densityDpi over the 160 dpi baseline: at 480 dpi, 2 dp gives 2 * 3 = 6 px.
     */
    protected static float convertDpToPixel(float dp, Context context){
        float density = context.getResources().getDisplayMetrics().densityDpi;
        return dp * (density / DisplayMetrics.DENSITY_DEFAULT);
    }

    private void init(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(
                attrs, R.styleable.CustomerTextInput);

        if(getBackground() instanceof StateListDrawable)
        {
            StateListDrawable background = (StateListDrawable) getBackground().mutate();
            // Only the first child drawable of the state list is restyled; the drawables of other
            // states keep their resource styling.
            GradientDrawable bgGradientDrawable = (GradientDrawable) ((DrawableContainer.DrawableContainerState) background.getConstantState()).getChildren()[0];

            borderColor = typedArray.getColor(R.styleable.CustomerTextInput_inputBorderColor, -1);
            // Defaults to 2 dp, and the padding below grows by this amount even when no border
            // color is given.
            int borderSize = (int) typedArray.getDimension(R.styleable.CustomerTextInput_inputBorderSize, convertDpToPixel(2, getContext()));
            setPadding(getPaddingLeft() + borderSize, getPaddingTop() + borderSize, getPaddingRight() + borderSize, getPaddingBottom() + borderSize);
            // The stroke is applied whenever the attribute is set, opaque white included.
            if(typedArray.hasValue(R.styleable.CustomerTextInput_inputBorderColor))
                bgGradientDrawable.setStroke(borderSize, borderColor);

            // -1 marks an unset radius, so an explicit radius equal to -1 is also ignored.
            borderRadius = typedArray.getDimension(R.styleable.CustomerTextInput_inputBorderRadius, -1);
            if(borderRadius!=-1)
                bgGradientDrawable.setCornerRadius(borderRadius);

            color = typedArray.getColor(R.styleable.CustomerTextInput_inputBackgroundColor, -1);
            if(typedArray.hasValue(R.styleable.CustomerTextInput_inputBackgroundColor)) {
                bgGradientDrawable.setColor(color);
            }
        }
    }


}
