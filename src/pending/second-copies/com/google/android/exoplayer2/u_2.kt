/*
 * Shares one owner across three callbacks and casts it for each use. A ScheduleOwner is passed
 * with the upstream to RxScheduler.d. The g of an h2_2 goes to each Player.Listener's m. A
 * MasterDetailsActivity reacts when its video is prepared.
 */
package com.google.android.exoplayer2

import com.google.android.exoplayer2.util.ListenerSet
import com.zhouyou.http.scheduler.RxScheduler

import dance.fit.zumba.weightloss.danceburn.databinding.ActivityMasterDetailsBinding
import dance.fit.zumba.weightloss.danceburn.session.activity.MasterDetailsActivity
import dance.fit.zumba.weightloss.player.listener.OnPreparedListener

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

import scheduling.ScheduleOwner

class u_2(@JvmField val owner: Any?) : ListenerSet.Event<Any>,
    OnPreparedListener, ObservableTransformer<Any, Any> {

    override fun apply(upstream: Observable<Any>): ObservableSource<Any> {
        return RxScheduler.d(owner as ScheduleOwner, upstream)
    }

    override fun invoke(listener: Any) {
        with(listener as Player.Listener) {
            m((owner as h2_2).g)
        }
    }

    override fun onPrepared() {
        with(owner as MasterDetailsActivity) {
            (binding as ActivityMasterDetailsBinding).videoView.run {
                // When playerType is 2, the b_2 task waits 300 ms before posting to the video
                // view; other types post it with no delay.
                val delay = if (playerType == 2) 300L else 0L
                postDelayed(androidx.work.impl.background.systemalarm.b_2(this@with, 2), delay)
            }
            // Sent immediately for every playerType, without waiting for the delayed task.
            controllerHandler.sendEmptyMessage(1)
        }
    }
}
