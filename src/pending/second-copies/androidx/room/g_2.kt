package androidx.room

import com.google.android.exoplayer2.source.hls.i_2
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.reveal
import dance.fit.zumba.weightloss.danceburn.ob2.activity.CoachRecommendObActivity

/**
 * Runs one of several posted actions, chosen by [type].
 */
class g_2(val target: Any, val type: Int) : Runnable {
    override fun run() {
        // Any type other than 0 or 1 falls to the last branch, so target must then be a
        // CoachRecommendObActivity or the cast throws.
        when (type) {
            0 -> {
                QueryInterceptorDatabase.b((target as QueryInterceptorDatabase))
            }
            1 -> {
                (target as i_2.a_2).b()
            }
            else -> {
                with(target as CoachRecommendObActivity) {
                    // Only show the step area and close button once 400 ms have passed since startTime
                    val currentTimeMillis = System.currentTimeMillis()
                    // A run earlier than 400 ms after startTime is dropped, not retried; e.g.
                    // startTime 1000 and now 1350 gives 350 and returns.
                    if (isFinishing || currentTimeMillis - startTime < 400) return
                    binding.clStep.reveal()
                    binding.tvClose.reveal()
                }
            }
        }
    }
}
