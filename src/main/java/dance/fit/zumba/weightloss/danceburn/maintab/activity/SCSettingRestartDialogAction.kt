/*
 * Asks the user to confirm restarting the current plan. It logs a click and a page show, then
 * builds a text-only CommonDialog with the reset title, message and button texts. It wires a
 * confirm listener and a cancel listener and shows the dialog.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import analytics.EventTracker
import android.graphics.Typeface
import dance.fit.zumba.weightloss.danceburn.R
import com.component.dialog.DialogType
import app.dialog.CommonDialog
import app.dialog.DialogParams
import action.AbstractAction
import font.FontManager

class SCSettingRestartDialogAction(@JvmField val activity: SCSettingActivity) : AbstractAction() {
    override fun onAction() {
        EventTracker.trackClickWithValue(0, "", 100124, "Restart Current Plan", "")
        EventTracker.trackPageShow(10061, "")
        val dialogType = DialogType.ONLY_TEXT
        val mediumTypeface: Typeface = FontManager.instance.getFont(4)
        val params = DialogParams()
        // These blank texts are overwritten a few lines down. The color, typeface, image and type
        // fields that follow set the dialog's look.
        params.title = ""
        params.subtitle = ""
        params.positiveText = ""
        params.negativeText = ""
        params.negativeColor = R.color.C_A6A6A6
        params.typeface = mediumTypeface
        params.imgRes = 0
        params.imgRatio = "375:240"
        params.type = dialogType
        params.title = activity.getString(R.string.str_ConfirmResetPlan_Title)
        params.subtitle = activity.getString(R.string.str_ConfirmResetPlan_Msg)
        params.positiveText = activity.getString(R.string.str_ConfirmResetPlan_Confirm)
        // The negative button uses R.string.cancel here, while the custom-plan dialog uses
        // cancel_switch.
        params.negativeText = activity.getString(R.string.cancel)
        // Confirm goes to SCSettingRestartConfirmListener. Back or an outside touch cancels the dialog
        // and reaches RestartPlanCancelListener, since it is cancelable.
        params.listener = SCSettingRestartConfirmListener(this)
        val dialog = CommonDialog(activity)
        dialog.params = params
        // The cancel listener is set after params are assigned and before show(), so the dialog
        // can be cancelled from the moment it appears.
        dialog.setOnCancelListener(RestartPlanCancelListener())
        dialog.show()
    }
}
