/*
 * Shows casting instructions in a centered dialog that is 90% of the screen wide and full height.
 * On a landscape phone, where the is_pad resource is false, the width is split into an image half
 * and a text half; tablets and portrait keep the layout file's sizes. The close button dismisses
 * the dialog, the web URL text comes from a string resource while its copy button is hidden, and
 * each show() logs a page event first.
 */
package dance.fit.zumba.weightloss.danceburn.session.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import analytics.EventTracker
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.databinding.DialogProjectScreenLandscapeBinding
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import utils.DensityUtils
import mvp.BaseDialog

/**
 * 横屏投屏对话框
 */
class ProjectScreenLandscapeDialog(context: Context, themeId: Int) :
    BaseDialog<DialogProjectScreenLandscapeBinding>(context, themeId) {

    /**
     * These three overrides replace BaseDialog's defaults for width ratio, animation theme and
     * height.
     */
    override fun getWidthRatio(): Float = 0.9f

    override fun getThemeResId(): Int = R.style.center_dialog_animation

    override fun getLayoutHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun initView() {
        if (DensityUtils.isLandscape(context) && !context.resources.getBoolean(R.bool.is_pad)) {
            binding.ivStbImage.run {
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    width = (DensityUtils.getScreenWidth(this@ProjectScreenLandscapeDialog.context) / 2)
                    // A height of 0 lets the ConstraintLayout constraints decide the image height,
                    // while its width is fixed at half the screen.
                    height = 0
                    leftMargin = DensityUtils.dp2px(8.0f)
                    rightMargin = DensityUtils.dp2px(8.0f)
                }
            }

            binding.llContain.run {
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    // Half the screen minus 64dp, plus 32dp margins on each side, fills exactly
                    // half; for example, a 2400px-wide screen at density 3 gives 1200 - 192 =
                    // 1008px, with 96px on each side.
                    width = (DensityUtils.getScreenWidth(this@ProjectScreenLandscapeDialog.context) / 2) - DensityUtils.dp2px(64.0f)
                    leftMargin = DensityUtils.dp2px(32.0f)
                    rightMargin = DensityUtils.dp2px(32.0f)
                }
            }
        }
        binding.ivCloseProjectScreenDialog.throttleClick {
            dismiss()
        }
        binding.ivCopyWebUrl.throttleClick {
            // Copies only when the shown text differs from the web_url resource, so a copy happens
            // only if something replaces the text set below.
            if (!binding.tvWebUrl.text.equals(context.getString(R.string.web_url))) {
                CommonToolsUtils.copyToClipboard(context, binding.tvWebUrl.text.toString())
            }
        }
        binding.tvWebUrl.text = context.getString(R.string.web_url)

        CommonToolsUtils.highlightTextColor(
            binding.tvStb, context.getString(R.string.project_screen_stb),
            "cast.example", context.resources.getColor(R.color.red)
        )
        binding.ivCopyWebUrl.visibility = View.GONE
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): DialogProjectScreenLandscapeBinding =
        DialogProjectScreenLandscapeBinding.inflate(layoutInflater)

    override fun show() {
        // Logged before super.show() so every call is counted, including repeated shows of the
        // same instance.
        EventTracker.logPageEvent(10050, "code")
        super.show()
    }
}
