package dance.fit.zumba.weightloss.danceburn.session.dialog

import android.content.Context
import dance.fit.zumba.weightloss.danceburn.databinding.DialogSessionFeedbackBinding
import mvp.BaseDialog

/**
 * A one-line feedback box for a session; Enter hands the typed text to callback
 * (SessionFeedbackKeyListener).
 */
class SessionFeedbackDialog(context: Context) : BaseDialog<DialogSessionFeedbackBinding>(context, 0) {

    var callback: (String) -> Unit = {}

    override fun initView() {
        binding.editText.setOnKeyListener(SessionFeedbackKeyListener(this))
    }
}
