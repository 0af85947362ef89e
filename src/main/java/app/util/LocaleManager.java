/*
 * Derives a language tag such as "es_" from the device locale, caches it in cachedLanguage and
 * uses it as the default for the tag saved under "language" in the "Language" preferences.
 * getLanguageCode, getLanguageName and applyLocale each read the saved tag through
 * getSavedLanguage and classify it, so each of them also refreshes cachedLanguage through
 * resolveLocale. Unrecognised tags fall back to "2", "English" and an English Locale respectively.
 */
package app.util;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.DisplayMetrics;


import java.util.Locale;

import app.boot.App;

/**
 * 多语言管理器
 */
public final class LocaleManager {

    public static LocaleManager instance;
    public static String cachedLanguage;

    /**
     * 根据保存的语言返回对应的数字编码
     */
    public static String getLanguageCode() {
        // Matching is by substring in the order below, so the first hit wins: "zh_TW_" gives "3",
        // "es_" gives "6", and "en_" or anything unmatched keeps "2".
        String string = "2";

        try {
            getInstance();
            String language = getSavedLanguage();
            if (language.contains("zh_TW")
                    || language.contains("Hant")
                    || language.contains("zh_HK")
                    || language.contains("zh_MO")) {
                string = "3";
            } else if (language.contains("es")) {
                string = "6";
            } else if (language.contains("de")) {
                string = "8";
            } else if (language.contains("fr")) {
                string = "9";
            } else if (language.contains("it")) {
                string = "11";
            } else if (language.contains("pt")) {
                string = "12";
            } else if (language.contains("ja")) {
                string = "4";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return string;
    }

    public static String getLanguageName() {
        getInstance();
        // No catch is needed here, because getSavedLanguage turns any failure into "en_", which
        // maps to "English".
        String language = getSavedLanguage();
        if (language.contains("zh_TW")
                || language.contains("Hant")
                || language.contains("zh_HK")
                || language.contains("zh_MO")) {
            return "繁中";
        } else if (language.contains("es")) {
            return "Spanish";
        } else if (language.contains("de")) {
            return "German";
        } else if (language.contains("fr")) {
            return "French";
        } else if (language.contains("it")) {
            return "Italian";
        } else if (language.contains("pt")) {
            return "Portuguese";
        } else if(language.contains("ja")){
            return "Japanese";
        }
        return "English";
    }

    /** 根据系统语言环境得出对应的语言 */
    public static String resolveLocale() {
        try {
            // Without an App instance the system locale is not read; the last cached tag is
            // returned, or "en_" if there is none.
            if (App.instance == null) {
                if (cachedLanguage != null) {
                    return cachedLanguage;
                }
                return cachedLanguage = "en_";
            }
            // Uses the system Resources rather than the app's, so the device locale is what gets
            // classified.
            Configuration config = Resources.getSystem().getConfiguration();
            if (config == null) {
                return cachedLanguage = "en_";
            }
            String language = config.locale.toString();
            // Both region and script forms count, e.g. "zh_HK" or a tag containing "Hant"; this
            // test comes first, so such tags never reach the later substring checks.
            boolean traditionalChinese =
                    language.contains("zh_TW")
                            || language.contains("Hant")
                            || language.contains("zh_HK")
                            || language.contains("zh_MO");

            if (traditionalChinese) {
                cachedLanguage = "zh_TW_";
            } else if (language.contains("es")) {
                cachedLanguage = "es_";
            } else if (language.contains("de")) {
                cachedLanguage = "de_";
            } else if (language.contains("fr")) {
                cachedLanguage = "fr_";
            } else if (language.contains("it")) {
                cachedLanguage = "it_";
            } else if (language.contains("pt")) {
                cachedLanguage = "pt_";
            } else if (language.contains("ja")) {
              cachedLanguage = "ja_";
            }else {
                cachedLanguage = "en_";
            }
        } catch (Throwable e) {
            e.printStackTrace();
            // A failure also caches "en_", which later calls without an App instance then return.
            cachedLanguage = "en_";
        }

        return cachedLanguage;
    }

    public static LocaleManager getInstance() {
        synchronized ("YogaResManager") {
            if (null == instance) {
                instance = new LocaleManager();
                // Clearing happens only when the instance is first made, so a tag cached before
                // then is dropped once.
                cachedLanguage = null;
            }
            return instance;
        }
    }

    public static String getSavedLanguage() {
        try {
            String locale = resolveLocale();
            // A stored tag is returned over the system-derived default, but resolveLocale still
            // runs on every call. Any failure, such as App.instance being null, yields "en_".
            return App.instance.getSharedPreferences("Language", Context.MODE_PRIVATE).getString("language", TextUtils.isEmpty(locale) ? "en_" : locale);
        } catch (Throwable e) {
            e.printStackTrace();
            return "en_";
        }
    }

    public static Context applyLocale(Context newBase) {
        try {
            Resources resources = newBase.getResources();
            Configuration config = resources.getConfiguration();
            DisplayMetrics dm = resources.getDisplayMetrics();
            String language = getSavedLanguage();
            if (config != null) {
                // English is the start value, so an unknown tag applies English; the first five
                // checks need the exact tag, while the last three accept a substring.
                Locale locale = new Locale("en");
                if (language.equals("zh_TW_")) {
                    locale = Locale.TRADITIONAL_CHINESE;
                } else if (language.equals("es_")) {
                    locale = new Locale("es");
                } else if (language.equals("de_")) {
                    locale = new Locale("de");
                } else if (language.equals("fr_")) {
                    locale = new Locale("fr");
                } else if (language.equals("en_")) {
                    locale = new Locale("en");
                } else if (language.contains("it_")) {
                    locale = new Locale("it");
                } else if (language.contains("pt_")) {
                    locale = new Locale("pt");
                } else if (language.contains("ja_")) {
                    locale = new Locale("ja");
                }
                // For the Application context the resources are updated in place and the same
                // context is returned.
                if (newBase instanceof Application) {
                    config.setLocale(locale);
                    resources.updateConfiguration(config, dm);
                    return newBase;
                } else {
                    // 同步更新 Application 的资源配置
                    Resources appResources = App.instance.getResources();
                    Configuration appConfig = appResources.getConfiguration();
                    appConfig.setLocale(locale);
                    appResources.updateConfiguration(appConfig, appResources.getDisplayMetrics());
                    // From API 24 the locale also becomes the process default Locale and
                    // LocaleList, and a new context built from config is returned in place of
                    // newBase, so callers should use the returned context.
                    if (Build.VERSION.SDK_INT >= 24) {
                        LocaleListSupport.prepare();
                        LocaleList localeList = new LocaleList(locale);
                        LocaleList.setDefault(localeList);
                        config.setLocales(localeList);
                        config.setLocale(locale);
                        Locale.setDefault(locale);
                        return newBase.createConfigurationContext(config);
                    }

                    // Below API 24 the context's own resources are updated in place instead.
                    config.setLocale(locale);
                    resources.updateConfiguration(config, dm);
                }
            }
        } catch (Throwable e) {
            // A failure, or a null configuration, returns the same newBase object that was passed
            // in.
            e.printStackTrace();
        }
        return newBase;
    }
}
