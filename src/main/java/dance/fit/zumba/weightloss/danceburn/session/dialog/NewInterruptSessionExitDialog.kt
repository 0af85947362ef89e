/*
 * A full-screen, dimmed exit reminder dialog with two buttons, each of which reports a Boolean
 * through onButtonClick and then dismisses the dialog. initView wires the clicks, and initWindow
 * makes the window transparent and edge to edge. inflateBinding builds the view binding by hand
 * and fails with the name of the first required view it can't find.
 */
package dance.fit.zumba.weightloss.danceburn.session.dialog

import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.ruffian.library.widget.RConstraintLayout
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.databinding.DialogNewInterruptExitReminderBinding
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView
import mvp.BaseDialog

class NewInterruptSessionExitDialog(context: Context) : BaseDialog<ViewBinding>(context, R.style.TransparentDialog) {

    /**
     * The default is a no-op; callers replace it to learn which button was tapped, with true for
     * firstTextView and false for secondTextView.
     */
    var onButtonClick = {isLeft:Boolean->

    }
    override fun initView() {
        // With both set to false, back presses and outside taps don't close the dialog, so the
        // button handlers below call dismiss themselves.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        (binding as DialogNewInterruptExitReminderBinding).firstTextView.throttleClick {
            onButtonClick.invoke(true)
            dismiss()
        }
        (binding as DialogNewInterruptExitReminderBinding).secondTextView.throttleClick {
            onButtonClick.invoke(false)
            dismiss()
        }
    }

    override fun initWindow() {
        // Removes the default window background so only the inflated layout shows, over the 0.5
        // dim set below.
        window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
        // The !! throws NullPointerException if the dialog has no window at this point.
        val params = window?.attributes!!
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        params.dimAmount = 0.5f
        // Display cutout mode exists only from API 28, so older devices skip it; on newer ones the
        // window may extend into the short-edge cutout area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            params.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }

        window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        // Writing the attributes back applies the width, height, dim and cutout changes made
        // above.
        window?.attributes = params
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding {
        val view = layoutInflater.inflate(R.layout.dialog_new_interrupt_exit_reminder, null, false)
        ViewBindings.findChildViewById<Guideline>(view, com.google.android.material.R.id.guideline)
        // Binds the layout's views; the first missing one is reported by its resource name
        var missingId = R.id.new_interrupt_exit_reminder_image
        val imageView = ViewBindings.findChildViewById<ImageView>(view, R.id.new_interrupt_exit_reminder_image)
        if (imageView != null) {
            missingId = R.id.rtv_no
            val rtvNo = ViewBindings.findChildViewById<FontRTextView>(view, R.id.rtv_no)
            if (rtvNo != null) {
                missingId = R.id.rtv_yes
                val rtvYes = ViewBindings.findChildViewById<FontRTextView>(view, R.id.rtv_yes)
                if (rtvYes != null) {
                    missingId = R.id.new_interrupt_exit_reminder_text
                    val tvSubTitle = ViewBindings.findChildViewById<CustomGothamMediumTextView>(view, R.id.new_interrupt_exit_reminder_text)
                    if (tvSubTitle != null) {
                        missingId = R.id.bold_text_view
                        val boldTextView = ViewBindings.findChildViewById<CustomGothamBoldTextView>(view, R.id.bold_text_view)
                        if (boldTextView != null) {
                            // The root view must be an RConstraintLayout, or this cast throws
                            // ClassCastException.
                            return DialogNewInterruptExitReminderBinding(view as RConstraintLayout, imageView, rtvNo,
                                rtvYes, tvSubTitle, boldTextView)
                        }
                    }
                }
            }
        }
        // missingId is updated before each lookup, so it names the view that failed; for example,
        // if the image is found but rtv_no isn't, the message names rtv_no's resource.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

}
