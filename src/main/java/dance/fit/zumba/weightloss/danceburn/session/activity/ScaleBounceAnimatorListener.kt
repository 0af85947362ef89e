/*
 * When the animation it is attached to ends, plays a 300 ms shrink of the text view from 1.3x back
 * to normal size on both axes.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView

class ScaleBounceAnimatorListener(private val textView: FontRTextView) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        val scaleX = ObjectAnimator.ofFloat(textView, "scaleX", 1.3f, 1f)
        val scaleY = ObjectAnimator.ofFloat(textView, "scaleY", 1.3f, 1f)
        scaleX.duration = 300
        scaleY.duration = 300
        // The two axis animators run separately but start together with equal durations, so the
        // scale stays uniform.
        scaleX.start()
        scaleY.start()
    }
}
