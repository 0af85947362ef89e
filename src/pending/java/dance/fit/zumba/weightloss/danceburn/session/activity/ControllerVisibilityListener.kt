/*
 * Keeps the player's four overlay views (countdown, duration, progress and calendar) out of the
 * media controller's way. Each time the controller's visibility changes, every view's visibility
 * is worked out again from the controller state and its own SessionConfig setting.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import android.view.View
import dance.fit.zumba.weightloss.danceburn.session.model.MediaController
import dance.fit.zumba.weightloss.danceburn.tools.SessionConfig

class ControllerVisibilityListener(@JvmField val activity: BaseSessionPlayActivity<*>) : MediaController.MediaContrillerVisiableListener {
    // The overlay views show only while the controller is hidden and their setting is on
    override fun onMediaControllerVisibilityChanged(isVisibility: Boolean) {
        // The countdown also needs the activity's showCountdown flag; for example, with the
        // controller hidden and the config on but showCountdown false, the result is still GONE.
        activity.getCountdownView().setVisibility(if (isVisibility || !activity.showCountdown || !SessionConfig.getInstance().isCountdownShown()) View.GONE else View.VISIBLE)
        activity.getDurationView().setVisibility(if (isVisibility || !SessionConfig.getInstance().isDurationShown()) View.GONE else View.VISIBLE)
        activity.getProgressView().setVisibility(if (isVisibility || !SessionConfig.getInstance().isProgressShown()) View.GONE else View.VISIBLE)
        activity.getCalendarView().setVisibility(if (isVisibility || !SessionConfig.getInstance().isCalendarShown()) View.GONE else View.VISIBLE)
    }
}
