/*
 * Builds printable state trees from a root View or a compose LayoutNode. attachChildStates
 * resolves each view through resolveViewState, which reuses or creates a ViewMonitor keyed by the
 * view's hashCode, then recurses into children. Compose hosts are handed to attachLayoutTree,
 * which can re-enter the view path through attachComposeView. Rules collected by registerMetadata
 * during the walk are applied by applyCallback only after the whole tree exists, and then the
 * pending map is cleared. Static id sets keyed by view hashCode are filled by the mark methods and
 * read during the walk; reset clears them but not the pending rules.
 */
package com.lanvotro.instrument.internal;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.compose.ui.node.LayoutNode;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Builds state hierarchies for view trees and compose layout trees.
 */
@SuppressLint("UnsafeOptInUsageError")
public final class ViewStateFactory {

    /** views whose subtree is not traversed */
    private static final Set<Integer> ignoredViewIds = new HashSet();
    /**
     * Hashes of views marked tracked or forced; applyViewFlags copies membership into
     * monitor.touched.
     */
    private static final Set<Integer> trackedViewIds = new HashSet();
    /**
     * Membership sets monitor.changed to true.
     */
    private static final Set<Integer> forcedViewIds = new HashSet();
    /**
     * Filled by markExcluded; membership is copied into monitor.focused.
     */
    private static final Set<Integer> excludedViewIds = new HashSet();
    /**
     * A non-blank name here makes hasPointerEvents treat the view as interactive.
     */
    private static final Map<Integer, String> resourceNames = new ConcurrentHashMap();
    /**
     * Holds only non-blank labels, as putResourceName skips blank ones.
     */
    private static final Map<Integer, String> resourceLabels = new ConcurrentHashMap();
    private static final Map<Integer, String> resourceTags = new ConcurrentHashMap();
    /** rules collected during traversal, applied once the hierarchy is built */
    private static final Map<WeakReference<Object>, Signal.ElementRule> pendingCallbacks = new HashMap();

    /**
     * builds a complete printable state hierarchy from a root view or compose layout.
     *
     * walks the tree, resolving states for each node, then applies the
     * collected rules and dispatches the lifecycle event after construction.
     */
    @Nullable
    public static Printable createViewState(Object target, DeferredBatch batch) {
        // A target that is neither a View nor a compose node gives a null state, but the steps
        // below still run.
        Printable state = null;
        if (target instanceof View) {
            state = attachChildStates((View) target, null, batch);
        } else if (ViewChecks.isComposeNode(target)) {
            state = attachLayoutTree(null, (LayoutNode) target, batch);
        }
        // Rules are applied only after the tree is built, so monitors for every descendant already
        // exist when the recursive walk looks them up.
        if (pendingCallbacks.size() > 0) {
            try {
                for (Map.Entry<WeakReference<Object>, Signal.ElementRule> entry : pendingCallbacks.entrySet()) {
                    Object obj = entry.getKey().get();
                    Signal.ElementRule rule = entry.getValue();
                    // Entries whose object was collected or whose rule is null are skipped.
                    if (!(obj == null || rule == null)) {
                        applyCallback(obj, rule);
                    }
                }
            } catch (Throwable unused) {
            }
            pendingCallbacks.clear();
        }
        // These run on every call, including when the state is null.
        SdkCore instance = SdkCore.getInstance();
        instance.getLifecycleMonitor().dispatch(AnalyticsEvents.LifecycleEventType.ON_VIEW_STATES_CREATED);
        instance.getEventCache().clear();
        instance.getEventProcessor().trackViewAsync(state);
        return state;
    }

    /**
     * Resolves only the target itself, with no child walk and no pending rules applied or
     * lifecycle event sent; a compose node is built standalone and only when compose tracking is
     * enabled.
     */
    @Nullable
    public static Printable createViewStateForCompose(Object target, DeferredBatch batch) {
        Printable state = null;
        SdkCore instance = SdkCore.getInstance();
        if (target instanceof View) {
            state = resolveViewState((View) target, null, null, batch);
        } else if (ViewChecks.isComposeNode(target) && instance.isComposeTrackingEnabled()) {
            state = buildComposeState((LayoutNode) target, null, batch, true);
        }
        instance.getEventCache().clear();
        return state;
    }

