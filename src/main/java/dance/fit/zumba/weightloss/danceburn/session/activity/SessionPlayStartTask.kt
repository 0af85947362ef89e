/*
 * Resumes playback through the activity's media controller, then hides the guide view, but only on
 * a landscape activity whose guide view is not null.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hide

class SessionPlayStartTask(private val activity: BaseSessionPlayActivity<*>) : Runnable {
    override fun run() {
        activity.apply {
            mediaController.resumePlayback()
            if (guideView != null && this is LandscapeSessionPlayActivity) {
                this.guideView.hide()
            }
        }
    }
}
