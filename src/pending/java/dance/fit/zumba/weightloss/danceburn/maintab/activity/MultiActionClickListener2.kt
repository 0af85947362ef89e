/*
 * Dispatches a click by type. Type 0 closes the purchase history details screen, type 1 selects
 * the first rating on the session rate screen, and any other value forwards the click to the crop
 * screen's confirm.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.session.activity.SessionRateActivity
import dance.fit.zumba.weightloss.danceburn.tools.crop.CropImageActivity

/**
 * type decides which subclass activity is cast to, so a mismatched pair throws ClassCastException.
 */
class MultiActionClickListener2(
    private val activity: AppCompatActivity,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                (activity as PurchaseHistoryDetailsActivity).finish()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            1 -> (activity as SessionRateActivity).run {
                // Sets the stored rating to 1 and marks only rateOne as selected, then refreshes
                // the rating views so they match those flags.
                markedRating = 1
                binding.rateOne.isSelected = true
                binding.rateTwo.isSelected = false
                binding.rateThree.isSelected = false
                binding.rateFour.isSelected = false
                binding.rateFive.isSelected = false
                refreshRateViews()
                // After the refresh, the chosen view is animated, the image switches to its active
                // drawable, and submit becomes enabled now that a rating exists.
                SessionRateActivity.animateSelectedView(binding.rateOne)
                binding.rateImage.setImageResource(R.drawable.session_rate_active)
                binding.btnSubmit.isEnabled = true
                binding.rateTitle.setText(R.string.text_rate_title)
                binding.rateSubTitle.setText(R.string.text_rate_sub_title)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            else -> (activity as CropImageActivity).confirm(v)
        }
    }

}
