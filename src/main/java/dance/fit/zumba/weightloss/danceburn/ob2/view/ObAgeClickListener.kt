package dance.fit.zumba.weightloss.danceburn.ob2.view

import android.content.Intent
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * The add-photo link of the age question: opens the device's picture picker for a photo of the
 * user.
 */
class ObAgeClickListener(private val ageView: ObAgeView, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        if (intent.resolveActivity(ageView.context.packageManager) != null) {
            ageView.context.startActivity(intent)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
