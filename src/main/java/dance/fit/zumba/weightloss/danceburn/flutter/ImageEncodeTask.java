/*
 * Loads a bundled drawable resource as a bitmap, re-encodes it as PNG bytes and answers a Flutter
 * method call with them. If anything throws, it sends an "IOException" error carrying the call's
 * arguments instead. It reads resources through the host plugin's activity, and MethodCallRouter
 * runs it on a shared executor.
 */
package dance.fit.zumba.weightloss.danceburn.flutter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import flutter.codec.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.ByteArrayOutputStream;

public final class ImageEncodeTask implements Runnable
{

    public final DanceChannelPlugin host;
    public final int resourceId;
    public final MethodChannel.Result result;
    public final MethodCall call;

    public ImageEncodeTask(DanceChannelPlugin host, int resourceId, MethodChannel.Result result, MethodCall call)
    {
        this.host = host;
        this.resourceId = resourceId;
        this.result = result;
        this.call = call;
    }

    @Override
    public final void run()
    {
        try
        {
            Bitmap bitmap = BitmapFactory.decodeResource(host.activity.getResources(), resourceId);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            byte[] bytes = stream.toByteArray();
            stream.flush();
            stream.close();
            result.success(bytes);
        }
        catch (Exception e)
        {
            // Any exception lands here, including one caused by decodeResource returning null for
            // a resource that cannot be decoded.
            result.error("IOException", "file load fail", call.arguments);
        }
    }
}
