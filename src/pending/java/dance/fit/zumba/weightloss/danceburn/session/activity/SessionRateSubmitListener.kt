/*
 * Submits a rating: logs the selected tags with the session id, marks the activity as submitted,
 * and switches the screen to its thank-you state.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import android.view.View
import analytics.EventTracker
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class SessionRateSubmitListener(val activity: SessionRateActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        EventTracker.trackRateClick(0, 100153, activity.getSelectedTags(), activity.sessionId)
        activity.isSubmitted = true
        // Both swaps must happen together, or the rating form and the thank-you view, or the
        // submit and done buttons, would show side by side.
        activity.binding.rateContentLayout.visibility = View.GONE
        activity.binding.thanksLayout.visibility = View.VISIBLE
        EventTracker.trackPageShow(10157, "")
        activity.binding.submitButton.visibility = View.GONE
        activity.binding.doneButton.visibility = View.VISIBLE
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
