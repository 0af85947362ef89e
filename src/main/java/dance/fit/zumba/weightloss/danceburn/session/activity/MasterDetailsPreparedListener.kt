/*
 * Serves the master details screen in two roles: on player prepare it posts a SplashAudioRunnable
 * and sends message 1 to the progress handler, and as an Rx transformer it applies the shared
 * schedulers, then the target's lifecycle transformer. target must be a MasterDetailsActivity for
 * onPrepared and a LifecycleTransformer for apply, or the cast throws.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import com.zhouyou.http.scheduler.RxScheduler

import dance.fit.zumba.weightloss.danceburn.maintab.view.SplashAudioRunnable
import dance.fit.zumba.weightloss.player.listener.OnPreparedListener

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

import lifecycle.LifecycleTransformer

class MasterDetailsPreparedListener(private val target:Any) : OnPreparedListener, ObservableTransformer<Any, Any> {

    override fun onPrepared() {
        (target as MasterDetailsActivity).apply {
            // Player type 2 waits 300 ms; any other type posts with no delay.
            binding.videoView.postDelayed(
                SplashAudioRunnable(
                    this, 1
                ), if (binding.videoView.getPlayerType() == 2) 300L else 0L
            )
            progressHandler.sendEmptyMessage(1)
        }

    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(upstream: Observable<Any>): ObservableSource<Any> =
        upstream.compose(RxScheduler.applySchedulers()).compose(target as LifecycleTransformer<Any>)
}
