/*
 * Captures one Android view's geometry, background styling, visibility and stacking order as a
 * printable state. The static create method picks a state subclass from the monitor's excluded
 * flag and the view's type. It then assigns description, parent, resolver and element, and runs
 * refreshState and refreshStyles. refreshState calls updateGeometry for size and position in dp,
 * then either keeps a bitmap-like background on the monitor for later batch rendering or samples
 * it through the resolver into colour, gradient, border and radius styles. renderBackground later
 * submits the kept drawable, and the batch's callback stores the returned key through
 * setBackgroundKey.
 */
package com.lanvotro.instrument.internal;

import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.NinePatchDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.VectorDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.react.uimanager.PointerEvents;
import com.facebook.react.uimanager.ReactPointerEventsView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Captured geometry, background styling and hierarchy position of a single view.
 */
public class ViewState extends Printable {

    /**
     * Session store used by refreshState to sample colours from backgrounds that are not
     * bitmap-like; create assigns it before calling refreshState, which reads it.
     */
    private SessionStore resolver;
    /** names copied from the tracked element */
    private List<String> classNames = new ArrayList<>();
    /** weak reference to the live view instance */
    public WeakReference<View> viewRef;

    /**
     * creates the state type matching the tracked view and captures its current rendering properties.
     */
    static ViewState create(ViewMonitor element, Printable parent, SessionStore resolver) {
        // A missing monitor or a view already garbage-collected yields null, so callers must
        // handle a null state.
        if (element == null || element.viewRef.get() == null) {
            return null;
        }
        ViewState state;
        View view = element.viewRef.get();
        // Checks run in this order and the first match wins, so an excluded TextView becomes a
        // ViewStateElement and a TextView is never tested as scrollable.
        if (element.excluded) {
            state = new ViewStateElement(view);
        } else if (view instanceof TextView) {
            state = new ContainerChecks(view);
        } else if (view instanceof ImageView) {
            state = new ImageViewState(view);
        } else if (ScrollableViewState.isScrollableView(view)) {
            state = new ScrollableViewState(view);
        } else if (ViewChecks.isSpanView(view)) {
            state = new HtmlSpanRenderer(view);
        } else if (ListContainerState.isListContainer(view)) {
            state = new ListContainerState(view);
        } else if (view instanceof WebView) {
            state = new ViewWrapper(view);
        } else if (view instanceof ProgressBar) {
            state = new ProgressViewState(view);
        } else if (view != null && (ViewChecks.isAlertDialogView(view) || view.getClass().getName().contains("internal.widget.AlertDialogLayout"))) {
            state = new AlertDialogElement(view);
        } else if (ViewChecks.isMaskingView(view)) {
            state = new MaskingViewCheck(view);
        } else if (ViewChecks.isColorArrayView(view)) {
            state = new ColorArrayCapture(view);
        } else if (ViewChecks.isComposeLayoutView(view)) {
            state = new ComposeLayoutState(view);
        } else if (ViewChecks.isCustomView(view)) {
            state = new CustomViewState(view);
        } else {
            state = new ViewState(view);
        }
        // Resolver and element must be assigned before refreshState, because refreshState reads
        // both.
        state.setDescription(element.describe());
        state.setParentState(parent);
        state.resolver = resolver;
        state.element = element;
        state.refreshState();
        state.refreshStyles();
        state.tagName = element.tagName;
        state.classNames = element.getIgnoredIds();
        // Only the TextView branch above builds a ContainerChecks, and its monitor is read as a
        // TextViewMonitor to copy drawable names, text and drawable hash.
        if (state instanceof ContainerChecks) {
            ContainerChecks textState = (ContainerChecks) state;
            TextViewMonitor textMonitor = (TextViewMonitor) element;
            textState.drawableNames = textMonitor.drawableNames;
            textState.text = textMonitor.text;
            textState.drawableHash = textMonitor.drawableHash;
        }
        return state;
    }

    /**
     * Shifts left and top back by the parent's InsetDrawable padding, only when the padding is
     * non-empty and neither value would go negative; for example left 20, top 10 with padding 8, 4
     * gives 12, 6, while top 3 leaves both unchanged.
     */
    private void adjustForInsets(View view) {
        Drawable background = view.getBackground();
        if (background instanceof InsetDrawable) {
            Rect drawablePadding = StringUtils.getDrawablePadding(background);
            if (StringUtils.isNonEmptyRect(drawablePadding) && this.left >= drawablePadding.left && this.top >= drawablePadding.top) {
                this.top -= drawablePadding.top;
                this.left -= drawablePadding.left;
            }
        }
    }

