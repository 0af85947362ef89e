/*
 * Before each draw, it records the screen positions of the blur region's source and target views
 * into the region's location arrays, then calls the region's update. Returning true lets the draw
 * go ahead.
 */
package blur;

import android.view.ViewTreeObserver;

public final class BlurPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final BlurRegion target;

    public BlurPreDrawListener(BlurRegion blurRegion) {
        target = blurRegion;
    }

    @Override
    public final boolean onPreDraw() {
        BlurRegion blurRegion = target;
        blurRegion.sourceView.getLocationOnScreen(blurRegion.sourceLocation);
        int[] targetLocation = blurRegion.targetLocation;
        blurRegion.targetView.getLocationOnScreen(targetLocation);
        blurRegion.update();
        return true;
    }


}
