/*
 * Runs an onboarding question flow. setupViews fills ObQuestionViewModel from a JSON asset and
 * seeds height and weight answers from MemberManager. It then either posts an ObQuestionRunnable
 * or shows the QuestionFragment for the current stepCount. updateStepProgress is called with each
 * step and drives the skip label, the back image and a three-bar progress header whose segment
 * boundaries come from PROGRESS_STEPS. onKeyDown passes hardware back to dispatchBackPressed only
 * while the back image is shown, so it follows the visibility set in updateStepProgress.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.activity2

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProviders
import androidx.viewbinding.ViewBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import config.ApiConfig
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hide
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.isVisible
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.makeInvisible
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.setOnClickListenerThrottled
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityOb2QueOptionBinding
import dance.fit.zumba.weightloss.danceburn.maintab.ObQuestionRunnable
import dance.fit.zumba.weightloss.danceburn.ob.activity.BaseOBActivity
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion
import dance.fit.zumba.weightloss.danceburn.ob.utils.ObQuestionViewModel
import dance.fit.zumba.weightloss.danceburn.ob2.fragment.QuestionFragment
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import utils.DensityUtils

@Deprecated("深色重走ob")
class ReObActivity : BaseOBActivity<ViewBinding>() {

    private lateinit var questionViewModel: ObQuestionViewModel

    override fun isImmersive(): Boolean {
        return true
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding {
        return ActivityOb2QueOptionBinding.inflate(layoutInflater)
    }

    override fun getStatusBarColor(): Int {
        return R.color.black
    }

    override fun setupViews() {
        containerId = R.id.content_fragment_container
        questionViewModel = ViewModelProviders.of(this).get(ObQuestionViewModel::class.java)
        // Questions are loaded only when the view model holds none; the code then assumes the
        // asset has at least five entries, each with an OptionDTO at option[0].
        if ((questionViewModel.questionList.value?.size ?: 0) == 0) {
            val json: String? =
                CommonToolsUtils.readAssetFile(this, "json/re_ob_1.json")
            val obQuestions = Gson().fromJson<ArrayList<ObQuestion>>(json, object : TypeToken<ArrayList<ObQuestion>>() {}.type)
            // The first option of question 2 gets a unit-specific default: 5'5" with the dot flag
            // set for non-metric users, or 165.0 with the flag cleared for metric.
            if (!MemberManager.getInstance().isMetricUnit()) {
                (obQuestions[2].option[0] as ObQuestion.OptionDTO).setDotSelect(true)
                (obQuestions[2].option[0] as ObQuestion.OptionDTO).setChooseValue("5'5\"")
            } else {
                (obQuestions[2].option[0] as ObQuestion.OptionDTO).setDotSelect(false)
                (obQuestions[2].option[0] as ObQuestion.OptionDTO).setChooseValue("165.0")
            }
            val h_weight: String? = MemberManager.getInstance().getCurrentWeight()
            // Stored weights are copied into questions 3 and 4 only when they are non-empty and
            // not "0" or "-1"; otherwise the asset's values stay.
            if (!TextUtils.isEmpty(h_weight) && "0" != h_weight && "-1" != h_weight) {
                (obQuestions[3].option[0] as ObQuestion.OptionDTO).setChooseValue(h_weight)
            }
            val o_weight: String? = MemberManager.getInstance().getGoalWeight()
            if (!TextUtils.isEmpty(o_weight) && "0" != o_weight && "-1" != o_weight) {
                (obQuestions[4].option[0] as ObQuestion.OptionDTO).setChooseValue(o_weight)
            }
            // postValue publishes on a later main-thread pass, together with entry mode 4.
            questionViewModel.questionList.postValue(obQuestions)
            questionViewModel.entryMode.postValue(4)
        }
        (binding as ActivityOb2QueOptionBinding).apply {
            // Only three bars and two option markers are used here, so the fourth bar and the
            // third marker are hidden.
            progressBarFour.hide()
            optionViewThree.hide()

            val cls = contentLayout.layoutParams as RelativeLayout.LayoutParams

            // The content layout is pushed down by the status bar height because the activity is
            // immersive and draws under the status bar.
            cls.topMargin = DensityUtils.getStatusBarHeight(this@ReObActivity)
            contentLayout.layoutParams = cls

            // At stepCount 0, the first screen is started by an ObQuestionRunnable posted to run
            // on a later main-thread pass. Otherwise the question at stepCount - 1 is shown, and
            // the back image is hidden for the first question, index 0.
            if (stepCount == 0) {
                contentLayout.post(ObQuestionRunnable(this@ReObActivity, 1))
            } else {
                showFragment(QuestionFragment().apply {

                    val questionIndex = stepCount - 1
                    arguments = Bundle().apply { putInt("questionIndex", questionIndex) }
                }, false)

                if (stepCount - 1 <= 0) {
                    imageView.makeInvisible()
                } else {
                    imageView.show()
                }
            }

            // Each max is a segment width from PROGRESS_STEPS: 2, then 5 - 2 = 3, then 9 - 5 = 4.
            val p1Max = PROGRESS_STEPS[0]
            progressBarOne.max = p1Max
            val p2Max = PROGRESS_STEPS[1] - PROGRESS_STEPS[0]
            progressBarTwo.max = p2Max
            val p3Max = PROGRESS_STEPS[2] - PROGRESS_STEPS[1]
            progressBarThree.max = p3Max

            imageView.setOnClickListenerThrottled {
                dispatchBackPressed()
            }

            titleTextView.setOnClickListenerThrottled {
                dispatchBackNavigated()
            }

            // This global flag is set on every setupViews call, and nothing here resets it.
            ApiConfig.fromReOb = true
        }

    }

    override fun updateStepProgress(step: Int, animated: Boolean, canSkip: Boolean) {
        if (step < 0) return
        // The skip label shows only when the current question, index step - 1, allows skipping. If
        // that lookup throws, for example on a null list or on step 0 giving index -1, the label
        // is shown anyway.
        if (canSkip) {
            try {
                val value = questionViewModel.questionList.value!!
                (binding as ActivityOb2QueOptionBinding).titleTextView.visibility = if (value[step - 1].question.skip) View.VISIBLE else View.GONE
            } catch (e: Exception) {
                (binding as ActivityOb2QueOptionBinding).titleTextView.show()
            }
        } else {
            (binding as ActivityOb2QueOptionBinding).titleTextView.makeInvisible()
        }

        // Steps 0 and 1 hide the back image, which also stops onKeyDown from dispatching back.
        if (step <= 1) {
            (binding as ActivityOb2QueOptionBinding).imageView.makeInvisible()
        } else {
            (binding as ActivityOb2QueOptionBinding).imageView.show()
        }

        (binding as ActivityOb2QueOptionBinding).apply {
            val p1Max = PROGRESS_STEPS[0]
            progressBarOne.max = p1Max
            val p2Max = PROGRESS_STEPS[1] - PROGRESS_STEPS[0]
            progressBarTwo.max = p2Max
            val p3Max = PROGRESS_STEPS[2] - PROGRESS_STEPS[1]
            progressBarThree.max = p3Max

            // Each bar gets step minus its segment start, and ProgressBar clamps that to 0..max.
            // For step 4: bar one gets 4, clamped to 2 (full); bar two gets 2 of 3; bar three gets
            // -1, clamped to 0. optionViewOne is selected (4 >= 3), but optionViewTwo is not (4 <
            // 6).
            progressBarOne.progress = step
            progressBarTwo.progress = step - PROGRESS_STEPS[0]
            progressBarThree.progress = step - PROGRESS_STEPS[1]

            optionViewOne.isSelected = step >= PROGRESS_STEPS[0] + 1
            optionViewTwo.isSelected = step >= PROGRESS_STEPS[1] + 1
        }
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // Back is always consumed, but it is only dispatched while the back image is visible,
            // that is, from step 2 on.
            if ((binding as ActivityOb2QueOptionBinding).imageView.isVisible()) {
                dispatchBackPressed()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        /**
         * These are the cumulative step counts at the end of each bar's segment.
         */
        private val PROGRESS_STEPS = intArrayOf(2, 5, 9)
    }

}
