/*
 * Glide target that receives a downloaded image file and answers a Flutter method call with the
 * file's raw bytes. It answers with an error instead if the download or the file read fails. The
 * loaded flag ensures the call's result is used at most once, whichever callback arrives first.
 */
package dance.fit.zumba.weightloss.danceburn.flutter;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import flutter.codec.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import logging.Logger;

public final class ImageFileTarget extends CustomTarget
{

    /**
     * Set just before the first reply; any callback that follows sees it and returns, because a
     * Flutter result may be answered only once.
     */
    public boolean loaded = false;
    public final MethodChannel.Result result;
    public final MethodCall call;

    public ImageFileTarget(MethodCall call, MethodChannel.Result result)
    {
        this.result = result;
        this.call = call;
    }

    /**
     * A cleared load is only logged; a failed load replies to Flutter once.
     */
    @Override
    public final void onLoadCleared(@Nullable Drawable drawable)
    {
        Logger.debug("onLoadCleared----");
    }

    @Override
    public final void onLoadFailed(@Nullable Drawable drawable)
    {
        Logger.debug("onLoadFailed----");
        if (loaded)
        {
            return;
        }
        loaded = true;
        result.error("LOAD_FAIL", "onLoadFailed", call.arguments);
    }

    @Override
    public final void onResourceReady(@NonNull Object obj, @Nullable Transition transition)
    {
        // The cast relies on the request having been built with download(), which delivers the
        // image as a File.
        File file = (File)obj;
        MethodChannel.Result result = this.result;
        // Reply to the Flutter call only once
        if (loaded)
        {
            return;
        }
        loaded = true;
        try
        {
            // The buffer is sized from file.length(), so the int cast limits it to files smaller
            // than 2 GB.
            byte[] bytes = new byte[(int)file.length()];
            try (FileInputStream fileInputStream = new FileInputStream(file))
            {
                fileInputStream.read(bytes);
            }
            result.success(bytes);
        }
        catch (IOException e)
        {
            e.printStackTrace();
            // The error carries the exception text and the original call arguments, so the Dart
            // side can tell which request failed.
            result.error("READ_FAIL", e.toString(), call.arguments);
        }
    }
}
