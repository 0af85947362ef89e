/*
 * Shows one of three onboarding yes/no questions, picked by the "playIndex" argument, with a
 * highlighted title and an image, and logs a play event when the view lazily loads. Tapping either
 * button disables both, logs the answer and swaps in a fresh instance for the next index. The
 * third answer hands off to the generate screen instead. Each question is its own fragment, so the
 * index travels only through the arguments bundle that newInstance writes.
 */
package dance.fit.zumba.weightloss.danceburn.ob.fragment

import analytics.EventTracker
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import android.graphics.Color as ColorUtils
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.disableView
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.databinding.ObFragmentYesOrNoBinding
import dance.fit.zumba.weightloss.danceburn.ob.activity.BaseOBFragment
import dance.fit.zumba.weightloss.danceburn.onboarding.activity.ObGenerateActivity
import dance.fit.zumba.weightloss.danceburn.ob.activity.ObYesOrNoActivity
import dance.fit.zumba.weightloss.danceburn.tools.ResourceUtils
import dance.fit.zumba.weightloss.danceburn.tools.TextHighlighter
import dance.fit.zumba.weightloss.danceburn.tools.UserPrefs
import utils.DensityUtils

class YesOrNoFragment : BaseOBFragment<ViewBinding>() {

    /**
     * Titles and images are matched by position, so index 0 to 2 picks one pair. A new question
     * needs entries in both lists and a wider bounds check and branch set.
     */
    val titleList2: ArrayList<Int> by lazy {
        arrayListOf(
            R.string.new_ob_yes_no_question1,
            R.string.new_ob_yes_no_question2,
            R.string.new_ob_yes_no_question3
        )
    }

    private val imageList2: ArrayList<Int> by lazy {
        arrayListOf(
            R.drawable.new_ob_image_yes_no_1,
            R.drawable.new_ob_image_yes_no_2,
            R.drawable.new_ob_image_yes_no_3
        )
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        return ObFragmentYesOrNoBinding.inflate(inflater)
    }

    override fun setLazyLoad() {
        var index = requireArguments().getInt("playIndex", 0)
        // Fall back to the first question for an out-of-range index
        if (index > 2) {
            index = 0
        }
        // The logged question is the resolved string text, so the same question logs in whatever
        // language the device currently shows.
        EventTracker.logPlay(
            UserPrefs.getInstance().language,
            ResourceUtils.getString(getBaseActivity(), titleList2[index]),
            2
        )

        with(binding as ObFragmentYesOrNoBinding) {
            // On tablets the no button's bottom margin becomes 16dp. The params are reassigned so
            // the view picks up the change.
            if (DensityUtils.isTablet(getBaseActivity())) {
                val cnoParams = noButton.layoutParams as ConstraintLayout.LayoutParams
                cnoParams.bottomMargin = DensityUtils.dpToPx(16)
                noButton.layoutParams = cnoParams
            }

            titleView.text = TextHighlighter.highlight(
                getString(titleList2[index]),
                ColorUtils.parseColor("#D8FC3E"),
                1,
                true
            )

            imageView.setImageResource(imageList2[index])

            noButton.throttleClick {
                handleChoice(index,"NO")
            }

            yesButton.throttleClick {
                handleChoice(index,"YES")
            }
        }
    }

    // Logs the answer, then moves on to the next question or, after the last one, to the generate screen
    private fun ObFragmentYesOrNoBinding.handleChoice(
        index: Int,
        result:String
    ) {
        // Disabling both buttons first stops a quick second tap from logging another answer or
        // opening a second screen.
        yesButton.disableView()
        noButton.disableView()
        EventTracker.logChoice(
            UserPrefs.getInstance().language,
            ResourceUtils.getString(getBaseActivity(), titleList2[index]),
            result,
            2
        )
        if (index == 0) {
            showFragmentDelayed(newInstance(1), 0L)
        }
        if (index == 1) {
            showFragmentDelayed(newInstance(2), 0L)
        }
        if (index == 2) {
            // If the host is not ObYesOrNoActivity, the last answer is logged but nothing
            // navigates.
            if (activity is ObYesOrNoActivity) {
                with(activity as ObYesOrNoActivity) {
                    // The activity's own intent is retargeted to ObGenerateActivity so its extras
                    // carry over. A new intent is used only when it is null.
                    intent?.let {
                        it.setClass(this, ObGenerateActivity::class.java)
                        startActivity(it)
                    } ?: run {
                        startActivity(Intent(this, ObGenerateActivity::class.java))
                    }
                    finish()
                    // This is called after finish so the slide animations apply to leaving this
                    // screen.
                    overridePendingTransition(
                        R.anim.activity_new_ob_slide_in,
                        R.anim.activity_new_ob_slide_out
                    )
                }
            }
        }
    }

    companion object {
        /**
         * playIndex goes into the arguments bundle, which setLazyLoad reads back with a default of
         * 0.
         */
        fun newInstance(playIndex: Int): YesOrNoFragment {
            return YesOrNoFragment().apply {
                arguments = Bundle().apply {
                    putInt("playIndex", playIndex)
                }
            }
        }
    }
}
