/*
 * Builds its binding in init from inc_dialog_ebook_exchange_hint, and inflateBinding returns that
 * same binding instead of inflating a second view. initView only routes the image and bold-text
 * clicks to the two nullable listeners; neither click dismisses the dialog, so closing it is left
 * to those listeners.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.ruffian.library.widget.RConstraintLayout
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.databinding.IncDialogEbookExchangeHintBinding
import mvp.BaseDialog

/**
 * Asks before an e-book of the list is exchanged: the image closes (onCloseListener), the bold
 * button exchanges (onExchangeListener). The caller loads the cover through mContext.
 */
class EBookExchangeHintDialog(mContext: Context) : BaseDialog<IncDialogEbookExchangeHintBinding>(mContext) {

    var onCloseListener: View.OnClickListener? = null
    var onExchangeListener: View.OnClickListener? = null

    init {
        val root = LayoutInflater.from(mContext).inflate(R.layout.inc_dialog_ebook_exchange_hint, null) as RConstraintLayout
        // Arguments follow the binding constructor's order: the root, then the six views in
        // exactly this sequence.
        binding = IncDialogEbookExchangeHintBinding(root, root.findViewById(R.id.image_view),
            root.findViewById(R.id.radius_image_view), root.findViewById(R.id.title_text),
            root.findViewById(R.id.first_medium_text_view), root.findViewById(R.id.second_medium_text_view),
            root.findViewById(R.id.bold_text_view))
    }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding = binding

    override fun initView() {
        binding.imageView.setOnClickListener { onCloseListener?.onClick(it) }
        binding.boldTextView.setOnClickListener { onExchangeListener?.onClick(it) }
    }
}