    /**
     * Returns null when no label was stored for that hash.
     */
    public static String getResourceLabel(int viewHash) {
        return resourceLabels.get(viewHash);
    }

    public static String getResourceTag(int viewHash) {
        return resourceTags.get(viewHash);
    }

    /**
     * Detached nodes are skipped and return null. An attached node is built from the parent's
     * element, filled with its own subtree and embedded view, then linked both ways to the parent,
     * which must be non-null.
     */
    private static ComposeElement attachComposeNode(LayoutNode layoutNode, Printable parent, DeferredBatch batch) {
        ComposeElement composeState = null;
        if (layoutNode.isAttached()) {
            composeState = buildComposeState(layoutNode, parent.element, batch, false);
            attachLayoutTree(composeState, layoutNode, batch);
            attachComposeView(composeState, batch);
            parent.addChild(composeState);
            composeState.setParentState(parent);
        }
        return composeState;
    }

    /**
     * Performs the same monitor setup and registration as the new-view branch of resolveViewState,
     * without building a state or adding a filter.
     */
    public static ViewMonitor bindViewData(View view, ViewMonitor parentMonitor) {
        ViewMonitor monitor = ViewMonitor.createFor(view);
        copyClassNames(parentMonitor, monitor);
        applyViewFlags(view, monitor, parentMonitor);
        GestureTracker.putViewMonitor(view.hashCode(), monitor);
        return monitor;
    }

    /**
     * Reuses the record stored for the node's hash, or creates one and registers it as a filter;
     * only a newly created record has its element added to the store.
     */
    private static ComposeElement buildComposeState(LayoutNode layoutNode, TrackedElement composeStateSupport, DeferredBatch batch, boolean standalone) {
        boolean created;
        SdkCore instance = SdkCore.getInstance();
        ComposeNodeStore composeNodeStore = instance.getSettings();
        TapConfig tapConfig = instance.getTapConfig();
        FilterRegistry filterRegistry = instance.getEventCache();
        ComponentRecord record = composeNodeStore.getRecord(layoutNode.hashCode());
        if (record == null) {
            record = ComponentRecord.create(layoutNode);
            filterRegistry.addFilter(record);
            created = true;
        } else {
            record.update(layoutNode);
            created = false;
        }
        if (composeStateSupport == null) {
            composeStateSupport = composeNodeStore.getElement(layoutNode);
        }
        if (composeStateSupport != null) {
            // touched, changed and focused are copied as they stand, while edited is copied only
            // while the record's own value is false, so an edited record stays edited.
            record.touched = composeStateSupport.touched;
            record.changed = composeStateSupport.changed;
            record.focused = composeStateSupport.focused;
            if (!record.edited) {
                record.edited = composeStateSupport.edited;
            }
        }
        ComposeElement composeState = ComposeElement.create(record, tapConfig, standalone);
        composeState.attach(batch);
        if (created) {
            composeNodeStore.addElement(composeState);
        }
        registerMetadata(layoutNode, composeState);
        if (record instanceof ComposeMetadata.Tracked) {
            ComposeMetadata.apply((ComposeMetadata.Tracked) record, record.touched, record.focused, record.edited);
        }
        filterRegistry.removeMatching(composeState);
        // States that are not ready mark the node NOT_READY in the store.
        if (!composeState.ready) {
            composeNodeStore.setReadyState(layoutNode, ComposeNodeStore.ReadyState.NOT_READY);
        }
        return composeState;
    }

    private static void applyRendering(View view, ViewState state, DeferredBatch batch) {
        // Any null argument skips rendering entirely.
        if (!(view == null || state == null || batch == null)) {
            state.renderBackground(batch);
            TrackedElement element = state.element;
            if (element instanceof ClickableViewState) {
                ((ClickableViewState) element).render(batch, null);
            }
        }
    }

