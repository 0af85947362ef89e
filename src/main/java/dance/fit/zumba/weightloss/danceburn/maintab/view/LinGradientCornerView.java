/*
 * A FrameLayout that paints a rounded rectangle filled with a linear gradient behind its children.
 * Construction reads the corner radius, two to six colours and an angle from styleable attributes,
 * using positional indices 0–5 for colours, 6 for the radius and 7 for the angle. onSizeChanged
 * stores the size and builds the shader and bounds, and onDraw paints them. Nothing is drawn until
 * the first size change, because the bounds and shader only exist after it. Subclasses read width,
 * height and cornerRadius for their own shapes.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import dance.fit.zumba.weightloss.danceburn.R;
import utils.DensityUtils;

public class LinGradientCornerView extends FrameLayout {
    public LinearGradient gradient;
    public RectF bounds;
    public int height;
    public int width;
    public float cornerRadius;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    // 融合渐变颜色
    public int[] colors;

    // 渐变角度：0,45,90【水平，对角线，垂直】
    public int gradientAngle = 0;

    public LinGradientCornerView(Context context) {
        super(context);
        // Without attributes the radius stays at a raw 10 px and both colours stay 0, which is
        // fully transparent. With attributes the default becomes 10 dp converted to pixels.
        this.cornerRadius = 10f;
        this.colors = new int[2];
        this.gradientAngle = 0;// 默认：水平
        this.initAttributes(context, (AttributeSet) null);
    }

    public LinGradientCornerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.cornerRadius = 10f;
        this.colors = new int[2];
        this.gradientAngle = 0;// 默认：水平
        this.initAttributes(context, attrs);
    }

    public LinGradientCornerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.cornerRadius = 10f;
        this.colors = new int[2];
        this.gradientAngle = 0;// 默认：水平
        this.initAttributes(context, attrs);
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LinGradientCornerView);
            this.cornerRadius = typedArray.getDimension(6, DensityUtils.dpToPxFloat(context, 10f));
            // −1 marks a colour as not set. It is also the int value of opaque white, so a colour
            // set to pure white in slots 2 to 5 counts as absent; the start colour simply defaults
            // to white and the second colour to blue.
            int start = typedArray.getColor(0, -1);
            int mid = typedArray.getColor(1, Color.BLUE);
            int end = typedArray.getColor(2, -1);
            int end2 = typedArray.getColor(3, -1);
            int end3 = typedArray.getColor(4, -1);
            int end4 = typedArray.getColor(5, -1);
            this.colors[0] = start;
            this.colors[1] = mid;
            // Each later check replaces the array, so the highest slot that is set decides the
            // length. Lower slots copy whatever was read: if slot 2 is unset but slot 3 is set,
            // the result is {start, mid, −1, end2}, with white in the third place.
            if (end != -1) {
                this.colors = new int[3];
                this.colors[0] = start;
                this.colors[1] = mid;
                this.colors[2] = end;
            }

            if (end2 != -1) {
                this.colors = new int[4];
                this.colors[0] = start;
                this.colors[1] = mid;
                this.colors[2] = end;
                this.colors[3] = end2;
            }

            if (end3 != -1) {
                this.colors = new int[5];
                this.colors[0] = start;
                this.colors[1] = mid;
                this.colors[2] = end;
                this.colors[3] = end2;
                this.colors[4] = end3;
            }

            if (end4 != -1) {
                this.colors = new int[6];
                this.colors[0] = start;
                this.colors[1] = mid;
                this.colors[2] = end;
                this.colors[3] = end2;
                this.colors[4] = end3;
                this.colors[5] = end4;
            }

            // Only 0, 45 and 90 are handled as distinct angles; any other value falls back to
            // horizontal in onSizeChanged.
            this.gradientAngle = typedArray.getInt(7, 0);
            typedArray.recycle();
        }

        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.FILL);
        // A frame layout without a background skips onDraw unless told it draws
        setWillNotDraw(false);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Before the first size change both are null, so the view draws nothing of its own.
        if (this.bounds != null && this.gradient != null) {
            paint.setShader(this.gradient);
            canvas.drawRoundRect(this.bounds, this.cornerRadius, this.cornerRadius, paint);
        }

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.bounds = new RectF(0.0F, 0.0F, (float) w, (float) h);
        this.width = w;
        this.height = h;
        // null positions spread the colours evenly, and CLAMP repeats the end colours past the
        // line. For a 200 × 100 view at 45 the line runs from (0, 0) to (200, 100); at 90 it runs
        // from (0, 0) to (0, 100). The array always holds at least two colours, as LinearGradient
        // requires.
        if (this.gradientAngle == 0) {
            this.gradient = new LinearGradient(0.0F, 0.0F, (float) this.width, 0.0F, this.colors, (float[]) null, Shader.TileMode.CLAMP);
        } else if (this.gradientAngle == 45) {
            this.gradient = new LinearGradient(0.0F, 0.0F, (float) this.width, (float) this.height, this.colors, (float[]) null, Shader.TileMode.CLAMP);
        } else if (this.gradientAngle == 90) {
            this.gradient = new LinearGradient(0.0F, 0.0F, 0.0F, (float) this.height, this.colors, (float[]) null, Shader.TileMode.CLAMP);
        } else {
            this.gradient = new LinearGradient(0.0F, 0.0F, (float) this.width, 0.0F, this.colors, (float[]) null, Shader.TileMode.CLAMP);
        }

    }
}
