/*
 * Clears isPrepared on any player error and, for the listed codes, stops, releases and drops the
 * activity's player.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import android.media.MediaPlayer

class PlayerErrorListener(val activity: LandscapeSCContinuousPlayActivity): MediaPlayer.OnErrorListener{
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        activity.isPrepared = false
        when (what) {
            -38, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_SERVER_DIED -> {
                activity.mediaPlayer?.stop()
                activity.mediaPlayer?.release()
                activity.mediaPlayer = null
            }
        }
        // Returning false lets MediaPlayer also call its completion listener.
        return false
    }
}
