package dance.fit.zumba.weightloss.danceburn.maintab.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.ruffian.library.widget.RConstraintLayout
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.databinding.DialogUnsubscribeBinding
import mvp.BaseDialog

/**
 * Asks before a subscription is cancelled. The text button cancels it (CANCEL), the image closes
 * the dialog (CLOSE); callback hears which, after the dialog is dismissed.
 */
class UnSubsriceDialog(context: Context) : BaseDialog<DialogUnsubscribeBinding>(context) {

    enum class ClickItem { CANCEL, DONE, CLOSE }

    var callback: (ClickItem) -> Unit = UnSubsriceDialogOnBtnClick

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.dialog_unsubscribe, null) as RConstraintLayout
        binding = DialogUnsubscribeBinding(root, root.findViewById(R.id.image_view),
            root.findViewById(R.id.text_view), root.findViewById(R.id.medium_text_view))
    }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding = binding

    override fun initView() {
        binding.textView.setOnClickListener { click(ClickItem.CANCEL) }
        binding.imageView.setOnClickListener { click(ClickItem.CLOSE) }
    }

    private fun click(item: ClickItem) {
        dismiss()
        callback(item)
    }
}
