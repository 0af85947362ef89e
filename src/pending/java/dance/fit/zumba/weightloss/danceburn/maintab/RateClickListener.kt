/*
 * Click handler for two activities picked by type. Type 0 just finishes an EditInfoActivity. Any
 * other type applies a four-star rating on a SessionRateActivity, setting the rating, star
 * selection, animations and texts together so the screen matches rating 4.
 */
package dance.fit.zumba.weightloss.danceburn.maintab

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.base.BaseMvpActivity
import dance.fit.zumba.weightloss.danceburn.databinding.ActivitySessionRateBinding
import dance.fit.zumba.weightloss.danceburn.session.activity.SessionRateActivity

class RateClickListener(private val activity: BaseMvpActivity<*, *>, private val type: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> { // EditInfoActivity
                val editInfoActivity = activity as EditInfoActivity
                editInfoActivity.finish()
            }
            else -> { // SessionRateActivity: four stars selected
                val activity = activity as SessionRateActivity
                activity.rating = 4
                val mBinding = activity.mBinding as ActivitySessionRateBinding
                mBinding.star1.isSelected = true
                mBinding.star2.isSelected = true
                mBinding.star3.isSelected = true
                mBinding.star4.isSelected = true
                // Star 5 is cleared, so tapping four stars after five lowers the shown rating.
                mBinding.star5.isSelected = false
                activity.refreshRateViews()
                SessionRateActivity.animateStar(mBinding.star1)
                SessionRateActivity.animateStar(mBinding.star2)
                SessionRateActivity.animateStar(mBinding.star3)
                SessionRateActivity.animateStar(mBinding.star4)
                // Only stars 1 to 4 animate. The submit button is enabled, and the bad-rating
                // message and title are shown even with four stars selected.
                mBinding.rateImage.setImageResource(R.drawable.ic_rate_save_unselected)
                mBinding.submitButton.isEnabled = true
                mBinding.messageText.setText(R.string.bad_message)
                mBinding.titleText.setText(R.string.title_bad)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
