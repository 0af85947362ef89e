/*
 * Starts the prepared MediaPlayer that is passed in. Before that, it sets full volume on both
 * channels of the splash's stored player, if that reference is not null.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.view

import android.media.MediaPlayer

/**
 * 准备成功
 */
class SplashPreparedListener(private val splashView: VideoSplashView2) :
    MediaPlayer.OnPreparedListener {

    override fun onPrepared(mp: MediaPlayer) {
        val mediaPlayer = splashView.mediaPlayer
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(1F, 1F)
        }
        mp.start()
    }

}
