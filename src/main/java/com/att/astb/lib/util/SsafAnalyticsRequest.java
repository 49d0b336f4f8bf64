/*
 * Defines the HTTP request that an SsafAnalyticsTask sends, with the task's payload as a JSON body
 * and headers built from SSAFMetricsProvider. Response extras go into the task's own
 * CookieManager, so the task can read the azure_ssaf_stack cookie back after a success.
 */
package com.att.astb.lib.util;

import com.dalvarel.YesHttp.core.YesLog;
import android.text.TextUtils;

import com.att.astb.lib.ssaf.SSAFMetricsProvider;
import com.dalvarel.YesHttp.core.JsonRequest;
import com.dalvarel.YesHttp.core.ErrorListener;
import com.dalvarel.YesHttp.core.ResponseListener;

import java.io.IOException;
import java.net.URI;
import java.util.Map;

class SsafAnalyticsRequest extends JsonRequest {

    final SsafAnalyticsTask task;

    SsafAnalyticsRequest( SsafAnalyticsTask task, String url, ResponseListener responseListener, ErrorListener errorListener,
                          com.dalvarel.YesHttp.core.YesLog.Logger logger, short noOfRetry ) {
        super( url, responseListener, errorListener, logger, noOfRetry );
        this.task = task;
    }

    @Override
    public int getTimeout() {
        // 3 * 1000 = 3000, the same value getReadTimeout returns.
        return 3 * 1000;
    }

    @Override
    public void applyHeaders(Map hashMap ) {

        hashMap.put( "Content-Type", "application/json" );

        // Add User Agent
        if(!TextUtils.isEmpty(DeviceMetadata.getUserAgent())){
            // Sent only when a device user agent exists; the app version follows after a space,
            // and the appended value is joined with no separator.
            hashMap.put("User-Agent", DeviceMetadata.getUserAgent() + " " + SSAFMetricsProvider.getInstance().getAppVersion() + SSAFMetricsProvider.getInstance().appendUserAgentValue());
        }

        // add custom header if present..
        if( !TextUtils.isEmpty( SSAFMetricsProvider.getInstance().getSSAFStack() ) ){
            hashMap.put( "azure_ssaf_stack", SSAFMetricsProvider.getInstance().getSSAFStack() );
            hashMap.put( "Cookie", SSAFMetricsProvider.getInstance().addAzureSSAFStackCookie() );
        }
    }

    @Override
    public void applyExtras(Map extras) {
        try {
            // The store is keyed by this request's URL; on IOException nothing is stored, so the
            // task's success handler finds no stack cookie.
            task.cookieManager.put(URI.create(getUrl()), extras);
        } catch (IOException ignored) {
        }
    }

    @Override
    public int getReadTimeout() {
        return 3 * 1000;
    }

    @Override
    public String getPayload() {
        return task.payload;
    }
}
