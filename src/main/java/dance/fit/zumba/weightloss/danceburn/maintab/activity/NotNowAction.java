/*
 * Logs a click for the "Not now" choice of the delete-account dialog and returns null, doing
 * nothing else.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import analytics.EventTracker;
import kotlin.jvm.functions.Function0;

public final class NotNowAction implements Function0 {
    @Override
    public final Object invoke() {
        EventTracker.logClick(0, 100077, "", "Not now");
        return null;
    }
}
