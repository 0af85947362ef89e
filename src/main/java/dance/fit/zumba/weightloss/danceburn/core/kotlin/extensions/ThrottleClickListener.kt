/*
 * Click listener that runs the block at most once per interval, measured from the last accepted
 * click. Every click, accepted or skipped, is still reported to the analytics auto-track helper.
 */
package dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import java.util.concurrent.TimeUnit

class ThrottleClickListener(
    private val intervalAmount: Long,
    private val timeUnit: TimeUnit,
    private val block: (View) -> Unit
) : View.OnClickListener {
    private var lastClickTime: Long = 0

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // With 500 ms, clicks at 1000, 1300 and 1501 run, skip and run. A first click passes
        // because lastClickTime starts at 0.
        if (currentTime - lastClickTime > timeUnit.toMillis(intervalAmount)) {
            lastClickTime = currentTime
            block(v)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
