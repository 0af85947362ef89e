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

    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }

    /**
     * The English text of a string, as the analytics events carry it.
     */
    public static String getEventString(Context context, int resId) {
        return CommonToolsUtils.getStringInEnglish(context, resId);
    }

    public static String getEnString(Context context, int resId) {
        return getEventString(context, resId);
    }

    public static String getFromAssets(Context context, String path) {
        return CommonToolsUtils.readAssetFile(context, path);
    }

    public static boolean isTablet() {
        return CommonToolsUtils.isTablet();
    }

    public static boolean isPad() {
        return isTablet();
    }

    public static boolean isLargeScreen() {
        return isTablet();
    }

    public static boolean isRtl(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    public static boolean isChinese(Context context) {
        return LocaleManager.getSavedLanguage().startsWith("zh");
    }

    public static boolean isJapanese() {
        return LocaleManager.getSavedLanguage().startsWith("ja");
    }

    /**
     * The drawable of the given resource name, 0 when there is none.
     */
    public static int getDrawableId(String name) {
        Context context = AppContextHolder.context;
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
