package dance.fit.zumba.weightloss.danceburn.maintab.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.view.PLBaseVideoPlayView

/**
 * The first-launch splash: the title, subtitle, logo and icon animate in over a video area, then a
 * start and a log-in button; the splash ends by the start button or by its countdown (onEnd).
 */
class VideoSplashView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val videoView = PLBaseVideoPlayView(context)
    val playView: PLBaseVideoPlayView get() = videoView
    val titleView = TextView(context)
    val subtitleView = TextView(context)
    val logoView = ImageView(context)
    val logo: View get() = logoView
    val iconView = ImageView(context)
    val buttonLeft = TextView(context)
    val buttonRight = TextView(context)

    var mediaPlayer: MediaPlayer? = null
    var finished = false
    var isFinished: Boolean
        get() = finished
        set(value) { finished = value }
    var released = false
    var isReleased: Boolean
        get() = released
        set(value) { released = value }
    /** Set once the buttons have come in; only then do they answer taps. */
    var ready = false
    val isCanClick: Boolean get() = ready
    val isLoginAvailable: Boolean get() = ready
    var isLoginClicked = false
    var isDone: Boolean
        get() = isLoginClicked
        set(value) { isLoginClicked = value }
    var onEnd: () -> Unit = {}
    val countdownEnd: () -> Unit get() = onEnd

    val distance = 40f * resources.displayMetrics.density
    val rotation = 30f
    val scale = 1.3f

    init {
        setBackgroundColor(Color.parseColor("#1957FF"))
        addView(videoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        val column = LinearLayout(context)
        column.orientation = LinearLayout.VERTICAL
        column.gravity = Gravity.CENTER
        logoView.setImageResource(R.mipmap.ic_launcher)
        iconView.setImageResource(R.mipmap.ic_launcher)
        titleView.setText(R.string.app_name)
        titleView.textSize = 28f
        subtitleView.setText(R.string.splash_subtitle)
        subtitleView.textSize = 16f
        buttonLeft.setText(R.string.splash_start)
        buttonRight.setText(R.string.splash_log_in)
        for (text in listOf(titleView, subtitleView, buttonLeft, buttonRight)) {
            text.setTextColor(Color.WHITE)
            text.gravity = Gravity.CENTER
        }
        for (button in listOf(buttonLeft, buttonRight)) {
            button.setPadding(0, 24, 0, 24)
            button.alpha = 0f
        }
        for (view in listOf<View>(logoView, iconView, titleView, subtitleView, buttonLeft, buttonRight)) {
            column.addView(view)
        }
        iconView.scaleX = 0f
        iconView.scaleY = 0f
        addView(column, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        buttonLeft.setOnClickListener { if (ready && !finished) onEnd.invoke() }
        buttonRight.setOnClickListener(SplashClickListener(this))
    }

    fun setOnDone(done: Function0<Unit>) {
        onEnd = { if (!finished && !released) { finished = true; done.invoke() } }
    }

    /** Starts the animations; the video area stays as it is, no splash video ships. */
    fun startPlay() {
        postDelayed(SplashAnimationRunnable(this, distance), 600)
    }

    /** Rises by distance into place while it fades in. */
    fun slideAnimator(view: View, distance: Float): Animator = AnimatorSet().apply {
        playTogether(
            ObjectAnimator.ofFloat(view, "translationY", distance, 0f),
            ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
        )
        duration = 300
    }

    fun fadeAnimator(view: View): Animator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).setDuration(300)

    companion object {
        /** Slides view up by offset into place while it fades in, after delay ms. */
        @JvmStatic
        fun animateIn(view: View, offset: Float, duration: Long, delay: Long) {
            view.alpha = 0f
            view.translationY = offset
            view.animate().translationY(0f).alpha(1f).setDuration(duration).setStartDelay(delay).start()
        }

        /** The second phase: the title and subtitle settle, the buttons answer taps from now on. */
        @JvmStatic
        fun startPhase(splash: VideoSplashView2, offset: Float) {
            if (splash.finished) return
            splash.ready = true
            animateIn(splash.iconView, offset / 2, 200, 0)
        }

        /** Late in the splash: the buttons are shown in full even if their fade was cut short. */
        @JvmStatic
        fun runDelayedTask(splash: VideoSplashView2) {
            splash.buttonLeft.alpha = 1f
            splash.buttonRight.alpha = 1f
            splash.ready = true
        }
    }
}
