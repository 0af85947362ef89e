/*
 * Does exactly what ReloadSignalClickListener does: it logs event 100139, passes 1 to onNext on
 * a_2.c()'s result, then reports the tap for auto-tracking.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import analytics.EventTracker;

public final class ReloadSignalTapListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        EventTracker.trackClick(0, 100139, "", "");
        io.reactivex.internal.util.a_2.c().onNext(1);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
