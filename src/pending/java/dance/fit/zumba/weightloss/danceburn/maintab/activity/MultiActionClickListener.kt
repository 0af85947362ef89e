/*
 * Routes a click by clickType. Type 0 opens subscription management in the in-app browser from
 * purchase history. Type 1 toggles the second rating option on the session rate screen. Any other
 * type sends the crop screen back. The activity passed in must match its type, or the cast throws
 * ClassCastException.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import analytics.EventTracker
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import config.AppState
import dance.fit.zumba.weightloss.danceburn.databinding.ActivitySessionRateBinding
import dance.fit.zumba.weightloss.danceburn.session.activity.SessionRateActivity
import dance.fit.zumba.weightloss.danceburn.tools.crop.CropImageActivity
import dance.fit.zumba.weightloss.danceburn.webview.activity.WebBrowserActivity

class MultiActionClickListener(private val activity: AppCompatActivity, private val clickType: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (clickType) {
            0 -> {
                val activity = activity as PurchaseHistoryActivity
                // Track events
                // Manage Subscription button clicked
                EventTracker.trackClick(0, 100131, "", "manage Subscription")
                // The browser gets its page from the "url" extra, read from AppState, and
                // "is_hide_title_bar" set to true.
                val intent = Intent()
                intent.setClass(activity, WebBrowserActivity::class.java)
                intent.putExtra("url", AppState.manageSubscriptionUrl)
                intent.putExtra("is_hide_title_bar", true)
                activity.startActivity(intent)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

            1 -> {
                val activity = activity as SessionRateActivity
                val binding = activity.binding as ActivitySessionRateBinding

                // Toggling means a second click deselects the option, and refreshRating then runs
                // with the cleared state.
                binding.tvOptionSecond.isSelected = !binding.tvOptionSecond.isSelected
                activity.refreshRating()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            else -> {
                val activity = activity as CropImageActivity
                // This branch passes the clicked view to goBack and reports nothing to Sensors
                // analytics itself.
                activity.goBack(v)
            }
        }
    }
}
