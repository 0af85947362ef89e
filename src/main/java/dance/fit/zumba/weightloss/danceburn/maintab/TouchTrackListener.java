/*
 * Logs a touch event when a finger lifts from the view. Returning false leaves the touch
 * unconsumed, so the view's own handling continues.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import android.view.MotionEvent;
import android.view.View;

import analytics.EventTracker;

public final class TouchTrackListener implements View.OnTouchListener {

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            EventTracker.trackTouchEvent(0, 100008, "", "");
        }
        return false;
    }
}
