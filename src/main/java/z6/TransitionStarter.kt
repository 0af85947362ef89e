/*
 * Run as a Runnable, it makes the title visible, builds its two animators and passes them to the
 * transition view together with a follow-up action built from the subtitle, the shared distance
 * and both views.
 */
package z6

import android.animation.ObjectAnimator
import android.widget.TextView
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show
import dance.fit.zumba.weightloss.danceburn.ob.view.TransitionView
import dance.fit.zumba.weightloss.danceburn.ob.view.TransitionViewFadeInAction
import utils.DensityUtils

/** Reveals a transition page: the title fades and slides in, then the subtitle follows. */
class TransitionStarter(private val transitionView: TransitionView, private val title: TextView, private val subtitle: TextView) : Runnable {
    override fun run() {
        // Converted to pixels once, so the same offset drives the title's slide and is handed to
        // the subtitle's action.
        val distance = DensityUtils.dpToPx(20f)
        title.show()
        val fadeIn = ObjectAnimator.ofFloat(title, "alpha", 0f, 1f)
        // Positive translationY sits below the laid-out place, so the title rises by distance to
        // 0.
        val slideIn = ObjectAnimator.ofFloat(title, "translationY", distance.toFloat(), 0f)
        transitionView.startTransition(listOf(fadeIn, slideIn), TransitionViewFadeInAction(subtitle, distance, transitionView, title))
    }
}
