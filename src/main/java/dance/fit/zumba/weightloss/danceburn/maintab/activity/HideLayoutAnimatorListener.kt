/*
 * Finishes a hide animation by taking the layout out of view.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.RelativeLayout

// 动画结束监听
class HideLayoutAnimatorListener(private val layout: RelativeLayout) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animator: Animator) {
        layout.visibility = View.GONE
        // Clearing the offset lets a later show start from the layout's resting position.
        layout.translationY = 0f
    }
}
