/*
 * Handles the back button on the feedback screen. It logs the click, finishes the activity and
 * then reports the click to Sensors analytics.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import android.app.Activity;
import android.view.View;

import analytics.EventTracker;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class FeedbackBackClickListener implements View.OnClickListener {

    public final FeedbackActivity activity;

    public FeedbackBackClickListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int pageId = FeedbackActivity.PAGE_ID;
        Activity feedbackActivity = activity;
        EventTracker.trackClick(0, 100229, "", "返回");
        // finish() does not stop this method, so the Sensors tracking call below still runs.
        feedbackActivity.finish();

        // Reported after the click is handled, following the same pattern as the other listeners
        // in this package.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }
}
