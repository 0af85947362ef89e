/*
 * Shows a single onboarding question and pre-fills it with answers the member already saved.
 * setupViews offsets the container below the status bar, shows a QuestionFragment and hides the
 * progress bar and title. If the activity-scoped ObQuestionViewModel holds no questions yet, it
 * loads the question definitions from an asset JSON file. It then marks saved answers from
 * MemberManager and posts a one-item list holding the question picked by the "questionIndex"
 * intent extra, with entry mode -1. Both the on-screen back image and the hardware back key go to
 * dispatchBackPressed.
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
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hide
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityReOb2Binding
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion
import dance.fit.zumba.weightloss.danceburn.ob.utils.ObQuestionViewModel
import dance.fit.zumba.weightloss.danceburn.ob2.fragment.QuestionFragment
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import utils.DensityUtils

class QuestionActivity : BaseOBActivity<ActivityReOb2Binding>() {

    override fun setupViews() {
        containerId = R.id.container
        binding.rlContainer.updateLayoutParams<RelativeLayout.LayoutParams> {
            topMargin = DensityUtils.getStatusBarHeight(this@QuestionActivity)
        }
        // When stepCount is 0, the first screen is deferred through a post on rlContainer. Otherwise
        // the fragment is shown directly at defaultQuestionIndex.
        if (stepCount == 0) {
            binding.rlContainer.post {
                showFragment(QuestionFragment().apply {
                    arguments = Bundle().apply {
                        putInt("questionIndex", 0)
                    }
                }, true)
            }
        } else {
            showFragment(QuestionFragment().apply {
                arguments = Bundle().apply {
                    putInt("questionIndex", defaultQuestionIndex)
                }
            }, true)
        }
        binding.progressBar.hide()
        binding.titleText.hide()
        // ViewModelProviders.of(this) scopes the model to this activity, so it outlives
        // configuration changes, and the empty check below then skips rebuilding a list that is
        // already set.
        mObQuestionViewModel = ViewModelProviders.of(this).get(ObQuestionViewModel::class.java)

        val currentList = mObQuestionViewModel.questionList.value
        if ((currentList?.size ?: 0) == 0) {
            val jsonStr = CommonToolsUtils.readAssetFile(this, "json/user_info_edit.json")
            // The anonymous TypeToken carries the generic List<ObQuestion> type, which Gson cannot
            // infer from a class literal.
            val questions = Gson().fromJson<List<ObQuestion>>(
                jsonStr,
                object : TypeToken<List<ObQuestion>>() {}.type
            )
            // ob_body_part，身体改造部位
            val bodyPart = MemberManager.getInstance().prefs.getString("ob_body_part", "")
            // An empty string, "0" or "-1" counts as no saved answer. Otherwise the value is a
            // comma list of option ids: "1,3" selects the options whose id is 1 and 3.
            if (!TextUtils.isEmpty(bodyPart) && bodyPart != "0" && bodyPart != "-1") {
                val selectedItems = bodyPart!!.split(',')
                // If the id "5" appears anywhere in the list, every option of question 0 is
                // selected, whatever the other ids are.
                if (selectedItems.contains("5")) { //whole body
                    questions[0].option.forEach {
                        it.selected = true
                    }
                } else {
                    questions[0].option.forEach {
                        if (selectedItems.contains(it.id.toString())) {
                            it.selected = true
                        }
                    }
                }
            }
            // 读取身高信息
            val height = MemberManager.getInstance().getHeight().toString()
            // The height is turned into a string first so that it passes through the same empty,
            // "0" and "-1" checks as the other stored answers.
            if (!TextUtils.isEmpty(height) && height != "0" && height != "-1") {
                val heightUnit = MemberManager.getInstance().prefs.getInt("ob_height_unit", 1)
                // With unit 1 the raw height is stored as it is. Any other unit builds height + '
                // + ob_height_last + ", with "0" used when ob_height_last is empty. A height of 5
                // with ob_height_last "7" gives 5'7", and with it empty gives 5'0".
                if (heightUnit == 1) {
                    questions[1].option[0].chooseValue = height
                    questions[1].option[0].isDotSelect = false
                } else {
                    questions[1].option[0].chooseValue =
                        "${MemberManager.getInstance().getHeight()}'" + (MemberManager.getInstance().prefs.getString("ob_height_last", "")
                            .takeIf { !TextUtils.isEmpty(it) } ?: "0") + "\""
                    questions[1].option[0].isDotSelect = true
                }
            }
            // ob_select_level,你的锻炼水平
            val selectLevel = MemberManager.getInstance().prefs.getString("ob_select_level", "")
            // Only an empty string and "0" are skipped here. A match selects exactly one option
            // and clears the rest, so any flags preset by the JSON are overwritten.
            if (!TextUtils.isEmpty(selectLevel) && selectLevel != "0") {
                questions[2].option.forEach {
                    if (selectLevel == it.id.toString()) {
                        it.selected = true
                    } else {
                        it.selected = false
                    }
                }
            }
            val targetList = arrayListOf<ObQuestion>()
            // The question comes from the intent extra, which defaults to 0, and is kept as the
            // only element of the posted list.
            val questionIndex = intent.getIntExtra("questionIndex", 0)
            targetList.add(questions[questionIndex])
            // postValue delivers on the main thread later, so observers do not see the list until
            // after setupViews returns.
            mObQuestionViewModel.questionList.postValue(targetList)
            mObQuestionViewModel.entryMode.postValue(-1)
        }

        binding.imageView.throttleClick {
            dispatchBackPressed()
        }
        // The global flag is set on every call to setupViews, including when the list was already
        // loaded.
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

    /**
     * The body is empty, so step changes leave the progress bar, which was hidden in setupViews,
     * untouched.
     */
    override fun updateStepProgress(step: Int, show: Boolean, animate: Boolean) {
    }

    /**
     * Only the ACTION_DOWN of the back key is consumed. Every other key, and the back key's up
     * event, goes to the default handling.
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
     * It is assigned in setupViews, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mObQuestionViewModel: ObQuestionViewModel
}
