/*
 * Handles four clicks chosen by type: 0 moves the home streak calendar forward one page, 1 closes
 * the redeem screen, 2 submits a session rating, and any other type passes the click to the crop
 * image screen's goBack. Submitting reads the rating and star state left by the star listeners in
 * this document and tracks the rating with the session id. It then either switches the screen to
 * its feedback layout or marks the rating submitted and opens the store page.
 */
package dance.fit.zumba.weightloss.danceburn.maintab

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import analytics.EventTracker
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityHomeStreakBinding
import dance.fit.zumba.weightloss.danceburn.databinding.ActivitySessionRateBinding
import dance.fit.zumba.weightloss.danceburn.maintab.activity.RedeemActivity
import dance.fit.zumba.weightloss.danceburn.session.activity.SessionRateActivity
import dance.fit.zumba.weightloss.danceburn.tools.NavigationIntents
import dance.fit.zumba.weightloss.danceburn.tools.crop.CropImageActivity

/**
 * Here activity is typed as AppCompatActivity; each branch still casts it to its one expected
 * screen, and a mismatch fails at click time.
 */
class StreakNavClickListener(val activity: AppCompatActivity, val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val fActivity = activity as HomeStreakActivity
                // Step whichever calendar pager is showing forward by one page
                (fActivity.binding as ActivityHomeStreakBinding).calendarView.run {
                    // Checks the year pager, then the week pager, and falls back to the month
                    // pager; for example, a visible week pager on page 3 moves to page 4.
                    if (mYearViewPager.getVisibility() == View.VISIBLE) {
                        mYearViewPager.setCurrentItem(
                            mYearViewPager.getCurrentItem() + 1,
                            false
                        )
                    } else if (mWeekPager.getVisibility() == View.VISIBLE) {
                        mWeekPager.setCurrentItem(
                            mWeekPager.getCurrentItem() + 1,
                            false
                        )
                    } else {
                        mMonthPager.setCurrentItem(
                            mMonthPager.getCurrentItem() + 1,
                            false
                        )
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            1 -> {
                val fActivity = activity as RedeemActivity
                fActivity.run {
                    fActivity.run { this.finish() }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            2 -> {
                val fActivity = activity as SessionRateActivity
                fActivity.run {
                    // The rating is sent as a string together with sessionId before the star check
                    // decides where the user goes.
                    EventTracker.trackAction(
                        0, 100152, fActivity.rating.toString(),
                        fActivity.sessionId
                    )
                    (fActivity.binding as ActivitySessionRateBinding).run {
                        // Below four stars ask for feedback, otherwise open the store page
                        if (!star4.isSelected()) {
                            // star4 alone decides the path: a two-star pick leaves star4 cleared
                            // and shows feedback, while four or five stars have star4 set and go
                            // to the store. Feedback mode hides the rating layout and its buttons,
                            // shows the feedback layout and button, and records a page view.
                            rateLayout.setVisibility(View.GONE)
                            feedbackLayout.setVisibility(View.VISIBLE)
                            feedbackButton.setVisibility(View.VISIBLE)
                            rateButtonLayout.setVisibility(View.GONE)
                            EventTracker.trackPageView(10156, "")
                        } else {
                            // Marks the rating submitted on the activity before the store page
                            // opens; the feedback path leaves this flag unchanged.
                            fActivity.isSubmitted = true
                            NavigationIntents.openUrl(fActivity, "https://play.google.com/store/apps/details?id=dance.fit.zumba.weightloss.danceburn")
                        }
                    }
                }
                // The crop branch below calls goBack only and does not report to auto-track
                // itself; types 0 to 2 do.
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            else -> {
                (activity as CropImageActivity).goBack(v)
            }
        }
    }
}
