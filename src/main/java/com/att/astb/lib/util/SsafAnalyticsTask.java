/*
 * Runs one analytics send: run() builds an SsafAnalyticsRequest that points back at this task and
 * hands it to a fresh HttpEngine. On success it copies any azure_ssaf_stack cookie into the
 * SSAFMetricsProvider singleton, where later requests' applyHeaders pick it up. Failures are only
 * logged.
 */
package com.att.astb.lib.util;

import com.att.astb.lib.ssaf.SSAFMetricsProvider;
import com.att.halox.common.base.HaloXCommonCore;
import com.dalvarel.YesHttp.core.YesHttpError;
import com.dalvarel.YesHttp.core.ErrorListener;
import com.dalvarel.YesHttp.core.TextResponseHandler;
import com.dalvarel.YesHttp.core.HttpEngine;

import java.net.CookieManager;
import java.net.HttpCookie;
import java.util.List;

class SsafAnalyticsTask implements Runnable {

    final String url;
    final String payload;
    // This task's own store, filled from its response headers; the process-wide default cookie
    // handler is left as it is.
    final CookieManager cookieManager = new CookieManager();

    SsafAnalyticsTask( String url, String payload ){
        this.url = url;
        this.payload = payload;
    }

    @Override
    public void run() {

        SsafAnalyticsRequest request = new SsafAnalyticsRequest(
                this,
                url,
                new TextResponseHandler() {

                    @Override
                    public void responseMe(String response) {
                        // The store holds only what this request's applyExtras put into it, so the
                        // stack value is found only if that ran before this handler.
                        List < HttpCookie > aCookieList = cookieManager.getCookieStore().getCookies();

                        for( HttpCookie aCookie : aCookieList ) {
                            // If several cookies share this name, the last one in the list is the
                            // value SSAFMetricsProvider keeps.
                            if( aCookie.getName().equals("azure_ssaf_stack")) {
                                SSAFMetricsProvider.getInstance().setSSAFStack( aCookie.getValue() );
                            }
                        }

                        LogUtil.LogMe("SSAF - sendSSAFAnalyticsRequest Success.");
                    }
                },
                new ErrorListener() {

                    @Override
                    public void onError(YesHttpError error) {
                        LogUtil.LogMe("SSAF - sendSSAFAnalyticsRequest Failed - " + error.getMessage());
                    }
                },
                HaloXCommonCore.yeslog,
                (short) 2
        );

        HttpEngine.create().handle(request);
    }
}
