/*
 * Draws its own background: a filled panel with rounded top corners and a semicircular notch
 * dipping into the middle of its top edge, over a black gradient stroke that shades that edge, all
 * sized from an anchor child. The anchor, collapsed and expanded child ids come from styled
 * attributes in the constructor and are resolved in onFinishInflate, which must run before onDraw
 * reads the anchor's size. open, openImmediately and close set the open flag, swap the collapsed
 * and expanded children when alternateLayoutEnabled is set and both exist, and show or hide an
 * attached view, with a fade in open and close. The context must be an Activity, whose
 * WindowManager supplies the screen height.
 */
package com.att.myWireless.widget;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.att.myWireless.AttributeStyles;
import com.att.myWireless.R;
import com.att.myWireless.model.cbo.PanelModel;

public class CBOPanelLayout extends LinearLayout {
	public View anchorView = null;
	private View attachedView = null;
	private View collapsedView = null, expandedView = null;
	private boolean isOpenState = false;
	public PanelModel.PanelState panelState = null;
	/**
	 * Color resource id resolved on every draw, so a new value shows on the next redraw.
	 */
	public int fillColorRes = R.color.CBOBlue1;
	/**
	 * When true and both alternate children exist, opening shows the expanded child and hides the
	 * collapsed one; closing does the reverse.
	 */
	public boolean alternateLayoutEnabled;

	private Animation openAnimation;
	private Animation closeAnimation;

	private int anchorViewId, collapsedViewId, expandedViewId;

	private Path strokePath;
	private Paint strokePaint;
	private RectF topArcRect;
	RectF leftCornerRect, rightCornerRect;

	private Path fillPath;
	private Paint fillPaint;
	private RectF fillLeftCornerRect;
	private RectF fillRightCornerRect;
	private RectF fillTopArcRect;

	private LinearGradient shadowGradient;

	private WindowManager windowManager;
	private DisplayMetrics metrics;

	public CBOPanelLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		// ViewGroups skip onDraw by default; without this the panel shape would never be painted.
		setWillNotDraw(false);

		// The view has no parent yet, so getRootView() returns this panel, and on API 21 and above
		// its elevation is set to 10 px.
		setElevationForL(getRootView());

