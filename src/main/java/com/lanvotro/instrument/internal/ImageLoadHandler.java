/*
 * Finds the image behind a Compose modifier's painter and reports a URL for it through a listener,
 * marking the element as an image and recording its content scale. Vector painters are rendered to
 * bitmaps through a DeferredBatch. Their results are cached by painter hash, and repeated requests
 * for a hash that is still pending share one submission. Coil painters use a URL from MediaCache
 * when one is known, otherwise their loaded bitmap, with main-thread retries while the image is
 * still loading. Bitmap painters submit their bitmap directly. Painter internals are read by field
 * name through reflection.
 */
package com.lanvotro.instrument.internal;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.compose.runtime.snapshots.SnapshotMutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.VectorPainter;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressLint("UnsafeOptInUsageError")
public final class ImageLoadHandler {
    /**
     * Supplies the per-painter hash that keys both the cache and the pending callbacks.
     */
    private final VectorPainterRenderer painterIdProvider;

    // Cache of results, keyed by painter id
    private final BoundedLinkedHashMap<Integer, String> cache = new BoundedLinkedHashMap<>();

    // Callbacks waiting for bitmaps to be rendered, keyed by painter id
    private final HashMap<Integer, List<EventListener2<String>>> pendingCallbacks = new HashMap<>();

    public ImageLoadHandler(VectorPainterRenderer painterIdProvider) {
        this.painterIdProvider = painterIdProvider;
    }

    /**
     * Wrapped in a Callable by loadPainter, so the batch decides when the rendering runs.
     */
    private Bitmap renderPainterBitmap(Density density, LayoutDirection layoutDir, VectorPainter painter) {
        return VectorPainterRenderer.renderToBitmap(density, layoutDir, painter);
    }

    /**
     * Used for coil painters: no readable state gives neither a bitmap nor loading, and a state
     * class name containing "Loading" means still loading. Otherwise it returns the bitmap of a
     * BitmapDrawable result, or null for any other result.
     */
    private static ImageState resolveImageState(@NonNull Object painter) {
        Object stateDelegate = ReflectionUtils.getField(painter, "state$delegate");
        if (stateDelegate == null) return new ImageState(null, false);

        Object delegateValue = stateDelegate instanceof SnapshotMutableState
                ? ((SnapshotMutableState) stateDelegate).getValue()
                : null;
        if (delegateValue == null) return new ImageState(null, false);

        if (delegateValue.getClass().getName().contains("Loading")) {
            return new ImageState(null, true);
        }

        Object result = ReflectionUtils.getField(delegateValue, "result");
        Object drawable = ReflectionUtils.getField(result, "drawable");
        Bitmap bmp = drawable instanceof BitmapDrawable
                ? ((BitmapDrawable) drawable).getBitmap()
                : null;
        return new ImageState(bmp, false);
    }

    /**
     * Runs when the batch produces a URL for the first request of a hash. It caches non-empty URLs
     * and notifies every queued listener, even with a null or empty URL. It then removes the
     * pending entry, so a later request with no cached URL starts a new submission.
     */
    private void onPainterLoaded(int hash, List<EventListener2<String>> callbacks, String url) {
        if (url != null && !url.isEmpty()) {
            cache.put(hash, url);
        }
        for (EventListener2<String> cb : callbacks) {
            cb.onEvent(url);
        }
        pendingCallbacks.remove(hash);
    }

