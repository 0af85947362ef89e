/*
 * Shows one onboarding question taken from a question list that an activity-scoped
 * ObQuestionViewModel holds, and moves the user on once it is answered. initView reads the
 * "questionIndex" argument and fills obQuestion, questionCount and flowMode from the view model.
 * It then builds an option view chosen by templateType. Answering calls navigateToNext, through
 * the option view's onNext, the bottom button or skipQuestion. That method writes the answer into
 * UserPrefs and analytics and may reshape the shared question list and the static
 * ObQuestionOptionActivity.progressStops. It then opens the next question, a feedback screen or
 * the final generate activity. trackingSource, answerValue and onBackPressed read that same shared
 * state, so initView has to run before any of them.
 */
package dance.fit.zumba.weightloss.danceburn.ob.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import com.google.gson.Gson
import com.zhouyou.http.utils.GsonUtil

import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.databinding.ObFragmentQuestionBinding
import dance.fit.zumba.weightloss.danceburn.ob.activity.BaseOBFragment
import dance.fit.zumba.weightloss.danceburn.onboarding.activity.ObGenerateActivity
import dance.fit.zumba.weightloss.danceburn.onboarding.activity2.ObQuestionOptionActivity
import dance.fit.zumba.weightloss.danceburn.ob.activity.ObYesOrNoActivity
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObChoiceData
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion
import dance.fit.zumba.weightloss.danceburn.ob.utils.ObQuestionViewModel
import dance.fit.zumba.weightloss.danceburn.ob.view.BaseObOptionView
import dance.fit.zumba.weightloss.danceburn.ob.view.HeightTemplateView
import dance.fit.zumba.weightloss.danceburn.ob.view.ObAgeView
import dance.fit.zumba.weightloss.danceburn.ob.view.ObBodyAreaView
import dance.fit.zumba.weightloss.danceburn.ob.view.ObBodyShapeView
import dance.fit.zumba.weightloss.danceburn.ob.view.ObBottomButtonView
import dance.fit.zumba.weightloss.danceburn.ob.view.ObEndorsementView
import dance.fit.zumba.weightloss.danceburn.ob.view.ObGenderView
import dance.fit.zumba.weightloss.danceburn.ob.view.ObGoalView
import dance.fit.zumba.weightloss.danceburn.ob.view.ObInjuredAreaView
import dance.fit.zumba.weightloss.danceburn.ob.view.ObLevelView
import dance.fit.zumba.weightloss.danceburn.ob.view.ObLoseWeightFirstStepView
import dance.fit.zumba.weightloss.danceburn.ob.view.ObNewStyleView
import dance.fit.zumba.weightloss.danceburn.ob.view.ObSetTrainDayView
import dance.fit.zumba.weightloss.danceburn.ob2.view.ObUnfoldView
import dance.fit.zumba.weightloss.danceburn.ob.view.ReHeightTemplateView
import dance.fit.zumba.weightloss.danceburn.ob.view.ReObBodyAreaView
import dance.fit.zumba.weightloss.danceburn.ob.view.ReObLevelView
import dance.fit.zumba.weightloss.danceburn.ob.view.ReObMotivatesView
import dance.fit.zumba.weightloss.danceburn.ob.view.ReObStyleView
import dance.fit.zumba.weightloss.danceburn.ob.view.ReObUnfoldView
import dance.fit.zumba.weightloss.danceburn.ob.view.ReWeightTemplateView
import dance.fit.zumba.weightloss.danceburn.ob.view.StatusBarView
import dance.fit.zumba.weightloss.danceburn.ob.view.WeightTemplateView
import dance.fit.zumba.weightloss.danceburn.onboarding.activity.ObNewGenerateActivity
import dance.fit.zumba.weightloss.danceburn.tools.AppConfig
import dance.fit.zumba.weightloss.danceburn.tools.ResourceUtils
import dance.fit.zumba.weightloss.danceburn.tools.AnalyticsEvents
import dance.fit.zumba.weightloss.danceburn.tools.UserPrefs
import dance.fit.zumba.weightloss.danceburn.tools.ClickThrottle
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.*

import config.GlobalFlags
import analytics.EventTracker
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.ColorExtensions as ColorUtils
import utils.DensityUtils
import dance.fit.zumba.weightloss.danceburn.ob.listener.OptionSelectListener

/**
 * One onboarding question screen; flowMode selects the branch for each entry path, and subclasses
 * may reuse the navigation and tracking logic.
 */
open class QuestionFragment : BaseOBFragment<ObFragmentQuestionBinding>() {
    /**
     * Set only in initView; every method that reads it checks isInitialized first, so it stays
     * unset when the index is out of range.
     */
    lateinit var obQuestion: ObQuestion
    /**
     * Size of the shared list when initView ran; navigateToNext compares getStepCount() with it to
     * detect the end of the flow.
     */
    var questionCount = 0
    /**
     * Copied from the view model's entryMode (0 when unset); the code branches on 0, 1, 2 and -1,
     * and -1 also writes the profile fields.
     */
    var flowMode = 0

    /**
     * Logs a "skip" answer, stores defaults for the body-part and height questions, then advances
     * with isSkip = true so navigateToNext applies its own skip defaults.
     */
    fun skipQuestion() {
        if (this::obQuestion.isInitialized) {
            val trackingSource = trackingSource
            EventTracker.trackAnswer(trackingSource, obQuestion.question.enTitle, "skip", trackingCode)
            // Question id 3 falls back to body part "5"; question id 4 falls back to 165 cm,
            // stored both as the text "165cm" and as the number 165.
            if (obQuestion.question.id != null && obQuestion.question.id == 3) {
                UserPrefs.getInstance().setBodyPart("5")
            }
            if (obQuestion.question.id != null && obQuestion.question.id == 4) {
                UserPrefs.getInstance().setHeightText(165.toString() + "cm")
                UserPrefs.getInstance().setHeightCm(165)
            }
        }
        // Runs even when obQuestion is unset, but navigateToNext returns at once in that case, so
        // nothing moves.
        navigateToNext(0, true)
    }

