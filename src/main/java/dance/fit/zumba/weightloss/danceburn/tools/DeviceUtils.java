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

    public static String formatWorkoutInfo(int calories, int duration, int level) {
        return CommonToolsUtils.formatExerciseInfo(app.AppContextHolder.context, calories, duration, level);
    }

    public static boolean isSupported(Context context) {
        return NotificationPermissionUtils.isNotificationEnabled(context);
    }
}
