/*
 * Lets a user on the e-book purchase screen send advice by email when a view is clicked. The
 * screen is used as the context, the recipient address comes from string resources, and the click
 * is reported to Sensors analytics once the email has been handed off.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;

import org.jetbrains.annotations.Nullable;

/**
 * 问题与建议邮箱
 */
public final class EbookAdviceClickListener implements View.OnClickListener {

    public final EBookPackagePurchaseActivity activity;

    public EbookAdviceClickListener(EBookPackagePurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(@Nullable View view) {
        AppCompatActivity appCompatActivity = activity;
        // Uses a fixed English subject line; the body comes from buildFeedbackInfo, which is
        // called with null as its second argument.
        CommonToolsUtils.sendFeedbackEmail(appCompatActivity, appCompatActivity.getResources().getString(R.string.feedback_email_address),
                "Valuable advice from dancefit user", CommonToolsUtils.buildFeedbackInfo(appCompatActivity, null));
        // Runs after the email call, so the click is recorded even though the screen stays open.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
