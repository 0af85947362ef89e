/*
 * Wraps the view's playVisibleVideo call for one banner as a Runnable to run later.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.view

import com.youth.banner.Banner
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion

class BannerSetupRunnable(
    val banner: Banner<ObQuestion.OptionDTO, *>,
    val newStyleView: ObNewStyleView
) : Runnable {
    override fun run() {
        newStyleView.playVisibleVideo(banner)
    }
}
