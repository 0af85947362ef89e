/*
 * Shows a dialog with three choices: take a photo, choose from photos, or cancel. The first two
 * are forwarded to callbacks the caller supplies. createBinding builds the binding by hand from
 * dialog_change_head_icon and checks each required child in turn. initView then puts throttled
 * click listeners on those children, and every choice dismisses the dialog.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBindings
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.setOnClickListenerThrottled
import dance.fit.zumba.weightloss.danceburn.databinding.DialogChangeHeadIconBinding
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView
import mvp.BaseDialog

class ChangeHeadIconDialog(context: Context) : BaseDialog<DialogChangeHeadIconBinding>(context, 0) {

    /**
     * Assign this before the dialog is shown; the default does nothing when tapped.
     */
    var onTakePhoto: () -> Unit = {}

    var onChooseFromPhoto: () -> Unit = {}

    override fun initView() {
        setOnClickListenerThrottled(binding.tvCancel) {
            dismiss()
        }
        setOnClickListenerThrottled(binding.tvChooseFromPhoto) {
            // The callback runs before dismiss, so it executes while the dialog is still showing.
            onChooseFromPhoto()
            dismiss()
        }
        setOnClickListenerThrottled(binding.tvTakePhoto) {
            onTakePhoto()
            dismiss()
        }
    }

    override fun createBinding(layoutInflater: LayoutInflater): DialogChangeHeadIconBinding {
        val view = layoutInflater.inflate(R.layout.dialog_change_head_icon, null, false)
        // This cast throws ClassCastException if the layout root is not a RelativeLayout.
        val layout = view as RelativeLayout
        // id is updated before each lookup, so on failure it still holds the ID of the first view
        // that was not found.
        var id = R.id.tv_cancel
        val tvCancel = ViewBindings.findChildViewById<FontRTextView>(view, id)
        if (tvCancel != null) {
            id = R.id.tv_choose_from_photo
            val tvChooseFromPhoto = ViewBindings.findChildViewById<FontRTextView>(view, id)
            if (tvChooseFromPhoto != null) {
                id = R.id.tv_take_photo
                val tvTakePhoto = ViewBindings.findChildViewById<FontRTextView>(view, id)
                if (tvTakePhoto != null) {
                    return DialogChangeHeadIconBinding(layout, tvCancel, tvChooseFromPhoto, tvTakePhoto)
                }
            }
        }
        // Reached only when a lookup returned null. For example, if tv_choose_from_photo is
        // absent, id still equals that ID and the message names it.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
