/*
 * Runs the "Customize New Plan" choice on the settings screen, based on the plan id passed in the
 * activity's intent. When the id is 0, it goes straight to ReObActivity2. Otherwise it logs a page
 * show and opens a text-only CommonDialog that asks the user to confirm the plan change. The
 * dialog's buttons are handled by CustomPlanDialogListener.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import analytics.EventTracker
import android.content.Intent
import android.graphics.Typeface
import app.dialog.CommonDialog
import app.dialog.DialogParams
import dance.fit.zumba.weightloss.danceburn.R
import com.component.dialog.DialogType
import dance.fit.zumba.weightloss.danceburn.ob.activity.ReObActivity2
import action.AbstractAction
import font.FontManager

class SCSettingCustomPlanAction(val activity: SCSettingActivity) : AbstractAction() {
    override fun onAction() {
        EventTracker.trackClickWithValue(0, "", 100124, "Customize New Plan", "")
        // A missing extra yields the default 0, so a screen started without an id behaves as if
        // there is no current plan and skips the dialog.
        val planId = activity.intent.getIntExtra("intent_key_plan_id", 0)
        if (planId == 0) {
            activity.startActivity(Intent(activity, ReObActivity2::class.java))
        } else {
            EventTracker.trackPageShow(10267, "")
            val dialogType = DialogType.ONLY_TEXT
            val mediumTypeface: Typeface = FontManager.instance.getFont(4)
            val params = DialogParams()
            // The empty texts set here are replaced by string resources below, before show(). Only
            // the color, typeface, image fields and type keep the values set in this block.
            params.title = ""
            params.subtitle = ""
            params.positiveText = ""
            params.negativeText = ""
            params.negativeColor = R.color.C_A6A6A6
            params.typeface = mediumTypeface
            params.imgRes = 0
            params.imgRatio = "375:240"
            params.type = dialogType
            params.title = activity.getString(R.string.change_plan_dialog_title_for_choose_rest_day)
            params.subtitle = activity.getString(R.string.change_plan_dialog_subtitle_for_choose_rest_day)
            params.positiveText = activity.getString(R.string.str_BodyWeightChange_Confirm)
            params.negativeText = activity.getString(R.string.cancel_switch)
            // The listener receives this action rather than the activity. It can still reach the
            // activity through the public activity property.
            params.listener = CustomPlanDialogListener(this)
            val dialog = CommonDialog(activity)
            dialog.params = params
            // The dialog reads its content from params, so params must be fully filled before
            // show().
            dialog.show()
        }
    }
}
