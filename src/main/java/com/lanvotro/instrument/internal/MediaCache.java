package com.lanvotro.instrument.internal;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Images of captured pages: which have been uploaded already (by content key), whether an image may
 * be uploaded now (size limit, sampling, cellular), and the image and font caches a Flutter app
 * provides.
 */
public final class MediaCache implements NetworkListener {
    private static final MediaCache instance = new MediaCache();
    private static volatile int pngSizeLimitKb = 100;
    private static volatile int samplingPercent = 100;
    private static volatile boolean uploadOnCellular = true;
    private final Set<String> uploaded = ConcurrentHashMap.newKeySet();
    private final JSONObject imageCache = new JSONObject();
    private final JSONObject fontCache = new JSONObject();
    private volatile boolean enabled = true;

    public static MediaCache getInstance() {
        return instance;
    }

    public static void setPngSizeLimitKb(int limit) {
        pngSizeLimitKb = limit;
    }

    public static void setSamplingPercent(int percent) {
        samplingPercent = percent;
    }

    public static void setUploadOnCellular(boolean value) {
        uploadOnCellular = value;
    }

    public static boolean isImageDrawable(Drawable drawable) {
        return drawable instanceof BitmapDrawable || drawable instanceof VectorDrawable;
    }

    /** The img block: {"enabled": bool}. */
    public void configure(JSONObject config) {
        if (config != null) {
            enabled = config.optBoolean("enabled", true);
        }
    }

    @Override
    public String getNetworkState() {
        Context context = SdkCore.getInstance().getContext();
        return context == null ? "UNKNOWN" : NetworkStateReader.getNetworkType(context);
    }

    /** Whether an image of this many bytes may be uploaded now. */
    boolean mayUpload(int bytes) {
        return enabled && bytes <= pngSizeLimitKb * 1024 && StringUtils.randomFloat() < samplingPercent
                && (uploadOnCellular || !"CELLULAR".equals(getNetworkState()));
    }

    boolean isUploaded(String key) {
        return uploaded.contains(key);
    }

    void markUploaded(String key) {
        uploaded.add(key);
    }

    /** The URL an image painter loads, when it is a remote image (its request's data). */
    public String resolveUrl(Object painter) {
        Object data = ReflectionUtils.getField(painter, "request", "data");
        return data != null && String.valueOf(data).startsWith("http") ? String.valueOf(data) : null;
    }

    /** The URL loaded by the painter of an image modifier. */
    public String resolveModifierUrl(Object modifier) {
        Object painter = ReflectionUtils.getField(modifier, "painter");
        return painter != null ? resolveUrl(painter) : null;
    }

    public void cacheImage(String entry) {
        put(imageCache, entry);
    }

    public void cacheFont(String entry) {
        put(fontCache, entry);
    }

    public JSONObject getImageCache() {
        return imageCache;
    }

    public JSONObject getFontCache() {
        return fontCache;
    }

    private static void put(JSONObject cache, String entry) {
        try {
            JSONObject values = new JSONObject(entry);
            for (java.util.Iterator<String> it = values.keys(); it.hasNext(); ) {
                String key = it.next();
                cache.put(key, values.get(key));
            }
        } catch (JSONException ignored) {
        }
    }
}
