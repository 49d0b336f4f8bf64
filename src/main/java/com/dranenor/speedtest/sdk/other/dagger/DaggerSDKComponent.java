/*
 * Assembles an SDKComponent from two required modules through a fluent builder: each setter
 * rejects null at once, and build() refuses to continue until both modules are set, then passes
 * both to SDKComponentImpl.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import dagger.internal.Preconditions;

public final class DaggerSDKComponent {
    private DaggerSDKComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private SDKModuleCommon sDKModuleCommon;
        private SDKModule sDKModule;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming the missing module class if either setter was never
         * called; the setters may be called in any order, and a later call replaces the earlier
         * module.
         */
        public SDKComponent build() {
            Preconditions.checkBuilderRequirement(this.sDKModuleCommon, SDKModuleCommon.class);
            Preconditions.checkBuilderRequirement(this.sDKModule, SDKModule.class);
            return new SDKComponentImpl(this.sDKModuleCommon, this.sDKModule);
        }

        public Builder sDKModule(SDKModule sDKModule) {
            this.sDKModule = Preconditions.checkNotNull(sDKModule);
            return this;
        }

        public Builder sDKModuleCommon(SDKModuleCommon sDKModuleCommon) {
            this.sDKModuleCommon = Preconditions.checkNotNull(sDKModuleCommon);
            return this;
        }
    }
}
