/*
 * On the three listed error codes it stops, releases and clears the view's player, and other codes
 * leave the player alone.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.view

import android.media.MediaPlayer

class CoachAudioErrorListener(val coachView: ObCoachRecommendView) :
    MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        if (what == MediaPlayer.MEDIA_ERROR_UNKNOWN || what == MediaPlayer.MEDIA_ERROR_SERVER_DIED || what == -38) {
            if (coachView.mediaPlayer != null) {
                coachView.mediaPlayer!!.stop()
            }
            if (coachView.mediaPlayer != null) {
                coachView.mediaPlayer!!.release()
            }
            coachView.mediaPlayer = null
        }
        // Returning false lets MediaPlayer go on to call its completion listener.
        return false
    }
}
