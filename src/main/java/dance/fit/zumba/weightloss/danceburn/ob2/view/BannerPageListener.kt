/*
 * Reacts to page changes on the ObNewStyleView banner. At positions 0 and 7 it stops autoplay and
 * rebinds all pages.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.view

import com.youth.banner.Banner
import com.youth.banner.listener.OnPageChangeListener
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion

class BannerPageListener(
    private val banner: Banner<ObQuestion.OptionDTO, *>,
    private val newStyleView: ObNewStyleView
) : OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        if (position == 0 || position == 7) {
            banner.stop() // stop handler
            banner.adapter.notifyDataSetChanged()
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        // State 0 is the idle scroll state. Once a scroll settles, autoplay resumes and a
        // BannerSetupRunnable is posted with the view.
        if (state == 0) {
            banner.start()
            banner.post(BannerSetupRunnable(banner, newStyleView))
        }
    }
}
