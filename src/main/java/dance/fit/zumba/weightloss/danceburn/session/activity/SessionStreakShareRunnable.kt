package dance.fit.zumba.weightloss.danceburn.session.activity

import dance.fit.zumba.weightloss.danceburn.maintab.ShareActivity

/** Opens the share screen with the streak card captured just before. */
class SessionStreakShareRunnable(private val activity: SessionStreakActivity, private val path: String?) : Runnable {
    override fun run() {
        if (!activity.isFinishing && !path.isNullOrEmpty()) {
            ShareActivity.startShare(activity, path, "", "", false)
        }
    }
}
