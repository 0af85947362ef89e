/*
 * Invokes the given callback when an animator ends, only while the part fragment's activity exists
 * and is not finishing. Start, repeat and cancel events do nothing on their own.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.fragment

import android.animation.Animator

class PartAnimatorEndListener(val fragment: PartFragment, val callback: () -> Unit) :
    Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        val it = fragment.activity
        if (it != null && !it.isFinishing) {
            callback.invoke()
        }
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationStart(animation: Animator) {

    }
}
