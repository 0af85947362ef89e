/*
 * Runs a deferred action by type: 0 passes the statement to its static e, 1 starts MusicFragment
 * playback, and any other value plays the fragment's pagView.
 */
package androidx.room

import dance.fit.zumba.weightloss.danceburn.maintab.MusicFragment
import dance.fit.zumba.weightloss.danceburn.ob2.fragment.WeightFeedbackFragment2

/**
 * Runs one of several posted actions, chosen by [type].
 */
class w_2(val target: Any, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                QueryInterceptorStatement.e((target as QueryInterceptorStatement))
            }
            1 -> {
                (target as MusicFragment).playMusic()
            }
            else -> {
                (target as WeightFeedbackFragment2).run {
                    // The safe call skips playback when pagView is null.
                    pagView?.play()
                }
            }
        }
    }
}