    private static ViewState resolveViewState(View view, Printable parent, TrackedElement parentElement, DeferredBatch batch) {
        SdkCore instance = SdkCore.getInstance();
        FilterRegistry filterRegistry = instance.getEventCache();
        SessionStore sessionStore = instance.getSessionStore();
        ViewMonitor monitor;
        ViewMonitor existingMonitor;
        ViewState state = null;
        if (view != null) {
            TrackedElement tracked = (TrackedElement) GestureTracker.getTrackedElements().get(view.hashCode());
            // An existing monitor is rebound to the view and gets fresh class names but keeps its
            // flags; metadata and a filter are registered only for a new monitor.
            if (tracked != null) {
                existingMonitor = (ViewMonitor) tracked;
                existingMonitor.onBind(view);
                copyClassNames(parentElement, existingMonitor);
                state = ViewState.create(existingMonitor, parent, sessionStore);
            } else {
                monitor = ViewMonitor.createFor(view);
                copyClassNames(parentElement, monitor);
                applyViewFlags(view, monitor, parentElement);
                GestureTracker.putViewMonitor(view.hashCode(), monitor);
                state = ViewState.create(monitor, parent, sessionStore);
                registerMetadata(view, state);
                filterRegistry.addFilter(monitor);
            }
            applyRendering(view, state, batch);
        }
        // Runs even when the view is null, passing a null state.
        filterRegistry.removeMatching(state);
        return state;
    }

    private static ViewState attachChildStates(View view, ViewState state, DeferredBatch batch) {
        boolean isExcluded;
        SdkCore instance = SdkCore.getInstance();
        try {
            // Ignored views get a placeholder state registered under their hash, and their subtree
            // is not walked.
            if (isIgnored(view)) {
                ViewStateElement ignoredState = new ViewStateElement(view);
                GestureTracker.putViewMonitor(view.hashCode(), (ViewMonitor) ignoredState.element);
                return ignoredState;
            }
            // Only the root call arrives without a state; its parent element comes from
            // elementsByHash when the parent is a View.
            if (state == null) {
                TrackedElement parentElement = null;
                if (view.getParent() instanceof View) {
                    parentElement = GestureTracker.elementsByHash.get(view.getParent().hashCode());
                }
                state = resolveViewState(view, null, parentElement, batch);
            }
            // isExcluded ends up true, meaning children are walked, for a ViewGroup with a monitor
            // unless the monitor's drawable is an OverlayDrawable that is visible.
            if (!(view instanceof ViewGroup) || state == null || !(state.element instanceof ViewMonitor)) {
                isExcluded = false;
            } else {
                ViewMonitor monitor = (ViewMonitor) state.element;
                isExcluded = monitor.drawableRef.get() instanceof OverlayDrawable ? !((OverlayDrawable) monitor.drawableRef.get()).isVisible() : true;
            }
            // A compose host is attached to the core. Its composed children are added only when
            // isComposeTrackingEnabled returns true, and a failure there still returns the host state.
            if (state instanceof ComposeLayoutState) {
                instance.attachView(view);
                if (!instance.isComposeTrackingEnabled()) {
                    return state;
                }
                ComposeLayoutState composeState = (ComposeLayoutState) state;
                try {
                    attachLayoutTree(composeState, ComposeLayoutState.forView(composeState.viewRef.get()), batch);
                    return state;
                } catch (Throwable unused) {
                    return state;
                }
            } else {
                if (isExcluded) {
                    ViewGroup viewGroup = (ViewGroup) view;
                    for (int i = 0; i < viewGroup.getChildCount(); i++) {
                        View childAt = viewGroup.getChildAt(i);
                        // Children whose parent is no longer this group are skipped.
                        if (childAt != null && childAt.getParent() == viewGroup) {
                            ViewState childState = resolveViewState(childAt, state, state.element, batch);
                            if (childState != null) {
                                // Each child is resolved with this state as parent and then
                                // walked; an ignored child is replaced by the placeholder state
                                // that the recursive call returns.
                                state.addChild(attachChildStates(childAt, childState, batch));
                            }
                        }
                    }
                }
                return state;
            }
        } catch (Exception unused) {
            return state;
        }
    }

