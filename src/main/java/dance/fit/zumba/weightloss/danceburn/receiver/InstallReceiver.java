/*
 * Passes each received broadcast to two handlers in order: first the PushAutoTrackHelper hook,
 * then a new AdjustReferrerReceiver given the same context and intent.
 */
package dance.fit.zumba.weightloss.danceburn.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.adjust.sdk.AdjustReferrerReceiver;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class InstallReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        // A fresh receiver is built for each broadcast, and nothing is kept between calls.
        new AdjustReferrerReceiver().onReceive(context, intent);
    }
}
