/*
 * Click listener whose integer `mode` picks the screen it acts on. Mode 0 flips the "easier" tag
 * on `SessionRateActivity` and refreshes its submit state. Any other value forwards the click to
 * `CropImageActivity.confirm`, so `activity` must match the mode.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.tools.crop.CropImageActivity

class RateToggleClickListener(
    val activity: AppCompatActivity,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val act = activity as SessionRateActivity
                act.binding.easierTag.isSelected = !act.binding.easierTag.isSelected
                act.updateSubmitState()
                // Only the mode 0 branch reports the click to Sensors tracking.
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            else -> (activity as CropImageActivity).confirm(v)
        }
    }
}
