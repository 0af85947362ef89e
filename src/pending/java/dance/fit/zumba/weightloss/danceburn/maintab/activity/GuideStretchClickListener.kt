/*
 * Handles the try-now button on the stretch-app promotion screen. After logging the click, it
 * launches the companion app when the screen reports it as installed. Otherwise it opens one of
 * two web links, chosen by how the screen was started.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.content.Intent
import android.net.Uri
import android.view.View
import analytics.EventTracker
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class GuideStretchClickListener(private val stretchActivity:GuideJustStretchAppActivity):View.OnClickListener {
    override fun onClick(v: View) {
        EventTracker.trackClickWithPageInfo(
            0,
            100246,
            "try now","")
        if (stretchActivity.isAppInstalled){
            stretchActivity.run {
                val intent =
                    packageManager.getLaunchIntentForPackage("dailybend.bend.stretch.flexibility.fitness.exercise.back")
                // If the flag says the app is installed but the package manager returns no launch
                // intent, the tap does nothing beyond tracking.
                if (intent != null) startActivity(intent)
            }
        }else {
            try {
                // A missing source extra becomes an empty string, so only the exact value
                // NotificationActivity selects the first link. Anything else, including no extra,
                // takes the second.
                val source = stretchActivity.intent.getStringExtra("source") ?: ""
                if (source == "NotificationActivity") {
                    val uri = Uri.parse("https://link.example/25iKX")
                    val intent = Intent("android.intent.action.VIEW", uri).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    stretchActivity.startActivity(intent)
                } else {
                    val uri = Uri.parse("https://link.example/bVDZM")
                    val intent = Intent("android.intent.action.VIEW", uri).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    stretchActivity.startActivity(intent)
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
