/*
 * Glide target that turns a loaded bitmap into a posted push notification. The context, PushInfo
 * and Intent are captured at construction and passed unchanged to
 * PushNotificationHelper.showNotification. If the image arrives, it is shown with the
 * notification. If loading fails, the launcher icon decoded from resources is used instead, so a
 * notification is posted in both cases. The target asks Glide for the image at its original size
 * and keeps no size callbacks.
 */
package pushnotify;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.target.BaseTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.util.Util;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.push.bean.PushInfo;

import org.jetbrains.annotations.Nullable;

public final class PushImageTarget extends BaseTarget<Bitmap> {
    public final Context context;
    public final Intent intent;
    public final PushInfo pushInfo;

    public PushImageTarget(Context context2, PushInfo pushInfo2, Intent intent2) {
        this.context = context2;
        this.pushInfo = pushInfo2;
        this.intent = intent2;
    }

    @Override
    public final void getSize(@NonNull SizeReadyCallback sizeReadyCallback) {
        // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, which Util.isValidDimensions accepts.
        // The callback is therefore told to load the image at its full source size rather than
        // scaled to a view.
        if (Util.isValidDimensions(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            sizeReadyCallback.onSizeReady(Integer.MIN_VALUE, Integer.MIN_VALUE);
            return;
        }
        throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: " + Integer.MIN_VALUE + " and height: " + Integer.MIN_VALUE + ", either provide dimensions in the constructor or call override()");
    }

    /**
     * Nothing to remove, because getSize answers the callback at once and never stores it.
     */
    @Override
    public final void removeCallback(@NonNull SizeReadyCallback sizeReadyCallback) {
    }

    @Override
    public final void onResourceReady(@NonNull Bitmap bitmap, Transition transition) {
        PushInfo pushInfo2 = this.pushInfo;
        Intent intent2 = this.intent;
        PushNotificationHelper.showNotification(this.context, pushInfo2, intent2, bitmap);
    }

    @Override
    public final void onLoadFailed(@Nullable Drawable errorDrawable) {
        Context context2 = this.context;
        // Decodes R.mipmap.ic_launcher on each failure, so the notification still carries a bitmap
        // when the remote image could not be fetched.
        PushNotificationHelper.showNotification(context2, this.pushInfo, this.intent, BitmapFactory.decodeResource(context2.getResources(), R.mipmap.ic_launcher));
    }
}
