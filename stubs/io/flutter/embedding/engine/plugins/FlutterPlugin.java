// Stand-in for Flutter's FlutterPlugin (Flutter is not served here): a plugin of an engine.
package io.flutter.embedding.engine.plugins;

public interface FlutterPlugin {
}
