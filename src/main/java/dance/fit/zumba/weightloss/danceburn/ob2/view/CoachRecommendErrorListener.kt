/*
 * Reacts to media errors in the coach-recommend view by stopping, releasing and dropping the
 * view's shared player for three specific error codes.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.view

import android.media.MediaPlayer

class CoachRecommendErrorListener(private val ownerView: ObCoachRecommendView) : MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        if (
            what == -38 ||
            what == MediaPlayer.MEDIA_ERROR_UNKNOWN ||
            what == MediaPlayer.MEDIA_ERROR_SERVER_DIED
        ) {
            ownerView.mediaPlayer?.stop()
            ownerView.mediaPlayer?.release()
            // Nulling the field makes the view's later ?. calls on the player skip the released
            // instance.
            ownerView.mediaPlayer = null
        }
        // Returning false tells MediaPlayer the error was not handled, so it goes on to call the
        // completion listener.
        return false
    }
}
