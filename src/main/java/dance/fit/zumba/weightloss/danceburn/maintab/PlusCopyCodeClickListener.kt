package dance.fit.zumba.weightloss.danceburn.maintab

import analytics.EventTracker
import android.view.View
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils

class PlusCopyCodeClickListener(val activity: PlusPruchaseCompleteActivity) : View.OnClickListener {
	override fun onClick(v: View) {
		EventTracker.trackPageClick(0, 100095, "", "复制兑换码")
		// Copies whatever text the coupon code view (fontTextViewTwo) currently shows, including an empty string.
		CommonToolsUtils.copyToClipboard(activity, activity.binding.fontTextViewTwo.text.toString())
    }
}
