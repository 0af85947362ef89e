/*
 * Reads the wheel's current item when run, not when posted, so it reports where the wheel is at
 * that moment; with no listener set it does nothing.
 */
package wheel;

import dance.fit.zumba.weightloss.danceburn.view.pickerview.lib.WheelView;

/**
 * Tells a wheel's listener the item it settled on.
 */
public final class WheelScrollRunnable implements Runnable {

    public final WheelView wheelView;

    public WheelScrollRunnable(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public void run() {
        if (wheelView.onItemSelectedListener != null) {
            wheelView.onItemSelectedListener.onItemSelected(wheelView.getCurrentItem());
        }
    }
}
