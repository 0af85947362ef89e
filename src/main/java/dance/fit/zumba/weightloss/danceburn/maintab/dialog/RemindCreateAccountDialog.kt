package dance.fit.zumba.weightloss.danceburn.maintab.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.ruffian.library.widget.RConstraintLayout
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.databinding.DialogRemindCreateAccountBinding
import mvp.BaseDialog

/**
 * Tells a user who tried to log in with an unknown email that no account exists: the second text
 * closes the dialog and runs onCreateAccountClick (the sign-up screen).
 */
class RemindCreateAccountDialog(context: Context) : BaseDialog<DialogRemindCreateAccountBinding>(context, 0) {

    var onCreateAccountClick: () -> Unit = {}

    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding {
        val view = layoutInflater.inflate(R.layout.dialog_remind_create_account, null, false)
        return DialogRemindCreateAccountBinding(
            view as RConstraintLayout, view.findViewById(R.id.first_text_view),
            view.findViewById(R.id.second_text_view)
        )
    }

    override fun initView() {
        binding.firstTextView.setText(R.string.remind_create_account_content)
        binding.secondTextView.setText(R.string.remind_create_account_button)
        binding.secondTextView.setOnClickListener {
            dismiss()
            onCreateAccountClick()
        }
    }
}
