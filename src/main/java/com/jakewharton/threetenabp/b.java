/*
 * Zone-rules initializer that reads time-zone data from an Android asset file and registers it
 * with ZoneRulesProvider.
 */
package com.jakewharton.threetenabp;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import org.threeten.bp.zone.TzdbZoneRulesProvider;
import org.threeten.bp.zone.ZoneRulesInitializer;
import org.threeten.bp.zone.ZoneRulesProvider;

final class b extends ZoneRulesInitializer {
    private final Context a;
    private final String b;

    b(Context context, String assetPath) {
        this.a = context;
        this.b = assetPath;
    }

    /**
     * Opens the asset at the stored path and parses it. The stream is closed in finally whether or
     * not parsing succeeds. A missing or unreadable asset becomes an IllegalStateException naming
     * the path. Registration happens only after a successful parse.
     */
    @Override protected void initializeProviders() {
        InputStream is = null;
        TzdbZoneRulesProvider provider;
        try {
            is = a.getAssets().open(b);
            provider = new TzdbZoneRulesProvider(is);
        } catch (IOException e) {
            throw new IllegalStateException(b + " missing from assets", e);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ignored) {
                }
            }
        }
        ZoneRulesProvider.registerProvider(provider);
    }
}
