package dance.fit.zumba.weightloss.danceburn.session.activity

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class SessionRateUViewListener(val activity: SessionRateActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.binding.optionSecond.isSelected = !activity.binding.optionSecond.isSelected
        activity.updateSubmitState()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
