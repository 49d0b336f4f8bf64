/*
 * ViewPager whose height wraps its first child: that child is measured with unbounded height, then
 * the pager is measured at exactly that height.
 */
package com.att.myWireless.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

public class CustomViewPager extends ViewPager {
	
public CustomViewPager(Context context) {
		super(context);
	}

	public CustomViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View firstChild = getChildAt(0);
        // With no pages yet, normal ViewPager measuring applies.
        if (firstChild == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        
        // Only child 0 sets the height, so other pages get the same height whatever their own
        // content.
        firstChild.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int height = firstChild.getMeasuredHeight();
        if (height <= 0) { 
            height = 0;
        }
        
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
