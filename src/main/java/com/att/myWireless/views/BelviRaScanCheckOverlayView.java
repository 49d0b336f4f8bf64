package com.att.myWireless.views;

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

/**
 * On top of the camera preview that's shown to user, this View draws a rounded
 * guide rectangle inset by a sixth of the view on each side. The bottom fifth of
 * that rectangle is the check row that gets mapped to scan coordinates.
 */
public class BelviRaScanCheckOverlayView extends View {
	private Rect checkRect;
	private float rowHeight;

	private Paint dashedPaint;
	private Paint strokePaint;

	private Rect overlayRect;

	public BelviRaScanCheckOverlayView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs, 0);
	}

	public BelviRaScanCheckOverlayView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs, defStyle);
	}


	void init(Context context, AttributeSet attrs, int defStyle)
	{
		overlayRect = new Rect();
		checkRect = new Rect();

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

	/**
	 * Computes the guide rectangle and the check row in view pixels, then scales the check row
	 * into scan coordinates.
	 */
	public LeadRect mapCheckRect(LeadSize viewSize, LeadSize previewSize, LeadSize frameSize)
	{
		// Integer division when getWidth returns an int: width 600 gives a margin of 100, leaving
		// a guide 400 wide.
		float margin = viewSize.getWidth() / 6;
		float vmargin = viewSize.getHeight() / 6;
		float left = margin;
		float top = vmargin;
		float width = viewSize.getWidth() - (margin * 2);
		float height = viewSize.getHeight() - (vmargin * 2);

		// The check row is the bottom fifth of the guide: a guide 500 tall gives a row 100 tall.
		rowHeight = height / 5;

		overlayRect = new Rect((int)left, (int)top, (int)(left + width), (int)(top + height));
		left = overlayRect.left;
		top = (int)(overlayRect.bottom - rowHeight);
		height = rowHeight;
		checkRect = new Rect((int)left, (int)top, (int)(left + width), (int)(top + height));

		// The ratio is previewSize over frameSize, and dividing by it maps view pixels to scan
		// pixels; a zero frameSize width gives Infinity, so every mapped coordinate becomes 0.
		float ratioX = (float)previewSize.getWidth() / (float)frameSize.getWidth();
		float ratioY = (float)previewSize.getHeight() / (float)frameSize.getHeight();

		left = checkRect.left / ratioX;
		top = checkRect.top / ratioY;
		// Despite the names, width and height now hold the right and bottom edges, which fromLTRB
		// expects.
		width = checkRect.right / ratioX;
		height = checkRect.bottom / ratioY;

		return LeadRect.fromLTRB((int)left, (int)top, (int)width, (int)height);
	}

	public void setHighlightGreen()
	{
		// The new color shows only after the next redraw, since this method does not call
		// invalidate.
		strokePaint.setColor(Color.GREEN);
	}

	@Override
	public void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);

		// overlayRect stays empty until mapCheckRect runs, so nothing visible is drawn before
		// then.
		canvas.drawRoundRect(new RectF(overlayRect), 10, 10, strokePaint);
	}
}
