/*
 * Shows the date by which the user's goal weight is projected to be reached, and opens the
 * onboarding question screen that follows. initView works out a day count from the stored goal and
 * current weights, turns it into a localized date and the date seven days earlier, and writes them
 * into the layout and into text layers of a PAG animation. It then fades the date view out, swaps
 * in the earlier date, and fades and slides it back in through playAnimations, whose listener runs
 * each follow-up step only while the activity is alive. Continue and skip both open
 * QuestionFragment with the same questionIndex argument.
 */
package dance.fit.zumba.weightloss.danceburn.ob.fragment

import android.widget.TextView
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.transition.TransitionManager

import analytics.EventTracker

import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.disableClick
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hide
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.databinding.ObFragmentWeightFeedback2Binding
import dance.fit.zumba.weightloss.danceburn.ob.activity.BaseOBFragment
import dance.fit.zumba.weightloss.danceburn.tools.ResourceUtils
import dance.fit.zumba.weightloss.danceburn.tools.UserPrefs
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView

import utils.AbTestConfig
import utils.NumberParser
import utils.DensityUtils

import java.util.Calendar

import kotlin.math.abs
import kotlin.math.roundToInt

import org.libpag.PAGFile
import org.libpag.PAGFont
import org.libpag.PAGText
import org.libpag.PAGView

class WeightFeedbackFragment2 : BaseOBFragment<ObFragmentWeightFeedback2Binding>() {
    companion object {
        /**
         * Used when the arguments carry no questionIndex, and also as the zero start delay of the
         * second animation.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Both fields are set inside initView and playAnimations; animatorSet holds only the most
     * recently started set.
     */
    var pagView: PAGView? = null
    var animatorSet: AnimatorSet? = null

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup): ObFragmentWeightFeedback2Binding {
        // The layout is inflated without a parent, so the group argument is ignored.
        return ObFragmentWeightFeedback2Binding.bind(inflater.inflate(R.layout.ob_fragment_weight_feedback_2,null,false))
    }
    fun onSkip() {
        EventTracker.trackClick(UserPrefs.getInstance().obSource, ResourceUtils.getEventString(getBaseActivity(), R.string.goal_25_l) , "skip" ,2)
        // Passes the incoming questionIndex through unchanged, so the next question screen picks
        // up where this feedback screen was entered.
        val questionIndex = requireArguments().getInt("questionIndex", DEFAULT_INDEX)
        val fragment = QuestionFragment()
        val bundle = Bundle()
        bundle.putInt("questionIndex", questionIndex)
        fragment.arguments = bundle
        showFragmentDelayed(fragment, 0L)
    }

