/*
 * Clears the continuous-play activity's playMusic flag when the music player reaches the end of
 * the track.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import android.media.MediaPlayer

class MediaCompletionListener(private val activity:SCContinuousPlayActivity) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        activity.apply {
            playMusic = false
        }
    }
}
