/*
 * Scrolls the body-shape view's list to the tapped option's position and moves its part seek view
 * to the same index.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.view

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.ob.utils.viewpager.ScrollHelper

class BodyShapeOptionClickListener(private val adapter: ObBodyShapeView.OptionAdapter, private val position: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.onItemClickListener?.let { listener ->
            val shapeView = listener.target as ObBodyShapeView
            ScrollHelper.smoothScrollToPosition(shapeView.mRecyclerview, shapeView.layoutManager, position)
            shapeView.mPartSeekView.setProgress(position)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
