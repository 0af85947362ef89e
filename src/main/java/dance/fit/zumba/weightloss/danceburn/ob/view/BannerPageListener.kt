/*
 * Restarts a Banner's auto-scroll and replays the visible item's video each time a swipe settles,
 * and on positions 0 or 7 stops the banner and rebinds every item. The secondary constructors bind
 * the callback to ObNewStyleView or NewSessionView.
 */
package dance.fit.zumba.weightloss.danceburn.ob.view

import androidx.viewpager2.widget.ViewPager2

import com.youth.banner.Banner
import com.youth.banner.listener.OnPageChangeListener

import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion

class BannerPageListener(val banner: Banner<ObQuestion.OptionDTO, *>, val playVisibleVideo: (Banner<ObQuestion.OptionDTO, *>) -> Unit) : OnPageChangeListener {
    constructor(banner: Banner<ObQuestion.OptionDTO, *>, view: ObNewStyleView) : this(banner, view::playCenteredVideo)
    constructor(banner: Banner<ObQuestion.OptionDTO, *>, view: NewSessionView) : this(banner, view::playVisibleVideo)
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        if (position == 0 || position == 7) {
            banner.stop()
            banner.adapter.notifyDataSetChanged()
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            banner.start()
            // Posted so the callback runs after the settled page has been laid out.
            banner.post { playVisibleVideo(banner) }
        }
    }
}
