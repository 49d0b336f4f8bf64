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

/**
 * Base monitor that holds a View weakly and snapshots its visibility, alpha and translation for
 * later comparison.
 */
public class ViewMonitor extends TrackedElement {
    /**
     * get() returns null once the view is collected.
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

            // INVISIBLE and GONE both count as hidden.
            this.hidden = view.getVisibility() != View.VISIBLE;
            this.alpha = view.getAlpha();
            this.translationX = view.getTranslationX();
            this.translationY = view.getTranslationY();


            // Gesture tracking starts only for fully transparent or translated views, and only
            // while the matching flag is on.
            if ((GestureTracker.alphaTracking && alpha == 0) ||
                    (GestureTracker.translationTracking &&
                        (this.translationX != 0 || this.translationY != 0))) {
                GestureTracker.track(this);
            }
        }
    }

    @Override
    public final Object getNativeView() {
        return viewRef != null ? viewRef.get() : null;
    }

    @Override
    public final String describe() {
        return StringUtils.getViewLabel(viewRef.get());
    }

    public final void setClassNames(List<String> classNames) {
        this.classNames = classNames;
    }

    public boolean propertiesChanged(View obj) {
        return this.hidden != (obj.getVisibility() != View.VISIBLE) ||
                this.alpha != obj.getAlpha() ||
                this.translationX != obj.getTranslationX() ||
                this.translationY != obj.getTranslationY();
    }

    ViewMonitor(View obj) {
        super();
        final SdkCore sessionManager = SdkCore.getInstance();
        // These are assigned before onBind because subclass overrides such as TextViewMonitor's
        // use them.
        this.eventPipeline = sessionManager.getEventPipeline();
        this.signal = sessionManager.getRemoteConfig();
        this.timingTracker = sessionManager.getTimingTracker();

        // Runs subclass onBind overrides before subclass fields are initialized.
        onBind(obj);

        if (Flags.fieldInfoEnabled) {
            fieldInfo = FieldInfo.from(obj);
        }
    }

    static ViewMonitor createFor(View obj) {
        // First match wins, so order matters: ImageView subclasses never reach later checks, and
        // EditText, Switch and CheckedTextView all get a TextViewMonitor.
        if (obj instanceof ImageView) {
            return new ClickableViewState(obj);
        }

        if (obj instanceof TextView) {
            return new TextViewMonitor(obj);
        }

        if (ViewChecks.isListItemView(obj)) {
            return new ListItemState(obj);
        }

        if (ScrollableViewState.isScrollable(obj)) {
            return new ScrollPosition(obj);
        }

        if (ViewChecks.isTextInputLayout(obj)) {
            return new TextInputLayoutMonitor(obj);
        }

        if (obj instanceof WebView) {
            return new WebViewMonitor(obj);
        }

        if (ListContainerState.isListContainer(obj)) {
            return new DialogSnapshotData(obj);
        }

        if (obj instanceof ProgressBar) {
            return new ProgressMonitor(obj);
        }

        if (ViewChecks.isCustomView(obj)) {
            return new CustomViewMonitor(obj);
        }

        return new ViewMonitor(obj);
    }

    @Override
    public final List<String> getIgnoredIds() {
        return classNames;
    }

    public boolean hasDrawable() {
        // False when no drawable was set or it has been collected.
        return this.drawableRef.get() != null;
    }

    public final boolean hasMoved(View obj) {
        final int[] arr = {0, 0};
        obj.getLocationOnScreen(arr);
        // Screen x is compared with bottom and screen y with scale; any difference counts as
        // moved.
        return arr[0] != this.bottom || arr[1] != this.scale;
    }

    public WeakReference<Drawable> drawableRef = new WeakReference(null);
}
