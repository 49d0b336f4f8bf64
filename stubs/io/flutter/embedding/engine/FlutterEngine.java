// Stand-in for Flutter's FlutterEngine (Flutter is not served here): only its plugin registry.
package io.flutter.embedding.engine;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

import java.util.HashMap;
import java.util.Map;

public class FlutterEngine {
    private final Plugins plugins = new Plugins();

    public Plugins getPlugins() {
        return plugins;
    }

    /** The plugins added to the engine, by class. */
    public static final class Plugins {
        private final Map<Class<?>, FlutterPlugin> plugins = new HashMap<>();

        public void add(FlutterPlugin plugin) {
            plugins.put(plugin.getClass(), plugin);
        }

        public FlutterPlugin get(Class<?> pluginClass) {
            return plugins.get(pluginClass);
        }
    }
}
