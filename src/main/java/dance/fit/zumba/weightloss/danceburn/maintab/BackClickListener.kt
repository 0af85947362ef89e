/*
 * Routes one back- or star-button click per screen through a single listener class, with the
 * behaviour chosen by the integer type fixed at construction. Each branch casts the stored
 * activity to the one screen it expects and acts on it. All branches except -1 then report the
 * click to the Sensors Data auto-track helper. The -1 branch only finishes the activity.
 */
package dance.fit.zumba.weightloss.danceburn.maintab

import android.view.View
import analytics.EventTracker
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity
import dance.fit.zumba.weightloss.danceburn.databinding.ActivitySessionRateBinding
import dance.fit.zumba.weightloss.danceburn.maintab.activity.PurchaseHistoryDetailsActivity
import dance.fit.zumba.weightloss.danceburn.session.activity.SessionRateActivity

/**
 * type 0 closes HomeStreakActivity with a tracked click, and 1 closes
 * PurchaseHistoryDetailsActivity, -1 closes the quick start page's host. Any other type selects a
 * four-star rating on SessionRateActivity. The activity must match the type.
 */
class BackClickListener(val activity: BaseActivity<*>, val type: Int) : View.OnClickListener {

    /** The quick start page's back button (type -1): closes the screen that hosts it. */
    constructor(fragment: QuickStartFragment) : this(fragment.getAttachedActivity() as BaseActivity<*>, -1)

    override fun onClick(v: View?) {
        when (type) {
            -1 -> activity.finish()
            0 -> {
                // A mismatched activity fails at this cast with a ClassCastException when the
                // button is clicked, not when the listener is built.
                val fActivity = activity as HomeStreakActivity
                fActivity.run {
                    // Records the back click with the event tracker before the activity is asked
                    // to finish.
                    EventTracker.trackClick(0, 100269, "", "返回")
                    fActivity.finish()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            1 -> {
                val fActivity = activity as PurchaseHistoryDetailsActivity
                fActivity.run {
                    fActivity.finish()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            else -> {
                val fActivity = activity as SessionRateActivity
                fActivity.run {
                    // Stores the chosen score on the activity. StreakNavClickListener type 2 later
                    // sends this value as an event field and checks the star4 selection set below.
                    fActivity.rating = 4
                    (fActivity.binding as ActivitySessionRateBinding).run {
                        // Stars one to four are selected and star five is cleared, so the row
                        // shows exactly four lit stars whatever was picked before. Only those four
                        // are pulsed below, after toggleContentVisibility.
                        star1.setSelected(true)
                        star2.setSelected(true)
                        star3.setSelected(true)
                        star4.setSelected(true)
                        star5.setSelected(false)
                        fActivity.toggleContentVisibility()
                        SessionRateActivity.pulseView(star1)
                        SessionRateActivity.pulseView(star2)
                        SessionRateActivity.pulseView(star3)
                        SessionRateActivity.pulseView(star4)
                        // The four-star state uses the practice notice title and subtitle, the
                        // same texts as the five-star listener; the two-star listener uses the
                        // session_rate_good texts instead.
                        ivEmoji.setImageResource(R.drawable.ic_rate_emoji_4)
                        btnSubmit.setEnabled(true)
                        tvTitle.setText(R.string.practice_notice_title)
                        tvSubtitle.setText(R.string.practice_notice_content)
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }
}
