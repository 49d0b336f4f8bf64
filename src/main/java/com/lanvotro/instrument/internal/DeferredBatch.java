package com.lanvotro.instrument.internal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.util.concurrent.Callable;

/**
 * The images of one capture. Each is drawn to a PNG, named by a hash of its content, uploaded to
 * the collector once per session, and its key handed to the element that shows it. When finish()
 * has been called and every image is handled, the batch's completion runs.
 */
public final class DeferredBatch {
    private final NetworkListener network;
    private final Runnable onDone;
    private int pending;
    private boolean finished;
    private boolean done;

    public DeferredBatch(NetworkListener network, Runnable onDone) {
        this.network = network;
        this.onDone = onDone;
    }

    /** A background drawable of a view; the current key is kept when the image is unchanged. */
    public void submit(TrackedElement element, Drawable drawable, String currentKey, EventListener2 listener) {
        submit(() -> toBitmap(drawable), element, (EventListener2<String>) listener);
    }

    public void submit(Bitmap bitmap, TrackedElement element, EventListener2<String> listener) {
        submit(() -> bitmap, element, listener);
    }

    public void submit(Callable<Bitmap> source, TrackedElement element, EventListener2<String> listener) {
        synchronized (this) {
            pending++;
        }
        byte[] png = null;
        try {
            Bitmap bitmap = source.call();
            if (bitmap != null && !bitmap.isRecycled()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                png = out.toByteArray();
            }
        } catch (Throwable ignored) {
        }
        final byte[] image = png;
        MainThreadExecutor.postBackground(() -> {
            try {
                if (image != null) {
                    upload(image, listener);
                }
            } finally {
                taskDone();
            }
        });
    }

    public void finish() {
        synchronized (this) {
            finished = true;
        }
        complete();
    }

    private void taskDone() {
        synchronized (this) {
            pending--;
        }
        complete();
    }

    private void complete() {
        synchronized (this) {
            if (!finished || pending > 0 || done) {
                return;
            }
            done = true;
        }
        if (onDone != null) {
            onDone.run();
        }
    }

    @SuppressWarnings("unchecked")
    private void upload(byte[] png, EventListener2 listener) {
        String key = "img-" + sha256(png);
        MediaCache media = MediaCache.getInstance();
        if (!media.isUploaded(key)) {
            if (!media.mayUpload(png.length)) {
                return;
            }
            RemoteConfig config = SdkCore.getInstance().getResult();
            String url = config != null ? config.getReportUrl() : null;
            if (StringUtils.isBlank(url)) {
                return;
            }
            media.markUploaded(key);
            new HttpRequest(url + "?T=I&k=" + key + "&n=" + network.getNetworkState(), null)
                    .setMethod("POST").setBody(png).execute();
        }
        if (listener != null) {
            listener.onEvent(key);
        }
    }

    private static Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = Math.max(1, drawable.getBounds().width() > 0 ? drawable.getBounds().width() : drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getBounds().height() > 0 ? drawable.getBounds().height() : drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.draw(canvas);
        return bitmap;
    }

    private static String sha256(byte[] data) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(data);
            StringBuilder hex = new StringBuilder();
            for (int i = 0; i < 12; i++) {
                hex.append(String.format("%02x", digest[i]));
            }
            return hex.toString();
        } catch (Exception e) {
            return Integer.toHexString(java.util.Arrays.hashCode(data));
        }
    }
}
