/*
 * Handles two clicks chosen by type. Type 0 on the home streak screen moves its calendar back by
 * one page. Any other type sets a five-star rating on the session rate screen. Both branches
 * report the click to the Sensors Data auto-track helper after acting.
 */
package dance.fit.zumba.weightloss.danceburn.maintab

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityHomeStreakBinding
import dance.fit.zumba.weightloss.danceburn.databinding.ActivitySessionRateBinding
import dance.fit.zumba.weightloss.danceburn.session.activity.SessionRateActivity

/**
 * activity must be a HomeStreakActivity for type 0 and a SessionRateActivity for any other type; a
 * mismatch fails at the casts below when clicked.
 */
class SessionRateClickListener(val activity: BaseActivity<*>, val type: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val fActivity = activity as HomeStreakActivity
                // Step whichever calendar pager is showing back by one page
                (fActivity.binding as ActivityHomeStreakBinding).calendarView.run {
                    // The year pager is checked first, then the week pager, and the month pager is
                    // used when neither is visible.
                    if (mYearViewPager.getVisibility() == View.VISIBLE) {
                        // For example, a visible year pager on page 12 moves to page 11.
                        // StreakNavClickListener type 0 makes the mirror step forward with the
                        // same checks in the same order.
                        mYearViewPager.setCurrentItem(
                            mYearViewPager.getCurrentItem() - 1,
                            false
                        )
                    } else if (mWeekPager.getVisibility() == View.VISIBLE) {
                        mWeekPager.setCurrentItem(
                            mWeekPager.getCurrentItem() - 1,
                            false
                        )
                    } else {
                        mMonthPager.setCurrentItem(
                            mMonthPager.getCurrentItem() - 1,
                            false
                        )
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            else -> {
                val fActivity = activity as SessionRateActivity
                fActivity.run {
                    // Rating 5 selects and pulses all five stars. Here the pulses run before
                    // toggleContentVisibility, while the two- and four-star listeners pulse after
                    // it.
                    fActivity.rating = 5
                    val fBinding = fActivity.binding as ActivitySessionRateBinding
                    fBinding.run {
                        star1.setSelected(true)
                        star2.setSelected(true)
                        star3.setSelected(true)
                        star4.setSelected(true)
                        star5.setSelected(true)
                    }
                    SessionRateActivity.pulseView(fBinding.star1)
                    SessionRateActivity.pulseView(fBinding.star2)
                    SessionRateActivity.pulseView(fBinding.star3)
                    SessionRateActivity.pulseView(fBinding.star4)
                    SessionRateActivity.pulseView(fBinding.star5)
                    fActivity.toggleContentVisibility()
                    // Shares the practice notice title and subtitle with the four-star state and
                    // differs only in the emoji. Enabling the submit button completes the
                    // five-star state.
                    fBinding.ivEmoji.setImageResource(R.drawable.ic_rate_emoji_5)
                    fBinding.btnSubmit.setEnabled(true)
                    fBinding.tvTitle.setText(R.string.practice_notice_title)
                    fBinding.tvSubtitle.setText(R.string.practice_notice_content)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }

    }
}
