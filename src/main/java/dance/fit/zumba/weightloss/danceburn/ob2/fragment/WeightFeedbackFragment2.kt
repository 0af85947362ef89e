/*
 * Turns the stored onboarding answers into a projected goal date, then moves on to the next
 * question. onFirstResume reads the weights and pace from MemberManager's preferences and fills
 * the texts. It loads a PAG animation into contentLayout and posts PagPlayRunnable with the
 * fragment, whose public pagView field holds that view. The date fades in through
 * DelayedEndListener, and the hidden continue button shows only after that. Continue and a return
 * by back navigation both go through toNext, while system back pops one step.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.fragment

import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.ruffian.library.widget.RConstraintLayout
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.kgToLb
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.makeInvisible
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show
import dance.fit.zumba.weightloss.danceburn.databinding.Ob2FragmentWeightFeedback2Binding
import dance.fit.zumba.weightloss.danceburn.ob.activity.BaseOBFragment
import dance.fit.zumba.weightloss.danceburn.ob2.view.Ob2BottomButtonView
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView
import math.MathUtils
import org.libpag.PAGFile
import org.libpag.PAGView
import java.text.DateFormat
import java.util.Calendar
import kotlin.math.abs

/**
 * After the first-step question: the date the answers put the goal weight at. The current and goal
 * weights (kg) and the chosen pace (weight_loss_rate 0, 1, 2: 0.36, 0.27, 0.18 kg a day, as
 * WeightFeedbackFragment reads it, at least 21 days) give the date; continue or skip opens the question at questionIndex.
 */
class WeightFeedbackFragment2 : BaseOBFragment<Ob2FragmentWeightFeedback2Binding>() {
    @JvmField
    var pagView: PAGView? = null

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): Ob2FragmentWeightFeedback2Binding {
        val root = inflater.inflate(R.layout.ob2_fragment_weight_feedback2, container, false)
        return Ob2FragmentWeightFeedback2Binding(
            root as RConstraintLayout,
            root.findViewById<Ob2BottomButtonView>(R.id.bottom_button_view),
            root.findViewById<RConstraintLayout>(R.id.content_layout),
            root.findViewById<LinearLayout>(R.id.option_layout),
            root.findViewById<CustomGothamBoldTextView>(R.id.title_text),
            root.findViewById<CustomGothamBoldTextView>(R.id.subtitle_text),
            root.findViewById<CustomGothamMediumTextView>(R.id.value_text)
        )
    }

    override fun onFirstResume() {
        val preferences = MemberManager.getInstance().preferences
        // A missing or unparsable current weight counts as 0.0. A missing goal falls back to the
        // current weight, which makes the difference 0 and the date the 21-day minimum.
        val current = preferences.getString("ob_current_weight", "")?.toDoubleOrNull() ?: 0.0
        val goal = preferences.getString("ob_goal_weight", "")?.toDoubleOrNull() ?: current
        // Any stored rate other than 1 or 2 uses the 0.36 pace.
        val kgPerDay = when (preferences.getInt("weight_loss_rate", 0)) {
            1 -> 0.27
            2 -> 0.18
            else -> 0.36
        }
        // The sign is dropped, so a goal above the current weight gives a date too. Example: 80 to
        // 71 kg at rate 0 is 9 / 0.36, about 25 days; 80 to 75 kg is about 14 days, so the 21-day
        // floor applies.
        val days = maxOf(21, abs(MathUtils.round((goal - current) / kgPerDay)))
        val date = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, days) }
        val metric = MemberManager.getInstance().isMetric
        val unit = if (metric) "kg" else "lb"
        // Metric shows the goal with one decimal; otherwise the kg value's string is converted by
        // kgToLb.
        val shown = if (metric) String.format("%.1f", goal) else goal.toString().kgToLb()
        binding.titleText.setText(R.string.ob2_weight_feedback2_title)
        binding.subtitleText.text = getString(R.string.ob2_weight_feedback2_subtitle, "$shown $unit")
        binding.valueText.text = DateFormat.getDateInstance(DateFormat.LONG).format(date.time)
        binding.bottomButtonView.setButtonTitle(getString(R.string.ob_continue))
        binding.bottomButtonView.makeInvisible()
        binding.bottomButtonView.setOnClickListener { toNext() }
        // A failure to create or load the animation is only printed, so the texts and the button
        // still work.
        try {
            pagView = PAGView(safeActivity)
            binding.contentLayout.removeAllViews()
            binding.contentLayout.addView(pagView)
            // A goal at or below the current weight picks the down animation, a higher goal the up
            // one.
            pagView?.composition = PAGFile.Load(safeActivity.assets, if (goal <= current) "pag/weight_feedback_down_1.pag" else "pag/weight_feedback_up_1.pag")
            binding.contentLayout.post(PagPlayRunnable(this))
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        // The date fades in; the button shows 1500 ms after, unless the fade was cancelled.
        val fade = ObjectAnimator.ofFloat(binding.valueText, View.ALPHA, 0f, 1f).setDuration(600)
        fade.addListener(DelayedEndListener(0, this) {
            // The safe calls skip showing the button if the binding is gone by the time the 1500
            // ms have passed.
            binding.valueText.postDelayed({ binding?.bottomButtonView?.show() }, 1500)
        })
        fade.start()
    }

    private fun toNext() {
        // Arguments without questionIndex open question 0.
        showFragmentDelayed(QuestionFragment.Factory2.create(requireArguments().getInt("questionIndex", 0)), 0)
    }

    /**
     * Coming back to this page passes straight on to the question instead of staying here.
     */
    override fun onBackNavigated() {
        toNext()
    }

    override fun onBackPressed() {
        popOneStep()
    }
}
