/*
 * Hosts the re-onboarding question flow. setupViews seeds a shared ObQuestionViewModel from an
 * asset file, prefilled with the member's height units and stored weights, then opens the question
 * that matches the current step count. updateStepProgress redraws the back arrow and the segmented
 * progress bar for a question index. The arrow, the hardware back key and the skip label feed the
 * base class's back and navigation dispatchers.
 */
package dance.fit.zumba.weightloss.danceburn.ob.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.lifecycle.ViewModelProviders
import androidx.viewbinding.ViewBinding

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.isVisible
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.makeInvisible
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityReOb1Binding
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion
import dance.fit.zumba.weightloss.danceburn.ob.utils.ObQuestionViewModel
import dance.fit.zumba.weightloss.danceburn.ob2.fragment.ReObQuestionFragment
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import source.ApiConfig
import utils.DensityUtils

class ReObActivity3 : BaseOBActivity<ViewBinding>() {

    /**
     * Activity-scoped and only assigned in setupViews, so it must not be read before that runs.
     */
    lateinit var mObQuestionViewModel: ObQuestionViewModel

    fun isSwipeEnabled(): Boolean = true

    override fun getLayoutResId(): Int {
        return R.color.ripple_material_light
    }

    override fun setupViews() {
        containerId = R.id.container
        mObQuestionViewModel = ViewModelProviders.of(this)[ObQuestionViewModel::class.java]

        // Questions load only while the list is empty, so a recreated activity whose ViewModel
        // survived keeps its answers instead of being reset from the asset.
        if (mObQuestionViewModel.questionList.value?.size ?: 0 == 0) {
            val jsonString = CommonToolsUtils.readAssetFile(this, "json/re_ob_3.json")
            // The asset must hold at least five questions, with an OptionDTO first option at
            // indices 2, 3 and 4; a shorter list throws below.
            val questions = Gson().fromJson<ArrayList<ObQuestion>>(jsonString, object : TypeToken<ArrayList<ObQuestion>>() {}.type)
            // Default height: 165 cm for metric units, 5'5" otherwise
            if (MemberManager.getInstance().isMetric) {
                (questions[2].getOption()!![0] as ObQuestion.OptionDTO).isDotSelect = false
                (questions[2].getOption()!![0] as ObQuestion.OptionDTO).chooseValue = 165.0.toString()
            } else {
                (questions[2].getOption()!![0] as ObQuestion.OptionDTO).isDotSelect = true
                (questions[2].getOption()!![0] as ObQuestion.OptionDTO).chooseValue = "5'5\""
            }

            val currentWeightText = MemberManager.getInstance().getCurrentWeightText()
            // Stored weight text that is empty, "0" or "-1" counts as unset and leaves the asset's
            // value in place.
            if (!TextUtils.isEmpty(currentWeightText) && currentWeightText != "0" && currentWeightText != "-1") {
                (questions[3].getOption()!![0] as ObQuestion.OptionDTO).chooseValue = currentWeightText
            }
            val goalWeightText = MemberManager.getInstance().getGoalWeightText()
            if (!TextUtils.isEmpty(goalWeightText) && goalWeightText != "0" && goalWeightText != "-1") {
                (questions[4].getOption()!![0] as ObQuestion.OptionDTO).chooseValue = goalWeightText
            }
            // postValue delivers later on the main thread, so observers see the list after this
            // method returns, not immediately.
            mObQuestionViewModel.questionList.postValue(questions)
            mObQuestionViewModel.entryMode.postValue(1)
        }

        val binding = this.binding as ActivityReOb1Binding
        binding.relativeLayout.layoutParams = (binding.relativeLayout.layoutParams as RelativeLayout.LayoutParams).apply {
            topMargin = DensityUtils.getStatusBarHeight(this@ReObActivity3)
        }

        // A step count of 0 is a fresh start: question 0 is posted through ActivityStepRunnable so
        // it opens after this setup finishes, with showFragment's flag set to true.
        if (getStepCount() == 0) {
            binding.relativeLayout.post(ActivityStepRunnable(this, 0))
        } else {
            // Otherwise it resumes at the last reached question. For example, a step count of 3
            // reopens index 2 and shows the arrow, while a count of 1 reopens index 0 with the
            // arrow hidden.
            val questionIndex = getStepCount() - 1
            val fragment = ReObQuestionFragment()
            fragment.arguments = Bundle().apply {
                putInt("questionIndex", questionIndex)
            }
            showFragment(fragment, false)
            if (getStepCount() - 1 <= 0) {
                binding.imageView.makeInvisible()
            } else {
                binding.imageView.show()
            }
        }

        binding.imageView.throttleClick {
            dispatchBackPressed()
        }

        binding.tvSkip.throttleClick {
            dispatchBackNavigated()
        }

        ApiConfig.reObFlowActive = true
    }

    override fun updateStepProgress(index: Int, animated: Boolean, isForward: Boolean) {
        // Negative indices are ignored, leaving the arrow and the segments as they were.
        if (index < 0) {
            return
        }
        val binding = this.binding as ActivityReOb1Binding
        // Here the arrow appears only from index 2 on, so indices 0 and 1 hide it.
        if (index > 1) {
            binding.imageView.show()
        } else {
            binding.imageView.makeInvisible()
        }
        // Every segment is cleared first, so stepping back to a lower index turns off segments lit
        // earlier.
        binding.rViewOne.isSelected = false
        binding.rViewTwo.isSelected = false
        binding.rViewThree.isSelected = false
        binding.rViewFour.isSelected = false
        binding.rViewFive.isSelected = false
        binding.rViewSix.isSelected = false
        binding.rViewSeven.isSelected = false

        binding.rViewEight.isSelected = false
        binding.rViewNine.isSelected = false
        binding.rViewTen.isSelected = false
        binding.rViewEleven.isSelected = false
        // Light up the progress segments reached by the current question index
        if (index >= 1) {
            // Index 1 or 2 lights rViewEight alone.
            binding.rViewEight.isSelected = true
        }

        // Thresholds add up. For example, index 5 selects rViewEight, rViewNine, rViewOne and rViewFive.
        // Index 8 or more selects every segment.
        if (index >= 3) {
            binding.rViewNine.isSelected = true
            binding.rViewOne.isSelected = true
            binding.rViewFive.isSelected = true
        }

        if (index >= 6) {
            binding.rViewTen.isSelected = true
            binding.rViewTwo.isSelected = true
            binding.rViewSix.isSelected = true
        }

        if (index >= 8) {
            binding.rViewEleven.isSelected = true
            binding.rViewThree.isSelected = true
            binding.rViewSeven.isSelected = true
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Every back-key press is consumed. It steps back only while the arrow is visible, so on
        // the first questions the key does nothing and the activity stays open.
        return if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            if ((binding as ActivityReOb1Binding).imageView.isVisible()) {
                dispatchBackPressed()
            }
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        // The casts to ActivityReOb1Binding elsewhere in this class depend on this returned type.
        return ActivityReOb1Binding.inflate(inflater)
    }
}
