/*
 * Handles the dialog's confirm button, which hands playback over to another music app. It logs
 * which app was chosen, starts the supplied launch intent, and then mutes this session. Muting
 * clears the volume icon's selection, stores mute_status as true and notifies the dialog through
 * onMuteChange.
 */
package dance.fit.zumba.weightloss.danceburn.session.dialog

import android.content.DialogInterface
import android.content.Intent

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import dance.fit.zumba.weightloss.danceburn.tools.SessionConfig

import analytics.EventTracker

class PlayerMusicSwitchListener(
    private val launchIntent: Intent,
    private val dialog: PlayerMusicDialog,
    private val appName: String
) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        // Any appName other than exactly "Spotify" is logged under the YouTube Music label.
        EventTracker.trackClick(
            0, 100244, "",
            (if (appName == "Spotify") "Spotify_跳转" else "youtube music_跳转")
        )
        dialog.context.startActivity(launchIntent)
        dialog.binding.ivVolume.isSelected = false
        val sessionConfig = SessionConfig.getInstance()
        sessionConfig.getEditor().putBoolean("mute_status", true)
        sessionConfig.getEditor().apply()
        dialog.onMuteChange(true)
        SensorsDataAutoTrackHelper.trackDialog(dialogInterface, which)
    }

}
