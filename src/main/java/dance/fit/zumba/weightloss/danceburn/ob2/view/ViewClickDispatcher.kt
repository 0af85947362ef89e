/*
 * Routes one click handler to two screens. Kind 0 treats the target as the age question view, logs
 * a "log in" click and opens email login. Any other kind treats it as the session streak activity,
 * logs "continue" and closes it. Both paths then report the click to the Sensors auto-tracker.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.view

import analytics.EventTracker
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.login.activity.LogInEmailActivity
import dance.fit.zumba.weightloss.danceburn.session.activity.SessionStreakActivity
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager

/**
 * Click listener shared by the log-in button of [ObAgeView] and the continue button of
 * [SessionStreakActivity]; [kind] selects which one [target] is.
 */
class ViewClickDispatcher(
    val target: KeyEvent.Callback,
    val kind: Int
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            KIND_AGE_VIEW -> {
                // The cast throws ClassCastException if kind 0 is paired with a target that is not
                // an ObAgeView, and the else branch has the same rule for SessionStreakActivity.
                val ageView = target as ObAgeView
                EventTracker.trackObClick(
                    2,
                    MemberManager.getInstance().getMemberStatus(),
                    ageView.question.question.enTitle,
                    "log in"
                )
                ageView.context.startActivity(
                    Intent(ageView.context, LogInEmailActivity::class.java)
                        .putExtra("is_from_ob_goal", true)
                )
            }
            else -> {
                val activity = target as SessionStreakActivity
                EventTracker.trackClick(10152, 100148, "continue", "")
                activity.finish()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    companion object {
        private const val KIND_AGE_VIEW = 0
    }
}
