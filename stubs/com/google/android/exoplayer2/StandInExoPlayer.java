// Stand-in for ExoPlayer 2's player (com.google.android.exoplayer2, not served on Maven Central),
// which ExoPlayer.Builder builds. It decodes and shows nothing; it "plays" an HLS playlist by
// fetching its bytes: the master playlist, the variant the track selector picks (its RESOLUTION is
// reported as the video size), then each segment in turn. Playback starts (READY) once the first
// segment is in and moves on with the main looper's clock; when it catches up with what was fetched
// the player is BUFFERING (a stall) until the next segment is in, and it ENDS after the last one.
// A failed fetch is a source error (onPlayerError, then IDLE). Callbacks run on the main looper.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

final class StandInExoPlayer implements ExoPlayer {
    private static final long TICK_MS = 20;

    private final DefaultBandwidthMeter bandwidthMeter;
    private final DefaultTrackSelector trackSelector;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Player.Listener> listeners = new CopyOnWriteArrayList<>();
    private final List<AnalyticsListener> analyticsListeners = new CopyOnWriteArrayList<>();
    private final Runnable tick = this::tick;

    private MediaItem mediaItem;
    private boolean playWhenReady;
    private int state = STATE_IDLE;
    private Thread loader;
    private volatile boolean stopped;
    private long positionMs;
    private long bufferedMs;
    private boolean loadedAll;

    StandInExoPlayer(DefaultBandwidthMeter bandwidthMeter, DefaultTrackSelector trackSelector) {
        this.bandwidthMeter = bandwidthMeter;
        this.trackSelector = trackSelector;
    }

    @Override public void addListener(Player.Listener listener) { listeners.add(listener); }
    @Override public void removeListener(Player.Listener listener) { listeners.remove(listener); }
    @Override public void addAnalyticsListener(AnalyticsListener listener) { analyticsListeners.add(listener); }
    @Override public void removeAnalyticsListener(AnalyticsListener listener) { analyticsListeners.remove(listener); }
    @Override public void setMediaItem(MediaItem mediaItem) { this.mediaItem = mediaItem; }
    @Override public void setPlayWhenReady(boolean playWhenReady) { this.playWhenReady = playWhenReady; }
    @Override public int getPlaybackState() { return state; }
    @Override public boolean isPlaying() { return playWhenReady && state == STATE_READY; }
    @Override public long getCurrentPosition() { return positionMs; }

    @Override
    public void prepare() {
        if (mediaItem == null || state != STATE_IDLE) return;
        stopped = false;
        positionMs = 0;
        bufferedMs = 0;
        loadedAll = false;
        setState(STATE_BUFFERING);
        String uri = mediaItem.uri;
        loader = new Thread(() -> load(uri), "stand-in-exoplayer-loader");
        loader.setDaemon(true);
        loader.start();
        handler.postDelayed(tick, TICK_MS);
    }

    @Override
    public void stop() {
        halt();
        setState(STATE_IDLE);
    }

    @Override
    public void release() {
        halt();
        state = STATE_IDLE;
        listeners.clear();
        analyticsListeners.clear();
    }

    private void halt() {
        stopped = true;
        handler.removeCallbacksAndMessages(null);
        if (loader != null) loader.interrupt();
    }

    /** Loader thread: the playlists, then the segments one after the other. */
    private void load(String uri) {
        try {
            String playlist = new String(fetch(uri), StandardCharsets.UTF_8);
            if (playlist.contains("#EXT-X-STREAM-INF")) {
                List<int[]> variants = new ArrayList<>();
                List<String> uris = new ArrayList<>();
                String[] lines = playlist.split("\n");
                for (int i = 0; i < lines.length - 1; i++) {
                    if (!lines[i].startsWith("#EXT-X-STREAM-INF:")) continue;
                    int bandwidth = Integer.parseInt(attribute(lines[i], "BANDWIDTH", "0"));
                    String[] size = attribute(lines[i], "RESOLUTION", "0x0").split("x");
                    variants.add(new int[] {Integer.parseInt(size[0]), Integer.parseInt(size[1]), bandwidth});
                    uris.add(resolve(uri, lines[i + 1].trim()));
                }
                int chosen = trackSelector.select(variants, bandwidthMeter.getBitrateEstimate());
                int[] variant = variants.get(chosen);
                uri = uris.get(chosen);
                playlist = new String(fetch(uri), StandardCharsets.UTF_8);
                post(() -> {
                    AnalyticsListener.EventTime now = new AnalyticsListener.EventTime(SystemClock.elapsedRealtime());
                    for (AnalyticsListener l : analyticsListeners) l.onVideoSizeChanged(now, variant[0], variant[1], 0, 1f);
                });
            }
            String[] lines = playlist.split("\n");
            for (int i = 0; i < lines.length - 1 && !stopped; i++) {
                if (!lines[i].startsWith("#EXTINF:")) continue;
                long durationMs = (long) (Double.parseDouble(lines[i].substring(8).split(",")[0]) * 1000);
                fetch(resolve(uri, lines[i + 1].trim()));
                post(() -> bufferedMs += durationMs);
            }
            post(() -> loadedAll = true);
        } catch (IOException e) {
            if (stopped) return;
            ExoPlaybackException error = ExoPlaybackException.createForSource(e,
                    e.getMessage() != null && e.getMessage().startsWith("HTTP ")
                            ? PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS : PlaybackException.ERROR_CODE_IO_UNSPECIFIED);
            post(() -> {
                AnalyticsListener.EventTime now = new AnalyticsListener.EventTime(SystemClock.elapsedRealtime());
                for (AnalyticsListener l : analyticsListeners) l.onPlayerError(now, error);
                halt();
                setState(STATE_IDLE);
            });
        }
    }

    /** Main looper: playback moves on while READY; it stalls on what was not fetched yet. */
    private void tick() {
        if (stopped) return;
        if (state == STATE_READY && playWhenReady) positionMs = Math.min(positionMs + TICK_MS, bufferedMs);
        if (state == STATE_BUFFERING && bufferedMs > positionMs) {
            setState(STATE_READY);
        } else if (state == STATE_READY && positionMs >= bufferedMs) {
            setState(loadedAll ? STATE_ENDED : STATE_BUFFERING);
            if (loadedAll) return;
        }
        handler.postDelayed(tick, TICK_MS);
    }

    private void setState(int newState) {
        if (state == newState) return;
        state = newState;
        for (Player.Listener l : listeners) l.onPlaybackStateChanged(newState);
    }

    private void post(Runnable r) {
        handler.post(() -> {
            if (!stopped) r.run();
        });
    }

    private byte[] fetch(String uri) throws IOException {
        long start = System.nanoTime();
        HttpURLConnection connection = (HttpURLConnection) new URL(uri).openConnection();
        try {
            int status = connection.getResponseCode();
            if (status >= 400) throw new IOException("HTTP " + status + " for " + uri);
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                in.transferTo(body);
            }
            bandwidthMeter.onTransfer(body.size(), System.nanoTime() - start);
            return body.toByteArray();
        } finally {
            connection.disconnect();
        }
    }

    private static String attribute(String line, String name, String fallback) {
        for (String part : line.substring(line.indexOf(':') + 1).split(",")) {
            if (part.startsWith(name + "=")) return part.substring(name.length() + 1).replace("\"", "");
        }
        return fallback;
    }

    private static String resolve(String base, String reference) {
        return java.net.URI.create(base).resolve(reference).toString();
    }
}
