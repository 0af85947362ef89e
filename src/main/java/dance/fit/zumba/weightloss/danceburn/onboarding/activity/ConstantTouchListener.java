/*
 * Touch listener that returns a fixed answer: true consumes every touch on the view, and false
 * lets every touch pass through.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.activity;

public final class ConstantTouchListener implements android.view.View.OnTouchListener {
    public final boolean consumeTouch;

    public ConstantTouchListener(boolean consumeTouch) {
        this.consumeTouch = consumeTouch;
    }

    @Override
    public final boolean onTouch(android.view.View v, android.view.MotionEvent event) {
        return consumeTouch;
    }
}
