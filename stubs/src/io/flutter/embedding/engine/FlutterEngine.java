// Stand-in written for this project (not the library's code): an engine with no Dart VM and no renderer; it holds the channels and plug-ins.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.FlutterInjector;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.PluginRegistry;

public class FlutterEngine {

    private final DartExecutor dartExecutor = new DartExecutor();
    private final PluginRegistry plugins;
    private String initialRoute = "/";

    public FlutterEngine(Context context) {
        FlutterInjector.instance().flutterLoader().startInitialization(context.getApplicationContext());
        plugins = new PluginRegistry(new FlutterPlugin.FlutterPluginBinding(context.getApplicationContext(), dartExecutor));
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public PluginRegistry getPlugins() {
        return plugins;
    }

    public String getInitialRoute() {
        return initialRoute;
    }

    void setInitialRoute(String initialRoute) {
        this.initialRoute = initialRoute == null ? "/" : initialRoute;
    }

    public void destroy() {
        plugins.removeAll();
    }
}
