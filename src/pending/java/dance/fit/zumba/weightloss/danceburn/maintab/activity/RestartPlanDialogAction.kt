/*
 * Builds and shows the confirmation dialog for restarting the current plan. It logs a click and a
 * page view, then fills DialogParams for a text-only dialog with localized title, subtitle and
 * button labels. Button clicks go to StartProgramDialogListener and cancellation goes to
 * DialogCancelTracker.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import analytics.EventTracker
import android.content.Context
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.common.dialog.DialogType
import dialog.common.CommonDialog
import dialog.common.DialogParams
import click.ClickAction
import font.FontProvider

class RestartPlanDialogAction(private val restartActivity:SCSettingActivity) : ClickAction() {
    override fun showRestartPlanDialog() {
        EventTracker.trackClickGeneral(
            0,
            "",
            100124,
            "Restart Current Plan",
            "")
        EventTracker.trackPageViewSimple(
            10061,"")
        val type = DialogType.ONLY_TEXT

        val context: Context = restartActivity

        val typeface = FontProvider.ColorUtils.getFont(4)

        val params =
            DialogParams().apply {
                // The text fields start out empty and are overwritten further down with localized
                // strings read through the activity context.
                this.title = ""
                this.subtitle = ""
                this.positiveBtn = ""
                this.negativeBtn = ""

                this.negativeBtnColor = R.color.theme_color
                this.positiveBtnFont = typeface

                this.imgId = 0
                this.imgRatio = "375:240"
                this.cancelable = true
                this.type = type

                this.title = context.getString(R.string.lb_restart_you_current_plan)
                this.subtitle = context.getString(R.string.lb_your_current_plan)
                this.positiveBtn = context.getString(R.string.restart)
                this.negativeBtn = context.getString(R.string.cancel)
                // The listener receives this action object rather than the activity, so button
                // handling routes back through it.
                this.itemClickListener = StartProgramDialogListener(this@RestartPlanDialogAction)
            }

        // The params are assigned before show(), so the dialog is fully configured by the time it
        // displays.
        CommonDialog(context).apply {
            this.params = params
            this.setOnCancelListener(DialogCancelTracker())
        }.show()
    }

}
