package com.att.myWireless.controls;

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
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.att.myWireless.R;
import com.att.myWireless.util.FontWeight;
import com.att.myWireless.model.plan.PlanModel;

/**
 * Custom view group to render styled panels.
 */
public class CBOPanelLayout extends LinearLayout {
    // outer UI components
    public View contentView = null;
    /**
     * Header and footer stay null when their attributes are absent. The content view is always
     * looked up.
     */
    private View attachedView = null, headerView = null, footerView = null;

    // IDs for inflating view from layout
    private int headerViewId, contentViewId, footerViewId;

    // animation to fade out this view
    private Animation fadeOutAnimation;

    private boolean hidden;

    Handler handler;

    // UI components for custom drawing
    private Paint strokePaint, fillPaint;
    private Path clipPath, fillPath;
    private RectF topArcBounds, bounds1, bounds2, bounds3;
    RectF leftArcBounds, rightArcBounds;
    private LinearGradient gradient;
    float cornerInset, notchInset, notchHalfWidth, notchDepth, notchLowerDepth, cornerRadius, cornerRadiusLarge;
    float viewWidth, viewHeight, halfWidth, rightEdge, bottomEdge;

    // color of the panel
    public int fillColor = getResources().getColor(R.color.CBOBlue1);

    // value object which holds the panel content
    public PlanModel.PlanTier panelModel = null;

    // screen metrics for rendering
    private WindowManager windowManager;
    private DisplayMetrics metrics;

    /**
     * Custom view constructor.
     *
     * @param context the current app context.
     * @param attrs the custom attributes defined in the enclosing layout.
     */
    public CBOPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Custom drawing needs this. A LinearLayout otherwise skips onDraw.
        setWillNotDraw(false);
        // This sets elevation on the root view passed in, not on this panel.
        setElevation(getRootView());
        hidden = false;
        fadeOutAnimation = (Animation)AnimationUtils.loadAnimation(context, R.anim.fade_out_shorter);

        // need handler for method which post a runnable to change visibility
        handler = new Handler();

