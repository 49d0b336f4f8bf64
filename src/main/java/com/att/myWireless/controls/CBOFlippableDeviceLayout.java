package com.att.myWireless.controls;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.LinearLayout;

import com.att.myWireless.R;

/**
 * Holds a front and a rear view and swaps them with card-flip animators. Both views must be set
 * before flip() does anything.
 */
public class CBOFlippableDeviceLayout extends LinearLayout {
    private View frontView = null, rearView = null, flipArrow = null;

    private boolean flipped;

    Handler handler;

    private AnimatorSet frontFlipInAnimator, frontFlipOutAnimator, rearFlipInAnimator, rearFlipOutAnimator;

    public CBOFlippableDeviceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // This layout draws nothing of its own. Only its children render.
        setWillNotDraw(true);

        // Starts with the front face showing.
        flipped = false;

        // need handler for method which post a runnable to change visibility
        handler = new Handler();

        // attach illusion of flip to animators
        frontFlipInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.card_flip_left_in);
        frontFlipOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.card_flip_left_out);
        rearFlipInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.card_flip_right_in);
        rearFlipOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.card_flip_right_out);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * Set the view for the front face of the panel.
     * @param frontView the view for the front face of the panel.
     */
    public void setFrontView(View frontView) {
        this.frontView = frontView;
    }

    /**
     * Set the view for the rear face of the panel.
     * @param rearView the view for the rear face of the panel.
     */
    public void setRearView(View rearView) {
        this.rearView = rearView;

        // keep the flip arrow so that it can be announced after a flip
        View arrow = this.rearView.findViewById(R.id.flip_arrow);
        if (arrow != null) {
            this.flipArrow = arrow;
        }
    }

    /**
     * @return true if the panel is showing its back side.
     */
    public boolean isFlipped() {
        return flipped;
    }

    /**
     * Perform a flip on the view so as to present the other face of the panel.
     */
    public void flip() {
        // Without both faces there is nothing to swap, so the call is ignored.
        if (frontView == null || rearView == null) {
            return;
        }

        if(!flipped) {
            // The flag changes at once, while the visibility changes below arrive later. A second
            // call within 150 ms therefore starts the reverse animations while the first runs are
            // still queued.
            flipped = true;

            // Animate front view out.
            rearFlipOutAnimator.setTarget(frontView);
            rearFlipOutAnimator.start();
            // The 150 ms delay hides the outgoing face about halfway through the rotation instead
            // of before it starts.
            handler.postDelayed(new Runnable() {
                public void run() {
                    frontView.setVisibility(View.GONE);
                }
            }, 150);

            // Animate rear view in.
            rearFlipInAnimator.setTarget(rearView);
            rearFlipInAnimator.start();
            handler.postDelayed(new Runnable() {
                public void run() {
                    rearView.setVisibility(View.VISIBLE);
                }
            }, 150);

            //announce flip arrow
            handler.postDelayed(new Runnable() {
                public void run() {
                    if (flipArrow != null) {
                        flipArrow.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                    }
                }
            }, 250);
        } else {
            flipped = false;

            // Animate the rear view out.
            frontFlipOutAnimator.setTarget(rearView);
            frontFlipOutAnimator.start();
            handler.postDelayed(new Runnable() {
                public void run() {
                    rearView.setVisibility(View.GONE);
                }
            }, 150);

            // Animate the front view back in.
            frontFlipInAnimator.setTarget(frontView);
            frontFlipInAnimator.start();
            handler.postDelayed(new Runnable() {
                public void run() {
                    frontView.setVisibility(View.VISIBLE);
                }
            }, 150);

            // announce this layout
            handler.postDelayed(new Runnable() {
                public void run() {
                    sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                }
            }, 250);
        }
    }

}