    /**
     * pendingCallbacks is not cleared here.
     */
    public static void reset() {
        ignoredViewIds.clear();
        trackedViewIds.clear();
        forcedViewIds.clear();
        excludedViewIds.clear();
        resourceNames.clear();
        resourceLabels.clear();
        resourceTags.clear();
    }

    /**
     * Marked views are turned into placeholders by attachChildStates, and their subtrees are
     * skipped.
     */
    public static void markIgnored(int viewHash) {
        ignoredViewIds.add(Integer.valueOf(viewHash));
    }

    public static void putResourceTag(int viewHash, String tag) {
        resourceTags.put(Integer.valueOf(viewHash), tag);
    }

    /**
     * A null name throws NullPointerException, since ConcurrentHashMap rejects null values; a
     * blank label is not stored.
     */
    public static void putResourceName(int viewHash, String name, String label) {
        resourceNames.put(Integer.valueOf(viewHash), name);
        if (!StringUtils.isBlank(label)) {
            resourceLabels.put(Integer.valueOf(viewHash), label);
        }
    }

    private static void applyViewFlags(View view, ViewMonitor monitor, TrackedElement parentElement) {
        int hashCode = view.hashCode();
        // touched and focused are set from the sets only when at least one set is non-empty and
        // the monitor is not already touched, so a touched monitor keeps its focused value.
        if ((!trackedViewIds.isEmpty() || !excludedViewIds.isEmpty()) && !monitor.touched) {
            monitor.touched = trackedViewIds.contains(Integer.valueOf(hashCode));
            monitor.focused = excludedViewIds.contains(Integer.valueOf(hashCode));
        }
        // changed is only ever set to true here, never cleared.
        if (forcedViewIds.contains(Integer.valueOf(hashCode))) {
            monitor.changed = true;
        }
        monitor.copyFromElement(parentElement);
        // A rule from the signal is built only for ViewGroups that remain untouched after the
        // copy.
        if (!monitor.touched && (view instanceof ViewGroup)) {
            Signal.ElementRule buildRuleFor = SdkCore.getInstance().getSignal().buildRuleFor(monitor);
            if (buildRuleFor != null) {
                monitor.onBind(buildRuleFor);
            }
        }
    }

    /**
     * Class names accumulate down the tree: parent names [a, b] with description c give [a, b, c].
     * The new list leaves the parent's names unchanged, and no parent gives an empty list.
     */
    private static void copyClassNames(@Nullable TrackedElement parentElement, ViewMonitor monitor) {
        if (parentElement == null) {
            monitor.setClassNames(Collections.emptyList());
            return;
        }
        List<String> names = new ArrayList<>(parentElement.getIgnoredIds());
        String describe = parentElement.describe();
        if (!StringUtils.isBlank(describe)) {
            names.add(describe);
        }
        monitor.setClassNames(names);
    }

    /**
     * A compose root hosting a View is marked as a container; the view is resolved under it, its
     * children are walked, and the result is added as a child.
     */
    private static void attachComposeView(ComposeElement composeState, DeferredBatch batch) {
        View view;
        if ((composeState instanceof ComposeRootState) && (view = ((ComposeOwnerWrapper) ((ComposeRootState) composeState).element).getView()) != null) {
            ((ComposeRootState) composeState).setContainer(true);
            ViewState viewState = resolveViewState(view, composeState, composeState.element, batch);
            attachChildStates(view, viewState, batch);
            composeState.addChild(viewState);
        }
    }

