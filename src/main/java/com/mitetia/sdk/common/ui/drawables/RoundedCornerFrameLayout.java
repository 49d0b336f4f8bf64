/*
 * Clips its children to a rounded rectangle that covers the whole canvas, with a 6dp corner
 * radius, unless rounding has been turned off. The radius is fixed at construction.
 * setShouldDrawRoundedCorner flips the flag that dispatchDraw checks on each draw.
 */
package com.mitetia.sdk.common.ui.drawables;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

import com.mitetia.sdk.common.c_2;
import com.mitetia.sdk.common.constants.a_2;

public class RoundedCornerFrameLayout extends FrameLayout {
    private float d;
    private boolean e = true;

    public RoundedCornerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        a(context, attrs, 0);
    }

    public RoundedCornerFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        a(context, attrs, defStyleAttr);
    }

    private void a(Context context, AttributeSet attrs, int defStyle) {
        c_2.k(c_2.a_2.INFO, a_2.c, "RoundedCornerFrameLayout init()");
        // 6dp converted to pixels for the current density, so a density of 2.0 gives a 12px
        // radius.
        d = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, context.getResources().getDisplayMetrics());

        // A software layer keeps the path clip in dispatchDraw effective on versions whose
        // hardware canvas does not support clipPath.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        c_2.k(c_2.a_2.INFO, a_2.c, "RoundedCornerFrameLayout dispatchDraw()");
        if (e) {
            // Saving and restoring around the clip keeps it from affecting anything drawn on the
            // canvas after the children.
            int count = canvas.save();

            Path path = new Path();
            RectF rect = new RectF(0, 0, canvas.getWidth(), canvas.getHeight());
            path.addRoundRect(rect, d, d, Path.Direction.CW);

            canvas.clipPath(path);
            super.dispatchDraw(canvas);
            canvas.restoreToCount(count);
        } else {
            super.dispatchDraw(canvas);
        }
    }

    public void setShouldDrawRoundedCorner(boolean shouldDraw) {
        c_2.k(c_2.a_2.INFO, a_2.c, "setShouldDrawRoundedCorner: " + shouldDraw);
        // No invalidate here, so the change shows on the next draw pass.
        this.e = shouldDraw;
    }
}
