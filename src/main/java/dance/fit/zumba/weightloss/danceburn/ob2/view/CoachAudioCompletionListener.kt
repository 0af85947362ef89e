/*
 * When a clip ends, gives back audio focus only if the prepared listener took it, then resets
 * isPlaying so the focus is not abandoned twice.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.view

import android.media.MediaPlayer

class CoachAudioCompletionListener(val coachView: ObCoachRecommendView) :
    MediaPlayer.OnCompletionListener {
    override fun onCompletion(mediaPlayer: MediaPlayer) {
        if (coachView.isPlaying) {
            coachView.audioManager?.abandonAudioFocus(null)
            coachView.isPlaying = false
        }
    }
}
