/*
 * Wraps the view's playVisibleVideo call for one banner as a Runnable to run later.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.view

import com.youth.banner.Banner

class BannerSetupRunnable(
    val banner: Banner<*, *>,
    val newStyleView: ObNewStyleView
) : Runnable {
    override fun run() {
        newStyleView.playVisibleVideo(banner)
    }
}
