/*
 * Click handler on the appearance screen that picks follow-system mode. It shows only the system
 * checkmark and hides the dark and light ones, stores mode 0 through DarkModeManager, and then
 * reports the click to Sensors analytics.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.view.View
import app.util.DarkModeManager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityAppearanceBinding

class AppearanceDarkModeClickListener(@JvmField val activity: AppearanceActivity) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        (activity.binding as ActivityAppearanceBinding).checkSystem.visibility = View.VISIBLE
        (activity.binding as ActivityAppearanceBinding).checkDark.visibility = View.GONE
        (activity.binding as ActivityAppearanceBinding).checkLight.visibility = View.GONE
        DarkModeManager.getInstance()
        DarkModeManager.setDarkMode(0)

        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
