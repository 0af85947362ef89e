/*
 * RxJava consumer whose handling depends on type. Type 0 reacts to integer event codes for a
 * NewHomeFragment. Any other type forwards every received object to target, which must be a
 * one-argument function.
 */
package dance.fit.zumba.weightloss.danceburn.maintab

import android.view.View
import dance.fit.zumba.weightloss.danceburn.databinding.HomeNewLayoutBinding
import dance.fit.zumba.weightloss.danceburn.tools.UserPreferences
import io.reactivex.functions.Consumer

class HomeEventConsumer(private val target: Any, private val type: Int) : Consumer<Any> {
    override fun accept(obj: Any) {
        when (type) {
            0 -> { // NewHomeFragment
                // Events for type 0 must be Int. Codes other than 1002, 1023 and 1024 are ignored.
                val event = obj as Int
                val fragment = target as NewHomeFragment
                when (event) {
                    1002 -> {
                        // Event 1002 changes nothing unless the user is a super VIP. The upgrade
                        // banner is swapped for the member layout only when orderCount is above 0,
                        // while the refresh and hiding the promotion happen for any super VIP.
                        if (UserPreferences.getInstance().isSuperVip) {
                            if (UserPreferences.getInstance().orderCount > 0) {
                                (fragment.mBinding as HomeNewLayoutBinding).upgradeLayout.visibility = View.GONE
                                (fragment.mBinding as HomeNewLayoutBinding).upgradeIcon.clearAnimation()
                                (fragment.mBinding as HomeNewLayoutBinding).memberLayout.visibility = View.VISIBLE
                            }
                            fragment.refreshHomeData()
                            (fragment.mBinding as HomeNewLayoutBinding).promotionLayout.visibility = View.GONE
                        }
                    }
                    1023 -> fragment.refreshHomeData()
                    1024 -> fragment.challengeJoined = true
                }
            }
            else -> { // WeightLossAfterPracticeActivity
                val listener = target as Function1<Any, Unit>
                listener.invoke(obj)
            }
        }
    }
}
