/*
 * Click listener that only reports the clicked view to the Sensors Data auto-track helper and
 * starts no other action.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 点击事件监听
 *
 */
public final class SessionPlayButtonClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        int i = BaseSessionPlayActivity.NO_TARGET;
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
