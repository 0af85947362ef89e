// Stand-in written for this project (not the library's code): the plug-ins attached to one engine stand-in.
package io.flutter.embedding.engine.plugins;

import java.util.ArrayList;
import java.util.List;

public class PluginRegistry {

    private final List<FlutterPlugin> plugins = new ArrayList<>();
    private final FlutterPlugin.FlutterPluginBinding binding;

    public PluginRegistry(FlutterPlugin.FlutterPluginBinding binding) {
        this.binding = binding;
    }

    public void add(FlutterPlugin plugin) {
        if (plugins.contains(plugin)) {
            return;
        }
        plugins.add(plugin);
        plugin.onAttachedToEngine(binding);
    }

    public void removeAll() {
        for (FlutterPlugin plugin : new ArrayList<>(plugins)) {
            plugins.remove(plugin);
            plugin.onDetachedFromEngine(binding);
        }
    }
}
