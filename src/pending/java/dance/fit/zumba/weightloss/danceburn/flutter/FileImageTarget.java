/*
 * Glide target that receives a loaded File and sends its whole content to a Flutter method result
 * as a byte array. A failed load or read is reported as READ_FAIL with the call arguments as
 * details. The loaded flag lets only the first success or failure answer, since a Flutter result
 * accepts one reply; onLoadCleared only logs.
 */
package dance.fit.zumba.weightloss.danceburn.flutter;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import flutter.codec.MethodCall;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import io.flutter.plugin.common.MethodChannel;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public final class FileImageTarget extends CustomTarget {
    public final MethodChannel.Result result;
    public final MethodCall call;
    public boolean loaded = false;

    public FileImageTarget(MethodCall methodCall, MethodChannel.Result result) {
        this.result = result;
        this.call = methodCall;
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable drawable) {
        log.Logger.log("onLoadCleared----");
    }

    @Override
    public final void onLoadFailed(@Nullable Drawable drawable) {
        log.Logger.log("onLoadFailed----");
        if (this.loaded) {
            return;
        }
        this.loaded = true;
        this.result.error("READ_FAIL", "load failed", this.call.arguments);
    }

    @Override
    public final void onResourceReady(@NonNull Object obj, @Nullable Transition transition) {
        File file = (File) obj;
        MethodChannel.Result result = this.result;
        if (this.loaded) {
            return;
        }
        // The flag is set before reading, so an IOException still counts as the single answer, and
        // any later Glide callback is ignored.
        this.loaded = true;
        try {
            // The buffer size is the file length at this moment, cast to int, and a single read
            // call fills it.
            byte[] bArr = new byte[(int) file.length()];
            FileInputStream fileInputStream = new FileInputStream(file);
            fileInputStream.read(bArr);
            fileInputStream.close();
            result.success(bArr);
        } catch (IOException e) {
            e.printStackTrace();
            result.error("READ_FAIL", e.toString(), this.call.arguments);
        }
    }
}
