/*
 * Runs an onboarding questionnaire in a ViewPager, with one NewQuestionTemplateView page for each
 * question parsed from a JSON asset. Pages report answers through onOptionSelected, which stores
 * them by question id and pushes gender, weight or height changes into other pages. onNext records
 * whether the answer was skipped, sends analytics and moves to the next page. On the last page it
 * writes the profile to UserManager, turns the answered questions into ObChoiceData JSON and
 * starts ObNewGenerateActivity. Intent flags select one of three flows (reschedule, re-entry,
 * default), which differ in asset, analytics code, back-button rules and the step progress bar
 * that updateProgress drives from welcomeIndexList.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.activity

import analytics.AnalyticsTracker
import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zhouyou.http.utils.GsonUtil
import config.PlaySourceHolder
import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.gone
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hide
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.invisible
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.visible
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityNewObQueOptionBinding
import dance.fit.zumba.weightloss.danceburn.onboarding.adapter.ViewPagerAdapter
import dance.fit.zumba.weightloss.danceburn.onboarding.bean.ObChoiceData
import dance.fit.zumba.weightloss.danceburn.onboarding.bean.ObQuestion
import dance.fit.zumba.weightloss.danceburn.onboarding.bean.ObQuestion.OptionDTO
import dance.fit.zumba.weightloss.danceburn.onboarding.template.BaseOptionView
import dance.fit.zumba.weightloss.danceburn.onboarding.template2.NewQuestionTemplateView
import dance.fit.zumba.weightloss.danceburn.onboarding.template2.WeightTemplateView
import dance.fit.zumba.weightloss.danceburn.tools.DeviceUtils
import dance.fit.zumba.weightloss.danceburn.tools.PreferenceHelper
import dance.fit.zumba.weightloss.danceburn.tools.UserManager
import dance.fit.zumba.weightloss.danceburn.tools.updateUserProperties
import helper.KeyboardUtils
import helper.WeightUtils
import kotlin.math.max
import kotlin.math.min
import listener.TemplateOptionSelectListener
import logging.LogManager
import utils.DensityUtils
import utils.KeyboardHeightProvider
import utils.NumberParser
import widget.FixedSpeedScroller

/**
 * Receives option and next callbacks from every template page, and keyboard height callbacks while
 * resumed.
 */
