/*
 * Click handler chosen by type. Type 0 opens TermsActivity with TermsType 1 from an
 * InAppPurchaseActivity. Any other type treats the activity as a SessionRateActivity and applies a
 * one-star rating.
 */
package dance.fit.zumba.weightloss.danceburn.maintab

import android.content.Intent
import android.view.View
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.login.activity.TermsActivity
import dance.fit.zumba.weightloss.danceburn.pay.google.BasePurchaseActivity
import dance.fit.zumba.weightloss.danceburn.session.activity.SessionRateActivity

class PurchaseTermsRateClickListener(val activity: BasePurchaseActivity<*, *>, val type: Int) : View.OnClickListener {
	override fun onClick(v: View) {
		when (type) {
			0 -> {
				val inAppPurchaseActivity = activity as InAppPurchaseActivity
				Intent(inAppPurchaseActivity, TermsActivity::class.java).apply {
					putExtra("TermsType", 1)
					inAppPurchaseActivity.startActivity(this)
				}
            }

            else -> {
                val sessionRateActivity = activity as SessionRateActivity
				// Sets rating to 1 and selects only star1, clearing the other four. It then
				// toggles content visibility, pulses star1, sets the image, title and message, and
				// enables submit. A type that does not match the passed activity throws
				// ClassCastException.
				sessionRateActivity.binding.run {
					sessionRateActivity.rating = 1
					star1.isSelected = true
					star2.isSelected = false
					star3.isSelected = false
					star4.isSelected = false
					star5.isSelected = false
					sessionRateActivity.toggleContentVisibility()
					SessionRateActivity.pulseView(star1)
					rateImage.setImageResource(R.drawable.bg_rate_excellent)
					submitButton.isEnabled = true
					rateTitle.setText(R.string.Excellent)
					messageText.setText(R.string.bad_rate_msg)
                }
            }
        }
    }
}