    /**
     * childIndex stays -1 unless the view has both a parent and a grandparent; viewHash is the key
     * other code uses to look this view up in hash-keyed maps.
     */
    public ViewState(View view) {
        super(view);
        this.viewRef = new WeakReference<>(view);
        this.childIndex = -1;
        View current = this.viewRef.get();
        if (!(current == null || current.getParent() == null || current.getParent().getParent() == null)) {
            this.childIndex = ((ViewGroup) current.getParent()).indexOfChild(current);
        }
        this.viewHash = view.hashCode();
        this.className = view.getClass().getSimpleName();
        if (view instanceof ViewGroup) {
            setContainer(true);
        }
        ViewParent parent = view.getParent();
        // a root view hangs directly below a parent that is not a view and has no parent itself
        this.isRoot = !(parent == null || parent.getParent() != null || (parent instanceof View));
    }

    /**
     * Looks up the parent's tracked element by hash; when it is a ListItemState, sets the position
     * from its scroll offset and records a ScrollStep. Any throwable, including a failed cast, is
     * swallowed and leaves the earlier geometry in place.
     */
    private void applyParentState(View view, ViewParent viewParent) {
        ListItemState listItem;
        try {
            TrackedElement tracked = (TrackedElement) GestureTracker.getTrackedElements().get(viewParent.hashCode());
            if (tracked instanceof ListItemState) {
                listItem = (ListItemState) tracked;
                applyScrollOffset(view, listItem);
                applyRecyclerLayout(view, viewParent, listItem);
            }
        } catch (Throwable unused) {
        }
    }

    /**
     * Used for AbsListView parents; when the parent has no tracked ScrollPosition, left and top
     * keep their previous values.
     */
    private void applyParentScroll(View view, ViewParent viewParent) {
        try {
            ViewMonitor monitor = (ViewMonitor) GestureTracker.getTrackedElements().get(viewParent.hashCode());
            if (monitor instanceof ScrollPosition) {
                applyScrollOffset(view, (ScrollPosition) monitor);
            }
        } catch (Throwable unused) {
        }
    }

    /**
     * The step holds the item size including margins, such as width 100 plus margin 16 giving 116,
     * together with the adapter position and the list item's two factors.
     */
    private void applyRecyclerLayout(View view, ViewParent viewParent, ListItemState listItem) {
        RecyclerView.LayoutManager layoutManager = ((RecyclerView) viewParent).getLayoutManager();
        if (layoutManager != null) {
            int position = layoutManager.getPosition(view);
            int horizontalMargin = StringUtils.getHorizontalMargin(view);
            int verticalMargin = StringUtils.getVerticalMargin(view);
            this.element.metadata = new ScrollStep(this.width + horizontalMargin, this.height + verticalMargin, position, listItem.verticalFactor, listItem.horizontalFactor);
        }
    }

    /**
     * Batch callback target: stores the key on both the state and its element, and drops the
     * monitor's drawable only when the key is blank, width and height are both zero, and the
     * drawable is not an overlay.
     */
    @Override
    public void setBackgroundKey(String key) {
        this.tagName = key;
        this.element.tagName = key;
        ViewMonitor monitor = (ViewMonitor) this.element;
        Drawable drawable = monitor.drawableRef.get();
        if (StringUtils.isBlank(key) && this.width == 0 && this.height == 0 && !ViewDrawable.isOverlay(drawable)) {
            monitor.drawableRef = new WeakReference<>(null);
        }
    }

    /**
     * Position is the layout offset plus the parent's scroll, converted afterwards; for example
     * getLeft 30 with x 70 gives pxToDp(100).
     */
    private void applyScrollOffset(View view, ScrollPosition scrollPosition) {
        this.left = StringUtils.pxToDp(view.getLeft() + scrollPosition.x);
        this.top = StringUtils.pxToDp(view.getTop() + scrollPosition.y);
    }

    /**
     * Unwraps state lists to their current drawable and layer drawables to their content layer
     * until neither applies, then tests the final type. A StateListDrawable whose current is a
     * LayerDrawable holding a BitmapDrawable returns true, and a null result returns false.
     */
    public static boolean isBitmapLike(Drawable drawable) {
        while (true) {
            if (drawable instanceof StateListDrawable) {
                drawable = drawable.getCurrent();
            } else if (!(drawable instanceof LayerDrawable)) {
                break;
            } else {
                Drawable contentLayer = StringUtils.getContentLayer((LayerDrawable) drawable);
                if (contentLayer == null) {
                    break;
                }
                drawable = contentLayer;
            }
        }
        return (drawable instanceof BitmapDrawable) || (drawable instanceof NinePatchDrawable) || (drawable instanceof VectorDrawable) || (drawable instanceof ViewDrawable);
    }

