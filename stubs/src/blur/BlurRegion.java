// Stand-in written for this project (not the library's code): a blur controller that only redraws the view under its overlay colour.
package blur;

import eightbitlab.com.blurview.BlurController;
import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

public class BlurRegion implements BlurController {
    public final BlurView blurView;
    public final BlurTarget blurTarget;

    public BlurRegion(BlurView blurView, BlurTarget blurTarget, int overlayColor) {
        this.blurView = blurView;
        this.blurTarget = blurTarget;
        blurView.b = overlayColor;
    }

    @Override
    public void updateBlur() {
        blurView.invalidate();
    }

    @Override
    public void destroy() {
    }
}
