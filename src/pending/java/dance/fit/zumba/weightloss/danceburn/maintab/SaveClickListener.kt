/*
 * Save handler for two activities picked by type. Type 0 validates an edited profile from an
 * EditInfoActivity and sends it to its EditInfoPresenter. Any other type submits a session rating
 * from a SessionRateActivity, branching on whether the fourth star is selected, which
 * RateClickListener's four-star path sets.
 */
package dance.fit.zumba.weightloss.danceburn.maintab

import analytics.EventTracker
import android.text.TextUtils
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.base.BaseMvpActivity
import dance.fit.zumba.weightloss.danceburn.databinding.ActivitySessionRateBinding
import dance.fit.zumba.weightloss.danceburn.databinding.UserEditLayoutBinding
import dance.fit.zumba.weightloss.danceburn.session.activity.SessionRateActivity
import dance.fit.zumba.weightloss.danceburn.session.presenter.EditInfoPresenter
import dance.fit.zumba.weightloss.danceburn.tools.IntentFactory
import ui.ToastUtils
import app.util.NumberParser

class SaveClickListener(private val activity: BaseMvpActivity<*, *>, private val type: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> { // EditInfoActivity
                val activity = activity as EditInfoActivity
                val mBinding = activity.mBinding as UserEditLayoutBinding
                val name = mBinding.nameEdit.text.toString()
                // Names over 50 characters only show a toast and nothing is saved. For example, 51
                // characters are rejected and 50 pass.
                if (name.length > 50) {
                    ToastUtils.showShort(R.string.name_is_long)
                } else {
                    val height = mBinding.heightEdit.text.toString()
                    var setHeight = height
                    // Non-empty height text is passed through NumberParser.parseIntOr with default
                    // 0 and turned back into a string. Empty height text is sent unchanged.
                    if (!TextUtils.isEmpty(height)) {
                        setHeight = "" + NumberParser.parseIntOr(0, height)
                    }
                    // Gender is 1 when the male layout is selected, 2 for female, and 0 when
                    // neither is. Male wins if both are selected.
                    var gender = 0
                    if (mBinding.maleLayout.isSelected) {
                        gender = 1
                    } else if (mBinding.femaleLayout.isSelected) {
                        gender = 2
                    }
                    (activity.mPresenter as EditInfoPresenter).updateProfile(
                        name,
                        "",
                        gender,
                        0,
                        activity.heightUnit,
                        setHeight
                    )
                }
            }
            else -> { // SessionRateActivity
                val activity = activity as SessionRateActivity
                // The click event carries the current rating and session id before either branch
                // runs.
                EventTracker.trackClickWithPageInfo(
                    0,
                    100152,
                    activity.rating.toString(), activity.sessionId
                )
                val mBinding = activity.mBinding as ActivitySessionRateBinding
                // fewer than four stars: ask for feedback instead of a store review
                if (!mBinding.star4.isSelected) {
                    // The rating layout and its buttons are hidden, the feedback layout and button
                    // are shown, and then the feedback page view is logged.
                    mBinding.rateLayout.visibility = View.GONE
                    mBinding.feedbackLayout.visibility = View.VISIBLE
                    mBinding.feedbackButton.visibility = View.VISIBLE
                    mBinding.rateButtonLayout.visibility = View.GONE

                    EventTracker.trackPageViewSimple(10156, "")
                } else {
                    // openedStore is set before leaving for the store listing link.
                    activity.openedStore = true
                    IntentFactory.openExternalLink(
                        activity,
                        "https://play.google.com/store/apps/details?id=dance.fit.zumba.weightloss.danceburn"
                    )
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
