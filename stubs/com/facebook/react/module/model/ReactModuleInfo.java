// Stand-in for React Native's ReactModuleInfo (React Native is not served here).
package com.facebook.react.module.model;

/** What a package tells about one of its modules: its name and flags. */
public class ReactModuleInfo {
  private final String name;

  public ReactModuleInfo(String name, String className, boolean canOverrideExistingModule,
      boolean needsEagerInit, boolean hasConstants, boolean isCxxModule, boolean isTurboModule) {
    this.name = name;
  }

  public String name() {
    return name;
  }
}
