package dance.fit.zumba.weightloss.danceburn.tools;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import java.util.HashMap;

/**
 * Strings, screen facts (see ResourceUtils) and CommonToolsUtils' downloads under the name some
 * pages use.
 */
public final class DeviceUtils extends ResourceUtils {

    /**
     * The resources being downloaded, by url (CommonToolsUtils' list).
     */
    public static final HashMap downloadTasks = CommonToolsUtils.downloadTypes;

    /**
     * The page id the analytics events carry: the page title in English.
     */
    public static String getPageId(Context context, int resId) {
        return getEventString(context, resId);
    }

    public static void preloadVideo(VideoCopyCallback callback, String path) {
        CommonToolsUtils.preloadVideo(callback, path);
    }

    public static void download(String url, int type, String fileName) {
        CommonToolsUtils.downloadFile(type, url, fileName);
    }

    public static String formatWorkoutInfo(int calories, int duration, int level) {
        return CommonToolsUtils.formatExerciseInfo(app.AppContextHolder.context, calories, duration, level);
    }

    /**
     * Sets the text with the first occurrence of the target in the colour.
     */
    public static void setHighlightText(TextView textView, String text, String target, int color) {
        SpannableString spannable = new SpannableString(text);
        int start = target == null ? -1 : text.indexOf(target);
        if (start >= 0) {
            spannable.setSpan(new ForegroundColorSpan(color), start, start + target.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannable);
    }

    public static boolean isSupported(Context context) {
        return NotificationPermissionUtils.isNotificationEnabled(context);
    }
}
