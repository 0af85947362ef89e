/*
 * Puts a TextView back into a hidden resting state when an animation ends: alpha is set to 0 and
 * translationY, rotationX and scaleX are reset, ready for the next run.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.TextView

/**
 * 重置文本
 */
class ResetViewAnimatorListener(private val view: TextView) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.apply {
            alpha = 0F
            translationY = 0F
            rotationX = 0F
            scaleX = 1F
        }
    }
}
