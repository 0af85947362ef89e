/*
 * When the animation it listens to ends, jumps the text view to 1.3 times its size and eases it
 * back to normal over 300 ms, with the X and Y animators started together.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView

class ScaleEndAnimatorListener(@JvmField val view: FontRTextView) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.3f, 1f)
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.3f, 1f)
        scaleX.setDuration(300L)
        scaleY.setDuration(300L)
        scaleX.start()
        scaleY.start()
    }
}
