/*
 * Runs as a Kotlin no-argument function: it logs a "later" click with the activity's current
 * session id and returns null as the function's result.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity;

import analytics.EventTracker;

import kotlin.jvm.functions.Function0;

public final class SessionDetailLaterCallback implements Function0<Object> {
    public final SessionDetailActivity activity;

    public SessionDetailLaterCallback(SessionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        EventTracker.trackClickWithValue(0, "", 100190, "later", activity.sessionId);
        return null;
    }
}
