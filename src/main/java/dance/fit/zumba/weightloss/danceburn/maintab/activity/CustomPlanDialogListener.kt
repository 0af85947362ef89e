package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.app.Dialog
import android.content.Intent
import dance.fit.zumba.weightloss.danceburn.common.dialog.DialogItemClickListener
import dance.fit.zumba.weightloss.danceburn.ob.activity.ReObActivity2

/** The custom-plan confirm dialog of the schedule settings: confirm opens the plan questions, cancel only closes. */
class CustomPlanDialogListener(private val action: SCSettingCustomPlanAction) : DialogItemClickListener {
    override fun onCancelClick() {
    }

    override fun onPositiveClick(dialog: Dialog) {
        dialog.dismiss()
        action.activity.startActivity(Intent(action.activity, ReObActivity2::class.java))
    }

    override fun onNegativeClick(dialog: Dialog) {
        dialog.dismiss()
    }
}
