package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.RelativeLayout

/**
 * Hides the layout and resets its translation once the animation ends.
 */
class HideOnAnimationEndListener(val layout: RelativeLayout) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        layout.visibility = View.GONE
        // Resetting the translation after hiding means the layout reappears at its original
        // position when shown again.
        layout.translationY = 0f
    }
}
