/*
 * Supplies a NativeThreadFactoryPooled straight from
 * SDKModuleCommon.providesNativeThreadFactoryPooled, which takes no inputs.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import com.dranenor.speedtest.sdk.internal.NativeThreadFactoryPooled;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesNativeThreadFactoryPooledFactory implements Provider<NativeThreadFactoryPooled> {
    private final SDKModuleCommon module;

    public SDKModuleCommon_ProvidesNativeThreadFactoryPooledFactory(SDKModuleCommon module) {
        this.module = module;
    }

    @Override
    public NativeThreadFactoryPooled get() {
        // Each call invokes the module method again; this class holds no instance of its own.
        return providesNativeThreadFactoryPooled(module);
    }

    public static SDKModuleCommon_ProvidesNativeThreadFactoryPooledFactory create(SDKModuleCommon module) {
        return new SDKModuleCommon_ProvidesNativeThreadFactoryPooledFactory(module);
    }

    public static NativeThreadFactoryPooled providesNativeThreadFactoryPooled(SDKModuleCommon module) {
        // A null from the module method triggers a NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.providesNativeThreadFactoryPooled());
    }
}
