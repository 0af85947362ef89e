/*
 * Reveals the result screen and does nothing if the activity is finishing. It fades in the result
 * panel, then builds a PAG animation whose text layers show projected dates. Those dates come from
 * the member's current and goal weights and the stored loss rate. The same dates feed a
 * highlighted title. A failure while building the animation only hides its container, and the
 * button's spring scale-in still starts afterwards.
 */
package dance.fit.zumba.weightloss.danceburn.ob.activity

import android.animation.ObjectAnimator
import android.os.Build
import android.util.Log
import android.view.animation.DecelerateInterpolator

import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hide
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.parseColorOrDefault
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityObNewGenerateResultBinding
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import dance.fit.zumba.weightloss.danceburn.tools.PriceTextUtils

import java.util.Calendar

import kotlin.math.abs
import kotlin.math.roundToInt

import org.libpag.PAGFile
import org.libpag.PAGFont
import org.libpag.PAGView

import anim.SpringInterpolator
import util.AppConfig
import utils.DensityUtils
import util.NumberParser

class ResultAnimationRunnable(val activity: ObNewGenerateResultActivity) : Runnable {

    override fun run() {
        // 1. 启动基础动画
        activity.takeIf { !it.isFinishing }?.apply {
            val binding = this.binding as ActivityObNewGenerateResultBinding
            binding.constraintLayout.show()
            val defaultAnimators = arrayListOf(
                ObjectAnimator.ofFloat(binding.constraintLayout, "alpha", 0f, 1f),
                ObjectAnimator.ofFloat(binding.constraintLayout, "translationY", DensityUtils.dpToPx(60), 0f)
            )
            // Fades from 0 to 1 and rises 60 dp over 1000 ms; the activity's animator value is
            // passed as the end action.
            startAnimatorSet(
                animators = defaultAnimators,
                dur = 1000,
                interpolator = DecelerateInterpolator(),
                onEnd = animator
            )
            val currentWeight = MemberManager.getInstance().getCurrentWeight()
            // Unparseable weights become 0.0; with both at 0, current >= goal holds and the "down"
            // file is chosen.
            val currentWeightValue = NumberParser.parseDoubleOrDefault(currentWeight, 0.0)
            val goalWeight = MemberManager.getInstance().getGoalWeight()
            val goalWeightValue = NumberParser.parseDoubleOrDefault(goalWeight, 0.0)
            try {
                val isOppositeState = currentWeightValue >= goalWeightValue
                // The view is kept on the activity as pagView, and any earlier view in
                // linearLayout is removed first, so running again still leaves one PAG view.
                pagView = PAGView(activity).apply {
                    setRepeatCount(1)
                }
                binding.linearLayout.removeAllViews()
                binding.linearLayout.addView(pagView)
                binding.underLineTextView.setUnderLineColor(parseColorOrDefault("#DD5328", "#ffffff"))

                val path = if (isOppositeState) "pag/weight_feedback_down_2.pag" else "pag/weight_feedback_up_2.pag"
                var finalPath = path
                try {
                    // Switches to the _3 file only when the screen width is at most 720 and either
                    // the device reports no 64-bit ABIs or its model, lowercased with spaces
                    // removed, contains one of the two listed names. An exception here keeps the
                    // _2 file.
                    val supportedAbis = Build.SUPPORTED_64_BIT_ABIS
                    val formatted = Build.MODEL.replace(" ", "").lowercase()
                    if ((supportedAbis == null || supportedAbis.isEmpty() || formatted.contains("24048rn6ci") || formatted.contains(
                            "24048rn6cg"
                        )) && DensityUtils.getScreenWidth(activity) <= 720
                    ) {
                        finalPath = if (isOppositeState) "pag/weight_feedback_down_3.pag" else "pag/weight_feedback_up_3.pag"
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val pagFile = PAGFile.Load(activity.assets, finalPath)

                val monthIds = intArrayOf(
                    R.string.rf_re_ob_month_1, R.string.rf_re_ob_month_2,
                    R.string.rf_re_ob_month_3, R.string.rf_re_ob_month_4, R.string.rf_re_ob_month_5,
                    R.string.rf_re_ob_month_6, R.string.rf_re_ob_month_7, R.string.rf_re_ob_month_8,
                    R.string.rf_re_ob_month_9, R.string.rf_re_ob_month_10, R.string.rf_re_ob_month_11,
                    R.string.rf_re_ob_month_12
                )
                // A missing or unknown rate reads as 0 and uses the 0.36 per-day value.
                val rate = MemberManager.getInstance().preferences.getInt("weight_loss_rate", 0)
                val perDayWeight = when (rate) {
                    1 -> 0.27
                    2 -> 0.18
                    else -> 0.36
                }
                val goalWeight = MemberManager.getInstance().getGoalWeight()
                val goalWeightValue = NumberParser.parseDoubleOrDefault(goalWeight, 0.0)
                val currentWeight = MemberManager.getInstance().getCurrentWeight()
                val currentWeightValue = NumberParser.parseDoubleOrDefault(currentWeight, 0.0)
                // These re-read values shadow the ones above. diff is negative when losing weight,
                // and abs below makes the day count positive either way.
                val diff = goalWeightValue - currentWeightValue
                Log.i(
                    "WeightFeedbackFragment",
                    "goalWeight=${
                        MemberManager.getInstance()
                            .getGoalWeight()
                    }, currentWeight=${MemberManager.getInstance().getCurrentWeight()}, diff=$diff"
                )
                // Example: current 70, goal 60 and rate 0 give diff -10, and -10 / 0.36 = -27.78,
                // rounded to -28, so 28 days. A gap of 2 gives 6 days, which is raised to the
                // 21-day minimum.
                var numberOfDays = abs((diff / perDayWeight).roundToInt())
                if (numberOfDays < 21) {
                    numberOfDays = 21
                }
                Log.i(
                    "WeightFeedbackFragment",
                    "goalWeight=${MemberManager.getInstance().getGoalWeight()}, currentWeight=${
                        MemberManager.getInstance()
                            .getCurrentWeight()
                    }, numberOfDays=$numberOfDays"
                )

                val currentCalendar = Calendar.getInstance()
                // Calendar.MONTH is 0-based, which matches the 12 entries of monthIds, and adding
                // days rolls the month and year over as needed.
                currentCalendar.add(Calendar.DAY_OF_MONTH, numberOfDays)
                val month = currentCalendar.get(Calendar.MONTH)
                val day = currentCalendar.get(Calendar.DAY_OF_MONTH)
                var calendarMonthText = activity.getString(monthIds[month]) + " " + day

                val oneWeekCalendar = Calendar.getInstance()
                // The earlier date sits 7 days before the target, so the 21-day floor keeps it at
                // least 14 days ahead.
                oneWeekCalendar.add(Calendar.DAY_OF_MONTH, numberOfDays - 7)
                val oneWeekMonth = oneWeekCalendar.get(Calendar.MONTH)
                val oneWeekDay = oneWeekCalendar.get(Calendar.DAY_OF_MONTH)
                var oneWeekMonthText = activity.getString(monthIds[oneWeekMonth]) + " " + oneWeekDay
                val userName = MemberManager.getInstance().getUserName()
                // Language code "4" drops the space and appends 日 to both dates before the title
                // is formatted.
                if (AppConfig.getLanguageCode() == "4") {
                    calendarMonthText += "日"
                    calendarMonthText = calendarMonthText.replace(" ", "")
                    oneWeekMonthText += "日"
                    oneWeekMonthText = oneWeekMonthText.replace(" ", "")
                }
                var reobThreeTitleText = activity.getString(R.string.rf_re_ob_three_title_text)
                    .format(userName, oneWeekMonthText)
                // Reversed locales apply the same date change and swap the title arguments, so the
                // date comes first and the name second.
                if (CommonToolsUtils.isReversedLocale()) {
                    calendarMonthText += "日"
                    calendarMonthText = calendarMonthText.replace(" ", "")
                    oneWeekMonthText += "日"
                    oneWeekMonthText = oneWeekMonthText.replace(" ", "")
                    reobThreeTitleText = activity.getString(R.string.rf_re_ob_three_title_text)
                        .format(oneWeekMonthText, userName)
                }
                val highLight = PriceTextUtils.buildHighlightText(
                    reobThreeTitleText,
                    parseColorOrDefault("#FF8A1B", "#ffffff"),
                    2, false, 0
                )
                binding.boldTextViewThree.text = highLight
                val mediumFont = PAGFont.RegisterFont(activity.assets, "fonts/BeVietnamPro-Medium.ttf")
                // Text layers 0 to 5 are looked up but only 0 to 3 are rewritten, and absent
                // layers return null and are skipped. Layers 0 and 2 show the earlier date, 0 in
                // faux bold, 1 gets the "to" string and 3 the target date, all in the registered
                // medium font.
                for (i in 0..5) {
                    val key = i
                    val textData = pagFile.getTextData(key)
                    if (textData != null) {
                        if (key == 0) {
                            textData.fontFamily = mediumFont.fontFamily
                            textData.text = oneWeekMonthText
                            textData.fauxBold = true
                            pagFile.replaceText(key, textData)
                        }
                        if (key == 1) {
                            textData.fontFamily = mediumFont.fontFamily
                            textData.text = activity.getString(R.string.rf_re_ob_to)
                            pagFile.replaceText(key, textData)
                        }
                        if (key == 2) {
                            textData.fontFamily = mediumFont.fontFamily
                            textData.text = oneWeekMonthText
                            pagFile.replaceText(key, textData)
                        }
                        if (key == 3) {
                            textData.fontFamily = mediumFont.fontFamily
                            textData.text = calendarMonthText
                            pagFile.replaceText(key, textData)
                        }
                    }
                }
                // The composition is set only after every text replacement, so playback starts
                // with the new dates in place.
                pagView?.setComposition(pagFile)
                pagView?.play()
            } catch (e: Throwable) {
                // Any Throwable from loading the file, fonts or strings hides
                // rConstraintLayoutTwo, and the button animation below still runs.
                e.printStackTrace()
                binding.rConstraintLayoutTwo.hide()
            }

            // 2. 启动按钮动画
            binding.frameLayout.show()
            // Scales the button from 70% to full size over 3000 ms on a spring curve; the
            // activity's buttonAnimator is passed as its end action.
            val buttonAnimators = arrayListOf(
                ObjectAnimator.ofFloat(binding.frameLayout, "scaleX", 0.7f, 1f),
                ObjectAnimator.ofFloat(binding.frameLayout, "scaleY", 0.7f, 1f)
            )
            startAnimatorSet(
                animators = buttonAnimators,
                dur = 3000,
                interpolator = SpringInterpolator(),
                onEnd = buttonAnimator
            )
        }
    }
}
