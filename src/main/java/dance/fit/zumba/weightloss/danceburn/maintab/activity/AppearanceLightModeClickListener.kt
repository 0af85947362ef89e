/*
 * Shared click handler whose type picks the action. Type 0 treats target as the
 * AppearanceActivity, shows only the dark checkmark and stores dark mode 1. Any other type treats
 * target as an UnlockPremiumClickListener and closes it. Either way the click is then reported to
 * Sensors analytics.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.view.View
import app.util.DarkModeManager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityAppearanceBinding
import dance.fit.zumba.weightloss.danceburn.session.dialog.UnlockPremiumClickListener

class AppearanceLightModeClickListener(
    @JvmField val target: Any,
    @JvmField val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The target must match the type, or the cast in the chosen branch throws
        // ClassCastException.
        when (type) {
            0 -> {
                val activity = target as AppearanceActivity

                (activity.binding as ActivityAppearanceBinding).checkSystem.visibility = View.GONE
                (activity.binding as ActivityAppearanceBinding).checkDark.visibility = View.VISIBLE
                (activity.binding as ActivityAppearanceBinding).checkLight.visibility = View.GONE
                DarkModeManager.getInstance()
                DarkModeManager.setDarkMode(1)
            }

            else -> {
                (this.target as UnlockPremiumClickListener).onCloseClick()
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
