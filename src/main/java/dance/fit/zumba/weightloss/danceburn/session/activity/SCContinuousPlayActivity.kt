/*
 * Shows a screen between two sessions of a play list, previewing the next entry in
 * CommonToolsUtils.playMessages and counting down five seconds before opening it. initView fills
 * the preview and wires the replay, card, start and leave buttons, and onResume starts a 10 ms
 * tick stream that drives the seek bar and digit, plays a click three seconds before the end and
 * then calls launchNextSession. Replay and launchNextSession check and set the shared isNavigating
 * flag, and leave sets it, so once one of them has started the countdown cannot navigate again.
 * finish disposes the timer and releases the player, onStop pauses both, and onResume restarts
 * from the digit still on screen.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import analytics.EventTracker
import android.content.Intent
import android.media.MediaPlayer
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.glide.GlideUtils
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hide
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show
import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityScContinuousPlayBinding
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.NavigationIntents
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import source.ApiConfig
import utils.DensityUtils
import util.NumberUtils
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

class SCContinuousPlayActivity : BaseActivity<ActivityScContinuousPlayBinding>() {
    /**
     * Read lazily from the "action_type" extra, defaulting to 0, and turned into the name sent
     * with every tracking event.
     */
    val mActionType: String by lazy { EventTracker.actionTypeName(intent.getIntExtra("action_type", 0)) }
    /**
     * Zero-based position of the session just played, and the next one is at mPlayIndex + 1.
     */
    val mPlayIndex: Int by lazy { intent.getIntExtra("playIndex", 0) }


    var playMusic = false
    var countDownSubscription: Disposable? = null
    /**
     * Guards against opening two screens when a button tap and the timer's end fire close
     * together.
     */
    var isNavigating = false
    /**
     * The seek bar counts in hundredths of a second, so 5 seconds gives max and starting progress
     * of 500.
     */
    val countDownSeconds = 5

    override fun isImmersiveEnabled() = true
    override fun initView() {
        val playList = CommonToolsUtils.playMessages
        // A next entry must exist, or the screen closes at once. For example, with 3 entries,
        // index 1 passes (3 > 2) but index 2 finishes.
        if (playList.isNotEmpty() && playList.size > mPlayIndex + 1) {
            val mBinding = binding as ActivityScContinuousPlayBinding
            EventTracker.trackView(10112, mActionType, getSceneTypeLabel())
            // The replay button is only shown when the first entry's sceneType is 1, the same test
            // getSceneTypeLabel uses.
            if (playList[0].sceneType == 1){
                mBinding.countdownLayout.rlReplay.show()
            }
            else{
                mBinding.countdownLayout.rlReplay.hide()
            }

            // mPlayIndex + 2 is the 1-based number of the next session. For example, index 0 shows
            // "2".
            var tips =
                String.format(getString(R.string.validate_session_tips2), (mPlayIndex + 2).toString())
            val subTips = String.format(getString(R.string.validate_session_tips1), (mPlayIndex + 2).toString())
            // Both "#B" and "~B~" are accepted as markers, and "#B" is rewritten so one pattern
            // handles both.
            if (tips.contains("#B")) {
                tips = tips.replace("#B", "~B~")
            }
            val builder: SpannableStringBuilder
            if (tips.contains("~B~")) {
                // Text between ~B~ markers is shown at 16dp
                val matcher = Pattern.compile("~B~.*?~B~").matcher(tips)
                val plainTips = tips.replace("~B~", "")
                builder = SpannableStringBuilder(plainTips)
                while (matcher.find()) {
                    val marked = matcher.group().replace("~B~", "")
                    // The marked text is found by its first occurrence in the unmarked string. For
                    // example, "Next ~B~2~B~ up" becomes "Next 2 up" with the 16dp span over
                    // offsets 5 to 6.
                    val start = plainTips.indexOf(marked)
                    builder.setSpan(AbsoluteSizeSpan(16, true), start, marked.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            } else {
                builder = SpannableStringBuilder(tips)
            }


            mBinding.sessionLayout.tvTips.setText(builder)
            mBinding.sessionLayout.tvSubTips.setText(subTips)
            val viewLayout: ViewGroup.LayoutParams =
                mBinding.countdownLayout.seekBar.layoutParams
            // The countdown ring is sized to 164dp square before the layout pass.
            viewLayout.width = DensityUtils.dp(82 * 2f)
            viewLayout.height = DensityUtils.dp(82 * 2f)
            mBinding.countdownLayout.seekBar.requestLayout()
            var nextSessionContentBean =  CommonToolsUtils.playMessages[mPlayIndex + 1]
            GlideUtils.loadImage(this, nextSessionContentBean.session.cover_image, mBinding.sessionLayout.ivCover)
            mBinding.sessionLayout.tvInfo.text =
                "${nextSessionContentBean.session.calories} ${getString(R.string.label_cal)}/" +
                        "${nextSessionContentBean.session.duration} ${getString(R.string.label_min)}/" +
                        CommonToolsUtils.getOptionText(this, nextSessionContentBean.session.level_id)
            //Session name
            mBinding.sessionLayout.tvTitle.text = nextSessionContentBean.session.title
            mBinding.countdownLayout.rlReplay.throttleClick {
                if (isNavigating) return@throttleClick
                isNavigating = true
                // Index plus one is the 1-based number of the session that just finished.
                EventTracker.trackClick(100114, (mPlayIndex + 1).toString(), "\u91cd\u64ad", mActionType, getSceneTypeLabel()
                )
                ApiConfig.sourceCode = 16
                // Replay reopens the current session (playList[mPlayIndex]) and passes the same
                // playIndex, so the same position comes back here when it ends.
                val it = NavigationIntents.buildSessionPlayIntent(
                    this@SCContinuousPlayActivity,
                    playList[mPlayIndex].session
                )
                it.putExtra("playIndex", mPlayIndex)
                it.putExtra("action_type", getIntent().getIntExtra("action_type", 0))
                startActivity(it)

                // finish also disposes the countdown, so the timer cannot fire launchNextSession
                // after replay.
                finish()
            }

            // The ring only displays progress, so touch is turned off and the user cannot scrub
            // the countdown.
            mBinding.countdownLayout.seekBar.setIsTouchEnabled(false)
            mBinding.countdownLayout.seekBar.max = countDownSeconds * 100
            mBinding.countdownLayout.seekBar.progress = countDownSeconds * 100
            mBinding.countdownLayout.tvCountdown.text = countDownSeconds.toString()

            mBinding.sessionLayout.vCard.throttleClick {
                EventTracker.trackClick(100114, (mPlayIndex + 1).toString(), "\u89c6\u9891\u5361\u7247", mActionType, getSceneTypeLabel())
                launchNextSession(this@SCContinuousPlayActivity)
            }
            mBinding.countdownLayout.rlStart.throttleClick {
                EventTracker.trackClick(100114, (mPlayIndex + 1).toString(), "Start", mActionType, getSceneTypeLabel())
                launchNextSession(this@SCContinuousPlayActivity)
            }
            // Leave skips the rest of the list. It sets isNavigating without checking it, so it
            // still works after another navigation has begun.
            mBinding.countdownLayout.tvLeave.throttleClick {
                EventTracker.trackClick(100114, (mPlayIndex + 1).toString(), "leave", mActionType, getSceneTypeLabel())
                isNavigating = true
                // The incoming intent is reused with all its extras and only its target is changed
                // to SessionCompleteActivity.
                val intent = getIntent()
                if (intent == null) {
                    startActivity(Intent(this@SCContinuousPlayActivity, SessionCompleteActivity::class.java))
                } else {
                    intent.setClass(this@SCContinuousPlayActivity, SessionCompleteActivity::class.java)
                    startActivity(intent)
                }
                finish()
            }
        } else {
            finish()
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding {
        return ActivityScContinuousPlayBinding.inflate(layoutInflater)
    }

    override fun initImmersionBar() {
        // Full-screen devices hide every bar through the library. Other devices keep the default
        // setup and hide just the status bar, using the insets controller from API 30 and the
        // window flag below that.
        if(DensityUtils.isFullScreenDevice(this)){
            ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init()
        }else{
            super.initImmersionBar()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window.insetsController?.hide(android.view.WindowInsets.Type.statusBars())
            } else {
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val binding = binding as ActivityScContinuousPlayBinding
        // The countdown restarts from the digit shown, falling back to countDownSeconds if it does
        // not parse. For example, after stopping at "3" it runs 300 ticks instead of 500.
        val countDownTime = NumberUtils.parseInt(countDownSeconds, binding.countdownLayout.tvCountdown.text.toString())
        // Any earlier stream is disposed first so two timers never drive the same views.
        countDownSubscription?.dispose()
        countDownSubscription = Observable.interval(0, 10, TimeUnit.MILLISECONDS)
            .take((countDownTime * 100L) + 1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Ticks already queued on the main thread can arrive after dispose, so they are
                // dropped here.
                if(countDownSubscription  == null) return@subscribe
                if(countDownSubscription!!.isDisposed) return@subscribe
                val mBinding = binding
                // Remaining hundredths. At tick 0 it is 500, and the digit would be 6, so it is
                // capped to 5. At 450 it shows 5, at 399 it shows 4, and at 0 it shows "0".
                val pro = (countDownTime * 100) - it.toInt()
                if(pro == 0){
                    mBinding.countdownLayout.tvCountdown.text = "0"
                }else{
                    if ((pro / 100) + 1 > countDownTime) {
                        mBinding.countdownLayout.tvCountdown.text = countDownTime.toString()
                    } else {
                        mBinding.countdownLayout.tvCountdown.text = (pro / 100 + 1).toString()
                    }
                }
                mBinding.countdownLayout.seekBar.progress = pro
                when (it) {
                    ((countDownTime * 100L) - 300) -> {
                        if (mediaPlayer == null) {
                            mediaPlayer = MediaPlayer()
                        }
                        // The existing player is reset for reuse. If it is in a state that throws,
                        // it is released and replaced.
                        try {
                            mediaPlayer?.stop()
                            mediaPlayer?.reset()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            mediaPlayer?.release()
                            mediaPlayer = MediaPlayer()
                        }
                        try {
                            val afd = resources.openRawResourceFd(R.raw.daclick)
                            // use closes the raw-resource descriptor once the data source is set.
                            if (afd != null) afd.use {
                                mediaPlayer?.setDataSource(
                                    afd.fileDescriptor,
                                    afd.startOffset,
                                    afd.length
                                )
                                mediaPlayer?.setOnPreparedListener(MediaPreparedListener(this))
                                mediaPlayer?.setOnErrorListener(MediaErrorListener(this))
                                mediaPlayer?.setOnCompletionListener(MediaCompletionListener(this))
                                mediaPlayer?.prepareAsync()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    (countDownTime * 100L) -> {
                        // The last tick waits 800 ms so "0" is seen before the next session opens.
                        mBinding.countdownLayout.tvCountdown.postDelayed({
                            //Jump to the next page
                            launchNextSession(this)
                        }, 800)
                    }
                }
            }
        if (playMusic) {
            mediaPlayer?.start()
        }
    }

    override fun onStop() {
        super.onStop()
        // Stopping the timer here pairs with onResume, which builds a new one from the displayed
        // digit.
        if (countDownSubscription != null && !countDownSubscription!!.isDisposed) {
            countDownSubscription!!.dispose()
        }

        if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
            mediaPlayer?.pause()
        }
    }

    var mediaPlayer: MediaPlayer? = null
    /**
     * Every exit path goes through here, so the timer stops and the player is released before the
     * activity ends.
     */
    override fun finish() {
        if (countDownSubscription != null && !countDownSubscription!!.isDisposed) {
            countDownSubscription!!.dispose()
        }
        try {
            mediaPlayer?.release()
            mediaPlayer = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.finish()
    }

    /**
     * Back key presses are consumed, so the user leaves only through the buttons or the countdown.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.action == KeyEvent.ACTION_DOWN) {
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

//=================================================

    override fun getStatusBarColorRes() = R.color.C_opacity15_FFFFFF

    companion object {
    const val initialValue = 0
    /**
     * The shared entry to the next session, used by the card, the start button and the end of the
     * countdown. The isNavigating check lets only the first caller through.
     */
    fun launchNextSession(activity: SCContinuousPlayActivity) {
        if (activity.isNavigating) return
        activity.isNavigating = true

        ApiConfig.sourceCode = 16

        //Jump to the next video playback page
        val it = NavigationIntents.buildSessionPlayIntent(
            activity,
            CommonToolsUtils.playMessages[activity.mPlayIndex + 1].session
        )
        // The next position is passed on with the continuous-play flag, and the incoming
        // action_type is carried over.
        it.putExtra("playIndex", activity.mPlayIndex + 1)
        it.putExtra("is_continuous_play", true)
        it.putExtra("action_type", activity.getIntent().getIntExtra("action_type", 0))

        activity.startActivity(it)
        activity.finish()
    }

    /**
     * The label depends only on the first entry's sceneType, so every event from this screen gets
     * the same scene value.
     */
    fun getSceneTypeLabel() = if (CommonToolsUtils.playMessages[0].sceneType == 1) "\u7248\u6743\u97f3\u4e50\u8bfe\u7a0b" else "\u5e38\u89c4\u8bfe\u7a0b"
}
}
