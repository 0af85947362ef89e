package dance.fit.zumba.weightloss.danceburn.session.activity

import android.media.MediaPlayer
import dance.fit.zumba.weightloss.player.listener.OnInfoListener
import logging.Logger

class BufferingInfoListener(private val activity: BaseSessionPlayActivity<*>) : OnInfoListener {
    override fun onInfo(what: Int, extra: Int) {
        activity.apply {
            // Counts rebuffering only for regular streamed lessons. It skips playback at position
            // 0, extra -1111 and downloaded lessons.
            if (isCopyrightMusic || isMasterSession) return
            if (MediaPlayer.MEDIA_INFO_BUFFERING_START == what && lastPlayPosition != 0L && extra != -1111) {
                if (isDownloaded()) return
                Logger.logInfo("LoadingCount:" +(++level) )
            }
        }
    }
}
