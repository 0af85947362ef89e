/*
 * Posts event code 1012 on the shared RxEventBus subject, then passes the tapped view to the
 * analytics click tracker.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.view;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import bus.RxEventBus;

public final class UnfoldViewClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        RxEventBus.getSubject().onNext(1012);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