    override fun onBackPressed() {
        EventTracker.trackClick(UserPrefs.getInstance().obSource, ResourceUtils.getEventString(getBaseActivity(), R.string.goal_25_l), "返回" , 2)
        popBackSteps(1)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        EventTracker.trackPageView(UserPrefs.getInstance().obSource, ResourceUtils.getEventString(getBaseActivity(), R.string.goal_25_l) ,2)

        val monthStringIds = intArrayOf(
            R.string.calendar_january,
            R.string.calendar_february,
            R.string.calendar_march,
            R.string.calendar_april,
            R.string.calendar_may,
            R.string.calendar_june,
            R.string.calendar_july,
            R.string.calendar_august,
            R.string.calendar_september,
            R.string.calendar_october,
            R.string.calendar_november,
            R.string.calendar_december
        )

        val goalWeight =  UserPrefs.getInstance().goalWeight
        val goalWeightValue: Double =
            NumberParser.parseDouble(goalWeight, 0.0)
        val currentWeight = UserPrefs.getInstance().currentWeight
        // Unparseable weights fall back to 0.0, so if both fail the change is 0 and the day count
        // below drops to its floor of 21.
        val changeWeightValue: Double =
            goalWeightValue - NumberParser.parseDouble(currentWeight, 0.0)

        //计算目标日期
        var targetDay: Int
        // Only gender 1 uses a per-day rate chosen by deliveryType; every other value gets a fixed
        // 35 days.
        val isFemale = UserPrefs.getInstance().gender == 1
        if (isFemale) {
            val diliveryType = UserPrefs.getInstance().deliveryType
            val dayWeight = when (diliveryType) {
                1 -> 0.27
                2 -> 0.18
                else -> 0.36
            }
            // Example: goal 60 and current 65.4 give a change of -5.4; with deliveryType 1 that is
            // 5.4 / 0.27 = 20 days, which the floor raises to 21. The abs keeps the count positive
            // when the goal is above the current weight.
            targetDay = abs((changeWeightValue / dayWeight).roundToInt());
            if (targetDay < 21) {
                targetDay = 21;
            }
        } else {
            targetDay = 35
        }

        // 显示时间趋势
        val nowCalendar = Calendar.getInstance()
        nowCalendar.add(Calendar.DAY_OF_MONTH, targetDay)
        // Calendar.MONTH is zero-based, which matches the January-first order of monthStringIds.
        val monthIndex = nowCalendar.get(Calendar.MONTH)
        val dayIndex = nowCalendar.get(Calendar.DAY_OF_MONTH)
        val targetDate = getString(monthStringIds[monthIndex]) + " " + dayIndex

        // Earlier date is seven days before the target, e.g. a 21-day target gives today plus 14
        // days.
        val beforeCalendar = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, targetDay - 7) }
        val currentTargetDate = getString(monthStringIds[beforeCalendar.get(Calendar.MONTH)]) + " " + beforeCalendar.get(Calendar.DAY_OF_MONTH)

        // The second subtitle stays visible only for test group "2".
        if ("2" != AbTestConfig.getGroup()){
            binding.tvSubTitle2.hide()
        }

        val userName = UserPrefs.getInstance().userName

        //设置显示日期
        var newTargetDate: String
        var newCurrentTargetDate: String

        var targetDataView: TextView =binding.tvDate
        // For Chinese or Japanese, "日" is appended and every space removed, so "<month> 5" becomes
        // "<month>5日".
        if (ResourceUtils.isChinese(getBaseActivity()) || ResourceUtils.isJapanese()){
            newTargetDate = targetDate+"日"
            newTargetDate =newTargetDate.replace(" ","")
            newCurrentTargetDate = currentTargetDate+"日"
            newCurrentTargetDate =newCurrentTargetDate.replace(" ","")
        }else{
            newTargetDate = targetDate
            newCurrentTargetDate = currentTargetDate
        }

        // In Chinese the two views swap roles: tvSubTitle shows the date and tvDate the greeting,
        // and targetDataView is pointed at tvSubTitle so the animation below always acts on
        // whichever view holds the date.
        if (ResourceUtils.isChinese(getBaseActivity())){
            val changeValue = getString(R.string.goal_2_line1)+" "+userName
            binding.tvSubTitle.text = newTargetDate

            binding.tvDate.text = changeValue
            binding.tvDate.setTextColor(ContextCompat.getColor(getBaseActivity(), R.color.ff232323))
            binding.tvSubTitle.setTextColor(ContextCompat.getColor(getBaseActivity() , R.color.linecolor))
            targetDataView = binding.tvSubTitle
        }else{
            val changeValue = userName + " " + getString(R.string.goal_2_line1) + " "
            binding.tvSubTitle.text = changeValue
            binding.tvDate.text = newTargetDate
        }

        try {
            // A change of exactly zero counts as down and picks the down animation.
            val isDown = (changeWeightValue <= 0)
            pagView = PAGView(getBaseActivity())
            binding.llPagContainer.removeAllViews()
            binding.llPagContainer.addView(pagView)
            // The outer catch takes any Throwable, so a failure in loading the animation leaves
            // the texts above in place, skips the date animation, and still reaches the click
            // handler set below.
            pagView?.setRepeatCount(1)
            var pagPath = if(isDown) "pag/weight_feedback_down_2.pag" else "pag/weight_feedback_up_2.pag"
            try {
                // Devices that report no 64-bit ABIs log their ABI list, and only those at most
                // 720 px wide switch to the "_3" files; an exception here keeps the "_2" path.
                if (Build.SUPPORTED_64_BIT_ABIS == null || Build.SUPPORTED_64_BIT_ABIS.isEmpty()){
                    EventTracker.logAbis(Build.SUPPORTED_ABIS)
                    if (DensityUtils.getScreenWidth(getBaseActivity()) <= 720){
                        pagPath = if(isDown) "pag/weight_feedback_down_3.pag" else "pag/weight_feedback_up_3.pag"
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val pagFile: PAGFile = PAGFile.Load(getBaseActivity().assets,pagPath)
            val pagFont = PAGFont.RegisterFont(getBaseActivity().assets,"fonts/BeVietnamPro-Medium.ttf")
            // Indices 0 to 5 are read but only layers 0 to 3 are replaced: 0 and 2 get the earlier
            // date (0 in bold), 1 a fixed string, 3 the target date; layers with no text data are
            // skipped.
            for (i in 0 until 6) {
                var curText: PAGText?
                curText = pagFile.getTextData(i);
                if (curText!=null){
                    if (i == 0) {
                        curText.fontFamily = pagFont.fontFamily
                        curText.text = newCurrentTargetDate
                        curText.fauxBold = true;
                        pagFile.replaceText(i, curText)
                    }
                    if (i == 1) {
                        curText.fontFamily = pagFont.fontFamily
                        curText.text = getString(R.string.goal_2_line3)
                        pagFile.replaceText(i, curText)

                    }
                    if (i == 2) {
                        curText.fontFamily = pagFont.fontFamily
                        curText.text = newCurrentTargetDate
                        pagFile.replaceText(i, curText)
                    }
                    if (i == 3) {
                        curText.fontFamily = pagFont.fontFamily
                        curText.text = newTargetDate
                        pagFile.replaceText(i, curText)
                    }
                }
            }
            pagView?.setComposition(pagFile)
            // Playback starts 300 ms after the composition is set.
            pagView?.postDelayed(
                { pagView?.play() },
                300
            )

            // Fades the date view out over 500 ms after a 300 ms delay; the callback then writes
            // the earlier date into that view.
            playAnimations(arrayListOf(
                ObjectAnimator.ofFloat(
                    targetDataView,
                    "alpha",
                    1f, 0f
                )
            ), 500,300){
                binding?.let {
                    val constraintSet = ConstraintSet()
                    // The root's current constraints are cloned and reapplied inside
                    // beginDelayedTransition, so any layout change caused by the new text is
                    // animated.
                    constraintSet.clone(binding.clRoot)
                    targetDataView.text = newCurrentTargetDate
                    TransitionManager.beginDelayedTransition(binding.clRoot)
                    constraintSet.applyTo(binding.clRoot)
                    // Fades the view back in while sliding it up from 70 dp to its place over 750
                    // ms, with no further step afterwards.
                    playAnimations(arrayListOf(
                        ObjectAnimator.ofFloat(targetDataView, "alpha", 0f, 1f),
                        ObjectAnimator.ofFloat(
                            targetDataView,
                            "translationY",
                            DensityUtils.dp2px(70 ).toFloat(), 0f
                        )
                    ), 750, DEFAULT_INDEX.toLong()){}
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()

        }

        binding.btnBottomNext.throttleClick {
            // Clicks are disabled first so that repeated taps cannot open the next screen twice.
            binding.btnBottomNext.disableClick()
            EventTracker.trackClick(UserPrefs.getInstance().obSource, ResourceUtils.getEventString(getBaseActivity(), R.string.goal_25_l) ,"continue",2)
            val currentIndex = requireArguments().getInt("questionIndex", DEFAULT_INDEX)
            val questionFragment = QuestionFragment.newInstance(currentIndex)
            showFragmentDelayed(questionFragment, 0L)
        }

    }

    fun playAnimations(animators: List<Animator>, duration: Long, delay: Long, onEnd: () -> Unit) {
        // Starts a fresh set each call and stores it, replacing the reference to any earlier set.
        animatorSet = AnimatorSet().apply {
            startDelay = delay
            setDuration(duration)
            playTogether(animators)
        }
        animatorSet?.start()
        // The listener is attached right after start, and onEnd runs when the set ends.
        animatorSet?.addListener(AnimationCallbackListener(duration ,this, onEnd))
    }

    private class AnimationCallbackListener(private val duration: Long,private val fragment: WeightFeedbackFragment2, private val onEnd: () -> Unit) : Animator.AnimatorListener {

        private var cancelled: Boolean = false
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            // The cancelled flag only matters for a 1500 ms duration; with the 500 and 750 ms sets
            // used here, onEnd still runs after a cancel.
            if (duration == 1500L && cancelled) {
                return
            }
            // Skips the follow-up step once the activity is finishing, so no view work runs during
            // teardown.
            if (fragment.getBaseActivity() != null && !fragment.getBaseActivity().isFinishing) {
                onEnd.invoke()
            }
        }
        override fun onAnimationCancel(animation: Animator) {
            cancelled = true
        }
    }

}
