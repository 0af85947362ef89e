/*
 * A five-star rating control. onMeasure asks for a 40dp-high row five cells wide, and onDraw
 * paints one star per cell, filling the first star of them. A completed tap on a cell goes through
 * setStar, which clamps the rating, redraws and notifies onStarChangeListener for taps.
 */
package dance.fit.zumba.weightloss.danceburn.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five stars; a tap on a star sets the rating to it (1 to 5), and the filled stars show it.
 */
public class RatingBarView extends View {

    public static final int STAR_COUNT = 5;

    /**
     * The current rating, kept in 0..5 when set through setStar.
     */
    public int star;
    public OnStarChangeListener onStarChangeListener;
    private final Paint filledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();

    public RatingBarView(Context context) {
        this(context, null);
    }

    public RatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        filledPaint.setColor(Color.parseColor("#FFB800"));
        emptyPaint.setColor(Color.parseColor("#D9D9D9"));
    }

    /** Shows the given rating; the listener hears of it only when notify is true. */
    public void setStar(int star, boolean notify) {
        // Clamped, e.g. 7 becomes 5 and -1 becomes 0.
        this.star = Math.max(0, Math.min(STAR_COUNT, star));
        invalidate();
        if (notify && onStarChangeListener != null) {
            onStarChangeListener.onStarChange(this.star);
        }
    }

    public int getStar() {
        return star;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density 2, height is 80px and the wanted width is 5 × 80 = 400px; resolveSize then
        // fits both to the parent's limits.
        int height = (int) (40 * getResources().getDisplayMetrics().density);
        int width = resolveSize(height * STAR_COUNT, widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Consuming the down event is what lets the matching up event arrive here.
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0) {
            // The cell index plus one: with width 400, x = 130 gives 130 × 5 / 400 = 1, so 2
            // stars. A release past the right edge gives 6, which setStar cuts to 5.
            setStar((int) (event.getX() * STAR_COUNT / getWidth()) + 1, true);
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (float) getWidth() / STAR_COUNT;
        // Star size fits the smaller of cell width and height: a cell of 80 and a height of 80
        // give an outer radius of 36px and an inner radius of 14.4px.
        float outer = Math.min(cell, getHeight()) * 0.45f;
        float inner = outer * 0.4f;
        for (int i = 0; i < STAR_COUNT; i++) {
            float cx = cell * i + cell / 2;
            float cy = getHeight() / 2f;
            starPath.reset();
            for (int p = 0; p < 10; p++) {
                // Ten points 36° apart, starting straight up at -90°, alternating between an outer
                // tip and an inner notch.
                double angle = Math.PI / 5 * p - Math.PI / 2;
                float r = p % 2 == 0 ? outer : inner;
                float x = cx + (float) (r * Math.cos(angle));
                float y = cy + (float) (r * Math.sin(angle));
                if (p == 0) {
                    starPath.moveTo(x, y);
                } else {
                    starPath.lineTo(x, y);
                }
            }
            starPath.close();
            // Stars with an index below star are filled, so star 3 fills the first three.
            canvas.drawPath(starPath, i < star ? filledPaint : emptyPaint);
        }
    }

    public interface OnStarChangeListener {
        void onStarChange(int star);
    }
}
