/*
 * Once the player is prepared, marks it ready, sets full volume on both channels, seeks to 3000 ms
 * and starts playback.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import android.media.MediaPlayer

class PreparedPlayerListener(val activity: LandscapeSCContinuousPlayActivity): MediaPlayer.OnPreparedListener{
    override fun onPrepared(mp: MediaPlayer?) {
        activity.isPrepared = true
        activity.mediaPlayer?.setVolume(1F, 1F)
        activity.mediaPlayer?.seekTo(3000)
        mp!!.start()
    }
}
