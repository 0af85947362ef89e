/*
 * Adapts one stored object, target, to several callback interfaces, and each callback casts it to
 * the type that callback needs: a session play activity for player info, media load data for
 * analytics dispatch, or a TaskCompletionSource for a task continuation. A target of the wrong
 * type fails with ClassCastException only when that callback runs.
 */
package com.google.android.exoplayer2.analytics

import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.CopyrightMusicVideoAdapter.OnItemChildClickListener
import dance.fit.zumba.weightloss.danceburn.session.activity.BaseSessionPlayActivity
import dance.fit.zumba.weightloss.player.listener.OnInfoListener
import java.io.IOException
import logging.Logger

/**
 * Shared callback holder; the meaning of [target] depends on which callback is invoked.
 */
class PlaybackEventRelay(@JvmField val target: Any?) : ListenerSet.Event<Any>, Continuation<Any?, Any?>,
    OnItemChildClickListener, OnInfoListener {

    /**
     * Keeps only mediaLoadData as target, which is the value invoke later passes to each listener;
     * the other arguments are dropped.
     */
    constructor(
        eventTime: AnalyticsListener.a_2?,
        loadEventInfo: com.google.android.exoplayer2.source.o_2?,
        mediaLoadData: com.google.android.exoplayer2.source.q_2?,
        error: IOException?,
        wasCanceled: Boolean
    ) : this(mediaLoadData)

    override fun onInfo(what: Int, extra: Int) {
        val activity = target as BaseSessionPlayActivity
        // 701: buffering started
        if (!activity.loadingCountDisabled && !activity.loadingCountPaused && what == 701 &&
            activity.playStartTime != 0L && extra != -1111 && !activity.isLoadingCountBlocked()
        ) {
            // The prefix increment logs the new count, so a count of 3 logs "LoadingCount:4".
            Logger.debug("LoadingCount:" + ++activity.loadingCount)
        }
    }

    override fun invoke(listener: Any) {
        (listener as AnalyticsListener).e(target as com.google.android.exoplayer2.source.q_2)
    }

    @Suppress("UNCHECKED_CAST")
    override fun then(task: Task<Any?>): Any? {
        // Copies the finished task's outcome into the source; the try methods leave an already
        // completed source as it is.
        val successful = task.isSuccessful
        val source = target as TaskCompletionSource<Any?>
        if (successful) {
            source.trySetResult(task.result)
        } else if (task.exception != null) {
            source.trySetException(task.exception!!)
        }
        return null
    }
}
