/*
 * Handles a tap on the new home screen's 80% off promotion. It tries the in-app polling purchase
 * flow first and opens the in-app purchase screen only when that flow is not shown, then logs an
 * ad click labelled with the tag and sets the purchase source to 10015.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import analytics.EventTracker;

import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils;
import dance.fit.zumba.weightloss.danceburn.tools.ForcePurchaseManager;
import dance.fit.zumba.weightloss.danceburn.tools.IntentFactory;

public final class Promo80OffClickListener implements View.OnClickListener {
    public final NewHomeFragment fragment;
    /**
     * Passed through unchanged as the label of the ad click event.
     */
    public final String tag;

    public Promo80OffClickListener(NewHomeFragment newHomeFragment, String str) {
        this.fragment = newHomeFragment;
        this.tag = str;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        NewHomeFragment newHomeFragment = this.fragment;
        // A false result means nothing was shown, so the fallback purchase intent starts instead;
        // in either case the tracking calls below run.
        if (!ForcePurchaseManager.showInAppPolling(newHomeFragment.requireActivity(), true, "80%off（原样式）")) {
            newHomeFragment.requireActivity().startActivity(IntentFactory.createInAppPurchaseIntent(newHomeFragment.requireActivity()));
        }
        EventTracker.trackClickAd(10041, "80%off", this.tag);
        SourceReferUtils.getInstance().setSource(10015, 0);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
