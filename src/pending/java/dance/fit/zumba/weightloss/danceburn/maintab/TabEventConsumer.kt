/*
 * Receives Rx events and acts on them by type code. Type 0 treats each event as an integer action
 * for the home screen. Any other type calls the coach recommendation screen's action handler and
 * ignores the event value. Because it implements both the RxJava Consumer and RxView.Consumer, one
 * instance can serve either subscription style.
 */
package dance.fit.zumba.weightloss.danceburn.maintab

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import dance.fit.zumba.weightloss.danceburn.core.view.RxView
import dance.fit.zumba.weightloss.danceburn.databinding.HomeLayoutBinding
import dance.fit.zumba.weightloss.danceburn.ob2.activity.CoachRecommendDetailsActivity
import dance.fit.zumba.weightloss.danceburn.tools.UserPreferences

import io.reactivex.functions.Consumer

class TabEventConsumer(val target: Any, val type: Int): Consumer<Any>, RxView.Consumer {
    override fun accept(t: Any) {
        when (type) {
            0 -> {
                // A type-0 event that is not an Int makes this cast throw. Action codes other than
                // 1002 and 1007 are ignored.
                val action = t as Int
                (target as HomeFragment).apply {
                    if (action == 1002) {
                        // The header is hidden and its animation cleared only for a super VIP user
                        // with an order count above zero.
                        if ((UserPreferences.getInstance().isSuperVip && UserPreferences.getInstance().orderCount > 0)) {
                            (binding as HomeLayoutBinding).headerLayout.visibility = View.INVISIBLE
                            (binding as HomeLayoutBinding).imageView.clearAnimation()
                        }
                    } else if (action == 1007) {
                        // Scrolls the list to its top. A missing or non-linear layout manager
                        // makes the cast throw, and the catch only prints the stack trace.
                        try {
                            ((binding as HomeLayoutBinding).recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            else -> {
                (target as CoachRecommendDetailsActivity).onActionClick()
            }
        }
    }
}
