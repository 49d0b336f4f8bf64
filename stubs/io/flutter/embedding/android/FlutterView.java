// Stand-in for Flutter's FlutterView (Flutter is not served here): a view showing a Flutter
// engine's frames; no engine is attached to it here.
package io.flutter.embedding.android;

import android.content.Context;
import android.widget.FrameLayout;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterView extends FrameLayout {
    public FlutterView(Context context) {
        super(context);
    }

    public FlutterEngine getAttachedFlutterEngine() {
        return null;
    }
}
