/*
 * Routes a tap on the home e-book entry. After logging the event, users with access or at least
 * one e-book go to the e-book list; everyone else gets a purchase source recorded and is sent to
 * the package purchase screen. The access flag and count are captured when the listener is built,
 * so they reflect bind time, not click time.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter;

import android.content.Intent;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import analytics.EventTracker;
import dance.fit.zumba.weightloss.danceburn.maintab.activity.EBookListActivity;
import dance.fit.zumba.weightloss.danceburn.maintab.activity.EBookPackagePurchaseActivity;
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils;

public final class HomeEBookClickListener implements View.OnClickListener {
    public final HomeEBookAdapter adapter;
    public final boolean hasAccess;
    public final int ebookCount;

    public HomeEBookClickListener(HomeEBookAdapter homeEBookAdapter, boolean hasAccess, int ebookCount) {
        this.adapter = homeEBookAdapter;
        this.hasAccess = hasAccess;
        this.ebookCount = ebookCount;
    }

    @Override // android.view.View.OnClickListener
    @SensorsDataInstrumented
    public final void onClick(View view) {
        EventTracker.trackEvent(0, 100237, "", "");
        boolean access = this.hasAccess;
        HomeEBookAdapter homeEBookAdapter = this.adapter;
        // Example: hasAccess false with ebookCount 0 is the only case that reaches the purchase
        // screen; a count of 1 without access still opens the list.
        if (access || this.ebookCount > 0) {
            homeEBookAdapter.context.startActivity(new Intent(homeEBookAdapter.context, EBookListActivity.class));
        } else {
            SourceReferUtils.getInstance().setSource(10055, 0);
            Intent intent = new Intent(homeEBookAdapter.context, EBookPackagePurchaseActivity.class);
            homeEBookAdapter.context.startActivity(intent);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
