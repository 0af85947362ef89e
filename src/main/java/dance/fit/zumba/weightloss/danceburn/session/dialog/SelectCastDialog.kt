/*
 * A dialog with a close icon and two choices, labelled code and tv in its events. Each choice
 * dismisses the dialog, logs event 100102 with its label and reports 0 or 1 through onButtonClick.
 * The dialog is 375 dp wide and centered, with 0.6 dim and the BottomEnterDialog theme; it turns
 * off cancelling in onStart and logs page 10091 on every show. inflateBinding checks each required
 * view in turn and throws with the first missing one's resource name.
 */
package dance.fit.zumba.weightloss.danceburn.session.dialog

import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.ruffian.library.widget.RView
import utils.DimensionUtils
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.databinding.DialogSelectCastBinding
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView
import analytics.EventTracker
import mvp.BaseDialog

class SelectCastDialog(context: Context) : BaseDialog<ViewBinding>(context, 0) {

    /**
     * The default is a no-op; it receives 0 for tvCode and 1 for tvTv, and nothing when the close
     * icon is tapped.
     */
    var onButtonClick = {cast:Int->

    }
    override fun initView() {
        (binding as DialogSelectCastBinding).ivClose.throttleClick {
            dismiss()
        }
        (binding as DialogSelectCastBinding).tvCode.throttleClick {
            // dismiss runs before the event and the callback, so the callback runs after dismiss
            // has been requested.
            dismiss()
            EventTracker.trackEvent(0, 100102, "","code")
            onButtonClick.invoke(0)

        }
        (binding as DialogSelectCastBinding).tvTv.throttleClick {
            dismiss()
            EventTracker.trackEvent(0, 100102, "","tv")
            onButtonClick.invoke(1)
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding {
        val view = layoutInflater.inflate(R.layout.dialog_select_cast, null, false)
        // Binds the layout's views; the first missing one is reported by its resource name
        var missingId = R.id.second_image_view
        val ivClose = ViewBindings.findChildViewById<ImageView>(view, R.id.second_image_view)
        if (ivClose != null) {
            missingId = R.id.tv_code
            val tvCode = ViewBindings.findChildViewById<FontRTextView>(view, R.id.tv_code)
            if (tvCode != null) {
                missingId = R.id.all_plans_status_bar
                // This view, bold_text_view and select_cast_view are only checked for presence and
                // are not passed into the binding.
                if (ViewBindings.findChildViewById<CustomGothamMediumTextView>(view, R.id.all_plans_status_bar) != null) {
                    missingId = R.id.bold_text_view
                    if (ViewBindings.findChildViewById<CustomGothamBoldTextView>(view, R.id.bold_text_view) != null) {
                        missingId = R.id.blur_target
                        // The view with ID blur_target is bound as tvTv.
                        val tvTv = ViewBindings.findChildViewById<FontRTextView>(view, R.id.blur_target)
                        if (tvTv != null) {
                            missingId = R.id.child_view
                            val childView = ViewBindings.findChildViewById<View>(view, R.id.child_view)
                            if (childView != null) {
                                missingId = R.id.select_cast_view
                                if (ViewBindings.findChildViewById<RView>(view, R.id.select_cast_view) != null) {
                                    return DialogSelectCastBinding(view as ConstraintLayout, ivClose, tvCode, tvTv,
                                        childView)
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun getWidth(): Int {
        return DimensionUtils.dp(375)
    }

    override fun onStart() {
        super.onStart()
        // These are set on every start, so back presses and outside taps won't dismiss the dialog,
        // leaving only the close icon and the two choices.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    override fun getDimAmount(): Float {
        return 0.6f
    }

    override fun getThemeResId(): Int {
        return R.style.BottomEnterDialog
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun show() {
        // The page event is logged before super.show on every call, including repeat shows.
        EventTracker.trackPage(10091, null)
        super.show()
    }
}
