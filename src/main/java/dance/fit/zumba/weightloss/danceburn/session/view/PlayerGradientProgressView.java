/*
 * Horizontal progress bar that draws a background and then fills a left-to-right gradient up to
 * the current progress. Colors come from styled attributes at construction or from the setters.
 * setProgressValue caps the value at 500 and requests a redraw, and onDraw maps it to a fraction
 * of the measured width. onMeasure sizes the bar from the measure specs and derives the height
 * from the width when only an upper bound is given.
 */
package dance.fit.zumba.weightloss.danceburn.session.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import dance.fit.zumba.weightloss.danceburn.R;

public class PlayerGradientProgressView extends View {

    public final Paint paint;
    public int bgColor;
    /**
     * Start and end colors of the fill gradient; setColors replaces this array with the caller's
     * own array.
     */
    public int[] gradientColors = new int[]{0xffff0000, 0xffff00ff};
    /**
     * Progress value at which the bar is completely filled.
     */
    public final int maxProgress = 500;
    public int progress = 0;
    public OnProgressChangedListener progressListener;

    public interface OnProgressChangedListener {
    }

    public PlayerGradientProgressView(Context context) {
        this(context, null);
    }

    public PlayerGradientProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerGradientProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bgColor = 0xff888888;
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PlayerGradientProgressView, defStyleAttr, 0);
        int n = ta.getIndexCount();

        for (int i = 0; i < n; ++i) {
            int attr = ta.getIndex(i);
            // Attribute indices within the styleable: 2 sets the gradient start, 1 sets the
            // gradient end and 0 sets the background; any other attribute is ignored.
            switch (attr) {
                case 2:
                    gradientColors[0] = ta.getColor(attr, 0xffff0000);
                    break;
                case 1:
                    gradientColors[1] = ta.getColor(attr, 0xffff00ff);
                    break;
                case 0:
                    bgColor = ta.getColor(attr, 0xff888888);
                    break;
                default:
                    break;
            }
        }

        ta.recycle();
        paint = new Paint();
        progress = 0;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        // The fraction is clamped to 0..1 so progress outside that range never draws past either
        // edge; progress 250 fills half the width.
        float getProgress = (float) progress / maxProgress;
        if (getProgress > 1f) {
            getProgress = 1f;
        }
        if (getProgress < 0) {
            getProgress = 0;
        }

        RectF rectBg = new RectF(0, 0, width, height);
        // The shader is cleared first because the same paint still holds the previous gradient,
        // which would otherwise override the background color.
        paint.setShader(null);
        paint.setColor(bgColor);
        canvas.drawRoundRect(rectBg, 0, 0, paint);

        paint.setColor(Color.WHITE);
        // The gradient spans the full width rather than just the filled part, so at 50% only the
        // first half of its color range shows.
        LinearGradient gradient = new LinearGradient(0, 0, width, 0, gradientColors, null, Shader.TileMode.CLAMP);
        paint.setShader(gradient);
        RectF rect = new RectF(0, 0, width * getProgress, height);
        canvas.drawRoundRect(rect, 0, 0, paint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        // Under AT_MOST the width is just the horizontal padding, and UNSPECIFIED leaves it at 0.
        int width = 0;
        switch (widthSpecMode) {
            case MeasureSpec.AT_MOST:
                width = getPaddingLeft() + getPaddingRight();
                break;
            case MeasureSpec.EXACTLY:
                width = widthSpecSize;
                break;
        }
        int height = 0;
        switch (heightSpecMode) {
            case MeasureSpec.EXACTLY:
                height = heightSpecSize;
                break;
            case MeasureSpec.AT_MOST:
                // With a bounded height, the height is one thirtieth of the width, so an exact
                // width of 300 gives 10 pixels; an UNSPECIFIED height stays 0.
                height = width / 30;
        }
        setMeasuredDimension(width, height);
    }

    public void setProgressValue(int value) {
        // Only the upper bound is enforced here; negative values are clamped at draw time.
        progress = Math.min(value, maxProgress);
        invalidate();
    }

    public void setColors(int[] gradientColors) {
        // The new colors appear on the next redraw, since no invalidate is requested here.
        this.gradientColors = gradientColors;
    }

    public void setOnProgressChangedListener(OnProgressChangedListener progressListener) {
        this.progressListener = progressListener;
    }

    public void setBgColor(int color) {
        // As with setColors, the new color shows only after the view is next redrawn.
        this.bgColor = color;
    }
}
