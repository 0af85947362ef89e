/*
 * Drives one onboarding question screen. It looks up its question by index in an activity-scoped
 * view model list, builds an option view chosen by the question's template type, and connects that
 * view's callbacks to the bottom button. Moving on goes through toNext, which saves the answer to
 * MemberManager preferences and sometimes uploads it through AppApiUtils, records an answer event,
 * and then shows the next fragment. After the last step it instead starts a result activity with a
 * JSON list of choices. entryMode, copied from the view model, selects the page type, the page
 * source, the save rules and the next screen. obQuestion is assigned only in onFirstResume, so
 * toNext, the back handlers and getOptionTitle check that it is initialized before using it.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.fragment

import analytics.EventTracker
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProviders
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.ruffian.library.widget.RConstraintLayout
import com.zhouyou.http.utils.GsonUtil
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hide
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.kgToLb
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.performHapticFeedback
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.setVisible
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.databinding.Ob2FragmentQuestionBinding
import dance.fit.zumba.weightloss.danceburn.ob.activity.BaseOBFragment
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObChoiceData
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion
import dance.fit.zumba.weightloss.danceburn.ob.listener.OptionSelectListener
import dance.fit.zumba.weightloss.danceburn.ob.utils.ObQuestionViewModel
import dance.fit.zumba.weightloss.danceburn.ob.view.BaseObOptionView
import dance.fit.zumba.weightloss.danceburn.ob.view.ReHeightTemplateView
import dance.fit.zumba.weightloss.danceburn.ob.view.ReObBodyAreaView
import dance.fit.zumba.weightloss.danceburn.ob.view.ReObLevelView
import dance.fit.zumba.weightloss.danceburn.ob.view.ReObMotivatesView
import dance.fit.zumba.weightloss.danceburn.ob.view.ReObStyleView
import dance.fit.zumba.weightloss.danceburn.ob.view.ReObUnfoldView
import dance.fit.zumba.weightloss.danceburn.ob.view.ReWeightTemplateView
import dance.fit.zumba.weightloss.danceburn.ob.view.StatusBarView
import dance.fit.zumba.weightloss.danceburn.onboarding.activity2.CoachObGenerateActivity
import dance.fit.zumba.weightloss.danceburn.onboarding.activity2.ObGenerateActivity2
import dance.fit.zumba.weightloss.danceburn.onboarding.activity2.ObQuestionOptionActivity
import dance.fit.zumba.weightloss.danceburn.onboarding.activity2.ObYesOrNoActivity
import dance.fit.zumba.weightloss.danceburn.onboarding.activity.ObNewGenerateActivity
import dance.fit.zumba.weightloss.danceburn.ob2.view.HeightTemplateView
import dance.fit.zumba.weightloss.danceburn.ob2.view.Ob2BottomButtonView
import dance.fit.zumba.weightloss.danceburn.ob2.view.ObAgeView
import dance.fit.zumba.weightloss.danceburn.ob2.view.ObBodyAreaView
import dance.fit.zumba.weightloss.danceburn.ob2.view.ObBodyShapeView
import dance.fit.zumba.weightloss.danceburn.ob2.view.ObCoachRecommendView
import dance.fit.zumba.weightloss.danceburn.ob2.view.ObDanceStyleView
import dance.fit.zumba.weightloss.danceburn.ob2.view.ObEndorsementView
import dance.fit.zumba.weightloss.danceburn.ob2.view.ObGainView
import dance.fit.zumba.weightloss.danceburn.ob2.view.ObGenderView
import dance.fit.zumba.weightloss.danceburn.ob2.view.ObGoalView
import dance.fit.zumba.weightloss.danceburn.ob2.view.ObInjuredAreaView
import dance.fit.zumba.weightloss.danceburn.ob2.view.ObLevelView
import dance.fit.zumba.weightloss.danceburn.ob2.view.ObLoseWeightFirstStepView
import dance.fit.zumba.weightloss.danceburn.ob2.view.ObNewStyleView
import dance.fit.zumba.weightloss.danceburn.ob2.view.ObUnfoldView
import dance.fit.zumba.weightloss.danceburn.ob2.view.WeightTemplateNewView
import dance.fit.zumba.weightloss.danceburn.ob2.view.WeightTemplateView
import dance.fit.zumba.weightloss.danceburn.tools.AppApiUtils
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBlackTextView
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView
import logging.Logger
import source.ApiConfig
import utils.DensityUtils
import java.util.Locale

/**
 * Overrides the base class hooks onFirstResume, onBackNavigated, onBackPressed and inflateBinding.
 * Navigation helpers such as getStepCount, showFragmentDelayed, popBackSteps and popOneStep are
 * inherited from BaseOBFragment.
 */
open class QuestionFragment : BaseOBFragment<Ob2FragmentQuestionBinding>() {
    /**
     * Creates question fragments whose only argument is the question index; toNext uses it to show
     * the next ordinary question.
     */
    class Factory2 {
        companion object {
            @JvmStatic
            fun create(index: Int): QuestionFragment {
                return QuestionFragment().apply {
                    val args = Bundle()
                    args.putInt("questionIndex", index)
                    arguments = args
                }
            }
        }
    }

    /**
     * Assigned from the view model list in onFirstResume and never reassigned here. It stays unset
     * when the index is out of range, and then toNext and the back handlers skip every
     * question-specific step.
     */
    lateinit var obQuestion: ObQuestion
    /**
     * Size of the whole question list. toNext compares getStepCount() against it to decide when
     * the flow ends, and getOptionTitle uses it to report continue.
     */
    var questionCount = 0
    /**
     * Copied from the view model in onFirstResume, defaulting to 0. The values with their own
     * branches in this class are -1, 0, 1, 2, 3 and 4; each picks its own page type, save rules
     * and end-of-flow target.
     */
    var entryMode = 0

