/*
 * Draws one filled circle in the view's top-left square, shaded by a radial gradient that fades
 * from a dark grey centre to a translucent white edge. The value stored as radius is used as the
 * circle's diameter. Only the constructor that takes a float sets it; the XML constructors leave
 * it at 0, so no shader is set and the circle drawn has radius 0.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import dance.fit.zumba.weightloss.danceburn.R;

public class RalGradientView extends View {
    public final Paint paint;
    public float radius;
    public final int[] colors;

    public RalGradientView(Context context, float radius) {
        super(context);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        this.paint = new Paint(1);
        this.colors = new int[3];
        this.radius = radius;
        this.initGradient();
    }

    public RalGradientView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.paint = new Paint(1);
        this.colors = new int[3];
        this.initGradient();
    }

    public RalGradientView(Context context,
                           @Nullable AttributeSet attrs,
                           int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.paint = new Paint(1);
        this.colors = new int[3];
        this.initGradient();
    }

    public final void initGradient() {
        this.paint.setAntiAlias(true);
        this.paint.setDither(true);
        this.paint.setStyle(Paint.Style.FILL);
        // The first and third entries use the same colour resource. The shader only uses the
        // middle entry at the centre and this end colour at the rim.
        int end = this.getResources().getColor(R.color.C_opacity16_FFFFFF);
        this.colors[0] = end;
        this.colors[1] = this.getResources().getColor(R.color.material_grey_900);
        this.colors[2] = this.getResources().getColor(R.color.C_opacity16_FFFFFF);
        // The shader is only built when a size is known. With 0 the paint keeps no shader, and
        // onDraw draws a circle of radius 0.
        if (this.radius > 0) {
            // The centre and radius match the circle drawn in onDraw. For example, a radius field
            // of 100 gives centre (50, 50) and radius 50, filling a 100 × 100 view.
            RadialGradient radialGradient
                    = new RadialGradient(this.radius / 2, this.radius / 2, this.radius / 2,
                    this.colors[1], end, Shader.TileMode.CLAMP);
            this.paint.setShader(radialGradient);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(this.radius / 2, this.radius / 2, this.radius / 2, this.paint);
    }

}
