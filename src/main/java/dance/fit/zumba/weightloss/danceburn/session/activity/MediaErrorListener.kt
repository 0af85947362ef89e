/*
 * On a player error, clears playMusic; for error codes -38, 1 and 100 it also stops and releases
 * the player and drops the activity's reference to it.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import android.media.MediaPlayer

class MediaErrorListener(private val activity: SCContinuousPlayActivity) : MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        activity.apply {
            playMusic = false
            if (what == -38 || what == 1 || what == 100) {
                mediaPlayer?.stop()
                mediaPlayer?.release()
                mediaPlayer = null
            }
        }

        // Returning false marks the error as unhandled, so MediaPlayer then calls the completion
        // listener.
        return false
    }
}
