/*
 * On the three listed error codes, stops and releases the splash's player, ignoring any exception,
 * and clears the reference. Returning false lets MediaPlayer go on to its completion handling.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.view

import android.media.MediaPlayer

/**
 * 异常
 */
class SplashErrorListener(private val splashView: VideoSplashView2) : MediaPlayer.OnErrorListener {

    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        // Codes 1 and 100 are MediaPlayer.MEDIA_ERROR_UNKNOWN and MEDIA_ERROR_SERVER_DIED; any
        // other code leaves the player as it is.
        if (what == -38 || what == 1 || what == 100) {
            try {
                splashView.mediaPlayer?.stop()
                splashView.mediaPlayer?.release()
            } catch (e: Exception) {
            }
            splashView.mediaPlayer = null
        }
        return false
    }

}
