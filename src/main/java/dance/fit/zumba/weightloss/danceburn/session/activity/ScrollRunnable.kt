package dance.fit.zumba.weightloss.danceburn.session.activity

import android.app.Activity
import android.os.Handler
import androidx.recyclerview.widget.RecyclerView

/**
 * Brings the last of the completed sessions' rows, with its collect button, into view once the
 * list is laid out; until then it tries again through the handler while the screen is open.
 */
class ScrollRunnable(
    private val recyclerView: RecyclerView,
    private val handler: Handler,
    private val activity: Activity
) : Runnable {
    override fun run() {
        val count = recyclerView.adapter?.itemCount ?: 0
        if (count == 0 || activity.isFinishing) return
        if (recyclerView.childCount == 0) {
            handler.postDelayed(this, 100)
            return
        }
        recyclerView.smoothScrollToPosition(count - 1)
    }
}
