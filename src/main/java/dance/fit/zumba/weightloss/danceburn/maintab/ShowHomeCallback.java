/*
 * Marks the home screen as shown in ApiConfig, then posts event 1 on the shared RxEventBus. The
 * Kotlin callback returns null rather than Unit.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import rxbus.RxEventBus;
import source.ApiConfig;

public final class ShowHomeCallback implements Function0<Unit> {
    @Override
    public final Unit invoke() {
        ApiConfig.isShowHome = true;
        RxEventBus.getSubject().onNext(1);
        return null;
    }
}
