// Stand-in for the facade of the API-guard SDK (com/talradex). The SDK's own engine hides its
// strings behind decoders fed empty tables and stays out of the build; this plain stand-in lets the
// app's code run: it reads the config resource it is given and reports the outcome to the callback.
// The header it adds, SIGNATURE_HEADER, is this stand-in's own (not the SDK's): a plain SHA-256
// digest of the request it is given (method, URL and body), Base64-encoded.
package com.talradex;

import android.app.Application;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class APIGuard {

    public static final String ANY_URL = "*";

    /** This stand-in's own request-signature header. */
    public static final String SIGNATURE_HEADER = "X-Guard-Stand-In-Signature";

    private static final APIGuard sharedInstance = new APIGuard();

    private String environment;

    public interface Callback {
        void checkCertificates(List<Certificate> certificates, String hostname);

        void log(String message);
    }

    public interface InitializationCallback extends Callback {
        void onInitializationSuccess();

        void onInitializationFailure(String error);
    }

    public static APIGuard getSharedInstance() {
        return sharedInstance;
    }

    public void initialize(Application application, Callback callback, int configResource, String environment) {
        try (InputStream config = application.getResources().openRawResource(configResource)) {
            config.read();
            this.environment = environment;
        } catch (Exception e) {
            callback.log("config " + configResource + " unreadable: " + e);
            if (callback instanceof InitializationCallback) {
                ((InitializationCallback) callback).onInitializationFailure(String.valueOf(e.getMessage()));
            }
            return;
        }
        callback.log("initialized for " + environment);
        if (callback instanceof InitializationCallback) {
            ((InitializationCallback) callback).onInitializationSuccess();
        }
    }

    public Map<String, String> generateHeaders(String url, String method, Map<String, List<String>> headers, byte[] body) {
        if (environment == null) {
            throw new IllegalStateException("APIGuard is not initialized");
        }
        Map<String, String> signed = new HashMap<>();
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update((method + " " + url + "\n").getBytes(StandardCharsets.UTF_8));
            if (body != null) {
                digest.update(body);
            }
            signed.put(SIGNATURE_HEADER, Base64.getEncoder().encodeToString(digest.digest()));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return signed;
    }

    public Map<String, String> getRequestHeaders(String url, byte[] body) {
        return generateHeaders(url, "POST", new HashMap<>(), body);
    }

    public void parseResponseHeaders(Map<String, String> headers) {
    }
}
