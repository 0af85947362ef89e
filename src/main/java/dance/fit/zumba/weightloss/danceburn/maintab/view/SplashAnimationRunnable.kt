/*
 * Drives the splash intro timeline unless the view has already finished. The title and subtitle
 * enter, the logo slides and then bounces into place, the subtitle and buttons follow, and the
 * icon pops in. Later stages are posted on the view at fixed delays: audio, the next phase, the
 * ready flag, a delayed task and the countdown end. All delays count from when this runnable runs,
 * which is itself 600 ms after the video is prepared.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator

class SplashAnimationRunnable(private val view: VideoSplashView2, private val offset: Float) : Runnable {
	override fun run() {
		val splash = view
		if (!splash.finished) {
			VideoSplashView2.animateIn(splash.titleView, offset, 370, 0)
			VideoSplashView2.animateIn(splash.subtitleView, offset, 300, 530)
			// The slide on logoView plays before the logo's own bounce; both are chained in the
			// set started below.
			val combinedAnimator = splash.slideAnimator(splash.logoView, splash.distance)
			val logo = splash.logo
			// Starting values are set before animating, so the logo stays hidden and tilted
			// through the 1430 ms start delay.
			logo.translationY = splash.distance
			logo.alpha = 0f
			logo.rotationX = -splash.rotation
			logo.scaleY = splash.scale
			// The bounce has three steps: an overshoot from distance to -distance with a fade-in
			// over 130 ms, a settle to 10 px over 110 ms, then to 0 over 50 ms, which is 290 ms
			// after the slide.
			val animatorA = ObjectAnimator.ofFloat(logo, "translationY", splash.distance, -splash.distance)
			val animatorB = ObjectAnimator.ofFloat(logo, "alpha", 0f, 1f)
			val animatorC = ObjectAnimator.ofFloat(logo, "rotationX", -splash.rotation, splash.rotation)
			val animatorD = ObjectAnimator.ofFloat(logo, "scaleY", splash.scale, 0.9f)
			val playTogetherA = AnimatorSet().apply {
				playTogether(animatorA, animatorB, animatorC, animatorD)
				duration = 130
			}
			val animatorA2 = ObjectAnimator.ofFloat(logo, "translationY", -splash.distance, 10f)
			val animatorB2 = ObjectAnimator.ofFloat(logo, "rotationX", splash.rotation, 0f)
			val animatorC2 = ObjectAnimator.ofFloat(logo, "scaleY", 0.9f, 1f)
			val playTogetherB = AnimatorSet().apply {
				playTogether(animatorA2, animatorB2, animatorC2)
				duration = 110
			}
			val animatorA3 = ObjectAnimator.ofFloat(logo, "translationY", 10f, 0f)
			val playTogetherC = AnimatorSet().apply {
				playTogether(animatorA3)
				duration = 50
			}
			val combinedAnimator2 = AnimatorSet().apply {
				playSequentially(playTogetherA, playTogetherB, playTogetherC)
			}
			AnimatorSet().apply {
				playSequentially(combinedAnimator, combinedAnimator2)
				startDelay = 1430
				start()
			}
			val subtitleAnimator = splash.slideAnimator(splash.subtitleView, splash.distance * 1.2f)
			val leftButtonAnimator = splash.fadeAnimator(splash.buttonLeft)
			val rightButtonAnimator = splash.fadeAnimator(splash.buttonRight)
			AnimatorSet().apply {
				playTogether(subtitleAnimator, leftButtonAnimator, rightButtonAnimator)
				startDelay = 2160
				start()
			}
			val iconScaleAnimatorX = ObjectAnimator.ofFloat(splash.iconView, "scaleX", 0f, 1f)
			val iconScaleAnimatorY = ObjectAnimator.ofFloat(splash.iconView, "scaleY", 0f, 1f)
			AnimatorSet().apply {
				playTogether(iconScaleAnimatorX, iconScaleAnimatorY)
				duration = 170
				startDelay = 3330
				start()
			}
			// These runnables run on the view's thread after their delays and make their own
			// checks; SplashReadyRunnable, for one, sets ready with no finished check.
			splash.postDelayed(SplashAudioRunnable(splash, 0), 3200)
			splash.postDelayed({ VideoSplashView2.startPhase(splash, offset) }, 3870)
			splash.postDelayed(SplashReadyRunnable(splash), 5900)
			splash.postDelayed({ VideoSplashView2.runDelayedTask(splash) }, 6200)
			splash.postDelayed(SplashCountdownEndRunnable(splash), 11770)
		}
	}
}
