/*
 * A Runnable that dispatches on kind to four unrelated jobs, casting target to the type each job
 * needs. The jobs are a RoomTrackingLiveData call, revealing the step and close views on the coach
 * activity, posting a CropTaskHost to a listener's host, and showing a toast before going back
 * from the crop activity.
 */
package androidx.room

import android.widget.Toast
import crop.CropTaskHost
import crop.CropTaskListener
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityCoachRecommendObBinding
import dance.fit.zumba.weightloss.danceburn.onboarding.activity2.CoachRecommendObActivity
import dance.fit.zumba.weightloss.danceburn.tools.crop.CropImageActivity

class CoachRecommendTask(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                RoomTrackingLiveData.a(target as RoomTrackingLiveData)
            }

            1 -> {
                val activity = target as CoachRecommendObActivity
                // Views appear only once at least 400 ms have passed since startTime, e.g. a run
                // at 399 ms elapsed does nothing.
                if (!activity.isFinishing && System.currentTimeMillis() - activity.startTime >= 400L) {
                    val clStep = (activity.binding as ActivityCoachRecommendObBinding).clStep
                    clStep.show()
                    val tvClose = (activity.binding as ActivityCoachRecommendObBinding).tvClose
                    tvClose.show()
                }
            }

            2 -> {
                val listener = target as CropTaskListener
                val task = CropTaskHost(listener)
                listener.host.post(task)
            }

            else -> {
                val activity = target as CropImageActivity
                // This is skipped once the activity is finishing, so neither the toast nor goBack
                // follows.
                if (!activity.isFinishing) {
                    Toast.makeText(activity, "图片保存失败", Toast.LENGTH_LONG).show()
                    activity.goBack(null)
                }
            }
        }
    }
}
