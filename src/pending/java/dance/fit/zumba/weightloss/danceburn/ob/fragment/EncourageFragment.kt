/*
 * Shows an onboarding encouragement page built from answers in the activity-scoped
 * ObQuestionViewModel and weights in UserPrefs. setLazyLoad does all setup: it picks the title and
 * subtitle from the option chosen on the question at index 10, fires the page-show event, draws
 * the goal sentence and a three-label weight chart, and wires the continue button. pageTitle,
 * filled there, is the page name in every tracking call, so calls made before setLazyLoad runs
 * send its blank initial value. Skip and continue both open a PartFragment for play index 3, and
 * back pops one step.
 */
package dance.fit.zumba.weightloss.danceburn.ob.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProviders

import analytics.EventTracker

import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.black
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.disableView
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.gray
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.databinding.ObFragmentEncourageBinding
import dance.fit.zumba.weightloss.danceburn.ob.activity.BaseOBFragment
import dance.fit.zumba.weightloss.danceburn.ob.utils.ObQuestionViewModel
import dance.fit.zumba.weightloss.danceburn.tools.CustomTypefaceSpan
import dance.fit.zumba.weightloss.danceburn.tools.ResourceUtils
import dance.fit.zumba.weightloss.danceburn.tools.UserPrefs

import java.math.RoundingMode
import kotlin.math.roundToInt

import fonts.FontManager
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.ColorExtensions as ColorUtils
import utils.NumberParser
import utils.DensityUtils

class EncourageFragment : BaseOBFragment<ObFragmentEncourageBinding>() {

    /**
     * Set from ResourceUtils.getEnString for whichever title is shown; it keeps its initial value
     * when no title case in setLazyLoad matches.
     */
    var pageTitle = ""

    /**
     * Logs a "skip" click, then opens PartFragment with no delay, passing playIndex 3 in a Bundle
     * built here rather than through PartFragment.newInstance.
     */
    fun skipToPart() {
        EventTracker.trackClick(UserPrefs.getInstance().obVersion, pageTitle, "skip", 2)
        showFragmentDelayed(
            PartFragment().also { fragment ->
                fragment.arguments = Bundle().apply {
                    putInt("playIndex", 3)
                }
            },
            0L
        )
    }

