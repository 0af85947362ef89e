/*
 * Gesture listener for a StickyHeaderViewDecoration. It claims every touch-down and acts on single
 * taps through the decoration's current provider.
 */
package listeners;

import android.view.GestureDetector;
import android.view.MotionEvent;

import dance.fit.zumba.weightloss.danceburn.view.StickyHeaderViewDecoration;

/** A tap on the sticky header opens or closes the stage it stands for. */
public final class StickyGestureListener extends GestureDetector.SimpleOnGestureListener {
    private final StickyHeaderViewDecoration decoration;

    public StickyGestureListener(StickyHeaderViewDecoration decoration) {
        this.decoration = decoration;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning true on down lets the detector go on to report the tap.
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        if (decoration.currentProvider == null) {
            return false;
        }
        decoration.currentProvider.reset();
        return true;
    }
}
