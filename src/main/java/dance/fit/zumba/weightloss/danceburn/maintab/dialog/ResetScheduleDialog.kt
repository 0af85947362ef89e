/*
 * Shows a centered confirmation dialog with two buttons; each tap runs the caller's matching
 * callback, closes the dialog and logs one analytics event.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import analytics.AnalyticsTracker
import mvp.BaseDialog
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.databinding.DialogResetScheduleBinding
import extensions.throttleClick
import utils.dp

class ResetScheduleDialog(context: Context) : BaseDialog<DialogResetScheduleBinding>(context, 0) {

    /**
     * Callers assign these before showing the dialog. Both default to no-ops, so a button whose
     * callback is left unset only closes the dialog and logs.
     */
    var onCancel: () -> Unit = {}
    var onSubmit: () -> Unit = {}

    override fun inflateBinding(layoutInflater: LayoutInflater): DialogResetScheduleBinding {
        return DialogResetScheduleBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.tvCancel.throttleClick {
            onCancel()
            dismiss()
            // Both buttons log under the same event id and differ only in the label string.
            AnalyticsTracker.logEvent(0, 100070, "", "取消")
        }
        binding.tvReset.throttleClick {
            onSubmit()
            dismiss()
            AnalyticsTracker.logEvent(0, 100070, "", "重置")
        }
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getDialogWidth(): Int {
        return 310.dp
    }

    override fun getThemeResId(): Int {
        return R.style.NoBackgroundDialog
    }

}