    override fun createViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): ObFragmentEncourageBinding {
        return ObFragmentEncourageBinding.inflate(inflater)
    }

    override fun onBackPressed() {
        // Logs the back tap with a blank action label before leaving the page.
        EventTracker.trackClick(UserPrefs.getInstance().obVersion, pageTitle, "", 2)
        popBackSteps(1)
    }

    @SuppressLint("")
    override fun setLazyLoad() {
        // Tablets get a 16dp bottom margin on the continue button; other devices keep the layout's
        // margin.
        if (DensityUtils.isTablet(act)) {
            binding.btnBottomNext.updateLayoutParams<ConstraintLayout.LayoutParams> {
                bottomMargin = DensityUtils.dp2px(16)
            }
        }
        // Scoped to the activity, so answers stored by earlier onboarding pages are visible here.
        val viewModel = ViewModelProviders.of(requireActivity()).get(ObQuestionViewModel::class.java)
        val questionList = viewModel.questionList.value
        // A null list or null entry returns at once, leaving no title, no page-show event, no
        // chart and no click listener on the continue button.
        val obQuestion = questionList?.get(10) ?: return
        when (obQuestion.question.id) {
            11 -> {
                // Takes the id of the first selected option; when none is selected, indexing the
                // empty list throws and the id falls back to 2.
                val selectId = try {
                    obQuestion.option.filter { it.selected }[0].id
                } catch (e: Exception) {
                    2
                }

                // Ids other than 2, 3 or 4 leave the layout's own texts and pageTitle unchanged.
                when (selectId) {
                    2 -> {
                        binding.tvTitle.setText(R.string.newob2_congrats)
                        binding.tvSubtitle.setText(R.string.result_yes_help1)
                        ResourceUtils.getEnString(
                            act, R.string.newob2_congrats
                        ).also { pageTitle = it }
                    }

                    3 -> {
                        binding.tvTitle.setText(R.string.newob2_great_trip)
                        binding.tvSubtitle.setText(R.string.result_yes_help2)
                        ResourceUtils.getEnString(
                            act, R.string.newob2_great_trip
                        ).also { pageTitle = it }
                    }

                    4 -> {
                        binding.tvTitle.setText(R.string.newob2_enjoy)
                        binding.tvSubtitle.setText(R.string.result_yes_help3)
                        ResourceUtils.getEnString(
                            act, R.string.newob2_enjoy
                        ).also { pageTitle = it }
                    }
                }
            }
        }
        // Sent after the title is resolved, so the event carries the chosen title.
        EventTracker.trackPageShow(UserPrefs.getInstance().obVersion, pageTitle, 2)
        val selectDate = viewModel.selectDate.value
        val questionWeight = viewModel.questionList.value?.get(5)
        // The chart is drawn only when both a date and the question at index 5 exist; the weights
        // themselves are read from UserPrefs, not from that question.
        if (selectDate != null && questionWeight != null) {
            val unitValue = if (UserPrefs.getInstance().isKgUnit) "" else ""
            val goalWeight: String
            val currentWeight: String

            if (UserPrefs.getInstance().isKgUnit) {
                goalWeight = UserPrefs.getInstance().goalWeight
                currentWeight = UserPrefs.getInstance().currentWeight
            } else {
                goalWeight = ColorUtils.kgToLb(UserPrefs.getInstance().goalWeight)

                currentWeight = ColorUtils.kgToLb(UserPrefs.getInstance().currentWeight)
            }

            val goalWithUnit = goalWeight + unitValue
            val weightString =
                String.format(
                    getString(R.string.newob2_you_will_be), goalWithUnit, selectDate.time
                )
            val sepTagIndex = weightString.indexOf("\n")
            // The goal text's position in the formatted sentence bounds the colour and typeface
            // spans.
            val goalStartIndex = weightString.indexOf(goalWithUnit)

            val titleStr = SpannableStringBuilder(weightString).apply {
                setSpan(
                    ForegroundColorSpan(Color.parseColor("")),
                    goalStartIndex,
                    goalStartIndex + goalWithUnit.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    CustomTypefaceSpan(FontManager.instance.getTypeface(1)),
                    goalStartIndex,
                    goalStartIndex + goalWithUnit.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Everything from the newline to the end is set to 34dp text in typeface 2.
                setSpan(
                    AbsoluteSizeSpan(34, true),
                    sepTagIndex,
                    weightString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    CustomTypefaceSpan(FontManager.instance.getTypeface(2)),
                    sepTagIndex,
                    weightString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            binding.tvGoalDate.text = titleStr
            // 56f and 60f are passed to NumberParser.parseFloat along with each weight string.
            val goalValue = NumberParser.parseFloat(goalWeight, 56f)
            val currentValue = NumberParser.parseFloat(currentWeight, 60f)

            // Midpoint between current and goal weight: one decimal in kg, rounded otherwise
            if (UserPrefs.getInstance().isKgUnit) {
                // Example: goal 56.0 and current 60.5 give 58.25, which HALF_UP at one decimal
                // shows as 58.3.
                val middleValue = (goalValue + currentValue) / 2
                binding.middleWeight.text =
                    middleValue.toBigDecimal().setScale(1, RoundingMode.HALF_UP).toString() + unitValue
            } else {
                // Example: 123 and 132 give 127.5, which roundToInt shows as 128.
                val middleValue = (goalValue + currentValue) / 2.0
                binding.middleWeight.text = middleValue.roundToInt().toString() + unitValue
            }

            // Strictly greater only: equal weights take the down-arrow branch. In each branch just
            // two labels get text; the other two keep what the layout gives them.
            if (goalValue > currentValue) {
                binding.ivTrend.setImageResource(R.drawable.ic_arrow_up)
                binding.rightBottomWeight.black()
                binding.leftTopWeight.black()
                binding.rightTopWeight.gray()
                binding.leftBottomWeight.gray()
                binding.rightTopWeight.text = goalWeight + unitValue
                binding.leftBottomWeight.text = currentWeight + unitValue
            } else {
                binding.ivTrend.setImageResource(R.drawable.ic_arrow_down)
                binding.rightBottomWeight.gray()
                binding.leftTopWeight.gray()
                binding.rightTopWeight.black()
                binding.leftBottomWeight.black()
                binding.rightBottomWeight.text = goalWeight + unitValue
                binding.leftTopWeight.text = currentWeight + unitValue
            }
        }
        // The button is disabled before navigating so that a further tap cannot start a second
        // transition.
        binding.btnBottomNext.throttleClick {
            binding.btnBottomNext.disableView()
            EventTracker.trackClick(UserPrefs.getInstance().obVersion, pageTitle, "continue", 2)
            showFragmentDelayed(PartFragment.newInstance(3), 0L)
        }
    }


}
