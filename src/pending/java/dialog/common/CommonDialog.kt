/*
 * Renders a DialogParams into a shared dialog layout. inflateBinding inflates the layout and
 * checks each required child in a fixed order, throwing with the resource name of the first
 * missing view. BaseBindingDialog then calls bindData, which copies texts, font, image, color and
 * aspect ratio into the views and attaches click listeners. It then rearranges the title and image
 * according to the dialog type and finally hides any view whose text is empty. params must be
 * assigned before the dialog is created, because bindData reads it during onCreate.
 */
package dialog.common

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import utils.DensityUtils
import com.google.android.material.R
import com.ruffian.library.widget.RConstraintLayout
import com.ruffian.library.widget.RImageView
import dance.fit.zumba.weightloss.danceburn.common.dialog.DialogType
import dance.fit.zumba.weightloss.danceburn.databinding.DialogCommonBinding
import dance.fit.zumba.weightloss.danceburn.maintab.MultiActionClickListener
import dance.fit.zumba.weightloss.danceburn.maintab.PlusPurchaseClickListener
import dance.fit.zumba.weightloss.danceburn.maintab.PlusPurchaseCopyClickListener
import dance.fit.zumba.weightloss.danceburn.maintab.PlusPurchaseStoreClickListener
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView

class CommonDialog : BaseBindingDialog<DialogCommonBinding> {

    lateinit var params: DialogParams

    constructor(context: Context) : super(context, 0)

    constructor(context: Context, theme: Int) : super(context, theme)

