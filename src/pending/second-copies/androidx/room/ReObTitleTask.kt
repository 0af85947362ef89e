/*
 * A Runnable that picks a job by kind: a MultiInstanceInvalidationClient call, asking a media
 * period's callback to continue loading, or revealing the title area of ReObActivity2.
 */
package androidx.room

import com.google.android.exoplayer2.source.ProgressiveMediaPeriod
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityReOb2Binding
import dance.fit.zumba.weightloss.danceburn.ob.activity.ReObActivity2

class ReObTitleTask(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                MultiInstanceInvalidationClient.b(target as MultiInstanceInvalidationClient)
            }

            1 -> {
                val mediaPeriod = target as ProgressiveMediaPeriod
                // Nothing is requested once O is set; otherwise q must be non-null, or the !!
                // throws.
                if (!mediaPeriod.O) {
                    val callback = mediaPeriod.q!!
                    callback.onContinueLoadingRequested(mediaPeriod)
                }
            }

            else -> {
                val activity = target as ReObActivity2
                // The title area is left alone if the activity is finishing.
                if (!activity.isFinishing) {
                    val titleArea = (activity.binding as ActivityReOb2Binding).titleArea
                    titleArea.show()
                }
            }
        }
    }
}
