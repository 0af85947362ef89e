/*
 * Runs the streak activity's loadStreakData in a new coroutine on the IO dispatcher, so run
 * returns without waiting for the data to load.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SessionStreakRunnable(private val activity: SessionStreakActivity) : Runnable {
    override fun run() {
        CoroutineScope(Dispatchers.IO).launch {
            activity.loadStreakData()
        }
    }

}
