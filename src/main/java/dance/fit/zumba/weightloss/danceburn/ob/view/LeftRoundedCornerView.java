/*
 * Clips everything this FrameLayout draws to a rectangle whose two left corners are rounded by 6
 * dp, leaving the right side square. Each constructor builds the Path, and every draw rebuilds the
 * shape from the current width and height.
 */
package dance.fit.zumba.weightloss.danceburn.ob.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

public class LeftRoundedCornerView extends FrameLayout {
    public Path path;

    /**
     * Must run before the first draw, since dispatchDraw resets and reuses this path; every
     * constructor calls it.
     */
    public final void initPath() {
        path = new Path();
        RectF rectF = new RectF();
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        int count = canvas.save();
        // Converted from dp on each draw; at density 2.0 this gives 12 px, and the int cast drops
        // any fraction.
        int viewLeftRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        // Clearing first stops shapes from earlier draws, made at older sizes, from piling up in
        // the clip.
        path.reset();
        // round only the two left corners
        path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), new float[]{viewLeftRadius, viewLeftRadius, 0, 0, 0, 0, viewLeftRadius, viewLeftRadius}, Path.Direction.CW);
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
        // Restoring to the saved count removes the clip, so it does not reach drawing done after
        // this view's children.
        canvas.restoreToCount(count);
    }


    public LeftRoundedCornerView(Context context) {
        super(context);
        initPath();
    }

    public LeftRoundedCornerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPath();
    }

    public LeftRoundedCornerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPath();
    }
}
