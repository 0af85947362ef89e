/*
 * Casts its activity to the screen that the action expects. A mismatched activity and action
 * pairing only fails with a ClassCastException when the runnable runs, not when it is built.
 */
package dance.fit.zumba.weightloss.danceburn.ob.activity

import android.os.Bundle

import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity
import dance.fit.zumba.weightloss.danceburn.databinding.SessionCompleteActivityBinding
import dance.fit.zumba.weightloss.danceburn.ob2.fragment.ReObQuestionFragment
import dance.fit.zumba.weightloss.danceburn.session.activity.SessionCompleteActivity

/**
 * Action 0 opens the first question of [ReObActivity3]; any other action scrolls
 * the [SessionCompleteActivity] content to its bottom.
 */
class ActivityStepRunnable(val activity: BaseActivity<*>, val action: Int) : Runnable {

    override fun run() {
        when (action) {
            0 -> {
                (activity as ReObActivity3).showFragment(ReObQuestionFragment().apply {
                    arguments = Bundle().apply {
                        putInt("questionIndex", 0)
                    }
                }, true)
            }

            else -> {
                (activity as SessionCompleteActivity).apply {
                    val nestedScrollView = (this.binding as SessionCompleteActivityBinding).nestedScrollView
                    // Scrolling to the first child's measured height reaches the bottom, but only
                    // once that child has been measured; a height of 0 leaves the view where it
                    // is.
                    nestedScrollView.smoothScrollTo(
                        0,
                        nestedScrollView.getChildAt(0).measuredHeight
                    )
                }
            }
        }

    }
}
