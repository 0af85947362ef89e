/*
 * Sets the splash's ready flag unconditionally when run.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.view

class SplashReadyRunnable(private val view: VideoSplashView2) : Runnable {
	override fun run() = run {
		view.ready = true
	}
}
