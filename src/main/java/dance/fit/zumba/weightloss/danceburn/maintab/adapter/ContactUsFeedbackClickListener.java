/*
 * Handles a tap on the feedback entry of the contact-us list. It logs the click, then opens an
 * email draft addressed to the support email resource, with a fixed subject and a body built by
 * the feedback helper, all from the adapter's context.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter;

import android.content.Context;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import analytics.EventTracker;
import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;

public final class ContactUsFeedbackClickListener implements View.OnClickListener {
    public final ContactUsAdapter adapter;

    public ContactUsFeedbackClickListener(ContactUsAdapter contactUsAdapter) {
        this.adapter = contactUsAdapter;
    }

    @Override // android.view.View.OnClickListener
    @SensorsDataInstrumented
    public final void onClick(View view) {
        EventTracker.trackClick(10001, 100003, "", "\u5feb\u901f\u53cd\u9988");
        ContactUsAdapter contactUsAdapter = this.adapter;
        Context context = contactUsAdapter.context;
        // The adapter's context is both the mail launcher's context and the source of the address
        // string, so the adapter must hold a context before any click; null is passed to the
        // feedback-content builder as is.
        CommonToolsUtils.sendEmail(context, context.getResources().getString(R.string.support_email), "Valuable advice from dancefit user", CommonToolsUtils.getFeedbackContent(contactUsAdapter.context, null));
        // The auto-track report comes last, after the email has been handed off.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
