package com.att.myWireless.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;

import com.att.myWireless.R;
import com.att.myWireless.model.plan.PlanModel;

/**
 * Custom view group to render styled parent panels.
 */
public class CBOParentLayout extends LinearLayout {
    // outer UI components
    public View contentView = null;
    private View attachedView = null;

    // IDs for inflating view from layout
    private int contentViewId;

    /**
     * This flag is never read in the code shown.
     */
    private boolean outlineEnabled = false;

    // value object which holds the panel content
    public PlanModel.PlanTier panelModel = null;

    /**
     * Custom view constructor.
     *
     * @param context the current app context.
     * @param attrs the custom attributes defined in the enclosing layout.
     */
    public CBOParentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        setElevation(15f);

        // get data out of attrs.xml
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CBOParentLayout);
        this.contentViewId = a.getResourceId(0, 0);
    }

    /**
     * When the size of the view changes, create a new outline provider.
     *
     * @param w new width.
     * @param h new height.
     * @param oldw old width.
     * @param oldh old height.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The outline is rebuilt from each new size, so the elevation shadow covers the full
        // rectangle, as in 0,0 to w,h.
        setOutlineProvider(new RectOutlineProvider(w, h));

    }

    /**
     * Do this after inflation is done to access the view save the content view.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // If contentViewId is 0 because the attribute is absent, findViewById(0) normally finds
        // nothing.
        contentView = findViewById(contentViewId);
    }

    /**
     * Set the link to the view which has been selected to launch the current panel.
     *
     * @param view the view which is is currently in focus.
     */
    public void setAttachedView(View view) {
        attachedView = view;
    }

    /**
     * Get the link to the control which is in focus.
     *
     * @return the control which is currently in focus.
     */
    public View getAttachedView() {
        return attachedView;
    }

    /**
     * Set the visibility of the panel.
     *
     * @param visibility View.GONE or View.VISIBLE.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    /**
     * Calculate outline bounds around the panel.
     */
    private class RectOutlineProvider extends ViewOutlineProvider {
        /**
         * The size is captured at creation, so a new provider is needed on every resize.
         */
        int width, height;

        RectOutlineProvider(int w, int h) {
            width = w;
            height = h;
        }

        @Override
        public void getOutline(View view, Outline outline) {
            outline.setRect(0, 0, width, height);
        }
    }
}
