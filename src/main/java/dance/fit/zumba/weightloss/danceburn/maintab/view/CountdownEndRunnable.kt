/*
 * Runs the splash end callback, after tracking, only while unfinished and unreleased.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.view

import tracking.EventTracker

class CountdownEndRunnable(private val view: VideoSplashView2) : Runnable {
	override fun run() {
		if (!view.finished && !view.released) {
			EventTracker.trackAction(0, 100251, "倒计时结束", "")
			view.onEnd.invoke()
		}
	}
}
