/*
 * Handles the workout-day update response. Failure hides loading and shows the error message.
 * Success hides loading, posts 1024 on RxEventBus, shows a toast, saves the reminder time and week
 * day, sets training state 1 and finishes.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import com.zhouyou.http.exception.ApiException
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import event.RxEventBus
import http.HttpCallback
import util.ToastUtils

class SettingWorkoutDayCallback(val activity: SettingWorkoutDayActivity, val weekDay: String?) : HttpCallback<Any?>() {

    override fun onFail(e: ApiException) {
        activity.hideLoading()
        ToastUtils.showError(e.message)
    }

    override fun onSuccess(data: Any?) {
        // The cast only checks the type: null passes, but a non-String result throws before
        // loading is hidden.
        data as String?
        activity.hideLoading()
        RxEventBus.getInstance().onNext(1024)
        ToastUtils.showMessage(R.string.workout_days_updated)
        MemberManager.getInstance().editor.putString("local_notice_time", activity.reminderTime)
        MemberManager.getInstance().save()
        MemberManager.getInstance().editor.putString("ob_train_week_day", weekDay)
        MemberManager.getInstance().save()
        MemberManager.getInstance().setTrainingState(1)

        activity.finish()
    }
}
