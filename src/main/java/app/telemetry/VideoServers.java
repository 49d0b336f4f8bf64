/*
 * Fixed catalogue of video test endpoints and playback renditions, built once in the static
 * initializer as Kotlin lists. Callers read the two public lists, and nothing here changes them
 * after class initialization.
 */
package app.telemetry;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class VideoServers {
    /**
     * Raw List, assigned once in the static initializer.
     */
    public static final List VIDEO_SERVERS;
    public static final List VIDEO_PROFILES;

    static {
        CollectionsKt.listOf(
                new AssetUrl(
                        "speedtest-video-cloudflare-debug",
                        "Acme Video Cloudflare Debug",
                        "https://videoqoe.media-check.example/20210329/portrait-debug"
                )
        );

        // Three AssetUrl entries in fixed order; each takes an id, a display name and a base URL.
        VIDEO_SERVERS = CollectionsKt.listOf(
                new AssetUrl(
                        "speedtest-video-cloudflare",
                        "Acme Video Cloudflare",
                        "https://videoqoe.media-check.example/20230101/portrait"
                ),
                new AssetUrl(
                        "speedtest-video-fastly", "Acme Video Fastly",
                        "https://videoqoe-fastly.media-check.example/20230101/portrait"
                ),
                new AssetUrl(
                        "speedtest-video-akamai", "Acme Video Akamai",
                        "https://videoqoe-akamai.media-check.example/20230101/portrait"
                )
        );

        // Seven Rendition entries from 240p to 2160p. Each takes an id, a label, a second id, a
        // Resolution, an integer and an empty list, and both Resolution values and the integer
        // rise at each step. Only the last entry's label differs from its id, reading 4K.
        VIDEO_PROFILES = CollectionsKt.listOf(
                new Rendition(
                        "240p", "240p", "240p",
                        new Resolution(240, 426), 600000, CollectionsKt.emptyList()
                ),
                new Rendition(
                        "360p", "360p", "360p",
                        new Resolution(360, 640), 1000000, CollectionsKt.emptyList()
                ),
                new Rendition(
                        "480p", "480p", "480p",
                        new Resolution(480, 842), 2500000, CollectionsKt.emptyList()
                ),
                new Rendition(
                        "720p", "720p", "720p",
                        new Resolution(720, 1280), 5000000, CollectionsKt.emptyList()
                ),
                new Rendition(
                        "1080p", "1080p", "1080p",
                        new Resolution(1080, 1920), 8000000, CollectionsKt.emptyList()
                ),
                new Rendition(
                        "1440p", "1440p", "1440p",
                        new Resolution(1440, 2560), 16000000, CollectionsKt.emptyList()
                ),
                new Rendition(
                "" +
                        "2160p", "4K", "2160p",
                        new Resolution(2160, 3840), 35000000, CollectionsKt.emptyList()
                )
        );
    }
}
