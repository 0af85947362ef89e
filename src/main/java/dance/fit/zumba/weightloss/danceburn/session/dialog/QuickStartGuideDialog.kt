/*
 * Offers a quick-start guide with two choices that both log an analytics event and dismiss the
 * dialog. Only Start Now calls onButtonClick.
 */
package dance.fit.zumba.weightloss.danceburn.session.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import analytics.EventTracker
import mvp.BaseDialog as BaseBindingDialog
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.databinding.DialogQuickStartGuideBinding
import ext.throttleClick
import util.ToastUtil

class QuickStartGuideDialog(context: Context) : BaseBindingDialog<DialogQuickStartGuideBinding>(context, 0) {

    override fun initView() {
        binding.rtvStartNow.throttleClick {
            onButtonClick()
            EventTracker.track(0, 100018, "", "")
            dismiss()
        }

        binding.tvNotNow.throttleClick {
            // Declining shows a toast and never calls onButtonClick.
            ToastUtil.showToast(R.string.quick_start_guide_not_now_toast)
            EventTracker.track(0, 100019, "", "")
            dismiss()
        }
    }

    /**
     * Defaults to a no-op, so Start Now still tracks and dismisses if no callback is set.
     */
    @JvmField
    var onButtonClick:(() -> Unit) = {}

    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding {
        return DialogQuickStartGuideBinding.inflate(layoutInflater)
    }
}
