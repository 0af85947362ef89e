/*
 * Implements several callbacks over one owner object, and each callback casts owner to the type it
 * needs: an EventStore for the critical section, h2_2 for the player-listener event, and
 * ObNewGenerateResultActivity for scroll tracking. An instance works only for callbacks matching
 * its owner's type; the others throw ClassCastException.
 */
package com.google.android.exoplayer2

import androidx.core.widget.NestedScrollView

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.exoplayer2.util.ListenerSet

import dance.fit.zumba.weightloss.danceburn.ob.activity.ObNewGenerateResultActivity
import dance.fit.zumba.weightloss.danceburn.session.dialog.ChooseVideoSpeedDialog

class g0_2(@JvmField val owner: Any?) : ListenerSet.Event<Any>,
    NestedScrollView.OnScrollChangeListener, SynchronizationGuard.CriticalSection<Any>,
    ChooseVideoSpeedDialog.OnSpeedListener {

    override fun execute(): Any {
        return (owner as EventStore).c()
    }

    override fun invoke(listener: Any) {
        with(listener as Player.Listener) {
            d((owner as h2_2).m)
        }
    }

    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int) {
        with(owner as ObNewGenerateResultActivity) {
            // Keeps maxScrollY at the largest scrollY seen; for example, scrolling 0, then 400,
            // then 150 leaves it at 400.
            if (scrollY > maxScrollY) {
                maxScrollY = scrollY
            }
        }
    }
}
