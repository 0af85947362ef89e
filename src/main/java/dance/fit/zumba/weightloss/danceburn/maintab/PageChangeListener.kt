/*
 * Keeps the share screen's large preview in step with its image banner: each page selection logs a
 * swipe event and loads that page's path into the activity's previewImage.
 */
package dance.fit.zumba.weightloss.danceburn.maintab

import analytics.EventTracker
import com.youth.banner.listener.OnPageChangeListener

import dance.fit.zumba.weightloss.danceburn.core.glide.GlideUtils

class PageChangeListener(
    private val pageInfo: String?,
    private val activity: ShareActivity,
    private val pathList: ArrayList<String>
) : OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        EventTracker.trackEvent(0, 100217, "滑动", pageInfo)
        // The position indexes the same list that was handed to the banner's adapter.
        val path = pathList.get(position)
        GlideUtils.loadImage(activity, path, activity.binding.previewImage)
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

}
