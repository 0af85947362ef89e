/*
 * Runs an onboarding questionnaire as a ViewPager of QuestionTemplateView pages, one per entry of
 * a question list read from a JSON asset; the asset depends on a reschedule intent extra. The
 * first page gets its data at setup, and each time scrolling settles the page two ahead of the
 * current one is filled. Answers arrive through onOptionSelected and are kept per question id in
 * selectedOptions; a gender answer is pushed to every page, and a question 6 answer is pushed to
 * the linked option views. onNextClick tracks each answer and moves forward, and on the last page
 * it writes derived values to UserPrefs and starts ObGenerateActivity with a JSON list of
 * ObChoiceData. The back button and the back key step to the previous page, or finish on the first
 * one.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.activity

import android.content.Intent
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zhouyou.http.utils.GsonUtil
import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityObQueOptionBinding
import dance.fit.zumba.weightloss.danceburn.onboarding.adapter.ViewPagerAdapter
import dance.fit.zumba.weightloss.danceburn.onboarding.bean.ObChoiceData
import dance.fit.zumba.weightloss.danceburn.onboarding.bean.ObQuestion
import dance.fit.zumba.weightloss.danceburn.onboarding.template.BaseOptionView
import dance.fit.zumba.weightloss.danceburn.onboarding.template.NameTemplateView
import dance.fit.zumba.weightloss.danceburn.onboarding.template.QuestionTemplateView
import dance.fit.zumba.weightloss.danceburn.tools.ProblemReporter
import extensions.convertWeight
import extensions.hideKeyboard
import extensions.setupView
import extensions.throttleClick
import focus.FocusRunnable
import keyboard.ShowKeyboardRunnable
import listener.OptionSelectListener2
import logging.Logger
import prefs.AppPrefs
import prefs.UserPrefs
import scroller.DurationScroller
import tasks.InitRunnable
import tracking.EventTracker
import ui.LifecycleHelper
import utils.DensityUtils

class ObQuestionOptionActivity : BaseActivity(), OptionSelectListener2, LifecycleHelper.ActionListener {

    /**
     * Created in setupViews. Its listener is this activity only between onResume and onPause, and
     * it is released in onDestroy.
     */
    var helper: LifecycleHelper? = null
    /**
     * Holds one page per question, in the same order as questionList, so a pager position is also
     * an index into questionList.
     */
    val questionViews = ArrayList<QuestionTemplateView>()

    /**
     * Keyed by question id, not by page index. Each call to onOptionSelected replaces the earlier
     * list for that id, and onNextClick reads these lists back.
     */
    val selectedOptions = HashMap<Int, List<ObQuestion.OptionDTO>>()

    /**
     * Value passed to the pages and matched against titleList genders. It is 1 whenever genderCode
     * is 0, and otherwise equals genderCode after a question 1 answer.
     */
    var gender = 1
    /**
     * Raw id of the chosen gender option. Only this value decides the name returned by
     * getGenderName.
     */
    var genderCode = 1

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun isFullScreen(): Boolean = true

    override fun getThemeId(): Int = 2131099997

    /**
     * Evaluated on first use in setupViews. It reads isReschedule, which is also lazy and reads
     * the intent, so the choice of asset is fixed once and for all at that point.
     */
    val questionList: List<ObQuestion> by lazy {
        val name = if (isReschedule) {
            "json/ob_reschedule.json"
        } else {
            "json/ob.json"
        }
        val json = ProblemReporter.getFromAssets(this, name)
        val listType = object : TypeToken<List<ObQuestion>>() {}.type
        Gson().fromJson<List<ObQuestion>>(json, listType)
    }

    val isReschedule: Boolean by lazy {
        intent.getBooleanExtra("reschedule", false)
    }

    /**
     * Any code other than 1 or 2, including 0 or 3, reports "non-binary".
     */
    fun getGenderName(): String = when (genderCode) {
        1 -> "female"
        2 -> "male"
        else -> "non-binary"
    }

    override fun createBinding(layoutInflater: LayoutInflater): ViewBinding =
        ActivityObQueOptionBinding.inflate(layoutInflater)

    override fun setupViews() {
        with(binding as ActivityObQueOptionBinding) {
            close.setupView()
            val lp = rlTop.layoutParams as RelativeLayout.LayoutParams
            lp.topMargin = DensityUtils.getStatusBarHeight(this@ObQuestionOptionActivity)
            rlTop.layoutParams = lp

            helper = LifecycleHelper(this@ObQuestionOptionActivity)
            rlTop.post(InitRunnable(this@ObQuestionOptionActivity))

            // Swap the ViewPager's scroller to control the page transition duration
            try {
                // Replaces the private scroller field through reflection. If the field is not
                // found, the exception is printed and the pager keeps its default scroller.
                val field = ViewPager::class.java.getDeclaredField("mScroller")
                field.isAccessible = true
                val scroller = DurationScroller(viewPager.context, LinearInterpolator())
                field.set(viewPager, scroller)
                scroller.duration = 300
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Cleared so that a repeated setup does not append a second set of pages.
            questionViews.clear()

            for (idx in questionList.indices) {
                val view = QuestionTemplateView(this@ObQuestionOptionActivity)
                view.setTemplateOptionSelectListener(this@ObQuestionOptionActivity)

                // Only the first page is filled here. The other pages get their data from
                // onPageScrollStateChanged.
                if (idx == DEFAULT_INDEX) {
                    view.setData(questionList[idx])
                }

                questionViews.add(view)
            }

            // Progress is 1-based: the first page shows 1 of size, and onPageSelected later sets
            // position + 1.
            progress.max = questionViews.size
            progress.progress = 1

            // A limit equal to the page count keeps every page attached, so data set on a page far
            // ahead is not lost when that page is recycled.
            viewPager.setOffscreenPageLimit(questionViews.size)
            val adapter = ViewPagerAdapter(questionViews)
            viewPager.adapter = adapter
            // During a reschedule the gender comes from stored prefs instead of question 1. Only a
            // stored value of 2 changes gender and pushes it to the pages; a stored 3 gives the
            // name "non-binary" while gender stays 1.
            if (isReschedule) {
                genderCode = UserPrefs.getInstance().getGender()
                if (UserPrefs.getInstance().getGender() == 2) {
                    gender = 2
                    for (view in questionViews) {
                        view.setGender(gender)
                    }
                }
                EventTracker.trackQuestionShow(getGenderName(), questionList[0].question.title)
            } else {
                // No answer exists yet in the normal flow, so the first show event carries an
                // empty gender name.
                EventTracker.trackQuestionShow("", questionList[0].question.title)
            }

            back.throttleClick {
                // Focus moves to the pager first so that any text field gives up focus before the
                // keyboard is hidden.
                viewPager.requestFocus()
                viewPager.hideKeyboard()
                goToPrevious()
            }

            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    EventTracker.trackQuestionShow(getGenderName(), questionList[position].question.title)
                    progress.progress = position + 1
                    // Applies only to the page at index 7, and only when its option view is a
                    // NameTemplateView with an input field. The keyboard is requested after the
                    // same 300 ms used as the page transition duration.
                    if (questionViews.size > 7 && position == 7) {
                        val qView = questionViews[7]
                        if (qView.optionView != null && qView.optionView is NameTemplateView) {
                            val tpl = qView.optionView as NameTemplateView
                            if (tpl.nameInput != null) {
                                tpl.nameInput.postDelayed(ShowKeyboardRunnable(tpl), 300)
                            }
                        }
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                    if (state == ViewPager.SCROLL_STATE_IDLE) {
                        // Fill in the page two steps ahead of the current one
                        val current = viewPager.currentItem
                        // The index is clamped to the last page. With 12 pages, current 3 fills
                        // index 5, and current 10 fills index 11; near the end the last page is
                        // filled again each time.
                        val nextIdx = if (current + 2 > questionViews.size - 1) questionViews.size - 1 else current + 2
                        val view = questionViews[nextIdx]
                        view.setData(questionList[nextIdx])
                    }
                }
            })

            EventTracker.trackEvent(410, "")
            val appPrefs = AppPrefs.getInstance()
            appPrefs.editor.putInt("local_ob_process_style_rate", 1)
            appPrefs.editor.apply()
        }
    }

    /**
     * Tracks an empty answer for the current question before leaving it. On page 0 the activity
     * finishes instead of moving back.
     */
    fun goToPrevious() {
        with(binding as ActivityObQueOptionBinding) {
            val idx = viewPager.currentItem
            EventTracker.trackQuestionAnswer(
                getGenderName(),
                questionList[idx].question.title,
                ""
            )
            if (idx > 0) {
                viewPager.currentItem = idx - 1
            } else {
                finish()
            }
        }
    }

    override fun onOptionSelected(options: List<ObQuestion.OptionDTO>?, questionId: Int) {
        // A null list is ignored, so nothing is stored for that question.
        if (options == null) {
            return
        }
        // The id of the first selected option becomes genderCode. For example, id 2 gives gender
        // 2, and id 0 gives gender 1.
        if (questionId == 1) {
            val selectedOptions = options.filter { it.selected }
            this.genderCode = selectedOptions[0].id
            gender = if (genderCode != 0) {
                genderCode
            } else {
                1
            }

            for (view in questionViews) {
                view.setGender(gender)
            }
        }

        // The first option of the list is sent to every page whose optionContainer holds exactly
        // one child that is a BaseOptionView.
        if (questionId == 6) {
            val selectedOption = options[0]
            questionViews.forEach {
                val optionContainer = it.optionContainer
                if (optionContainer != null && optionContainer.childCount == 1) {
                    optionContainer.getChildAt(0).let { optionView ->
                        if (optionView is BaseOptionView) {
                            optionView.updateLinkedOption(selectedOption)
                        }
                    }
                }
            }
        }
        // The list is stored after the side effects above, and it replaces any earlier answer to
        // the same question.
        selectedOptions[questionId] = options
    }

    override fun onPageAction(action: Int, arg: Int) {
        // Only actions up to 200 react. They clear focus, hide the keyboard and apply full screen
        // again.
        if (action <= 200) {
            with(binding as ActivityObQueOptionBinding) {
                viewPager.requestFocus()
                viewPager.hideKeyboard()
                applyFullScreen()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        helper?.release()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back press is consumed and routed to goToPrevious, so it steps back through the
        // pages instead of closing the screen directly.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            goToPrevious()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        helper?.listener = null
    }

    override fun onResume() {
        super.onResume()
        helper?.listener = this
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Only gaining focus posts a FocusRunnable to the pager; losing focus does nothing here.
        if (hasFocus) {
            (binding as ActivityObQueOptionBinding).viewPager.post(FocusRunnable(this))
        }
    }

    override fun onNextClick(isAuto: Boolean) {
        with(binding as ActivityObQueOptionBinding) {
            val idx = viewPager.currentItem
            val genderName = getGenderName()
            val title = questionList[idx].question.title
            val qid = questionList[idx].question.id
            val options = selectedOptions[qid]
            var optionString: String? = null
            // The tracked answer depends on the question id. Ids 6 and 7 use the first option's
            // chooseValue, and ids 8 and 9 use the same value directly. Other ids join, with
            // commas, the title of each selected option whose gender matches gender; two selected
            // options titled "A" and "B" for that gender give "A,B".
            when (qid) {
                6, 7 -> {
                    val option = options?.get(0)
                    if (option != null) {
                        val chooseValue = option.chooseValue
                        val selector = if (option.selected) "" else ""
                        optionString = "$chooseValue$selector"
                    }
                }

                8, 9 -> {
                    optionString = options?.get(0)?.chooseValue
                }

                else -> {
                    if (options != null) {
                        val chooseValues = ArrayList<ObQuestion.OptionDTO>()
                        for (opt in options) {
                            if (opt.selected) {
                                chooseValues.add(opt)
                            }
                        }
                        optionString = chooseValues.joinToString(",") { it1 ->
                            return@joinToString it1.titleList.filter { it2 ->
                                it2.gender == gender
                            }[0].title
                        }
                    }
                }
            }
            EventTracker.trackQuestionAnswer(genderName, title, optionString)

            // Every page except the last one advances. The last page also turns the stored answers
            // into prefs and a result list.
            if (idx < questionViews.size - 1) {
                viewPager.setCurrentItem(idx + 1)
            } else {
                // In the normal flow the stored gender is the id of the first selected option of
                // question 1, or 1 when that question has no stored answer.
                if (!isReschedule) {
                    val selectedGenderOptions = selectedOptions[1]
                    val genderCode =
                        selectedGenderOptions?.filter { it.selected }?.get(0)?.id ?: 1
                    UserPrefs.getInstance().setGender(genderCode)
                }

                // Takes the first title of the first selected option of question 10, whatever its
                // gender, or "" when question 10 has no answer.
                val level = selectedOptions[10]?.filter {
                    it.selected
                }?.get(0)?.titleList?.get(0)?.title ?: ""

                // Joins the gender-matching titles of the selected question 2 options with the
                // default ", " separator. It is null when question 2 was never answered.
                val goal = selectedOptions[2]?.filter {
                    it.selected
                }?.joinToString {
                    it.titleList?.filter { opt ->
                        gender == opt.gender
                    }?.get(0)?.title.toString()
                }

                // When the option's selected flag is set, chooseValue goes through convertWeight
                // before it is stored; otherwise the raw value is stored.
                val currentWeightOption = selectedOptions[6]?.get(0)
                currentWeightOption?.let {
                    val currentWeight = if (it.selected) it.chooseValue.convertWeight() else it.chooseValue
                    UserPrefs.getInstance().setCurrentWeight(currentWeight)
                }

                val goalWeightOption = selectedOptions[7]?.get(0)
                goalWeightOption?.let {
                    // The goal weight flag records which branch was taken: false when the value
                    // was converted, true when the raw value was kept.
                    val goalWeight = if (it.selected) {
                        val converted = it.chooseValue.convertWeight()
                        UserPrefs.getInstance().setGoalWeightFlag(false)
                        converted
                    } else {
                        UserPrefs.getInstance().setGoalWeightFlag(true)
                        it.chooseValue
                    }
                    UserPrefs.getInstance().setGoalWeight(goalWeight)
                }

                UserPrefs.getInstance().editor.putString("ob_level", level)
                UserPrefs.getInstance().editor.putString("ob_goal", goal)
                UserPrefs.getInstance().editor.apply()
                val intent = Intent()
                val choices = ArrayList<ObChoiceData>()
                // Builds one ObChoiceData per answered question, in HashMap order. Ids 6 and 7
                // store chooseValue, converted when selected, and ids 8 and 9 store the raw
                // chooseValue. Other ids store the comma-joined ids of the selected options; ids 2
                // and 5 give "2,5".
                for (item in selectedOptions) {
                    val qId = item.key
                    val data = ObChoiceData().also {
                        it.questionId = qId
                    }

                    when (qId) {
                        6, 7 -> {
                            val option = item.value?.get(0)
                            if (option != null) {
                                var value = option.chooseValue
                                if (option.selected) {
                                    value = value.convertWeight()
                                }
                                data.optionId = value
                            }
                        }

                        8, 9 -> {
                            data.optionId = item.value?.get(0)?.chooseValue
                        }

                        else -> {
                            val selectedButUnchecked = item.value?.filter {
                                it.selected
                            }
                            val value = selectedButUnchecked?.joinToString(",") {
                                it.id.toString()
                            }
                            data.optionId = value
                        }
                    }
                    choices.add(data)
                }
                val json = GsonUtil.toJson(choices)
                Logger.d(json)
                // The list travels to ObGenerateActivity as a JSON string under "choice". This
                // activity is not finished here.
                intent.putExtra("choice", json)
                intent.setClass(this@ObQuestionOptionActivity, ObGenerateActivity::class.java)
                startActivity(intent)
            }
        }
    }
}
