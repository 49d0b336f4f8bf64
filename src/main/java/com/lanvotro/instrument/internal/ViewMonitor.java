/*
 * Base monitor that holds a weak reference to an Android view and stores its visibility, alpha and
 * translation so later calls can tell whether these changed. The constructor takes the event
 * pipeline, signal and timing tracker from the SdkCore singleton, then binds the view. createFor
 * chooses the monitor subclass for a given view. Subclasses override onBind and extend
 * propertiesChanged.
 */
package com.lanvotro.instrument.internal;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ViewMonitor extends TrackedElement {
    /**
     * Weak so the monitor does not keep the view alive; get returns null once the view is
     * collected.
     */
    public WeakReference<View> viewRef;

    protected final EventPipeline eventPipeline;
    protected final Signal signal;
    protected final TimingTracker timingTracker;

    private List<String> classNames = new ArrayList<>();

    @Nullable
    public FieldInfo fieldInfo;

    @Override
    protected void onBind(Object obj) {
        super.onBind(obj);
        if (obj instanceof View) {
            final View view = (View) obj;
            this.viewRef = new WeakReference(view);

            this.hidden = view.getVisibility() != View.VISIBLE;
            this.alpha = view.getAlpha();
            this.translationX = view.getTranslationX();
            this.translationY = view.getTranslationY();


            // Views that are fully transparent or translated are handed to GestureTracker, each
            // case only when its tracking flag is on.
            if ((GestureTracker.alphaTracking && alpha == 0) ||
                    (GestureTracker.translationTracking &&
                        (this.translationX != 0 || this.translationY != 0))) {
                GestureTracker.track(this);
            }
        }
    }

    @Override
    public final Object getNativeView() {
        // Null until a View has been bound.
        return viewRef != null ? viewRef.get() : null;
    }

    @Override
    public final String describe() {
        return StringUtils.getViewLabel(viewRef.get());
    }

    public final void setClassNames(List<String> classNames) {
        this.classNames = classNames;
    }

    public boolean propertiesChanged(View view) {
        // hidden only records whether visibility is VISIBLE, so a switch between INVISIBLE and
        // GONE is not a change.
        return this.hidden != (view.getVisibility() != View.VISIBLE) ||
                this.alpha != view.getAlpha() ||
                this.translationX != view.getTranslationX() ||
                this.translationY != view.getTranslationY();
    }

    ViewMonitor(View view) {
        super();
        // Assigned before onBind because subclass overrides, such as TextViewMonitor's, use these
        // collaborators.
        final SdkCore sessionManager = SdkCore.getInstance();
        this.eventPipeline = sessionManager.getEventPipeline();
        this.signal = sessionManager.getSignal();
        this.timingTracker = sessionManager.getTimingTracker();

        onBind(view);

        // fieldInfo stays null unless the flag is set.
        if (Flags.fieldInfoEnabled) {
            fieldInfo = FieldInfo.from(view);
        }
    }

    static ViewMonitor createFor(View view) {
        // Checks run in order and the first match wins. Every TextView, EditText included, becomes
        // a TextViewMonitor before the list, scroll or input-layout checks are reached.
        if (view instanceof ImageView) {
            return new ClickableViewState(view);
        }

        if (view instanceof TextView) {
            return new TextViewMonitor(view);
        }

        if (ViewChecks.isListItemView(view)) {
            return new ListItemState(view);
        }

        if (ScrollableViewState.isScrollable(view)) {
            return new ScrollPosition(view);
        }

        if (ViewChecks.isTextInputLayout(view)) {
            return new TextInputLayoutMonitor(view);
        }

        if (view instanceof WebView) {
            return new WebViewMonitor(view);
        }

        if (ListContainerState.isListContainer(view)) {
            return new DialogSnapshotData(view);
        }

        if (view instanceof ProgressBar) {
            return new ProgressMonitor(view);
        }

        if (ViewChecks.isCustomView(view)) {
            return new CustomViewMonitor(view);
        }

        // Fallback for views that match no specific kind.
        return new ViewMonitor(view);
    }

    @Override
    public final List<String> getIgnoredIds() {
        return classNames;
    }

    public boolean hasDrawable() {
        return this.drawableRef.get() != null;
    }

    public final boolean hasMoved(View view) {
        final int[] location = {0, 0};
        view.getLocationOnScreen(location);
        // Compares the current screen x with the stored bottom and y with scale; any difference
        // counts as moved.
        return location[0] != this.bottom || location[1] != this.scale;
    }

    /**
     * Starts as a reference to null, so hasDrawable is false until a drawable is set.
     */
    public WeakReference<Drawable> drawableRef = new WeakReference(null);
}
