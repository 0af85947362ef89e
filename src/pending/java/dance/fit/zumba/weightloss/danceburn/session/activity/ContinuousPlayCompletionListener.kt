/*
 * Marks audio as no longer playing on the continuous play activity when the media player reports
 * completion.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import android.media.MediaPlayer

class ContinuousPlayCompletionListener(@JvmField val activity: SCContinuousPlayActivity) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {
        activity.isAudioPlaying = false
    }
}
