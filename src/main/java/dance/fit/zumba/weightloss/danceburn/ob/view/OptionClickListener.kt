package dance.fit.zumba.weightloss.danceburn.ob.view

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion

/**
 * A row of the re-onboarding body area list: hands the tapped option and its position to the
 * adapter's listener.
 */
class OptionClickListener(
    private val option: ObQuestion.OptionDTO,
    private val adapter: ReObBodyAreaView.OptionAdapter2,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        adapter.listener?.invoke(option, position)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
