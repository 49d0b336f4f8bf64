// Stand-in for the WebTrends analytics SDK (not served on Maven Central): the set-up call the
// screens make on start. It collects and sends nothing.
package com.webtrends.mobile.analytics;

import android.content.Context;

public final class WebtrendsConfigurator {

    private WebtrendsConfigurator() {
    }

    public static void ConfigureDC(Context context) {
    }
}
