/*
 * A tap logs click event 100139, then passes the value 1 to onNext on the object returned by
 * a_2.c(), and finally reports the view to auto-tracking.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import analytics.EventTracker;

public final class ReloadSignalClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        EventTracker.trackClick(0, 100139, "", "");
        io.reactivex.internal.util.a_2.c().onNext(1);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
