/*
 * Handles the streak screen's share button and, with a different type, the session rate button.
 * For type 0 it renders the share layout to a file and opens ShareActivity with that path. Any
 * other type delegates to SessionRateActivity.onRateClick. The activity passed in must match the
 * type, since each branch casts it directly.
 */
package dance.fit.zumba.weightloss.danceburn.maintab

import android.content.Intent
import android.view.View

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import analytics.EventTracker
import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityHomeStreakBinding
import dance.fit.zumba.weightloss.danceburn.session.activity.SessionRateActivity
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils

class HomeStreakShareClickListener(@JvmField val activity: BaseActivity, @JvmField val type: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Only type 0 means share; any other value takes the rate branch, so an unexpected type
        // still reaches the SessionRateActivity cast.
        when (this.type) {
            0 -> {
                val streakActivity = this.activity as HomeStreakActivity
                EventTracker.trackClick(0, 100269, "", "分享")
                // The share layout view is captured to a file by CommonToolsUtils, and the
                // returned path is what ShareActivity receives.
                val path = CommonToolsUtils.getShareFile(
                    streakActivity,
                    (streakActivity.binding as ActivityHomeStreakBinding).shareLayout
                )
                val title = streakActivity.getString(2131821653)
                // ShareActivity gets the image path, a resource title, isShowShareText set to
                // false and a fixed pageInfo label.
                val intent = Intent(streakActivity, ShareActivity::class.java)
                intent.putExtra("path", path)
                intent.putExtra("isShowShareText", false)
                intent.putExtra("title", title)
                intent.putExtra("pageInfo", "首页streak")
                streakActivity.startActivity(intent)
            }
            else -> {
                val rateActivity = this.activity as SessionRateActivity
                rateActivity.onRateClick()
            }
        }
        // Runs after either branch, provided its cast succeeded.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
