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
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.performHapticFeedback
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.setOnClickListenerThrottled
import dance.fit.zumba.weightloss.danceburn.databinding.Ob2BodyShapeContrastBinding
import dance.fit.zumba.weightloss.danceburn.ob.activity.BaseOBFragment
import dance.fit.zumba.weightloss.danceburn.ob2.view.Ob2BottomButtonView
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView
import org.libpag.PAGView

/**
 * Onboarding page that compares the current and target body shapes. Continue opens PartFragment
 * with playIndex 2.
 */
class BodyShapeContrastFragment : BaseOBFragment<Ob2BodyShapeContrastBinding>() {
    @JvmField
    var pagView: PAGView? = null

    @SuppressLint("SetTextI18n")
    override fun onFirstResume() {
        EventTracker.trackPage(2, "", "Body Comparison Page")

        setOnClickListenerThrottled(binding.bottomButtonView) {
            binding.bottomButtonView.performHapticFeedback()
            EventTracker.trackAction(2, "", "Body Comparison Page", "continue")
            showFragmentDelayed(PartFragment().apply {
                arguments = Bundle().apply {
                    putInt("playIndex", 2)
                }
            }, 0L)
        }

        binding.bottomButtonView.setButtonTitle(getString(2131821271))

        // VIP users always get the titles for body type "1", whatever is stored. Only the titles
        // follow bodyType; the images below read their own preference keys, so VIP status does not
        // change them.
        var bodyType = MemberManager.getInstance().bodyType
        if (CommonCacheManager.getInstance().isVipUser) {
            bodyType = "1"
        }

        // Any value other than "1" to "4", including null or empty, falls to the else title. The
        // target title below follows the same rule.
        val currentTitle = when (bodyType) {
            "1" -> 2131821282
            "2" -> 2131821273
            "3" -> 2131821280
            "4" -> 2131821275
            else -> 2131821278
        }

        val targetTitle = when (bodyType) {
            "1" -> 2131821281
            "2" -> 2131821272
            "3" -> 2131821279
            "4" -> 2131821274
            else -> 2131821277
        }

        binding.subtitleText.setText(currentTitle)
        binding.titleText.setText(targetTitle)

        val bodyShape = MemberManager.getInstance().prefs.getString("current_body_shape", "")
        // The image is chosen from "current_body_shape", independently of bodyType. A missing key
        // reads as "" and takes the else image.
        val currentImage = when (bodyShape) {
            "1" -> 2131231649
            "2" -> 2131231650
            "3" -> 2131231651
            "4" -> 2131231652
            else -> 2131231653
        }
        binding.ivCurrentShape.setImageResource(currentImage)

        val targetBodyShape = MemberManager.getInstance().prefs.getString("target_body_shape", "")
        // Only three cases exist here. Anything but "1" or "2", including an empty value, gets the
        // else image. Target shape n uses the same drawable as current shape n + 1.
        val targetImage = when (targetBodyShape) {
            "1" -> 2131231650
            "2" -> 2131231651
            else -> 2131231652
        }
        binding.ivTargetShape.setImageResource(targetImage)

        // The animator gets the binding and this fragment. It runs on the main thread 500 ms after
        // setup.
        binding.firstCardView.postDelayed(BodyShapeContrastAnimator(binding, this), 500)
    }

    /**
     * Logs the back action before popping exactly one step.
     */
    override fun onBackPressed() {
        EventTracker.trackAction(2, "", "Body Comparison Page", "返回")
        popBackSteps(1)
    }

    /**
     * Each required child is looked up in order. missingId is set just before each lookup, so on
     * failure it names the first view that is absent. The LinearLayout checked at 2131296802 must
     * exist but is not kept in the binding. The root must be a ConstraintLayout, or the cast
     * throws.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): Ob2BodyShapeContrastBinding {
        val viewRoot =
            inflater.inflate(2131493280, container, false)
        // Id of the first required child view that is missing
        var missingId = 2131296402
        val bottomButton = ViewBindings.findChildViewById<Ob2BottomButtonView>(viewRoot, 2131296402)
        if (bottomButton != null) {
            missingId = 2131296556
            val cardCurrent = ViewBindings.findChildViewById<CardView>(viewRoot, 2131296556)
            if (cardCurrent != null) {
                missingId = 2131296557
                val cardTarget = ViewBindings.findChildViewById<CardView>(viewRoot, 2131296557)
                if (cardTarget != null) {
                    missingId = 2131296788
                    val imageView = ViewBindings.findChildViewById<ImageView>(viewRoot, 2131296788)
                    if (imageView != null) {
                        missingId = 2131296802
                        if (ViewBindings.findChildViewById<LinearLayout>(viewRoot, 2131296802) != null) {
                            missingId = 2131296907
                            val ivCurrentShape = ViewBindings.findChildViewById<RImageView>(viewRoot, 2131296907)
                            if (ivCurrentShape != null) {
                                missingId = 2131296948
                                val ivTargetShape = ViewBindings.findChildViewById<RImageView>(viewRoot, 2131296948)
                                if (ivTargetShape != null) {
                                    missingId = 2131297289
                                    val contentLayout =
                                        ViewBindings.findChildViewById<LinearLayout>(viewRoot, 2131297289)
                                    if (contentLayout != null) {
                                        missingId = 2131297494
                                        val tvTargetTitle =
                                            ViewBindings.findChildViewById<FontRTextView>(viewRoot, 2131297494)
                                        if (tvTargetTitle != null) {
                                            missingId = 2131297500
                                            val tvCurrentTitle =
                                                ViewBindings.findChildViewById<FontRTextView>(viewRoot, 2131297500)
                                            if (tvCurrentTitle != null) {
                                                missingId = 2131298365
                                                val lineView = ViewBindings.findChildViewById<View>(viewRoot, 2131298365)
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
        val resourceName = viewRoot.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
