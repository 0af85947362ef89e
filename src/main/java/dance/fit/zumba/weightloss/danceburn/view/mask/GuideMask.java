/*
 * A FrameLayout subclass that holds a translucent black background color and a nested listener
 * interface; its draw override runs the frame's own drawing and then paints a transparent color
 * over the canvas.
 */
package dance.fit.zumba.weightloss.danceburn.view.mask;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Color;
import android.widget.FrameLayout;

public class GuideMask extends FrameLayout {
    /**
     * An ARGB hex string whose leading alpha byte makes the black partly see-through; it is parsed
     * once when the class loads.
     */
    private static final int BACKGROUND_COLOR = Color.parseColor("#B3000000");

    public interface OnDismissListener {
    }

    protected GuideMask() {
        super(null);
    }

    @Override
    @SuppressLint("DrawAllocation")
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.TRANSPARENT);
        throw null;
    }

}
