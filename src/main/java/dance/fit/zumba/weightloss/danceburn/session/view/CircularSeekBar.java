/*
 * Draws a progress ring and, when touch is on, turns the finger's angle into a progress value.
 * Every change goes through the private setProgress, which clamps the value, redraws and notifies
 * the listener with a fromUser flag. onDraw derives the sweep from progress, and onTouchEvent maps
 * each touch point's angle around the centre to a value in range.
 */
package dance.fit.zumba.weightloss.danceburn.session.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A ring that fills clockwise from the top with progress between min and max; with touch enabled,
 * dragging around the ring sets the progress and reports it to the listener.
 */
public class CircularSeekBar extends View {
    public interface OnSeekBarChangeListener {
        void onProgressChanged(CircularSeekBar seekBar, int progress, boolean fromUser);

        void onStartTrackingTouch(CircularSeekBar seekBar);

        void onStopTrackingTouch(CircularSeekBar seekBar);
    }

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int min;
    private int max = 100;
    private int progress;
    private boolean touchEnabled = true;
    private OnSeekBarChangeListener listener;

    public CircularSeekBar(Context context) {
        this(context, null);
    }

    public CircularSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 6dp converted to pixels, for example 18px at density 3. onDraw insets the arc by half of
        // this so the stroke stays inside the padding.
        float stroke = 6 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.LTGRAY);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.rgb(0xD8, 0xFC, 0x3E));
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
        invalidate();
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        setProgress(progress, false);
    }

    private void setProgress(int progress, boolean fromUser) {
        // Clamped to [min, max], so 150 with max 100 becomes 100. The listener is called every
        // time, even when the clamped value equals the old one.
        this.progress = Math.max(min, Math.min(max, progress));
        invalidate();
        if (listener != null) {
            listener.onProgressChanged(this, this.progress, fromUser);
        }
    }

    public void setIsTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = trackPaint.getStrokeWidth() / 2;
        oval.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        // Skipped when max <= min, which would make the divisor zero or negative.
        if (max > min) {
            // Starts at -90 degrees, which is 12 o'clock, and sweeps clockwise. With min 0, max
            // 100 and progress 25 the sweep is 90 degrees.
            canvas.drawArc(oval, -90, 360f * (progress - min) / (max - min), false, progressPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false on ACTION_DOWN means the view receives no further events of that
        // gesture.
        if (!touchEnabled || !isEnabled()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN && listener != null) {
            listener.onStartTrackingTouch(this);
        }
        // atan2(dx, -dy) measures the angle clockwise from straight up around the centre. A touch
        // directly right of centre gives 90, and directly left gives -90, which the next line
        // turns into 270.
        double angle = Math.toDegrees(Math.atan2(event.getX() - getWidth() / 2f, getHeight() / 2f - event.getY()));
        // The angle becomes a fraction of the range: with min 0 and max 100, 270 degrees gives 75.
        // Every move, not only the final lift, sets progress and notifies with fromUser true.
        setProgress(min + (int) Math.round((angle < 0 ? angle + 360 : angle) / 360 * (max - min)), true);
        if ((event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) && listener != null) {
            listener.onStopTrackingTouch(this);
        }
        return true;
    }
}
