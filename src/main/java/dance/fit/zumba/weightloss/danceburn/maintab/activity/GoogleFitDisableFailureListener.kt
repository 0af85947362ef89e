/*
 * When the task to disable Google Fit fails, this hides the loading indicator, still calls
 * turnOffGoogleFit on the activity, and logs the exception.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import com.google.android.gms.tasks.OnFailureListener
import logging.Logger

class GoogleFitDisableFailureListener(
    @JvmField val activity: SettingGoogleFitActivity
) : OnFailureListener {
    override fun onFailure(e: Exception) {
        activity.hideLoading()
        activity.turnOffGoogleFit()
        Logger.log("GoogleFit关闭失败：$e")
    }

}
