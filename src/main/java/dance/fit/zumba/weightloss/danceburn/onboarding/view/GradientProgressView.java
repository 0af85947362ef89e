/*
 * Draws a pill-shaped horizontal progress bar: a rounded background, an optional 1 dp border, a
 * gradient fill whose right end follows progress, and a two-layer round thumb at that end.
 * Progress is an int read as a percent. setProgressValue caps it at 100 and redraws.
 * setSmoothProgressValue schedules a SmoothProgressTask on a java.util.Timer, and
 * SmoothProgressRunnable does each step, raising progress by one and notifying
 * OnProgressChangedListener. Colours come from three optional attributes or from the setters.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.view;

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

import java.util.Timer;

import utils.DensityUtils;

public class GradientProgressView extends View {
    public int progress;
    public final Paint paint;
    /**
     * Index 0 is the gradient's left (start) colour and index 1 its right (end) colour. Each
     * instance gets its own array, so the constructor can overwrite entries.
     */
    public int[] gradientColors = new int[]{Color.RED, Color.MAGENTA};
    public int bgColor = Color.GRAY;
    /**
     * Colour of the inner thumb dot; setBgColor sets it to match the background.
     */
    public int thumbColor = Color.BLACK;
    public int borderColor = Color.TRANSPARENT;
    public OnProgressChangedListener onProgressChangedListener;

    public GradientProgressView(Context context) {
        this(context, null);
    }

    public GradientProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradientProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.GradientProgressView, defStyleAttr, 0);
        // getIndexCount and getIndex visit only attributes that are present, so absent ones keep
        // the field defaults. Index 1 sets the end colour and index 2 the start colour.
        int n = a.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = a.getIndex(i);
            switch (attr) {
                case 0:
                    bgColor = a.getColor(attr, Color.GRAY);
                    break;
                case 1:
                    gradientColors[1] = a.getColor(attr, Color.MAGENTA);
                    break;
                case 2:
                    gradientColors[0] = a.getColor(attr, Color.RED);
                    break;
                default:
                    break;
            }
        }
        a.recycle();
        paint = new Paint();
        progress = 0;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int width = 0;
        // EXACTLY uses the given size. AT_MOST gives only the horizontal padding sum as width, and
        // UNSPECIFIED leaves 0.
        switch (widthMode) {
            case MeasureSpec.EXACTLY:
                width = widthSize;
                break;
            case MeasureSpec.AT_MOST:
                width = getPaddingLeft() + getPaddingRight();
                break;
        }
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int height = 0;
        switch (heightMode) {
            case MeasureSpec.EXACTLY:
                height = heightSize;
                break;
            case MeasureSpec.AT_MOST:
                // A wrapped height is one thirtieth of the measured width, integer-divided: an
                // exact width of 900 px gives 30 px, and a width under 30 px gives 0.
                height = width / 30;
                break;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        float width2 = width;
        DensityUtils.dp2px(5);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.TRANSPARENT);
        float centerY = height / 2f;
        float progressFraction = progress / 100f;
        // Fractions above 1 are capped, so a progress over 100 written straight to the field still
        // draws as full.
        progressFraction = progressFraction > 1f ? 1f : progressFraction;

        //画背景
        paint.setShader(null);
        paint.setColor(bgColor);
        RectF rectF = new RectF(0, 0, width2, height);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        // height / 2 is integer division before the cast, so a 31 px height gives a 15 px radius.
        float round = (float) (height / 2);
        canvas.drawRoundRect(rectF, round, round, paint);
        //画边框
        if (borderColor != Color.TRANSPARENT) {
            int sk2 = DensityUtils.dp2px(1);
            // The stroke is inset by half its width so the 1 dp border lies fully inside the view
            // bounds.
            int sk3 = sk2 / 2;
            float left = sk3;
            float top = sk3;
            float right = width - sk3;
            float bottom = height - sk3;
            RectF rectF2 = new RectF(left, top, right, bottom);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(borderColor);
            paint.setAntiAlias(true);
            paint.setStrokeWidth(sk2);
            float wadius = (float) (height / 2);
            canvas.drawRoundRect(rectF2, wadius, wadius, paint);
            paint.setStyle(Paint.Style.FILL);
        }

        // 画渐变进度条和小圆点
        int sk4 = DensityUtils.dp2px(5);
        // The fill always spans at least one height, so progress 0 still shows a rounded cap. For
        // example, width 600, height 20 and progress 50 give 0.5 × 580 + 20 = 310 px.
        float thumbX = (progressFraction * (width2 - height)) + height;
        paint.setShader(new LinearGradient(0, 0, width2, 0, gradientColors, null, Shader.TileMode.CLAMP));
        float left2 = 0;
        float top2 = 0;
        float bottom2 = height;
        canvas.drawRoundRect(new RectF(left2, top2, thumbX, bottom2), (float) height, (float) height, paint);
        paint.setStrokeWidth(1);
        paint.setStyle(Paint.Style.FILL);
        // The outer thumb circle has a 10 dp radius and still uses the gradient shader. It is
        // centred 10 dp left of thumbX, so its right edge meets the fill's end.
        canvas.drawCircle(thumbX - (float) (sk4 * 2), centerY, (float) (sk4 * 2), paint);
        paint.setShader(null);
        paint.setColor(thumbColor);
        canvas.drawCircle(thumbX - (float) (sk4 * 2), centerY, (float) sk4, paint);
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        // Besides the background, this also sets the inner thumb dot's colour.
        this.thumbColor = bgColor;
    }

    /**
     * Neither this setter nor setColors calls invalidate, so changes show on the next redraw.
     */
    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
    }

    public void setColors(int[] colors) {
        // The caller's array itself is stored, so later writes to it change the drawing. An array
        // with fewer than two colours makes the LinearGradient constructor in onDraw throw.
        this.gradientColors = colors;
    }

    public void setProgressValue(int value) {
        // Only the upper bound is capped. invalidate schedules a redraw.
        progress = value > 100 ? 100 : value;
        invalidate();
    }

    public void setSmoothProgressValue(int endValue, int delay) {
        // progress jumps to endValue here without a redraw. The Timer then runs the task first
        // after 100 ms and every 12 ms after that, on the Timer's own thread.
        this.progress = endValue;
        final Timer timer = new Timer();
        timer.schedule(new SmoothProgressTask(this, delay, timer), 100, 12);
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.onProgressChangedListener = listener;
    }

    public interface OnProgressChangedListener {
        void onProgressChanged();
    }

}
