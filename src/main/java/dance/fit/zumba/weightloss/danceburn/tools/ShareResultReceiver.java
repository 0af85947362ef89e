package dance.fit.zumba.weightloss.danceburn.tools;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import eventbus.RxEventBus;

/**
 * Told by the share chooser which app the user shared to; it logs the chosen target and raises
 * event 1022, on which the main screen reports the weekly-task share, and 1016, on which the coach
 * page reports its share.
 */
public final class ShareResultReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ComponentName target = intent == null ? null : intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT);
        Log.i("ShareResultReceiver", "shared to " + (target == null ? "unknown" : target.getPackageName()));
        RxEventBus.getInstance().onNext(1022);
        RxEventBus.getInstance().onNext(1016);
    }
}
