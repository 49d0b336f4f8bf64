package com.lanvotro.instrument.internal;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.AnimatedStateListDrawable;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Follows the views of a captured page and sends what changes on them as replay changes: layout
 * and style changes, text typed, images swapped, children added and removed, scrolling, and the
 * view rules of the configuration (offsets, visibility, styles).
 */
public final class GestureTracker {
    /** Transparent and translated views are followed for the moment they appear. */
    static boolean alphaTracking = true;
    static boolean translationTracking = true;
    /** The monitor of every view seen, by view hash. */
    static final Map<Integer, ViewMonitor> viewStates = new ConcurrentHashMap<>();
    static final Map<Integer, ViewMonitor> elementsByHash = viewStates;
    /** Monitors of transparent or translated views, checked again at each flush. */
    private static final Set<ViewMonitor> watched = Collections.newSetFromMap(new ConcurrentHashMap<ViewMonitor, Boolean>());
    /** Scrolls waiting for the next flush, by selector. */
    private static final Map<String, int[]> queuedScrolls = new ConcurrentHashMap<>();
    static final ScrollQueue scrollQueue = new ScrollQueue();

    private final ViewTracker views;
    private final PageViewTracker pages;
    final Set<Integer> trackedViews = Collections.synchronizedSet(new HashSet<Integer>());
    final Set<Integer> pendingViews = Collections.synchronizedSet(new HashSet<Integer>());
    final Set<Integer> scheduledViews = Collections.synchronizedSet(new HashSet<Integer>());
    private final Map<Integer, String> windowNames = new ConcurrentHashMap<>();
    private final List<TranslateTask> translations = new CopyOnWriteArrayList<>();
    private final PendingTask pendingTask = new PendingTask(this);
    private final ScrollTracker scrollDepth = new ScrollTracker();
    final Session session = new Session();
    final int layoutDelay = 100;
    final boolean strictLayout = true;
    String pendingText = "";
    private View contentView;
    private final View.OnLayoutChangeListener layoutListener = new LayoutListener(this);
    private final DrawerLayout.DrawerListener drawerListener = new DrawerListener(this);
    final ViewGroup.OnHierarchyChangeListener hierarchyListener = new ViewGroup.OnHierarchyChangeListener() {
        @Override
        public void onChildViewAdded(View parent, View child) {
            // Added children are captured once they are laid out (see LayoutListener).
            pendingViews.add(child.hashCode());
            child.addOnLayoutChangeListener(layoutListener);
        }

        @Override
        public void onChildViewRemoved(View parent, View child) {
            release(child, true);
            recordChange(GestureTracker.this, parent);
        }
    };

    public GestureTracker(AppStateTracker appState, ViewTracker views, PageViewTracker pages, PageRegistry pageRegistry,
                          ConnectionState connection, ComponentProvider components) {
        this.views = views;
        this.pages = pages;
    }

    /** Rotation and typed text of the session. */
    final class Session {
        void onRotation() {
            pages.refreshRotation();
        }

        void flushText(String text) {
            if (!StringUtils.isBlank(text)) {
                ScrollTracker.trackChars(text.length());
            }
        }
    }

    /** Scroll positions taken to be sent; each goes back once sent. */
    static final class ScrollQueue {
        private final List<ScrollPosition> taken = new CopyOnWriteArrayList<>();

        void take(ScrollPosition position) {
            position.queued = true;
            taken.add(position);
        }

        void release(ScrollPosition position) {
            position.queued = false;
            taken.remove(position);
        }
    }

    /** Runs the view rules' callbacks, at most once per 400 ms of changes. */
    static final class PendingTask implements Runnable {
        private final GestureTracker owner;
        boolean scheduled;

        PendingTask(GestureTracker owner) {
            this.owner = owner;
        }

        @Override
        public void run() {
            scheduled = false;
            owner.views.notifyCallbacks();
        }
    }

    /** A value read when a task runs rather than when it is made. */
    static final class ValueHolder<T> implements Holder<T> {
        volatile T value;

        ValueHolder(T value) {
            this.value = value;
        }

        @Override
        public PaintTemplates.Outcome evaluate(boolean deeper) {
            return value != null ? PaintTemplates.Outcome.KEEP : PaintTemplates.Outcome.SKIP;
        }

        @Override
        public Object getRaw() {
            return value;
        }

        @Override
        public T getValue() {
            return value;
        }

        @Override
        public Holder<?> getNext() {
            return null;
        }
    }

    static Map<Integer, ViewMonitor> getTrackedElements() {
        return viewStates;
    }

    static void putViewMonitor(int hash, ViewMonitor monitor) {
        viewStates.put(hash, monitor);
    }

    /** Follows a transparent or translated view until it shows. */
    static void track(ViewMonitor monitor) {
        watched.add(monitor);
    }

    /**
     * Sends the queued scrolls and the views that appeared since the last flush.
     */
    static void flush() {
        for (Map.Entry<String, int[]> scroll : queuedScrolls.entrySet()) {
            Analytics.sendScrollPosition(scroll.getKey(), scroll.getValue()[0], scroll.getValue()[1]);
        }
        queuedScrolls.clear();
        for (ViewMonitor monitor : watched) {
            View view = monitor.viewRef.get();
            if (view == null) {
                watched.remove(monitor);
            } else if (monitor.propertiesChanged(view)) {
                watched.remove(monitor);
                monitor.onBind(view);
                Analytics.setContent(Analytics.selector(view), new ViewTreeWriter(stateOf(view)).serialize());
            }
        }
    }

