/*
 * Result callback for the daily goal save. Failure only hides the loading indicator, so the user
 * stays on the screen to retry. Success hides the indicator and finishes the activity.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import com.zhouyou.http.exception.ApiException
import http.ApiCallback

class EditTargetSaveCallback(private val editTargetActivity:EditTodayTargetActivity):ApiCallback<Any?>(){
    override fun onFail(e: ApiException) {
        editTargetActivity.hideLoading()
    }

    override fun onSuccess(t: Any?) {
        editTargetActivity.run {
            hideLoading()
            finish()
        }

    }

}
