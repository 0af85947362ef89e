package dance.fit.zumba.weightloss.danceburn.maintab.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.ruffian.library.widget.RConstraintLayout
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.databinding.DialogPermissionsHintBinding
import mvp.BaseDialog

/**
 * Explains a permission before it is asked for: the first button runs onConfirm (the request or the
 * settings page) and closes, the second only closes. Callers may replace binding.tvContent's text.
 */
class PermissionHintDialog(context: Context) : BaseDialog<DialogPermissionsHintBinding>(context, 0) {

    @JvmField
    var onConfirm: (() -> Unit)? = null

    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding {
        val view = layoutInflater.inflate(R.layout.dialog_permissions_hint, null, false)
        return DialogPermissionsHintBinding(
            view as RConstraintLayout, view.findViewById(R.id.terms),
            view.findViewById(R.id.text_one), view.findViewById(R.id.text_two)
        )
    }

    override fun initView() {
        if (binding.tvContent.text.isNullOrEmpty()) binding.tvContent.setText(R.string.permission_hint_calendar)
        binding.textOne.setText(R.string.permission_hint_allow)
        binding.textTwo.setText(R.string.cancel)
        binding.textOne.setOnClickListener {
            dismiss()
            onConfirm?.invoke()
        }
        binding.textTwo.setOnClickListener { dismiss() }
    }
}
