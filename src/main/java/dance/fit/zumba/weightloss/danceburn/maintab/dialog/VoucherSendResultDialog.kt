package dance.fit.zumba.weightloss.danceburn.maintab.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.ruffian.library.widget.RConstraintLayout
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.databinding.DialogVoucherSendResultBinding
import mvp.BaseDialog

/**
 * Tells whether the voucher for a review was sent; its caller fills the picture and texts before
 * showing it. The button dismisses it and then runs callback.
 */
class VoucherSendResultDialog(context: Context) : BaseDialog<DialogVoucherSendResultBinding>(context) {

    var callback: (() -> Unit)? = null

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.dialog_voucher_send_result, null) as RConstraintLayout
        binding = DialogVoucherSendResultBinding(root, root.findViewById(R.id.first_image_view),
            root.findViewById(R.id.second_image_view), root.findViewById(R.id.text_view),
            root.findViewById(R.id.medium_text_view), root.findViewById(R.id.bold_text_view),
            root.findViewById(R.id.divider_view))
    }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding = binding

    override fun initView() {
        binding.textView.setOnClickListener {
            dismiss()
            callback?.invoke()
        }
    }
}
