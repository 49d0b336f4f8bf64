/*
 * Draws a rounded outline inset from the view and, on request, works out the bottom strip of that
 * outline scaled from display into image coordinates. getScaledScanRect recomputes viewRect and
 * scanRect, and onDraw outlines whatever viewRect last held, so until that call the outline is
 * drawn from an empty rectangle. setHighlighted only recolours the paint; the change appears on
 * the next draw.
 */
package com.att.myWireless.leadtoolswrap.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import belvira.LeadRect;
import belvira.LeadSize;

public class BelviRaScanCheckOverlayView extends View {

    private Paint dashedPaint;
    private Paint strokePaint;

    private Rect viewRect;
    private Rect scanRect;

    private float stripHeight;

    public BelviRaScanCheckOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }


    public BelviRaScanCheckOverlayView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    /**
     * Both rectangles start empty so onDraw can run before getScaledScanRect has set them.
     */
    void init(Context context, AttributeSet attrs, int defStyle) {
        viewRect = new Rect();
        scanRect = new Rect();

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStrokeWidth(3);
        strokePaint.setStyle(Paint.Style.STROKE);

        dashedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashedPaint.setColor(Color.WHITE);
        dashedPaint.setStrokeWidth(3);
        dashedPaint.setStyle(Paint.Style.STROKE);
        dashedPaint.setPathEffect(new DashPathEffect(new float[]{10, 20}, 0));
    }

    public void setHighlighted() {
        strokePaint.setColor(Color.GREEN);
    }

    /*
     * Gets the scan rect scaled, considering the scale to display the check image
     */
    public LeadRect getScaledScanRect(LeadSize frameSize, LeadSize displaySize, LeadSize imageSize) {
        // Margins are one sixth of each side, leaving the middle two thirds: a 1200x600 frame
        // gives margins 200 and 100 and a viewRect of (200,100)-(1000,500).
        float hMargin = frameSize.getWidth() / 6;
        float vMargin = frameSize.getHeight() / 6;

        float width = (float)frameSize.getWidth() - 2 * hMargin;
        float height = frameSize.getHeight() - 2 * vMargin;

        int left = (int)hMargin;
        int top = (int)vMargin;
        int right = (int) (hMargin + width);
        int bottom = (int) (vMargin + height);

        // The strip is the lowest fifth of the inset height; the example gives stripHeight 80 and
        // scanRect (200,420)-(1000,500).
        stripHeight = (float)height / 5;
        viewRect = new Rect(left, top, right, bottom);
        scanRect = new Rect(left, (int) ((float)bottom - stripHeight), viewRect.right, (int) (stripHeight + (int) ((float)bottom - stripHeight)));

        // Gets the scale to belvira draw
        float ratioX = (float)displaySize.getWidth() / (float)imageSize.getWidth();
        float ratioY = (float)displaySize.getHeight() / (float)imageSize.getHeight();

        return LeadRect.fromLTRB(
                (int) ((float)scanRect.left / ratioX),
                (int) ((float)scanRect.top / ratioY),
                (int) ((float)scanRect.right / ratioX),
                (int) ((float)scanRect.bottom / ratioY));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        RectF viewRectF = new RectF(viewRect);

        // Creates the scan view corners
        canvas.drawRoundRect(viewRectF, 10, 10, strokePaint);
    }

}
