/*
 * Runs the full multi-step onboarding questionnaire with a progress bar. setupViews resumes the
 * QuestionFragment at stepCount-1, or starts at 0 when stepCount is 0, and sets the progress
 * maximum to 10. When the activity-scoped ObQuestionViewModel is still empty, it parses a
 * different asset JSON than QuestionActivity. It then pre-fills questions 0 through 7 from
 * MemberManager data (dance experience, style, body part, height, weight, goal weight, level and
 * duration) and posts the whole list with entry mode 2. updateStepProgress, which the base class
 * drives, reveals or hides the question container and moves the progress bar. The back image and
 * back key call dispatchBackPressed, while a tap on the title calls dispatchBackNavigated.
 */
package dance.fit.zumba.weightloss.danceburn.ob.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProviders
import androidx.viewbinding.ViewBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import config.ApiConfig
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.makeInvisible
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityReOb2Binding
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion
import dance.fit.zumba.weightloss.danceburn.ob.utils.ObQuestionViewModel
import dance.fit.zumba.weightloss.danceburn.ob2.fragment.QuestionFragment
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import utils.DensityUtils

class ReObActivity2 : BaseOBActivity<ActivityReOb2Binding>() {

    override fun setupViews() {
        containerId = R.id.container
        binding.rlContainer.updateLayoutParams<RelativeLayout.LayoutParams> {
            topMargin = DensityUtils.getStatusBarHeight(this@ReObActivity2)
        }
        if (stepCount == 0) {
            binding.rlContainer.post {
                // The flow starts at the first question, index 0.
                showFragment(QuestionFragment().apply {
                    arguments = Bundle().apply { putInt("questionIndex", 0) }
                }, true)
            }
        } else {
            showFragment(QuestionFragment().apply {
                arguments = Bundle().apply {
                    // stepCount counts from 1 while question indices count from 0, so stepCount 3
                    // resumes at question index 2.
                    putInt("questionIndex", stepCount-1)
                }
            }, true)
        }
        // updateStepProgress writes the step straight into progress, so with a maximum of 10, step
        // 5 fills half the bar.
        binding.progressBar.max = 10
        mObQuestionViewModel = ViewModelProviders.of(this).get(ObQuestionViewModel::class.java)
        val currentList = mObQuestionViewModel.questionList.value
        if ((currentList?.size ?: 0) == 0) {
            val jsonStr = CommonToolsUtils.readAssetFile(this, "json/re_ob_2.json")
            // The list is parsed as MutableList, and the entries below are changed in place before
            // being posted.
            val questions = Gson().fromJson<MutableList<ObQuestion>>(
                jsonStr,
                object : TypeToken<List<ObQuestion>>() {}.type
            )
            val danceExp = MemberManager.getInstance().getDanceExp()
            // A comma list of ids is matched against question 0's options. Unlike the style and
            // body-part answers, it has no id that selects every option.
            if (!TextUtils.isEmpty(danceExp) && danceExp != "0" && danceExp != "-1") {
                val selectedItems = danceExp!!.split(',')
                questions[0].option.forEach {
                    if (selectedItems.contains(it.id.toString())) {
                        it.selected = true
                    }
                }
            }
            // dance_style，最喜欢的舞蹈
            val danceStyle = MemberManager.getInstance().prefs.getString("dance_style", "")
            if (!TextUtils.isEmpty(danceStyle) && danceStyle != "0" && danceStyle != "-1") {
                val selectedItems = danceStyle!!.split(',')
                // The id "6" in the saved style list selects every option of question 1. Otherwise
                // only the options whose ids are listed are selected.
                if (selectedItems.contains("6")) {
                    questions[1].option.forEach {
                        it.selected = true
                    }
                } else {
                    questions[1].option.forEach {
                        if (selectedItems.contains(it.id.toString())) {
                            it.selected = true
                        }
                    }
                }
            }
            // ob_body_part，身体改造部位
            val bodyPart = MemberManager.getInstance().prefs.getString("ob_body_part", "")
            if (!TextUtils.isEmpty(bodyPart) && bodyPart != "0" && bodyPart != "-1") {
                val selectedItems = bodyPart!!.split(',')
                // Same rule as in QuestionActivity, but for question 2: "5" selects all options,
                // and otherwise "2,4" selects the options with ids 2 and 4.
                if (selectedItems.contains("5")) {
                    questions[2].option.forEach {
                        it.selected = true
                    }
                } else {
                    questions[2].option.forEach {
                        if (selectedItems.contains(it.id.toString())) {
                            it.selected = true
                        }
                    }
                }
            }
            // 读取身高信息
            val height = MemberManager.getInstance().getHeight().toString()
            if (!TextUtils.isEmpty(height) && height != "0" && height != "-1") {
                val heightUnit = MemberManager.getInstance().prefs.getInt("ob_height_unit", 1)
                if (heightUnit == 1) {
                    questions[3].option[0].chooseValue = height
                    questions[3].option[0].isDotSelect = false
                } else {
                    // A non-1 unit builds height' plus ob_height_last plus ", so a height of 5
                    // with "7" gives 5'7", and with an empty ob_height_last gives 5'0".
                    questions[3].option[0].chooseValue =
                        "${MemberManager.getInstance().getHeight()}'" + (MemberManager.getInstance().prefs.getString("ob_height_last", "")
                            .takeIf { !TextUtils.isEmpty(it) } ?: "0") + "\""
                    questions[3].option[0].isDotSelect = true
                }
            }
            // 读取体重信息
            val weight = MemberManager.getInstance().getWeight()
            if (!TextUtils.isEmpty(weight) && weight != "0" && weight != "-1") {
                // The weight and goal weight strings are copied unchanged into the first option's
                // chooseValue, with no unit handling.
                questions[4].option[0].chooseValue = weight
            }
            // 读取目标体重信息
            val goalWeight = MemberManager.getInstance().getGoalWeight()
            if (!TextUtils.isEmpty(goalWeight) && goalWeight != "0" && goalWeight != "-1") {
                questions[5].option[0].chooseValue = goalWeight
            }
            // ob_select_level,你的锻炼水平
            val selectLevel = MemberManager.getInstance().prefs.getString("ob_select_level", "")
            // Level (question 6) and duration (question 7) each keep exactly one selected option,
            // matched by id against the stored string. Only an empty string and "0" skip the step.
            if (!TextUtils.isEmpty(selectLevel) && selectLevel != "0") {
                questions[6].option.forEach {
                    if (selectLevel == it.id.toString()) {
                        it.selected = true
                    } else {
                        it.selected = false
                    }
                }
            }
            val selectDuration = MemberManager.getInstance().prefs.getString("ob_select_duration", "")
            if (!TextUtils.isEmpty(selectDuration) && selectDuration != "0") {
                questions[7].option.forEach {
                    if (selectDuration == it.id.toString()) {
                        it.selected = true
                    } else {
                        it.selected = false
                    }
                }
            }

            // The complete list is posted, so the fragment index taken from stepCount addresses
            // the same positions that were pre-filled above.
            mObQuestionViewModel.questionList.postValue(questions)
            mObQuestionViewModel.entryMode.postValue(2)
        }

        binding.imageView.throttleClick {
            dispatchBackPressed()
        }
        // A title tap goes through dispatchBackNavigated, a separate path from the back image and
        // back key, which use dispatchBackPressed.
        binding.titleText.throttleClick {
            dispatchBackNavigated()
        }
        ApiConfig.obQuestionOpened = true
    }

    companion object {
        const val defaultQuestionIndex = 0
    }

    fun shouldShowProgress(): Boolean {
        return true
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityReOb2Binding {
        return ActivityReOb2Binding.inflate(layoutInflater)
    }

    override fun getLayoutId(): Int {
        return R.color.ripple_material_dark
    }

    override fun updateStepProgress(step: Int, show: Boolean, animate: Boolean) {
        // A negative step returns early, leaving both the container visibility and the progress
        // unchanged.
        if (step < 0) return
        if (show) {
            // Showing waits 400 ms, while hiding takes effect at once. The progress value is set
            // right away in both cases, before the delayed reveal runs.
            binding.rlContainer.postDelayed({
                // A late post does not touch a closing screen.
                if (!isFinishing) binding.rlContainer.show()
            }, 400)
        } else {
            binding.rlContainer.makeInvisible()
        }
        binding.progressBar.progress = step
    }

    /**
     * Only the ACTION_DOWN of the back key is consumed and routed to dispatchBackPressed. Every
     * other event uses the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            dispatchBackPressed()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    /**
     * It is assigned in setupViews and must not be read before that call.
     */
    lateinit var mObQuestionViewModel: ObQuestionViewModel
}
