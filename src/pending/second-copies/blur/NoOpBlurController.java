/*
 * A blur controller that does nothing. Its a and b methods return the controller itself, c and
 * destroy are empty, and draw returns true without touching the canvas.
 */
package blur;

import android.graphics.Canvas;

import eightbitlab.com.blurview.BlurController;
import eightbitlab.com.blurview.BlurViewFacade;

public final class NoOpBlurController implements BlurController {
    @Override
    public final BlurViewFacade a(boolean z) {
        return this;
    }

    @Override
    public final BlurViewFacade b() {
        return this;
    }

    @Override
    public final void c() {

    }

    @Override
    public final boolean draw(Canvas canvas) {
        return true;
    }

    @Override
    public final void destroy() {

    }
}
