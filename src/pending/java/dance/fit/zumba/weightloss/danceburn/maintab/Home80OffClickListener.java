/*
 * Handles a tap on HomeFragment's 80% off banner. The in-app polling flow is offered first, and
 * the in-app purchase screen opens only if that flow is not shown. It then logs a fixed click
 * event and sets the purchase source to 10015.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import analytics.EventTracker;

import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils;
import dance.fit.zumba.weightloss.danceburn.tools.ForcePurchaseManager;
import dance.fit.zumba.weightloss.danceburn.tools.IntentFactory;

public final class Home80OffClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public Home80OffClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        HomeFragment homeFragment = this.fragment;
        if (!ForcePurchaseManager.showInAppPolling(homeFragment.requireActivity(), true, "80%off（原样式）")) {
            homeFragment.requireActivity().startActivity(IntentFactory.createInAppPurchaseIntent(homeFragment.requireActivity()));
        }
        // Unlike Promo80OffClickListener, this sends a plain click event with empty labels instead
        // of a tagged ad event.
        EventTracker.trackClick(10041, 100039, "", "");
        SourceReferUtils.getInstance().setSource(10015, 0);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