    /**
     * Source label attached to show and answer events. Only entryMode 0 can return an empty label.
     */
    fun getPageSource(): String {
        return when (entryMode) {
            2 -> MemberManager.getInstance().getObSource().toString()
            0 -> {
                // In entryMode 0, questions whose index is at or below progressStops[1] report a
                // blank source, and later questions report MemberManager's ob source. Example:
                // with progressStops[1] = 5, index 5 gives a blank and index 6 gives the source.
                if (requireArguments().getInt("questionIndex", 0) < ObQuestionOptionActivity.progressStops[1] + 1) {
                    ""
                } else {
                    MemberManager.getInstance().getObSource().toString()
                }
            }
            else -> MemberManager.getInstance().getObSource().toString()
        }
    }

    /**
     * Sets up the screen once. It returns early, leaving obQuestion unset, when the index is past
     * the end of the list or the list is null, because a null list counts as size 0.
     */
    override fun onFirstResume() {
        val questionIndex = requireArguments().getInt("questionIndex", 0)
        val viewModel =
            ViewModelProviders.of(requireActivity()).get(ObQuestionViewModel::class.java)
        val allObQuestions = viewModel.questionList.value
        if (questionIndex >= (allObQuestions?.size ?: 0)) {
            return
        }
        obQuestion = allObQuestions?.get(questionIndex) ?: return
        // questionCount and entryMode are only set after the question is found, so an early return
        // leaves both at 0.
        questionCount = allObQuestions?.size ?: 0
        entryMode = viewModel.entryMode.value ?: 0
        // Question id 22 with template 24 swaps its title key based on the stored injured-area
        // answer. Any stored value other than an empty one or "4" picks title1; otherwise title2
        // is used. Example: "1,3" picks title1, while "4" or nothing picks title2. The change is
        // made on the question object taken from the view model list.
        if (obQuestion.question.templateType == 24 && obQuestion.question.id == 22) {
            val answerValue = MemberManager.getInstance().preferences.getString("ob_injured_area", "")
            if (!TextUtils.isEmpty(answerValue) && answerValue != "4") {
                obQuestion.question.title = "dfm_newob_sensetive_feedback_title1"
            } else {
                obQuestion.question.title = "dfm_newob_sensetive_feedback_title2"
            }
        }
        // The show event is sent after the title swap, but it reports enTitle, which the swap does
        // not touch.
        val pageSource = getPageSource()
        EventTracker.trackShow(getPageType(), pageSource, obQuestion.question.enTitle)
        val binding = binding as Ob2FragmentQuestionBinding
        // The status bar gets light font and a background color chosen by entryMode, where 1 uses
        // the re-entry color. The navigation bar is hidden, and init() applies all of these
        // settings together.
        val immersionBar = ImmersionBar.with(getSafeActivity())
        immersionBar.statusBarDarkFont(false, 0f)
        immersionBar.statusBarColor(if (entryMode == 1) R.color.bg_re_entry else R.color.bg_01)
        immersionBar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
        immersionBar.init()
        // Only when the device reports a navigation bar is the bottom button's bottom margin
        // replaced with 16dp converted to pixels; otherwise the layout's own margin stays.
        if (DensityUtils.hasNavigationBar(getSafeActivity())) {
            binding.bottomButtonView.layoutParams = (binding.bottomButtonView.layoutParams as ConstraintLayout.LayoutParams).apply {
                this.bottomMargin = DensityUtils.dp2px(16)
            }
        }

        // answerText receives the question title. questionText receives the subtitle and is hidden
        // when the subtitle is null or empty.
        binding.answerText.text = obQuestion.question.title
        if (TextUtils.isEmpty(obQuestion.question.subtitle)) {
            binding.questionText.hide()
        } else {
            binding.questionText.show()
            binding.questionText.text = obQuestion.question.subtitle
        }

        // The bottom button is visible unless the question sets isHideBottomButton; the enable
        // logic further down is also skipped for hidden buttons.
        binding.bottomButtonView.setVisible(!obQuestion.question.isHideBottomButton)
        val activity = getSafeActivity()
        // Maps the template type to an option view. Several types share one view: 1 and 2, 5 and
        // 6, 8 and 21, 15 and 16. Any unlisted type yields null, which leaves the container
        // untouched, so the screen shows only the texts and the button.
        val view: BaseObOptionView? = when (obQuestion.question.templateType) {
            1, 2 -> ObGoalView(activity, obQuestion)
            7 -> ObGenderView(activity, obQuestion)

            4 -> HeightTemplateView(activity, obQuestion)

            // Weight templates pick the new or the old view based on isNewUserOb. Both views start
            // with lastValue set to -1.
            5, 6 -> if (obQuestion.question.isNewUserOb) {
                WeightTemplateNewView(activity, obQuestion).apply { lastValue = -1f }
            } else {
                WeightTemplateView(activity, obQuestion).apply { lastValue = -1f }
            }


            15, 16 -> ReWeightTemplateView(activity, obQuestion).apply { lastRulerValue = -1f }//re 体重
            3 -> ObBodyAreaView(activity, obQuestion)
            9 -> ObDanceStyleView(activity, obQuestion)

            8, 21 -> ObAgeView(activity, obQuestion)
            11 -> ObUnfoldView(activity, obQuestion)
            10 -> ObInjuredAreaView(activity, obQuestion)
            12 -> ObLevelView(activity, obQuestion)
            13 -> ObEndorsementView(activity, obQuestion)
            14 -> ReObStyleView(activity, obQuestion)
            17 -> ReObLevelView(activity, obQuestion)
            18 -> ReObMotivatesView(activity, obQuestion)
            19 -> ReObBodyAreaView(activity, obQuestion)
            // The body shape view starts with position -1.
            20 -> ObBodyShapeView(activity, obQuestion).apply { position = -1 }
            22 -> ReHeightTemplateView(activity, obQuestion)
            25 -> ReObUnfoldView(activity, obQuestion)
            23 -> ObNewStyleView(activity, obQuestion)

            24 -> ObLoseWeightFirstStepView(activity, obQuestion)
            31 -> ObGainView(activity, obQuestion)
            27 -> ObCoachRecommendView(activity, obQuestion)
            else -> null
        }


        if (view != null) {
            // The listener connects the option view to this fragment. The view decides when to
            // call onNext and when to change the button's enabled state.
            view.setOptionSelectListener(object : OptionSelectListener {

                // An advance triggered by the option view reaches showFragmentDelayed through
                // toNext with a 200 ms delay, while a button click passes 0.
                override fun onNext() {
                    toNext(delay = 200, isSkip = false)
                }

                // Mirrors the option view's own validity onto the bottom button, replacing the
                // initial state set further down.
                override fun onEnableChanged(isEnabled: Boolean) {
                    binding.bottomButtonView.isEnabled = isEnabled
                }

                // A change in the selection only gives haptic feedback on the button; the list of
                // options is not read here.
                override fun onOptionChanged(option: List<ObQuestion.OptionDTO>) {
                    binding.bottomButtonView.performHapticFeedback()
                }

            })
            view.gravity = Gravity.CENTER_HORIZONTAL
            // The container is emptied before the view is added, so it holds a single option view
            // even if setup runs again on the same binding.
            binding.imageContainer.removeAllViews()
            binding.imageContainer.addView(view)
        }




        // Sets the starting enable state: the button is enabled only if at least one option is
        // already selected. Example: options [unselected, selected] enable it, and all unselected
        // disable it.
        if (!obQuestion.question.isHideBottomButton) {
            var isNeedNext = false
            obQuestion.option.forEach {
                if (it.selected) {
                    isNeedNext = true
                }
            }
            binding.bottomButtonView.isEnabled = isNeedNext
        }


        // A click gives haptic feedback and advances as a non-skip with no delay; the handler is
        // registered through the throttleClick extension.
        binding.bottomButtonView.throttleClick {
            binding.bottomButtonView.performHapticFeedback()
            toNext(0, isSkip = false)
        }
    }

