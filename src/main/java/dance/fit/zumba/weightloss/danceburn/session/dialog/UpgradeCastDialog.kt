/*
 * A centered, 375 dp wide upgrade prompt with 0.6 dim that logs page 10090 with a fixed label on
 * each show and event 100101 on each button tap. The cancel button dismisses the dialog. The
 * upgrade button only calls onButtonClick and leaves the dialog open, so any closing is up to the
 * callback. inflateBinding builds the binding by hand and throws with the first missing view's
 * resource name.
 */
package dance.fit.zumba.weightloss.danceburn.session.dialog

import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.ruffian.library.widget.RView
import utils.DimensionUtils
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.databinding.DialogUpgradeCastBinding
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView
import analytics.EventTracker
import mvp.BaseDialog

class UpgradeCastDialog(context: Context) : BaseDialog<ViewBinding>(context, 0) {

    /**
     * The default is a no-op; it is called with no arguments when tvUpgrade is tapped.
     */
    var onButtonClick = {

    }
    override fun initView() {
        (binding as DialogUpgradeCastBinding).tvCancel.throttleClick {
            EventTracker.trackEvent(0, 100101, "","No Thanks")
            dismiss()
        }
        (binding as DialogUpgradeCastBinding).tvUpgrade.throttleClick {
            EventTracker.trackEvent(0, 100101, "","Go Premium")
            onButtonClick.invoke()
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding {
        val view = layoutInflater.inflate(R.layout.dialog_upgrade_cast, null, false)
        // Binds the layout's views; the first missing one is reported by its resource name
        var missingId = R.id.tv_day_bg
        // The view with ID tv_day_bg is bound as tvCancel.
        val tvCancel = ViewBindings.findChildViewById<CustomGothamMediumTextView>(view, R.id.tv_day_bg)
        if (tvCancel != null) {
            missingId = R.id.all_plans_status_bar
            // all_plans_status_bar, bold_text_view and select_cast_view are checked for presence
            // only; the binding receives just the root, tvCancel and tvUpgrade.
            if (ViewBindings.findChildViewById<CustomGothamMediumTextView>(view, R.id.all_plans_status_bar) != null) {
                missingId = R.id.bold_text_view
                if (ViewBindings.findChildViewById<CustomGothamBoldTextView>(view, R.id.bold_text_view) != null) {
                    missingId = R.id.tv_upgrade
                    val tvUpgrade = ViewBindings.findChildViewById<FontRTextView>(view, R.id.tv_upgrade)
                    if (tvUpgrade != null) {
                        missingId = R.id.select_cast_view
                        if (ViewBindings.findChildViewById<RView>(view, R.id.select_cast_view) != null) {
                            return DialogUpgradeCastBinding(view as ConstraintLayout, tvCancel, tvUpgrade)
                        }
                    }
                }
            }
        }
        // missingId is set before each lookup; for example, if tv_upgrade is absent, the
        // NullPointerException names tv_upgrade's resource.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun getWidth(): Int {
        return DimensionUtils.dp(375)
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
        // The event is logged before super.show, so a page event is recorded on every call.
        EventTracker.trackPage(10090, "内容详情页")
        super.show()
    }
}
