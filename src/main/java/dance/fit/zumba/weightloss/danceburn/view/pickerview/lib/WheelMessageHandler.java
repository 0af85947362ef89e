/*
 * Turns message codes into WheelView actions: 1000 redraws, 2000 runs a fling smooth scroll, and
 * 3000 posts a WheelScrollRunnable 200 ms later.
 */
package dance.fit.zumba.weightloss.danceburn.view.pickerview.lib;

import android.os.Handler;
import android.os.Message;

import wheel.WheelScrollRunnable;

public final class WheelMessageHandler extends Handler {
    public final WheelView wheelView;

    public WheelMessageHandler(WheelView wheelView) {
        // The no-argument Handler binds to the constructing thread's Looper, so build this on a
        // thread that has one.
        super();
        this.wheelView = wheelView;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
        case 1000:
            wheelView.invalidate();
            break;
        case 2000:
            wheelView.smoothScroll(WheelView.ACTION.FLING);
            break;
        case 3000:
            // With no selection listener set, code 3000 posts nothing.
            if (null != wheelView.onItemSelectedListener) {
                wheelView.postDelayed(new WheelScrollRunnable(wheelView), 200L);
            }
            break;
        }
    }
}
