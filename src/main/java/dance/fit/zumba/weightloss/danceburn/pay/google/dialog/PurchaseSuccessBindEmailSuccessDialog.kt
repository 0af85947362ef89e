/*
 * Shows a dialog with a single close button and logs an analytics event when its view is set up.
 * Its view binding is built by hand: the inflated root must contain three required child views or
 * construction fails with the missing view's resource name. initView reads binding.closeView, so
 * it depends on inflateBinding having produced the binding first. In onStart the window is turned
 * into a full-width sheet pinned to the bottom of the screen, with a transparent background, an
 * enter and exit animation and a half-strength dim behind it.
 */
package dance.fit.zumba.weightloss.danceburn.pay.google.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.ImageView
import analytics.EventTracker
import androidx.viewbinding.ViewBindings
import com.ruffian.library.widget.RConstraintLayout
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.databinding.DialogPurchaseSuccessBindEmailSuccessBinding
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBlackTextView
import mvp.BaseDialog

class PurchaseSuccessBindEmailSuccessDialog(context: Context): BaseDialog<DialogPurchaseSuccessBindEmailSuccessBinding>(context, 0) {

    override fun initView() {
        EventTracker.track(10248, null)
        // Closing only dismisses the dialog; no further event is tracked.
        binding.imageView2.throttleClick {
            dismiss()
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): DialogPurchaseSuccessBindEmailSuccessBinding {
        // Inflated with no parent and attachToRoot false, so the root is returned detached and the
        // dialog attaches it later.
        val view = layoutInflater.inflate(R.layout.dialog_purchase_success_bind_email_success, null, false)
        // Id of the required child view that is checked next; reported if it is missing
        var missingId = R.id.iv_close
        // The checks are nested so that missingId always holds the first id that failed. For
        // example, if the first two views are found but the third is not, missingId is R.id.tv_title
        // when the throw below is reached. Only closeView is kept in the binding; the other two
        // are checked for presence only.
        val closeView = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_close)
        if (closeView != null) {
            missingId = R.id.purchase_success_bind_email_success_image
            if (ViewBindings.findChildViewById<ImageView>(view, R.id.purchase_success_bind_email_success_image) != null) {
                missingId = R.id.tv_title
                if (ViewBindings.findChildViewById<CustomGothamBlackTextView>(view, R.id.tv_title) != null) {
                    // The cast throws ClassCastException if the layout root is not an
                    // RConstraintLayout.
                    return DialogPurchaseSuccessBindEmailSuccessBinding(view as RConstraintLayout, closeView)
                }
            }
        }
        // getResourceName turns the id into a readable name for the error message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onStart() {
        super.onStart()
        // The `!!` throws if the dialog has no window.
        val window = window!!
        window.attributes.windowAnimations = R.style.BottomEnterExitAnimation
        // A fully transparent background removes the default dialog frame, so only the layout's
        // own drawing shows.
        window.setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
        val params = window.attributes
        // Width is set to the display width in pixels and height wraps the content, so the sheet
        // spans the screen edge to edge and is only as tall as its views.
        params.width = mContext.resources.displayMetrics.widthPixels
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.BOTTOM
        params.dimAmount = 0.5f
        // Assigning the attributes back is what makes the window apply the changed width, height,
        // gravity and dim.
        window.attributes = params
    }
}