    /**
     * Submits only when refreshState marked the background renderable and the monitor still holds
     * the drawable; the key arrives later through the listener, which calls setBackgroundKey on
     * this state.
     */
    protected void renderBackground(final DeferredBatch batch) {
        if (this.element instanceof ViewMonitor) {
            ViewMonitor monitor = (ViewMonitor) this.element;
            final Drawable drawable = monitor.drawableRef.get();
            if (this.hasBackground && drawable != null) {
                final ViewState self = this;
                batch.submit(monitor, drawable, self.tagName, new EventListener2() {
                    @Override
                    public final void onEvent(Object event) {
                        self.setBackgroundKey((String) event);
                    }
                });
            }
        }
    }

    /**
     * Writes the background only while the view is still reachable.
     */
    @Override
    public void writeStyles(HtmlWriter writer) {
        if (this.hasBackground && this.viewRef.get() != null) {
            writeBackground(writer);
        }
    }

    /**
     * Base acceptance test for refreshState; subclasses can override it to accept other drawable
     * types.
     */
    boolean isBackgroundRenderable(Drawable drawable) {
        return isBitmapLike(drawable);
    }

    /**
     * Returns false for a view whose parent is not a View. Otherwise a view counts as interactive
     * when clickable, a Button, named by a non-blank resource name, a span renderer, or inside a
     * scroll container.
     */
    private boolean hasPointerEvents(View view) {
        if (!(view.getParent() instanceof View)) {
            return false;
        }
        View parent = (View) view.getParent();
        boolean isBlank = StringUtils.isBlank(ViewStateFactory.getResourceName(this.viewHash));
        boolean interactive = view.isClickable() || (view instanceof Button) || !isBlank || (this instanceof HtmlSpanRenderer) || ScrollableViewState.isScrollContainer(parent);
        // For React views not matched by class name, BOX_ONLY alone gives true and any other mode
        // gives false; a throwable falls through to the false interactive result.
        if (!interactive && Flags.pointerTracking && ViewChecks.reactSupport) {
            try {
                if ((view instanceof ReactPointerEventsView) && !ViewChecks.matchesClassName(view.getClass().getSimpleName())) {
                    if (((ReactPointerEventsView) view).getPointerEvents() == PointerEvents.BOX_ONLY) {
                        return true;
                    }
                    return false;
                }
            } catch (Throwable unused) {
            }
        }
        return interactive;
    }

