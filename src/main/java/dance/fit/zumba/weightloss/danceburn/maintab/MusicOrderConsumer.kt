/*
 * Handles an Rx value by type. Type 0 treats the value as a result code for a MusicFragment, and
 * any other type passes the value to _this, which is cast to a function and invoked.
 */
package dance.fit.zumba.weightloss.danceburn.maintab

import android.view.View
import dance.fit.zumba.weightloss.danceburn.databinding.MusicTabLayoutBinding
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import io.reactivex.functions.Consumer

class MusicOrderConsumer(val _this: Any, val type: Int) : Consumer<Any> {
	@Suppress("UNCHECKED_CAST")
	override fun accept(o: Any) {
		when (type) {
			0 -> {
				val isBindOrderSuccessList = (o as Int)
				val musicFragment = _this as MusicFragment
				// The discount banner is hidden and its animation cleared only when the code is
				// 1002, the user is a member and the saved "order_count" is above 0.
				if (isBindOrderSuccessList == 1002 && MemberManager.getInstance().isMember() && MemberManager.getInstance().prefs.getInt("order_count", 0) > 0) {
					musicFragment.run {
						(binding as MusicTabLayoutBinding).clDiscount.visibility = View.INVISIBLE
						(binding as MusicTabLayoutBinding).ivDiscount.clearAnimation()
                    }
                }
            }

            else -> {
				(_this as (Any) -> Any?).invoke(o)
            }
        }
    }
}
