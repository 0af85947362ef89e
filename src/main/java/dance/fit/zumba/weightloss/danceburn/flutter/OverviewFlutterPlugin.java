/*
 * Registers a Flutter method channel when the engine attaches and clears its handler when it
 * detaches. It also holds a loading dialog that other code creates and shows through the public
 * field and closes through dismissDialog. The channel's handler is given this plugin, so incoming
 * calls can reach its activity and dialog.
 */
package dance.fit.zumba.weightloss.danceburn.flutter;

import android.app.Activity;

import androidx.annotation.NonNull;

import dance.fit.zumba.weightloss.danceburn.tools.ExceptionReporter;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;
import dialog.LoadingDialog;

public final class OverviewFlutterPlugin implements FlutterPlugin {
    public final Activity activity;
    public LoadingDialog dialog;
    public MethodChannel channel;

    public OverviewFlutterPlugin(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAttachedToEngine(@NonNull FlutterPluginBinding binding) {
        BinaryMessenger messenger = binding.getBinaryMessenger();
        try {
            // The channel name must match the one the Dart side opens, or that side's calls get no
            // handler on this end.
            this.channel = new MethodChannel(messenger, "overview-multiple-flutters");
            this.channel.setMethodCallHandler(new androidx.window.embedding.OverviewMethodCallHandler(this));
        } catch (Exception e) {
            // A failure here is reported, not thrown, so channel may stay null or have no handler.
            ExceptionReporter.reportException(e);
        }
    }

    @Override
    public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
        try {
            this.channel.setMethodCallHandler(null);
            this.channel = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void dismissDialog() {
        try {
            if (this.dialog != null && this.dialog.isShowing()) {
                this.dialog.dismiss();
                // Clearing the field makes the next positive click build a fresh dialog; a dialog
                // that exists but is not showing is kept.
                this.dialog = null;
            }
        } catch (Throwable ignored) {
        }
    }
}
