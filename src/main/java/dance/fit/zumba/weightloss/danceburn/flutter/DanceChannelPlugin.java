/*
 * Flutter plugin that registers the "dance_channel" method channel on engine attach and hands
 * every incoming call to a MethodCallRouter built around this plugin. Its activity is what helpers
 * such as ChannelRequestCallback and ImageResourceTask use to check finishing state or load
 * resources.
 */
package dance.fit.zumba.weightloss.danceburn.flutter;

import android.app.Activity;

import androidx.annotation.NonNull;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

public final class DanceChannelPlugin implements FlutterPlugin {
    public final Activity activity;
    public MethodChannel channel;

    public DanceChannelPlugin(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAttachedToEngine(@NonNull FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        BinaryMessenger binaryMessenger = flutterPluginBinding.getBinaryMessenger();
        MethodChannel methodChannel = new MethodChannel(binaryMessenger, "dance_channel");
        this.channel = methodChannel;
        methodChannel.setMethodCallHandler(new MethodCallRouter(this));
    }

    @Override
    public final void onDetachedFromEngine(@NonNull FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        // Detach reads channel directly, so it relies on onAttachedToEngine having run first.
        this.channel.setMethodCallHandler(null);
        this.channel = null;
    }
}
