package dance.fit.zumba.weightloss.danceburn.maintab.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.ruffian.library.widget.RConstraintLayout
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.databinding.IncDialogEbookSendConfirmBinding
import mvp.BaseDialog

/**
 * Shows the address the e-books are about to be sent to: the third text changes the address
 * (onChangeEmail), the fourth sends them (onConfirm); each dismisses the dialog first.
 */
class EBookSentConfirmDialog(context: Context) : BaseDialog<IncDialogEbookSendConfirmBinding>(context) {

    var onChangeEmail: (() -> Unit)? = null
    var onConfirm: (() -> Unit)? = null

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.inc_dialog_ebook_send_confirm, null) as RConstraintLayout
        binding = IncDialogEbookSendConfirmBinding(root, root.findViewById(R.id.first_text_view),
            root.findViewById(R.id.second_text_view), root.findViewById(R.id.third_text_view),
            root.findViewById(R.id.fourth_text_view))
    }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding = binding

    override fun initView() {
        binding.thirdTextView.setOnClickListener {
            dismiss()
            onChangeEmail?.invoke()
        }
        binding.fourthTextView.setOnClickListener {
            dismiss()
            onConfirm?.invoke()
        }
    }
}