class NewObQuestionOptionActivity : BaseActivity<ActivityNewObQueOptionBinding>(), TemplateOptionSelectListener,
    KeyboardHeightProvider.KeyboardHeightObserver {

    /**
     * One view per question, in the same order as questionList, so a ViewPager page index works
     * for both lists.
     */
    private val templateViews = ArrayList<NewQuestionTemplateView>()
    /**
     * Keyed by question id, not page index. A later answer to the same id replaces the earlier
     * one, and empty or null lists are never stored.
     */
    private val optionsByQuestion = HashMap<Int, List<OptionDTO>>()
    /**
     * Question id mapped to the skip flag from the most recent onNext on that question. Only ids
     * mapped to false are exported as choices.
     */
    private val skippedQuestions = HashMap<Int, Boolean>()

    /**
     * Gender used to pick option titles. It holds 1 or 2 after a question-1 answer, because a raw
     * id of 0 is mapped to 1. genderChoice keeps the raw id for the analytics tag.
     */
    private var gender = 1
    private var genderChoice = 1 // 1 female, 2 male, otherwise non-binary
    /**
     * Keyboard height provider. Its observer is this activity only between onResume and onPause.
     */
    private var loadingDialog: KeyboardHeightProvider? = null
    /**
     * Section boundaries for the three progress bars. A page index between two neighbouring
     * entries belongs to that section.
     */
    private val welcomeIndexList = ArrayList<Int>()

    /**
     * Parsed on first use, which happens in initView after the intent is available. The reschedule
     * flag wins over re-entry when choosing the asset.
     */
    private val questionList by lazy {
        val jsonPath = when {
            isReschedule -> "json/ob_reschedule_new.json"
            isReEntry -> "json/re_ob_3.json"
            else -> "json/ob_new.json"
        }
        val source = DeviceUtils.getFromAssets(this, jsonPath)
        // The result is assigned as an ArrayList while the TypeToken describes a List.
        Gson().fromJson<ArrayList<ObQuestion>>(
            source,
            object : TypeToken<List<ObQuestion>>() {}.type
        )
    }

    private val isReschedule by lazy { intent.getBooleanExtra("reschedule", false) }
    private val isHideBack by lazy { intent.getBooleanExtra("is_hide", false) }
    private val isReEntry by lazy { intent.getBooleanExtra("", false) }

    override fun createViewBinding(layoutInflater: LayoutInflater): ActivityNewObQueOptionBinding {
        return ActivityNewObQueOptionBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Push the top bar below the status bar
        val params = binding.rlTop.layoutParams as RelativeLayout.LayoutParams
        params.topMargin = DensityUtils.getStatusBarHeight(this@NewObQuestionOptionActivity)
        binding.rlTop.layoutParams = params

        // Start watching the keyboard height once the top bar is laid out
        loadingDialog = KeyboardHeightProvider(this@NewObQuestionOptionActivity)
        binding.rlTop.post {
            loadingDialog?.start()
        }

        if (isHideBack) {
            binding.back.invisible()
        }

        if (isReEntry) {
            binding.back.invisible()
        }

        // Slow down page switching with a custom scroller
        try {
            // Replaces ViewPager's private scroller through reflection so page changes take 300
            // ms. If the field is not found, the exception is caught and the default scroller
            // stays.
            val f = ViewPager::class.java.getDeclaredField("mScroller")
            f.isAccessible = true
            val scroller = FixedSpeedScroller(binding.viewPager.context, LinearInterpolator())
            f.set(binding.viewPager, scroller)
            scroller.scrollDuration = 300
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Only the first three pages get question data now. The others are filled two pages ahead
        // as the user moves, in onPageScrollStateChanged.
        templateViews.clear()
        for (i in questionList.indices) {
            val questionTemplateView = NewQuestionTemplateView(this)
            questionTemplateView.setTemplateOptionSelectListener(this)
            if (i <= 2) {
                questionTemplateView.setData(questionList[i])
            }
            templateViews.add(questionTemplateView)
        }
        // Keeps every page alive, so loops over templateViews can reach option views on any page
        // and not only on loaded neighbours.
        binding.viewPager.offscreenPageLimit = templateViews.size
        val adapter = ViewPagerAdapter(templateViews)
        binding.viewPager.adapter = adapter


        // Restore the saved gender and report the first question
        if (isReschedule) {
            // Reschedule restores the saved gender. Only a saved 2 changes the page gender, and
            // the indicator icons are left alone because the step bar is hidden in this flow.
            genderChoice = UserManager.getInstance().getGender()
            if (UserManager.getInstance().getGender() == 2) {
                gender = 2
                // Update gender
                for (templateView in templateViews) {
                    templateView.updateOptionGender(gender)
                }
            }
            if (isReEntry) {
                // Analytics source code 7 marks re-entry and 1 marks the other flows.
                AnalyticsTracker.trackQuestionShow(7, genderTag, questionList[0].question.enTitle)
            } else {
                AnalyticsTracker.trackQuestionShow(1, genderTag, questionList[0].question.enTitle)
            }
        } else {
            if (isReEntry) {
                genderChoice = UserManager.getInstance().getGender()
                if (UserManager.getInstance().getGender() == 2) {
                    gender = 2
                    // Update gender
                    for (templateView in templateViews) {
                        templateView.updateOptionGender(gender)
                    }
                    // Update indicator icons
                    setIndicatorIcons(gender)
                }
            }
            if (isReEntry) {
                AnalyticsTracker.trackQuestionShow(7, genderTag, questionList[0].question.enTitle)
            } else {
                // In the default flow no gender has been chosen yet, so the first page is reported
                // with an empty gender tag.
                AnalyticsTracker.trackQuestionShow(1, "", questionList[0].question.enTitle)
            }

        }

        // Skip is shown only for questions flagged as skippable. Each page change repeats this
        // check.
        binding.tvSkip.visibility = if (questionList[0].question.skip) View.VISIBLE else View.GONE

        if (isReschedule) {
            binding.clStep.gone()
        } else {
            if (isReEntry) {
                // Re-entry uses fixed boundaries 0, 2, 4, 6 and a max of 1 for each bar, so each
                // bar fills on the second page of its section.
                welcomeIndexList.clear()
                welcomeIndexList.add(0)
                welcomeIndexList.add(2)
                welcomeIndexList.add(4)
                welcomeIndexList.add(6)
                binding.progressBar1.max = 1
                binding.progressBar2.max = 1
                binding.progressBar3.max = 1
            } else {
                // Boundaries are 0, the index of each question whose template type is 15, 19 or
                // 22, and the question count. For example, with 12 questions and matches at 4 and
                // 8 the list is [0,4,8,12] and the bar maxima are 4, 3 and 4. At least two matches
                // are needed, or reading index 3 throws.
                welcomeIndexList.clear()
                welcomeIndexList.add(0)
                for (i in questionList.indices) {
                    val templateType = questionList[i].question.templateType
                    if (templateType == 15 || templateType == 19 || templateType == 22) {
                        welcomeIndexList.add(i)
                    }
                }
                welcomeIndexList.add(questionList.size)
                binding.progressBar1.max = welcomeIndexList[1] - welcomeIndexList[0]
                // The second bar's max is one below its span because its progress omits the +1
                // that bars one and three use. With boundaries 4 and 8, pages 4 to 7 give progress
                // 0 to 3.
                binding.progressBar2.max = welcomeIndexList[2] - welcomeIndexList[1] - 1
                binding.progressBar3.max = welcomeIndexList[3] - welcomeIndexList[2]
            }

            updateProgress(0)
        }

        // Set click listener for back button
        binding.back.throttleClick {
            // Moving focus to the pager first takes it away from any text input on the page before
            // the keyboard is hidden.
            binding.viewPager.requestFocus()
            KeyboardUtils.hideKeyboard(binding.viewPager)
            goToPreviousQuestion()
        }

        // Set ViewPager page change listener
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                if (isReEntry) {
                    AnalyticsTracker.trackQuestionShow(7, genderTag, questionList[position].question.enTitle)
                } else {
                    AnalyticsTracker.trackQuestionShow(1, genderTag, questionList[position].question.enTitle)
                }
                binding.tvSkip.visibility = if (questionList[position].question.skip) View.VISIBLE else View.GONE
                if (!isReschedule) {
                    updateProgress(position)
                }

                // && binds before ||. Back is shown on every page except the first, and also on
                // the first page unless the hide flag or re-entry is set.
                if (!isHideBack && !isReEntry || position != 0) {
                    binding.back.visible()
                } else {
                    binding.back.invisible()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    val index = binding.viewPager.currentItem
                    // Loads the page two ahead of the current one, clamped to the last page. For
                    // example, with 10 pages and the current page at 8, page 9 is loaded. setData
                    // is called again on each idle, even for pages that already have data.
                    val preIndex = if (index + 2 <= templateViews.size - 1) index + 2 else templateViews.size - 1
                    templateViews[preIndex].setData(questionList[preIndex])
                    // Asks each page that has exactly one BaseOptionView in its container to take
                    // focus, on every page and not only the current one.
                    for (view in templateViews) {
                        val container = view.optionContainer
                        if (container != null && container.childCount == 1) {
                            val optionView = container.getChildAt(0)
                            if (optionView is BaseOptionView) {
                                optionView.triggerRequestFocus()
                            }
                        }
                    }
                }
            }
        })

        // Set click listener for skip button
        binding.tvSkip.throttleClick {
            val currentItem = binding.viewPager.currentItem
            val model = questionList[currentItem]
            if (!TextUtils.isEmpty(model.question.skipValue)) {
                val questionId = model.question.id
                // For ids 9, 14, 6 and 7 one synthetic option carries the skip value. Other ids
                // get copies of the real options with one chosen by position.
                if (questionId == 9 || questionId == 14 || questionId == 6 || questionId == 7) {
                    val skipOption = OptionDTO()
                    skipOption.chooseValue = model.question.skipValue
                    if (questionId == 9 || questionId == 14) {
                        skipOption.selected = true
                    }
                    if (questionId == 6) {
                        // For weight questions selected means non-metric, which is the case in
                        // which onNext converts the value with WeightUtils.convertWeight.
                        // Non-metric keeps skipValue, and metric uses fixed defaults for both the
                        // choose value and the compute value.
                        skipOption.selected = !UserManager.getInstance().isMetricUnit()
                        if (!UserManager.getInstance().isMetricUnit()) {
                            skipOption.chooseValue = model.question.skipValue
                            skipOption.setComputeValue("132")
                        } else {
                            skipOption.chooseValue = "66.8"
                            skipOption.setComputeValue("60.0")
                        }
                    }
                    // The goal weight ignores skipValue and uses a fixed value for the current
                    // unit system.
                    if (questionId == 7) {
                        skipOption.selected = !UserManager.getInstance().isMetricUnit()
                        if (!UserManager.getInstance().isMetricUnit()) {
                            skipOption.chooseValue = "132"
                        } else {
                            skipOption.chooseValue = "60.0"
                        }
                    }
                    // The skip answer is stored like a real one, so the profile setters in onNext
                    // still see it. onNext(true) marks it skipped, which keeps it out of the
                    // exported choice list.
                    onOptionSelected(arrayListOf(skipOption), model.question.id)
                    onNext(true)
                } else {
                    // Copies id, titles and subtitle of each option unselected, then selects the
                    // one at position skipValue minus one. For example, "2" selects the second
                    // option, and an unparsable value gives 0 - 1 = -1, so nothing is selected.
                    val skipOptionList = ArrayList<OptionDTO>()
                    for (option in model.option) {
                        val skipOption = OptionDTO()
                        skipOption.id = option.id
                        skipOption.titleList = option.titleList
                        skipOption.subTitle = option.subTitle
                        skipOption.selected = false
                        skipOptionList.add(skipOption)
                    }
                    for (i in skipOptionList.indices) {
                        skipOptionList[i].selected = NumberParser.parseInt(model.question.skipValue, 0) - 1 == i
                    }
                    onOptionSelected(skipOptionList, model.question.id)
                    onNext(true)
                }
            } else {
                // With no skip value the page advances and nothing is stored for it.
                onNext(true)
            }

        }

        // Marks in the shared holder that onboarding has started.
        PlaySourceHolder.onboardingStarted = true
    }

    override fun onOptionSelected(list: List<OptionDTO>?, questionId: Int) {
        // A null or empty list is ignored completely: no side effects and nothing stored.
        if (!list.isNullOrEmpty()) {
            if (isReEntry) {
                // In re-entry any non-empty answer hides Skip for the rest of the flow.
                binding.tvSkip.hide()
            }
            // Question 1 is gender. The first selected option's id becomes genderChoice, and id 0
            // gives gender 1. If nothing is selected it returns before storing, so a stored
            // question-1 list always has a selection.
            if (questionId == 1) {
                val selectedOptions = ArrayList<OptionDTO>()
                for (option in list) {
                    if (option.selected) {
                        selectedOptions.add(option)
                    }
                }
                if (selectedOptions.isEmpty()) {
                    return
                }
                genderChoice = selectedOptions[0].id
                gender = if (genderChoice == 0) 1 else genderChoice
                // Update the gender in all template views
                for (templateView in templateViews) {
                    templateView.setGender(gender)
                }
                if (!isReschedule) {
                    setIndicatorIcons(gender)
                }
                // Refresh the next two pages for the selected gender
                templateViews[1].updateOptionGender(gender)
                templateViews[2].updateOptionGender(gender)
            }

            // Goal answer outside reschedule. Each template-type-15 page gets gender 1 if option
            // id 1 is among the selected options, otherwise 2. An answer with nothing selected
            // returns without being stored.
            if (questionId == 2 && !isReschedule) {
                val selectedOptions = ArrayList<OptionDTO>()
                for (option in list) {
                    if (option.selected) {
                        selectedOptions.add(option)
                    }
                }
                if (selectedOptions.isEmpty()) {
                    return
                }
                for (i in questionList.indices) {
                    val templateType = questionList[i].question.templateType
                    if (templateType == 15) {
                        var hasOptionOne = false
                        for (option in selectedOptions) {
                            if (option.id == 1) {
                                hasOptionOne = true
                                break
                            }
                        }
                        templateViews[i].updateOptionGender(if (hasOptionOne) 1 else 2)

                    }
                }
            }

            if (questionId == 6) {     // current weight
                // The first entry of the current-weight answer goes to every single-option page,
                // together with that page's own gender.
                val weightOption = list[0]
                for (view in templateViews) {
                    val container = view.optionContainer
                    if (container != null && container.childCount == 1) {
                        val optionView = container.getChildAt(0)
                        if (optionView is BaseOptionView) {
                            optionView.setGender(view.gender)
                            optionView.onOptionChanged(weightOption)
                        }
                    }
                }
            }

            // A question-9 answer makes each page whose option view is a WeightTemplateView
            // refresh with the current gender.
            if (questionId == 9) {
                for (view in templateViews) {
                    if (view.optionView != null && view.optionView is WeightTemplateView) {
                        view.updateOptionGender(gender)
                    }
                }
            }
            // Stored only after the id-specific handling, so the early returns above leave the
            // previous answer in place.
            optionsByQuestion[questionId] = list
        }
    }

    override fun onNext(skip: Boolean) {
        val currentIndex = binding.viewPager.currentItem
        val questionId = questionList[currentIndex].question.id
        // Set before analytics and navigation. The last call for a question decides whether its
        // answer is exported.
        skippedQuestions[questionId] = skip
        if (isReEntry) {
            val questionTitle = questionList[currentIndex].question.enTitle
            // getOptionTitle also pushes user properties, so those updates happen only for answers
            // that were not skipped.
            val answer = if (skip) "skip" else getOptionTitle(currentIndex)
            AnalyticsTracker.trackQuestionAnswer(7, genderTag, questionTitle, answer)
        } else{
            val questionTitle = questionList[currentIndex].question.enTitle
            val answer = if (skip) "skip" else getOptionTitle(currentIndex)
            AnalyticsTracker.trackQuestionAnswer(1, genderTag, questionTitle, answer)
        }

        if (isReEntry && questionId == 2) {
            // Only re-entry persists whether the goal question was skipped, and it commits right
            // away.
            PreferenceHelper.getInstance().editor.putBoolean("is_skip_goal", skip)
            PreferenceHelper.getInstance().commit()
        }

        // Every page except the last just advances. The last page finishes the flow.
        if (currentIndex < templateViews.size - 1) {
            binding.viewPager.currentItem = currentIndex + 1
        } else {
            if (!isReschedule && !isReEntry) {
                val genderList = optionsByQuestion[1]
                // Uses the first selected option of question 1, or 1 if the question was never
                // answered. The reschedule and re-entry flows keep the stored gender.
                val genderValue = genderList?.filter { it.selected }?.get(0)?.id ?: 1
                UserManager.getInstance().setGender(genderValue)
            }

            val levelList = optionsByQuestion[10]
            // Takes the first title of the first selected level option. It is null when question
            // 10 is unanswered, which is saved as an empty string below.
            val levelTitle = levelList?.filter { it.selected }?.get(0)?.titleList?.get(0)?.title

            // Joins the selected goals' titles for the current gender with joinToString's default
            // ", " separator.
            val goal = optionsByQuestion[2]?.filter { it.selected }?.joinToString { option ->
                option.titleList?.filter { gender == it.gender }?.get(0)?.title.toString()
            }

            // A selected (non-metric) current weight is converted before saving. Otherwise the raw
            // value is saved.
            optionsByQuestion[6]?.get(0)?.let { weightOption ->
                var currentWeight = weightOption.chooseValue
                if (weightOption.selected) {
                    currentWeight = WeightUtils.convertWeight(currentWeight)
                }
                UserManager.getInstance().setCurrentWeight(currentWeight)
            }

            // The goal-weight answer also decides the saved unit system: selected means not
            // metric.
            optionsByQuestion[7]?.get(0)?.let { goalWeightOption ->
                var goalWeightStr = goalWeightOption.chooseValue
                if (goalWeightOption.selected) {
                    goalWeightStr = WeightUtils.convertWeight(goalWeightStr)
                    UserManager.getInstance().setMetricUnit(false)
                } else {
                    UserManager.getInstance().setMetricUnit(true)
                }
                UserManager.getInstance().setGoalWeight(goalWeightStr)
            }
            UserManager.getInstance().setFitnessLevel(levelTitle ?: "")
            UserManager.getInstance().setGoal(goal)
            // Saved once, after all setters have run.
            UserManager.getInstance().save()
            val intent = Intent()
            val choiceList = ArrayList<ObChoiceData>()
            // Iterates a HashMap, so the output order does not follow answer order. Weights 6 and
            // 7 are converted like above, 8 and 9 keep the raw choose value, and other ids become
            // their selected ids joined with commas (for example ids 2 and 5 give "2,5"). Ids with
            // no false skip entry are dropped.
            for ((entryId, options) in optionsByQuestion) {
                val dataObject = ObChoiceData()
                dataObject.questionId = entryId
                when (entryId) {
                    6, 7 -> options?.get(0)?.let {
                        var weightStr = it.chooseValue
                        if (it.selected) {
                            weightStr = WeightUtils.convertWeight(weightStr)
                        }
                        dataObject.optionId = weightStr
                    }
                    8, 9 -> dataObject.optionId = options?.get(0)?.chooseValue
                    else -> dataObject.optionId = options?.filter { it.selected }?.joinToString(",") { it.id.toString() }
                }
                // save choice data if user has answered the question (skipped is false)
                if (skippedQuestions[entryId] == false) choiceList.add(dataObject)
            }
            val result = GsonUtil.toJson(choiceList)
            // Log the answers as JSON at debug level
            LogManager.assertInitialization()
            val logger = LogManager.logger
            val logConfig = logger.config
            // Prints the formatted JSON at level 3 only when the configured level is 3 or lower.
            if (3 >= logConfig.logLevel) {
                logger.println(3, logConfig.jsonFormatter.format(result))
            }
            intent.putExtra("choice", result)
            // Passes the re-entry flag on to the next screen. This activity is not finished, so
            // Back can return to it.
            intent.putExtra("", isReEntry)
            intent.setClass(this@NewObQuestionOptionActivity, ObNewGenerateActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * Builds the analytics answer text for a page and, as a side effect, sends user properties for
     * goal, body part, level, dance style, height and weight answers.
     */
    private fun getOptionTitle(index: Int): String? {
        val questionId = questionList[index].question.id
        val optionDTOS = optionsByQuestion[questionId]
        var answer: String? = null
        when (questionId) {
            2 -> updateUserProperties(goal = optionDTOS?.filter { it.selected }?.joinToString(",") { it.id.toString() })
            5 -> updateUserProperties(bodyPart = optionDTOS?.filter { it.selected }?.joinToString(",") { it.id.toString() })
            // Level parses the joined selected ids, so a single selection such as "3" gives 3,
            // while several selections fail to parse and give 0.
            10 -> updateUserProperties(
                level = NumberParser.parseInt(optionDTOS?.filter { it.selected }?.joinToString(",") { it.id.toString() }, 0)
            )
            11 -> updateUserProperties(danceStyle = optionDTOS?.filter { it.selected }?.joinToString(",") { it.id.toString() })
        }
        // height
        if (questionId == 9) {
            // An unselected height is sent with unit 1 and zero inches. A selected one is split
            // into a height part and an inch part with unit 2. Any exception there is caught and
            // no height is sent.
            optionDTOS?.get(0)?.let { heightOption ->
                val heightStr = heightOption.chooseValue
                if (!heightOption.selected) {
                    updateUserProperties(height = heightStr.replace("", ""), heightInch = "0", heightUnit = 1)
                } else {
                    try {
                        val chooseValues = heightStr.split("")
                        updateUserProperties(
                            height = chooseValues[0],
                            heightInch = chooseValues[1].replace("", ""),
                            heightUnit = 2
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        when (questionId) {
            6, 7 -> optionDTOS?.get(0)?.let { weightOption ->
                val weightStr = weightOption.chooseValue
                // The answer text comes from the choose value. The user property gets the
                // converted weight when the option is selected and the raw value otherwise.
                answer = if (weightOption.selected) weightStr + "" else weightStr + ""
                if (weightOption.selected) {
                    if (questionId != 6) {
                        updateUserProperties(goalWeight = WeightUtils.convertWeight(weightStr))
                    } else {
                        updateUserProperties(currentWeight = WeightUtils.convertWeight(weightStr))
                    }
                } else {
                    if (questionId != 6) {
                        updateUserProperties(goalWeight = weightStr)
                    } else {
                        updateUserProperties(currentWeight = weightStr)
                    }
                }
            }
            // Questions 14 and 9 report the raw choose value.
            14, 9 -> answer = optionDTOS?.get(0)?.chooseValue
            3 -> answer = "continue"
            else -> {
                // Other questions report the English titles of the selected options for the
                // current gender. Every selected option needs a title entry for that gender.
                answer = optionDTOS?.filter { it.selected }?.joinToString(",") { option ->
                    val titleItem = option.titleList.filter { it.gender == gender }[0]
                    titleItem.enTitle
                }
            }
        }
        return answer
    }

    private val genderTag: String
        get() = when (genderChoice) {
            1 -> "female"
            2 -> "male"
            else -> "non-binary"
        }

    override fun onKeyboardHeightChanged(height: Int) {
        // A height of 200 or less counts as keyboard closed: focus returns to the pager and the
        // navigation bar is hidden again.
        if (height <= 200) {
            binding.viewPager.requestFocus()
            KeyboardUtils.hideKeyboard(binding.viewPager)
            hideNavigationBar()
        }
    }

    override fun useImmersiveMode(): Boolean {
        return true
    }

    override fun getStatusBarColorRes(): Int {
        return 2131100115
    }

    /**
     * Hides the navigation bar again whenever the window regains focus, posted so it runs after
     * the focus change is handled.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            binding.viewPager.post {
                hideNavigationBar()
            }
        }
    }

    /**
     * Finds section i with boundary[i] <= index <= boundary[i+1]. An index equal to the upper
     * boundary moves to section i+1, and an index equal to the question count means all sections
     * are done. For example, with [0,4,8,12], index 3 gives 0, index 4 gives 1 and index 12 gives
     * 3. An index that matches no section leaves 0.
     */
    private fun updateProgress(index: Int) {
        var allLevels = 0
        if (index == questionList.size) {
            allLevels = 3
        } else {
            for (i in 0 until welcomeIndexList.size - 1) {
                if (max(welcomeIndexList[i], index) == min(index, welcomeIndexList[i + 1])) {
                    if (index == welcomeIndexList[i + 1]) {
                        allLevels = i + 1
                    } else {
                        allLevels = i
                    }
                    break
                }
            }
        }
        if (allLevels == 0) {
            binding.stepDot1.isSelected = true
            binding.stepDot2.isSelected = false
            binding.stepDot3.isSelected = false
            binding.stepDot4.isSelected = false

            binding.stepIcon1.isSelected = false
            binding.stepIcon2.isSelected = false
            binding.stepIcon3.isSelected = false

            if (isReEntry) {
                // In re-entry the first page of a section gives 0 of max 1 and the second fills
                // the bar and selects its icon. The default flow adds 1, so the section's first
                // page already counts.
                binding.progressBar1.progress = index - welcomeIndexList[allLevels]
                if (binding.progressBar1.progress == 1) {
                    binding.stepIcon1.isSelected = true
                }
            } else {
                binding.progressBar1.progress = index - welcomeIndexList[allLevels] + 1
            }

            binding.progressBar2.progress = 0
            binding.progressBar3.progress = 0
        } else if (allLevels == 1) {
            binding.stepDot1.isSelected = true
            binding.stepDot2.isSelected = true
            binding.stepDot3.isSelected = false
            binding.stepDot4.isSelected = false

            binding.stepIcon1.isSelected = true
            binding.stepIcon2.isSelected = false
            binding.stepIcon3.isSelected = false

            binding.progressBar1.progress = binding.progressBar1.max
            // No +1 here in any flow, matching the second bar's reduced max.
            binding.progressBar2.progress = index - welcomeIndexList[allLevels]
            if (isReEntry && binding.progressBar2.progress == 1) {
                binding.stepIcon2.isSelected = true
            }
            binding.progressBar3.progress = 0
        } else if (allLevels == 2) {
            binding.stepDot1.isSelected = true
            binding.stepDot2.isSelected = true
            binding.stepDot3.isSelected = true
            binding.stepDot4.isSelected = false

            binding.stepIcon1.isSelected = true
            binding.stepIcon2.isSelected = true
            binding.stepIcon3.isSelected = false

            binding.progressBar1.progress = binding.progressBar1.max
            binding.progressBar2.progress = binding.progressBar2.max
            if (isReEntry) {
                binding.progressBar3.progress = index - welcomeIndexList[allLevels]
                if (binding.progressBar3.progress == 1) {
                    binding.stepIcon3.isSelected = true
                }
            } else {
                binding.progressBar3.progress = index - welcomeIndexList[allLevels] + 1
            }

            // The third icon lights once the third bar is full.
            if (binding.progressBar3.progress == binding.progressBar3.max) {
                binding.stepIcon3.isSelected = true
            }
        } else {
            // Level 3 and above fill every bar and select every dot and icon.
            binding.stepDot1.isSelected = true
            binding.stepDot2.isSelected = true
            binding.stepDot3.isSelected = true
            binding.stepDot4.isSelected = true

            binding.stepIcon1.isSelected = true
            binding.stepIcon2.isSelected = true
            binding.stepIcon3.isSelected = true

            binding.progressBar1.progress = binding.progressBar1.max
            binding.progressBar2.progress = binding.progressBar2.max
            binding.progressBar3.progress = binding.progressBar3.max
        }
    }

    /**
     * Sets the four step icons from one drawable set for gender 1 and from another set for any
     * other value.
     */
    private fun setIndicatorIcons(gender: Int) {
        if (gender == 1) {
            binding.stepIcon1.helper.setIconNormal(ContextCompat.getDrawable(this, 2131231706))
            binding.stepIcon2.helper.setIconNormal(ContextCompat.getDrawable(this, 2131231707))
            binding.stepIcon3.helper.setIconNormal(ContextCompat.getDrawable(this, 2131231708))
            binding.stepIcon4.helper.setIconNormal(ContextCompat.getDrawable(this, 2131231709))
        } else {
            binding.stepIcon1.helper.setIconNormal(ContextCompat.getDrawable(this, 2131231710))
            binding.stepIcon2.helper.setIconNormal(ContextCompat.getDrawable(this, 2131231711))
            binding.stepIcon3.helper.setIconNormal(ContextCompat.getDrawable(this, 2131231712))
            binding.stepIcon4.helper.setIconNormal(ContextCompat.getDrawable(this, 2131231713))
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back is consumed on key down and moves one question back, as the on-screen back button
        // does.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.action == KeyEvent.ACTION_DOWN)) {
            goToPreviousQuestion()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun goToPreviousQuestion() {
        val currentIndex = binding.viewPager.currentItem
        // Re-entry reports a back action only from the second page onward. The other flows report
        // it with an empty answer on every page.
        if (isReEntry) {
            if (currentIndex > 0) {
                AnalyticsTracker.trackQuestionAnswer(7, genderTag, questionList[currentIndex].question.enTitle, "")
            }
        } else{
            AnalyticsTracker.trackQuestionAnswer(1, genderTag, questionList[currentIndex].question.enTitle, "")
        }
        if (currentIndex > 0) {
            binding.viewPager.currentItem = currentIndex - 1
        } else {
            // On the first page re-entry stays put, while the other flows close the activity.
            if (isReEntry) {
                return
            }
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the observer before dismissing so no callback reaches a destroyed activity.
        loadingDialog?.observer = null
        loadingDialog?.dismiss()
    }

    override fun onPause() {
        super.onPause()
        // Stops keyboard callbacks while paused. onResume attaches them again.
        loadingDialog?.observer = null
    }

    override fun onResume() {
        super.onResume()
        loadingDialog?.observer = this
    }
}
