/*
 * An ImageView that clips everything it draws, including the optional fill colour, to a rounded
 * rectangle the size of the view.
 */
package dance.fit.zumba.weightloss.danceburn.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView whose picture is clipped to a rectangle with rounded corners (8dp unless set).
 */
public class RadiusImageView extends AppCompatImageView {

    public float radius;
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private int radiusBackgroundColor;

    public RadiusImageView(Context context) {
        this(context, null);
    }

    public RadiusImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 8dp in pixels, e.g. 8 × 2.75 = 22px at density 2.75; a later change to radius shows at
        // the next redraw.
        radius = 8 * context.getResources().getDisplayMetrics().density;
    }

    /** Fills the rounded shape with this colour under the picture (0 leaves it clear). */
    public void setRadiusBackgroundColor(int color) {
        this.radiusBackgroundColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        // Rebuilt on every draw so the path follows the current width and height.
        clipPath.reset();
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        // save and restore confine the clip to this draw, so whatever is drawn after onDraw is not
        // clipped.
        canvas.save();
        canvas.clipPath(clipPath);
        // Drawn before the picture, so it shows only where the picture is transparent.
        canvas.drawColor(radiusBackgroundColor);
        super.onDraw(canvas);
        canvas.restore();
    }
}
