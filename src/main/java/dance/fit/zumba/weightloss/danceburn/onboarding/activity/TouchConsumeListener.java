/*
 * Touch listener returning a fixed answer: with true every touch is consumed, so the view's own
 * touch and click handling never runs.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.activity;

import android.view.MotionEvent;
import android.view.View;

public final class TouchConsumeListener implements View.OnTouchListener {
    public final boolean consumeTouch;

    public TouchConsumeListener(boolean consumeTouch) {
        this.consumeTouch = consumeTouch;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return this.consumeTouch;
    }
}