    /**
     * Source string sent with each tracking event; in modes 0 and 2 the early questions send an
     * empty source, and later questions and the other modes send the stored UserPrefs source.
     */
    val trackingSource: String
        get() {
            when (flowMode) {
                0 -> {
                    val questionIndex = requireArguments().getInt("questionIndex", 0)
                    // Uses the boundary that navigateToNext may rewrite; with progressStops (3, 8,
                    // 13, 17) the indices 0 to 8 send "" and index 9 onward sends the stored
                    // source.
                    return if (questionIndex < ObQuestionOptionActivity.progressStops[1] + 1) {
                        ""
                    } else {
                        UserPrefs.getInstance().getTrackSource()
                    }
                }

                1 -> {
                    return UserPrefs.getInstance().getTrackSource()
                }

                2 -> {
                    val questionIndex = requireArguments().getInt("questionIndex", 0)
                    // Mode 2 uses a fixed cut-off: indices 0, 1 and 2 send "" and index 3 onward
                    // sends the stored source.
                    return if (questionIndex < 3) {
                        ""
                    } else {
                        UserPrefs.getInstance().getTrackSource()
                    }
                }
            }
            // Reached for flowMode -1 and any other value not matched above.
            return UserPrefs.getInstance().getTrackSource()
        }

    /**
     * Text logged as the answer for the current question. Reading it also writes height and
     * body-part values into UserPrefs and analytics as a side effect, so each trackAnswer call
     * that passes it repeats those writes.
     */
    val answerValue: String?
        get() {
            if (this::obQuestion.isInitialized) {
                // In mode 0, once getStepCount() reaches questionCount the answer is reported
                // simply as "continue".
                if (flowMode == 0 && getStepCount() >= questionCount) {
                    return "continue"
                }
                try {
                    var answer: String? = null
                    val questionId = obQuestion.question.id
                    val options = obQuestion.option
                    // Weight questions (ids 5 and 6) report the first option's chooseValue with a
                    // unit, for example "60kg" when metric, or kgToLb("60") followed by "lb"
                    // otherwise.
                    if (questionId == 5 || questionId == 6) {
                        if (options != null) {
                            answer = options[0]?.let {
                                val weight = it.chooseValue
                                if (!UserPrefs.getInstance().isMetricWeight()) {
                                    ColorUtils.kgToLb(weight) + "lb"
                                } else {
                                    weight + "kg"
                                }
                            }
                        }
                    } else if (questionId == 4) {
                        // The first option's isDotSelect is the same flag that navigateToNext
                        // stores inverted as the metric setting, so a set dot means the value
                        // already carries imperial marks and is used as is.
                        val isNoHeight =
                            options != null && options[0] != null && options[0]?.isDotSelect == true
                        if (isNoHeight) {
                            answer =
                                options!![0]?.chooseValue
                        } else {
                            if (options != null) {
                                answer = options[0]?.chooseValue
                            }
                            // Metric values get a "cm" suffix, so "170" becomes "170cm", which the
                            // contains("cm") check below relies on.
                            answer += "cm"
                        }
                        // The text stored here, metric or imperial, is what the rest of the method
                        // parses.
                        UserPrefs.getInstance().setHeightText(answer)
                        if (!TextUtils.isEmpty(answer)) {
                            if (answer!!.contains("cm")) {
                                // Metric case: "170cm" sends height "170", inches "0" and unit 1
                                // to analytics, and in mode -1 the same three values go to the
                                // profile.
                                AnalyticsEvents.updateUserProperties(
                                    height = answer.replace("cm", ""),
                                    heightInch = "0",
                                    heightUnit = 1
                                )
                                if (flowMode == -1) {
                                    UserPrefs.getInstance().setProfileHeight(answer.replace("cm", ""))
                                    UserPrefs.getInstance().setProfileHeightInch("0")
                                    UserPrefs.getInstance().setProfileHeightUnit(1)
                                }
                            } else {
                                // Imperial value such as 5'6": first digit is feet, the rest after the mark is inches
                                val answer2 = answer.replace("\"", "")
                                // Imperial case: 5'6" becomes "5'6" once the quote is removed; the
                                // first character gives feet "5" and everything from index 2 gives
                                // inches "6".
                                val feet = answer2.substring(0, 1)
                                val inches = answer2.substring(2)
                                // Imperial height reaches analytics and the profile only in mode
                                // -1, whereas metric height always updates analytics.
                                if (flowMode == -1) {
                                    AnalyticsEvents.updateUserProperties(
                                        height = feet,
                                        heightInch = inches,
                                        heightUnit = 2
                                    )
                                    UserPrefs.getInstance().setProfileHeight(feet)
                                    UserPrefs.getInstance().setProfileHeightInch(inches)
                                    UserPrefs.getInstance().setProfileHeightUnit(2)
                                }
                            }
                        }
                    } else {
                        // Every other question joins the English title of each selected option,
                        // taking the first title entry whose gender is 1, for example "Hips,Legs";
                        // an option without such an entry throws and the catch below returns "".
                        var optionTitles: String? = null
                        if (options != null) {
                            optionTitles = options.filter { it.selected }
                                .joinToString(",") { option -> option.titleList.filter { it.gender == 1 }[0].enTitle }
                        }
                        // The body-part question also stores the selected option ids, for example
                        // "1,3", before answer is replaced by the titles below, so prefs get ids
                        // while tracking gets titles.
                        if (questionId != null && questionId == 3) {
                            if (options != null) {
                                answer = options.filter { it.selected }.joinToString(",") { it.id.toString() }
                            }
                            UserPrefs.getInstance().setBodyPart(answer)
                            AnalyticsEvents.updateUserProperties(bodyPart = answer)
                            if (flowMode == -1) {
                                UserPrefs.getInstance().setProfileBodyPart(answer)
                            }
                        }
                        answer = optionTitles
                    }
                    return answer
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return ""
        }

    /**
     * Applies the slide-in and slide-out animation to the activity just started; callers invoke it
     * right after startActivity so the transition attaches to that launch. It does nothing while
     * ClickThrottle reports a throttled click.
     */
    fun startPageTransition() {
        if (ClickThrottle.isThrottled()) {
            return
        }
        requireActivity().overridePendingTransition(
            R.anim.ob_right_in,
            R.anim.ob_left_out
        )
    }

    /**
     * Stores the current answer according to templateType, may reshape the shared question list,
     * tracks the answer, and then opens the next screen. delay is passed to showFragmentDelayed: 200
     * from auto-advance, 0 from the button or skip. Several branches switch to a feedback fragment
     * and return. Blocks placed after such a return do not run for a question that takes it.
     */
    fun navigateToNext(delay: Long, isSkip: Boolean) {
        // The question is unset when initView bailed on an out-of-range index; then nothing is
        // stored and no navigation happens.
        if (!this::obQuestion.isInitialized) {
            return
        }
        val templateType = obQuestion.question.templateType
        // Goal templates 18 and 1 record whether the goal was skipped, and AppConfig saves it
        // right away.
        if (templateType == 18 || templateType != null && templateType == 1) {
            AppConfig.getInstance().setGoalSkipped(isSkip)
            AppConfig.getInstance().save()
        }

        // Current-weight templates: an answer is saved as both current and chosen weight; on skip
        // the current weight is the entered value if one exists, otherwise the question's
        // skipValue, and the chosen weight is cleared to "".
        if (templateType == 6 || templateType == 16) {
            if (!isSkip) {
                val weight = obQuestion.option[0]?.chooseValue
                UserPrefs.getInstance().setCurrentWeight(weight)
                UserPrefs.getInstance().setChosenCurrentWeight(weight)
                AnalyticsEvents.updateUserProperties(currentWeight = weight)
            } else {
                if (TextUtils.isEmpty(obQuestion.option[0]?.chooseValue)) {
                    UserPrefs.getInstance().setCurrentWeight(obQuestion.question.skipValue)
                } else {
                    UserPrefs.getInstance().setCurrentWeight(obQuestion.option[0]?.chooseValue)
                }
                UserPrefs.getInstance().setChosenCurrentWeight("")
            }
            UserPrefs.getInstance().save()
        }

        // Target-weight templates follow the same pattern: a skip keeps any entered value or falls
        // back to skipValue, and clears the chosen target weight.
        if (templateType == 5 || templateType == 15) {
            if (!isSkip) {
                val height = obQuestion.option[0].chooseValue
                UserPrefs.getInstance().setTargetWeight(height)
                UserPrefs.getInstance().setChosenTargetWeight(height)
                AnalyticsEvents.updateUserProperties(targetWeight = height)
                // In mode 0 the next entry in the shared list (index + 1) gets its first option's
                // chooseValue reset to "", so that screen opens without a preset value; the try
                // covers a list with no next entry.
                if (flowMode == 0) {
                    try {
                        val obQuestionViewModel =
                            ViewModelProviders.of(requireActivity())
                                .get(ObQuestionViewModel::class.java)
                        val questionIndex = requireArguments().getInt("questionIndex", 0)
                        val questionList: List<ObQuestion?>? =
                            obQuestionViewModel.questionList.value
                        val weightQuestion = questionList?.get(questionIndex + 1)
                        weightQuestion?.option?.get(0)?.chooseValue = ""
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                if (TextUtils.isEmpty(obQuestion.option[0].chooseValue)) {
                    UserPrefs.getInstance().setTargetWeight(obQuestion.question.skipValue)
                } else {
                    UserPrefs.getInstance().setTargetWeight(obQuestion.option[0].chooseValue)
                }
                UserPrefs.getInstance().setChosenTargetWeight("")
            }
            // The option's computeValue is stored as BMI whether the question was answered or
            // skipped.
            UserPrefs.getInstance().setBmi(obQuestion.option[0].computeValue)
            UserPrefs.getInstance().save()
        }

        // A current-weight question in mode 0, while the list has no id 19 entry, diverts to
        // WeightFeedbackFragment; this branch logs the answer itself because the general tracking
        // further down is never reached.
        if (templateType != null && templateType == 6 && flowMode == 0) {
            var weightFeedbackQuestion: ObQuestion? = null
            val questionList = ViewModelProviders.of(requireActivity())
                .get(ObQuestionViewModel::class.java).questionList.value
            for (question in questionList!!) {
                if (question.question.id == 19) {
                    weightFeedbackQuestion = question
                    break
                }
            }
            if (weightFeedbackQuestion == null) {
                if (!isSkip) {
                    val trackingSource = trackingSource
                    EventTracker.trackAnswer(
                        trackingSource,
                        obQuestion.question.enTitle,
                        answerValue,
                        trackingCode
                    )
                }
                // The feedback screen gets getStepCount() as its questionIndex, the same index a
                // normal question screen would get.
                val questionIndex = getStepCount()
                val questionFragment: BaseOBFragment<*> = WeightFeedbackFragment()
                val bundle = Bundle()
                bundle.putInt("questionIndex", questionIndex)
                questionFragment.arguments = bundle
                showFragmentDelayed(questionFragment, delay)
                return
            }
        }

        // Question 19 maps the first selected option id to a weight-loss plan: 1 gives 0, 2 gives
        // 1, 3 gives 2 and 4 gives 0; any other id leaves the plan unchanged, and a skip sets 0.
        if (obQuestion.question.id != null && obQuestion.question.id == 19 && flowMode == 0) {
            if (!isSkip) {
                val trackingSource = trackingSource
                EventTracker.trackAnswer(
                    trackingSource,
                    obQuestion.question.enTitle,
                    answerValue,
                    trackingCode
                )
                val options = obQuestion.option
                when (options.filter { it.selected }[0]?.id ?: 1) {
                    1 -> {
                        UserPrefs.getInstance().setWeightLossPlan(0)
                    }

                    2 -> {
                        UserPrefs.getInstance().setWeightLossPlan(1)
                    }

                    3 -> {
                        UserPrefs.getInstance().setWeightLossPlan(2)
                    }

                    4 -> {
                        UserPrefs.getInstance().setWeightLossPlan(0)
                    }
                }
            } else {
                UserPrefs.getInstance().setWeightLossPlan(0)
            }
            val questionIndex = getStepCount()
            val questionFragment: BaseOBFragment<*> = WeightFeedbackFragment()
            val bundle = Bundle()
            bundle.putInt("questionIndex", questionIndex)
            questionFragment.arguments = bundle
            showFragmentDelayed(questionFragment, delay)
            return
        }

        // Training days are the selected option ids joined with commas, for example "1,3,5"; a
        // skip stores all seven, "1,2,3,4,5,6,7".
        if (templateType != null && templateType == 26) {
            if (!isSkip) {
                val dates = obQuestion.option.filter { it.selected }.joinToString(",") { it.id.toString() }
                UserPrefs.getInstance().setTrainDays(dates)
                AnalyticsEvents.updateUserProperties(trainDays = dates)
            } else {
                UserPrefs.getInstance().setTrainDays("1,2,3,4,5,6,7")
                AnalyticsEvents.updateUserProperties(trainDays = "1,2,3,4,5,6,7")
            }
            UserPrefs.getInstance().save()
        }

        // The question after which WeightFeedbackFragment2 appears depends on the flags: id 23
        // when showRestDay is on, otherwise id 22 when showInjuredArea is on, otherwise id 14.
        val selectNumber =
            if (GlobalFlags.showInjuredArea) 22 else 14
        val selectNumberQid =
            if (GlobalFlags.showRestDay) 23 else selectNumber
        if (obQuestion.question.id != null && obQuestion.question.id == selectNumberQid && flowMode == 0) {
            if (!isSkip) {
                val trackingSource = trackingSource
                EventTracker.trackAnswer(
                    trackingSource,
                    obQuestion.question.enTitle,
                    answerValue,
                    trackingCode
                )
            }
            val questionIndex = getStepCount()
            val questionFragment: BaseOBFragment<*> = WeightFeedbackFragment2()
            val bundle = Bundle()
            bundle.putInt("questionIndex", questionIndex)
            questionFragment.arguments = bundle
            showFragmentDelayed(questionFragment, delay)
            return
        }

        // Height templates store the metric flag: true only when a first option exists and its
        // isDotSelect is false; the try covers an empty option list.
        if (templateType == 4 || templateType != null && templateType == 22) {
            try {
                val options = obQuestion.option
                UserPrefs.getInstance().setHeightMetric(
                    options != null && options[0] != null && options[0]?.isDotSelect == false
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Gender is the first selected option's id (1 when that id is null); a skip stores -1,
        // which the mode-2 ending below reads to leave gender out.
        if (templateType == 7) {
            if (!isSkip) {
                val options = obQuestion.option
                val select = options.filter { it.selected }
                val gender = select[0]?.id ?: 1
                UserPrefs.getInstance().setGender(gender)
                AnalyticsEvents.updateUserProperties(
                    gender = gender
                )
            } else {
                UserPrefs.getInstance().setGender(-1)
            }
            UserPrefs.getInstance().save()
        }

        // The goal question (id 1) stores the selected option's first title and its id as the
        // motivate string; template 1 in mode 0 also reshapes the shared list to match that
        // choice.
        if (obQuestion.question.id != null && obQuestion.question.id == 1 &&
            (templateType == 1 || templateType == 21 || templateType == 18)
        ) {
            if (!isSkip) {
                UserPrefs.getInstance().setGoalTitle(
                    obQuestion.option.filter { it.selected }[0]?.titleList?.get(0)?.title
                )
                val motivate = (obQuestion.option.filter { it.selected }[0]?.id
                    ?: 1).toString()
                UserPrefs.getInstance().setMotivate(motivate)
                AnalyticsEvents.updateUserProperties(motivate = motivate)

                if (templateType == 1 && flowMode == 0) {
                    val questionViewModel =
                        ViewModelProviders.of(requireActivity())
                            .get(ObQuestionViewModel::class.java)
                    val questionList = questionViewModel.questionList.value
                    // Motivate "1" makes sure questions 18 and 19 are in the list, taking them
                    // from json/ob_lose_weight.json when they are missing.
                    if (motivate == "1") {
                        val loseWeightQuestion: ObQuestion? =
                            questionList!!.find { it.question.id == 18 }

                        if (loseWeightQuestion == null) {
                            val loseWeightQuestionResult =
                                ResourceUtils.getFromAssets(
                                    requireActivity(),
                                    "json/ob_lose_weight.json"
                                )
                            val loseWeightQuestionList =
                                Gson().fromJson<List<ObQuestion>>(
                                    loseWeightQuestionResult,
                                    object : com.google.gson.reflect.TypeToken<List<ObQuestion>>() {}.type
                                )

                            // Entries whose id is already present but whose templateType differs
                            // take both the question and the options of the asset version.
                            for (question in questionList!!) {
                                for (newQuestion in loseWeightQuestionList) {
                                    if (question.question.id == newQuestion.question.id &&
                                        question.question.templateType != newQuestion.question.templateType
                                    ) {
                                        question.question = newQuestion.question
                                        question.option = newQuestion.option
                                    }
                                }
                            }

                            // Asset entry 0 goes right after question id 8; if id 8 is missing,
                            // indexOf returns -1, so the entry goes to position 0.
                            val questionGoal =
                                questionList.find { it.question.id == 8 }
                            questionList.add(
                                questionList.indexOf(questionGoal) + 1,
                                loseWeightQuestionList[0]
                            )
                            // The inserted question shifts later boundaries, so progressStops is
                            // rewritten; with neither flag set it becomes (3, 8, 13, 17), and each
                            // flag adds one to the last boundary.
                            if (GlobalFlags.showInjuredArea) {
                                if (GlobalFlags.showRestDay) {
                                    ObQuestionOptionActivity.progressStops = intArrayOf(3, 8, 13, 20)
                                } else {
                                    ObQuestionOptionActivity.progressStops = intArrayOf(3, 8, 13, 19)
                                }
                            } else {
                                if (GlobalFlags.showRestDay) {
                                    ObQuestionOptionActivity.progressStops = intArrayOf(3, 8, 13, 18)
                                } else {
                                    ObQuestionOptionActivity.progressStops = intArrayOf(3, 8, 13, 17)
                                }
                            }
                        }

                        // Question 19 is checked separately, so it is added even when question 18
                        // was already present.
                        val loseWeightFeedbackQuestion: ObQuestion? =
                            questionList!!.find { it.question.id == 19 }
                        if (loseWeightFeedbackQuestion == null) {
                            val loseWeightFeedbackQuestionResult =
                                ResourceUtils.getFromAssets(
                                    requireActivity(),
                                    "json/ob_lose_weight.json"
                                )

                            val loseWeightFeedbackQuestionList =
                                Gson().fromJson<List<ObQuestion>>(
                                    loseWeightFeedbackQuestionResult,
                                    object : com.google.gson.reflect.TypeToken<List<ObQuestion>>() {}.type
                                )

                            // Asset entry 4 goes right after question id 6, which moves the second
                            // and third boundaries up by one, for example to (3, 9, 14, 18) with
                            // neither flag set.
                            val questionData =
                                questionList.find { it.question.id == 6 }
                            questionList.add(
                                questionList.indexOf(questionData) + 1,
                                loseWeightFeedbackQuestionList[4]
                            )
                            if (GlobalFlags.showInjuredArea) {
                                if (GlobalFlags.showRestDay) {
                                    ObQuestionOptionActivity.progressStops = intArrayOf(3, 9, 14, 21)
                                } else {
                                    ObQuestionOptionActivity.progressStops = intArrayOf(3, 9, 14, 20)
                                }
                            } else {
                                if (GlobalFlags.showRestDay) {
                                    ObQuestionOptionActivity.progressStops = intArrayOf(3, 9, 14, 19)
                                } else {
                                    ObQuestionOptionActivity.progressStops = intArrayOf(3, 9, 14, 18)
                                }
                            }
                        }
                    } else {
                        // Any other motivate undoes the lose-weight shape: if question 18 is
                        // present, templates come from json/ob_1.json, optionally extended, and
                        // question 18 is removed.
                        val loseWeightQuestion: ObQuestion? =
                            questionList!!.find { it.question.id == 18 }

                        if (loseWeightQuestion != null) {
                            val loseWeightQuestionResult =
                                ResourceUtils.getFromAssets(requireActivity(), "json/ob_1.json")

                            var loseWeightQuestionList =
                                Gson().fromJson<List<ObQuestion>>(
                                    loseWeightQuestionResult,
                                    object : com.google.gson.reflect.TypeToken<List<ObQuestion>>() {}.type
                                )

                            if (GlobalFlags.showInjuredArea) {
                                // Insert the injured area questions right after the style question
                                val styleQuestion =
                                    loseWeightQuestionList.filter { it.question.id == 14 }
                                if (styleQuestion.isNotEmpty()) {
                                    val injuredQuestionResult =
                                        ResourceUtils.getFromAssets(
                                            requireActivity(),
                                            "json/ob_injured_area.json"
                                        )
                                    val injuredQuestionList =
                                        Gson().fromJson<List<ObQuestion>>(
                                            injuredQuestionResult,
                                            object : com.google.gson.reflect.TypeToken<List<ObQuestion>>() {}.type
                                        )
                                    // Builds a new list rather than inserting into the parsed one;
                                    // the injured-area entries land directly after question 14.
                                    val newQuestionList = ArrayList<ObQuestion>()
                                    newQuestionList.addAll(loseWeightQuestionList)
                                    newQuestionList.addAll(
                                        loseWeightQuestionList.indexOf(
                                            styleQuestion[0]
                                        ) + 1,
                                        injuredQuestionList
                                    )
                                    loseWeightQuestionList = newQuestionList
                                }
                            }

                            if (GlobalFlags.showRestDay) {
                                // Insert the rest day questions before question 15
                                val styleQuestion =
                                    loseWeightQuestionList.filter { it.question.id == 15 }

                                if (styleQuestion.isNotEmpty()) {
                                    val restDayQuestionResult =
                                        ResourceUtils.getFromAssets(
                                            requireActivity(),
                                            "json/ob_rest_day.json"
                                        )
                                    val restDayQuestionList =
                                        Gson().fromJson<List<ObQuestion>>(
                                            restDayQuestionResult,
                                            object : com.google.gson.reflect.TypeToken<List<ObQuestion>>() {}.type
                                        )
                                    val newQuestionList = ArrayList<ObQuestion>()
                                    newQuestionList.addAll(loseWeightQuestionList)
                                    newQuestionList.addAll(
                                        loseWeightQuestionList.indexOf(
                                            styleQuestion[0]
                                        ), restDayQuestionList
                                    )
                                    loseWeightQuestionList = newQuestionList
                                }
                            }
                            // The merged asset list only supplies replacements: shared entries
                            // with a matching id and a different templateType are swapped, and
                            // asset entries whose ids are not in the shared list are not added.
                            for (question in questionList!!) {
                                for (newQuestion in loseWeightQuestionList) {
                                    if (question.question.id == newQuestion.question.id &&
                                        question.question.templateType != newQuestion.question.templateType
                                    ) {
                                        question.question = newQuestion.question
                                        question.option = newQuestion.option
                                    }
                                }
                            }

                            val loseWeightQuestion =
                                questionList.find { it.question.id == 18 }
                            // With question 18 removed, the third boundary becomes 12, for example
                            // (3, 8, 12, 16) with neither flag set.
                            questionList.remove(loseWeightQuestion)
                            if (GlobalFlags.showInjuredArea) {
                                if (GlobalFlags.showRestDay) {
                                    ObQuestionOptionActivity.progressStops = intArrayOf(3, 8, 12, 19)
                                } else {
                                    ObQuestionOptionActivity.progressStops = intArrayOf(3, 8, 12, 18)
                                }
                            } else {
                                if (GlobalFlags.showRestDay) {
                                    ObQuestionOptionActivity.progressStops = intArrayOf(3, 8, 12, 17)
                                } else {
                                    ObQuestionOptionActivity.progressStops = intArrayOf(3, 8, 12, 16)
                                }
                            }
                        }
                        // Question 19 is removed on its own check, and the same boundaries are
                        // written again, so the result does not depend on whether 18 was present.
                        val loseWeightFeedbackQuestion: ObQuestion? =
                            questionList!!.find { it.question.id == 19 }
                        if (loseWeightFeedbackQuestion != null) {
                            val loseWeightFeedbackQuestion1 =
                                questionList.find { it.question.id == 19 }
                            questionList.remove(loseWeightFeedbackQuestion1)
                            if (GlobalFlags.showInjuredArea) {
                                if (GlobalFlags.showRestDay) {
                                    ObQuestionOptionActivity.progressStops = intArrayOf(3, 8, 12, 19)
                                } else {
                                    ObQuestionOptionActivity.progressStops = intArrayOf(3, 8, 12, 18)
                                }
                            } else {
                                if (GlobalFlags.showRestDay) {
                                    ObQuestionOptionActivity.progressStops = intArrayOf(3, 8, 12, 17)
                                } else {
                                    ObQuestionOptionActivity.progressStops = intArrayOf(3, 8, 12, 16)
                                }
                            }
                        }
                    }
                    // The list was changed in place, so readers of value see the change at once;
                    // postValue also notifies observers later on the main thread.
                    questionViewModel.questionList.postValue(questionList!!)
                }
            } else {
                // A skipped goal clears the title; the mode-0 ending then leaves the motivate
                // entry out of the choice data.
                UserPrefs.getInstance().setGoalTitle("")
            }
            UserPrefs.getInstance().save()
        }

        if (templateType != null && templateType == 12 ||
            templateType != null && templateType == 17 ||
            templateType == 11 ||
            templateType != null && templateType == 25
        ) {
            // Only question 13 among these templates stores a level: the selected id, or 1 when
            // that id is null; a skip stores "0". Mode -1 also writes the profile level.
            if (obQuestion.question.id != null && obQuestion.question.id == 13) {
                if (!isSkip) {
                    val level = (obQuestion.option.filter { it.selected }[0]?.id
                        ?: 1)
                    UserPrefs.getInstance().setLevel(level.toString())
                    if (flowMode == -1) {
                        UserPrefs.getInstance().setProfileLevel(level.toString())
                    }
                    AnalyticsEvents.updateUserProperties(level = level)
                } else {
                    UserPrefs.getInstance().setLevel("0")
                }
                UserPrefs.getInstance().save()
            }
        }

        // Style templates store the selected ids joined with commas; a skip stores "".
        if (templateType != null && templateType == 23 || templateType != null && templateType == 14) {
            if (!isSkip) {
                val style = obQuestion.option.filter { it.selected }.joinToString(",") { it.id.toString() }
                UserPrefs.getInstance().setStyle(style)
                AnalyticsEvents.updateUserProperties(style = style)
            } else {
                UserPrefs.getInstance().setStyle("")
            }
            UserPrefs.getInstance().save()
        }

        // Body-shape template: question 16 sets the target shape and any other id sets the current
        // shape, both from the first selected option's id (1 when null).
        if (templateType != null && templateType == 20) {
            val bodyShape = obQuestion.option.filter { it.selected }[0]?.id ?: 1
            if (obQuestion.question.id != null && obQuestion.question.id == 16) {
                UserPrefs.getInstance().setTargetBodyShape(bodyShape.toString())
            } else {
                UserPrefs.getInstance().setBodyShape(bodyShape.toString())
            }
            UserPrefs.getInstance().save()
        }

        // Injured areas are stored as joined ids; with nothing selected the join gives "".
        if (templateType != null && templateType == 10) {
            val injured = obQuestion.option.filter { it.selected }.joinToString(",") { it.id.toString() }
            UserPrefs.getInstance().setInjuredArea(injured)
            UserPrefs.getInstance().save()
        }

        // Question 17 in mode 0 diverts to BodyShapeContrastFragment; the body-shape block above
        // has already stored the shape, so that order matters.
        if (templateType != null && templateType == 20 && obQuestion.question.id != null && obQuestion.question.id == 17 && flowMode == 0) {
            if (!isSkip) {
                val trackingSource = trackingSource
                EventTracker.trackAnswer(
                    trackingSource,
                    obQuestion.question.enTitle,
                    answerValue,
                    trackingCode
                )
            }
            val questionIndex = getStepCount()
            val questionFragment = BodyShapeContrastFragment()
            val bundle = Bundle()
            bundle.putInt("questionIndex", questionIndex)
            questionFragment.arguments = bundle
            showFragmentDelayed(questionFragment, delay)
            return
        }

        // General tracking for questions that did not divert above; template 5 also logs the
        // option's computeValue as a second answer under a fixed label.
        if (!isSkip) {
            val trackingSource = trackingSource
            EventTracker.trackAnswer(
                trackingSource,
                obQuestion.question.enTitle,
                answerValue,
                trackingCode
            )
            if (templateType != null && templateType == 5) {
                val trackingSource1 = trackingSource
                EventTracker.trackAnswer(
                    trackingSource1,
                    "当前BMI",
                    obQuestion.option[0].computeValue,
                    trackingCode
                )
            }
        }
        // End of the flow: mode -1 goes back one step, and every other mode packs the stored
        // answers into ObChoiceData pairs and starts a generate activity.
        if (getStepCount() >= questionCount) {
            if (flowMode == -1) {
                popOneStep()
            } else {
                // Each entry pairs a numeric key with a stored value: 1 for gender, 2 for
                // motivate, 6 for target weight, 7 for current weight, 10 for injured area and 11
                // for level.
                val choiceData = ArrayList<ObChoiceData>()
                when (flowMode) {
                    0 -> {
                        choiceData.add(
                            ObChoiceData(
                                1,
                                UserPrefs.getInstance().getGender().toString()
                            )
                        )
                        // Motivate is added only when both the goal title and the motivate value
                        // are non-empty, so a skipped goal drops key 2.
                        if (!TextUtils.isEmpty(UserPrefs.getInstance().getGoalTitle()) && !TextUtils.isEmpty(
                                UserPrefs.getInstance().getMotivate()
                            )
                        ) {
                            choiceData.add(
                                ObChoiceData(
                                    2,
                                    UserPrefs.getInstance().getMotivate()
                                )
                            )
                        }
                        choiceData.add(
                            ObChoiceData(
                                6,
                                UserPrefs.getInstance().getTargetWeight()
                            )
                        )
                        choiceData.add(
                            ObChoiceData(
                                7,
                                UserPrefs.getInstance().getCurrentWeight()
                            )
                        )
                        choiceData.add(
                            ObChoiceData(
                                10,
                                UserPrefs.getInstance().getInjuredArea()
                            )
                        )
                        choiceData.add(
                            ObChoiceData(
                                11,
                                UserPrefs.getInstance().getTrainLevel()
                            )
                        )

                        // The list is sent as JSON under "choice" to ObYesOrNoActivity, followed
                        // by the slide transition.
                        val intent =
                            Intent()
                        intent.putExtra(
                            "choice",
                            GsonUtil.toJson(choiceData)
                        )
                        intent.setClass(
                            requireContext(),
                            ObYesOrNoActivity::class.java
                        )
                        startActivity(intent)
                        startPageTransition()
                    }

                    // Mode 1 sends no gender or motivate and marks the launch as a re-entry with
                    // its mode; FLAG_ACTIVITY_SINGLE_TOP lets an ObNewGenerateActivity already on
                    // top receive the intent instead of a new copy.
                    1 -> {
                        choiceData.add(
                            ObChoiceData(
                                6,
                                UserPrefs.getInstance().getTargetWeight()
                            )
                        )
                        choiceData.add(
                            ObChoiceData(
                                7,
                                UserPrefs.getInstance().getCurrentWeight()
                            )
                        )
                        choiceData.add(
                            ObChoiceData(
                                10,
                                UserPrefs.getInstance().getInjuredArea()
                            )
                        )
                        choiceData.add(
                            ObChoiceData(
                                11,
                                UserPrefs.getInstance().getTrainLevel()
                            )
                        )

                        val intent =
                            Intent()
                        intent.putExtra(
                            "choice",
                            GsonUtil.toJson(choiceData)
                        )
                        intent.putExtra("is_re_entry_ob", true)
                        intent.putExtra(
                            "re_entry_ob_style",
                            flowMode
                        )
                        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                        intent.setClass(
                            requireContext(),
                            ObNewGenerateActivity::class.java
                        )
                        startActivity(intent)
                        startPageTransition()
                    }

                    2 -> {
                        // Mode 2 adds gender only when it is not the -1 skip marker, and launches
                        // ObGenerateActivity without the single-top flag.
                        if (UserPrefs.getInstance().getGender() != -1) {
                            choiceData.add(
                                ObChoiceData(
                                    1,
                                    UserPrefs.getInstance().getGender().toString()
                                )
                            )
                        }
                        choiceData.add(
                            ObChoiceData(
                                6,
                                UserPrefs.getInstance().getTargetWeight()
                            )
                        )
                        choiceData.add(
                            ObChoiceData(
                                7,
                                UserPrefs.getInstance().getCurrentWeight()
                            )
                        )
                        choiceData.add(
                            ObChoiceData(
                                10,
                                UserPrefs.getInstance().getInjuredArea()
                            )
                        )
                        choiceData.add(
                            ObChoiceData(
                                11,
                                UserPrefs.getInstance().getTrainLevel()
                            )
                        )

                        val intent =
                            Intent()
                        intent.putExtra(
                            "choice",
                            GsonUtil.toJson(choiceData)
                        )
                        intent.putExtra("is_re_entry_ob", true)
                        intent.putExtra(
                            "re_entry_ob_style",
                            flowMode
                        )

                        intent.setClass(
                            requireContext(),
                            ObGenerateActivity::class.java
                        )
                        startActivity(intent)
                        startPageTransition()
                    }
                }
            }
        } else {
            // Before the end in mode 0, a step equal to one of the first three boundaries shows
            // PartFragment with playIndex 1, 2 or 3; with stops (3, 8, 13, 17), step 3 shows
            // playIndex 1 and step 4 shows the next question.
            if (flowMode == 0) {
                if (getStepCount() == ObQuestionOptionActivity.progressStops[0]) {
                    val questionFragment = PartFragment()
                    val bundle = Bundle()
                    bundle.putInt("playIndex", 1)
                    questionFragment.arguments = bundle
                    showFragmentDelayed(questionFragment, delay)
                } else if (getStepCount() == ObQuestionOptionActivity.progressStops[1]) {
                    val questionFragment = PartFragment()
                    val bundle = Bundle()
                    bundle.putInt("playIndex", 2)
                    questionFragment.arguments = bundle
                    showFragmentDelayed(questionFragment, delay)
                } else if (getStepCount() == ObQuestionOptionActivity.progressStops[2]) {
                    val questionFragment = PartFragment()
                    val bundle = Bundle()
                    bundle.putInt("playIndex", 3)
                    questionFragment.arguments = bundle
                    showFragmentDelayed(questionFragment, delay)
                } else {
                    showFragmentDelayed(newInstance(getStepCount()), delay)
                }
            } else if (flowMode == 1) {
                val questionIndex = getStepCount()
                val questionFragment: BaseOBFragment<*> = ReObQuestionFragment()
                val bundle = Bundle()
                bundle.putInt("questionIndex", questionIndex)
                questionFragment.arguments = bundle
                showFragmentDelayed(questionFragment, delay)
            } else {
                // Modes 2 and -1 continue with another QuestionFragment at index getStepCount().
                showFragmentDelayed(newInstance(getStepCount()), delay)
            }
        }
    }

    /**
     * Numeric code sent with each event, chosen by flowMode: -1 gives 0, 1 gives 7, 2 gives 10,
     * and 0 or any other value gives 2.
     */
    val trackingCode: Int
        get() {
            return when (flowMode) {
                -1 -> {
                    0
                }

                1 -> {
                    7
                }

                2 -> {
                    10
                }

                else -> {
                    2
                }
            }
        }

    // Inflates the layout and binds its views, reporting the first required view that is missing
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // The layout is inflated without the container as parent, so the root is not attached here
        // and the caller handles placement.
        val view = inflater.inflate(2131493259, null, false)
        // missingId always holds the id being checked, so the exception below names the first
        // absent view; the order is button, content frame, status bar, subtitle, title.
        var missingId = 2131296397
        val btnBottomNext = ViewBindings.findChildViewById<ObBottomButtonView>(view, 2131296397)
        if (btnBottomNext != null) {
            missingId = 2131296625
            val llContent = ViewBindings.findChildViewById<FrameLayout>(view, 2131296625)
            if (llContent != null) {
                // The root must be a ConstraintLayout, otherwise the cast throws; it is passed
                // twice because the binding holds it both as root and as a layout field.
                val rootLayout = view as ConstraintLayout
                missingId = 2131297527
                // The status bar view must exist but is not kept in the binding.
                if (ViewBindings.findChildViewById<StatusBarView>(view, 2131297527) != null) {
                    missingId = 2131297962
                    val tvSubtitle =
                        ViewBindings.findChildViewById<CustomGothamMediumTextView>(view, 2131297962)
                    if (tvSubtitle != null) {
                        missingId = 2131297992
                        val tvTitle =
                            ViewBindings.findChildViewById<CustomGothamBoldTextView>(view, 2131297992)
                        if (tvTitle != null) {
                            return ObFragmentQuestionBinding(
                                rootLayout,
                                btnBottomNext,
                                llContent,
                                rootLayout,
                                tvSubtitle,
                                tvTitle
                            )
                        }
                    }
                }
            }
        }
        // getResourceName gives the package-qualified name of the missing id, which makes the
        // message readable.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initView() {
        val questionIndex: Int = requireArguments().getInt("questionIndex", 0)
        val obQuestionViewModel =
            ViewModelProviders.of(requireActivity()).get(ObQuestionViewModel::class.java)
        val questionList = obQuestionViewModel.questionList.value
        // An index past the list end (the list can shrink when navigateToNext removes entries)
        // returns before obQuestion is set, leaving an empty screen whose skip and next do
        // nothing.
        if (questionIndex >= (questionList?.size ?: 0)) {
            return
        }
        val question =
            obQuestionViewModel.questionList.value?.get(questionIndex) ?: return
        obQuestion = question
        // Snapshot of the list size; a later resize by navigateToNext does not update this value
        // in fragments already created.
        questionCount = obQuestionViewModel.questionList.value?.size ?: 0

        flowMode = obQuestionViewModel.entryMode.value ?: 0

        // Template 24 with id 22 replaces the title with one of two keys: the first when a
        // sensitive type is stored and is not "4", the second otherwise; this changes the shared
        // question object.
        if (obQuestion.question.templateType == 24 && obQuestion.question.id == 22) {
            val sensitiveType = UserPrefs.getInstance().getSensitiveType()
            if (!TextUtils.isEmpty(sensitiveType) && sensitiveType != "4") {
                obQuestion.question.title = "dfm_newob_sensetive_feedback_title1"
            } else {
                obQuestion.question.title = "dfm_newob_sensetive_feedback_title2"
            }
        }

        val trackingSource = trackingSource
        // A show event is logged every time the view is built, with the same source and code that
        // the answers use.
        EventTracker.trackShow(trackingSource, obQuestion.question.enTitle, trackingCode)
        var isSelected = false
        (binding as ObFragmentQuestionBinding).run {
            // On small screens the bottom button's margin shrinks to 16 dp, so the option view
            // keeps more room.
            if (DensityUtils.isSmallScreen(hostActivity())) {
                val lp =
                    btnBottomNext.layoutParams as ConstraintLayout.LayoutParams
                lp.bottomMargin = DensityUtils.dp2px(16)
                btnBottomNext.layoutParams = lp
            }

            tvTitle.text = obQuestion.question.title
            if (TextUtils.isEmpty(obQuestion.question.subtitle)) {
                tvSubTitle.gone()
            } else {
                tvSubTitle.visible()
                tvSubTitle.text = obQuestion.question.subtitle
            }
            // Questions flagged to hide the button rely on the option view calling onNext to move
            // forward.
            btnBottomNext.setVisible(!obQuestion.question.isHideBottomButton)

            val activity: Activity = hostActivity()
            // Each templateType maps to one option view; types with no mapping, such as 9, give
            // null and leave the content frame empty.
            var obBaseOptionView: BaseObOptionView? =
                when (obQuestion.question.templateType) {
                    1, 2 -> {
                        ObGoalView(activity, obQuestion)
                    }

                    3 -> {
                        ObBodyAreaView(activity, obQuestion)
                    }

                    4 -> {
                        HeightTemplateView(activity, obQuestion)
                    }

                    5, 6 -> {
                        WeightTemplateView(activity, obQuestion)
                    }

                    7 -> {
                        ObGenderView(activity, obQuestion)
                    }

                    8, 21 -> {
                        ObAgeView(activity, obQuestion)
                    }

                    10 -> {
                        ObInjuredAreaView(activity, obQuestion)
                    }

                    11 -> {
                        ObUnfoldView(activity, obQuestion)
                    }

                    12 -> {
                        ObLevelView(activity, obQuestion)
                    }

                    13 -> {
                        ObEndorsementView(activity, obQuestion)
                    }

                    14 -> {
                        ReObStyleView(activity, obQuestion)
                    }

                    15, 16 -> {
                        ReWeightTemplateView(activity, obQuestion)
                    }

                    17 -> {
                        ReObLevelView(activity, obQuestion)
                    }

                    18 -> {
                        ReObMotivatesView(activity, obQuestion)
                    }

                    19 -> {
                        ReObBodyAreaView(activity, obQuestion)
                    }

                    20 -> {
                        ObBodyShapeView(activity, obQuestion)
                    }

                    22 -> {
                        ReHeightTemplateView(activity, obQuestion)
                    }

                    23 -> {
                        ObNewStyleView(activity, obQuestion)
                    }

                    24 -> {
                        ObLoseWeightFirstStepView(activity, obQuestion)
                    }

                    25 -> {
                        ReObUnfoldView(activity, obQuestion)
                    }

                    26 -> {
                        ObSetTrainDayView(activity, obQuestion)
                    }

                    else -> {
                        null
                    }
                }

            obBaseOptionView?.run {
                setOptionSelectListener(object :
                    OptionSelectListener {
                    override fun onNext() {
                        // Auto-advance from the option view waits 200 ms before the next screen
                        // appears, so the selection can be seen first.
                        navigateToNext(200, false)
                    }

                    override fun onOptionChanged(questionOptionList: List<ObQuestion.OptionDTO>) {
                        btnBottomNext.performHapticFeedback()
                    }

                    override fun onEnableChanged(isCanContinue: Boolean) {
                        // The option view controls whether the button is enabled from here on,
                        // overriding the initial state set below.
                        btnBottomNext.isEnabled = isCanContinue
                    }
                })
                gravity = Gravity.CENTER_HORIZONTAL
                llContent.removeAllViews()
                // The frame is cleared first, so rebuilding the view never stacks a second option
                // view.
                llContent.addView(obBaseOptionView)
            }
            // Initial button state: enabled only when some option is already selected, for example
            // when returning to an answered question.
            if (!obQuestion.question.isHideBottomButton) {
                obQuestion.option.forEach {
                    if (it.selected) {
                        isSelected = true
                    }
                }
                btnBottomNext.isEnabled = isSelected
            }
            // Clicks go through throttleClick and advance with no delay.
            btnBottomNext.throttleClick {
                btnBottomNext.performHapticFeedback()
                navigateToNext(0, false)
            }

        }
    }

    override fun onBackPressed() {
        if (this::obQuestion.isInitialized) {
            val trackingSource = trackingSource
            // Going back is logged as an answer under a fixed label, only when a question is
            // bound.
            EventTracker.trackAnswer(trackingSource, obQuestion.question.enTitle, "返回", trackingCode)
        }
        // In mode 0, when getStepCount() is one past any of the first three boundaries, back
        // goes two steps. This pairs with the PartFragment shown when getStepCount() equals a
        // boundary.
        if (flowMode == 0) {
            // With stops (3, 8, 13, 17), a back press at step 4, 9 or 14 pops two steps, which
            // also removes the PartFragment shown at the boundary.
            if (getStepCount() == ObQuestionOptionActivity.progressStops[0] + 1 || getStepCount() == ObQuestionOptionActivity.progressStops[1] + 1 || getStepCount() == ObQuestionOptionActivity.progressStops[2] + 1
            ) {
                popBackSteps(2)
            } else {
                popBackSteps(1)
            }
        } else {
            // Modes other than 0 insert no PartFragment, so back always pops a single step.
            popBackSteps(1)
        }
    }

    companion object {
        /**
         * Creates a fragment for the given list position; initView and trackingSource read that
         * "questionIndex" argument, and requireArguments throws on a fragment built without it.
         */
        fun newInstance(questionIndex: Int): QuestionFragment {
            val questionFragment = QuestionFragment()
            val bundle = Bundle()
            bundle.putInt("questionIndex", questionIndex)
            questionFragment.arguments = bundle
            return questionFragment
        }
    }
}
