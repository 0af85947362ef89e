/*
 * Bottom dialog on BaseBindingDialog whose content comes from a DialogParams that callers assign
 * to params before showing it. inflateBinding binds the layout by checking each required child in
 * turn. initViews copies the params' texts, image, font and colour into the views, attaches click
 * listeners, rearranges the layout by DialogType and hides empty pieces. Each button exists as a
 * vertical and a horizontal variant, and setButtonsVisibility shows one pair and hides the other.
 * Clicks, outside touches and the back key report to params.listener when it is set.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.google.android.material.R
import com.ruffian.library.widget.RConstraintLayout
import com.ruffian.library.widget.RImageView
import dance.fit.zumba.weightloss.danceburn.common.dialog.DialogType
import dance.fit.zumba.weightloss.danceburn.databinding.DialogCommonBinding
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView
import utils.DensityUtils
import android.text.TextUtils

class CommonDialog : BaseBindingDialog<DialogCommonBinding> {

    constructor(context: Context) : super(context)
    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    /**
     * Must be assigned before show(), since onCreate runs initViews, which reads it; if it is
     * unset, an UninitializedPropertyAccessException is thrown.
     */
    lateinit var params : DialogParams

    override fun inflateBinding(inflater: LayoutInflater): DialogCommonBinding {
        val view = inflater.inflate(dance.fit.zumba.weightloss.danceburn.R.layout.dialog_common_2, null, false)
        // id of the first required child that is missing
        var missingId = R.id.barrier
        // Each step records the id it is about to check before looking it up, so a failed lookup
        // falls through to the throw with that id. For example, if desc_view is absent, missingId
        // holds desc_view when the error is raised.
        if (ViewBindings.findChildViewById<Barrier>(view, R.id.barrier) != null) {
            missingId = dance.fit.zumba.weightloss.danceburn.R.id.common_image_2
            val image = ViewBindings.findChildViewById<RImageView>(view, dance.fit.zumba.weightloss.danceburn.R.id.common_image_2)
            if (image != null) {
                missingId = dance.fit.zumba.weightloss.danceburn.R.id.positive_vertical
                val positiveVertical = ViewBindings.findChildViewById<FontRTextView>(view, dance.fit.zumba.weightloss.danceburn.R.id.positive_vertical)
                if (positiveVertical != null) {
                    missingId = dance.fit.zumba.weightloss.danceburn.R.id.positive_horizontal
                    val positiveHorizontal = ViewBindings.findChildViewById<FontRTextView>(view, dance.fit.zumba.weightloss.danceburn.R.id.positive_horizontal)
                    if (positiveHorizontal != null) {
                        missingId = dance.fit.zumba.weightloss.danceburn.R.id.negative_vertical
                        val negativeVertical = ViewBindings.findChildViewById<FontRTextView>(view, dance.fit.zumba.weightloss.danceburn.R.id.negative_vertical)
                        if (negativeVertical != null) {
                            missingId = dance.fit.zumba.weightloss.danceburn.R.id.negative_horizontal
                            val negativeHorizontal = ViewBindings.findChildViewById<FontRTextView>(view, dance.fit.zumba.weightloss.danceburn.R.id.negative_horizontal)
                            if (negativeHorizontal != null) {
                                missingId = dance.fit.zumba.weightloss.danceburn.R.id.desc_view
                                val subtitle = ViewBindings.findChildViewById<FontRTextView>(view, dance.fit.zumba.weightloss.danceburn.R.id.desc_view)
                                if (subtitle != null) {
                                    missingId = dance.fit.zumba.weightloss.danceburn.R.id.tv_title
                                    val title = ViewBindings.findChildViewById<FontRTextView>(view, dance.fit.zumba.weightloss.danceburn.R.id.tv_title)
                                    if (title != null) {
                                        // The root is cast to RConstraintLayout, so the layout's
                                        // root must be that type or a ClassCastException follows.
                                        return DialogCommonBinding(view as RConstraintLayout, image, positiveVertical,
                                                positiveHorizontal, negativeVertical, negativeHorizontal, subtitle, title)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reaching here means exactly one lookup returned null; the message names that child by
        // its resource name.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initViews() {
        // 设置标题和副标题
        binding.title.text = params.title
        binding.subtitle.text = params.subtitle

        // 设置图片
        binding.image.setImageResource(params.imgRes)

        // 设置按钮文字和样式
        binding.positiveBtnVertical.text = params.positiveText
        // Both variants get the same text, so whichever pair the type switch shows below is
        // already filled.
        binding.positiveBtnHorizontal.text = params.positiveText
        binding.positiveBtnVertical.typeface = params.typeface
        binding.positiveBtnHorizontal.typeface = params.typeface
        binding.negativeBtnVertical.text = params.negativeText
        binding.negativeBtnHorizontal.text = params.negativeText

        // 设置最大宽度
        val maxWidth = context.resources.displayMetrics.widthPixels - DensityUtils.dp2px(32f)
        binding.negativeBtnVertical.maxWidth = maxWidth

        // 设置颜色
        val negativeColor = ContextCompat.getColor(context, params.negativeColor)
        binding.negativeBtnVertical.setTextColor(negativeColor)
        // The horizontal negative button is styled through its helper, so its text and its border
        // both take the colour.
        binding.negativeBtnHorizontal.helper.setTextColorNormal(negativeColor)
        binding.negativeBtnHorizontal.helper.setBorderColor(negativeColor)

        // 设置图片宽高比
        val layoutParams = binding.image.layoutParams as ConstraintLayout.LayoutParams
        // imgRatio uses ConstraintLayout's ratio string form, such as "16:9". Reassigning
        // layoutParams makes the view pick up the change.
        layoutParams.dimensionRatio = params.imgRatio
        binding.image.layoutParams = layoutParams

        // 设置点击监听器
        binding.positiveBtnVertical.setOnClickListener(ConfirmClickListener(this))
        binding.positiveBtnHorizontal.setOnClickListener(CloseClickListener(this))
        binding.negativeBtnVertical.setOnClickListener(CancelClickListener(this))
        binding.negativeBtnHorizontal.setOnClickListener(SecondaryClickListener(this))

        // 根据类型调整UI
        when (params.type) {
            DialogType.TOP_IMG_HORIZONTAL_BTN -> setButtonsVisibility(false)
            DialogType.TOP_IMG_VERTICAL_BTN -> setButtonsVisibility(true)
            DialogType.TOP_TEXT_HORIZONTAL_BTN -> {
                arrangeTextAboveImage()
                setButtonsVisibility(false)
            }
            DialogType.TOP_TEXT_VERTICAL_BTN -> {
                arrangeTextAboveImage()
                setButtonsVisibility(true)
            }
            DialogType.ONLY_TEXT -> {
                // With no image, the title gets a 32 dp top margin of its own.
                binding.image.visibility = View.GONE
                val titleParams = binding.title.layoutParams as ConstraintLayout.LayoutParams
                titleParams.topMargin = DensityUtils.dp2px(32f)
                binding.title.layoutParams = titleParams
                setButtonsVisibility(false)
            }
            else -> {}
        }

        // 隐藏空的元素
        if (TextUtils.isEmpty(params.positiveText)) {
            binding.positiveBtnVertical.visibility = View.GONE
            binding.positiveBtnHorizontal.visibility = View.GONE
        }

        if (TextUtils.isEmpty(params.negativeText)) {
            binding.negativeBtnVertical.visibility = View.GONE
            binding.negativeBtnHorizontal.visibility = View.GONE
        }

        if (TextUtils.isEmpty(params.title)) {
            binding.title.visibility = View.GONE
        }

        if (TextUtils.isEmpty(params.subtitle)) {
            binding.subtitle.visibility = View.GONE
        }
    }

    /**
     * Only reports the cancel; BaseBindingDialog dismisses the dialog right after this call.
     */
    override fun onOutsideTouch() {
        params.listener?.onCancelClick();
    }

    /**
     * Moves the title to the top of the parent and hangs the image below the subtitle, so the text
     * comes before the image.
     */
    private fun arrangeTextAboveImage() {
        // 调整标题位置
        val titleParams = binding.title.layoutParams as ConstraintLayout.LayoutParams
        titleParams.topToBottom = ConstraintLayout.LayoutParams.UNSET
        titleParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        titleParams.topMargin = DensityUtils.dp2px(32f)
        binding.title.layoutParams = titleParams

        // 调整图片位置
        val imgParams = binding.image.layoutParams as ConstraintLayout.LayoutParams
        imgParams.topToTop = ConstraintLayout.LayoutParams.UNSET
        imgParams.topToBottom = dance.fit.zumba.weightloss.danceburn.R.id.desc_view
        imgParams.topMargin = DensityUtils.dp2px(24f)
        binding.image.layoutParams = imgParams
        val image = binding.image.helper
        // Each block sets one top corner radius to zero and applies the radii again, so the
        // image's top-left and top-right corners end up square.
        image.cornerRadius = -1.0f
        image.cornerRadiusTopLeft = 0.0f
        image.applyCornerRadius()
        val image1 = binding.image.helper
        image1.cornerRadius = -1.0f
        image1.cornerRadiusTopRight = 0.0f
        image1.applyCornerRadius()
    }

    /**
     * true shows the vertical pair and hides the horizontal pair; false does the reverse.
     */
    private fun setButtonsVisibility(verticalButton : Boolean) {
        binding.positiveBtnVertical.visibility = if (verticalButton) View.VISIBLE else View.GONE
        binding.negativeBtnVertical.visibility = if (verticalButton) View.VISIBLE else View.GONE
        binding.positiveBtnHorizontal.visibility = if (verticalButton) View.GONE else View.VISIBLE
        binding.negativeBtnHorizontal.visibility = if (verticalButton) View.GONE else View.VISIBLE
    }

    /**
     * The listener is notified after the default back handling has run.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        params.listener?.onCancelClick()
    }
}
