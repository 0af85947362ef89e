/*
 * Confirms a jump to an external music app. The click logs which app was chosen, starts the
 * supplied intent and switches the player to muted.
 */
package dance.fit.zumba.weightloss.danceburn.session.dialog

import android.content.DialogInterface
import android.content.Intent
import analytics.EventTracker
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.tools.SessionConfig

class PlayerMusicDialogClickListener(
    private val intent: Intent,
    private val dialog: PlayerMusicDialog,
    private val musicAppName: String?
) : DialogInterface.OnClickListener {

    /**
     * The dialog parameter shadows the field: this.dialog is the PlayerMusicDialog, while the bare
     * dialog goes to the tracker.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        EventTracker.trackClick(0, 100244, "", if (musicAppName == "Spotify") "Spotify_跳转" else "youtube music_跳转")
        this.dialog.context.startActivity(intent)
        this.dialog.binding.ivVolume.isSelected = false
        val settings = SessionConfig.getInstance()
        // Saves the mute flag with apply(), an asynchronous write. It then calls onMuteChange so
        // the player's state matches the deselected volume icon.
        settings.getEditor().putBoolean("mute_status", true)
        settings.getEditor().apply()
        this.dialog.onMuteChange(true)
        return SensorsDataAutoTrackHelper.trackDialog(dialog, which)
    }
}
