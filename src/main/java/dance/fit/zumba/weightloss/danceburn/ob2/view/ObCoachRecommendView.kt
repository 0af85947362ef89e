/*
 * Shows a coach recommendation question as a list and can play a raw audio clip through one reused
 * MediaPlayer. init configures an ObCoachAdapter with genderFilter 1, switches it to
 * placeholderMode for question id 2, and routes item clicks to a CoachItemClickListener holding
 * the adapter and this view. playAudio prepares the player asynchronously, with its prepare, error
 * and completion callbacks in separate listener objects that hold this view. For question id 2
 * only, losing window focus pauses playback and detaching from the window releases the player.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.view

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.AudioManager
import android.media.MediaPlayer

import androidx.recyclerview.widget.RecyclerView

import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.utils.WrapContentLinearLayoutManager
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion
import dance.fit.zumba.weightloss.danceburn.ob.view.BaseObOptionView
import dance.fit.zumba.weightloss.danceburn.ob2.adapter.ObCoachAdapter

class ObCoachRecommendView(context: Context, question: ObQuestion) : BaseObOptionView(context, question) {
    /**
     * Created lazily by playAudio and reused across calls; it is nulled on detach only for
     * question id 2, after which the next playAudio creates a new player.
     */
    var mediaPlayer: MediaPlayer? = null
    var audioManager: AudioManager? = null
    var isPlaying: Boolean = false
    override fun init() {
        inflate(context, R.layout.ob_coach_recommend_view, this)
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        val coachAdapter = ObCoachAdapter(context)
        coachAdapter.genderFilter = 1
        if (question.question.id == 2) {
            coachAdapter.placeholderMode = true
        }
        recyclerView.layoutManager = WrapContentLinearLayoutManager(context)
        recyclerView.adapter = coachAdapter        
        coachAdapter.setItems(question.option)
        coachAdapter.onItemClickListener = CoachItemClickListener(coachAdapter, this)
    }

    fun playAudio(rawId: Int) {
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer()
        }
        // stop and reset bring a reused player back to its idle state so that a new data source
        // can be set. If either call throws, the player is released and replaced with a fresh one.
        try {
            mediaPlayer?.stop()
            mediaPlayer?.reset()
        } catch (e: Exception) {
            e.printStackTrace()
            mediaPlayer?.release()
            mediaPlayer = MediaPlayer()
        }
        try {
            // Raw resources are read through a descriptor into the APK, so the offset and length
            // select just this clip's bytes.
            val fileDescriptor: AssetFileDescriptor? = resources.openRawResourceFd(rawId)
            if (fileDescriptor != null) {
                try {
                    mediaPlayer?.setDataSource(
                        fileDescriptor.fileDescriptor,
                        fileDescriptor.startOffset,
                        fileDescriptor.length
                    )
                } finally {
                    // The descriptor may be closed as soon as setDataSource returns, so it is
                    // closed here whether or not that call succeeded.
                    fileDescriptor.close()
                }
                mediaPlayer?.setOnPreparedListener(CoachAudioPreparedListener(this@ObCoachRecommendView))
                mediaPlayer?.setOnErrorListener(CoachAudioErrorListener(this))
                mediaPlayer?.setOnCompletionListener(CoachAudioCompletionListener(this))
                // prepareAsync returns at once; whatever happens once the clip is ready is left to
                // the prepared listener.
                mediaPlayer?.prepareAsync()
            }
        } catch (e: Exception) {
            // Any failure, such as a missing resource, is only logged, so the clip simply does not
            // play.
            e.printStackTrace()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (question == null) {
            return
        }
        // Releasing the player and abandoning audio focus happen only for question id 2.
        if (question.question.id == 2) {
            try {
                mediaPlayer?.release()
                mediaPlayer = null
                audioManager?.abandonAudioFocus(null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (question == null) {
            return
        }
        if (question.question.id == 2) {
            // Only a loss of focus is acted on, and only while the player is playing; regaining
            // focus does nothing here.
            if (!hasWindowFocus) {
                val player = mediaPlayer
                if (player != null && player.isPlaying) {
                    mediaPlayer?.pause()
                }
            }
        }
    }

    companion object {
        
        const val DEFAULT_VALUE = 0
    }
}
