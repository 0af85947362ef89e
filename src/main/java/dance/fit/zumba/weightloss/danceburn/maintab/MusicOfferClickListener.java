/*
 * Handles a tap on the music screen's offer. It first asks ForcePurchaseManager to show its in-app
 * polling flow. Only if that returns false does it open the in-app purchase page. The offer click
 * and purchase source are recorded in both cases, followed by the auto-track view click.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import analytics.EventTracker;
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils;
import dance.fit.zumba.weightloss.danceburn.tools.ForcePurchaseManager;
import dance.fit.zumba.weightloss.danceburn.tools.NavigationIntents;

// MusicFragment offer click: tries the forced purchase first and opens the purchase page if that does not happen.
public final class MusicOfferClickListener implements View.OnClickListener {

    public final MusicFragment fragment;
    public final String source;

    public MusicOfferClickListener(MusicFragment fragment, String source) {
        this.fragment = fragment;
        this.source = source;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        Fragment f = fragment;
        // requireActivity throws if the fragment is no longer attached, so this listener relies on
        // the fragment being attached when clicked.
        if (!ForcePurchaseManager.showInAppPolling(f.requireActivity(), true, "")) {
            f.requireActivity().startActivity(NavigationIntents.buildInAppPurchaseIntent(f.requireActivity()));
        }
        // Tracking runs after navigation on both paths.
        EventTracker.trackOfferClick(10041, "80%off", source);
        SourceReferUtils.getInstance().setSource(10015, 0);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
