/*
 * Indeterminate bar that animates a gradient by sliding its shader sideways every frame. onLayout
 * builds the gradient, matrix and bounds on the first changed layout and fixes the width. onDraw
 * depends on those objects: it shifts the gradient and schedules the next frame while the view is
 * visible.
 */
package dance.fit.zumba.weightloss.danceburn.session.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public class ProgressBarView extends View {

    public final Paint paint;
    public LinearGradient gradient;
    public Matrix gradientMatrix;
    public RectF bounds;
    public int offset;
    public int width;
    public static final int startColor = Color.parseColor("#0001D5E3");
    public static final int endColor = Color.parseColor("#B1FF36");

    public ProgressBarView(Context context) {
        this(context, null);
    }

    public ProgressBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.save();
        // Each frame moves the gradient by a tenth of the width and wraps after four widths, so a
        // full cycle is 40 frames, about 2.4 seconds at 60 ms per frame.
        int offsetValue = (offset += width / 10);
        if (offsetValue >= width * 4) {
            offsetValue = 0;
            offset = 0;
        }
        gradientMatrix.setTranslate(offsetValue, 0);
        gradient.setLocalMatrix(gradientMatrix);
        canvas.drawRoundRect(bounds, 30f, 30f, paint);
        canvas.restore();
        super.onDraw(canvas);
        if (getVisibility() == VISIBLE) {
            // Redraws are only rescheduled while the view is visible.
            postInvalidateDelayed(60);
        }
    }


    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The width == 0 guard means later layouts, even at a new size, keep the first width,
        // gradient and bounds.
        if (changed && width == 0) {
            width = getWidth();
            // The color stops at 0.5 and 1 hold the start color across the first half, and MIRROR
            // tiling repeats the pattern reflected so the translated shader still covers the
            // bounds.
            gradient = new LinearGradient(0, 0, width, 0, new int[]{startColor, endColor}, new float[]{0.5f, 1}, Shader.TileMode.MIRROR);
            paint.setShader(gradient);
            gradientMatrix = new Matrix();
            bounds = new RectF(0, 0, width, getMeasuredHeight());
        }
    }
}
