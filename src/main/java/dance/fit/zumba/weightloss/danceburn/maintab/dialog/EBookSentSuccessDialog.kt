/*
 * Shows a confirmation dialog whose only action, the OK view, dismisses it. createBinding inflates
 * inc_dialog_ebook_send_sucess and checks three required children before building the binding. The
 * binding keeps only the root and the OK view, and initView puts a throttled dismiss on that view.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.viewbinding.ViewBindings
import com.ruffian.library.widget.RConstraintLayout
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.setOnClickListenerThrottled
import dance.fit.zumba.weightloss.danceburn.databinding.IncDialogEbookSendSucessBinding
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView
import dance.fit.zumba.weightloss.danceburn.view.ResizableImageView
import mvp.BaseDialog

class EBookSentSuccessDialog(context: Context, themeResId: Int) :
    BaseDialog<IncDialogEbookSendSucessBinding>(context, themeResId) {

    override fun initView() {
        setOnClickListenerThrottled(binding.tvOk) {
            dismiss()
        }
    }

    override fun createBinding(layoutInflater: LayoutInflater): IncDialogEbookSendSucessBinding {
        val view = layoutInflater.inflate(R.layout.inc_dialog_ebook_send_sucess, null, false)
        // tag_text must exist as a ResizableImageView, though it is not stored in the binding.
        var id = R.id.tag_text
        if (ViewBindings.findChildViewById<ResizableImageView>(view, id) != null) {
            id = R.id.tv_ok
            val tvOk = ViewBindings.findChildViewById<FontRTextView>(view, id)
            if (tvOk != null) {
                id = R.id.tv_tip
                if (ViewBindings.findChildViewById<FontRTextView>(view, id) != null) {
                    // The cast throws ClassCastException if the layout root is not an
                    // RConstraintLayout.
                    return IncDialogEbookSendSucessBinding(view as RConstraintLayout, tvOk)
                }
            }
        }
        // id names whichever lookup failed first. For example, if only tv_tip is absent, the
        // message names tv_tip.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
