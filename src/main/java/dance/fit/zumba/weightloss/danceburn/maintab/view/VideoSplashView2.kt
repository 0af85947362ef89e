package dance.fit.zumba.weightloss.danceburn.maintab.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.login.activity.SkipOrLoginClickListener
import dance.fit.zumba.weightloss.danceburn.view.PLBaseVideoPlayView

/**
 * The first-launch splash: the intro video under the app's title, logo and two buttons, animated in on
 * the timeline SplashAnimationRunnable runs once the video is prepared. When the countdown ends the
 * splash is done (onDone); log in opens the login screen instead.
 */
class VideoSplashView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    @JvmField val videoView: PLBaseVideoPlayView
    val playView: PLBaseVideoPlayView get() = videoView
    val titleView: View
    val subtitleView: View
    val logoView: View
    val logo: View
    val iconView: View
    val buttonLeft: View
    val buttonRight: View

    // Travel, tilt and squash of the entrance animations.
    val distance: Float = resources.displayMetrics.density * 40f
    @JvmField val rotation: Float = 30f
    val scale: Float = 0.6f

    @JvmField var mediaPlayer: MediaPlayer? = null
    @JvmField var isReleased = false
    var released: Boolean
        get() = isReleased
        set(value) { isReleased = value }

    // The splash is finished (the activity has taken over); set from Java as IS_FINISHED.
    @JvmField var IS_FINISHED = false
    val finished: Boolean
        get() = IS_FINISHED
    var isFinished: Boolean
        get() = IS_FINISHED
        set(value) { IS_FINISHED = value }

    // Log in can be tapped once the entrance is over.
    var ready = false
    var isLoginAvailable: Boolean
        get() = ready
        set(value) { ready = value }
    var isCanClick: Boolean
        get() = ready
        set(value) { ready = value }

    // Log in was tapped: the countdown no longer ends the splash.
    var isLoginClicked = false
    var isDone: Boolean
        get() = isLoginClicked
        set(value) { isLoginClicked = value }

    var onDone: () -> Unit = {}
    val countdownEnd: () -> Unit get() = onDone
    val onEnd: () -> Unit get() = onDone

    init {
        LayoutInflater.from(context).inflate(R.layout.video_splash_view2, this, true)
        videoView = findViewById(R.id.splash_video_view)
        titleView = findViewById(R.id.splash_title)
        subtitleView = findViewById(R.id.splash_subtitle)
        logoView = findViewById(R.id.splash_logo_layout)
        logo = findViewById(R.id.splash_logo)
        iconView = findViewById(R.id.splash_icon)
        buttonLeft = findViewById(R.id.splash_login)
        buttonRight = findViewById(R.id.splash_start)
        for (v in listOf(titleView, subtitleView, logo, buttonLeft, buttonRight)) v.alpha = 0f
        iconView.scaleX = 0f
        iconView.scaleY = 0f
        buttonLeft.setOnClickListener(SplashClickListener(this))
        buttonRight.setOnClickListener(SkipOrLoginClickListener(this, 1))
    }

    fun startPlay() {
        videoView.setVideoLooper(true)
        videoView.setOnPreparedListener(PreparedAnimationListener(this, distance))
        videoView.setVideoPath("android.resource://" + context.packageName + "/" + R.raw.splash_video)
    }

    fun slideAnimator(view: View, distance: Float): Animator = AnimatorSet().apply {
        playTogether(ObjectAnimator.ofFloat(view, "translationY", distance, 0f), ObjectAnimator.ofFloat(view, "alpha", 0f, 1f))
        duration = 330
    }

    fun fadeAnimator(view: View): Animator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).setDuration(330)

    companion object {
        @JvmStatic
        fun animateIn(view: View, offset: Float, duration: Long, delay: Long) {
            view.translationY = offset
            AnimatorSet().apply {
                playTogether(ObjectAnimator.ofFloat(view, "translationY", offset, 0f), ObjectAnimator.ofFloat(view, "alpha", 0f, 1f))
                this.duration = duration
                startDelay = delay
                start()
            }
        }

        // Second phase: the title and subtitle make way for the logo.
        @JvmStatic
        fun startPhase(splash: VideoSplashView2, offset: Float) {
            if (splash.finished) return
            ObjectAnimator.ofFloat(splash.titleView, "alpha", 1f, 0f).setDuration(300).start()
            animateIn(splash.logo, offset, 300, 0)
        }

        // Runs 6.2 s into the timeline: a splash finished meanwhile (web user) ends now.
        @JvmStatic
        fun runDelayedTask(splash: VideoSplashView2) {
            if (splash.finished) splash.onDone.invoke()
        }
    }
}