    /** recomputes geometry, background styling, visibility and elevation from the live view */
    @Override
    public void refreshState() {
        int tagId;
        // Geometry comes first so that width and height are current for the layered check and for
        // the monitor's highlighted flag.
        updateGeometry();
        View view = this.viewRef.get();
        Drawable background = null;
        if (view != null) {
            background = view.getBackground();
            // A render configuration rule can replace the view's own background, and a class-name
            // match then overrides both with a drawable of the whole view.
            RenderConfig.RenderFlags flags = SdkCore.getInstance().getRenderConfig().resolveFlags(view);
            if (flags != null) {
                background = flags.getBackground(view);
            }
            if (ViewChecks.matchesClassName(this.className)) {
                background = new ViewBitmapDrawable(view);
            }
        }
        if (view != null && background != null) {
            this.hasBackground = isBackgroundRenderable(background);
            boolean layered = this.hasBackground && StringUtils.isLayeredBackground(background);
            // Non-bitmap backgrounds are sampled instead of kept, and borderColor and strokeWidth
            // come from the sample.
            if (!this.hasBackground) {
                ColorSample sample = this.resolver.resolve(view);
                this.borderColor = sample.getColor();
                this.strokeWidth = sample.getBrightness();
                HtmlWriter writer = this.writer;
                int brightness = sample.getBrightness();
                Float[] brightnessSamples = sample.getBrightnessSamples();
                int intensity = sample.getIntensity();
                int[] gradientColors = sample.getGradientColors();
                int mode = sample.getMode();
                int borderWidth = StringUtils.pxToDp(sample.getBandwidth());
                // A non-empty gradient takes precedence over the solid colour, and a zero colour
                // writes nothing.
                if (gradientColors == null || gradientColors.length <= 0) {
                    if (sample.getColor() != 0) {
                        setBackgroundColor(sample.getColor());
                    }
                } else {
                    writer.setGradient(sample.getHighlight(), gradientColors);
                }
                if (sample.isEnabled()) {
                    writer.setStyle("border-radius", "50%");
                }
                // A positive getBrightness value sets one uniform radius; the per-sample array is
                // written only when that value is zero or negative.
                if (brightness > 0) {
                    setBorderRadius((float) brightness);
                } else if (brightnessSamples != null && brightnessSamples.length > 0) {
                    writer.writeSamples(brightnessSamples, this);
                }
                if (intensity != 0) {
                    writer.setStyle("text-decoration", "line-through " + StringUtils.colorToCss(intensity));
                }
                // A border is written only when both the mode colour is non-zero and the width
                // converts to at least 1 dp.
                if (!(mode == 0 || borderWidth <= 0)) {
                    writer.setStyle("border", Integer.valueOf(borderWidth), "px solid " + StringUtils.colorToCss(mode));
                }
            } else if (this.element instanceof ViewMonitor) {
                ((ViewMonitor) this.element).drawableRef = new WeakReference<>(background);
            }
            // For layered backgrounds the first layer's resolved colour replaces borderColor.
            if (layered) {
                this.hasLayer = true;
                Drawable firstLayer = ((LayerDrawable) background).getDrawable(0);
                if (firstLayer != null) {
                    this.borderColor = this.resolver.resolve(view, firstLayer).getColor();
                }
            }
        }
        // A root view carrying a tag under Flags.tagKey takes Flags.tagValue as its border colour,
        // overriding any colour set above.
        if (this.isRoot && view != null && (tagId = Flags.tagKey) != 0 && view.getTag(tagId) != null) {
            this.borderColor = Flags.tagValue;
        }
        View current = this.viewRef.get();
        if (current != null) {
            this.alpha = current.getAlpha();
            this.rotation = current.getRotation();
            // Any visibility other than VISIBLE (0), meaning INVISIBLE or GONE, marks the state
            // hidden.
            this.hidden = current.getVisibility() != 0;
            int sdkInt = Build.VERSION.SDK_INT;
            if (Flags.trackZ) {
                // Z is used when positive, otherwise elevation, truncated to an int.
                this.zOrder = (int) (current.getZ() > 0.0f ? current.getZ() : current.getElevation());
            }
            // On API 29 and later, a drawing order that differs from the child index replaces the
            // Z-based value.
            if (Flags.trackDrawingOrder && sdkInt >= 29 && (current.getParent() instanceof ViewGroup)) {
                int childDrawingOrder = ((ViewGroup) current.getParent()).getChildDrawingOrder(this.childIndex);
                if (childDrawingOrder >= 0 && childDrawingOrder != this.childIndex) {
                    this.zOrder = childDrawingOrder;
                }
            }
            this.pointerEvents = hasPointerEvents(current);
        }
    }

    @Override
    final void updateGeometry() {
        View view = this.viewRef.get();
        if (view != null) {
            this.width = StringUtils.pxToDp(view.getWidth());
            this.height = StringUtils.pxToDp(view.getHeight());
            ViewParent parent = view.getParent();
            // Root views use absolute screen coordinates, and the raw pixel x and y are also
            // stored on the element as bottom and scale.
            if (this.isRoot) {
                int[] location = {0, 0};
                view.getLocationOnScreen(location);
                this.left = StringUtils.pxToDp(location[0]);
                this.top = StringUtils.pxToDp(location[1]);
                this.element.bottom = location[0];
                this.element.scale = location[1];
            } else if (!(parent instanceof View) || !ViewChecks.isWrapperView((View) parent)) {
                if (parent instanceof AbsListView) {
                    applyParentScroll(view, parent);
                } else {
                    this.top = StringUtils.pxToDp(view.getY());
                    this.left = StringUtils.pxToDp(view.getX());
                }
            } else {
                applyParentState(view, parent);
            }
            this.scaleX = view.getScaleX();
            this.scaleY = view.getScaleY();
            TrackedElement tracked = this.element;
            // highlighted is set once, the first time both dimensions are non-zero, and never
            // cleared here.
            if (!(tracked == null || tracked.highlighted || this.width == 0 || this.height == 0)) {
                this.element.highlighted = true;
            }
            // Children of list containers with a positive size are corrected for the container's
            // inset background.
            if ((parent instanceof View) && ListContainerState.isListContainer((View) parent) && this.width > 0 && this.height > 0) {
                adjustForInsets((View) parent);
            }
        }
    }

    /**
     * Returns the field itself, which create sets from the element's getIgnoredIds.
     */
    @Override
    public final List<String> getClassNames() {
        return this.classNames;
    }

    /**
     * Passes a null view to Printable and leaves viewRef, childIndex, viewHash and className at
     * their field defaults.
     */
    public ViewState() {
        super(null);
    }
}
