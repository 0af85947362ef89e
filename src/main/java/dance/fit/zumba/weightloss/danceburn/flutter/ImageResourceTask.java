/*
 * Runnable that decodes an Android drawable resource from the plugin's activity, re-encodes it as
 * PNG and returns the bytes through a Flutter method result. Any exception, including the one
 * raised when decoding yields a null bitmap, is answered as an "IOException" error with the call
 * arguments as details.
 */
package dance.fit.zumba.weightloss.danceburn.flutter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import flutter.codec.MethodCall;

import io.flutter.plugin.common.MethodChannel;

import java.io.ByteArrayOutputStream;

public final class ImageResourceTask implements Runnable {
    public final DanceChannelPlugin plugin;
    public final int resourceId;
    public final MethodChannel.Result result;
    public final MethodCall call;

    public ImageResourceTask(DanceChannelPlugin plugin, int resourceId, MethodChannel.Result result, MethodCall methodCall) {
        this.plugin = plugin;
        this.resourceId = resourceId;
        this.result = result;
        this.call = methodCall;
    }

    @Override
    public final void run() {
        int resourceId = this.resourceId;
        MethodChannel.Result result = this.result;
        DanceChannelPlugin plugin = this.plugin;
        try {
            Bitmap bitmap = BitmapFactory.decodeResource(plugin.activity.getResources(), resourceId);
            ByteArrayOutputStream streamResponse = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, streamResponse);
            byte[] bytes = streamResponse.toByteArray();
            streamResponse.flush();
            streamResponse.close();
            result.success(bytes);
        } catch (Exception e) {
            result.error("IOException", "file load fail", call.arguments);
        }
    }
}
