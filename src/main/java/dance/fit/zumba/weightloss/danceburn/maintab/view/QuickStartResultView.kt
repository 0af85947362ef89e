/*
 * Counts down from countDownSeconds to zero on a digit and a seek bar, starts an intro clip five
 * seconds before the end, then reports the start of practice. startCountDown drives this from a 10
 * ms RxJava interval delivered on the main thread. setInfo should run first so the callback is set
 * and the bar's max matches the tick count. The play and back buttons cancel through
 * releaseResources and clear isCountingDown, which also blocks the delayed automatic start.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.view

import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.databinding.QuickStartResultViewBinding
import extensions.canClick
import extensions.throttleClick
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class QuickStartResultView : LinearLayout {

    /**
     * Each tick checks this, so no update runs once releaseResources has disposed it.
     */
    var countDownDisposable: Disposable? = null
    /**
     * Created on the audio tick, then released and nulled by releaseResources, so a later
     * countdown builds a fresh player.
     */
    var mediaPlayer: MediaPlayer? = null
    lateinit var binding: QuickStartResultViewBinding

    /**
     * Read by setInfo to size the bar and by startCountDown for the tick count, so change it only
     * before setInfo.
     */
    var countDownSeconds = 5

    /**
     * Receives true when the countdown ends by itself and false when the play button is pressed.
     */
    var onStartPractice: (byVcLay: Boolean) -> Unit = {}

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }


    private fun init() {
        binding = QuickStartResultViewBinding.inflate(LayoutInflater.from(context))
        addView(binding.root, -1, -1)
    }

    fun releaseResources() {
        try {
            countDownDisposable?.takeIf { !it.isDisposed }?.dispose()
            mediaPlayer?.release()
            mediaPlayer = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun startCountDown() {
        if (!canClick) return
        // Starts true and is cleared by the play and back buttons, so a cancelled view won't count
        // down again.
        if (isCountingDown) {
            // Ticks every 10 ms, so each second of the count down is 100 ticks
            countDownDisposable = Observable.interval(0, 10, TimeUnit.MILLISECONDS)
                .take(countDownSeconds * 100L + 1)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (countDownDisposable != null && !countDownDisposable!!.isDisposed) {
                        // With 5 seconds, ticks 0 to 500 give ms 500 down to 0: ms 499 shows 5, ms
                        // 399 shows 4, and without minOf ms 500 would show 6.
                        val ms = countDownSeconds * 100 - it.toInt()
                        if (ms == 0) {
                            // Set directly because ms / 100 + 1 would show 1 for zero.
                            binding.timeText.text = "0"
                        } else {
                            binding.timeText.text = minOf(ms / 100 + 1, countDownSeconds).toString()
                        }
                        binding.seekBar.progress = ms
                        // Matches 500 ticks, five seconds, before the last tick; with 5 seconds
                        // that is tick 0, and with fewer seconds the target is negative, so no
                        // audio plays.
                        if (it == countDownSeconds * 100L - 500) {
                            if (mediaPlayer == null) {
                                mediaPlayer = MediaPlayer()
                            }
                            try {
                                // A reused player is stopped and reset so it accepts a new data
                                // source; if that throws, it is replaced.
                                mediaPlayer?.stop()
                                mediaPlayer?.reset()
                            } catch (e: Exception) {
                                e.printStackTrace()
                                mediaPlayer?.release()
                                mediaPlayer = MediaPlayer()
                            }
                            try {
                                //获取音频文件资源
                                resources.openRawResourceFd(R.raw.quick_intro)?.use { fd ->
                                    //设置资源路径
                                    mediaPlayer?.setDataSource(
                                        fd.fileDescriptor,
                                        fd.startOffset,
                                        fd.length
                                    )
                                    //设置监听器
                                    mediaPlayer?.setOnPreparedListener {
                                        // Preparation finishes later, so this is checked again
                                        // before playing.
                                        if (canClick) {
                                            //准备播放
                                            mediaPlayer?.start()
                                        }
                                    }
                                    // Returning true marks the error as handled, so a failure
                                    // stays silent.
                                    mediaPlayer?.setOnErrorListener { _, _, _ ->
                                        true
                                    }
                                    //异步准备
                                    mediaPlayer?.prepareAsync()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }
                        // The last tick schedules the start 800 ms later, and the flag is checked
                        // again then, so a cancel in that gap suppresses it.
                        if (it == countDownSeconds * 100L) {
                            binding.timeText.postDelayed({
                                if (isCountingDown) onStartPractice(true)
                            }, 800)
                        }
                    }
                }
        }
    }

    fun setInfo(
        isPractice: Boolean,
        onBack: () -> Unit,
        onStartPractice: (byVcLay: Boolean) -> Unit
    ) {
        this.onStartPractice = onStartPractice
        binding.playButton.text.setText(if (isPractice) R.string.skip else R.string.res_start)

        binding.playButton.root.throttleClick {
            // Reports a manual start with false; clearing the flag keeps the pending automatic
            // start from firing too.
            releaseResources()
            onStartPractice(false)
            isCountingDown = false
            binding.seekBar.progress = 0
            binding.timeText.text = "0"
        }

        binding.ivBack.throttleClick {
            releaseResources()
            isCountingDown = false
            onBack()
        }

        // An empty listener makes the root clickable, so taps on this view don't reach views
        // beneath it.
        binding.root.throttleClick { }

        binding.seekBar.setIsTouchEnabled(false)
        // One unit per 10 ms tick, matching the value each tick writes to progress.
        binding.seekBar.max = countDownSeconds * 100
        binding.seekBar.progress = countDownSeconds * 100
        binding.timeText.text = countDownSeconds.toString()
    }

    var isCountingDown = true
}
