/*
 * Handles a tap on one body shape tab, whose index is fixed when the listener is built. It scrolls
 * the owning view's list to that index and moves its part seek view to the same value.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.view

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.ob.utils.viewpager.ViewPagerPositioner

/**
 * [android.view.View.OnClickListener] implementor for body shape tabs.
 */
class BodyShapeTabClickListener(
    val optionAdapter: ObBodyShapeView.OptionAdapter,
    val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        val listener = optionAdapter.listener
        // With no listener on the adapter nothing moves, but the click is still tracked.
        if (null != listener) {
            val bodyShapeView = listener.bodyShapeView
            // Scroll the list to the tapped tab and move the seek view along with it
            ViewPagerPositioner.scrollToPosition(
                bodyShapeView.mRecyclerview,
                bodyShapeView.layoutManager,
                position
            )
            bodyShapeView.mPartSeekView.setProgress(position)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
