package dance.fit.zumba.weightloss.danceburn.session.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.databinding.DialogPlayerMusicBinding
import dance.fit.zumba.weightloss.danceburn.tools.SessionConfig
import mvp.BaseDialog

/**
 * The player's music sheet: switches the session's own music on or off, or hands over to Spotify or
 * YouTube Music after muting the session (PlayerMusicDialogClickListener).
 */
class PlayerMusicDialog(context: Context) : BaseDialog<DialogPlayerMusicBinding>(context, 0) {

    /** Told true when the session's music is muted and false when it is switched back on. */
    var onMuteChange: (Boolean) -> Unit = {}

    override fun initView() {
        // Selected means the session's music plays.
        binding.ivVolume.isSelected = !SessionConfig.getInstance().isMuted
        binding.ivVolume.throttleClick {
            isSelected = !isSelected
            SessionConfig.getInstance().editor.putBoolean("mute_status", !isSelected).apply()
            onMuteChange(!isSelected)
        }
        binding.tvSpotify.throttleClick { openMusicApp("com.spotify.music", "Spotify") }
        binding.tvYoutubeMusic.throttleClick { openMusicApp("com.google.android.apps.youtube.music", "YouTube Music") }
    }

    private fun openMusicApp(packageName: String, appName: String) {
        // The installed app is opened, otherwise its store page.
        val intent = context.packageManager.getLaunchIntentForPackage(packageName)
            ?: Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
        AlertDialog.Builder(context)
            .setMessage(context.getString(R.string.player_music_open_app, appName))
            .setPositiveButton(R.string.player_music_open, PlayerMusicDialogClickListener(intent, this, appName))
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}
