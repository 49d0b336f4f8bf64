package com.att.halox.common.X509CertUtils;

import android.app.Activity;

import com.att.halox.common.utils.LogUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

/**
 * Posts a certificate sign-in form with the client certificate of the chosen key chain alias
 * (X509Impl) and hands the server's answer to the callback.
 */
public class WebServiceTask {
    private static final String TAG = WebServiceTask.class.getSimpleName();

    /** The certificate sign-in a task performs. */
    public enum AUTH_TYPE {
        CERT_PASSWORD, CERT_EAP_PASSWORD, CERT_OAUTH
    }

    /** Told when the certificate could not be had or used. */
    public interface ExceptionHandler {
        void onFailure(Exception e);
    }

    private final String url;
    private final String alias;
    private final String postData;
    private final Activity activity;
    private final WebResponseCallBack callBack;
    private final AUTH_TYPE authType;
    private final String userAgent;
    private final String postDataToPrint;

    public WebServiceTask(String url, String alias, String postData, Activity activity, WebResponseCallBack callBack,
                          AUTH_TYPE authType, String userAgent, String postDataToPrint) {
        this.url = url;
        this.alias = alias;
        this.postData = postData;
        this.activity = activity;
        this.callBack = callBack;
        this.authType = authType;
        this.userAgent = userAgent;
        this.postDataToPrint = postDataToPrint;
    }

    public void doCertOAuthLogin(Map headers) {
        try {
            LogUtils.d(TAG, authType + " to " + url + " with " + postDataToPrint);
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            if (connection instanceof HttpsURLConnection) {
                X509Impl.setForConnection((HttpsURLConnection) connection, activity, alias, callBack::onFailure);
            }
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            if (userAgent != null) {
                connection.setRequestProperty("User-Agent", userAgent);
            }
            if (headers != null) {
                for (Object key : headers.keySet()) {
                    connection.setRequestProperty(String.valueOf(key), String.valueOf(headers.get(key)));
                }
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(postData == null ? new byte[0] : postData.getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
                in.close();
            }
            String response = body.toString("UTF-8");
            if (code < 400) {
                callBack.onSuccess(response);
            } else {
                callBack.onFailure(response);
            }
        } catch (Exception e) {
            callBack.onFailure(e);
        }
    }
}
