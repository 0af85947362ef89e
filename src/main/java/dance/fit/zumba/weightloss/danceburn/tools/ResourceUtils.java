package dance.fit.zumba.weightloss.danceburn.tools;

import android.content.Context;
import android.view.View;

import app.AppContextHolder;
import app.util.LocaleManager;

/**
 * Strings, assets and screen facts as the pages ask for them; what CommonToolsUtils already
 * answers (English strings for events, assets, tablets) is handed on to it. DeviceUtils,
 * StringResourceUtil, CommonUtils and DeviceConfigHelper are the same under their callers' names.
 */
public class ResourceUtils {

    public static boolean isTablet() {
        return CommonToolsUtils.isTablet();
    }

    public static boolean isPad() {
        return isTablet();
    }

    public static boolean isLargeScreen() {
        return isTablet();
    }

    public static boolean isChinese(Context context) {
        return LocaleManager.getSavedLanguage().startsWith("zh");
    }
}