    /**
     * Sets contentScale flags and isImage on componentInfo, then routes by painter kind. The
     * listener may be called at once from the cache, later through the batch, or not at all, for
     * example when a URL is set directly as the source or no bitmap is found.
     */
    public void loadPainter(
        ComposeElement componentInfo,
        LayoutNode node,
        Modifier modifier,
        DeferredBatch batch,
        EventListener2<String> listener
    ) {
        Object scaleObj = ReflectionUtils.getField(modifier, "contentScale");
        if (scaleObj != null) {
            String scaleStr = scaleObj.toString();

            // The scale is matched by its string form; scales containing neither "Fit" nor "Crop"
            // set neither flag.
            if (scaleStr.contains("Fit")) {
                componentInfo.fitScale = true;
            } else if (scaleStr.contains("Crop")) {
                componentInfo.cropScale = true;
            }
        }
        Object painterObj = ReflectionUtils.getField(modifier, "painter");
        if (painterObj != null) {
            painterObj = ReflectionUtils.getField(modifier, "painter");
            if (painterObj != null) {
                String className = painterObj.getClass().getName();
                // Painters whose class name contains "coil" or "BitmapPainter", and VectorPainter
                // instances, count as images; any other painter sets isImage to false.
                boolean isImage = className.contains("coil") ||
                    painterObj instanceof VectorPainter ||
                    className.contains("BitmapPainter");
                componentInfo.isImage = isImage;

                if (isImage) {
                    if (painterObj instanceof VectorPainter) {
                        VectorPainter painter = (VectorPainter) painterObj;
                        Density density = node.getDensity();
                        LayoutDirection layoutDir = node.getLayoutDirection();

                        Callable<Bitmap> callable = () -> renderPainterBitmap(density, layoutDir, painter);
                        int hash = painterIdProvider.hashPainter(painter);

                        // A zero hash bypasses both the cache and de-duplication, and the caller's
                        // listener is passed straight to the batch.
                        if (hash == 0) {
                            batch.submit(callable, (ComponentRecord) componentInfo.record, listener);
                            return;
                        }

                        String cachedUrl = this.cache.get(hash);
                        if (cachedUrl != null) {
                            listener.onEvent(cachedUrl);
                            return;
                        }

                        // Check if we're already waiting for this painter
                        List<EventListener2<String>> callbacks = pendingCallbacks.get(hash);
                        // Example: two elements with the same painter hash arrive before rendering
                        // finishes. The first creates the list and submits, the second only
                        // appends its listener, and onPainterLoaded notifies both.
                        boolean isFirstRequest = (callbacks == null);
                        if (isFirstRequest) {
                            callbacks = new ArrayList<>();
                            pendingCallbacks.put(hash, callbacks);
                        }
                        callbacks.add(listener);

                        // Only submit to batch on first request - subsequent calls just add callbacks
                        if (isFirstRequest) {
                            final List<EventListener2<String>> finalCallbacks = callbacks;
                            batch.submit(callable, (ComponentRecord) componentInfo.record, (url) -> onPainterLoaded(hash, finalCallbacks, url));
                        }
                    } else if (className.contains("coil")) {
                        // When a URL is already known, it becomes the source and the method
                        // returns without calling the listener.
                        String url = MediaCache.getInstance().resolveUrl(painterObj);
                        if (!StringUtils.isBlank(url)) {
                            componentInfo.setSource(url);
                            return;
                        }
                        ImageState state = resolveImageState(painterObj);
                        // A still-loading image is checked again after 1000 ms, with 2 attempts
                        // allowed.
                        if (state.loading) {
                            // Retry later while the image is still loading
                            MainThreadExecutor.postDelayed(
                                () -> retryLoad(componentInfo, listener, 2), 1000);
                        } else if (state.bitmap != null) {
                            batch.submit(state.bitmap, (ComponentRecord) componentInfo.record, listener);
                        }
                    } else if (className.contains("BitmapPainter")) {
                        Object bitmapObj = ReflectionUtils.getField(painterObj, "image", "bitmap");
                        if (bitmapObj instanceof Bitmap) {
                            batch.submit((Bitmap) bitmapObj, (ComponentRecord) componentInfo.record, listener);
                        }
                    }
                }
            }
        } else if (modifier.getClass().getSimpleName().equals("ContentPainterElement")) {
            componentInfo.isImage = true;
            String url = MediaCache.getInstance().resolveModifierUrl(modifier);
            if (!StringUtils.isBlank(url)) {
                componentInfo.setSource(url);
            }
        }
    }

    /**
     * Re-reads the painter from the element's current modifier and stops silently if the node,
     * modifier or painter is gone. While still loading, it reschedules after 1000 ms only while
     * attempts - 1 > 0. Starting from 2, this gives checks at about 1 s and 2 s, then no more.
     */
    private void retryLoad(ComposeElement componentInfo, EventListener2<String> callback, int attempts) {
        LayoutNode node = componentInfo.nodeRef.get();
        Modifier modifier = componentInfo.getModifier();
        if (node == null || modifier == null) return;

        Object painterObj = ReflectionUtils.getField(modifier, "painter");
        if (painterObj == null) return;
        ImageState state = resolveImageState(painterObj);
        if (state.loading) {
            if (attempts - 1 > 0) {
                MainThreadExecutor.postDelayed(
                    () -> retryLoad(componentInfo, callback, attempts - 1), 1000);
            }
        } else if (state.bitmap != null) {
            ComponentRecord rec = (ComponentRecord) componentInfo.record;
            // A new DeferredBatch backed by MediaCache is built here, because the caller's batch
            // is not passed to retries.
            DeferredBatch dp = new DeferredBatch(MediaCache.getInstance(), null);
            dp.submit(state.bitmap, rec, (url) -> ImageLoadHandler.notifyImageLoaded(callback, node, url));
        }
    }

    /**
     * Blank URLs are dropped without calling the listener. Otherwise the listener gets the URL,
     * and Analytics records it as the "src" attribute of the node-hash key plus " 0", then reveals
     * that element.
     */
    private static void notifyImageLoaded(EventListener2<String> callback, LayoutNode node, String url) {
        if (!StringUtils.isBlank(url)) {
            callback.onEvent(url);
            String key = Analytics.eventKey(node.hashCode()) + " 0";
            Analytics.setAttribute(key, "src", url);
            Analytics.revealElement(key);
        }
    }

    /**
     * Result of resolveImageState: a bitmap once loaded, or the loading flag; both are empty when
     * the state cannot be read.
     */
    private static final class ImageState {
        private final Bitmap bitmap;
        private final boolean loading;

        private ImageState(Bitmap bitmap, boolean loading) {
            this.bitmap = bitmap;
            this.loading = loading;
        }
    }
}
