/*
 * Once the player is prepared, starts video playback and schedules the splash animation 600 ms
 * later with the same offset.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.view

import dance.fit.zumba.weightloss.player.listener.OnPreparedListener

class PreparedAnimationListener(private val view: VideoSplashView2, private val offset: Float) : OnPreparedListener {
	override fun onPrepared() {
		val splash = view
		splash.videoView.play()
		splash.videoView.postDelayed(SplashAnimationRunnable(splash, offset), 600)
	}
}
