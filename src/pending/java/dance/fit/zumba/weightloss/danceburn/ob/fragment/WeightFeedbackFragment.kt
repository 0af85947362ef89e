/*
 * Shows a target date computed from the gap between the goal and current weights, both as a PAG
 * animation and as a title with the date coloured. initView reads the weights from UserPrefs and
 * turns the gap into a day count. It adds those days to today and formats the result as a
 * localized "month day" label. It passes that label to initRealtimeEffect and also builds the
 * title from it. The question index stored by newInstance stays in the arguments and is passed
 * unchanged to the next QuestionFragment on continue or skip. Back pops one step, and each action
 * logs an analytics event first.
 */
package dance.fit.zumba.weightloss.danceburn.ob.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import analytics.EventTracker
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.disableTemporarily
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.databinding.ObFragmentWeightFeedbackBinding
import dance.fit.zumba.weightloss.danceburn.ob.activity.BaseOBFragment
import dance.fit.zumba.weightloss.danceburn.tools.ResourceUtils
import dance.fit.zumba.weightloss.danceburn.tools.UserPrefs
import org.libpag.PAGFile
import org.libpag.PAGFont
import org.libpag.PAGView
import utils.NumberParser
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar
import kotlin.math.roundToInt

/**
 * createBinding returns an ObFragmentWeightFeedbackBinding typed as ViewBinding, so every access
 * below casts binding back to that class.
 */
class WeightFeedbackFragment : BaseOBFragment<ViewBinding>() {
    companion object Factory {
        /**
         * Stores the index under "questionIndex", the key that onSkip and the continue handler
         * read back with a default of 0.
         */
        fun newInstance(questionIndex: Int): WeightFeedbackFragment {
            val fragment = WeightFeedbackFragment()
            val arguments = Bundle()
            arguments.putInt("questionIndex", questionIndex)
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * Replaced with a fresh view on every initRealtimeEffect call; it stays null if building the
     * PAGView throws.
     */
    private var pagView: PAGView? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return ObFragmentWeightFeedbackBinding.inflate(inflater)
    }

    override fun onBackPressed() {
        EventTracker.trackEvent(
            "",
            ResourceUtils.getString(hostActivity(), R.string.ob_title_weight_feedback), "",
            2
        )
        popBackSteps(1)
    }

    fun onSkip() {
        EventTracker.trackEvent(
            "",
            ResourceUtils.getString(hostActivity(), R.string.ob_title_weight_feedback),
            "skip",
            2
        )
        // Falls back to 0 when the arguments lack the key. The arguments must exist, or
        // requireArguments throws.
        val index = requireArguments().getInt("questionIndex", 0)
        val fragment = QuestionFragment().apply {
            val args = Bundle()
            args.putInt("questionIndex", index)
            arguments = args
        }
        showFragmentDelayed(fragment, 0)
    }

    @SuppressLint("")
    override fun initView() {
        EventTracker.trackPage(
            "",
            ResourceUtils.getString(hostActivity(), R.string.ob_title_weight_feedback),
            2
        )
        // A stored weight that fails to parse becomes 0.0, the default passed here.
        val goalWeight = NumberParser.parseDouble(UserPrefs.getInstance().goalWeight, 0.0)
        val currentWeight = NumberParser.parseDouble(UserPrefs.getInstance().currentWeight, 0.0)
        // Negative when the goal is below the current weight, for example 60 - 70 = -10.
        val currentAndNowWeightGap = (goalWeight - currentWeight)
        try {
            // Logs the gap with its sign flipped, rounded HALF_UP to one decimal: a gap of -10.25
            // is sent as "10.3". Any exception is printed and does not stop the screen.
            EventTracker.trackEvent(
                "",
                "当前与目前体重差值",
                BigDecimal(-1 * currentAndNowWeightGap)
                    .setScale(1, RoundingMode.HALF_UP).toDouble().toString(),
                2
            )

        } catch (e: Throwable) {
            e.printStackTrace()
        }
        // Days until the goal date; only gender "1" derives it from the weekly rate
        var days = 35
        if (UserPrefs.getInstance().gender == 1) {
            // Activity level 2 picks 0.18 and level 1 picks 0.27; any other value, including unset
            // ones, picks 0.36.
            val bobPerWeek = when (UserPrefs.getInstance().activityLevel) {
                2 -> {
                    0.18
                }
                1 -> {
                    0.27
                }
                else -> {
                    0.36
                }
            }
            // Worked case: gap -10 at 0.27 gives -37.04, which rounds to -37, so days is 37. The
            // sign of the gap does not matter because of abs.
            days = Math.abs((currentAndNowWeightGap / bobPerWeek).roundToInt())
            // A small gap such as -3 at 0.36 gives 8 days, which is raised to the floor of 21.
            if (days < 21) {
                days = 21
            }
        }
        val instance = Calendar.getInstance()
        // Adding days through Calendar rolls over into later months and years as needed.
        instance.add(Calendar.DAY_OF_MONTH, days)
        val month = instance.get(Calendar.MONTH)
        val dayOfMonth = instance.get(Calendar.DAY_OF_MONTH)
        // Calendar.MONTH runs from 0 to 11, matching the twelve entries of the array, so 0 selects
        // ob_month_1.
        var monthStr = getString(
            intArrayOf(
                R.string.ob_month_1, R.string.ob_month_2, R.string.ob_month_3, R.string.ob_month_4,
                R.string.ob_month_5, R.string.ob_month_6, R.string.ob_month_7, R.string.ob_month_8,
                R.string.ob_month_9, R.string.ob_month_10, R.string.ob_month_11, R.string.ob_month_12
            )[month]
        ) + " " + dayOfMonth
        // On RTL layouts or tablets, all spaces are removed from the label, including the one
        // between month and day.
        if (ResourceUtils.isRtl(hostActivity()) || ResourceUtils.isTablet()) {
            monthStr = (monthStr + "").replace(" ", "")
        }
        // A zero gap also counts as "down" and loads the down animation.
        initRealtimeEffect(currentAndNowWeightGap <= 0.0, monthStr)
        val currentWeightUnit = UserPrefs.getInstance().weightUnit
        var weight_feedback = currentWeightUnit + "" + getString(R.string.weight_feedback) + "" + monthStr
        if (ResourceUtils.isRtl(hostActivity())) {
            // RTL places the date first and the unit last, the reverse of the default order.
            weight_feedback = monthStr + getString(R.string.weight_feedback) + currentWeightUnit
        }
        try {
            val spannableString = SpannableStringBuilder(weight_feedback)
            // indexOf finds the first occurrence of the label, and the span colours exactly its
            // characters.
            val emailIndex = weight_feedback.indexOf(monthStr)
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("")),
                emailIndex, emailIndex + monthStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            (binding as ObFragmentWeightFeedbackBinding).tvTitle.text = spannableString
        } catch (th: Throwable) {
            // If building the span fails, for example when the colour string does not parse, the
            // title is set as plain text without colour.
            th.printStackTrace()
            (binding as ObFragmentWeightFeedbackBinding).tvTitle.text = weight_feedback
        }
        val button = (binding as ObFragmentWeightFeedbackBinding).btnBottomNext
        button.throttleClick {
            (binding as ObFragmentWeightFeedbackBinding).btnBottomNext.disableTemporarily()
            EventTracker.trackEvent(
                "",
                ResourceUtils.getString(hostActivity(), R.string.ob_title_weight_feedback),
                "continue",
                2
            )
            // Uses the same saved index as onSkip, but builds the next screen through
            // QuestionFragment.newInstance instead of setting arguments directly.
            showFragmentDelayed(
                QuestionFragment.newInstance(
                    requireArguments().getInt("questionIndex", 0)
                ), 0
            )
        }
    }

