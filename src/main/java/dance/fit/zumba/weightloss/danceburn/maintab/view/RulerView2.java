package dance.fit.zumba.weightloss.danceburn.maintab.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * A horizontal ruler from mRangeStart to mRangeEnd in steps of mScale. The value under the centre
 * line follows the scroll position; dragging moves it and it settles on a whole step.
 */
public class RulerView2 extends View {

    /** Told of each new value, and that the user dragged the ruler. */
    public interface OnValueChangeListener {
        void onValueChanged(float value);

        void onScrolled();
    }

    private int mRangeStart = 0;
    private int mRangeEnd = 100;
    private float mScale = 1f;
    private final float gap;
    private int maxScroll;
    private float lastX;
    private OnValueChangeListener listener;
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RulerView2(Context context) {
        this(context, null);
    }

    public RulerView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        gap = 10 * density;
        tickPaint.setColor(Color.parseColor("#BBBBBB"));
        tickPaint.setStrokeWidth(density);
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        indicatorPaint.setColor(Color.parseColor("#FF9C3F"));
        indicatorPaint.setStrokeWidth(3 * density);
        updateScrollRange();
    }

    public int getMRangeStart() {
        return mRangeStart;
    }

    public void setMRangeStart(int rangeStart) {
        mRangeStart = rangeStart;
    }

    public int getMRangeEnd() {
        return mRangeEnd;
    }

    public void setMRangeEnd(int rangeEnd) {
        mRangeEnd = rangeEnd;
    }

    public float getMScale() {
        return mScale;
    }

    public void setMScale(float scale) {
        mScale = scale;
    }

    public float getStep() {
        return mScale;
    }

    private int stepCount() {
        return Math.round((mRangeEnd - mRangeStart) / mScale);
    }

    /** Call after changing the range or the step. */
    public void updateScrollRange() {
        maxScroll = (int) (stepCount() * gap);
        // kept inside the new range without telling the listener: the value shown is still to be set
        super.scrollTo(Math.max(0, Math.min(maxScroll, getScrollX())), 0);
    }

    /** The value under the centre line, rounded to the step. */
    public float getCurrentValue() {
        int index = Math.round(getScrollX() / gap);
        return new BigDecimal(String.valueOf(mRangeStart))
                .add(new BigDecimal(String.valueOf(mScale)).multiply(new BigDecimal(index)))
                .setScale(1, RoundingMode.HALF_UP).floatValue();
    }

    /** The scroll position distance steps away from the current step, kept inside the ruler. */
    public int positionToScroll(int distance) {
        int index = Math.round(getScrollX() / gap) + distance;
        return (int) (Math.max(0, Math.min(stepCount(), index)) * gap);
    }

    /** Moves the ruler to value once the view's queue runs (values outside the range stop at its ends). */
    public void setValue(float value) {
        post(new RulerScrollRunnable(value, this));
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void scrollTo(int x, int y) {
        int clamped = Math.max(0, Math.min(maxScroll, x));
        super.scrollTo(clamped, 0);
        if (listener != null) {
            listener.onValueChanged(getCurrentValue());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollTo(getScrollX() + Math.round(lastX - event.getX()), 0);
                lastX = event.getX();
                if (listener != null) {
                    listener.onScrolled();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                scrollTo(positionToScroll(0), 0);
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centre = getWidth() / 2f;
        float height = getHeight();
        int first = Math.max(0, (int) ((getScrollX() - centre) / gap) - 1);
        int last = Math.min(stepCount(), (int) ((getScrollX() + centre) / gap) + 1);
        for (int i = first; i <= last; i++) {
            float x = centre + i * gap;
            boolean major = i % 10 == 0;
            canvas.drawLine(x, 0, x, height * (major ? 0.5f : 0.3f), tickPaint);
            if (major) {
                String label = new BigDecimal(String.valueOf(mRangeStart))
                        .add(new BigDecimal(String.valueOf(mScale)).multiply(new BigDecimal(i)))
                        .stripTrailingZeros().toPlainString();
                canvas.drawText(label, x, height * 0.5f + textPaint.getTextSize() * 1.3f, textPaint);
            }
        }
        float indicatorX = getScrollX() + centre;
        canvas.drawLine(indicatorX, 0, indicatorX, height * 0.6f, indicatorPaint);
    }
}
