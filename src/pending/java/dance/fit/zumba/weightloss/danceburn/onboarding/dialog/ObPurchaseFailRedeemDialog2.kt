/*
 * Sets up a purchase-fail redeem dialog on top of BaseObPurchaseFailRedeemDialog. inflateBinding
 * checks every required child view and builds DialogObPurchaseFailRedeem2Binding from eleven of
 * them. initView starts an endless sideways animation on the icon, sends the unlock button to the
 * inherited onRedeemClick, and makes the close button log an event and dismiss. dismiss stops that
 * animation before the base class closes the dialog.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.dialog

import analytics.Tracker
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.ruffian.library.widget.RConstraintLayout
import com.ruffian.library.widget.RView
import dance.fit.zumba.weightloss.danceburn.databinding.DialogObPurchaseFailRedeem2Binding
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBlackTextView
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView
import extensions.throttleClick

/**
 * Displayed when a purchase fails
 */
class ObPurchaseFailRedeemDialog2(context: Context) : BaseObPurchaseFailRedeemDialog(context) {
    override fun initView() {
        val mBinding = binding as DialogObPurchaseFailRedeem2Binding
        // The icon moves horizontally, relative to its own width, from +22% to -20%, with no
        // vertical movement. A 100 px wide icon slides from +22 px to -20 px in 300 ms, then back
        // again.
        val animation =
            TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.22f, Animation.RELATIVE_TO_SELF, -0.20f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f
            ).apply {
                duration = 300
                // INFINITE with REVERSE makes the icon swing back and forth until clearAnimation
                // is called in dismiss.
                repeatCount = Animation.INFINITE
                repeatMode = Animation.REVERSE
            }
        mBinding.iconImage.startAnimation(animation)
        (binding as DialogObPurchaseFailRedeem2Binding).rtvUnlock.throttleClick {
            onRedeemClick()
        }
        (binding as DialogObPurchaseFailRedeem2Binding).ivClose.throttleClick {
            // The close button records an analytics event before the dialog goes away.
            Tracker.trackEvent(0, 100036, "", "")
            dismiss()
        }
    }
    
    /**
     * Stops the endless icon animation started in initView, then lets the base class close the
     * dialog.
     */
    override fun dismiss() {
        (binding as DialogObPurchaseFailRedeem2Binding).iconImage.clearAnimation()
        super.dismiss()
    }
    
    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding {
        // Inflates with no parent and attachToRoot false, so the root view is returned unattached.
        val view = layoutInflater.inflate(2131492972, null, false)
        // Id of the view being looked up, reported if it is missing
        var missingId = 2131296669
        // Each lookup that returns null leaves the run block through return@run, so missingId
        // still holds the ID that failed.
        run {
            val iconImage = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = 2131296689
            val ivClose = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = 2131296769
            // The results of this lookup and of the other unassigned lookups are discarded; they
            // only check that those views exist.
            ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = 2131296794
            ViewBindings.findChildViewById<RView>(view, missingId) ?: return@run
            missingId = 2131297068
            ViewBindings.findChildViewById<RConstraintLayout>(view, missingId) ?: return@run
            missingId = 2131297127
            val rtvUnlock = ViewBindings.findChildViewById<FontRTextView>(view, missingId) ?: return@run
            missingId = 2131297463
            val subtitleText = ViewBindings.findChildViewById<CustomGothamMediumTextView>(view, missingId) ?: return@run
            missingId = 2131297466
            val tagText = ViewBindings.findChildViewById<FontRTextView>(view, missingId) ?: return@run
            missingId = 2131297467
            val priceText = ViewBindings.findChildViewById<CustomGothamBlackTextView>(view, missingId) ?: return@run
            missingId = 2131297552
            val labelText = ViewBindings.findChildViewById<FontRTextView>(view, missingId) ?: return@run
            missingId = 2131297556
            val hintText = ViewBindings.findChildViewById<FontRTextView>(view, missingId) ?: return@run
            missingId = 2131297557
            val noteText = ViewBindings.findChildViewById<FontRTextView>(view, missingId) ?: return@run
            missingId = 2131297595
            ViewBindings.findChildViewById<FontRTextView>(view, missingId) ?: return@run
            missingId = 2131297620
            val headlineText = ViewBindings.findChildViewById<CustomGothamBlackTextView>(view, missingId) ?: return@run
            missingId = 2131297673
            val dividerView = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
            // The root must be a LinearLayout, or the cast throws ClassCastException. The binding
            // receives eleven of the fifteen views found.
            return DialogObPurchaseFailRedeem2Binding(
                view as LinearLayout,
                iconImage, ivClose, rtvUnlock, subtitleText, tagText, priceText,
                labelText, hintText, noteText, headlineText, dividerView
            )
        }
        // Reached only after a failed lookup. The failing ID is turned into its resource name for
        // the exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
