/*
 * Starts a coach clip once its player is prepared. The audio manager is fetched lazily and cached
 * on the view. When other music is already playing, it asks for transient focus and sets
 * isPlaying, which the completion listener later reads to give the focus back.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.view

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer

class CoachAudioPreparedListener(val coachView: ObCoachRecommendView) :
    MediaPlayer.OnPreparedListener {
    override fun onPrepared(mediaPlayer: MediaPlayer) {
        if (coachView.audioManager == null) {
            coachView.audioManager = coachView.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        }
        if (coachView.audioManager != null && coachView.audioManager!!.isMusicActive) {
            coachView.isPlaying = true
            coachView.audioManager?.requestAudioFocus(
                null,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
            )
        }
        if (coachView.mediaPlayer != null) {
            coachView.mediaPlayer!!.setVolume(1f, 1f)
        }
        mediaPlayer.start()
    }
}
