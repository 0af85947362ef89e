/*
 * Click listener that closes the FeedbackActivity. It logs click event 100229 labelled 返回 (back),
 * finishes the activity, and then reports the click to the Sensors Data auto-track helper.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import analytics.EventTracker;

public final class FeedbackSubmitClickListener implements View.OnClickListener {
    private final FeedbackActivity activity;

    public FeedbackSubmitClickListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        EventTracker.trackClick(0, 100229, "", "返回");
        activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
