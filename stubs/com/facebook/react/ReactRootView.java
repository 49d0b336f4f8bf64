// Stand-in for React Native's ReactRootView (React Native is not served here and needs a JS engine):
// the view JavaScript would render into; here it stays empty.
package com.facebook.react;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

public class ReactRootView extends FrameLayout {
  private String jsModuleName;
  private Bundle appProperties;

  public ReactRootView(Context context) {
    super(context);
    setId(View.generateViewId());
  }

  public void startReactApplication(ReactInstanceManager reactInstanceManager, String moduleName, Bundle initialProperties) {
    jsModuleName = moduleName;
    appProperties = initialProperties;
    reactInstanceManager.attachRootView(this);
    reactInstanceManager.createReactContextInBackground();
  }

  public String getJSModuleName() {
    return jsModuleName;
  }

  public Bundle getAppProperties() {
    return appProperties;
  }
}
