package androidx.room

import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.reveal
import dance.fit.zumba.weightloss.danceburn.ob2.activity.ObQuestionOptionActivity

/**
 * Runs one of several posted actions, chosen by [type].
 */
class n_2(val target: Any, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                QueryInterceptorDatabase.m((target as QueryInterceptorDatabase))
            }
            else -> {
                // Any type other than 0 lands here; the cast fails for any other target class.
                with(target as ObQuestionOptionActivity) {
                    // Only show the title area once 400 ms have passed since startTime
                    val currentTimeMillis = System.currentTimeMillis()
                    // A run under 400 ms after startTime does nothing and is not re-posted.
                    if (isFinishing || currentTimeMillis - startTime < 400) return
                    binding.titleArea.reveal()
                }
            }
        }
    }
}
