package com.lanvotro.instrument.internal;

import android.view.View;

import androidx.compose.ui.node.LayoutNode;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The Compose side of capture: the records and elements built for Compose nodes, by node hash.
 * Nodes that were not ready (laid out) when their page was captured are checked on a timer and
 * sent as replay changes once they are.
 */
public final class ComposeNodeStore {
    /** Whether a node could be captured when its page was. */
    public enum ReadyState { READY, NOT_READY }

    /** A node waiting to be ready. */
    static final class NodeMetadata {
        final WeakReference<LayoutNode> nodeRef;

        NodeMetadata(LayoutNode node) {
            this.nodeRef = new WeakReference<>(node);
        }
    }

    volatile boolean enabled;
    final Enableable tracking;
    final List<NodeMetadata> metadata = new CopyOnWriteArrayList<>();
    Timer timer;
    private final Map<Integer, ComponentRecord> records = new ConcurrentHashMap<>();
    private final Map<Integer, ComposeElement> elements = new ConcurrentHashMap<>();
    private final ViewRegistry views;

    public ComposeNodeStore(View view, AnalyticsEvents lifecycle, PageViewTracker pages, CompositionLookup lookup, SdkCore core) {
        this.tracking = core;
        this.views = core.getViewRegistry();
        attach(view);
    }

    /** Follows another Compose view. */
    void attach(View view) {
        enabled = true;
        views.register(view);
    }

    ComponentRecord getRecord(int hash) {
        return records.get(hash);
    }

    /** The element last built for the node, whose masking flags carry over. */
    TrackedElement getElement(LayoutNode node) {
        ComposeElement element = elements.get(node.hashCode());
        return element != null ? element.element : null;
    }

    void addElement(ComposeElement element) {
        LayoutNode node = element.nodeRef.get();
        if (node != null) {
            elements.put(node.hashCode(), element);
            records.put(node.hashCode(), element.record);
        }
    }

    synchronized void setReadyState(LayoutNode node, ReadyState state) {
        if (state == ReadyState.NOT_READY) {
            metadata.add(new NodeMetadata(node));
            if (timer == null) {
                timer = new Timer("lanvotro-compose", true);
                timer.schedule(new MetadataTick(this), 500, 500);
            }
        }
    }

    /** Sends a waiting node once it is placed. */
    private void process(NodeMetadata m) {
        LayoutNode node = m.nodeRef.get();
        if (node == null) {
            metadata.remove(m);
        } else if (node.isAttached() && node.isPlaced()) {
            metadata.remove(m);
            MainThreadExecutor.post(() -> {
                Printable state = ViewStateFactory.createViewStateForCompose(node, new DeferredBatch(MediaCache.getInstance(), null));
                if (state != null) {
                    Analytics.setContent(state.getSelector(), state.html());
                }
            });
        }
    }

    private synchronized void stopTracking() {
        timer = null;
    }

    private static final class MetadataTick extends TimerTask {

        private ComposeNodeStore owner;

        MetadataTick(ComposeNodeStore owner) {
            this.owner = owner;
        }

        @Override
        public final void run() {

            // Throwables are swallowed so a failing tick does not escape the task.
            try {

                // Processes every metadata entry each tick, then cancels the timer and clears metadata
                // once tracking is disabled or the device reports stopped.
                for (ComposeNodeStore.NodeMetadata m : owner.metadata) {
                    owner.process(m);
                }

                // stop the timer once tracking is off
                if (!owner.tracking.isEnabled() || CaptureState.isStopped()) {
                    owner.timer.cancel();
                    owner.stopTracking();
                    owner.metadata.clear();
                }

            } catch (Throwable e) {

            }

        }

    }
}
