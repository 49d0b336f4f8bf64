package com.lanvotro.instrument.internal;

import android.view.View;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

final class GestureTracker$35 implements View.OnLayoutChangeListener {
    final GestureTracker owner;

    GestureTracker$35(GestureTracker owner) {
        this.owner = owner;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Every Throwable is swallowed below, so a tracking error never propagates into the app's
        // layout pass.
        try {
            if (view == null || DeviceInfo2.isPaused()) {
                return;
            }
            final int hashCode = view.hashCode();
            if (view instanceof WebView) {
                // WebViews are passed on every layout, before any tracked-state check.
                GestureTracker.trackWebView(this.owner, GestureTracker.viewStates.get(hashCode), (WebView) view);
            }
            // A pending view is added once it has a parent, and that layout pass does nothing else
            // for it.
            if (this.owner.pendingViews.contains(hashCode) && view.getParent() != null) {
                this.owner.pendingViews.remove(hashCode);
                GestureTracker.addChild(this.owner, (View) view.getParent(), view);
                return;
            }
            if (!this.owner.trackedViews.contains(hashCode)) {
                return;
            }
            // For list items and ellipsized text, detects color, drawable or text changes that may
            // not move the bounds.
            boolean styleChanged = false;
            boolean textChanged = false;
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                ViewParent textParent = view.getParent();
                boolean inList = (textParent instanceof View && textParent.getParent() instanceof View
                        && ViewChecks.isListContainer((View) textParent.getParent())) || ViewChecks.isListItem(view);
                boolean ellipsized = textView.getEllipsize() != null;
                ViewMonitor monitor;
                if ((inList || ellipsized) && (monitor = GestureTracker.viewStates.get(hashCode)) instanceof TextViewMonitor) {
                    TextViewMonitor textMonitor = (TextViewMonitor) monitor;
                    styleChanged = inList && (textMonitor.colorChanged(view) || textMonitor.drawableChanged());
                    textChanged = ellipsized && textMonitor.textHash != StringUtils.hashText(textView.getText());
                }
            }
            boolean forced = GestureTracker.needsRedraw(view);
            boolean skip = this.owner.isIgnored(view);
            ViewParent parent = view.getParent();
            // A view attached directly to a window root (parent is not a View and has no parent)
            boolean windowAttached = parent != null && parent.getParent() == null && !(parent instanceof View);
            ViewMonitor rootMonitor;
            boolean rootChanged = windowAttached && (rootMonitor = GestureTracker.viewStates.get(view.hashCode())) != null
                    && rootMonitor.propertiesChanged(view);
            boolean windowRoot = ViewChecks.isWindowRoot(view);
            final boolean rootResized = windowRoot && GestureTracker.needsUpdate(view, hashCode);
            // Any change flag or moved edge schedules work unless the view is ignored; with no
            // change, only images are rechecked.
            if (!skip && (rootResized || forced || styleChanged || textChanged || rootChanged
                    || left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom)) {
                final ViewMonitor monitor = GestureTracker.viewStates.get(view.hashCode());
                int oldWidth = oldRight - oldLeft;
                int oldHeight = oldBottom - oldTop;
                int width = right - left;
                int height = bottom - top;
                boolean wasEmpty = oldWidth == 0 && oldHeight == 0;
                if (this.owner.strictLayout) {
                    // Width and height swapped: treat as a rotation
                    if (windowRoot && height == oldWidth && width == oldHeight && height > 0) {
                        // For example, a root laid out at 1080 by 2340 and then at 2340 by 1080.
                        this.owner.session.onRotation();
                    }
                    // In strict mode, size-sensitive monitors skip layouts where the old or new
                    // size has a zero side. Forced views are not skipped, nor are content monitors
                    // with empty content.
                    if (monitor != null && monitor.sizeSensitive && !forced
                            && (oldHeight == 0 || oldWidth == 0 || height == 0 || width == 0)
                            && (!(monitor instanceof CustomViewMonitor) || !StringUtils.isBlank(((CustomViewMonitor) monitor).content))) {
                        return;
                    }
                }
                // Whether this is a text update is decided now, while wasEmpty still reflects the
                // old size.
                final boolean textUpdate = monitor instanceof TextViewMonitor
                        && (textChanged || ((TextViewMonitor) monitor).hasChanged(view, wasEmpty));
                if (monitor != null) {
                    // scheduledViews marks the view as awaiting the delayed task; the entry is
                    // removed when it runs, even if the view is no longer tracked.
                    this.owner.scheduledViews.add(hashCode);
                    MainThreadExecutor.postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            // Tracking is checked again after layoutDelay, since the view may have
                            // been dropped meanwhile.
                            if (owner.trackedViews.contains(hashCode)) {
                                if (view instanceof ImageView) {
                                    GestureTracker.updateImage(owner, (ImageView) view, monitor);
                                }
                                if (textUpdate) {
                                    GestureTracker.recordChange(owner, view);
                                } else if (rootResized) {
                                    if (monitor instanceof DialogSnapshotData && ((DialogSnapshotData) monitor).shouldRefresh(view)) {
                                        GestureTracker.refreshView(owner, view);
                                    }
                                } else {
                                    GestureTracker.refreshView(owner, view);
                                }
                            }
                            owner.scheduledViews.remove(hashCode);
                        }
                    }, this.owner.layoutDelay);
                }
                return;
            }
            if (view instanceof ImageView) {
                ViewMonitor imageMonitor = GestureTracker.viewStates.get(hashCode);
                GestureTracker.updateImage(this.owner, (ImageView) view, imageMonitor);
            }
        } catch (Throwable t) {
        }
    }
}
