// Stand-in for React Native's ReactModuleInfoProvider (React Native is not served here).
package com.facebook.react.module.model;

import java.util.Map;

/** Lists a package's modules by name. */
public interface ReactModuleInfoProvider {
  Map<String, ReactModuleInfo> getReactModuleInfos();
}
