/*
 * Click handler for two unrelated targets, picked by type. Type 0 treats target as a
 * NewHomeFragment, logs click 100268 and opens HomeStreakActivity. Any other value treats target
 * as an ObAgeView, logs an onboarding click tagged with the gender name and the question's English
 * title, and opens LogInEmailActivity. target is typed Any, so the caller must pair each type with
 * the matching object or the cast fails.
 */
package dance.fit.zumba.weightloss.danceburn.maintab

import analytics.EventTracker
import android.content.Intent
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.login.activity.LogInEmailActivity
import dance.fit.zumba.weightloss.danceburn.ob2.view.ObAgeView
import dance.fit.zumba.weightloss.danceburn.tools.UserPreferences

class StreakClickListener(private val target: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> { // NewHomeFragment
                val fragment = target as NewHomeFragment
                EventTracker.trackClick(
                    0,
                    100268,
                    "",
                    ""
                )
                fragment.startActivity(
                    Intent(
                        fragment.mContext,
                        HomeStreakActivity::class.java
                    )
                )
            }
            else -> { // ObAgeView
                val ageView = target as ObAgeView
                EventTracker.trackOnboardClick(
                    2,
                    UserPreferences.getInstance().genderName,
                    ageView.question.question.enTitle,
                    "log in"
                )
                // The intent carries is_from_ob_goal = true. The view's context starts it because
                // a View cannot start activities itself.
                ageView.context.startActivity(
                    Intent(
                        ageView.context,
                        LogInEmailActivity::class.java
                    ).putExtra(
                        "is_from_ob_goal",
                        true
                    )
                )
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
