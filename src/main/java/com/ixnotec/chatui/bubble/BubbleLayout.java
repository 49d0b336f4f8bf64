package com.ixnotec.chatui.bubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

/**
 * A container drawn as a speech bubble: a rounded rectangle in mBubbleColor with an mStrokeColor
 * border and an arrow on the left or right side. The padding leaves room for the arrow and border.
 */
public class BubbleLayout extends FrameLayout {

    public static final float DEFAULT_STROKE_WIDTH = 0f;

    protected float mArrowWidth;
    protected float mArrowHeight;
    protected float mCornersRadius;
    protected float mStrokeWidth = DEFAULT_STROKE_WIDTH;
    protected int mBubbleColor = Color.WHITE;
    protected int mStrokeColor = Color.GRAY;
    private ArrowDirection mArrowDirection = ArrowDirection.LEFT;
    private int baseLeft, baseTop, baseRight, baseBottom;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public BubbleLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
        mArrowWidth = convertDpToPixel(8, context);
        mArrowHeight = convertDpToPixel(8, context);
        initPadding();
    }

    public static float convertDpToPixel(float dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static float convertSpToPixels(float sp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    public void setArrowDirection(ArrowDirection direction) {
        resetPadding();
        mArrowDirection = direction;
        initPadding();
    }

    /**
     * Takes the current padding as the base and adds the border and the arrow's width on its side.
     */
    protected void initPadding() {
        baseLeft = getPaddingLeft();
        baseTop = getPaddingTop();
        baseRight = getPaddingRight();
        baseBottom = getPaddingBottom();
        int stroke = (int) mStrokeWidth;
        int arrow = (int) mArrowWidth;
        setPadding(baseLeft + stroke + (mArrowDirection == ArrowDirection.LEFT ? arrow : 0), baseTop + stroke,
                baseRight + stroke + (mArrowDirection == ArrowDirection.RIGHT ? arrow : 0), baseBottom + stroke);
    }

    /**
     * Puts back the base padding taken by the last initPadding.
     */
    protected void resetPadding() {
        setPadding(baseLeft, baseTop, baseRight, baseBottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = mStrokeWidth / 2;
        float left = (mArrowDirection == ArrowDirection.LEFT ? mArrowWidth : 0) + half;
        float right = getWidth() - (mArrowDirection == ArrowDirection.RIGHT ? mArrowWidth : 0) - half;
        float top = half;
        path.reset();
        path.addRoundRect(new RectF(left, top, right, getHeight() - half), mCornersRadius, mCornersRadius, Path.Direction.CW);
        if (mArrowHeight > 0 && mArrowWidth > 0) {
            float arrowTop = top + mCornersRadius;
            if (mArrowDirection == ArrowDirection.LEFT) {
                path.moveTo(left, arrowTop);
                path.lineTo(half, arrowTop + mArrowHeight / 2);
                path.lineTo(left, arrowTop + mArrowHeight);
                path.close();
            } else if (mArrowDirection == ArrowDirection.RIGHT) {
                path.moveTo(right, arrowTop);
                path.lineTo(getWidth() - half, arrowTop + mArrowHeight / 2);
                path.lineTo(right, arrowTop + mArrowHeight);
                path.close();
            }
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(mBubbleColor);
        canvas.drawPath(path, paint);
        if (mStrokeWidth > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(mStrokeWidth);
            paint.setColor(mStrokeColor);
            canvas.drawPath(path, paint);
        }
        super.onDraw(canvas);
    }
}
