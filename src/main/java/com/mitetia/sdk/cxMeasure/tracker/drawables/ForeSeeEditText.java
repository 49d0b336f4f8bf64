/*
 * Extends EditText with an extra warning drawable state. setIsWarning stores a flag, and
 * onCreateDrawableState adds Attributes.stateWarning to the state set whenever that flag is on.
 * Both constructors go through setupDrawables, which expects the background to be a
 * StateListDrawable whose first three children are GradientDrawables.
 */
package com.mitetia.sdk.cxMeasure.tracker.drawables;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.EditText;

import com.mitetia.sdk.cxMeasure.Attributes;
import com.mitetia.sdk.cxMeasure.tracker.TrackerContext;
import com.mitetia.sdk.cxMeasure.tracker.display.DisplayResolutionAdjust;

@SuppressLint("AppCompatCustomView")
public class ForeSeeEditText extends EditText {

    /**
     * A one-entry state set that is merged into the view's drawable state while warning is true.
     */
    private static final int[] warningState = { Attributes.stateWarning };
    private boolean warning = false;

	public ForeSeeEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		setupDrawables();
	}

	public ForeSeeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setupDrawables();
	}

	private void setupDrawables() {
		Drawable background = getBackground();
		// The background must be a StateListDrawable whose constant state is a
		// DrawableContainerState, or one of these casts throws ClassCastException.
		DrawableContainer.DrawableContainerState stateListDrawable = (DrawableContainer.DrawableContainerState)((StateListDrawable)background).getConstantState();

        Drawable[] children = stateListDrawable.getChildren();

        // The children array needs at least three entries, each a GradientDrawable; otherwise this
        // indexing or its casts throw.
        GradientDrawable defaultBox = (GradientDrawable)children[0];
        GradientDrawable focusBox = (GradientDrawable)children[1];
        GradientDrawable disabledBox = (GradientDrawable)children[2];


        DisplayResolutionAdjust displayResolutionAdjust = new DisplayResolutionAdjust(this.getResources().getDisplayMetrics());

        TrackerContext.getInstance();

        // Always ends in a NullPointerException
        throw null;
    }

	public boolean getIsWarning()
	{
		return warning;
	}

	@Override
	protected int[] onCreateDrawableState(int extraSpace) {
		// One extra slot is requested so that mergeDrawableStates has room for the single warning
		// entry.
		final int[] drawables = super.onCreateDrawableState(extraSpace + 1);
        if (this.warning) {
            mergeDrawableStates(drawables, warningState);
        }
		
		return drawables;
	}

	/**
	 * This only stores the flag; onCreateDrawableState reads it the next time the view's drawable
	 * state is rebuilt.
	 */
	public void setIsWarning(boolean warning)
	{
		this.warning = warning;
	}
}
