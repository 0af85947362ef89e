package dance.fit.zumba.weightloss.danceburn.maintab.view

import dance.fit.zumba.weightloss.danceburn.view.PLBaseVideoPlayView
import dance.fit.zumba.weightloss.player.listener.OnPreparedListener

/**
 * 准备结束
 */
class SplashPreparedCallback(
    private val splashView: VideoSplashView2,
    private val delay: Float
) : OnPreparedListener {

    /**
     * Playback starts once prepared. The animation timeline starts 600 ms later on the play view.
     */
    override fun onPrepared() {
        val splashView = splashView
        val playView: PLBaseVideoPlayView = splashView.playView
        playView.play()
        playView.postDelayed(SplashAnimationRunnable(splashView, delay), 600L)
    }
}
