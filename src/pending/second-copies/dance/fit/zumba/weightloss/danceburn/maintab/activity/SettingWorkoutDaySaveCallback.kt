/*
 * Completes a workout-day save request. On success it hides progress, emits 1024 through a_2.b()
 * and shows a success toast. It then stores the notice time and training week days, turns the
 * daily reminder switch on and closes the activity. On failure it hides progress and shows the
 * error.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import com.zhouyou.http.exception.ApiException
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.tools.UserPreferences
import io.reactivex.internal.util.a_2
import http.ApiCallback
import v4.ToastUtils

/**
 * 保存者回调
 */
class SettingWorkoutDaySaveCallback(
    private val activity: SettingWorkoutDayActivity,
    private val trainWeekDay: String
) : ApiCallback<String>() {
    override fun onSuccess(result: String?) {
        activity.dismissProgress()
        a_2.b().onNext(1024)
        ToastUtils.showResource(R.string.settings_notification_success_tips)
        val preferences = UserPreferences.getInstance()
        preferences.editor.putString("local_notice_time", activity.localNoticeTime)
        preferences.save()
        // trainWeekDay comes from the constructor, while the notice time is read from the activity
        // when the request succeeds.
        UserPreferences.getInstance().editor.putString("ob_train_week_day", trainWeekDay)
        UserPreferences.getInstance().save()
        UserPreferences.getInstance().setLocalDailyReminderSwitch(1)
        activity.finish()
    }

    /**
     * Unlike success, failure leaves the activity open and the preferences unchanged.
     */
    override fun onFail(e: ApiException) {
        activity.dismissProgress()
        ToastUtils.showError(e.message)
    }

}
