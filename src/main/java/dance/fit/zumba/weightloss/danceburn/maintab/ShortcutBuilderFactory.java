package dance.fit.zumba.weightloss.danceburn.maintab;

import android.content.pm.ShortcutInfo;

/**
 * Wraps creation of a ShortcutInfo.Builder for the given splash activity and shortcut id.
 */
public final class ShortcutBuilderFactory {

    public static ShortcutInfo.Builder createShortcutBuilder(SplashActivity activity, String id) {
        return new ShortcutInfo.Builder(activity, id);
    }
}
