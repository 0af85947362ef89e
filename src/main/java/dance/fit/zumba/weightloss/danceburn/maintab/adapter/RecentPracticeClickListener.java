/*
 * Records only analytics for a tap on the recent-practice more entry: a click event labelled more,
 * then the auto-track report. It opens no screen itself.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import analytics.EventTracker;

public final class RecentPracticeClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    @SensorsDataInstrumented
    public final void onClick(View view) {
        EventTracker.trackClick(10001, 100003, "more", "\u6700\u8fd1\u7ec3\u4e60");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
