/*
 * A Runnable that dispatches on kind. Kind 0 calls AutoCloser.a. Kind 1 logs an event and starts
 * the next session in continuous play. Other kinds drive a call on the client held by
 * AsyncTaskManager and report the outcome to a fresh ResultCallback.
 */
package androidx.room

import analytics.EventTracker
import billing.AsyncTaskManager
import billing.ResultCallback
import com.android.billingclient.api.d
import com.android.billingclient.api.n_2
import com.android.billingclient.api.p0_2
import com.android.billingclient.api.t_2
import dance.fit.zumba.weightloss.danceburn.session.activity.SCContinuousPlayActivity

class MultiTaskRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                AutoCloser.a(target as AutoCloser)
            }

            1 -> {
                val activity = target as SCContinuousPlayActivity
                // The index is sent one-based, e.g. a playIndex of 0 is logged as "1".
                EventTracker.track(
                    100114, (activity.playIndex + 1).toString(),
                    "倒计时结束", activity.actionTypeLabel, SCContinuousPlayActivity.sceneTypeLabel
                )
                SCContinuousPlayActivity.launchNextSession(activity)
            }

            else -> {
                val manager = target as AsyncTaskManager
                try {
                    val client = manager.client
                    val callback = ResultCallback()
                    // When client.c() is false, p0_2.k is passed to client.x with codes 2 and 11
                    // and delivered to the callback at once.
                    if (!client.c()) {
                        val result = p0_2.k
                        client.x(2, 11, result)
                        callback.onResult(result, null)
                    } else if (d.h(
                                t_2(client, callback),
                                30000L,
                                n_2(client, callback),
                                client.v(),
                                client.l(),
                            ) == null
                    ) {
                        // This branch is reached only when d.h, given two callbacks and 30000L,
                        // returns null; client.i() is then recorded with codes 25 and 11 and sent
                        // to the callback.
                        val result = client.i()
                        client.x(25, 11, result)
                        callback.onResult(result, null)
                    }
                } catch (e: Exception) {
                }
            }
        }
    }
}