    static void queueScroll(String target, int x, int y) {
        queuedScrolls.put(target, new int[]{x, y});
    }

    /** The drawable that shows a view's checked state. */
    static Drawable getStateDrawable(View view) {
        if (view instanceof CompoundButton && ((CompoundButton) view).getButtonDrawable() != null) {
            return ((CompoundButton) view).getButtonDrawable();
        }
        return view.getBackground();
    }

    /** Whether a view looks different from its last capture (visibility, alpha, translation). */
    static boolean needsRedraw(View view) {
        ViewMonitor monitor = viewStates.get(view.hashCode());
        return monitor != null && monitor.propertiesChanged(view);
    }

    /** Whether a window root moved on screen since its last capture. */
    static boolean needsUpdate(View view, int hash) {
        ViewMonitor monitor = viewStates.get(hash);
        return monitor != null && monitor.hasMoved(view);
    }

    /** The selector of a tracked group, "" for others. */
    static String viewKey(ViewGroup group) {
        return viewStates.containsKey(group.hashCode()) ? Analytics.selector(group) : "";
    }

    static void sendSource(ViewState state, String key) {
        Analytics.setAttribute(key, "src", state.src);
    }

    /** A list scrolled: its position is reported after the layout settles. */
    static void handleScroll(RecyclerView list, ScrollPosition position) {
        WindowCallbackWrapper.notifyScroll();
        MainThreadExecutor.postDelayed(new ScrollTask(position, Analytics.selector(list)), 100);
    }

    private static Printable stateOf(View view) {
        return ViewStateFactory.createViewState(view, new DeferredBatch(MediaCache.getInstance(), null));
    }

    // ---- work done for a tracker (the owner) ----

    static boolean isTracked(GestureTracker owner, int hash) {
        return owner.trackedViews.contains(hash);
    }

    /** A child appeared in a tracked group: it is followed, and the group sent again. */
    static void addChild(GestureTracker owner, View parent, View child) {
        owner.trackTree(child);
        recordChange(owner, parent);
    }

    /** The view's whole subtree is captured again and sent in place of the old one. */
    static void recordChange(GestureTracker owner, View view) {
        Printable state = stateOf(view);
        if (state != null) {
            ViewTreeWriter writer = new ViewTreeWriter(state);
            Analytics.setContent(Analytics.selector(view), writer.serialize());
            owner.processNodes(writer.nodes, false);
        }
    }

    /** Only the view's own element is sent again, after a change of its look. */
    static void refreshView(GestureTracker owner, View view) {
        Printable state = ViewStateFactory.createViewStateForCompose(view, new DeferredBatch(MediaCache.getInstance(), null));
        if (state instanceof ViewState) {
            owner.translate(new ContentTask(owner, new ValueHolder<Object>(state), view, true, new ValueHolder<Object>(Boolean.FALSE)));
        }
    }

    /** Checks a view again after a tap, until its state has settled. */
    static void scheduleCheck(GestureTracker owner, WeakReference viewRef, int attempts, boolean checkRadio, int interval) {
        MainThreadExecutor.postDelayed(new SettleCheck(owner, viewRef, attempts, checkRadio, interval), interval);
    }

    /** Typed text: the field's label and value are sent as an input. */
    static void sendText(GestureTracker owner, TextViewMonitor monitor, CharSequence text) {
        View view = monitor.viewRef.get();
        if (view != null) {
            owner.pendingText += text;
            MainThreadExecutor.post(new LabelTask(owner, monitor, text.toString(), Analytics.selector(view), true));
            MainThreadExecutor.postDelayed(new TextFlushTask(owner), 1000);
        }
    }

    /** A field's text changed: its monitor reads it again, and a floating label above it too. */
    static void updateTextState(GestureTracker owner, TextView view, TextViewMonitor monitor) {
        monitor.onBind(view);
        View labelView = monitor.findParentView();
        if (labelView != null) {
            owner.updateNodeText(stateOf(labelView), 0, TextInputLayoutMonitor.extractText(labelView));
        }
    }

    /** An image view whose drawable changed: the new image is uploaded and its key sent. */
    static void updateImage(GestureTracker owner, ImageView view, ViewMonitor monitor) {
        if (monitor instanceof ClickableViewState && view.getDrawable() != monitor.drawableRef.get()) {
            String selector = Analytics.contentSelector(view);
            ((ClickableViewState) monitor).render(new DeferredBatch(MediaCache.getInstance(), null),
                    new SourceListener(owner, monitor.tagName, selector));
        }
    }

    /** A progress bar started loading: a long load is reported after the load timeout. */
    static void watchProgress(GestureTracker owner, WeakReference monitorRef) {
        MainThreadExecutor.postDelayed(new LoadTimeoutTask(owner, monitorRef), ProgressViewState.loadTimeout * 1000L);
    }

    static void checkVisibility(GestureTracker owner, ViewMonitor monitor) {
        View view = monitor.viewRef.get();
        if (view != null && monitor.propertiesChanged(view)) {
            monitor.onBind(view);
            refreshView(owner, view);
        }
    }

