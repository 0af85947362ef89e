/*
 * Shows a dialog with two actions: one closes it, and the other opens CollectActivity and then
 * closes it. inflateBinding inflates the layout by hand and checks five child views before
 * building DialogAddCollectBinding from the root and two of those children. initView casts the
 * base class's binding back to that type, so it relies on inflateBinding having produced it.
 */
package dance.fit.zumba.weightloss.danceburn.session.dialog

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import mvp.BaseDialog as BaseBindingDialog
import com.ruffian.library.widget.RConstraintLayout
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.databinding.DialogAddCollectBinding
import dance.fit.zumba.weightloss.danceburn.session.activity.CollectActivity
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView

class AddCollectDialog(context: Context, themeResId: Int) : BaseBindingDialog<ViewBinding>(context, themeResId) {

    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding {
        val view = layoutInflater.inflate(R.layout.dialog_add_collect, null, false)
        // Every required child must exist; the last checked id names the missing view
        var missingId = R.id.error_image_view
        if (ViewBindings.findChildViewById<ImageView>(view, R.id.error_image_view) != null) {
            missingId = R.id.rtv_done
            val rtvDone = ViewBindings.findChildViewById<FontRTextView>(view, R.id.rtv_done)
            if (rtvDone != null) {
                missingId = R.id.view_shadow
                if (ViewBindings.findChildViewById<FontRTextView>(view, R.id.view_shadow) != null) {
                    missingId = R.id.tv_goto_collect
                    val tvGotoCollect = ViewBindings.findChildViewById<FontRTextView>(view, R.id.tv_goto_collect)
                    if (tvGotoCollect != null) {
                        missingId = R.id.pro_center_text_4
                        if (ViewBindings.findChildViewById<FontRTextView>(view, R.id.pro_center_text_4) != null) {
                            // The root is cast to RConstraintLayout, so the layout's top element
                            // must be that type. Only rtvDone and tvGotoCollect are kept; the
                            // other three ids only have to exist.
                            return DialogAddCollectBinding(view as RConstraintLayout, rtvDone, tvGotoCollect)
                        }
                    }
                }
            }
        }
        // This line is reached only when a lookup returned null. getResourceName gives the full
        // package:type/entry name, so the message names the absent view rather than a bare number.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initView() {
        val viewBinding = binding as DialogAddCollectBinding
        viewBinding.rtvDone.throttleClick {
            dismiss()
        }
        viewBinding.tvGotoCollect.throttleClick {
            // The activity is started from the dialog's context, and dismiss() runs only after
            // startActivity has been called.
            val intent = Intent(this.context, CollectActivity::class.java)
            intent.putExtra("source", "课程详情页")
            this.context.startActivity(intent)
            dismiss()
        }
    }


}
