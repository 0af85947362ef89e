package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.view.View
import analytics.EventTracker
import dance.fit.zumba.weightloss.danceburn.maintab.dialog.ChangeWorkoutDayDialog

class BackOrCancelClickListener(val owner: Any, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                val theActivity = owner as CopyrightMusicActivity
                // Errors in the lookup or the logging, such as a playingPosition outside
                // videoList, are only printed, so finish() below still runs.
                try {
                    val bean = theActivity.videoList[theActivity.playingPosition]
                    EventTracker.logClickEvent(
                        0,
                        "",
                        100193,
                        "\u8fd4\u56de",
                        bean.session_id.toString()
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                theActivity.finish()
            }
            else -> {
                val dialog = owner as ChangeWorkoutDayDialog
                EventTracker.logClickEvent(
                    0,
                    "",
                    100200,
                    "cancel",
                    ""
                )
                dialog.dismiss()
            }
        }
    }
}
