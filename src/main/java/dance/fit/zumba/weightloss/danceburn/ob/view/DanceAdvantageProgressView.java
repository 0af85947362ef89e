package dance.fit.zumba.weightloss.danceburn.ob.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import display.DensityUtil;

import com.google.firebase.components.a_2;

import dance.fit.zumba.weightloss.danceburn.R;

import font.FontManager;

import util.ArrayUtils;

import interpolator.SmoothStepInterpolator;

import extensions.ViewClickHelper;

/**
 * Horizontal bar with a rounded background, a gradient fill proportional to progress (0 to 100)
 * and white labels at both ends that turn #333333 wherever the fill covers them.
 */
public class DanceAdvantageProgressView extends View {

    /**
     * Defaults are replaced by the startColor and endColor attributes. The array must keep at
     * least two entries, because LinearGradient rejects fewer.
     */
    public int[] gradientColors = {Color.RED, Color.MAGENTA};
    public int bgColor = Color.GRAY;
    public int progress = 0;
    public String leftText = "";
    public String rightText = "";
    public float textSize;
    public Paint textPaint;
    public Paint paint;
    public Paint maskPaint;
    public Bitmap progressBitmap;
    public Canvas bitmapCanvas;
    public OnProgressChangedListener progressListener;
    public int textMargin;
    public int textWidth;
    public int textHeight;
    public interface OnProgressChangedListener {
    }

    public DanceAdvantageProgressView(Context context) {
        this(context, null);
    }

