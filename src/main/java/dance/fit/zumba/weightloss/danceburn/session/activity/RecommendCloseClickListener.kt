/*
 * Close button on the session recommendation screen: logs event 100267 with an empty label, then
 * finishes the activity.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import android.view.View
import analytics.EventTracker

class RecommendCloseClickListener(private val activity: SessionRecommedActivity):View.OnClickListener {

    override fun onClick(v: View?) {
        EventTracker.trackEventWithLabel(
            0,
            100267,
            "",
            ""
        )
        activity.finish()
    }
}