    /**
     * Binds the rule to the element and then to every descendant. An object with no tracked
     * element stops the walk for its whole subtree, and compose records are looked up only when
     * isComposeTrackingEnabled returns true.
     */
    private static void applyCallback(Object o, Signal.ElementRule rule) {
        TrackedElement tracked;
        if (o != null) {
            int hashCode = o.hashCode();
            SdkCore instance = SdkCore.getInstance();
            if (o instanceof View) {
                tracked = (TrackedElement) GestureTracker.getTrackedElements().get(hashCode);
            } else if (instance.isComposeTrackingEnabled()) {
                tracked = instance.getSettings().getRecord(hashCode);
            } else {
                tracked = null;
            }
            if (tracked != null) {
                tracked.onBind(rule);
                if (o instanceof ViewGroup) {
                    int i = 0;
                    while (i < ((ViewGroup) o).getChildCount()) {
                        applyCallback(((ViewGroup) o).getChildAt(i), rule);
                        i++;
                    }
                } else if (ViewChecks.composeEnabled && ViewChecks.isComposeNode(o)) {
                    for (LayoutNode layoutNode : LayoutNodeUtils.getZSortedChildren((LayoutNode) o)) {
                        applyCallback(layoutNode, rule);
                    }
                }
            }
        }
    }

    /**
     * Collects rules only for named states and only when path rules exist; failures are ignored,
     * and the rules wait in pendingCallbacks until createViewState applies them.
     */
    private static void registerMetadata(Object o, Printable state) {
        if ((state instanceof ComposeMetadata.Named) && SdkCore.getInstance().getSignal().hasPathRules()) {
            try {
                String label = ((ComposeMetadata.Named) state).getLabel();
                SdkCore instance = SdkCore.getInstance();
                instance.getSignal().collectRules(o, label, pendingCallbacks);
            } catch (Exception unused) {
            }
        }
    }

    /**
     * A signal exclusion is cached in ignoredViewIds, so later calls skip the signal query; a null
     * view is never ignored.
     */
    public static boolean isIgnored(View view) {
        boolean ignored;
        if (view != null) {
            ignored = ignoredViewIds.contains(Integer.valueOf(view.hashCode()));
            if (!ignored && SdkCore.getInstance().getSignal().isViewExcluded(view)) {
                ignoredViewIds.add(Integer.valueOf(view.hashCode()));
                ignored = true;
            }
        } else {
            ignored = false;
        }
        return ignored;
    }

    public static void markExcluded(View view) {
        if (view != null) {
            excludedViewIds.add(Integer.valueOf(view.hashCode()));
        }
    }

    /**
     * Builds a placeholder state without registering it with GestureTracker.
     */
    public static ViewStateElement createIgnoredState(View view) {
        return new ViewStateElement(view);
    }

    public static String getResourceName(int viewHash) {
        return resourceNames.get(Integer.valueOf(viewHash));
    }

    /**
     * A null parent builds a root state, attaches its embedded view and returns it after its
     * children. A ComposeElement parent gets the node's children and returns the last child's
     * state, null when there are none or the last is detached. Any other parent delegates to
     * attachComposeNode.
     */
    public static ComposeElement attachLayoutTree(Printable parent, LayoutNode layoutNode, DeferredBatch batch) {
        ComposeElement createdState;
        ComposeElement lastChild = null;
        if (layoutNode != null) {
            if (!(parent instanceof ComposeElement)) {
                if (parent != null) {
                    return attachComposeNode(layoutNode, parent, batch);
                }
                ComposeElement buildComposeState = buildComposeState(layoutNode, null, batch, false);
                parent = buildComposeState;
                attachComposeView(buildComposeState, batch);
                createdState = buildComposeState;
            } else {
                createdState = null;
            }
            for (LayoutNode child : LayoutNodeUtils.getZSortedChildren(layoutNode)) {
                lastChild = attachComposeNode(child, parent, batch);
            }
        } else {
            createdState = null;
        }
        return createdState == null ? lastChild : createdState;
    }

    /**
     * Forced views are also added to the tracked set, so their monitors end up touched as well as
     * changed.
     */
    public static void markForced(View view) {
        if (view != null) {
            trackedViewIds.add(Integer.valueOf(view.hashCode()));
            forcedViewIds.add(Integer.valueOf(view.hashCode()));
        }
    }

    /**
     * Tracked views get monitor.touched set by applyViewFlags, which also stops a rule being built
     * for them.
     */
    public static void markTracked(View view) {
        if (view != null) {
            trackedViewIds.add(Integer.valueOf(view.hashCode()));
        }
    }
}
