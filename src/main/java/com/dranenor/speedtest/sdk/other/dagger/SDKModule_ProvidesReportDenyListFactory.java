/*
 * Supplies a DenyList by calling SDKModule.providesReportDenyList on each get() call, keeping
 * nothing between calls.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import com.dranenor.speedtestengine.reporting.DenyList;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SDKModule_ProvidesReportDenyListFactory implements Provider {
   private final SDKModule module;

   public SDKModule_ProvidesReportDenyListFactory(SDKModule module) {
      this.module = module;
   }

   @Override
   public DenyList get() {
      return providesReportDenyList(this.module);
   }

   public static SDKModule_ProvidesReportDenyListFactory create(SDKModule module) {
      return new SDKModule_ProvidesReportDenyListFactory(module);
   }

   public static DenyList providesReportDenyList(SDKModule module) {
      // Throws a NullPointerException if the module returns null instead of a DenyList.
      return (DenyList)Preconditions.checkNotNullFromProvides(module.providesReportDenyList());
   }
}
