/*
 * Shows the user's current body shape beside a target shape, using stored preferences to choose
 * the texts and images. The view binding is built by hand: each required child is looked up in
 * turn, and the first one missing aborts with an exception naming it. initViews logs the page
 * view, sets up the continue button, picks a matching pair of shape texts from the stored
 * body-shape type (forced to "1" in default-shape mode), and picks two images from the stored
 * current and target shapes. It then schedules ContrastRunnable on the current-shape card 500 ms
 * later. Continue opens PartFragment with 2, while back logs the action and pops one step.
 */
package dance.fit.zumba.weightloss.danceburn.ob.fragment

import analytics.EventTracker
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
import com.ruffian.library.widget.RImageView
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.disableClick
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.databinding.ObBodyShapeContrastBinding
import dance.fit.zumba.weightloss.danceburn.ob.activity.BaseOBFragment
import dance.fit.zumba.weightloss.danceburn.ob.view.ObBottomButtonView
import dance.fit.zumba.weightloss.danceburn.tools.ObConfig
import dance.fit.zumba.weightloss.danceburn.tools.UserPrefs
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView
import org.libpag.PAGView
import tasks.ContrastRunnable

class BodyShapeContrastFragment : BaseOBFragment<ObBodyShapeContrastBinding>() {

    var pagView: PAGView? = null

    companion object {
        /**
         * The index goes into the arguments Bundle, which the framework restores when it recreates
         * the fragment.
         */
        fun newInstance(questionIndex: Int): BodyShapeContrastFragment {
            val fragment = BodyShapeContrastFragment()
            val args = Bundle()
            args.putInt("questionIndex", questionIndex)
            fragment.setArguments(args)
            return fragment
        }
    }

    // Binds the required child views; throws naming the first missing one
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // attachToRoot is false because the fragment's container attaches the returned root
        // itself.
        val view = inflater.inflate(2131493250, container, false)
        // id is updated before each lookup, so when a lookup fails and control falls out of the
        // nested checks it still holds that view's id; if the first three views exist and the
        // ImageView is missing, the message names the ImageView.
        var id = 2131296397
        val btnBottomNext = ViewBindings.findChildViewById<ObBottomButtonView>(view, 2131296397)
        if (btnBottomNext != null) {
            id = 2131296536
            val currentShapeCard = ViewBindings.findChildViewById<CardView>(view, 2131296536)
            if (currentShapeCard != null) {
                id = 2131296537
                val targetShapeCard = ViewBindings.findChildViewById<CardView>(view, 2131296537)
                if (targetShapeCard != null) {
                    id = 2131296750
                    val imageView = ViewBindings.findChildViewById<ImageView>(view, 2131296750)
                    if (imageView != null) {
                        id = 2131296758
                        // This LinearLayout must exist but is only checked, never passed to the
                        // binding.
                        if (ViewBindings.findChildViewById<LinearLayout>(view, 2131296758) != null) {
                            id = 2131296834
                            val currentShapeImage = ViewBindings.findChildViewById<RImageView>(view, 2131296834)
                            if (currentShapeImage != null) {
                                id = 2131296868
                                val targetShapeImage = ViewBindings.findChildViewById<RImageView>(view, 2131296868)
                                if (targetShapeImage != null) {
                                    id = 2131297167
                                    val textLayout = ViewBindings.findChildViewById<LinearLayout>(view, 2131297167)
                                    if (textLayout != null) {
                                        id = 2131297349
                                        val tvShape = ViewBindings.findChildViewById<FontRTextView>(view, 2131297349)
                                        if (tvShape != null) {
                                            id = 2131297355
                                            val tvTarget = ViewBindings.findChildViewById<FontRTextView>(view, 2131297355)
                                            if (tvTarget != null) {
                                                id = 2131298085
                                                val bottomView = ViewBindings.findChildViewById<View>(view, 2131298085)
                                                if (bottomView != null) {
                                                    // The root must be a ConstraintLayout, and the
                                                    // arguments must follow the binding constructor's
                                                    // parameter order.
                                                    return ObBodyShapeContrastBinding(view as ConstraintLayout,
                                                            btnBottomNext, currentShapeCard, targetShapeCard, imageView,
                                                            currentShapeImage, targetShapeImage, textLayout, tvShape,
                                                            tvTarget, bottomView)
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
        // getResourceName turns the missing id into its resource name for the exception message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBackPressed() {
        EventTracker.trackClick("", "Body Comparison Page", "返回", 2)
        // Pops exactly one step back.
        popBackSteps(1)
    }

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        EventTracker.trackPageShow("", "Body Comparison Page", 2)
        binding.btnBottomNext.throttleClick {
            // The button disables itself on the first accepted tap so a later tap cannot queue a
            // second PartFragment.
            binding.btnBottomNext.disableClick()
            EventTracker.trackClick("", "Body Comparison Page", "continue", 2)
            showFragmentDelayed(PartFragment.newInstance(2), 0)
        }
        binding.btnBottomNext.setButtonTitle(getString(2131821164))

        var _3dimensionalBodyShape = UserPrefs.getInstance().getBodyShapeType()
        // In default-shape mode the stored type is ignored and the "1" texts are always shown.
        if (ObConfig.getInstance().isDefaultShapeMode()) {
            _3dimensionalBodyShape = "1"
        }
        // Both when blocks switch on the same value, so the target and shape texts always come as
        // a pair; a stored "3" picks the third branch in each, and null, empty or unknown values
        // fall to else.
        val targetStrId = when (_3dimensionalBodyShape) {
            "1" -> 2131821175
            "2" -> 2131821166
            "3" -> 2131821173
            "4" -> 2131821168
            else -> 2131821171
        }
        val shapeStrId = when (_3dimensionalBodyShape) {
            "1" -> 2131821174
            "2" -> 2131821165
            "3" -> 2131821172
            "4" -> 2131821167
            else -> 2131821170
        }

        binding.tvTarget.setText(targetStrId)
        binding.tvShape.setText(shapeStrId)

        // The current shape is read straight from prefs with an empty default and is not affected
        // by default-shape mode; a missing key selects the else image.
        val currentBodyShape = UserPrefs.getInstance().prefs.getString("current_body_shape", "")
        val currentBodyShapeId = when (currentBodyShape) {
            "1" -> 2131231600
            "2" -> 2131231601
            "3" -> 2131231602
            "4" -> 2131231603
            else -> 2131231604
        }

        // Only "1" and "2" are told apart here; "3", "4", empty or missing all give the third
        // drawable, and target "1" shows the same drawable that current "2" shows.
        val targetBodyShapeId = when (UserPrefs.getInstance().prefs.getString("target_body_shape", "")) {
            "1" -> 2131231601
            "2" -> 2131231602
            else -> 2131231603
        }

        binding.currentShapeImage.setImageResource(currentBodyShapeId)
        binding.targetShapeImage.setImageResource(targetBodyShapeId)
        // The runnable gets this fragment, the binding and 1, and runs on the main thread 500 ms
        // after the card posts it.
        binding.currentShapeCard.postDelayed(ContrastRunnable(this@BodyShapeContrastFragment, binding, 1), 500L)
    }
}
