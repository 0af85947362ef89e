/*
 * Shows one re-entry onboarding question, picked by the "questionIndex" argument from the question
 * list in the activity-scoped ObQuestionViewModel. initView builds the option UI through
 * OptionViewFactory and links its callbacks and the bottom button to goToNextQuestion.
 * goToNextQuestion compares getStepCount with the number of questions. It then either shows a
 * fragment created for that step index or, once the count reaches the total, starts
 * NewObQuestionOptionActivity and sets reEntry. reEntry makes onResumeHook pop one step when the
 * user comes back. Clicks and question views are tracked with the user's track tag and the value
 * 7.
 */
package dance.fit.zumba.weightloss.danceburn.ob.fragment

import analytics.EventTracker
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.databinding.ReObFragmentQuestionBinding
import dance.fit.zumba.weightloss.danceburn.ob.activity.BaseOBFragment
import dance.fit.zumba.weightloss.danceburn.ob.utils.ObQuestionViewModel
import dance.fit.zumba.weightloss.danceburn.onboarding.activity.NewObQuestionOptionActivity
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion
import dance.fit.zumba.weightloss.danceburn.tools.UserConfig
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.gone
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.setVisible
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import factory.OptionViewFactory
import dance.fit.zumba.weightloss.danceburn.ob.listener.OptionSelectListener

class ReObQuestionFragment2 : BaseOBFragment<ReObFragmentQuestionBinding>() {
    /**
     * Assigned only when initView finds the index in range, which is why every handler checks
     * isInitialized first.
     */
    lateinit var obQuestion: ObQuestion
    /**
     * Set just before the activity is launched and cleared by onResumeHook, so the pop happens
     * once per return.
     */
    var reEntry = false

    var questionCount = 0

    override fun inflateBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
    ): ReObFragmentQuestionBinding {
        return ReObFragmentQuestionBinding.inflate(inflater)
    }

    override fun onBackPressed() {
        if (::obQuestion.isInitialized) {
            EventTracker.trackOptionClick(UserConfig.getInstance().getTrackTag(), obQuestion.question.enTitle, "返回", 7)
        }
        popBackSteps(1)
    }

    fun onSkipClicked() {
        if (::obQuestion.isInitialized) {
            EventTracker.trackOptionClick(UserConfig.getInstance().getTrackTag(), obQuestion.question.enTitle, "skip", 7)
        }
        goToNextQuestion(0 ,true)
    }

    /**
     * delayMillis delays or throttles the next step; skip leaves out the "continue" click event.
     */
    fun goToNextQuestion(delayMillis: Long, skip : Boolean) {
        if (!::obQuestion.isInitialized) return
        if (!skip) {
            EventTracker.trackOptionClick(UserConfig.getInstance().getTrackTag(), obQuestion.question.enTitle, "continue", 7)
        }
        // With 5 questions, a step count of 5 or more starts the activity, 4 takes the throttled
        // branch, and 0 to 3 go straight to showFragmentDelayed.
        if (getStepCount() >= questionCount) {
            val intent = Intent()
            reEntry = true
            intent.putExtra("is_re_entry_ob", true)
            intent.setClass(
                requireContext(),
                NewObQuestionOptionActivity::class.java
            )
            startActivity(intent)
            requireActivity().overridePendingTransition(R.anim.rp_fade_in, R.anim.rp_fade_out);
            return
        }

        // Calls are dropped if they come within delayMillis of the last one. For example, with a
        // 200ms delay, a second call after 150ms is ignored.
        if (getStepCount() >= (questionCount -1)) {
            // The current step count is used as the index of the question to show next.
            val fragment: ReObQuestionFragment2 = createFragment(getStepCount())
            val currentTime = System.currentTimeMillis()
            // Ignore repeated requests within the delay window
            if (currentTime - lastNavigateTime > delayMillis) {
                lastNavigateTime = currentTime
                rootView?.postDelayed({ showFragmentDelayed(fragment, 0L) }, delayMillis)
            }
        } else {
            val nextQuestion = createFragment(getStepCount())
            showFragmentDelayed(nextQuestion, delayMillis)
        }
    }

    override fun onResumeHook() {
        if (reEntry) {
            popBackSteps(1)
            reEntry = false
        }
    }

    override fun initView() {
        val args = requireArguments()
        val questionIndex = args.getInt("questionIndex", 0)
        val sharedViewModel = ViewModelProviders.of(requireActivity()).get(
            ObQuestionViewModel::class.java
        )

        // If the index is out of range, the method returns early, leaving obQuestion unset and the
        // content empty.
        if (questionIndex >= (sharedViewModel.questionList.value?.size ?: 0)) return
        obQuestion = sharedViewModel.questionList.value?.get(questionIndex) ?: return
        questionCount = sharedViewModel.questionList.value?.size ?: 0

        EventTracker.trackQuestionShow(UserConfig.getInstance().getTrackTag(), obQuestion.question.enTitle, 7)
        binding.btnBottomNext.setVisible(!obQuestion.question.isHideBottomButton)
        // The factory may return null, in which case the content container is left as it is.
        val questionUiView = OptionViewFactory.createOptionView(getHostActivity(), obQuestion)
        questionUiView?.let {
            it.setOptionSelectListener(object : OptionSelectListener {
                override fun onOptionChanged(selectedOptions: List<ObQuestion.OptionDTO>) {
                    binding.btnBottomNext.gone()
                }

                override fun onNext() {
                    // Callbacks that arrive after the host activity has gone or is finishing do
                    // nothing.
                    if (getHostActivity() == null || getHostActivity().isFinishing) return
                    goToNextQuestion(200, false)
                }

                override fun onEnableChanged(enable: Boolean) {
                    binding.btnBottomNext.isEnabled = enable
                }
            })
            it.gravity = Gravity.CENTER_HORIZONTAL
            binding.content.removeAllViews()
            binding.content.addView(it)
        }

        // The button starts enabled only if some option is already selected, for example when the
        // user returns to an answered question.
        if (!obQuestion.question.isHideBottomButton) {
            var enableNext = false
            obQuestion.option.forEach { option ->
                if (option.selected) {
                    enableNext = true
                }
            }
            binding.btnBottomNext.isEnabled = enableNext
        }

        // The button is hidden before moving on, and navigation happens with no delay.
        binding.btnBottomNext.throttleClick {
            binding.btnBottomNext.gone()
            goToNextQuestion(0 ,false)
        }
    }

    companion object Factory {
        /**
         * The index goes into the arguments Bundle, which the framework restores when it recreates
         * the fragment, so initView can still read it then.
         */
        fun createFragment(questionIndex: Int): ReObQuestionFragment2 {
            val fragment = ReObQuestionFragment2()
            val args = Bundle()
            args.putInt("questionIndex", questionIndex)
            fragment.setArguments(args)
            return fragment
        }
    }
}