		isOpenState = false;
		openAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_in_short);
		closeAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_out_short);

		TypedArray ta = context.obtainStyledAttributes(attrs, AttributeStyles.Styleable.CBOPanelLayout);
		// Indexes 0, 1 and 2 follow the styleable's attribute order; 0 means the attribute is
		// absent.
		anchorViewId = ta.getResourceId(0, 0);
		collapsedViewId = ta.getResourceId(1, 0);
		expandedViewId = ta.getResourceId(2, 0);
		ta.recycle();

		strokePath = new Path();
		strokePaint = new Paint();
		topArcRect = new RectF();
		leftCornerRect = new RectF();
		rightCornerRect = new RectF();
		// Vertical gradient from transparent at y=0 to opaque black at y=35; CLAMP keeps
		// everything below y=35 solid black.
		shadowGradient = new LinearGradient(0, 0, 0, 35, 0x00000000, 0xFF000000,
				Shader.TileMode.CLAMP);

		fillPath = new Path();
		fillPaint = new Paint();
		fillLeftCornerRect = new RectF();
		fillRightCornerRect = new RectF();
		fillTopArcRect = new RectF();

		metrics = new DisplayMetrics();
		// The cast throws if the view is inflated with a context that is not an Activity.
		windowManager = ((Activity) getContext()).getWindowManager();
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		anchorView = findViewById(anchorViewId);

		// Optional children stay null when their attribute is missing, which turns off the
		// alternate-layout swap.
		if (collapsedViewId != 0)
			collapsedView = findViewById(collapsedViewId);
		if (expandedViewId != 0)
			expandedView = findViewById(expandedViewId);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public void setElevationForL(View view) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
			view.setElevation(10);
	}

	
	
	public void setAttachedView(View view) {
		attachedView = view;
	}

	
	
	public View getAttachedView() {
		return attachedView;
	}

	public void open() {
		isOpenState = true;
		if (alternateLayoutEnabled && collapsedView != null && expandedView != null) {
			collapsedView.setVisibility(View.GONE);
			expandedView.setVisibility(View.VISIBLE);
		}
		if (attachedView != null) {
			attachedView.startAnimation(openAnimation);
			attachedView.setVisibility(View.VISIBLE);
		}
	}
	
	public void openImmediately() {
		// Same as open but without the fade animation.
		isOpenState = true;
		if (alternateLayoutEnabled && collapsedView != null && expandedView != null) {
			collapsedView.setVisibility(View.GONE);
			expandedView.setVisibility(View.VISIBLE);
		}
		if (attachedView != null) {
			attachedView.setVisibility(View.VISIBLE);
		}
	}

	public void close() {
		isOpenState = false;
		if (alternateLayoutEnabled && collapsedView != null && expandedView != null) {
			expandedView.setVisibility(View.GONE);
			collapsedView.setVisibility(View.VISIBLE);
		}
		if (attachedView != null) {
			attachedView.startAnimation(closeAnimation);
			attachedView.setVisibility(View.GONE);
		}
	}
	
	
	
	
	@Override
	public void setVisibility(int visibility) {	
			super.setVisibility(visibility);	
	}

	public boolean isOpen() {
		return isOpenState;
	}

	/**
	 * Changes only the flag; child and attached-view visibility stay as they are.
	 */
	public void setIsOpen(boolean isOpenState) {
		this.isOpenState = isOpenState;
	}

	

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Paths and paints are reused across draws, so they are reset first; reset also clears the
		// shader, which is set again below.
		strokePath.reset();
		strokePaint.reset();
		fillPath.reset();
		fillPaint.reset();
		canvas.drawColor(Color.TRANSPARENT);
		float w = anchorView.getWidth(), h = anchorView.getHeight(), centerW, inset, arcWidth;
		// Display metrics are read on every draw, so a new screen height is picked up.
		windowManager.getDefaultDisplay().getMetrics(metrics);
		arcWidth = metrics.heightPixels;
		centerW = w / 2;
		// Example: an anchor of 1080 x 400 on a screen 1920 px tall gives centerW 540 and inset
		// 20, and since 1080 is not above 1920, arcWidth becomes 1080.
		inset = h / 20;
		// the top arc scales with the smaller of the anchor width and the screen height
		if (!(w > arcWidth))
			arcWidth = w;


		// DRAW BACKGROUND SHADOW BORDER
		strokePaint.setShader(shadowGradient);
		strokePaint.setStyle(Paint.Style.STROKE);
		// A 24 px stroke centred on the top edge; the fill drawn afterwards covers its lower half,
		// leaving only the shaded band outside the panel.
		strokePaint.setStrokeWidth(8 * 3);
		strokePaint.setAntiAlias(true);

		// LEFT CORNER
		leftCornerRect.set(0, 0 + inset, w / 12, h / 5);
		// Sweeping from 180° to 270° draws the top-left rounded corner; with the example numbers
		// its oval spans x 0..90 and y 20..80.
		strokePath.arcTo(leftCornerRect, 180, 90);

		// TOP ARC
		topArcRect.set(centerW - arcWidth / 36, -h / 15 + inset / 2, centerW + arcWidth / 36, h / 15
				+ inset + inset / 3);
		// A -180° sweep from 180° passes through 90°, the bottom of the oval, so the arc dips
		// below the top edge as a notch; arcTo joins it to the corner with a straight line.
		strokePath.arcTo(topArcRect, 180, -180);

		// RIGHT CORNER
		rightCornerRect.set(w - w / 12, 0 + inset, w, h / 5);
		// 270° to 360° draws the top-right corner down onto the right edge; the stroke path is
		// left open.
		strokePath.arcTo(rightCornerRect, 270, 90);

		canvas.drawPath(strokePath, strokePaint);
		// DRAW BACKGROUND FILL
		// LEFT CORNER
		fillLeftCornerRect.set(0, 0 + inset, w / 12, h / 5);
		fillPath.arcTo(fillLeftCornerRect, 180, 90);

		// TOP ARC
		fillTopArcRect.set(centerW - arcWidth / 45, -h / 15 + inset, centerW + arcWidth / 45, h / 15
				+ inset);
		// The fill notch is narrower than the stroke's, half-width arcWidth/45 against
		// arcWidth/36, and its oval is centred on y = inset: with the example numbers it spans x
		// 516..564 and dips to about y 46.7.
		fillPath.arcTo(fillTopArcRect, 180, -180);

		// RIGHT CORNER
		fillRightCornerRect.set(w - w / 12, 0 + inset, w, h / 5);
		fillPath.arcTo(fillRightCornerRect, 270, 90);

		// FINISH PATH
		fillPath.lineTo(w, h);
		fillPath.lineTo(0, h);
		// Closing back from the bottom-left to the left corner's start fills the whole panel below
		// the shaped top edge.
		fillPath.close();
		// setColor also takes the colour's own alpha, so alpha is forced opaque after it.
		fillPaint.setColor(getResources().getColor(fillColorRes));
		fillPaint.setAlpha(255);
		fillPaint.setStyle(Paint.Style.FILL);
		canvas.drawPath(fillPath, fillPaint);
	}

	public static void setLayoutWeight(FrameLayout frameLayout, float weight) {
		// Width 0 with a weight lets a horizontal parent LinearLayout share its width by weight;
		// the frame's previous layout params are replaced.
		frameLayout.setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, weight));
	}
	
	public static void setFontFromAsset(TextView textView, String fontName) {
		// fontName is a file under the assets fonts folder; for example "x.ttf" loads fonts/x.ttf.
		textView.setTypeface(Typeface.createFromAsset(textView.getContext().getAssets(), "fonts/" + fontName));
	}
}
