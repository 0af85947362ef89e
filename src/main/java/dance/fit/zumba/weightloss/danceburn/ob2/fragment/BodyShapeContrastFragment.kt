/*
 * Shows the onboarding body-comparison page. On first resume it logs a page event, fills the
 * current and target captions from the member's body type, sets the two silhouettes from saved
 * shape preferences, and starts an animator half a second later. The continue button logs an
 * action and moves to a PartFragment, while back logs an action and pops one step. onFirstResume
 * works only through the views that inflateBinding places in the binding.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import analytics.EventTracker
import com.ruffian.library.widget.RImageView
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.performHapticFeedback
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.setOnClickListenerThrottled
import dance.fit.zumba.weightloss.danceburn.databinding.Ob2BodyShapeContrastBinding
import dance.fit.zumba.weightloss.danceburn.ob.activity.BaseOBFragment
import dance.fit.zumba.weightloss.danceburn.ob2.view.Ob2BottomButtonView
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView
import org.libpag.PAGView

class BodyShapeContrastFragment : BaseOBFragment<Ob2BodyShapeContrastBinding>() {
    @JvmField
    var pagView: PAGView? = null

    @SuppressLint("SetTextI18n")
    override fun onFirstResume() {
        EventTracker.trackPage(2, "", "Body Comparison Page")

        // On tap the button gives haptic feedback and logs a continue action, then shows
        // PartFragment with no delay and a playIndex of 2 as its only argument.
        setOnClickListenerThrottled(binding.bottomButtonView) {
            binding.bottomButtonView.performHapticFeedback()
            EventTracker.trackAction(2, "", "Body Comparison Page", "continue")
            showFragmentDelayed(PartFragment().apply {
                arguments = Bundle().apply {
                    putInt("playIndex", 2)
                }
            }, 0L)
        }

        binding.bottomButtonView.setButtonTitle(getString(R.string.body_shape_continue))

        // VIP users always see the type "1" captions, whatever body type is stored for them.
        var bodyType = MemberManager.getInstance().bodyType
        if (CommonCacheManager.getInstance().isVipUser) {
            bodyType = "1"
        }

        // Types "1" to "4" each pick their own caption, and any other value, including null or
        // empty, falls to the fifth. The target caption below is chosen from the same type, so the
        // two captions always come from one row.
        val currentTitle = when (bodyType) {
            "1" -> R.string.body_contrast_current_1
            "2" -> R.string.body_contrast_current_2
            "3" -> R.string.body_contrast_current_3
            "4" -> R.string.body_contrast_current_4
            else -> R.string.body_contrast_current_5
        }

        val targetTitle = when (bodyType) {
            "1" -> R.string.body_contrast_target_1
            "2" -> R.string.body_contrast_target_2
            "3" -> R.string.body_contrast_target_3
            "4" -> R.string.body_contrast_target_4
            else -> R.string.body_contrast_target_5
        }

        // The current-shape caption goes to the subtitle and the target caption to the title.
        binding.subtitleText.setText(currentTitle)
        binding.titleText.setText(targetTitle)

        // The silhouettes come from separate preferences and not from bodyType, so the VIP
        // override above does not change the images. A missing preference reads as "" and shows
        // shape 5.
        val bodyShape = MemberManager.getInstance().prefs.getString("current_body_shape", "")
        val currentImage = when (bodyShape) {
            "1" -> R.drawable.img_body_shape_1
            "2" -> R.drawable.img_body_shape_2
            "3" -> R.drawable.img_body_shape_3
            "4" -> R.drawable.img_body_shape_4
            else -> R.drawable.img_body_shape_5
        }
        binding.ivCurrentShape.setImageResource(currentImage)

        val targetBodyShape = MemberManager.getInstance().prefs.getString("target_body_shape", "")
        // The target is drawn one step along from the stored value: "1" shows shape 2, "2" shows
        // shape 3, and anything else, including an empty value, shows shape 4.
        val targetImage = when (targetBodyShape) {
            "1" -> R.drawable.img_body_shape_2
            "2" -> R.drawable.img_body_shape_3
            else -> R.drawable.img_body_shape_4
        }
        binding.ivTargetShape.setImageResource(targetImage)

        // The animator is posted on the first card view so it starts 500 ms later, after every
        // text and image above has been set.
        binding.firstCardView.postDelayed(BodyShapeContrastAnimator(binding, this), 500)
    }

    /**
     * Back logs its own action and pops one step, unlike continue, which pushes PartFragment.
     */
    override fun onBackPressed() {
        EventTracker.trackAction(2, "", "Body Comparison Page", "返回")
        popBackSteps(1)
    }

    /**
     * Each required child is looked up in order. missingId is set just before each lookup, so on
     * failure it names the first view that is absent. The LinearLayout checked at R.id.detail_activity_content_detail_image must
     * exist but is not kept in the binding. The root must be a ConstraintLayout, or the cast
     * throws.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): Ob2BodyShapeContrastBinding {
        // attachToRoot is false, so the container only supplies layout parameters and the root is
        // not added to it here.
        val viewRoot =
            inflater.inflate(R.layout.ob2_body_shape_contrast, container, false)
        // Id of the first required child view that is missing
        var missingId = R.id.bottom_button_view
        val bottomButton = ViewBindings.findChildViewById<Ob2BottomButtonView>(viewRoot, R.id.bottom_button_view)
        if (bottomButton != null) {
            missingId = R.id.first_card_view
            val cardCurrent = ViewBindings.findChildViewById<CardView>(viewRoot, R.id.first_card_view)
            if (cardCurrent != null) {
                missingId = R.id.second_card_view
                val cardTarget = ViewBindings.findChildViewById<CardView>(viewRoot, R.id.second_card_view)
                if (cardTarget != null) {
                    missingId = R.id.iv_answer2
                    val imageView = ViewBindings.findChildViewById<ImageView>(viewRoot, R.id.iv_answer2)
                    if (imageView != null) {
                        missingId = R.id.detail_activity_content_detail_image
                        if (ViewBindings.findChildViewById<LinearLayout>(viewRoot, R.id.detail_activity_content_detail_image) != null) {
                            missingId = R.id.iv_current_shape
                            val ivCurrentShape = ViewBindings.findChildViewById<RImageView>(viewRoot, R.id.iv_current_shape)
                            if (ivCurrentShape != null) {
                                missingId = R.id.iv_target_shape
                                val ivTargetShape = ViewBindings.findChildViewById<RImageView>(viewRoot, R.id.iv_target_shape)
                                if (ivTargetShape != null) {
                                    missingId = R.id.pag_container
                                    val contentLayout =
                                        ViewBindings.findChildViewById<LinearLayout>(viewRoot, R.id.pag_container)
                                    if (contentLayout != null) {
                                        missingId = R.id.tv_target_title
                                        val tvTargetTitle =
                                            ViewBindings.findChildViewById<FontRTextView>(viewRoot, R.id.tv_target_title)
                                        if (tvTargetTitle != null) {
                                            missingId = R.id.tv_yes
                                            val tvCurrentTitle =
                                                ViewBindings.findChildViewById<FontRTextView>(viewRoot, R.id.tv_yes)
                                            if (tvCurrentTitle != null) {
                                                missingId = R.id.ob2_body_shape_contrast_view
                                                val lineView = ViewBindings.findChildViewById<View>(viewRoot, R.id.ob2_body_shape_contrast_view)
                                                if (lineView != null) {
                                                    return Ob2BodyShapeContrastBinding(
                                                        viewRoot as ConstraintLayout,
                                                        bottomButton, cardCurrent, cardTarget, imageView,
                                                        ivCurrentShape, ivTargetShape, contentLayout,
                                                        tvTargetTitle, tvCurrentTitle, lineView
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. getResourceName gives the full
        // package:id/name form used in the message.
        val resourceName = viewRoot.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