    override fun inflateBinding(inflater: LayoutInflater): DialogCommonBinding {
        val view = inflater.inflate(2131493009, null, false)
        // id of the first required view that is missing
        var id = R.id.barrier
        if (ViewBindings.findChildViewById<Barrier>(view, R.id.barrier) != null) {
            id = 2131297370
            val image = ViewBindings.findChildViewById<RImageView>(view, 2131297370)
            if (image != null) {
                id = 2131297427
                val positiveBtnVertical = ViewBindings.findChildViewById<FontRTextView>(view, 2131297427)
                if (positiveBtnVertical != null) {
                    id = 2131297428
                    val positiveBtnHorizontal = ViewBindings.findChildViewById<FontRTextView>(view, 2131297428)
                    if (positiveBtnHorizontal != null) {
                        id = 2131297429
                        val negativeBtnVertical = ViewBindings.findChildViewById<FontRTextView>(view, 2131297429)
                        if (negativeBtnVertical != null) {
                            id = 2131297430
                            val negativeBtnHorizontal =
                                ViewBindings.findChildViewById<FontRTextView>(view, 2131297430)
                            if (negativeBtnHorizontal != null) {
                                id = 2131298202
                                val subtitle = ViewBindings.findChildViewById<FontRTextView>(view, 2131298202)
                                if (subtitle != null) {
                                    id = 2131298238
                                    val title = ViewBindings.findChildViewById<FontRTextView>(view, 2131298238)
                                    if (title != null) {
                                        // Reached only when every lookup succeeded; the cast
                                        // throws ClassCastException if the inflated root is not an
                                        // RConstraintLayout.
                                        return DialogCommonBinding(
                                            view as RConstraintLayout, image, positiveBtnVertical,
                                            positiveBtnHorizontal, negativeBtnVertical, negativeBtnHorizontal,
                                            subtitle, title
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun bindData() {
        val p = params
        binding.title.text = p.title
        binding.subtitle.text = p.subtitle
        binding.image.setImageResource(p.ImgId)
        // Both orientations get the same text and font, so whichever pair stays visible is already
        // filled in.
        binding.positiveBtnVertical.text = p.positiveBtn
        binding.positiveBtnHorizontal.text = p.positiveBtn
        binding.positiveBtnVertical.typeface = p.positiveBtnFont
        binding.positiveBtnHorizontal.typeface = p.positiveBtnFont
        binding.negativeBtnVertical.text = p.negativeBtn
        binding.negativeBtnHorizontal.text = p.negativeBtn


        // Caps the vertical negative button at the screen width minus 32dp. For example, on a
        // 1080-pixel screen where dpToPx(32f) yields 96, the cap is 984 pixels.
        val screenWidth = context.resources.displayMetrics.widthPixels
        val marginPadding = DensityUtils.dpToPx(32f)
        binding.negativeBtnVertical.setMaxWidth(screenWidth - marginPadding)


        // negativeBtnColor is read as a color resource id, not a color value. The vertical button
        // only takes it as text color, while the horizontal one also uses it for its border.
        val colorBtn = ContextCompat.getColor(context, p.negativeBtnColor)
        binding.negativeBtnVertical.setTextColor(colorBtn)
        binding.negativeBtnHorizontal.helper.setTextColorNormal(colorBtn)
        binding.negativeBtnHorizontal.helper.setBorderColor(colorBtn)

        val ratio = p.imgRatio
        val layoutParams = binding.image.layoutParams as ConstraintLayout.LayoutParams
        // imgRatio goes unchanged to ConstraintLayout, which expects a form such as "16:9".
        // Reassigning layoutParams afterwards requests a new layout so that the ratio takes
        // effect.
        layoutParams.dimensionRatio = ratio
        binding.image.layoutParams = layoutParams

        binding.positiveBtnVertical.setOnClickListener(MultiActionClickListener(this, 2))
        binding.positiveBtnHorizontal.setOnClickListener(PlusPurchaseClickListener(this, 2))
        binding.negativeBtnVertical.setOnClickListener(PlusPurchaseCopyClickListener(this, 1))
        binding.negativeBtnHorizontal.setOnClickListener(PlusPurchaseStoreClickListener(this, 1))


        // Both TOP_TEXT types move the title to the top and the image under the subtitle before a
        // button pair is picked. ONLY_TEXT drops the image and gives the title a 32dp top margin.
        // Any other type keeps the inflated layout and leaves both button pairs at their inflated
        // visibility.
        when (p.type) {
            DialogType.TOP_IMG_HORIZONTAL_BTN -> {
                setButtonOrientation(false)
            }

            DialogType.TOP_IMG_VERTICAL_BTN -> {
                setButtonOrientation(true)
            }

            DialogType.TOP_TEXT_HORIZONTAL_BTN -> {
                applyTopImageLayout()
                setButtonOrientation(false)
            }

            DialogType.TOP_TEXT_VERTICAL_BTN -> {
                applyTopImageLayout()
                setButtonOrientation(true)
            }

            DialogType.ONLY_TEXT -> {
                binding.image.visibility = View.GONE
                val margin = DensityUtils.dpToPx(32f)
                val layoutParams = binding.title.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.topMargin = margin
                binding.title.layoutParams = layoutParams
                setButtonOrientation(false)
            }

            else -> {}
        }

        // These checks run after the type switch, so an empty text hides its views even where
        // setButtonOrientation made them visible.
        if (TextUtils.isEmpty(p.positiveBtn)) {
            binding.positiveBtnVertical.visibility = View.GONE
            binding.positiveBtnHorizontal.visibility = View.GONE
        }

        if (TextUtils.isEmpty(p.negativeBtn)) {
            binding.negativeBtnVertical.visibility = View.GONE
            binding.negativeBtnHorizontal.visibility = View.GONE
        }

        if (TextUtils.isEmpty(p.title)) {
            binding.title.visibility = View.GONE
        }

        if (TextUtils.isEmpty(p.subtitle)) {
            binding.subtitle.visibility = View.GONE
        }
    }

    /**
     * Pins the title to the top of the dialog and places the image below the subtitle.
     */
    fun applyTopImageLayout() {
        // Clearing topToBottom first leaves topToTop on the parent as the title's only top anchor.
        val titleLp = binding.title.layoutParams as ConstraintLayout.LayoutParams
        titleLp.topToBottom = ConstraintLayout.LayoutParams.UNSET
        titleLp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        titleLp.topMargin = DensityUtils.dpToPx(32f)
        binding.title.layoutParams = titleLp

        val imgLp = binding.image.layoutParams as ConstraintLayout.LayoutParams
        imgLp.topToTop = ConstraintLayout.LayoutParams.UNSET
        // This is the same id that inflateBinding uses for the subtitle, so the image now sits
        // 24dp below the subtitle instead of being tied to the parent's top.
        imgLp.topToBottom = 2131298202
        imgLp.topMargin = DensityUtils.dpToPx(24f)
        binding.image.layoutParams = imgLp
        // set the image view's values and re-apply them
        binding.image.helper.run {
            // Two passes each set cornerRadius to -1f and zero one top corner before applying.
            // After both passes, the top-left and top-right corner values are 0f.
            cornerRadius = -1f
            cornerRadiusTopLeft = 0f
            applyCornerRadius()
        }
        binding.image.helper.run {
            cornerRadius = -1f
            cornerRadiusTopRight = 0f
            applyCornerRadius()
        }
    }

    /**
     * Shows the vertical or the horizontal pair of buttons.
     */
    fun setButtonOrientation(isVertical: Boolean) {
        // Exactly one pair is made visible here; the empty-text checks in bindData can still hide
        // a button of that pair afterwards.
        binding.positiveBtnVertical.visibility = if (isVertical) View.VISIBLE else View.GONE
        binding.negativeBtnVertical.visibility = if (isVertical) View.VISIBLE else View.GONE
        binding.positiveBtnHorizontal.visibility = if (isVertical) View.GONE else View.VISIBLE
        binding.negativeBtnHorizontal.visibility = if (isVertical) View.GONE else View.VISIBLE
    }
}