    /**
     * Skip path. For template 27 it records a fixed label and finishes the activity without
     * advancing. For other templates it records skip, writes default answers for question ids 3
     * and 4, and then calls toNext with isSkip true so that toNext's save blocks take their skip
     * branches.
     */
    override fun onBackNavigated() {
        if (::obQuestion.isInitialized && obQuestion.question.templateType == 27) {
            EventTracker.trackAnswer(getPageType(), getPageSource(), obQuestion.question.enTitle, "关闭")
            getSafeActivity().finish()
            return
        }
        if (::obQuestion.isInitialized) {
            EventTracker.trackAnswer(getPageType(), getPageSource(), obQuestion.question.enTitle, "skip")
            when (obQuestion.question.id) {
                3 -> {
                    // A skipped body-area question stores "5" as the body areas.
                    MemberManager.getInstance().editor.putString("ob_body_areas", "5").apply()
                }
                4 -> {
                    // A skipped height question stores 165 cm both as the display string and as
                    // the integer under OBHeight.
                    MemberManager.getInstance().editor.putString("ob_height_value", "165cm").apply()
                    MemberManager.getInstance().editor.putInt("OBHeight", 165).apply()
                }
            }
        }
        // This also runs when obQuestion is unset, but toNext returns at once in that case.
        toNext(delay = 0, isSkip = true)
    }


    /**
     * Back navigation: records a fixed label when a question is loaded, then pops one or two
     * steps.
     */
    override fun onBackPressed() {
        if (::obQuestion.isInitialized) {
            EventTracker.trackAnswer(getPageType(), getPageSource(), obQuestion.question.enTitle, "返回")
        }
        // In entryMode 0, when the step count is one past any of the first three progress stops,
        // two entries are popped instead of one. This pairs with toNext, which inserts a
        // PartFragment when the step count equals a stop. Example: with progressStops[0] = 4, step
        // count 5 pops two.
        if (entryMode == 0
            && (getStepCount() == ObQuestionOptionActivity.progressStops[0] + 1
                    || getStepCount() == ObQuestionOptionActivity.progressStops[1] + 1
                    || getStepCount() == ObQuestionOptionActivity.progressStops[2] + 1)
        ) {
            popBackSteps(2)
        } else {
            popBackSteps(1)
        }

    }

