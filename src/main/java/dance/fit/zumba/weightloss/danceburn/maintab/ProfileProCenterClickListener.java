/*
 * Routes a profile tap on the pro center entry by login state. Logged-in users open
 * ProCenterActivity, and others open the in-app purchase page with source 10004 set. A click is
 * recorded first on both paths.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import android.content.Intent;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import analytics.EventTracker;
import dance.fit.zumba.weightloss.danceburn.maintab.activity.ProCenterActivity;
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils;
import dance.fit.zumba.weightloss.danceburn.tools.NavigationIntents;

// Opens the pro center for members, otherwise the purchase page
public final class ProfileProCenterClickListener implements View.OnClickListener {

    public final ProfileFragment fragment;

    public ProfileProCenterClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ProfileFragment f = fragment;

        EventTracker.trackClick(0, 100040, "", "会员中心");
        // The check is isLoggedIn on the fragment's member manager, not a membership or purchase
        // state.
        if (f.memberManager.isLoggedIn()) {
            f.startActivity(new Intent(f.getActivity(), ProCenterActivity.class));
        } else {
            f.startActivity(NavigationIntents.buildInAppPurchaseIntent(f.getActivity()));
            // The source is set only on the purchase path, after the activity is started.
            SourceReferUtils.getInstance().setSource(10004, 0);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
