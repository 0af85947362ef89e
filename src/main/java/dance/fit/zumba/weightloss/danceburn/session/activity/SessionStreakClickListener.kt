/*
 * Shares a screenshot of the streak screen whenever the attached view is clicked.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import android.view.View

class SessionStreakClickListener(private val activity: SessionStreakActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.shareScreenshot()
    }
}