    public DanceAdvantageProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DanceAdvantageProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DanceAdvantageProgressView, defStyleAttr, 0);
        int n = ta.getIndexCount();
        // Typeface index 4 is used unless the typeface attribute is 1 to 4. Those values map in
        // reverse to FontManager indices 4, 3, 2, 1; any other value keeps the default.
        Typeface typeFace = FontManager.INSTANCE.getTypeface(4);
        for (int i = 0; i < n; i++) {
            int attr = ta.getIndex(i);
            switch (attr) {
                case R.styleable.DanceAdvantageProgressView_startColor:
                    gradientColors[0] = ta.getColor(attr, 0xFFFF0000);
                    break;
                case R.styleable.DanceAdvantageProgressView_endColor:
                    gradientColors[1] = ta.getColor(attr, 0xFFFF00FF);
                    break;
                case R.styleable.DanceAdvantageProgressView_backColor:
                    bgColor = ta.getColor(attr, 0xFF888888);
                    break;
                case R.styleable.DanceAdvantageProgressView_leftText:
                    leftText = ta.getString(attr);
                    break;
                case R.styleable.DanceAdvantageProgressView_rightText:
                    rightText = ta.getString(attr);
                    break;
                // textSize is set only when this attribute appears; without it the field stays 0.
                case R.styleable.DanceAdvantageProgressView_textSize:
                    textSize = ta.getDimension(attr, DensityUtil.dpToPx(16));
                    break;
                case R.styleable.DanceAdvantageProgressView_typeface:
                    switch (ta.getInt(attr, 0)) {
                        case 1:
                            typeFace = FontManager.INSTANCE.getTypeface(4);
                            break;
                        case 2:
                            typeFace = FontManager.INSTANCE.getTypeface(3);
                            break;
                        case 3:
                            typeFace = FontManager.INSTANCE.getTypeface(2);
                            break;
                        case 4:
                            typeFace = FontManager.INSTANCE.getTypeface(1);
                            break;
                    }
                    break;
            }
        }
        ta.recycle();

        paint = new Paint();
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(textSize);
        textPaint.setColor(Color.WHITE);
        textPaint.setTypeface(typeFace);
        // 初始化绘制进度条的画笔
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        maskPaint.setColor(Color.parseColor("#333333"));
        // SRC_IN lets the mask paint only over pixels already in the bitmap, which are the label
        // glyphs. Text under the fill is recoloured and text beyond it stays white.
        PorterDuffXfermode mode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
        maskPaint.setXfermode(mode);

        textMargin = DensityUtil.dpToPx(10);
        progress = 0;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int width;
        int height;
        switch (widthMode) {
            case MeasureSpec.EXACTLY:
                width = widthSize;
                break;
            case MeasureSpec.AT_MOST:
                // AT_MOST ignores the offered size and takes only the horizontal padding.
                width = getPaddingLeft() + getPaddingRight();
                break;
            default:
                width = 0;
        }
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        switch (heightMode) {
            case MeasureSpec.EXACTLY:
                height = heightSize;
                break;
            case MeasureSpec.AT_MOST:
                // Height follows width: 300 px wide gives 10 px high.
                height = width / 30;
                break;
            default:
                height = 0;
        }

        setMeasuredDimension(width, height);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(0);

        // For example, 65 becomes 0.65; anything above 100 is held at 1.
        float middle = (float) progress / 100;
        if (middle > 1) {
            middle = 1;
        }


        paint.setShader(null);
        paint.setColor(bgColor);

        int padding = DensityUtil.dpToPx(6);
        RectF rect = new RectF(0, 0, width, height);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        canvas.drawRoundRect(rect, padding, padding, paint);

        // The gradient spans the full width, so a partial fill shows only the left part of the
        // gradient instead of squeezing all of it.
        LinearGradient linearGradient = new LinearGradient(0, 0, width, 0,
                gradientColors, (float[]) null, Shader.TileMode.CLAMP);
        paint.setShader(linearGradient);

        RectF gradientRect = new RectF(0, 0, width * middle, height);
        canvas.drawRoundRect(gradientRect, padding, padding, paint);

        // The bitmap is made once, at the size of the first draw, and reused
        // afterwards. Bitmap.createBitmap throws on zero width or height, so the view must have a
        // nonzero size before it first draws.
        if (progressBitmap == null) {
            progressBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmapCanvas = new Canvas(progressBitmap);
            // 绘制左右两端的文字
            Rect bounds = new Rect();
            // Only rightText is measured. Its width right-aligns that label, and its height
            // centres both labels.
            if (textWidth == 0 || textHeight == 0) {
                textPaint.getTextBounds(rightText, 0, rightText.length(), bounds);
                textWidth = bounds.width();
                textHeight = bounds.height();
            }
        }

        // The labels are redrawn into the cleared bitmap on every draw, so the mask recolours
        // only the part under the current fill.
        progressBitmap.eraseColor(Color.TRANSPARENT);
        // Baseline example: height 40 and textHeight 20 give 10 + 20 = 30.
        bitmapCanvas.drawText(leftText, textMargin, (height - textHeight * 1.0f) / 2 + textHeight, textPaint);
        bitmapCanvas.drawText(rightText, width - textWidth - textMargin, (height - textHeight * 1.0f) / 2 + textHeight, textPaint);
        bitmapCanvas.drawRoundRect(gradientRect, padding, padding, maskPaint);

        // The bitmap goes on after the fill so the labels sit on top of it.
        canvas.drawBitmap(progressBitmap, 0, 0, null);
    }

    /**
     * Only the upper bound is applied; values below 0 pass through.
     */
    public void setProgressValue(int curProgress) {
        progress = curProgress > 100 ? 100 : curProgress;
        invalidate();
    }
    /**
     * Animates from startValue to endValue after a 500 ms delay. It takes 16 ms per unit when
     * ending at 100 and 20 ms otherwise. endValue must not be below startValue, because
     * ValueAnimator throws on a negative duration.
     */
    public void setSmoothProgressValue(int startValue, int endValue) {
        // Set now so that draws during the start delay show startValue.
        progress = startValue;

        ValueAnimator progressAnimator = ValueAnimator.ofInt(startValue, endValue);
        progressAnimator.setStartDelay(500);
        // For example, 0 to 100 lasts 1600 ms and 0 to 70 lasts 1400 ms.
        if (endValue == 100) {
            progressAnimator.setDuration((endValue - startValue) * 16L);
        }else {
            progressAnimator.setDuration((endValue - startValue) * 20L);
        }
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {

                progress = (int) animation.getAnimatedValue();

                setProgressValue(progress);
                if (progressListener != null) {
                    int curValue = progress;
                    // The listener must be an a_2 whose a field holds an ImageView, or this cast
                    // throws ClassCastException.
                    ImageView imageView = ((a_2) progressListener).a;
                    // At 100 the image is shown and grows from 60% to full size over 1.5 s.
                    if (curValue==100) {
                        ViewClickHelper.show(imageView);
                        float start = 0.6f;
                        float end = 1f;

                        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(imageView, "scaleX", start, end);
                        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(imageView, "scaleY", start, end);
                        AnimatorSet scaleAnimator = new AnimatorSet();
                        scaleAnimator.setDuration(1500);
                        scaleAnimator.setInterpolator(new SmoothStepInterpolator());
                        scaleAnimator.playTogether(ArrayUtils.listOf(new ObjectAnimator[]{scaleXAnimator, scaleYAnimator}));
                        scaleAnimator.start();
                    }

                }

            }
        });
        progressAnimator.start();
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.progressListener = listener;
    }

    /**
     * The array is kept by reference and used on the next draw; nothing calls invalidate here. It
     * needs at least two colours.
     */
    public void setColors(int[] colors) {
        this.gradientColors = colors;
    }
    public void setBgColor(int color) {
        this.bgColor = color;
    }

}