        // get data out of attrs.xml
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CBOPanelLayout);
        // Indices follow the order of the attributes in the CBOPanelLayout styleable. 0 means the
        // attribute is absent.
        contentViewId = a.getResourceId(2, 0);
        headerViewId = a.getResourceId(1, 0);
        footerViewId = a.getResourceId(0, 0);
        a.recycle();

        // set up custom drawing
        clipPath = new Path();
        strokePaint = new Paint();
        topArcBounds = new RectF();
        leftArcBounds = new RectF();
        rightArcBounds = new RectF();
        // Vertical shade from transparent at y=0 to black at y=35 px, clamped below that. It is
        // used for the outline stroke.
        gradient = new LinearGradient(0,0,0,35, Color.TRANSPARENT, Color.BLACK,Shader.TileMode.CLAMP);
        fillPath = new Path();
        fillPaint = new Paint();
        bounds1 = new RectF();
        bounds2 = new RectF();
        bounds3 = new RectF();
        metrics = new DisplayMetrics();

        // get a reference to the window manager to establish display metrics
        windowManager = ((Activity)getContext()).getWindowManager();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        contentView = findViewById(contentViewId);
        // Looking up ID 0 is skipped, so optional parts stay null.
        if (headerViewId != 0) {
            headerView = findViewById(headerViewId);
        }
        if (footerViewId != 0) {
            footerView = findViewById(footerViewId);
        }
    }

    /**
     * Set the shadow elevation of the given view.
     *
     * @param layout the root view of the enclosing layout.
     */
    public void setElevation(View layout) {
        layout.setElevation(10f);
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
     * Custom view drawing of the panel shape.
     *
     * @param canvas the canvas object on which to draw.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // paths must be reset so as not to mix re-draws
        clipPath.reset();
        strokePaint.reset();
        fillPath.reset();
        fillPaint.reset();

        canvas.drawColor(Color.TRANSPARENT);

        // obtain view metrics, with which to calculate custom drawing
        viewWidth = contentView.getWidth();
        viewHeight = contentView.getHeight();
        windowManager.getDefaultDisplay().getMetrics(metrics);

        // establish placement values for screen draw offsets and margin adjustments
        halfWidth = viewWidth / 2;
        rightEdge = viewWidth;
        bottomEdge = viewHeight;
        // All insets are in dp and converted to px. For example, 20 dp is 60 px at a density of
        // 3.0.
        cornerInset = (float) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        notchInset = (float) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 9, getResources().getDisplayMetrics());
        notchHalfWidth = (float) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 11, getResources().getDisplayMetrics());
        notchDepth = (float) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        notchLowerDepth = (float) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 13, getResources().getDisplayMetrics());
        cornerRadius = (float) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        cornerRadiusLarge = (float) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics());

        // create the shadowed outline around the panel
        strokePaint.setShader(gradient);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(24);
        strokePaint.setAntiAlias(true);
        // The top outline runs from the left corner arc, over a notch arched at the center, to the
        // right corner arc. Each arcTo joins the previous point with a straight line.
        leftArcBounds.set(0, cornerInset, cornerRadiusLarge, cornerRadius);
        clipPath.arcTo(leftArcBounds, 180, 90);
        topArcBounds.set(halfWidth - notchHalfWidth, 0, halfWidth + notchHalfWidth, notchLowerDepth);
        // A negative sweep from 180 degrees draws over the top of the oval. With a width of 400 px
        // and an 11 dp half-width at density 2, this spans x=178 to 222.
        clipPath.arcTo(topArcBounds, 180, -180);
        rightArcBounds.set(rightEdge - cornerRadiusLarge, cornerInset, rightEdge, cornerRadius);
        clipPath.arcTo(rightArcBounds, 270, 90);
        canvas.drawPath(clipPath, strokePaint);

        // create the colored density inside the panel

        // outline
        bounds1.set(0, cornerInset, cornerRadiusLarge, cornerRadius);
        fillPath.arcTo(bounds1, 180, 90);
        // The fill notch is a little narrower than the stroked one (9 dp against 11 dp), so the
        // shaded stroke stays outside the fill.
        bounds3.set(halfWidth - notchInset, 0, halfWidth + notchInset, notchDepth);
        fillPath.arcTo(bounds3, 180, -180);
        bounds2.set(rightEdge - cornerRadiusLarge, cornerInset, rightEdge, cornerRadius);
        fillPath.arcTo(bounds2, 270, 90);

        // straight edges
        fillPath.lineTo(rightEdge, bottomEdge);
        fillPath.lineTo(0, bottomEdge);

        // and draw the resulting shape without stroking
        fillPath.close();
        fillPaint.setColor(fillColor);
        // Forces full opacity even if fillColor carries an alpha.
        fillPaint.setAlpha(255);
        fillPaint.setStyle(Paint.Style.FILL);
        canvas.drawPath(fillPath, fillPaint);
    }

    /**
     * Set the frame's width from the given layout weight, with a width of 0 and wrapped height.
     *
     * @param frameLayout the frame to adjust.
     * @param weight the weight adjustment to apply.
     */
    public static void applyFrameWeight(FrameLayout frameLayout, float weight) {
        // A width of 0 lets the weight alone decide the share of the parent LinearLayout.
        frameLayout.setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, weight));
    }

    /**
     * Set the table row's width from the given layout weight, with a width of 0 and wrapped height.
     *
     * @param rowLayout the table row to adjust.
     * @param weight the weight adjustment to apply.
     */
    public static void applyRowWeight(LinearLayout rowLayout, float weight) {
        // TableRow params are used, so this only fits children of a TableRow.
        rowLayout.setLayoutParams(new TableRow.LayoutParams(0, LayoutParams.WRAP_CONTENT, weight));
    }

    /**
     * Set the font for a specified text view.
     *
     * @param textView the view for the text to present.
     * @param font the font style to apply.
     */
    public static void setFont(TextView textView, FontWeight font) {
        textView.setTypeface(font.loadTypeface(textView.getContext()));
    }

    /**
     * Set the font for a specified text view by name.
     *
     * @param textView the view for the text to present.
     * @param fontName the name of the font; unknown names fall back to medium.
     */
    public static void setFontByName(TextView textView, String fontName) {
        FontWeight font;
        // A null name throws here, because a switch on a string calls hashCode.
        switch (fontName) {
            case "aleck_regular":
                font = FontWeight.REGULAR;
                break;
            case "aleck_light":
                font = FontWeight.LIGHT;
                break;
            case "aleck_light_italic":
                font = FontWeight.LIGHT_ITALIC;
                break;
            case "aleck_medium":
                font = FontWeight.MEDIUM;
                break;
            case "aleck_medium_italic":
                font = FontWeight.MEDIUM_ITALIC;
                break;
            case "aleck_bold":
                font = FontWeight.BOLD;
                break;
            default:
                font = FontWeight.MEDIUM;
                break;
        }

        textView.setTypeface(font.loadTypeface(textView.getContext()));
    }
}
