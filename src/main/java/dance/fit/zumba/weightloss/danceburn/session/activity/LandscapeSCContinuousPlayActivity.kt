/*
 * Shows a landscape break screen between sessions in a continuous-play sequence. It reads the
 * current position from the "playIndex" extra and shows the entry after it from
 * CommonToolsUtils.playMessages. setupContent fills the card and wires the replay, start, card and
 * leave clicks. onResume runs a countdown that ticks every 10 ms. Each tick updates the progress
 * bar and hint text, plays a countdown sound three seconds before the end, and on the last tick
 * calls playNext. onStop pauses the timer and audio, and finish releases both. remainingSeconds
 * carries the countdown across stop and resume, and isNavigating keeps playNext from starting a
 * second launch.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import analytics.EventTracker
import android.annotation.SuppressLint
import android.content.Intent
import android.media.MediaPlayer
import android.os.Build
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.WindowInsets
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import config.ApiConfig
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity
import dance.fit.zumba.weightloss.danceburn.core.glide.GlideUtils
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hide
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityScContinuousPlayLandscapeBinding
import dance.fit.zumba.weightloss.danceburn.session.adapter.SessionLabelAdapter
import dance.fit.zumba.weightloss.danceburn.tools.SessionConfig
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.NavigationIntents
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import utils.DensityUtils

class LandscapeSCContinuousPlayActivity : BaseActivity<ActivityScContinuousPlayLandscapeBinding>() {

    companion object {
        private const val DEFAULT_PLAY_INDEX = 0

        /**
         * Starts the next session at playIndex + 1 with is_continuous_play set and action_type
         * forwarded, then closes this screen. The isNavigating check means the start button, the
         * card and the countdown end, whichever fires first, launch it only once. It indexes
         * playMessages at playIndex + 1, which setupContent checks before any of these callers are
         * wired.
         */
        fun playNext(activity: LandscapeSCContinuousPlayActivity) {
            if (activity.isNavigating.not()) {
                activity.isNavigating = true
                // The replay path sets the same value before building its intent.
                ApiConfig.sourceType = 16
                val intent1 = NavigationIntents.buildSessionPlayIntent(activity, CommonToolsUtils.playMessages[activity.playIndex + 1].session)
                intent1.putExtra("playIndex", activity.playIndex + 1)
                intent1.putExtra("is_continuous_play", true)
                intent1.putExtra("action_type", activity.intent.getIntExtra("action_type", 0))
                activity.startActivity(intent1)
                activity.finish()
            }
        }
    }

    /**
     * Set by playNext, replay and leave, but read only by playNext and replay.
     */
    private var isNavigating = false

    private var mediaPlayer: MediaPlayer? = null
    /**
     * The progress bar has countDownSeconds * 100 units, one per 10 ms tick, so 5 seconds gives
     * 500.
     */
    private val countDownSeconds = 5
    /**
     * Whole seconds left, rounded up. It starts at countDownSeconds in setupContent, is rewritten
     * on each tick and becomes the new total when onResume restarts the timer. It stays 0 if
     * setupContent finishes early.
     */
    private var remainingSeconds: Int = 0
    /**
     * True from the moment the sound is prepared until it completes or fails, so onResume only
     * restarts a sound that was cut off by onStop.
     */
    private var shouldResumeAudio = false

    /**
     * 动作类型标签
     */
    private val actionTypeLabel by lazy {
        val actionType = intent.getIntExtra("action_type", 0)
        EventTracker.getActionTypeName(actionType)
    }

    /**
     * 课程类型
     */
    private val courseType: String
        get() = if (CommonToolsUtils.playMessages[0].sceneType == 1) {
            "版权音乐课程"
        } else {
            "常规课程"
        }

    /**
     * 播放索引（使用lazy延迟初始化）
     */
    private val playIndex by lazy {
        // Falls back to 0 when the extra is absent.
        intent.getIntExtra("playIndex", DEFAULT_PLAY_INDEX)
    }

    @SuppressLint("SetTextI18n")
    override fun setupContent() {
        // Tablets that are not in full-screen mode get 32dp of margin on the outer side of the
        // cover and the detail panel.
        if (DensityUtils.isTablet(this) && !SessionConfig.getInstance().isFullScreen()) {
            (binding.coverImage.layoutParams as ConstraintLayout.LayoutParams).apply {
                leftMargin = DensityUtils.dp2px(32f)
                binding.coverImage.layoutParams = this
            }
            (binding.constraintLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
                rightMargin = DensityUtils.dp2px(32f)
                binding.constraintLayout.layoutParams = this
            }
        }
        val sessionLabelAdapter = SessionLabelAdapter(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = sessionLabelAdapter
        val labelList = mutableListOf<String>()
        val messages = CommonToolsUtils.playMessages
        // The screen only makes sense when an entry follows the current one. For example, with 3
        // messages, playIndex 1 shows index 2, but playIndex 2 goes to the else branch and
        // finishes.
        if (messages.isNotEmpty() && messages.size > playIndex + 1) {
            EventTracker.trackPageShow(10112, actionTypeLabel, courseType)
            // The replay control is shown only when the first message has sceneType 1.
            if (messages[0].sceneType == 1) {
                binding.linearLayout.show()
            } else {
                binding.linearLayout.hide()
            }
            val session = messages[playIndex + 1].session!!
            // Labels are built in this order: session type and music type, each skipped when
            // empty, then every body part name.
            val labels = mutableListOf<String>()
            session.session_type_name?.let {
                if (it.isNotEmpty()) labels.add(it)
            }
            session.music_type_name?.let {
                if (it.isNotEmpty()) labels.add(it)
            }
            session.body_part_name?.forEach { labels.add(it) }

            if (labels.isNotEmpty())
                labelList.addAll(labels)

            val cover_image = session.cover_image
            GlideUtils.loadImage(this, cover_image, binding.coverImage)

            binding.titleText.text = "${session.calories} "
            binding.timeText.text = "${session.duration} "
            binding.subtitleText.text = CommonToolsUtils.getOptionText(this, session.level_id)
            binding.statusText.text = session.title
            // Replay relaunches the session at playIndex itself, without the is_continuous_play
            // extra.
            binding.linearLayout.throttleClick {
                if (isNavigating) {
                    return@throttleClick
                }
                isNavigating = true
                EventTracker.trackClick(100114, (playIndex + 1).toString(), "重播", actionTypeLabel, courseType)
                ApiConfig.sourceType = 16
                val intentReplay = NavigationIntents.buildSessionPlayIntent(this@LandscapeSCContinuousPlayActivity, messages[playIndex].session)
                intentReplay.putExtra("playIndex", playIndex)
                intentReplay.putExtra("action_type", intent.getIntExtra("action_type", 0))
                startActivity(intentReplay)
                finish()
            }
            if (labelList.isNotEmpty()) {
                sessionLabelAdapter.setItems(labelList)
            }
            binding.progressBar.apply {
                max = countDownSeconds * 100
                progress = 0
            }
            remainingSeconds = countDownSeconds
            binding.relativeLayout.throttleClick {
                EventTracker.trackClick(100114, (playIndex + 1).toString(), "Start", actionTypeLabel, courseType)
                playNext(this@LandscapeSCContinuousPlayActivity)
            }
            binding.coverImage.throttleClick {
                EventTracker.trackClick(100114, (playIndex + 1).toString(), "视频卡片", actionTypeLabel, courseType)
                playNext(this@LandscapeSCContinuousPlayActivity)
            }
            // Leave goes to SessionCompleteActivity. It reuses this screen's own intent, so the
            // original extras travel with it. Setting isNavigating stops a later countdown-driven
            // playNext from also firing.
            binding.relativeContainer.throttleClick {
                EventTracker.trackClick(100114, (playIndex + 1).toString(), "leave", actionTypeLabel, courseType)
                isNavigating = true
                val intent1 = getIntent()
                if (intent1 == null) {
                    startActivity(Intent(this@LandscapeSCContinuousPlayActivity, SessionCompleteActivity::class.java))
                } else {
                    intent1.setClass(this@LandscapeSCContinuousPlayActivity, SessionCompleteActivity::class.java)
                    startActivity(intent1)
                }
                finish()
            }
        } else {
            // finish also disposes the timer and releases the player, through the override below.
            finish()
            return
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityScContinuousPlayLandscapeBinding {
        return ActivityScContinuousPlayLandscapeBinding.inflate(layoutInflater)
    }

    override fun getLayoutId(): Int {
        return R.color.C_opacity15_FFFFFF
    }

    private var countDownDisposable: Disposable? = null

    /**
     * Tablets hide all system bars. Phones apply the base setup and then hide the status bar,
     * through the insets controller on API 30 and above or FLAG_FULLSCREEN below that.
     */
    override fun applyImmersionBar() {
        if (DensityUtils.isTablet(this)) {
            ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init()
        } else {
            super.applyImmersionBar()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window.insetsController?.hide(WindowInsets.Type.statusBars())
            } else {
                window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
        }
    }

    /**
     * Disposing the timer first stops any further ticks from updating the views or scheduling
     * playNext once this screen is leaving.
     */
    override fun finish() {
        if (countDownDisposable != null && countDownDisposable?.isDisposed == false) {
            countDownDisposable?.dispose()
        }
        try {
            mediaPlayer?.release()
            mediaPlayer = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back presses are consumed, so only the on-screen controls or the countdown can move away
        // from this screen.
        return if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // 处理返回键事件
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume can run several times, so the old subscription is dropped to keep two timers
        // from ticking at once.
        if (countDownDisposable != null && countDownDisposable?.isDisposed == false) {
            countDownDisposable?.dispose()
        }
        // The timer restarts from the last whole second. For example, stopping with 3.4 s left
        // leaves remainingSeconds at 4, so the new run has 401 ticks.
        val total = remainingSeconds
        // There is no initial delay and a 10 ms period. take(total*100 + 1) emits steps 0 through
        // total*100 inclusive, so total 5 yields 501 ticks with 500 as the last step.
        countDownDisposable = Observable.interval(0, 10, TimeUnit.MILLISECONDS)
            .take(total * 100L + 1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { step ->
                // Ignore ticks that arrive after the countdown was disposed
                if (countDownDisposable == null || countDownDisposable?.isDisposed == true) return@subscribe

                // compute seconds remaining from total and current step (Long)
                val f = total * 100L - step
                // The displayed number rounds down: f = 250 shows "2".
                val seconds = (f / 100).toString()
                // clamp and update remainingSeconds
                val intStep = step.toInt()
                remainingSeconds = when {
                    f <= 0 -> 0
                    else -> {
                        // Adding 99 rounds up: f = 250 gives 3 and f = 401 gives 5, capped at
                        // total.
                        val sec = ((f + 99) / 100).toInt()
                        if (sec > total) total else sec
                    }
                }

                binding.progressBar.apply {
                    // The step is plotted against a fixed max of countDownSeconds * 100.
                    progress = intStep
                }
                // training_countdown is filled with the displayed seconds, and that number is then
                // highlighted in the hint.
                val fullStr = String.format(getString(R.string.training_countdown), seconds)
                CommonToolsUtils.highlightClickableText(
                    binding.hintText,
                    fullStr,
                    seconds,
                    resources.getColor(R.color.color_deff00),
                    18,
                    true,
                    null
                )
                // The sound starts three seconds (300 ticks) before the end, at step 200 when
                // total is 5. When total is below 3 the target is negative, so the sound never
                // starts.
                if (step == total * 100L - 300) {
                    if (mediaPlayer == null) {
                        mediaPlayer = MediaPlayer()
                    }
                    // The player is stopped and reset so it can be reused. If that throws, it is
                    // replaced with a fresh instance.
                    try {
                        mediaPlayer?.stop()
                        mediaPlayer?.reset()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        mediaPlayer?.release()
                        mediaPlayer = MediaPlayer()
                    }
                    try {
                        val afd = resources.openRawResourceFd(R.raw.count_down_audio)
                        if (afd != null) {
                            mediaPlayer?.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
                            // The descriptor is closed only after setDataSource has read it.
                            afd.close()
                            mediaPlayer?.setOnPreparedListener { player ->
                                shouldResumeAudio = true
                                player.start()
                            }
                            // Returning true marks the error as handled, and clearing the flag
                            // keeps onResume from restarting a broken player.
                            mediaPlayer?.setOnErrorListener { _, _, _ ->
                                shouldResumeAudio = false
                                true
                            }
                            mediaPlayer?.setOnCompletionListener {
                                shouldResumeAudio = false
                            }
                            // Preparation is asynchronous, and playback starts in the prepared
                            // listener.
                            mediaPlayer?.prepareAsync()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // The last tick waits 800 ms before calling playNext. The isNavigating guard makes
                // this a no-op if the user has already navigated.
                if (step == total * 100L) {
                    binding.progressBar.postDelayed({ playNext(this) }, 800)
                }
            }
        // A sound that was paused in onStop before it completed is resumed.
        if (shouldResumeAudio) {
            mediaPlayer?.start()
        }
    }

    override fun onStop() {
        super.onStop()
        // Stopping disposes the timer but leaves remainingSeconds at its last value, so the next
        // onResume continues from there.
        if (countDownDisposable != null && countDownDisposable?.isDisposed == false) {
            countDownDisposable?.dispose()
        }
        if (mediaPlayer?.isPlaying == true) {
            mediaPlayer?.pause()
        }
    }
}
