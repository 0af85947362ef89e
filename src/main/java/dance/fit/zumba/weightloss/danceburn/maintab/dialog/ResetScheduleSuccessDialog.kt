/*
 * Shows a centered notice dialog whose single button only closes it; it exposes no callbacks and
 * reports nothing back to the caller.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import mvp.BaseDialog
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.databinding.DialogResetScheduleSuccessBinding
import extensions.throttleClick
import utils.dp

class ResetScheduleSuccessDialog(context: Context) : BaseDialog<DialogResetScheduleSuccessBinding>(context, 0) {

    override fun inflateBinding(layoutInflater: LayoutInflater): DialogResetScheduleSuccessBinding {
        return DialogResetScheduleSuccessBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Unlike the reset confirmation dialog, this button logs no analytics event.
        binding.tvOk.throttleClick {
            dismiss()
        }
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getDialogWidth(): Int {
        return 344.dp
    }

    override fun getThemeResId(): Int {
        return R.style.NoBackgroundDialog
    }

}
