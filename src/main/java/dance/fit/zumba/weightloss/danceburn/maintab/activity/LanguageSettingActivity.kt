/*
 * Lets the user pick one of eight app languages, marking the pending choice with a check icon and
 * applying it only on confirm. The pending choice lives in `language`, seeded from AppConfig's
 * current language and changed by row taps, each of which calls updateLanguageFlags to redraw the
 * marks. Confirm logs the old and new labels, and if the language changed it stores the code under
 * "language" in the "Language" preferences. It then either recreates the open activities in place
 * (when started with isFromDev) or finishes the whole stack and restarts at SplashActivity, and in
 * both cases it clears loading, guide and download state before this screen closes.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import analytics.EventTracker
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.AppContextHolder
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.makeInvisible
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.databinding.LanguageActivityBinding
import dance.fit.zumba.weightloss.danceburn.maintab.SplashActivity
import dance.fit.zumba.weightloss.danceburn.tools.GuideNavigator
import app.download.DownloadManager
import http.CommonRequestParams
import util.ActivityStackManager
import utils.AppConfig

class LanguageSettingActivity : BaseActivity<ViewBinding>() {

    /**
     * Holds the pending language code, such as "de_". It is assigned in handleEventOnCreate, so
     * updateLanguageFlags must not run before that assignment.
     */
    lateinit var language: String

    companion object {
        /**
         * Maps a language code to the label sent with the confirm click event. Any code outside
         * the eight listed falls back to the same label as "en_".
         */
        fun getLanguageLabel(activity: LanguageSettingActivity, language: String): String {
            // Matching is by exact string, so "zh_TW_" matches its branch but "zh_" falls through
            // to the default.
            return if (language == "en_") {
                "英语"
            } else if (language == "zh_TW_") {
                "繁中"
            } else if (language == "de_") {
                "德语"
            } else if (language == "fr_") {
                "法语"
            } else if (language == "es_") {
                "西语"
            } else if (language == "it_") {
                "意大利语"
            } else if (language == "pt_") {
                "葡萄牙语"
            } else if (language == "ja_") {
                "日语"
            } else {
                "英语"
            }
        }
    }

    override fun handleEventOnCreate() {
        EventTracker.trackPage(10058, "")
        // This must come before updateLanguageFlags so that the current language's mark is shown
        // when the screen opens.
        language = AppConfig.getInstance().getLanguage()
        updateLanguageFlags()
        (binding as LanguageActivityBinding).tvConfirm.throttleClick {
            // The label is the old and the new label joined by "_", with the old one first. For
            // example, switching from "en_" to "ja_" sends the "en_" label, then "_", then the
            // "ja_" label.
            EventTracker.trackClick(
                0, 100066, "",
                getLanguageLabel(this@LanguageSettingActivity, AppConfig.getInstance().getLanguage()) + "_" +
                    getLanguageLabel(this@LanguageSettingActivity, language)
            )
            // If the language is unchanged, nothing is saved or reset, and only the finish() below
            // runs.
            if (AppConfig.getInstance().getLanguage() != language) {
                // When the extra is absent it defaults to false, so the restart path is taken.
                if (intent.getBooleanExtra("isFromDev", false)) {
                    val languageManager = AppConfig.getInstance()
                    // Saves the language and recreates every open activity
                    if (!languageManager.getLanguage().equals(language)) {
                        // apply() writes the preference asynchronously, and mode 0 keeps the file
                        // private to the app.
                        AppContextHolder.context.getSharedPreferences("Language", 0).edit().putString("language", language).apply()
                        try {
                            // The activity list is reached by reflection: getAppManager is invoked
                            // with a null receiver, and getActivityList is called on its result.
                            // Any exception is caught and printed, which leaves the preference
                            // saved but no screens recreated.
                            val appManager = ActivityStackManager::class.java.getMethod("getAppManager").invoke(null)
                            val activityList = ActivityStackManager::class.java.getMethod("getActivityList")
                                .invoke(appManager) as List<Activity?>?
                            if (activityList != null) {
                                for (activity in activityList) {
                                    // Only activities that are still alive are recreated, and null
                                    // entries are skipped.
                                    if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                                        activity.recreate()
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    CommonRequestParams.applyCommonParams()
                    GuideNavigator.getInstance().clear()
                    DownloadManager.getInstance().cancelAll()
                } else {
                    AppConfig.getInstance()
                    AppContextHolder.context.getSharedPreferences("Language", 0).edit().putString("language", language).apply()
                    CommonRequestParams.applyCommonParams()
                    // The stack is finished before SplashActivity starts, so the splash screen
                    // becomes the only screen, and its is_change_lang extra tells it the start
                    // came from a language change.
                    ActivityStackManager.ActivityStackManagerHolder.instance.finishAllActivities()
                    GuideNavigator.getInstance().clear()
                    val intent = Intent()
                    intent.putExtra("is_change_lang", true)
                    intent.setClass(this@LanguageSettingActivity, SplashActivity::class.java)
                    startActivity(intent)
                    DownloadManager.getInstance().cancelAll()
                }
            }
            // This runs on every confirm, whether or not anything changed.
            finish()
        }
        (binding as LanguageActivityBinding).ivBack.throttleClick {
            finish()
        }
        (binding as LanguageActivityBinding).clEn.throttleClick {
            // Tapping a row only changes the pending choice. Nothing is saved until confirm.
            language = "en_"
            updateLanguageFlags()
        }
        (binding as LanguageActivityBinding).clZh.throttleClick {
            language = "zh_TW_"
            updateLanguageFlags()
        }
        (binding as LanguageActivityBinding).clDe.throttleClick {
            language = "de_"
            updateLanguageFlags()
        }
        (binding as LanguageActivityBinding).clFr.throttleClick {
            language = "fr_"
            updateLanguageFlags()
        }
        (binding as LanguageActivityBinding).clEs.throttleClick {
            language = "es_"
            updateLanguageFlags()
        }
        (binding as LanguageActivityBinding).clIt.throttleClick {
            language = "it_"
            updateLanguageFlags()
        }
        (binding as LanguageActivityBinding).clPt.throttleClick {
            language = "pt_"
            updateLanguageFlags()
        }
        (binding as LanguageActivityBinding).clJa.throttleClick {
            language = "ja_"
            updateLanguageFlags()
        }
    }

    /**
     * Hides all eight marks first and then shows the one matching `language`. At most one mark is
     * ever visible, and an unrecognized code leaves all of them hidden.
     */
    fun updateLanguageFlags() {
        (binding as LanguageActivityBinding).ivEn.makeInvisible()
        (binding as LanguageActivityBinding).ivZh.makeInvisible()
        (binding as LanguageActivityBinding).ivDe.makeInvisible()
        (binding as LanguageActivityBinding).ivFr.makeInvisible()
        (binding as LanguageActivityBinding).ivEs.makeInvisible()
        (binding as LanguageActivityBinding).ivIt.makeInvisible()
        (binding as LanguageActivityBinding).ivPt.makeInvisible()
        (binding as LanguageActivityBinding).ivJa.makeInvisible()
        if (language == "en_") {
            (binding as LanguageActivityBinding).ivEn.show()
        }
        if (language == "zh_TW_") {
            (binding as LanguageActivityBinding).ivZh.show()
        }
        if (language == "de_") {
            (binding as LanguageActivityBinding).ivDe.show()
        }
        if (language == "fr_") {
            (binding as LanguageActivityBinding).ivFr.show()
        }
        if (language == "es_") {
            (binding as LanguageActivityBinding).ivEs.show()
        }
        if (language == "it_") {
            (binding as LanguageActivityBinding).ivIt.show()
        }
        if (language == "pt_") {
            (binding as LanguageActivityBinding).ivPt.show()
        }
        if (language == "ja_") {
            (binding as LanguageActivityBinding).ivJa.show()
        }
    }

    override fun getStatusBarColorRes(): Int {
        return R.color.dark_set_time_bg
    }

    /**
     * Every `binding as LanguageActivityBinding` cast in this class depends on this method
     * returning that type.
     */
    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding {
        return LanguageActivityBinding.inflate(layoutInflater)
    }
}
