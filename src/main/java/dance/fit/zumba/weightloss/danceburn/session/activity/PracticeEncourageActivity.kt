/*
 * Runs the encouragement screen shown between sessions of a playlist: it loops a coach voice clip,
 * runs a circular countdown, and then opens the next session's player or the completion screen.
 * The playlist and current index come from the launching intent, and the countdown length is 30
 * seconds, or 10 when the "isWarmup" extra is set. initView picks the texts and the clip, and
 * playAudio's prepared listener starts the countdown. startCountDown ticks every 10 ms and
 * switches to the countdown audio near the end, then calls launchNextSession. Lifecycle callbacks
 * pause and restore the audio and countdown, and finish releases both.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import android.content.Intent
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.util.LocaleManager
import utils.NumberParser
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityPracticeEncourageBinding
import dance.fit.zumba.weightloss.danceburn.databinding.LayoutPlayButton2Binding
import dance.fit.zumba.weightloss.danceburn.session.bean.PlayMessage
import dance.fit.zumba.weightloss.danceburn.session.view.CircularSeekBar
import dance.fit.zumba.weightloss.danceburn.tools.StringResourceUtil
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBlackTextView
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView
import analytics.AnalyticsTracker
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.gone
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick

/**
 * Index used when the intent carries no "playIndex" extra.
 */
const private val defaultIndex = 0

class PracticeEncourageActivity : BaseActivity<ViewBinding>() {

    /**
     * Read once from the intent; a missing extra yields an empty list, which makes
     * launchNextSession do nothing.
     */
    private val playList by lazy {
        intent.getParcelableArrayListExtra<PlayMessage>("playlist") ?: arrayListOf()
    }

    private val playIndex by lazy {
        intent.getIntExtra("playIndex", defaultIndex)
    }

    /**
     * Holds the running countdown so it can be disposed on stop, restart or finish; startCountDown
     * also checks it inside each tick.
     */
    private var countDownDisposable: Disposable? = null
    /**
     * Set only once a coach clip has been prepared or has failed to load, so onResume restarts the
     * countdown only after the first start has happened.
     */
    private var needsCountDownStart = false
    /**
     * Captured in onStop from the player's state so that onResume restarts only audio that was
     * actually playing.
     */
    private var resumeAudio = false

    /**
     * Set by either exit path so launchNextSession cannot open the next session twice, e.g. after
     * the play button and the countdown end both fire.
     */
    private var isNavigating = false

