/*
 * Handles the response to the daily-goal save request sent by TodayTargetSaveClickListener. On
 * success it hides the loading indicator and closes the edit screen. On failure it only hides the
 * indicator, which leaves the user on the screen.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import com.zhouyou.http.exception.ApiException
import network.HttpCallback

class EditTodayTargetCallback(private val activity: EditTodayTargetActivity) : HttpCallback<String>() {
    override fun onSuccess(data: String) {
        activity.run {
            hideLoading()
            finish()
        }
    }

    override fun onFail(e: ApiException) {
        activity.run {
            hideLoading()
        }
    }
}
