/*
 * Draws a square ring-shaped progress indicator. A full background circle is drawn first, then a
 * round-capped arc for progress/max, starting at 12 o'clock and sweeping clockwise. Colors, stroke
 * width and the starting progress come from the CircleProgressBar attributes. The side length
 * comes from the larger measured dimension.
 */
package dance.fit.zumba.weightloss.danceburn.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import dance.fit.zumba.weightloss.danceburn.R;

public class CircleProgressBar extends View {
    public final Paint backgroundPaint;
    public final Paint progressPaint;
    /**
     * Stroke width in pixels: 10 by default, or from attribute index 3.
     */
    public float strokeWidth = 10;
    public int max = 100;
    public int progress = 0;
    /**
     * The side of the square, set in onMeasure and used by onDraw for the circle's center and
     * bounds.
     */
    public int size;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int backgroundColor = context.getResources().getColor(R.color.h4);
        int progressColor = context.getResources().getColor(R.color.color802DDE);

        if (attrs != null) {
            // Styleable indices used: 0 background color, 1 progress color, 2 initial progress, 3
            // stroke width. Missing attributes keep the defaults shown.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar, 0, 0);
            backgroundColor = a.getColor(0, context.getResources().getColor(R.color.h4));
            progressColor = a.getColor(1, context.getResources().getColor(R.color.color802DDE));
            strokeWidth = a.getDimension(3, 10);
            progress = a.getInt(2, 0);
            a.recycle();
        }

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(strokeWidth);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        Paint centerPaint = new Paint();
        centerPaint.setAntiAlias(true);
    }

    public int getProgress() {
        return progress;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //内圆
        canvas.drawCircle(size / 2, size / 2, (size / 2 - strokeWidth / 2), backgroundPaint);
        float sweepAngle = 0;
        if (max > 0) {
            // This is integer arithmetic before the float assignment. Example: progress 33 and max
            // 100 give 11880 / 100 = 118 degrees, not 118.8. A max of 0 or less leaves an empty
            // arc.
            sweepAngle = progress * 360 / max;
        }
        // The oval is inset by half the stroke to match the background circle. -90 starts the arc
        // at the top, and a positive sweep runs clockwise.
        canvas.drawArc(new RectF((0f + strokeWidth / 2), (0f + strokeWidth / 2), (size - strokeWidth / 2), (size - strokeWidth / 2)), -90, sweepAngle, false, progressPaint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // The larger of the two offered sizes becomes both sides. Example: 200×120 measures as
        // 200×200.
        if (width > height) {
            size = width;
        } else {
            size = height;
        }
        setMeasuredDimension(size, size);
    }

    /**
     * Values are stored without clamping, and invalidate schedules a redraw with the new sweep.
     */
    public void setProgress(int progress, int max) {
        this.progress = progress;
        this.max = max;
        invalidate();
    }
}
