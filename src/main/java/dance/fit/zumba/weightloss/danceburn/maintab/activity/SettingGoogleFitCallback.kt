/*
 * Wraps one target for two callbacks: each RxJava value is passed to it as a one-argument
 * function, and a cancelled Google task dismisses its progress as a settings activity.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import com.google.android.gms.tasks.OnCanceledListener
import io.reactivex.functions.Consumer
import kotlin.jvm.functions.Function1

class SettingGoogleFitCallback(private val target: Any) : OnCanceledListener, Consumer<Any> {
    @Throws(Exception::class)
    override fun accept(o: Any) {
        (target as Function1<Any, Unit>).invoke(o)
    }

    override fun onCanceled() {
        (target as SettingGoogleFitActivity).dismissProgress()
    }
}
