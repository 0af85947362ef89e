/*
 * When coach audio finishes playing, releases audio focus if the view took it and resets the flag,
 * so focus is abandoned once per request.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.view

import android.media.AudioManager
import android.media.MediaPlayer

class CoachRecommendCompletionListener(private val ownerView: ObCoachRecommendView) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mediaPlayer: MediaPlayer?) {
        if (ownerView.isAudioFocusRequested) {
            val audioManager: AudioManager? = ownerView.audioManager
            // A null listener is passed, matching the null listener used when the prepared
            // listener requests focus.
            audioManager?.abandonAudioFocus(null)
            ownerView.isAudioFocusRequested = false
        }
    }
}