    /** A view of an offset rule moved: its new offset is sent. */
    static void checkOffset(GestureTracker owner, ViewTracker.Rule rule, int y, int height, int hash) {
        MainThreadExecutor.post(new OffsetValueTask(owner, Analytics.eventKey(hash), StringUtils.pxToDp(y)));
    }

    static void trackWebView(GestureTracker owner, ViewMonitor monitor, WebView view) {
        WebPageMonitor.forView(view);
    }

    // ---- the tracker ----

    private void translate(TranslateTask task) {
        translations.add(task);
        MainThreadExecutor.post(() -> {
            for (TranslateTask pending : translations) {
                translations.remove(pending);
                pending.doTranslate();
            }
        });
    }

    /** The index-th text of a captured element is replaced. */
    void updateNodeText(Printable node, int index, String text) {
        translate(new NodeTextTask(this, new ValueHolder<Object>(node), index, text));
    }

    boolean isIgnored(View view) {
        return ViewStateFactory.isIgnored(view) || views.isExcluded(view);
    }

    boolean isTracked(View view) {
        return trackedViews.contains(view.hashCode());
    }

    /** Follows a window and everything in it. */
    void track(View root) {
        trackTree(root);
    }

    private void trackTree(View view) {
        if (view == null || isIgnored(view) || !trackedViews.add(view.hashCode())) {
            return;
        }
        ViewMonitor monitor = viewStates.get(view.hashCode());
        if (monitor == null) {
            monitor = ViewStateFactory.bindViewData(view, null);
        }
        view.addOnLayoutChangeListener(layoutListener);
        if (view instanceof TextView) {
            ((TextView) view).addTextChangedListener(new TextListener(this, view.hashCode()));
        }
        if (view instanceof RecyclerView) {
            ((RecyclerView) view).addOnScrollListener(new ListScrollListener(this));
        } else if (ScrollableViewState.isScrollable(view)) {
            final ScrollPosition position = monitor instanceof ScrollPosition ? (ScrollPosition) monitor : null;
            view.setOnScrollChangeListener((v, x, y, oldX, oldY) -> onScrolled(v, position, x, y));
        }
        if (view instanceof DrawerLayout) {
            ((DrawerLayout) view).addDrawerListener(drawerListener);
        }
        if (view instanceof ProgressBar && ((ProgressBar) view).getIndeterminateDrawable() instanceof Animatable2) {
            ((Animatable2) ((ProgressBar) view).getIndeterminateDrawable())
                    .registerAnimationCallback(new ProgressAnimation(this, new WeakReference<>(monitor)));
        }
        if (view instanceof ImageView) {
            MainThreadExecutor.post(new ImageTask(this, (ImageView) view, monitor));
        }
        bindRule(view, monitor);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                trackTree(group.getChildAt(i));
            }
            MainThreadExecutor.post(new ChildrenTask(this, group));
        }
    }

    /** Attaches the configuration's view rule for this view, if any. */
    private void bindRule(View view, ViewMonitor monitor) {
        ViewTracker.Rule rule = views.findRuleFor(view);
        if (rule == null) {
            return;
        }
        if (rule.endTrigger == ViewTracker.TriggerType.OFFSET) {
            MainThreadExecutor.post(new OffsetTask(this, view));
        }
        if (rule.startTrigger == ViewTracker.TriggerType.SCROLL) {
            rule.callback = new PositionPoll(this, new WeakReference<>(view), new int[]{view.getTop(), view.getLeft()});
        } else {
            rule.callback = new RulePoll(this, monitor, rule);
        }
        views.register(rule);
    }

    /** A scroll view scrolled: its position goes out with the next flush. */
    private void onScrolled(View view, ScrollPosition position, int x, int y) {
        if (position != null && !CaptureState.isPaused()) {
            position.scrollTo(x, y);
            position.deferred = true;
            WindowCallbackWrapper.notifyScroll();
            MainThreadExecutor.post(new ScrollTask(position, Analytics.selector(view)));
            scrollDepth.onViewScrolled(position);
            new PendingTrigger(this, pendingTask).invoke();
        }
    }

    /** Scroll positions found when a page or window was written: non-zero ones are sent. */
    void processNodes(List<ScrollPosition> positions, boolean initial) {
        for (ScrollPosition position : positions) {
            if (initial && !position.tracked) {
                scrollDepth.startTracking(position);
            }
            if (position.x != 0 || position.y != 0) {
                View view = position.viewRef.get();
                if (view != null) {
                    MainThreadExecutor.post(new ScrollTask(position, Analytics.selector(view)));
                }
            }
        }
    }

    void addScrollPositions(List<ScrollPosition> positions, boolean initial) {
        processNodes(positions, initial);
    }

    /** Fires a rule's event with its data. */
    void fireRule(ViewTracker.Rule rule, String key, EventPayload data) {
        MainThreadExecutor.post(new RuleEventTask(this, rule, key, data));
    }

    void setContentView(View view) {
        contentView = view;
    }

    void trackDialog(DialogNode dialog) {
        windowNames.put(dialog.viewHash, "Dialog");
        track(dialog.view);
    }

    String getWindowName(int hash) {
        return windowNames.get(hash);
    }

    void requestPage(String pageName) {
        pages.updateCurrentPage(pageName);
    }

    /** A fragment's view attached: it is followed once laid out. */
    void onFragmentAttached(ColorRecorder.FragmentRecord record) {
        pendingViews.add(record.viewHash);
    }

    /** Another fragment is shown: the page is captured again. */
    void onIndexChanged(int index) {
        requestPage(null);
    }

    void onForeground() {
        scrollDepth.reset();
    }

    void onBackground() {
        flush();
        scrollDepth.reportMaxScroll();
    }

    /** Stops following a view (and its subtree). */
    void release(View view, boolean deep) {
        trackedViews.remove(view.hashCode());
        view.removeOnLayoutChangeListener(layoutListener);
        if (deep && view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                release(group.getChildAt(i), true);
            }
        }
    }

    void removeViews(List<Integer> hashes) {
        trackedViews.removeAll(hashes);
    }

    void clear() {
        trackedViews.clear();
        pendingViews.clear();
        scheduledViews.clear();
    }

    void clearWindows() {
        windowNames.clear();
    }

    void reset() {
        clear();
        clearWindows();
        viewStates.clear();
        watched.clear();
        views.clear();
    }

    /** The scroll positions of a newly scanned window are followed like the page's. */
    static final class OwnerCallback implements CompletionCallback<ViewTreeWriter> {
        private final GestureTracker owner;

        OwnerCallback(GestureTracker owner) {
            this.owner = owner;
        }

        @Override
        public void onComplete(ViewTreeWriter writer) {
            // The result is cast without a check, so any type other than ViewTreeWriter throws.
            this.owner.processNodes(writer.nodes, false);
        }
    }

    /**
     * Waits for a view's state change to settle before recording it, rescheduling itself with the
     * attempt count raised by one.
     */
    private static final class SettleCheck implements Runnable {
        private boolean checkRadio;
        private int attempts;
        private int interval;
        private WeakReference viewRef;
        private GestureTracker owner;

        SettleCheck(GestureTracker owner, WeakReference weakReference, int attempts, boolean checkRadio, int interval) {
            this.owner = owner;
            this.viewRef = weakReference;
            this.attempts = attempts;
            this.checkRadio = checkRadio;
            this.interval = interval;
        }

        @Override
        public final void run() {
            View view = (View) this.viewRef.get();
            if (view != null) {
                Drawable drawable = GestureTracker.getStateDrawable(view);
                boolean animationRunning = false;
                if (drawable instanceof AnimatedStateListDrawable) {
                    Drawable current = drawable.getCurrent();
                    if (current instanceof AnimatedVectorDrawable) {
                        animationRunning = ((AnimatedVectorDrawable) current).isRunning();
                    }
                }
                // Retry a few times while the view is still changing state
                if (ViewChecks.hasPendingState(view) && !StringUtils.isSettled(view) ? this.attempts <= 4 : animationRunning) {
                    // Reached with attempts above 4 only while an animation is still running; that
                    // case returns without recording. Starting from 0, there are at most five
                    // reschedules.
                    if (this.attempts <= 4) {
                        GestureTracker.scheduleCheck(this.owner, this.viewRef, this.attempts + 1, this.checkRadio, this.interval);
                        return;
                    }
                } else {
                    // For a radio button, every RadioButton in the group is recorded, since checking
                    // one unchecks the others.
                    if (this.checkRadio && (view.getParent() instanceof RadioGroup)) {
                        RadioGroup radioGroup = (RadioGroup) view.getParent();
                        for (int i = 0; i < radioGroup.getChildCount(); i++) {
                            View childAt = radioGroup.getChildAt(i);
                            if (childAt instanceof RadioButton) {
                                GestureTracker.recordChange(this.owner, childAt);
                            }
                        }
                        return;
                    }
                    GestureTracker.recordChange(this.owner, view);
                }
            }
        }
    }

    private static final class OffsetTask implements Runnable {
        private View view;
        private GestureTracker owner;

        OffsetTask(GestureTracker owner, View view) {
            this.owner = owner;
            this.view = view;
        }

        @Override
        public final void run() {
            // y is read when the task runs, not when it is posted, then converted to dp.
            Analytics.setOffset(Analytics.selector(this.view), StringUtils.pxToDp(this.view.getY()));
        }
    }

    private static final class ImageTask implements Runnable {
        private ImageView imageView;
        private ViewMonitor data;
        private GestureTracker owner;

        ImageTask(GestureTracker owner, ImageView imageView, ViewMonitor monitor) {
            this.owner = owner;
            this.imageView = imageView;
            this.data = monitor;
        }

        @Override
        public final void run() {
            // The task holds the ImageView and monitor as strong references until it runs, unlike the
            // weak references used in other tasks.
            GestureTracker.updateImage(this.owner, this.imageView, this.data);
        }
    }

    private static final class RuleEventTask implements Runnable {
        private ViewTracker.Rule task;
        private EventPayload data;
        private String key;
        private GestureTracker owner;

        RuleEventTask(GestureTracker owner, ViewTracker.Rule rule, String key, EventPayload payload) {
            this.owner = owner;
            this.task = rule;
            this.key = key;
            this.data = payload;
        }

        @Override
        public final void run() {
            // The rule's callback, when present, runs before the event is sent; a null rule or
            // callback still sends the event.
            if (this.task != null && this.task.callback != null) {
                this.task.callback.invoke();
            }
            Analytics.sendEvent(this.key, this.data);
        }
    }

    private static final class PendingTrigger implements ViewTracker.Callback2 {
        private GestureTracker.PendingTask task;
        private GestureTracker owner;

        PendingTrigger(GestureTracker owner, GestureTracker.PendingTask pendingTask) {
            this.owner = owner;
            this.task = pendingTask;
        }

        @Override
        public final void invoke() {
            // The scheduled flag stops repeat calls from posting the same task again, so it runs once,
            // 400 ms after the first call, while the flag stays set.
            if (!this.task.scheduled) {
                this.task.scheduled = true;
                MainThreadExecutor.postDelayed(this.task, 400);
            }
        }
    }

    private static final class PositionPoll implements ViewTracker.Callback2 {
        private WeakReference viewRef;
        private int[] lastPosition;
        private GestureTracker owner;

        PositionPoll(GestureTracker owner, WeakReference weakReference, int[] lastPosition) {
            this.owner = owner;
            this.viewRef = weakReference;
            this.lastPosition = lastPosition;
        }

        @Override
        public final void invoke() {
            View view = (View) this.viewRef.get();
            // Reports only if the view is still alive, still tracked, and has moved since the last
            // check; lastPosition holds top at index 0 and left at index 1.
            if (view != null && GestureTracker.isTracked(this.owner, view.hashCode()) && (view.getTop() != this.lastPosition[0] || view.getLeft() != this.lastPosition[1])) {
                this.lastPosition[0] = view.getTop();
                this.lastPosition[1] = view.getLeft();
                WindowCallbackWrapper.notifyScroll();
                // Left is reported as x and top as y, both negated after dp conversion, so content
                // shifted up gives a positive y.
                Analytics.sendScrollPosition(Analytics.selector(view), -StringUtils.pxToDp(this.lastPosition[1]), -StringUtils.pxToDp(this.lastPosition[0]));
            }
        }
    }

    private static final class ListScrollListener extends RecyclerView.OnScrollListener {
        private WeakReference<ScrollPosition> scrollRef;
        private GestureTracker owner;

        ListScrollListener(GestureTracker owner) {
            this.owner = owner;
        }

        @Override
        public final void onScrolled(@NonNull RecyclerView recyclerView, int i, int i2) {
            super.onScrolled(recyclerView, i, i2);
            // The cached position is looked up again by the view's hash when none is cached, its
            // reference was cleared, or the entry is marked stale.
            if (this.scrollRef == null || this.scrollRef.get() == null || this.scrollRef.get().stale) {
                this.scrollRef = new WeakReference<>((ScrollPosition) GestureTracker.viewStates.get(Integer.valueOf(recyclerView.hashCode())));
            }
            ScrollPosition position = this.scrollRef.get();
            // Deltas are applied and reported only while not paused; deltas that arrive while paused
            // are dropped.
            if (position != null && !CaptureState.isPaused()) {
                position.scrollBy(i, i2);
                GestureTracker.handleScroll(recyclerView, position);
            }
        }
    }

    /**
     * Polls a monitored view and acts on the rule's end trigger: visibility, offset or style.
     */
    private static final class RulePoll implements ViewTracker.Callback2 {
        private ViewMonitor data;
        private float lastY;
        private ViewTracker.Rule task;
        private GestureTracker owner;

        RulePoll(GestureTracker owner, ViewMonitor monitor, ViewTracker.Rule rule) {
            this.owner = owner;
            this.data = monitor;
            this.task = rule;
        }

        @Override
        public final void invoke() {
            // Does nothing once the view is collected or while recording is paused.
            if (this.data != null && ((View) this.data.viewRef.get()) != null && !CaptureState.isPaused()) {
                if (this.task.endTrigger == ViewTracker.TriggerType.VISIBILITY) {
                    GestureTracker.checkVisibility(this.owner, this.data);
                    return;
                }
                if (this.task.endTrigger == ViewTracker.TriggerType.OFFSET) {
                    View view = (View) this.data.viewRef.get();
                    // The offset is reported only when y changes; lastY starts at 0, so a view sitting
                    // at y 0 is not reported on the first poll.
                    if (this.lastY != view.getY()) {
                        this.lastY = view.getY();
                        GestureTracker.checkOffset(this.owner, this.task, (int) this.lastY, view.getHeight(), view.hashCode());
                    }
                } else if (this.task.endTrigger == ViewTracker.TriggerType.STYLE) {
                    GestureTracker.refreshView(this.owner, (View) this.data.viewRef.get());
                }
            }
        }
    }

    private static final class ScrollTask implements Runnable {
        private String target;
        private ScrollPosition info;

        ScrollTask(ScrollPosition position, String target) {
            this.info = position;
            this.target = target;
        }

        @Override
        public final void run() {
            // The position is marked sent first. Deferred positions are queued rather than sent.
            // Entries from scrollQueue go back to it last, after their values are read.
            this.info.sent = true;
            int scrollX = StringUtils.pxToDp(this.info.x);
            int scrollY = StringUtils.pxToDp(this.info.y);
            if (this.info.deferred) {
                GestureTracker.queueScroll(this.target, scrollX, scrollY);
            } else {
                Analytics.sendScrollPosition(this.target, scrollX, scrollY);
            }
            if (this.info.queued) {
                GestureTracker.scrollQueue.release(this.info);
            }
        }
    }

    private static final class ChildrenTask implements Runnable {
        private ViewGroup group;
        private GestureTracker owner;

        ChildrenTask(GestureTracker owner, ViewGroup viewGroup) {
            this.owner = owner;
            this.group = viewGroup;
        }

        @Override
        public final void run() {
            // Runs only when the group has a valid key and a hierarchy listener exists. Current
            // children not yet tracked are added first. The listener is installed afterwards to catch
            // later child changes.
            if (this.group != null && StringUtils.isValid(GestureTracker.viewKey(this.group)) && this.owner.hierarchyListener != null) {
                for (int i = 0; i < this.group.getChildCount(); i++) {
                    View childAt = this.group.getChildAt(i);
                    if (childAt != null && !this.owner.trackedViews.contains(childAt.hashCode())) {
                        GestureTracker.addChild(this.owner, this.group, childAt);
                    }
                }
                this.group.setOnHierarchyChangeListener(this.owner.hierarchyListener);
            }
        }
    }

    private static final class ProgressAnimation extends Animatable2.AnimationCallback {
        private WeakReference viewRef;
        private GestureTracker owner;

        ProgressAnimation(GestureTracker owner, WeakReference weakReference) {
            this.owner = owner;
            this.viewRef = weakReference;
        }

        /**
         * The weak reference holds a ProgressMonitor, not a view; nothing happens once it or its view
         * is collected.
         */
        private void reportAnimation(boolean started) {
            ProgressMonitor monitor = (ProgressMonitor) this.viewRef.get();
            if (monitor != null && monitor.viewRef.get() != null) {
                View view = monitor.viewRef.get();
                // Start begins timing and progress watching. End records the elapsed time as a string
                // under the view's event id, skipped when the id is 0. The view is refreshed either
                // way.
                if (started) {
                    monitor.markStart();
                    GestureTracker.watchProgress(this.owner, this.viewRef);
                } else {
                    long e = monitor.elapsed();
                    int id = ProgressViewState.eventId(view);
                    if (id != 0) {
                        EventRecorder.record(id, Long.toString(e), null);
                    }
                }
                GestureTracker.refreshView(this.owner, view);
            }
        }

        @Override
        public final void onAnimationEnd(Drawable drawable) {
            super.onAnimationEnd(drawable);
            reportAnimation(false);
        }

        @Override
        public final void onAnimationStart(Drawable drawable) {
            super.onAnimationStart(drawable);
            reportAnimation(true);
        }
    }

    private static final class LoadTimeoutTask implements Runnable {
        private WeakReference viewRef;
        private GestureTracker owner;

        LoadTimeoutTask(GestureTracker owner, WeakReference weakReference) {
            this.owner = owner;
            this.viewRef = weakReference;
        }

        @Override
        public final void run() {
            ProgressMonitor monitor = (ProgressMonitor) this.viewRef.get();
            if (monitor != null && monitor.viewRef.get() instanceof ProgressBar) {
                ProgressBar progressBar = (ProgressBar) monitor.viewRef.get();
                // Records only if the bar still counts as loading when this runs. It is named by its
                // view name, or its class simple name when that is empty.
                if (monitor.isLoading(progressBar.getIndeterminateDrawable())) {
                    String name = StringUtils.viewName(progressBar);
                    if (StringUtils.isBlank(name)) {
                        name = progressBar.getClass().getSimpleName();
                    }
                    // Ignored names produce no -22 event.
                    if (!ProgressMonitor.isIgnored(name)) {
                        EventRecorder.record(-22, name + ": Load exceeded " + ProgressViewState.loadTimeout + " seconds", null);
                    }
                }
            }
        }
    }

    private static final class SourceListener implements EventListener2 {
        final String target;
        private String previousValue;
        private GestureTracker owner;

        SourceListener(GestureTracker owner, String previousValue, String target) {
            this.owner = owner;
            this.previousValue = previousValue;
            this.target = target;
        }

        @Override
        public final void onEvent(Object obj) {
            String source = (String) obj;
            // Only a non-empty value that differs from previousValue is posted. previousValue is never
            // updated here, so later events compare against the value given at construction.
            if ((StringUtils.isBlank(this.previousValue) || !this.previousValue.equals(source)) && !StringUtils.isBlank(source)) {
                boolean wasEmpty = StringUtils.isBlank(this.previousValue);
                MainThreadExecutor.post(new SourceTask(this, source, wasEmpty));
            }
        }
    }

    private static final class SourceTask implements Runnable {
        private String source;
        private boolean clearAfter;
        private SourceListener owner;

        SourceTask(SourceListener listener, String source, boolean clearAfter) {
            this.owner = listener;
            this.source = source;
            this.clearAfter = clearAfter;
        }

        @Override
        public final void run() {
            // The new src is set first; when the earlier value was empty, the element is also
            // revealed.
            Analytics.setAttribute(this.owner.target, "src", this.source);
            if (this.clearAfter) {
                Analytics.revealElement(this.owner.target);
            }
        }
    }

    private static final class OffsetValueTask implements Runnable {
        private String key;
        private int value;
        private GestureTracker owner;

        OffsetValueTask(GestureTracker owner, String key, int value) {
            this.owner = owner;
            this.key = key;
            this.value = value;
        }

        @Override
        public final void run() {
            // Sets the offset for key with value passed through unchanged; no dp conversion here.
            Analytics.setOffset(this.key, this.value);
        }
    }

    private static final class NodeTextTask implements TranslateTask {
        private Holder holder;
        private int index;
        private String text;
        private GestureTracker owner;

        NodeTextTask(GestureTracker owner, Holder valueHolder, int index, String text) {
            this.owner = owner;
            this.holder = valueHolder;
            this.index = index;
            this.text = text;
        }

        @Override
        public final void doTranslate() {
            // The holder is read when translation runs, not at construction; a null value skips the
            // update.
            Object value = this.holder.getRaw();
            if (value != null) {
                Analytics.updateNode((Printable) value, this.index, this.text);
            }
        }
    }

    private static final class ContentTask implements TranslateTask {
        final View view;
        final boolean recordSource;
        final Holder flagRef;
        final Holder elementRef;
        final GestureTracker owner;

        ContentTask(GestureTracker owner, Holder elementHolder, View view, boolean recordSource, Holder flagHolder) {
            this.owner = owner;
            this.elementRef = elementHolder;
            this.view = view;
            this.recordSource = recordSource;
            this.flagRef = flagHolder;
        }

        @Override
        public final void doTranslate() {
            // The selector is computed now, but content is built later on the main thread; a null
            // element at this point skips both.
            if (this.elementRef.getRaw() != null) {
                String selector = Analytics.selector(this.view);
                MainThreadExecutor.post(new ContentWriteTask(this, selector));
            }
        }
    }

    private static final class ContentWriteTask implements Runnable {
        private String key;
        private ContentTask outer;

        ContentWriteTask(ContentTask task, String key) {
            this.outer = task;
            this.key = key;
        }

        @Override
        public final void run() {
            // elementRef is read again on the main thread without a null check; refresh runs first so
            // the serialized node reflects current state.
            ViewState state = (ViewState) this.outer.elementRef.getRaw();
            state.refresh();
            ViewTreeWriter writer = new ViewTreeWriter(state);
            Analytics.setContent(this.key, writer.serializeNode().toString());
            // Without full replace, extra content is written by state type. A rendition goes to the
            // content selector, container text to "-text", progress inner HTML to "-inner", span text
            // to the " 0" child. Full replace writes the whole element HTML instead.
            if (!state.fullReplace) {
                if (state instanceof RenditionEntry && ((RenditionEntry) state).hasRendition()) {
                    RenditionEntry entry = (RenditionEntry) state;
                    String selector = Analytics.contentSelector(this.outer.view);
                    String rendition = entry.rendition();
                    Analytics.setContent(selector, rendition);
                } else if (state instanceof ContainerChecks) {
                    String text = ((ContainerChecks) state).writeHtml(new HtmlWriter()).toString();
                    String selector = Analytics.idSelector(state.element) + "-text";
                    Analytics.setContent(selector, text);
                } else if (state instanceof ProgressViewState) {
                    ProgressViewState progressState = (ProgressViewState) state;
                    if (progressState.hasInnerHtml()) {
                        HtmlWriter htmlWriter = new HtmlWriter();
                        progressState.writeHtml(htmlWriter);
                        String selector = Analytics.idSelector(progressState.element) + "-inner";
                        Analytics.setContent(selector, htmlWriter.toString());
                    }
                } else if (state instanceof HtmlSpanRenderer) {
                    String text = ((TextInputLayoutMonitor) state.node).text();
                    String selector = Analytics.idSelector(state.element) + " 0";
                    Analytics.setContent(selector, text);
                }
            } else {
                String selector = Analytics.contentSelector(state.element);
                String html = state.html();
                Analytics.setContent(selector, html);
            }
            // With a source to record, a true flag writes src and inner HTML straight to the view's
            // content selector and stops; otherwise sendSource handles it.
            if (this.outer.recordSource && !StringUtils.isBlank(state.src)) {
                if (((Boolean) this.outer.flagRef.getRaw()).booleanValue()) {
                    String selector = Analytics.contentSelector(this.outer.view);
                    Analytics.setAttribute(selector, "src", state.src);
                    Analytics.setContent(selector, state.innerHtml());
                    return;
                }
                GestureTracker.sendSource(state, this.key);
            }
        }
    }

    private static final class TextFlushTask implements Runnable {
        private GestureTracker owner;

        TextFlushTask(GestureTracker owner) {
            this.owner = owner;
        }

        @Override
        public final void run() {
            // The buffer is taken and reset to empty before flushing, so the same text is not flushed
            // twice.
            String text = this.owner.pendingText;
            this.owner.pendingText = "";
            this.owner.session.flushText(text);
        }
    }

    /**
     * Refreshes the drawer only when it finishes opening or closing; slide offsets and state changes
     * are ignored, so positions between those points are not captured.
     */
    private static final class DrawerListener implements DrawerLayout.DrawerListener {
        private GestureTracker owner;

        DrawerListener(GestureTracker owner) {
            this.owner = owner;
        }

        @Override
        public final void onDrawerSlide(@NonNull View view, float f) {
        }

        @Override
        public final void onDrawerOpened(@NonNull View view) {
            GestureTracker.refreshView(this.owner, view);
        }

        @Override
        public final void onDrawerClosed(@NonNull View view) {
            GestureTracker.refreshView(this.owner, view);
        }

        @Override
        public final void onDrawerStateChanged(int i) {
        }
    }

    private static final class LayoutListener implements View.OnLayoutChangeListener {
        final GestureTracker owner;

        LayoutListener(GestureTracker owner) {
            this.owner = owner;
        }

        @Override
        public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // Every Throwable is swallowed below, so a tracking error never propagates into the app's
            // layout pass.
            try {
                if (view == null || CaptureState.isPaused()) {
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

    /**
     * Watches one TextView by hash; the view itself is reached through its monitor.
     */
    private static final class TextListener implements TextWatcher {
        private int viewHash;
        private GestureTracker owner;

        TextListener(GestureTracker owner, int viewHash) {
            this.owner = owner;
            this.viewHash = viewHash;
        }

        @Override
        public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }

        @Override
        public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            // Exceptions are dropped so a tracking failure does not interrupt text editing.
            try {
                if (GestureTracker.isTracked(this.owner, this.viewHash)) {
                    // Views still waiting to be attached are skipped; their state is captured when
                    // they are added.
                    if (!this.owner.pendingViews.contains(this.viewHash)) {
                        TextViewMonitor monitor = (TextViewMonitor) GestureTracker.viewStates.get(this.viewHash);
                        if (monitor != null && (monitor.viewRef.get() instanceof TextView)) {
                            TextView textView = (TextView) monitor.viewRef.get();
                            // A shown hint, a color change or spans need a full re-record instead of a
                            // plain text send.
                            boolean needsFullRecord = monitor.hintShown || monitor.colorChanged(textView) || monitor.hasSpans(charSequence);
                            // Proceeds when the text hash changed, or on every change when the parent
                            // also carries text.
                            if (monitor.parentHasText || monitor.textHash != StringUtils.hashText(charSequence)) {
                                GestureTracker.updateTextState(this.owner, textView, monitor);
                                if (needsFullRecord) {
                                    GestureTracker.recordChange(this.owner, textView);
                                } else {
                                    // When the change starts at the first character, the parent's
                                    // label node is updated and its " 0" child content set on the main
                                    // thread.
                                    if (monitor.parentHasText && i == 0) {
                                        View findParentView = monitor.findParentView();
                                        if (findParentView != null) {
                                            final TextInputLayoutMonitor node = (TextInputLayoutMonitor) GestureTracker.viewStates.get(findParentView.hashCode());
                                            if (!(node == null || StringUtils.isBlank(node.label))) {
                                                node.update(findParentView);
                                                final String selector = Analytics.selector(findParentView) + " 0";
                                                MainThreadExecutor.post(new Runnable() {
                                                    @Override
                                                    public final void run() {
                                                        Analytics.setContent(selector, node.text());
                                                    }
                                                });
                                            }
                                        }
                                    }
                                    // The text is sent whether or not the parent branch ran.
                                    GestureTracker.sendText(this.owner, monitor, charSequence);
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
            }
        }

        @Override
        public final void afterTextChanged(Editable editable) {
        }
    }

    private static final class LabelTask implements Runnable {
        private boolean report;
        private TextViewMonitor viewState;
        private String name;
        private String key;
        private GestureTracker owner;

        LabelTask(GestureTracker owner, TextViewMonitor monitor, String key, String name, boolean report) {
            this.owner = owner;
            this.viewState = monitor;
            this.key = key;
            this.name = name;
            this.report = report;
        }

        @Override
        public final void run() {
            // writeValue runs before writeText, and both use the same key.
            this.viewState.writeValue(this.key);
            HtmlWriter htmlWriter = new HtmlWriter();
            String writeText = this.viewState.writeText(this.key, htmlWriter);
            String text = htmlWriter.toString();
            TextView textView = (TextView) this.viewState.viewRef.get();
            // Icon flag: 2 only for a left compound drawable plus a button drawable; any one of left,
            // top or button gives 1; else 0. Right and bottom drawables are not counted.
            int iconFlag = 0;
            if (textView != null) {
                Drawable[] compoundDrawables = textView.getCompoundDrawables();
                boolean hasButtonDrawable = false;
                if (textView instanceof CompoundButton) {
                    hasButtonDrawable = ((CompoundButton) textView).getButtonDrawable() != null;
                }
                if (compoundDrawables[0] != null && hasButtonDrawable) {
                    iconFlag = 2;
                } else if (compoundDrawables[0] != null || compoundDrawables[1] != null || hasButtonDrawable) {
                    iconFlag = 1;
                }
            }
            Analytics.setLabel(this.name, text, iconFlag);
            // The label is always set; only reported changes send an input event and add one
            // interaction.
            if (this.report) {
                Analytics.sendInput(this.name, writeText, this.viewState.isSelected());
                WindowCallbackWrapper.addInteractions(1);
            }
        }
    }

}
