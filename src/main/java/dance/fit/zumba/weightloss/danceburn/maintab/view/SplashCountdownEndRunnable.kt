/*
 * Logs the event and runs the splash's countdownEnd callback, unless the splash is already
 * finished or its login was tapped.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.view

import analytics.EventTracker

/**
 * 倒计时结束
 */
class SplashCountdownEndRunnable(private val splashView: VideoSplashView2) : Runnable {

    override fun run() {
        if (!splashView.isFinished && !splashView.isLoginClicked) {
            EventTracker.trackClickWithPageInfo(0, 100251, "倒计时结束", "")
            splashView.countdownEnd.invoke()
        }
    }

}
