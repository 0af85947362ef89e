/*
 * Runs one of two actions chosen by kind: 0 hands the target to ComponentDialog.a, and any other
 * value rechecks the current-day view on a NewHomeFragment.
 */
package androidx.activity;

import dance.fit.zumba.weightloss.danceburn.maintab.NewHomeFragment;

public final class ComponentRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ComponentRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ComponentDialog.a((ComponentDialog) this.target);
                return;
            // Any kind other than 0 lands here, so the target must be a NewHomeFragment or the
            // cast fails.
            default:
                ((NewHomeFragment) this.target).checkCurrentDayVisibility();
                return;
        }
    }
}
