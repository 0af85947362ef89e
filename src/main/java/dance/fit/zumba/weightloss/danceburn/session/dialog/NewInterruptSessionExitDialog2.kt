package dance.fit.zumba.weightloss.danceburn.session.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.databinding.DialogNewInterruptExitReminder2Binding
import mvp.BaseDialog

/**
 * The player's leave-midway dialog. The binding exists from construction, so the player fills in
 * the title, text, icon and button labels before show(). onExitListener gets true for the exit
 * button and false for the continue button; back and outside touches do not close it.
 */
class NewInterruptSessionExitDialog2(context: Context) : BaseDialog<ViewBinding>(context, R.style.TransparentDialog) {

    var onExitListener = { isExit: Boolean -> }

    init {
        binding = DialogNewInterruptExitReminder2Binding.inflate(LayoutInflater.from(context))
    }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding = binding

    override fun initView() {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val exitBinding = binding as DialogNewInterruptExitReminder2Binding
        exitBinding.tvContinue.throttleClick {
            onExitListener.invoke(false)
            dismiss()
        }
        exitBinding.tvExit.throttleClick {
            onExitListener.invoke(true)
            dismiss()
        }
    }

    override fun getDialogWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT
}
