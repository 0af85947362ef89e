/*
 * Handles the feedback button on the rating screen. It marks the rating as submitted, logs the
 * click with an empty tag field, and opens an email to the support address with a body built from
 * the selected tags.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import android.view.View
import analytics.EventTracker
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils

class SessionRateFeedbackListener(val activity: SessionRateActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.isSubmitted = true
        EventTracker.trackRateClick(0, 100153, "", activity.sessionId)
        val email = activity.resources.getString(R.string.support_email)
        // The subject line is fixed and does not depend on the rating.
        val title = "Feedback from DanceFitme user"
        val content = CommonToolsUtils.buildFeedbackBody(activity, activity.getSelectedTags())
        CommonToolsUtils.sendEmail(activity, email, title, content)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
