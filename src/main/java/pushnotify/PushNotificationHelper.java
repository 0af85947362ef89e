/*
 * Builds and posts a high-priority, auto-cancelling notification from a PushInfo. The
 * three-argument call either shows the notice at once or first loads its image through Glide. The
 * four-argument call registers the channel, builds the tap intent and notifies. The notice id
 * serves as both the PendingIntent request code and the notification id.
 */
package pushnotify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.push.bean.PushInfo;

import heartbeat.ChannelBadges;
import heartbeat.ChannelFactory;

/**
 * Shows a push or local notice as a system notification on the app's channel; a tap opens the
 * given intent, or the launcher screen, with the notice as FROM_PUSH_DATA.
 */
public final class PushNotificationHelper {

    /** Loads the notice's image first when it has one (PushImageTarget then shows it either way). */
    public static void showNotification(Context context, PushInfo pushInfo, Intent intent) {
        // A null or empty image skips loading and shows the notice without a large icon.
        if (TextUtils.isEmpty(pushInfo.getImage())) {
            showNotification(context, pushInfo, intent, null);
            return;
        }
        // Glide then ties the load to the application rather than to a screen that may close.
        Context appContext = context.getApplicationContext();
        // Glide's into() must run on the main thread, so the load is posted to the main looper
        // wherever the caller runs.
        new Handler(Looper.getMainLooper()).post(() -> Glide.with(appContext).asBitmap().load(pushInfo.getImage())
                .into(new PushImageTarget(appContext, pushInfo, intent)));
    }

    public static void showNotification(Context context, PushInfo pushInfo, Intent intent, Bitmap bitmap) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel channel = null;
        // Channels exist only from API 26. Below that, channel stays null and the builder gets the
        // fixed id "DanceFitme".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channel = ChannelFactory.createChannel();
            ChannelBadges.enableBadge(channel);
            manager.createNotificationChannel(channel);
        }
        // With no intent given, the app's launcher intent is used. If that is null too, an empty
        // intent still carries the extra.
        Intent tapIntent = intent != null ? intent : context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (tapIntent == null) {
            tapIntent = new Intent();
        }
        tapIntent.putExtra("FROM_PUSH_DATA", pushInfo);
        // Required to start an activity from a context that may not be an activity.
        tapIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Notices with the same id share one PendingIntent, and FLAG_UPDATE_CURRENT gives it this
        // notice's extras. FLAG_IMMUTABLE is needed from API 31.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, pushInfo.getNoticeId(), tapIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channel != null ? channel.getId() : "DanceFitme")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(pushInfo.getTitle())
                .setContentText(pushInfo.getMessage())
                .setStyle(new NotificationCompat.BigTextStyle().bigText(pushInfo.getMessage()))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        if (bitmap != null) {
            builder.setLargeIcon(bitmap);
        }
        Notification notification = builder.build();
        // The same id replaces a notification already shown under it instead of adding another.
        manager.notify(pushInfo.getNoticeId(), notification);
    }
}
