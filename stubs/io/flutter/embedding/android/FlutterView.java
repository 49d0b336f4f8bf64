// Stand-in for Flutter's FlutterView (Flutter is not served here): a view showing a Flutter
// engine's frames; only the engine it is attached to is kept.
package io.flutter.embedding.android;

import android.content.Context;
import android.widget.FrameLayout;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterView extends FrameLayout {
    private FlutterEngine engine;

    public FlutterView(Context context) {
        super(context);
    }

    public void attachToFlutterEngine(FlutterEngine engine) {
        this.engine = engine;
    }

    public FlutterEngine getAttachedFlutterEngine() {
        return engine;
    }
}
