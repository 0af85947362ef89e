/*
 * Starts the onboarding question flow for type 0, and for any other type reports a missing image
 * on the crop screen. When ObConfig.skipToLastQuestion is set, type 0 pushes the full ordered
 * sequence of question and interstitial fragments, one back stack transaction each, so Back can
 * walk through every earlier step. It then sets the step progress to the number of question
 * fragments pushed. Otherwise only the first question is shown through showFragment.
 * ImageDecodeTask posts the type 1 variant when no file descriptor can be opened for the source
 * Uri.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.activity2

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import config.ObConfig
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.ob2.fragment.BodyShapeContrastFragment
import dance.fit.zumba.weightloss.danceburn.ob2.fragment.PartFragment
import dance.fit.zumba.weightloss.danceburn.ob2.fragment.QuestionFragment
import dance.fit.zumba.weightloss.danceburn.ob2.fragment.WeightFeedbackFragment
import dance.fit.zumba.weightloss.danceburn.tools.crop.CropImageActivity

class FragmentSetupTask(
    val activity: AppCompatActivity,
    val type: Int
) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                activity as ObQuestionOptionActivity
                if (ObConfig.skipToLastQuestion) {
                    // Rebuild the whole question back stack and jump to the last step
                    val toList = ArrayList<Fragment>()
                    // List order is the forward order of the flow, and each entry becomes one back
                    // stack entry, so Back pops them in reverse.
                    toList.add(QuestionFragment.Factory2.create(0))
                    toList.add(QuestionFragment.Factory2.create(1))
                    toList.add(QuestionFragment.Factory2.create(2))
                    toList.add(QuestionFragment.Factory2.create(3))
                    toList.add(PartFragment().apply {
                        arguments = Bundle().apply {
                            putInt("playIndex", 1)
                        }
                    })

                    toList.add(QuestionFragment.Factory2.create(4))
                    toList.add(QuestionFragment.Factory2.create(5))
                    toList.add(QuestionFragment.Factory2.create(6))
                    toList.add(QuestionFragment.Factory2.create(7))
                    toList.add(
                        WeightFeedbackFragment().apply {
                            arguments = Bundle().apply {
                                putInt("questionIndex" , 8)
                            }
                        }
                    )

                    toList.add(QuestionFragment.Factory2.create(8))
                    toList.add(QuestionFragment.Factory2.create(9))
                    toList.add(BodyShapeContrastFragment().apply {
                        arguments = Bundle().apply {
                            putInt("questionIndex", 10)
                        }
                    })

                    toList.add(PartFragment().apply {
                        arguments = Bundle().apply {
                            putInt("playIndex", 2)
                        }
                    })

                    toList.add(QuestionFragment.Factory2.create(10))

                    // The count uses the class name inside the tag, so the PartFragment,
                    // WeightFeedbackFragment and BodyShapeContrastFragment entries are never
                    // counted. The eleven Factory2 entries count when their class name contains
                    // QuestionFragment.
                    var questionNo = 0
                    toList.forEach {
                        val fragmentTransaction =
                            activity.supportFragmentManager.beginTransaction()
                        fragmentTransaction.setCustomAnimations(
                            R.anim.fragment_slide_enter,
                            R.anim.fragment_slide_remove_out,
                            R.anim.fragment_pop_enter,
                            R.anim.fragment_pop_remove_out
                        )
                        // Class name plus hashCode gives each instance its own tag, so the same
                        // fragment class can appear several times on the back stack under
                        // different names.
                        val tag = "${it.javaClass.name}@${it.hashCode()}"
                        fragmentTransaction.replace(
                            activity.containerId,
                            it,
                            tag
                        )
                        // Every replace is recorded under its tag, so each step can be popped on
                        // its own rather than the whole sequence at once.
                        fragmentTransaction.addToBackStack(tag)
                        if (tag.contains("QuestionFragment")) {
                            questionNo++
                        }
                        // commitAllowingStateLoss lets each transaction commit even after the
                        // activity's state has been saved; such a commit can be lost if that state
                        // is later restored.
                        fragmentTransaction.commitAllowingStateLoss()
                    }

                    activity.updateStepProgress(questionNo, true, true)
                } else {
                    activity.showFragment(
                        QuestionFragment().apply {
                            arguments = Bundle().apply {
                                putInt("questionIndex", 0)
                            }
                        },
                        true
                    )
                }

            }
            else -> {
                // The isFinishing check skips the toast and goBack when the post runs after the
                // activity has started finishing. Otherwise a long toast asks the user to pick the
                // image again, and goBack(null) is called.
                activity as CropImageActivity
                if (!activity.isFinishing) {
                    Toast.makeText(
                        activity,
                        "图片未找到，请重新选择",
                        Toast.LENGTH_LONG
                    ).show()
                    activity.goBack(null)
                }
            }
        }
    }
}
