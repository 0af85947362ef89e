package dance.fit.zumba.weightloss.danceburn.onboarding.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import logging.Logger;

/**
 * What the purchase pages do when their built-in video cannot be copied out of the assets: the
 * page keeps its cover, and the reason is logged.
 */
public final class VideoCopyErrorAction implements Function1<String, Unit> {

    @Override
    public Unit invoke(String error) {
        Logger.log("purchase video copy failed: " + error);
        return Unit.INSTANCE;
    }
}
