/*
 * Builds a centered modal dialog for entering a redeem code. createBinding inflates the layout and
 * checks each required child view. initView then uses the resulting binding so that typing in the
 * code field enables the confirm text, shows the clear icon and hides the failure message. Clear,
 * confirm and close clicks go to listener objects that are each constructed with the dialog
 * itself.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.dialog

import extensions.KeyboardUtils
import extensions.ViewUtils
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import textwatcher.TextWatcherUtils
import com.ruffian.library.widget.RConstraintLayout
import utils.DimensionUtils
import dance.fit.zumba.weightloss.danceburn.databinding.DialogRedeemBinding
import dance.fit.zumba.weightloss.danceburn.tools.DeviceUtils
import dance.fit.zumba.weightloss.danceburn.view.FontEditText
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView
import dialoglisteners.ClearClickListener
import dialoglisteners.CloseClickListener
import dialoglisteners.ConfirmClickListener
import mvp.BaseDialog

class RedeemDialog(context: Context) : BaseDialog<DialogRedeemBinding>(context, 0) {
    override fun createBinding(layoutInflater: LayoutInflater): DialogRedeemBinding {
        // Inflated without a parent, so the inflated view is itself the binding root, later cast
        // to ConstraintLayout.
        val view = layoutInflater.inflate(2131492999, null, false)
        // Id of the view being looked up, reported if it is missing
        var missingId = 2131296433
        // Lookups run in a fixed order, and each success advances missingId to the next id before
        // it is tried.
        val contentLayout = ViewBindings.findChildViewById<RConstraintLayout>(view, 2131296433)
        if (contentLayout != null) {
            missingId = 2131296569
            val etCode = ViewBindings.findChildViewById<FontEditText>(view, 2131296569)
            if (etCode != null) {
                missingId = 2131296709
                val firstImageView = ViewBindings.findChildViewById<ImageView>(view, 2131296709)
                if (firstImageView != null) {
                    missingId = 2131296710
                    val secondImageView = ViewBindings.findChildViewById<ImageView>(view, 2131296710)
                    if (secondImageView != null) {
                        missingId = 2131297133
                        val firstTextView = ViewBindings.findChildViewById<FontRTextView>(view, 2131297133)
                        if (firstTextView != null) {
                            missingId = 2131297492
                            val tvFail = ViewBindings.findChildViewById<FontRTextView>(view, 2131297492)
                            if (tvFail != null) {
                                missingId = 2131297705
                                // This child must be present for the binding to be built, yet it
                                // is not passed into DialogRedeemBinding.
                                if (ViewBindings.findChildViewById<FontRTextView>(view, 2131297705) != null) {
                                    return DialogRedeemBinding(
                                        view as ConstraintLayout, contentLayout, etCode, firstImageView,
                                        secondImageView, firstTextView, tvFail
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. missingId then holds the first id that failed: if
        // etCode is absent, it still holds the etCode id. The resource name of that id is put into
        // the exception.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    public override fun theme(): Int {
        return 2131886840
    }

    public override fun gravity(): Int {
        return Gravity.CENTER

    }

    public override fun initView() {
        // The dialog cannot be dismissed by tapping outside it, only through its own controls.
        setCanceledOnTouchOutside(false)
        KeyboardUtils.showKeyboard(binding.etCode)
        // Runs on every edit. The confirm text is enabled, and the clear icon visible, only while
        // the field's text is non-empty. INVISIBLE rather than GONE keeps the icon's space, so the
        // row does not shift.
        TextWatcherUtils.addTextChangedListener(binding.etCode) { s: Editable? ->
            binding.firstTextView.setEnabled(!TextUtils.isEmpty("$s"))
            binding.firstImageView.setVisibility(if (!TextUtils.isEmpty("$s")) View.VISIBLE else View.INVISIBLE)
            // Any edit removes a failure message left from an earlier attempt.
            ViewUtils.hide(binding.tvFail)
        }
        binding.firstImageView.setOnClickListener(ClearClickListener(this))
        binding.firstTextView.setOnClickListener(ConfirmClickListener(this))
        binding.secondImageView.setOnClickListener(CloseClickListener(this))
        // On tablets the content card is set to 310 dp wide, converted to pixels; on other devices
        // it keeps the width from the layout.
        if (DeviceUtils.isTablet()) {
            val layoutParams = binding.contentLayout.layoutParams
            layoutParams.width = DimensionUtils.dpToPx(310)
            binding.contentLayout.layoutParams = layoutParams
        }
    }

    var listener: RedeemListener? = null

    /**
     * Declares no methods; the listener property holds an implementation or null.
     */
    interface RedeemListener
}
