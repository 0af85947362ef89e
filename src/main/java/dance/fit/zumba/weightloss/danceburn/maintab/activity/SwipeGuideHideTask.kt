package dance.fit.zumba.weightloss.danceburn.maintab.activity

import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hide
import dance.fit.zumba.weightloss.danceburn.databinding.CopyrightMusicActivityBinding

class SwipeGuideHideTask(val activity: CopyrightMusicActivity) : Runnable {
    override fun run() {
        // This runs later as a Runnable, so skip hiding the guide if the activity is already
        // finishing.
        if (!activity.isFinishing) {
            val swipeGuideLayout =
                (activity.binding as CopyrightMusicActivityBinding).swipeGuide
            swipeGuideLayout.hide()
        }
    }
}
