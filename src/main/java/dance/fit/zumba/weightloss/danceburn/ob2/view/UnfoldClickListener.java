/*
 * On a click, publishes event code 1012 on the shared RxEventBus for its subscribers, then reports
 * the click to Sensors Data auto-tracking.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.view;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class UnfoldClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        // 向事件流发送点击事件
        eventbus.RxEventBus.getInstance().onNext(1012);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