    /**
     * Puts a new PAGView in llPag after removing any earlier child, loads the up or down asset,
     * and fills its text layers. Any failure is printed and leaves the area without an animation.
     */
    private fun initRealtimeEffect(isWeightDown: Boolean, monthStr: String) {
        try {
            pagView = PAGView(hostActivity())
            (binding as ObFragmentWeightFeedbackBinding).llPag.run {
                removeAllViews()
                addView(pagView)
            }
            pagView?.setRepeatCount(1)
            val createFromAsset = PAGFile.Load(
                hostActivity().assets,
                if (isWeightDown) {
                    "pag/weight_feedback_down_1.pag"
                } else {
                    "pag/weight_feedback_up_1.pag"
                }
            )
            val font = PAGFont.RegisterFont(hostActivity().assets, "fonts/BeVietnamPro-Medium.ttf")
            // Layers 0 and 1 receive the date label, with layer 0 in faux bold, and layer 2
            // receives the R.string.day text. Layers 3 to 5 are read but left unchanged, and
            // missing layers are skipped.
            for (textIndex in 0..5) {
                val data = createFromAsset.getTextData(textIndex)
                if (data != null) {
                    if (textIndex == 0) {
                        data.fontFamily = font.fontFamily
                        data.text = monthStr
                        data.fauxBold = true
                        createFromAsset.replaceText(textIndex, data)
                    }
                    if (textIndex == 1) {
                        data.fontFamily = font.fontFamily
                        data.text = monthStr
                        createFromAsset.replaceText(textIndex, data)
                    }
                    if (textIndex == 2) {
                        data.fontFamily = font.fontFamily
                        data.text = getString(R.string.day)
                        createFromAsset.replaceText(textIndex, data)
                    }
                }
            }
            // Composition is set before play, so playback uses the edited text. With
            // setRepeatCount(1), the animation plays once.
            if (pagView != null) {
                pagView?.setComposition(createFromAsset)
            }
            if (pagView != null) {
                pagView?.play()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
