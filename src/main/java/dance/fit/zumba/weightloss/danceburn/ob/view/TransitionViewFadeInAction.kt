/*
 * Fades the subtitle in while sliding it up from distance pixels to its resting place. It runs
 * both animators through TransitionView.startTransition and passes a TransitionViewDelayedAction
 * as the action.
 */
package dance.fit.zumba.weightloss.danceburn.ob.view

import extensions.ViewUtils
import android.animation.ObjectAnimator
import android.widget.TextView

internal class TransitionViewFadeInAction(
    private val subtitle: TextView,
    private val distance: Int,
    private val transitionView: TransitionView,
    private val title: TextView

) : Function0<Unit> {

    override fun invoke() {
        val subtitleFadeIn = ObjectAnimator.ofFloat(subtitle, "alpha", 0f, 1f)
        val translate =
            ObjectAnimator.ofFloat(subtitle, "translationY", distance.toFloat(), 0f)

        // The subtitle is shown before the animation starts, so it is visible while alpha rises
        // from 0.
        ViewUtils.show(subtitle)

        val action = TransitionViewDelayedAction(title, transitionView)
        transitionView.startTransition(listOf(subtitleFadeIn, translate), action)
    }
}
