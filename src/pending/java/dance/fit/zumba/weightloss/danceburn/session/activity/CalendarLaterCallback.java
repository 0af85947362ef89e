/*
 * Callback for the later choice of the reminder prompt. It only logs that choice with the detail
 * page's session id text and returns null.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity;

import analytics.EventTracker;

import kotlin.jvm.functions.Function0;

public final class CalendarLaterCallback implements Function0 {
    public final SessionDetailActivity activity;

    public CalendarLaterCallback(SessionDetailActivity sessionDetailActivity) {
        this.activity = sessionDetailActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        EventTracker.trackClickGeneral(0, "", 100190, "later", this.activity.sessionIdText);
        return null;
    }
}
