/*
 * Handles a click on the sale banner in the music fragment. It may open the in-app purchase
 * screen. It then logs an ad click tagged with sourceTag, records purchase source 10015 and
 * reports the click to auto-track.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import analytics.EventTracker;

import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils;
import dance.fit.zumba.weightloss.danceburn.tools.ForcePurchaseManager;
import dance.fit.zumba.weightloss.danceburn.tools.IntentFactory;

public final class SaleBannerClickListener implements View.OnClickListener {
    public final MusicFragment fragment;
    public final String sourceTag;

    public SaleBannerClickListener(MusicFragment fragment, String sourceTag) {
        this.fragment = fragment;
        this.sourceTag = sourceTag;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View v) {
        // The purchase screen is opened here only when showInAppPolling returns false. A true
        // result opens nothing from this listener. The tracking below runs in either case.
        if (!ForcePurchaseManager.showInAppPolling(fragment.requireActivity(), true, "")) {
            fragment.requireActivity().startActivity(IntentFactory.createInAppPurchaseIntent(fragment.requireActivity()));
        }

        EventTracker.trackClickAd(10041, "80%off", sourceTag);
        SourceReferUtils.getInstance().setSource(10015, 0);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
