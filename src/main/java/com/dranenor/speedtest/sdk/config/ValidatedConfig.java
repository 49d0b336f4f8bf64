/*
 * Exposes the outcome of checking a Config: the configuration itself plus carrier, country,
 * provider, ISP, connection type and server-selection details. The static validate call starts the
 * check and hands its outcome to a ConfigHandler rather than returning it. Instances seen from
 * Java are CppProxy objects whose getters each forward nativeRef to a matching native method.
 */
package com.dranenor.speedtest.sdk.config;

import com.dranenor.speedtest.sdk.result.ConnectionType;
import com.dranenor.speedtest.sdk.result.ServerSelection;
import com.snapchat.djinni.NativeObjectManager;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Read-only from Java: it declares getters but no setters.
 */
public abstract class ValidatedConfig {
    public abstract Config getConfiguration();

    public abstract String getCarrierMcc();

    public abstract String getCarrierMnc();

    public abstract String getCarrierName();

    public abstract String getCarrierNameRaw();

    public abstract String getISOCountryCode();

    public abstract String getMccmncSource();

    public abstract String getProviderDisplayName();

    /**
     * Returns void, so the validated result can reach the caller only through the handler
     * argument.
     */
    public static native void validate(Config config, ConfigHandler handler);

    public abstract ConnectionType getConnectionType();

    public abstract ArrayList<ServerSelection> getServerSelectionDetails();

    public abstract String getISPName();

    /**
     * Holds just the native pointer. Every getter reads from the native object on each call, so
     * repeated calls never use a cached Java value.
     */
    public static final class CppProxy extends ValidatedConfig {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // A zero pointer is refused before registration with NativeObjectManager, which
            // releases the native object through nativeDestroy once the proxy is unreachable.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);

        public Config getConfiguration() {
            return native_getConfiguration(nativeRef);
        }

        private native Config native_getConfiguration(long _nativeRef);

        public String getCarrierMcc() {
            return native_getCarrierMcc(nativeRef);
        }

        private native String native_getCarrierMcc(long _nativeRef);

        public String getCarrierMnc() {
            return native_getCarrierMnc(nativeRef);
        }

        private native String native_getCarrierMnc(long _nativeRef);

        public String getCarrierName() {
            return native_getCarrierName(nativeRef);
        }

        private native String native_getCarrierName(long _nativeRef);

        public String getCarrierNameRaw() {
            return native_getCarrierNameRaw(nativeRef);
        }

        private native String native_getCarrierNameRaw(long _nativeRef);

        public String getISOCountryCode() {
            return native_getISOCountryCode(nativeRef);
        }

        private native String native_getISOCountryCode(long _nativeRef);

        public String getMccmncSource() {
            return native_getMccmncSource(nativeRef);
        }

        private native String native_getMccmncSource(long _nativeRef);

        public String getProviderDisplayName() {
            return native_getProviderDisplayName(nativeRef);
        }

        private native String native_getProviderDisplayName(long _nativeRef);

        public ConnectionType getConnectionType() {
            return native_getConnectionType(nativeRef);
        }

        private native ConnectionType native_getConnectionType(long _nativeRef);

        public ArrayList<ServerSelection> getServerSelectionDetails() {
            return native_getServerSelectionDetails(nativeRef);
        }

        private native ArrayList<ServerSelection> native_getServerSelectionDetails(long _nativeRef);

        public String getISPName() {
            return native_getISPName(nativeRef);
        }

        private native String native_getISPName(long _nativeRef);
    }
}
