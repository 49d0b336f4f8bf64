/*
 * Sizes a ViewPager to the height of its first child, so the pager wraps its content instead of
 * needing a fixed or parent-given height.
 */
package com.att.myWireless.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    /**
     * Constructor
     * @param context
     * @param attrs
     */
    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Overridden onMeasure to set the view pager height from its first child
     * @param widthMeasureSpec
     * @param heightMeasureSpec
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View currentView = getChildAt(0);
        if(currentView != null){
            // The child is measured with an unspecified height so it reports its natural size;
            // that height, with any non-positive result treated as 0, becomes an exact spec for
            // the pager.
            currentView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

            int measuredHeight = currentView.getMeasuredHeight();
            if(measuredHeight <= 0){
                measuredHeight = 0;
            }
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(measuredHeight,
                    MeasureSpec.EXACTLY));


        }else{
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
