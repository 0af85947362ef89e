/*
 * Touch listener that stops the parent from intercepting touches on this view, and returns false
 * so the view still handles them.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity;

import android.view.MotionEvent;
import android.view.View;

public final class TouchInterceptListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        view.getParent().requestDisallowInterceptTouchEvent(true);
        return false;
    }
}
