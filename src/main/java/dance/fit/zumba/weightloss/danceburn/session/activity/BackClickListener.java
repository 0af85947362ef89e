/*
 * Handles the back button on the category screen by sending at most one click event, chosen by how
 * the screen was opened, then closing the activity. Entry from session details takes priority over
 * the style page, and the style page over search. When none of these flags is set, no event is
 * sent.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity;

import android.view.View;

import analytics.EventTracker;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class BackClickListener implements View.OnClickListener {
    public final CategoryActivity activity;

    public BackClickListener(CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        if (this.activity.isFromSessionDetails) {
            EventTracker.trackClick(
                    0,
                    "",
                    100227,
                    "返回",
                    this.activity.title);
        } else if (this.activity.getIntent().getBooleanExtra("is_style_page", false)) {
            EventTracker.trackClick(
                    0,
                    this.activity.categoryName,
                    100113,
                    "返回",
                    this.activity.labelId + "");
        } else if (activity.getIntent().getBooleanExtra("is_search", false)) {
            EventTracker.trackClick(
                    0,
                    activity.categoryName,
                    100214,
                    "返回",
                    this.activity.labelId + "");
        }
        // finish runs on every path, so back closes the screen even when no tracking branch
        // matched.
        activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