    /**
     * Builds the binding by hand: each required child is looked up in order, and `id` always holds
     * the view being checked, so the exception names the first missing one.
     * practice_encourage_text_2 must exist for inflation to succeed, even though it is not passed
     * to the binding.
     */
    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_practice_encourage, null, false)
        var id = R.id.practice_encourage_image
        if (ViewBindings.findChildViewById<ImageView>(view, R.id.practice_encourage_image) != null) {
            id = R.id.rl_play_view
            val rlPlayView = ViewBindings.findChildViewById<View>(view, R.id.rl_play_view)
            if (rlPlayView != null) {
                val rlPlay = LayoutPlayButton2Binding.bind(rlPlayView)
                id = R.id.practice_encourage_circular_seek_bar
                val seekBar = ViewBindings.findChildViewById<CircularSeekBar>(view, R.id.practice_encourage_circular_seek_bar)
                if (seekBar != null) {
                    id = R.id.practice_encourage_text
                    val tvHint = ViewBindings.findChildViewById<CustomGothamMediumTextView>(view, R.id.practice_encourage_text)
                    if (tvHint != null) {
                        id = R.id.tv_not_now
                        val tvNotNow = ViewBindings.findChildViewById<FontRTextView>(view, R.id.tv_not_now)
                        if (tvNotNow != null) {
                            id = R.id.time_text
                            val subtitleText =
                                ViewBindings.findChildViewById<CustomGothamMediumTextView>(view, R.id.time_text)
                            if (subtitleText != null) {
                                id = R.id.practice_encourage_text_2
                                if (ViewBindings.findChildViewById<CustomGothamMediumTextView>(view, R.id.practice_encourage_text_2) != null) {
                                    id = R.id.practice_encourage_text_3
                                    val timeText =
                                        ViewBindings.findChildViewById<CustomGothamMediumTextView>(view, R.id.practice_encourage_text_3)
                                    if (timeText != null) {
                                        id = R.id.name_text
                                        val countText =
                                            ViewBindings.findChildViewById<CustomGothamBlackTextView>(view, R.id.name_text)
                                        if (countText != null) {
                                            return ActivityPracticeEncourageBinding(
                                                view as ConstraintLayout,
                                                rlPlay, seekBar, tvHint, tvNotNow, subtitleText, timeText, countText
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null; `id` then holds that view's ID.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun getThemeResId() = R.color.material_on_surface_disabled

    override fun initView() {
        // The page-view ID is passed through as given.
        AnalyticsTracker.trackPageView(10019, "")

        val isWarmup = intent.getBooleanExtra("isWarmup", false)
        val encourage = binding as ActivityPracticeEncourageBinding

        if (isWarmup) {
            // Overrides the 30-second default before the seek bar and time text are sized from it
            // below.
            countDownTime = 10
            encourage.countText.setText(R.string.practice_encourage_warmup_count)
            encourage.titleText.setText(R.string.practice_encourage_warmup_time)
            encourage.subtitleText.gone()
            encourage.descriptionText.gone()
        } else {
            // Sums the durations of the sessions after the current one; e.g. durations [5, 7, 9]
            // with playIndex 1 give 9.
            var time = 0
            playList.forEachIndexed { index, playMessage ->
                if (index > playIndex) time += playMessage.duration
            }

            encourage.subtitleText.text = String.format(
                getString(R.string.practice_encourage_hint),
                if (LocaleManager.getSavedLanguage() != "en_") {
                    "${playIndex + 1}"
                } else {
                    // English ordinal for the 1-based position, e.g. playIndex 2 shows "3rd";
                    // every other language gets the bare number.
                    when (playIndex + 1) {
                        1 -> "${playIndex + 1}st"
                        2 -> "${playIndex + 1}nd"
                        3 -> "${playIndex + 1}rd"
                        else -> "${playIndex + 1}th"
                    }
                },
                time.toString()
            )
        }

        encourage.playButton.text.setText(R.string.practice_encourage_play)
        encourage.seekBar.setIsTouchEnabled(false)
        // The bar works in hundredths of a second, e.g. 30 s gives max 3000, matching the 10 ms
        // ticks in startCountDown.
        encourage.seekBar.setMax(countDownTime * 100)
        encourage.seekBar.setProgress(countDownTime * 100)
        encourage.timeText.setText(countDownTime.toString())

        encourage.playButton.root.throttleClick {
            AnalyticsTracker.trackClick(0, 100024, "", "")
            launchNextSession()
        }
        encourage.descriptionText.throttleClick {
            // Sums the durations up to and including the current session; with [5, 7, 9] and
            // playIndex 1 this gives 12, which is sent with the click event.
            var time = 0
            playList.forEachIndexed { index, playMessage ->
                if (index <= playIndex) time += playMessage.duration
            }
            AnalyticsTracker.trackClick(0, 100025, "", time.toString())
            // Set before leaving so a countdown tick that fires meanwhile cannot also launch the
            // next session.
            isNavigating = true
            //完成
            val current = playList[playIndex]
            val intent = Intent()
            intent.putExtra("title", current.session.title)
            intent.putExtra("session_name", current.session.title)
            intent.putExtra("session_id", current.session.session_id)
            intent.putExtra("calories", current.practiceCalories)
            intent.putExtra("minutes", current.practiceMinutes)
            intent.putExtra("practice_time", current.session.practice_times) // 总运动时长
            intent.putExtra("isQuickStart", true)
            intent.setClass(this@PracticeEncourageActivity, SessionCompleteActivity::class.java)
            startActivity(intent)

            finish()
        }

        // Chinese users get the ob2 coach clips, everyone else the encourage clips, with separate
        // warm-up and cool-down variants.
        val isZn = StringResourceUtil.isChinese(this)
        playAudio(
            if (isWarmup) {
                if (isZn) {
                    R.raw.ob2_coach_1_1
                } else {
                    R.raw.encourage_warmup
                }
            } else {
                if (isZn) {
                    R.raw.ob2_coach_1_2
                } else {
                    R.raw.encourage_cooldown
                }
            }
        )
    }

    /**
     * The back key is consumed on key-down, so the screen can only be left through its buttons or
     * the countdown.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    return true
                }
                return super.onKeyDown(keyCode, event)
            }

            else -> super.onKeyDown(keyCode, event)
        }
    }

    private var mediaPlayer: MediaPlayer? = null
    private var countDownTime = 30

    /**
     * Reuses one player: it is stopped and reset before each new source. The listeners below make
     * the coach clips loop and start the countdown when prepared, while count_down_audio plays
     * once with no side effects.
     */
    private fun playAudio(resId: Int) {
        // 没有MediaPlayer实例时先创建，已有的先停止并重置
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer()
        }

        // If stop or reset throws, the old player is released and replaced so setDataSource runs
        // on a fresh instance.
        try {
            mediaPlayer?.stop()
            mediaPlayer?.reset()
        } catch (e: Exception) {
            // 捕获异常并输出日志
            e.printStackTrace()

            // 如果出现异常，创建一个新的MediaPlayer实例
            mediaPlayer?.release()
            mediaPlayer = MediaPlayer()
        }

        try {
            // The descriptor is closed right after setDataSource, which MediaPlayer allows because
            // it keeps its own reference.
            val afd = resources.openRawResourceFd(resId)
            if (afd != null) {
                try {
                    mediaPlayer?.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
                } finally {
                    afd.close()
                }

                // 设置准备监听器，准备好后再开始播放
                mediaPlayer?.setOnPreparedListener { mp ->
                    mp.start()

                    // Fires on each loop of a coach clip as well, so every replay restarts the
                    // countdown from the whole second then shown in timeText.
                    when (resId) {
                        R.raw.encourage_cooldown, R.raw.encourage_warmup, R.raw.ob2_coach_1_1, R.raw.ob2_coach_1_2 -> {
                            needsCountDownStart = true
                            startCountDown()
                        }
                    }
                }

                // 设置错误监听器
                mediaPlayer?.setOnErrorListener { _, _, _ ->
                    // 出错时重置播放器
                    mediaPlayer?.reset()
                    // Returning true marks the error as handled, so the completion listener does
                    // not run and the clip is not looped again.
                    true
                }

                // 设置完成监听器
                mediaPlayer?.setOnCompletionListener {
                    when (resId) {
                        R.raw.encourage_cooldown, R.raw.encourage_warmup, R.raw.ob2_coach_1_1, R.raw.ob2_coach_1_2 -> {
                            // 音频播放完毕后延迟200毫秒重新播放
                            Handler(Looper.getMainLooper()).postDelayed({
                                // The isFinishing check stops the delayed replay from recreating a
                                // player after finish has released it.
                                if (!isFinishing) playAudio(resId) // 重新播放音频
                            }, 200) // 延迟200毫秒
                        }
                    }
                }

                // Preparation is asynchronous; playback and the countdown start only in the
                // prepared listener.
                mediaPlayer?.prepareAsync()

            }

        } catch (e: Exception) {
            // A clip that cannot be opened must not block the screen, so the countdown still
            // starts for the coach clips.
            e.printStackTrace()

            // 音频播放失败时，仍然启动倒计时
            when (resId) {
                R.raw.encourage_cooldown, R.raw.encourage_warmup, R.raw.ob2_coach_1_1, R.raw.ob2_coach_1_2 -> {
                    needsCountDownStart = true
                    startCountDown()
                }
            }

        }
    }

    /**
     * Both exit paths go through finish, so the countdown and player are always cleaned up here
     * before the activity closes.
     */
    override fun finish() {
        if (countDownDisposable != null && !countDownDisposable!!.isDisposed) {
            countDownDisposable!!.dispose()
        }

        try {
            mediaPlayer?.release()
            // Cleared so the pending replay in playAudio and later lifecycle calls see no player.
            mediaPlayer = null
        } catch (e: Exception) {
            // 捕获异常并输出日志
            e.printStackTrace()
        }

        super.finish()
    }

    /**
     * Counts down from the seconds shown in timeText, falling back to countDownTime, so a restart
     * after onStop continues from the displayed second, e.g. "12" gives 1201 ticks.
     */
    private fun startCountDown() {
        val encourage: ActivityPracticeEncourageBinding =
            binding as ActivityPracticeEncourageBinding
        val milliSecond = NumberParser.parseInt(encourage.timeText.text.toString(), countDownTime)
        countDownDisposable?.dispose()
        // Emits 0 through n*100 every 10 ms; for 30 s that is 3001 values, 0 to 3000.
        countDownDisposable =
            Observable.interval(0, 10, TimeUnit.MILLISECONDS).take(milliSecond * 100L + 1)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe { aLong: Long? ->
                    if (countDownDisposable == null || countDownDisposable!!.isDisposed) {
                        return@subscribe
                    }

                    // Remaining hundredths: with 30 s, tick 0 gives 3000 and tick 3000 gives 0.
                    val i = (milliSecond * 100 - aLong!!).toInt()
                    if (i == 0) {
                        encourage.timeText.text = "0"
                    } else {
                        // Rounds up to whole seconds, e.g. i = 2950 shows 30; at i = 3000 it would
                        // show 31, so it is capped at the start value.
                        val a = i / 100 + 1
                        encourage.timeText.text =
                            (if (a > milliSecond) milliSecond else a).toString()
                    }

                    encourage.seekBar.setProgress(i)

                    // 倒计时结束前5秒切换音频
                    if (aLong == milliSecond * 100 - 500L) {
                        playAudio(R.raw.count_down_audio)
                    }

                    // At the last tick "0" has just been shown, and the next session opens 800 ms
                    // later.
                    if (aLong == milliSecond * 100L) {
                        encourage.timeText.postDelayed({
                            launchNextSession()
                        }, 800)
                    }
                }
    }

    /**
     * needsCountDownStart is still false on the first resume, so the countdown first starts from
     * the prepared listener rather than here.
     */
    override fun onResume() {
        super.onResume()

        if (needsCountDownStart) {
            startCountDown()
        }

        if (resumeAudio) {
            mediaPlayer?.start()
        }
    }

    override fun onStop() {
        super.onStop()

        if (countDownDisposable != null && !countDownDisposable!!.isDisposed) {
            countDownDisposable!!.dispose()
        }

        // Must be read before pausing, since pause makes isPlaying false.
        resumeAudio = mediaPlayer?.isPlaying == true

        if (mediaPlayer?.isPlaying != false) {
            mediaPlayer?.pause()
        }
    }

    /**
     * Forwards the whole playlist with the index advanced by one, so the next screen continues the
     * same list.
     */
    private fun launchNextSession() {
        if (playList.isEmpty() || isNavigating) return

        isNavigating = true

        val intent = Intent().apply {
            putExtra("playlist", playList)
            putExtra("playIndex", playIndex + 1)

            // Sessions with play_type 2 open the landscape player with its extra display options;
            // all others use SessionPlayActivity with only the playlist and index.
            if (playList[playIndex + 1].session.play_type == 2) {
                // A caller-supplied orientation is kept only when the next session allows
                // switching; otherwise portrait is chosen when player_type is below 2, e.g. 1
                // gives portrait and 2 gives landscape.
                if (getIntent().hasExtra("screen_orientation_portrait") && playList[playIndex + 1].session.is_show_switch == 1) {
                    putExtra(
                        "screen_orientation_portrait", getIntent()
                            .getBooleanExtra("screen_orientation_portrait", true)
                    )
                } else {
                    putExtra("screen_orientation_portrait", playList[playIndex + 1].session.player_type < 2)
                }
                putExtra("is_show_switch", playList[playIndex + 1].session.is_show_switch == 1)
                putExtra("is_show_countdown", playList[playIndex + 1].session.is_show_countdown == 1)
                putExtra("level", playList[playIndex + 1].session.level_id)
                setClass(this@PracticeEncourageActivity, LandscapeSessionPlayActivity::class.java)
                startActivity(this)
            } else {
                setClass(this@PracticeEncourageActivity, SessionPlayActivity::class.java)
                startActivity(this)
            }
        }

        finish()
    }
}
