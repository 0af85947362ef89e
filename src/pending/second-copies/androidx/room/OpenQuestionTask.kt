/*
 * A Runnable that picks one of three jobs by kind: a MultiInstanceInvalidationClient call, setting
 * a media period's F flag, or opening a QuestionFragment in ReObActivity2.
 */
package androidx.room

import android.os.Bundle
import com.google.android.exoplayer2.source.ProgressiveMediaPeriod
import dance.fit.zumba.weightloss.danceburn.ob.activity.ReObActivity2
import dance.fit.zumba.weightloss.danceburn.ob2.fragment.QuestionFragment

class OpenQuestionTask(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                MultiInstanceInvalidationClient.a(target as MultiInstanceInvalidationClient)
            }

            1 -> {
                val mediaPeriod = target as ProgressiveMediaPeriod
                mediaPeriod.F = true
            }

            else -> {
                val activity = target as ReObActivity2
                val fragment = QuestionFragment()
                val bundle = Bundle()
                // The arguments are set before showFragment, so the fragment receives a
                // questionIndex of 0.
                bundle.putInt("questionIndex", 0)
                fragment.arguments = bundle
                activity.showFragment(fragment, true)
            }
        }
    }
}
