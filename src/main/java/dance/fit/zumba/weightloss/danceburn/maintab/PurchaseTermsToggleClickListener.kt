/*
 * Type 0 opens TermsActivity with TermsType 2 from an InAppPurchaseActivity. Any other type flips
 * the first option's selection on a SessionRateActivity.
 */
package dance.fit.zumba.weightloss.danceburn.maintab

import android.content.Intent
import android.view.View
import dance.fit.zumba.weightloss.danceburn.login.activity.TermsActivity
import dance.fit.zumba.weightloss.danceburn.pay.google.BasePurchaseActivity
import dance.fit.zumba.weightloss.danceburn.session.activity.SessionRateActivity

class PurchaseTermsToggleClickListener(val activity: BasePurchaseActivity<*, *>, val type: Int) : View.OnClickListener {
	override fun onClick(v: View) {
		when (type) {
			0 -> {
				val inAppPurchaseActivity = activity as InAppPurchaseActivity
				Intent(inAppPurchaseActivity, TermsActivity::class.java).apply {
					putExtra("TermsType", 2)
					inAppPurchaseActivity.startActivity(this)
				}
            }

            else -> {
                val sessionRateActivity = activity as SessionRateActivity
                sessionRateActivity.binding.run {
					// Each tap inverts the selection, and updateSubmitState runs afterwards so the
					// submit state follows the new value.
					tvOptionFirst.isSelected = !tvOptionFirst.isSelected
					sessionRateActivity.updateSubmitState()
                }
            }
        }
    }
}
