package dance.fit.zumba.weightloss.danceburn.session.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.databinding.DialogProjectScreenTvBinding
import mvp.BaseDialog

/**
 * The "cast to a TV" step: the button (tv) closes the dialog and runs onConfirm, which starts the
 * session with casting (the player's own cast button connects); the image (iv) only closes it.
 */
class ProjectScreenTVDialog(context: Context) : BaseDialog<DialogProjectScreenTvBinding>(context, 0) {

    @JvmField
    var onConfirm: Function0<Unit> = {}

    override fun inflateBinding(layoutInflater: LayoutInflater): DialogProjectScreenTvBinding {
        val view = layoutInflater.inflate(R.layout.dialog_project_screen_tv, null, false)
        return DialogProjectScreenTvBinding(view as ConstraintLayout, view.findViewById(R.id.iv), view.findViewById(R.id.tv))
    }

    override fun initView() {
        binding.tv.text = context.getString(R.string.project_screen_tv_play)
        binding.iv.throttleClick { dismiss() }
        binding.tv.throttleClick {
            dismiss()
            onConfirm.invoke()
        }
    }

    override fun getDialogWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT
}