    /**
     * Builds the binding by hand. It inflates the layout without a parent, then looks up six child
     * views in a fixed order, setting missingId before each lookup. The first failed lookup stops
     * the chain, and the resource name of its id goes into the thrown NullPointerException.
     */
    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): Ob2FragmentQuestionBinding {
        val view = inflater.inflate(R.layout.ob2_fragment_question, null, false)
        var missingId = R.id.bottom_button_view
        val btnBottomNext = ViewBindings.findChildViewById<Ob2BottomButtonView>(view, R.id.bottom_button_view)
        if (btnBottomNext != null) {
            missingId = R.id.fl_pag_container
            val container = ViewBindings.findChildViewById<FrameLayout>(view, R.id.fl_pag_container)
            if (container != null) {
                missingId = R.id.coach_ob_generate_image
                val imageView = ViewBindings.findChildViewById<ImageView>(view, R.id.coach_ob_generate_image)
                if (imageView != null) {
                    // Throws ClassCastException if the layout root is not an RConstraintLayout.
                    val root = view as RConstraintLayout
                    missingId = R.id.just_stretch_after_practice_status_bar
                    // The status bar view is only checked for presence; its reference is not
                    // passed to the binding.
                    if (ViewBindings.findChildViewById<StatusBarView>(view, R.id.just_stretch_after_practice_status_bar) != null) {
                        missingId = R.id.desc_view
                        val subtitleView =
                            ViewBindings.findChildViewById<CustomGothamMediumTextView>(view, R.id.desc_view)
                        if (subtitleView != null) {
                            missingId = R.id.tv_title
                            val titleView =
                                ViewBindings.findChildViewById<CustomGothamBlackTextView>(view, R.id.tv_title)
                            if (titleView != null) {
                                // The root is passed twice: in the first constructor position and
                                // again right after imageView.
                                return Ob2FragmentQuestionBinding(
                                    root, btnBottomNext, container, imageView, root, subtitleView, titleView
                                )
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, so missingId names the view that was absent.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Maps entryMode to the numeric page type used by every event: -1 gives 0, 2 gives 10, 3 gives
     * 1, 1 and 4 give 7, and anything else, including 0, gives 2.
     */
    fun getPageType(): Int {
        return when (entryMode) {
            -1 -> 0
            2 -> 10
            3 -> 1
            4, 1 -> 7
            else -> 2
        }
    }


    /**
     * Builds the answer text for the answer event. For ids 3 and 4 it also saves the answer, so
     * every call repeats those writes and uploads. It returns "continue" at or past the last step
     * in entryMode 0. It returns an empty string when obQuestion is unset or when an exception is
     * caught, and it may return null when options are missing.
     */
    fun getOptionTitle(): String? {
        if (::obQuestion.isInitialized) {
            //continue 不记录
            if (entryMode == 0 && getStepCount() >= questionCount) {
                return "continue"
            }
            try {
                // A null id becomes 0 and falls into the else branch.
                val id = obQuestion.question.id ?: 0
                val option = obQuestion.option
                when (id) {
                    // Weight ids report the first option's chooseValue with a unit. For non-metric
                    // users the value is converted by kgToLb and lb is appended; for metric users
                    // kg is appended. Example: chooseValue "60" in metric gives "60kg".
                    5, 6 -> {
                        val optionDTO = option?.get(0) ?: return null
                        val chooseValue = optionDTO.chooseValue
                        return if (!MemberManager.getInstance().isMetric()) {
                            chooseValue.kgToLb() + "lb"
                        } else {
                            chooseValue + "kg"
                        }
                    }
                    // For body areas, the reported text joins the first title of each selected
                    // option, while the stored and uploaded value joins their ids. Example:
                    // selecting ids 1 and 3 stores "1,3". entryMode -1 also writes the ids to
                    // ob_body_part.
                    3 -> {
                        val value = option?.filter { item -> item.selected }
                            ?.joinToString(",") { it.titleList[0].title }
                        val bodyPart = option?.filter { item -> item.selected }
                            ?.joinToString(",") { it.id.toString() }
                        MemberManager.getInstance().editor.putString("ob_body_areas", bodyPart).apply()
                        AppApiUtils.updateUserChoice(body_part = bodyPart)
                        if (entryMode == -1) {
                            MemberManager.getInstance().editor.putString("ob_body_part", bodyPart).apply()
                        }
                        return value
                    }
                    // Ids 20 and 24 always report continue and save nothing here.
                    20, 24 -> {
                        return "continue"
                    }
                    // For height, the first option's chooseValue is taken as is when isDotSelect
                    // is true; otherwise cm is appended to it. The result is saved as
                    // ob_height_value before it is split.
                    4 -> {
                        var value: String?
                        if (option?.get(0)?.isDotSelect == true) {
                            value = option[0].chooseValue
                        } else {
                            value = option?.get(0)?.chooseValue + "cm"
                        }
                        MemberManager.getInstance().editor.putString("ob_height_value", value).apply()
                        if (!TextUtils.isEmpty(value)) {
                            // A value containing cm is uploaded as unit 1, with the number as its
                            // first part and 0 as its last part.
                            if (value!!.contains("cm")) {
                                //保存接口
                                AppApiUtils.updateUserChoice(
                                    height_first = value.replace("cm", ""),
                                    height_unit = 1,
                                    height_last = "0"
                                )

                                // Only entryMode -1 mirrors the metric parts into ob_height_first,
                                // ob_height_last and ob_height_unit; the upload above runs in
                                // every mode.
                                if (entryMode == -1) {
                                    MemberManager.getInstance().editor
                                        .putString("ob_height_first", value.replace("cm", "")).apply()
                                    MemberManager.getInstance().editor.putString("ob_height_last", "0").apply()
                                    MemberManager.getInstance().editor.putInt("ob_height_unit", 1).apply()
                                }
                            } else {
                                //保存到接口
                                val firstNum = value.replace("\"", "").substring(0, 1)
                                // After double quotes are removed, the first part is the first
                                // character and the last part runs from index 2 to the end.
                                // Example: a value of 5'10 followed by a double quote yields first
                                // "5" and last "10".
                                val lastNum = value.replace("\"", "").substring(2)
                                // In this branch the upload and the local writes both happen only
                                // in entryMode -1.
                                if (entryMode == -1) {
                                    AppApiUtils.updateUserChoice(
                                        height_first = firstNum,
                                        height_unit = 2,
                                        height_last = lastNum
                                    )
                                    MemberManager.getInstance().editor.putString("ob_height_first", firstNum).apply()
                                    MemberManager.getInstance().editor.putString("ob_height_last", lastNum).apply()
                                    MemberManager.getInstance().editor.putInt("ob_height_unit", 2).apply()

                                }
                            }
                        }
                        return value
                    }
                    else -> {
                        // Any other id reports the first title of each selected option, joined
                        // with commas, and saves nothing.
                        return option?.filter { it.selected }?.joinToString(",") { it.titleList[0].title }
                    }
                }
            } catch (e: Exception) {
                // Exceptions such as an out-of-range index are printed, and the method then falls
                // through to the empty-string return.
                e.printStackTrace()
            }
        }
        return ""
    }



    /**
     * Called right after each startActivity in toNext. It applies a slide-in-from-bottom enter
     * animation with a no-animation exit, except on devices whose lowercased brand or manufacturer
     * contains any of the three listed substrings; those keep the default transition. Empty or
     * unreadable build fields become unknown, which matches none of the substrings.
     */
    fun overrideTransition() {
        val model = try {
            val value = android.os.Build.BRAND
            if (!TextUtils.isEmpty(value)) {
                value.lowercase(Locale.getDefault())
            } else {
                "unknown"
            }
        } catch (e: Throwable) {
            "unknown"
        }
        val manufacturer = try {
            val value = android.os.Build.MANUFACTURER
            if (!TextUtils.isEmpty(value)) {
                value.lowercase(Locale.getDefault())
            } else {
                "unknown"
            }
        } catch (e: Throwable) {
            "unknown"
        }
        if (!model.contains("transsion")
            && !manufacturer.contains("transsion")
            && !model.contains("infinix")
            && !manufacturer.contains("infinix")
            && !model.contains("tecno")
            && !manufacturer.contains("tecno")
        ) {
            requireActivity().overridePendingTransition(
                R.anim.anim_slide_in_from_bottom,
                R.anim.anim_no_anim
            )
        }
    }

    /**
     * The central advance step. It is called with isSkip false from the option view and the
     * button, and with true from onBackNavigated. It saves the current answer through a fixed
     * sequence of independent if blocks keyed on template type and question id, records the answer
     * event, and then picks the next screen. Several branches return early with their own target,
     * so the blocks after them do not run.
     */
    fun toNext(delay: Long = 0L, isSkip: Boolean) {
        if (!::obQuestion.isInitialized) {
            return
        }
        val templateType = obQuestion.question.templateType
        // Template 27 has its own flow. Both id branches record the same answer text. The flow
        // then either ends by sending a choice list to CoachObGenerateActivity or shows a
        // CoachObQuestionFragment for the next index. None of the general save blocks below run
        // for it.
        if (templateType == 27) {
            if (obQuestion.question.id == 2) {
                EventTracker.trackAnswer(
                    getPageType(),
                    getPageSource(),
                    obQuestion.question.enTitle,
                    obQuestion.option?.filter { it.selected }?.joinToString(",") { it.titleList[0].title }
                )
            } else {
                EventTracker.trackAnswer(
                    getPageType(),
                    getPageSource(),
                    obQuestion.question.enTitle,
                    obQuestion.option?.filter { it.selected }?.joinToString(",") { it.titleList[0].title }
                )
            }
            // At or past the last step, every question in the list contributes its id and its
            // first selected option's id as a string. Example: questions 1 and 2 with selected
            // option ids 3 and 1 give the entries (1, "3") and (2, "1").
            if (getStepCount() >= questionCount) {
                val questionList = ViewModelProviders.of(requireActivity())
                    .get(ObQuestionViewModel::class.java).questionList.value
                val choiceList = ArrayList<ObChoiceData>()
                questionList?.forEach { question ->
                    val questionId = question.question.id
                    val option = question.option.filter { it.selected }[0]
                    choiceList.add(ObChoiceData(questionId, (option?.id ?: 1).toString()))
                }
                // The same JSON text is logged and passed as the choice extra.
                Logger.log(GsonUtil.toJson(choiceList))
                val intent = Intent()
                intent.putExtra("choice", GsonUtil.toJson(choiceList))
                intent.setClass(requireContext(), CoachObGenerateActivity::class.java)
                startActivity(intent)
                overrideTransition()
                return
            }
            // The next index comes from the inherited getStepCount(), not from questionIndex + 1.
            val stepCount = getStepCount()
            val fragment = CoachObQuestionFragment()
            val args = Bundle()
            args.putInt("questionIndex", stepCount)
            fragment.arguments = args
            showFragmentDelayed(fragment, delay)
            return
        }
        // Goal templates 1 and 18 record in the common cache whether the goal was skipped, and
        // save it immediately.
        if (templateType == 18 || templateType == 1) {
            CommonCacheManager.getInstance().setGoalSkipped(isSkip)
            CommonCacheManager.getInstance().save()
        }
        // Age template 8 stores the first selected option id in ApiConfig. Ids 1 to 6 are tracked
        // as ages 18, 25, 35, 45, 55 and 65; other ids are stored but not tracked. A skip stores 1
        // and tracks nothing.
        if (templateType == 8) {
            if (!isSkip) {
                val option =
                    obQuestion.option.filter { it.selected }[0]
                val ageId = option?.id ?: 1
                ApiConfig.ageOptionId = ageId
                when (ageId) {
                    1 -> EventTracker.trackAge(18)
                    2 -> EventTracker.trackAge(25)
                    3 -> EventTracker.trackAge(35)
                    4 -> EventTracker.trackAge(45)
                    5 -> EventTracker.trackAge(55)
                    6 -> EventTracker.trackAge(65)
                }
            } else {
                ApiConfig.ageOptionId = 1
            }
        }
        // Goal weight templates 6 and 16: an answer writes ob_goal_weight and goal_weight and
        // uploads target_weight. On a skip, ob_goal_weight gets the question's skipValue when
        // chooseValue is empty and the chooseValue otherwise, and goal_weight is cleared. save()
        // runs after both paths.
        if (templateType == 6 || templateType == 16) {
            if (!isSkip) {
                val goalW = obQuestion.option[0].chooseValue
                MemberManager.getInstance().editor.putString("ob_goal_weight", goalW)
                MemberManager.getInstance().editor.putString("goal_weight", goalW)
                AppApiUtils.updateUserChoice(target_weight = goalW)

            } else {
                if (TextUtils.isEmpty(obQuestion.option[0].chooseValue)) {
                    MemberManager.getInstance().editor.putString("ob_goal_weight", obQuestion.question.skipValue)
                } else {
                    MemberManager.getInstance().editor
                        .putString("ob_goal_weight", obQuestion.option[0].chooseValue)
                }
                MemberManager.getInstance().editor.putString("goal_weight", "")
            }

            MemberManager.getInstance().save()
        }
        // Current weight templates 5 and 15 follow the same rules as goal weight, using
        // ob_current_weight, current_weight and current_weight on the upload.
        if (templateType == 5 || templateType == 15) {
            if (!isSkip) {
                val currentW = obQuestion.option[0].chooseValue
                MemberManager.getInstance().editor.putString("ob_current_weight", currentW)
                MemberManager.getInstance().editor.putString("current_weight", currentW)
                AppApiUtils.updateUserChoice(current_weight = currentW)


                // In entryMode 0, the chooseValue of the next question's first option is cleared.
                // An out-of-range next index throws and is only printed.
                if (entryMode == 0) {
                    try {
                        val viewModel = ViewModelProviders.of(requireActivity())
                            .get(ObQuestionViewModel::class.java)
                        val questionIndex = requireArguments().getInt("questionIndex", 0)
                        viewModel.questionList.value?.get(questionIndex + 1)?.let {
                            it.option[0].chooseValue = ""
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                if (TextUtils.isEmpty(obQuestion.option[0].chooseValue)) {
                    MemberManager.getInstance().editor.putString("ob_current_weight", obQuestion.question.skipValue)
                } else {
                    MemberManager.getInstance().editor
                        .putString("ob_current_weight", obQuestion.option[0].chooseValue)
                }
                MemberManager.getInstance().editor.putString("current_weight", "")

            }

            // The first option's computeValue is stored through setOBMCRBMI on both paths. At the
            // end of the flow, entryMode 0 adds a BMI choice only when that stored value and
            // getOBBMI are both non-empty.
            MemberManager.getInstance().setOBMCRBMI(obQuestion.option[0].computeValue)
            MemberManager.getInstance().save()
        }
        // Question id 19 in entryMode 0 finishes here and sends its own event, since it returns
        // before the general event below. Selected option ids 1 to 4 map weight_loss_rate to 0, 1,
        // 2 and 0, and a skip stores 0. The next screen is WeightFeedbackFragment.
        if (obQuestion.question.id == 19 && entryMode == 0) {
            if (!isSkip) {
                EventTracker.trackAnswer(getPageType(), getPageSource(), obQuestion.question.enTitle, getOptionTitle())
                //设置rw
                val option =
                    obQuestion.option.filter { it.selected }[0]
                when (option?.id ?: 1) {
                    1 -> {
                        MemberManager.getInstance().editor.putInt("weight_loss_rate", 0)
                        MemberManager.getInstance().save()
                    }
                    2 -> {
                        MemberManager.getInstance().editor.putInt("weight_loss_rate", 1)
                        MemberManager.getInstance().save()
                    }
                    3 -> {
                        MemberManager.getInstance().editor.putInt("weight_loss_rate", 2)
                        MemberManager.getInstance().save()
                    }
                    4 -> {
                        MemberManager.getInstance().editor.putInt("weight_loss_rate", 0)
                        MemberManager.getInstance().save()
                    }
                }
            } else {
                MemberManager.getInstance().editor.putInt("weight_loss_rate", 0)
                MemberManager.getInstance().save()
            }

            val stepCount = getStepCount()
            val fragment = WeightFeedbackFragment()
            val args = Bundle()
            args.putInt("questionIndex", stepCount)
            fragment.arguments = args
            showFragmentDelayed(fragment, delay)
            return
        }
        // Question id 22 in entryMode 0 saves nothing in this block. It moves to
        // WeightFeedbackFragment2 and sends its event only when the question was not skipped.
        if (obQuestion.question.id == 22 && entryMode == 0) {
            if (!isSkip) {
                EventTracker.trackAnswer(getPageType(), getPageSource(), obQuestion.question.enTitle, getOptionTitle())
            }
            val stepCount = getStepCount()
            val fragment = WeightFeedbackFragment2()
            val args = Bundle()
            args.putInt("questionIndex", stepCount)
            fragment.arguments = args
            showFragmentDelayed(fragment, delay)
            return
        }
        // Height templates 4 and 22 pass true to setHeightInCm only when the first option's
        // isDotSelect is false. A null option list makes the comparison false, so false is passed.
        if (templateType == 4 || templateType == 22) {
            try {
                val option = obQuestion.option
                MemberManager.getInstance().setHeightInCm(option?.get(0)?.isDotSelect == false)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        // Gender template 7 stores and uploads the first selected option id. A skip stores -1
        // locally and uploads nothing.
        if (templateType == 7) {
            if (!isSkip) {
                val option =
                    obQuestion.option.filter { it.selected }[0]
                val gender = option?.id ?: 1
                MemberManager.getInstance().editor.putInt("gender", gender)
                AppApiUtils.updateUserChoice(gender = gender)
            } else {
                MemberManager.getInstance().editor.putInt("gender", -1)
            }
            MemberManager.getInstance().save()
        }
        // Goal question id 1 on templates 1, 21 or 18 stores the first selected option's first
        // title as ob_goal and its id as ob_goal_id, uploading the id. A skip clears only ob_goal
        // and leaves ob_goal_id as it was.
        if (obQuestion.question.id == 1 && (templateType == 1 || templateType == 21 || templateType == 18)) {
            if (!isSkip) {
                MemberManager.getInstance().editor.putString(
                    "ob_goal",
                    obQuestion.option.filter { it.selected }[0]?.titleList?.get(0)?.title
                )
                val goalId = (obQuestion.option.filter { it.selected }[0]?.id ?: 1).toString()
                MemberManager.getInstance().editor.putString("ob_goal_id", goalId)
                AppApiUtils.updateUserChoice(target = goalId)
            } else {
                MemberManager.getInstance().editor.putString("ob_goal", "")
            }
            MemberManager.getInstance().save()
        }
        // Among these templates, only question id 13 writes ob_level, and entryMode -1 also fills
        // ob_select_level. A skip stores "0".
        if (templateType == 12 || templateType == 17 || templateType == 11 || templateType == 25) {
            if (obQuestion.question.id == 13) {
                if (!isSkip) {
                    val option =
                        obQuestion.option.filter { it.selected }[0]
                    val level = option?.id ?: 1
                    MemberManager.getInstance().editor.putString("ob_level", level.toString())
                    if (entryMode == -1) {
                        MemberManager.getInstance().editor.putString("ob_select_level", level.toString())
                    }
                    AppApiUtils.updateUserChoice(level = level)
                } else {
                    MemberManager.getInstance().editor.putString("ob_level", "0")
                }
                MemberManager.getInstance().save()
            }
        }
        // Templates 23 and 14 store the comma-joined selected ids as dance_style and upload them.
        // Template 9 clears dance_style instead and, only in entryMode 4, writes the ids to
        // dance_style2. A skip clears both keys. Example: ids 2 and 5 give "2,5".
        if (templateType == 9 || templateType == 23 || templateType == 14) {
            if (!isSkip) {
                if (templateType != 9) {
                    val style = obQuestion.option.filter { it.selected }
                        .joinToString(",") { it.id.toString() }
                    MemberManager.getInstance().editor.putString("dance_style", style)
                    AppApiUtils.updateUserChoice(style = style)
                } else {
                    MemberManager.getInstance().editor.putString("dance_style", "")
                    if (entryMode == 4) {
                        val style = obQuestion.option.filter { it.selected }
                            .joinToString(",") { it.id.toString() }
                        MemberManager.getInstance().editor.putString("dance_style2", style)
                    }
                }
            } else {
                MemberManager.getInstance().editor.putString("dance_style", "")
                MemberManager.getInstance().editor.putString("dance_style2", "")
            }

            MemberManager.getInstance().save()
        }
        // Body shape template 20 uses the first selected id, or 2 when nothing is selected,
        // whether or not the question was skipped. Question id 16 saves the value as the goal body
        // shape and every other id saves it as the current body shape.
        if (templateType == 20) {
            val value = obQuestion.option.filter { it.selected }.run {
                if (isEmpty()) {
                    2
                } else {
                    get(0).id
                }
            }
            if (obQuestion.question.id == 16) {
                MemberManager.getInstance().setGoalBodyShape(value.toString())
            } else {
                MemberManager.getInstance().setBodyShape(value.toString())
            }
            MemberManager.getInstance().save()
        }
        // Injured areas are saved as the comma-joined selected ids, or an empty value on a skip.
        // onFirstResume reads this key to choose the title of question 22.
        if (templateType == 10) {
            if (!isSkip) {
                val id = obQuestion.option.filter { it.selected }
                    .joinToString(",") { it.id.toString() }
                MemberManager.getInstance().editor.putString("ob_injured_area", id)
            } else {
                MemberManager.getInstance().editor.putString("ob_injured_area", "")
            }
            MemberManager.getInstance().save()

        }
        // For question id 14, a duration id is stored only on templates 11 and 25 when the
        // question is answered; every other case stores an empty value. The end-of-flow list adds
        // a duration entry only when this value is non-empty.
        if (obQuestion.question.id == 14) {
            if (templateType == 11 || templateType == 25) {
                if (!isSkip) {
                    val option =
                        obQuestion.option.filter { it.selected }[0]
                    MemberManager.getInstance().editor.putString("ob_duration", (option?.id ?: 1).toString())
                } else {
                    MemberManager.getInstance().editor.putString("ob_duration", "")
                }
            } else {
                MemberManager.getInstance().editor.putString("ob_duration", "")
            }
            MemberManager.getInstance().save()

        }
        // Body shape question id 17 in entryMode 0 goes to BodyShapeContrastFragment, after the
        // template 20 block above has already saved the shape.
        if (templateType == 20 && obQuestion.question.id == 17 && entryMode == 0) {
            if (!isSkip) {
                EventTracker.trackAnswer(getPageType(), getPageSource(), obQuestion.question.enTitle, getOptionTitle())
            }
            val stepCount = getStepCount()
            val fragment = BodyShapeContrastFragment()
            val args = Bundle()
            args.putInt("questionIndex", stepCount)
            fragment.arguments = args
            showFragmentDelayed(fragment, delay)
            return
        }
        // The general answer event, reached only by paths that did not return earlier. Template 5
        // also sends a second event with a fixed label and the first option's computeValue.
        if (!isSkip) {
            EventTracker.trackAnswer(getPageType(), getPageSource(), obQuestion.question.enTitle, getOptionTitle())
            if (templateType == 5) {
                EventTracker.trackAnswer(
                    getPageType(),
                    getPageSource(),
                    "当前BMI",
                    obQuestion.option[0].computeValue
                )
            }

        }
        // End of the flow. entryMode -1 pops one step instead of starting an activity. Other modes
        // collect saved answers under the fixed choice ids 6, 7, 10 and 11, plus 12 when a
        // duration is set.
        if (getStepCount() >= questionCount) {
            if (entryMode == -1) {
                popOneStep()
                return
            }
            val choiceList = ArrayList<ObChoiceData>()
            choiceList.add(ObChoiceData(6, MemberManager.getInstance().getOBGoalWeight()))
            choiceList.add(ObChoiceData(7, MemberManager.getInstance().getOBGender()))
            choiceList.add(
                ObChoiceData(
                    10,
                    MemberManager.getInstance().preferences.getString("ob_level", "")
                )
            )
            choiceList.add(
                ObChoiceData(
                    11,
                    MemberManager.getInstance().preferences.getString("dance_style", "")
                )
            )

            if (!TextUtils.isEmpty(
                    MemberManager.getInstance().preferences.getString("ob_duration", "")
                )
            ) {
                choiceList.add(
                    ObChoiceData(
                        12,
                        MemberManager.getInstance().preferences.getString("ob_duration", "")
                    )
                )
            }
            // entryMode 0 adds BMI as id 2 when both BMI values are non-empty, always adds injured
            // areas as id 21, and starts ObYesOrNoActivity flagged as new style.
            if (entryMode == 0) {
                if (!TextUtils.isEmpty(MemberManager.getInstance().getOBMCRBMI())
                    && !TextUtils.isEmpty(
                        MemberManager.getInstance().getOBBMI()
                    )
                ) {
                    choiceList.add(
                        ObChoiceData(
                            2,
                            MemberManager.getInstance().getOBBMI()
                        )
                    )
                }

                choiceList.add(
                    ObChoiceData(
                        21,
                        MemberManager.getInstance().preferences.getString("ob_injured_area", "")
                    )
                )

                val intent = Intent()
                intent.putExtra("is_new_style_ob", true)
                intent.putExtra("choice", GsonUtil.toJson(choiceList))
                intent.setClass(requireContext(), ObYesOrNoActivity::class.java)
                startActivity(intent)
                overrideTransition()
                return
            } else if (entryMode == 1) {
                // entryMode 1 leaves out the injured-area entry and marks the intent as re-entry,
                // with its mode, for ObNewGenerateActivity.
                val intent = Intent()
                // 将要传递的数据放入 Intent 中
                intent.putExtra("choice", GsonUtil.toJson(choiceList))
                intent.putExtra("is_re_entry_ob", true)
                intent.putExtra("re_entry_ob_style", entryMode)
                // 设置目标 Activity 为启动模式为 SINGLE_TOP
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                // 设置目标 Activity 的类名
                intent.setClass(requireContext(), ObNewGenerateActivity::class.java)
                startActivity(intent)
                overrideTransition()
            } else if (entryMode == 2 || entryMode == 4) {
                // entryMode 2 and 4 add injured areas and start ObGenerateActivity2 flagged as
                // both new style and re-entry. Mode 3 and any other mode start nothing here and
                // just return.
                choiceList.add(
                    ObChoiceData(
                        21,
                        MemberManager.getInstance().preferences.getString("ob_injured_area", "")
                    )
                )
                val intent = Intent()
                intent.putExtra("choice", GsonUtil.toJson(choiceList))
                intent.putExtra("is_new_style_ob", true)
                intent.putExtra("is_re_entry_ob", true)
                intent.putExtra("re_entry_ob_style", entryMode)
                intent.setClass(requireContext(), ObGenerateActivity2::class.java)
                startActivity(intent)
                overrideTransition()
            }
            return
        }
        // When the flow is not over, entryMode 0 shows a PartFragment with playIndex 1, 2 or 3
        // when the step count equals the first, second or third progress stop, and the next
        // question otherwise. Example: stops [4, 9, 14] with step count 9 give playIndex 2.
        if (entryMode == 0) {
            if (getStepCount() == ObQuestionOptionActivity.progressStops[0]) {
                val fragment = PartFragment()
                val args = Bundle()
                args.putInt("playIndex", 1)
                fragment.arguments = args
                showFragmentDelayed(fragment, delay)
            } else if (getStepCount() == ObQuestionOptionActivity.progressStops[1]) {
                val fragment = PartFragment()
                val args = Bundle()
                args.putInt("playIndex", 2)
                fragment.arguments = args
                showFragmentDelayed(fragment, delay)
            } else if (getStepCount() == ObQuestionOptionActivity.progressStops[2]) {
                val fragment = PartFragment()
                val args = Bundle()
                args.putInt("playIndex", 3)
                fragment.arguments = args
                showFragmentDelayed(fragment, delay)
            } else {
                // For question id 18, ObQuestionOptionActivity updates its question list from
                // whether the first option is selected, before the next fragment is created for
                // the step count.
                if (obQuestion.question.id == 18) {
                    val activity = requireActivity()
                    if (activity is ObQuestionOptionActivity) {
                        activity.updateQuestionList(obQuestion.option.first().selected)
                    }
                }
                showFragmentDelayed(Factory2.create(getStepCount()), delay)
            }
        } else if (entryMode == 1) {
            // entryMode 1 continues with ReObQuestionFragment, and every other mode continues with
            // this class through Factory2.
            val stepCount = getStepCount()
            val fragment = ReObQuestionFragment()
            val args = Bundle()
            args.putInt("questionIndex", stepCount)
            fragment.arguments = args
            showFragmentDelayed(fragment, delay)
        } else {
            showFragmentDelayed(Factory2.create(getStepCount()), delay)
        }
    }


}
