/*
 * Runs when a coach audio clip is prepared. It ensures the view has a cached AudioManager, takes
 * audio focus if other music is already playing, sets full volume and starts the clip. The focus
 * flag it sets is what the completion listener checks before abandoning focus.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.view

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer

class CoachRecommendPreparedListener(private val ownerView: ObCoachRecommendView) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mediaPlayer: MediaPlayer?) {
        // The AudioManager is fetched once and stored on the view, so later clips and the
        // completion listener reuse it.
        if (ownerView.audioManager == null) {
            ownerView.audioManager =
                (ownerView.getContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager)
        }
        val audioManager: AudioManager? = ownerView.audioManager
        if (audioManager != null) {
            if (audioManager.isMusicActive()) {
                // The flag is set before the request so that completion releases focus only when
                // it was asked for.
                ownerView.isAudioFocusRequested = true
                val audioManager2: AudioManager? =
                    ownerView.audioManager
                audioManager2?.requestAudioFocus(
                    null,
                    AudioManager.STREAM_MUSIC,
                    2
                )
            }
        }
        val mediaPlayer2: MediaPlayer? = ownerView.mediaPlayer
        // Volume is applied to the view's stored player, while start() below uses the callback's
        // argument.
        mediaPlayer2?.setVolume(1.0f, 1.0f)
        // The !! operator throws if the callback delivers a null player.
        mediaPlayer!!.start()
    }
}
