/*
 * Runs one deferred action chosen by an integer type. Type 0 passes a QueryInterceptorDatabase to
 * its static l. Type 1 starts the question flow of ObQuestionOptionActivity. Any other value makes
 * CropImageActivity show a long toast and call goBack. The target must have the class that its
 * branch casts to, or the cast throws ClassCastException.
 */
package androidx.room

import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import config.AppState
import dance.fit.zumba.weightloss.danceburn.ob2.activity.ObQuestionOptionActivity
import dance.fit.zumba.weightloss.danceburn.ob2.fragment.BodyShapeContrastFragment
import dance.fit.zumba.weightloss.danceburn.ob2.fragment.PartFragment
import dance.fit.zumba.weightloss.danceburn.ob2.fragment.QuestionFragment
import dance.fit.zumba.weightloss.danceburn.ob2.fragment.WeightFeedbackFragment
import dance.fit.zumba.weightloss.danceburn.tools.crop.CropImageActivity

/**
 * Runs one of several posted actions, chosen by [type].
 */
class l_2(val target: Any, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                QueryInterceptorDatabase.l((target as QueryInterceptorDatabase))
            }
            1 -> {
                with(target as ObQuestionOptionActivity) {
                    // With AppState.restoreProgress set, every page up to question 10 is rebuilt
                    // so back presses can walk through all of them; otherwise only question 0 is
                    // shown.
                    if (AppState.restoreProgress) {
                        // Rebuild the whole page back stack and count the question pages pushed
                        val list = ArrayList<Fragment>()
                        list.add(QuestionFragment.QuestionFragmentFactory.newInstance(0))
                        list.add(QuestionFragment.QuestionFragmentFactory.newInstance(1))
                        list.add(QuestionFragment.QuestionFragmentFactory.newInstance(2))
                        list.add(QuestionFragment.QuestionFragmentFactory.newInstance(3))
                        // Part pages take a playIndex argument (1 here, 2 later) instead of a
                        // questionIndex.
                        list.add(PartFragment().apply {
                            arguments = Bundle().apply {
                                putInt("playIndex", 1)
                            }
                        })
                        list.add(QuestionFragment.QuestionFragmentFactory.newInstance(4))
                        list.add(QuestionFragment.QuestionFragmentFactory.newInstance(5))
                        list.add(QuestionFragment.QuestionFragmentFactory.newInstance(6))
                        list.add(QuestionFragment.QuestionFragmentFactory.newInstance(7))
                        // The feedback and body-shape pages take questionIndex 8 and 10, the same
                        // numbers as the QuestionFragment pages that follow each of them in the
                        // list.
                        list.add(WeightFeedbackFragment().apply {
                            arguments = Bundle().apply {
                                putInt("questionIndex", 8)
                            }
                        })
                        list.add(QuestionFragment.QuestionFragmentFactory.newInstance(8))
                        list.add(QuestionFragment.QuestionFragmentFactory.newInstance(9))
                        list.add(BodyShapeContrastFragment().apply {
                            arguments = Bundle().apply {
                                putInt("questionIndex", 10)
                            }
                        })
                        list.add(PartFragment().apply {
                            arguments = Bundle().apply {
                                putInt("playIndex", 2)
                            }
                        })
                        list.add(QuestionFragment.QuestionFragmentFactory.newInstance(10))
                        // index counts the pushed pages whose tag contains "QuestionFragment". If
                        // each factory call returns a QuestionFragment, that is 11 of the 15
                        // pages, because the three other class names lack that text.
                        var index = 0
                        for (element in list) {
                            // Each page gets its own transaction and back-stack entry, so one back
                            // press pops one page with the pop animations.
                            val ft = questionFragmentManager.beginTransaction()
                            ft.setCustomAnimations(
                                // 进入动画
                                dance.fit.zumba.weightloss.danceburn.R.anim.translate_in_from_right,
                                // 退出动画
                                dance.fit.zumba.weightloss.danceburn.R.anim.translate_out_from_left,
                                // backStack 重放 pop 动画
                                dance.fit.zumba.weightloss.danceburn.R.anim.translate_in_from_left,
                                // backStack 重放 pop 动画
                                dance.fit.zumba.weightloss.danceburn.R.anim.translate_out_from_right
                            )
                            // Adding the hash code to the class name keeps apart the tags of the
                            // many pages of one class; the same string also names the back-stack
                            // entry.
                            val conflictTag = "${element.javaClass.name}@${element.hashCode()}"
                            ft.replace(containerId, element, conflictTag)
                            ft.addToBackStack(conflictTag)
                            if (conflictTag.contains("QuestionFragment")) {
                                index++
                            }
                            // commitAllowingStateLoss lets the commit go through even after the
                            // activity state was saved; that transaction can then be lost on
                            // restore.
                            ft.commitAllowingStateLoss()
                        }
                        // showFragments receives the question count, 11 in the example above.
                        showFragments(index, true, true)
                    } else {
                        // Without restored progress, the flow starts with a single
                        // QuestionFragment for questionIndex 0.
                        addFragment(
                            QuestionFragment().apply {
                                arguments = Bundle().apply {
                                    putInt("questionIndex", 0)
                                }
                            }, true
                        )
                    }
                }
            }
            else -> {
                with(target as CropImageActivity) {
                    // A finishing activity gets neither the toast nor the goBack call.
                    if (isFinishing) return
                    Toast.makeText(
                        this,
                        "图片加载失败，请重新选择", Toast.LENGTH_LONG
                    )
                        .show()
                    goBack(null)
                }
            }
        }
    }
}
