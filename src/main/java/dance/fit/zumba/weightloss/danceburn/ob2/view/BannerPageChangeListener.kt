/*
 * Pauses the option banner and rebinds its adapter when page 0 or 7 is selected, then restarts it
 * and has the style view play the visible video once scrolling settles.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.view

import androidx.viewpager2.widget.ViewPager2.SCROLL_STATE_IDLE
import com.youth.banner.Banner
import com.youth.banner.listener.OnPageChangeListener
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion

class BannerPageChangeListener(
    val banner: Banner<ObQuestion.OptionDTO, *>,
    val styleView: ObNewStyleView
) :
    OnPageChangeListener {

    override fun onPageScrolled(i: Int, v: Float, i1: Int) {}
    /**
     * Only positions 0 and 7 react; other selections leave the banner running.
     */
    override fun onPageSelected(i: Int) {
        when (i) {
            0 -> {
                banner.stop()
                banner.adapter.notifyDataSetChanged()
            }
            7 -> {
                banner.stop()
                banner.adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onPageScrollStateChanged(i: Int) {
        if (i == SCROLL_STATE_IDLE) {
            banner.start()
            // Posting defers playback until after this callback, so any pending rebind can finish
            // first.
            banner.post { styleView.playVisibleVideo(banner) }
        }
    }

}
