/*
 * Click listener for the e-book purchase screen. It starts a feedback email through
 * CommonToolsUtils, passing a localized string, a fixed text and info built by buildFeedbackInfo.
 * It then reports the click to the Sensors Data auto-tracker.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;

import org.jetbrains.annotations.Nullable;

public class FeedbackClickListener implements View.OnClickListener {

    public final EBookPackagePurchaseActivity activity;

    public FeedbackClickListener(EBookPackagePurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(@Nullable View v) {
        CommonToolsUtils.sendFeedbackEmail(activity, activity.getResources().getString(R.string.str_any_suggestions),
                "Valuable advice from dancefit user",
                CommonToolsUtils.buildFeedbackInfo(activity, null));
        // The tracker call runs after the email call. v may be null, as the annotation on the
        // parameter allows.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
