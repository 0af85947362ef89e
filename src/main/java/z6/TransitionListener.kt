package z6

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import dance.fit.zumba.weightloss.danceburn.ob.view.TransitionView

/** Runs a transition step's follow-up once its animators end, unless the page has left its activity. */
class TransitionListener(private val transitionView: TransitionView, private val action: () -> Unit) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        if (transitionView.activity?.isFinishing == true) return
        action()
    }
}
