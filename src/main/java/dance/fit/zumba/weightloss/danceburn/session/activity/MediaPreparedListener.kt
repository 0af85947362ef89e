/*
 * Once the music is prepared, sets playMusic, sets full volume on both channels, seeks into the
 * track and starts playback.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import android.media.MediaPlayer

class MediaPreparedListener(private val activity: SCContinuousPlayActivity) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer?) {
        activity.apply {
            playMusic = true
            mediaPlayer?.setVolume(1.0f, 1.0f)
            // 60 * 50 = 3000 ms from the start of the track.
            mediaPlayer?.seekTo(60 * 50)
            mp?.start()
        }

    }
}
