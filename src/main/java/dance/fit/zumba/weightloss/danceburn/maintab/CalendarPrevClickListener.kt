/*
 * Handles a click by branching on the integer type given at construction. Type 0 moves the streak
 * calendar back one page, and any other type closes the rating screen. For the calendar it checks
 * the year pager first, then the week pager, and uses the month pager when neither is visible.
 * Each branch reports the click to Sensors analytics after its action.
 */
package dance.fit.zumba.weightloss.danceburn.maintab

import android.view.View

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityHomeStreakBinding
import dance.fit.zumba.weightloss.danceburn.session.activity.SessionRateActivity

class CalendarPrevClickListener(val activity: BaseActivity<*>, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                (activity as HomeStreakActivity).apply {
                    (binding as ActivityHomeStreakBinding).calendarView.run {
                        // If both the year and week pagers are visible, only the year pager moves.
                        // Passing false to setCurrentItem jumps to the page without a
                        // smooth-scroll animation.
                        if (mYearViewPager.visibility == View.VISIBLE) {
                            mYearViewPager.setCurrentItem(mYearViewPager.currentItem - 1, false)
                        } else if (mWeekPager.visibility == View.VISIBLE) {
                            mWeekPager.setCurrentItem(mWeekPager.currentItem - 1, false)
                        } else {
                            mMonthPager.setCurrentItem(mMonthPager.currentItem - 1, false)
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            else -> {
                (activity as SessionRateActivity).apply {
                    finish()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }
}
