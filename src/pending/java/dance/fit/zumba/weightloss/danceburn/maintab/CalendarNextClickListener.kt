/*
 * Mirrors the previous-page listener with the opposite step. Type 0 moves the visible streak
 * calendar pager forward one page, and any other type calls the rating screen's submit handler.
 * Pagers are chosen in the same order, year before week before month, so the month pager moves
 * only when neither of the others is visible.
 */
package dance.fit.zumba.weightloss.danceburn.maintab

import android.view.View

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityHomeStreakBinding
import dance.fit.zumba.weightloss.danceburn.session.activity.SessionRateActivity

class CalendarNextClickListener(val activity: BaseActivity<*>, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                (activity as HomeStreakActivity).apply {
                    (binding as ActivityHomeStreakBinding).calendarView.run {
                        if (mYearViewPager.visibility == View.VISIBLE) {
                            // The step here is +1, where the previous-page listener uses -1; false
                            // skips the smooth-scroll animation.
                            mYearViewPager.setCurrentItem(mYearViewPager.currentItem + 1, false)
                        } else if (mWeekPager.visibility == View.VISIBLE) {
                            mWeekPager.setCurrentItem(mWeekPager.currentItem + 1, false)
                        } else {
                            mMonthPager.setCurrentItem(mMonthPager.currentItem + 1, false)
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            else -> {
                (activity as SessionRateActivity).apply {
                    onSubmitClick()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }
}
