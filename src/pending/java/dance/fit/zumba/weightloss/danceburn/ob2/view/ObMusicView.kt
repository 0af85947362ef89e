/*
 * Shows a single-choice list of music options and can play raw audio resources under audio focus.
 * initView binds the options to ObMusicAdapter, and a tap marks exactly one option as selected.
 * playRawResource reuses one MediaPlayer and prepares it asynchronously. Playback starts only
 * after focus is granted. Completion abandons focus and clears the shared music-playing preference
 * flag. For question 23, detaching releases the player and losing window focus pauses it.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.view

import android.content.Context
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.utils.WrapContentLinearLayoutManager
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion
import dance.fit.zumba.weightloss.danceburn.ob.view.BaseObOptionView
import dance.fit.zumba.weightloss.danceburn.ob2.adapter.ObMusicAdapter
import dance.fit.zumba.weightloss.danceburn.tools.AppPreferences

class ObMusicView(context: Context, question: ObQuestion) : BaseObOptionView(context, question) {

    /**
     * One player is shared by all playRawResource calls; it is null until the first call and again
     * after detach.
     */
    var mediaPlayer: MediaPlayer? = null
    var audioManager: AudioManager? = null
    var playPending = false
    /**
     * Holds the API 26+ focus request so the completion listener can abandon the same request.
     */
    private var focusRequest: AudioFocusRequest? = null

    override fun initView() {
        View.inflate(context, R.layout.bla, this)

        val musicList: RecyclerView = findViewById(R.id.musicList)
        val adapter = ObMusicAdapter(context)
        // Gender 1 decides which title the adapter shows on the last row.
        adapter.genderFilter = 1
        musicList.layoutManager = WrapContentLinearLayoutManager(context)
        musicList.adapter = adapter
        adapter.setData(obQuestion.option)
        // Tapping position 2 of four options sets only option 2 selected and clears the rest.
        // notifyDataSetChanged then rebinds every row so all icons reflect the new state.
        adapter.onItemClickListener = { _, _, position ->
            // Only the tapped option stays selected
            obQuestion.option.forEachIndexed { index, option -> option.selected = index == position }
            adapter.notifyDataSetChanged()
        }

    }

    /**
     * Stops and resets the existing player so it can accept a new data source. If either call
     * throws, the player is released and replaced with a new one.
     */
    fun playRawResource(resId: Int) {
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer()
        }
        try {
            mediaPlayer?.run {
                stop()
                reset()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            mediaPlayer?.release()
            mediaPlayer = MediaPlayer()
        }
        try {
            // 获取资源文件的文件描述符
            val afd = resources.openRawResourceFd(resId)
            // 检查内容文件描述符是否有效
            if (afd != null) {
                // The offset and length select the resource's bytes within the descriptor; closing
                // the descriptor right after setDataSource is allowed because the player keeps its
                // own reference.
                mediaPlayer?.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
                afd.close()
                // Runs once asynchronous preparation finishes. The music flag is cleared first and
                // set to true only when focus is granted and start is called, so a refused request
                // leaves the flag false and the audio unplayed.
                mediaPlayer?.setOnPreparedListener {
                    // 开始播放
                    AppPreferences.getInstance().setMusicPlaying(false)
                    // 在 Android 8.0 (API 26) 及以上版本申请焦点
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val mFocusRequest =
                            AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT).run {
                                setAcceptsDelayedFocusGain(false)
                                // A focus loss pauses the player; a focus gain starts it again if
                                // it is not already playing.
                                setOnAudioFocusChangeListener { focusChange ->
                                    mediaPlayer?.run {
                                        // Focus-loss codes are negative (LOSS -1, LOSS_TRANSIENT
                                        // -2, LOSS_TRANSIENT_CAN_DUCK -3), so the "< 0" test
                                        // covers all three.
                                        if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                                            if (!isPlaying) {
                                                start()
                                            }
                                        } else if (focusChange < 0 && isPlaying) {
                                            pause()
                                        }
                                    }
                                }
                                build()
                            }
                        focusRequest = mFocusRequest
                        // If audioManager is null, result is null, which never equals
                        // AUDIOFOCUS_REQUEST_GRANTED, so start is not called.
                        val result = audioManager?.requestAudioFocus(mFocusRequest)
                        if (result == android.media.AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                            mediaPlayer?.start()
                            AppPreferences.getInstance().setMusicPlaying(true)
                        }
                    } else {
                        // 在 Android 8.0 以下版本申请焦点
                        val result = audioManager?.requestAudioFocus(
                            null,
                            AudioManager.STREAM_MUSIC,
                            AudioManager.AUDIOFOCUS_GAIN
                        )
                        if (result == android.media.AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                            mediaPlayer?.start()
                            AppPreferences.getInstance()
                                .setMusicPlaying(true)
                        }
                    }
                }
                // Returning false leaves the error unhandled, so the completion listener is
                // called after an error.
                mediaPlayer?.setOnErrorListener { mp, what, extra ->
                    false
                }
                // Both API branches give up focus and clear the music flag when the track ends.
                mediaPlayer?.setOnCompletionListener {
                    // 播放结束

                    // 在 Android 8.0 (API 26) 及以上版本释放音频焦点
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        focusRequest?.let { audioManager?.abandonAudioFocusRequest(it) }
                        // 重置播放状态
                        AppPreferences.getInstance().setMusicPlaying(false)
                    } else {
                        // 在 Android 8.0 以下版本释放音频焦点
                        audioManager?.abandonAudioFocus(null)
                        AppPreferences.getInstance()
                            .setMusicPlaying(false)
                    }
                }
                // Returns immediately; playback begins from the prepared listener. A null
                // descriptor skips all setup, and any exception here is only printed.
                mediaPlayer?.prepareAsync()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 停止音乐播放
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Only question 23 releases the player; nulling it makes the next playRawResource create a
        // fresh one.
        if (obQuestion != null && obQuestion.question.id == 23) {
            try {
                mediaPlayer?.release()
                mediaPlayer = null
                audioManager?.abandonAudioFocus(null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * For question 23, losing window focus pauses playback; regaining focus does not resume it
     * here.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (obQuestion != null && obQuestion.question.id == 23) {
            if (!hasFocus) {
                if (mediaPlayer == null || mediaPlayer!!.isPlaying) {
                    mediaPlayer?.pause()
                }
            }
        }
    }

}
