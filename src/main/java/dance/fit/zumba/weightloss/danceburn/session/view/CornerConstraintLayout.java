/*
 * Clips a ConstraintLayout-based container and its children to a rounded rectangle. The
 * constructor reads three radii once. onSizeChanged rebuilds the shared clip path for the new
 * bounds, and dispatchDraw applies that path before the children draw, so the shape follows every
 * resize.
 */
package dance.fit.zumba.weightloss.danceburn.session.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.R;

public class CornerConstraintLayout extends RConstraintLayout {
    public final Path clipPath = new Path();
    public final int cornerRadius;
    public final int topCornerRadius;
    public final int bottomCornerRadius;

    public CornerConstraintLayout(@NonNull Context context) {
        this(context, null);
    }

    public CornerConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CornerConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by index within the CornerLayout styleable. Each defaults to 0
        // pixels, which means square corners.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CornerLayout);
        cornerRadius = typedArray.getDimensionPixelSize(0, 0);
        topCornerRadius = typedArray.getDimensionPixelSize(2, 0);
        bottomCornerRadius = typedArray.getDimensionPixelSize(1, 0);
        typedArray.recycle();
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        int sc = canvas.save();
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
        // Restoring to the saved count undoes the clip, so drawing that happens after this call is
        // not clipped.
        canvas.restoreToCount(sc);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clipPath.reset();
        RectF rectF = new RectF();
        rectF.set(0, 0, w, h);
        // The separate top and bottom radii take precedence over the uniform radius, which is used
        // only when both of them are 0.
        if (topCornerRadius != 0 || bottomCornerRadius != 0) {
            float topRadius = (float) topCornerRadius;
            float bottomRadius = (float) bottomCornerRadius;
            // The eight values are x/y pairs for top-left, top-right, bottom-right and
            // bottom-left, so top 16 and bottom 0 rounds only the upper two corners.
            float[] radius = new float[]{topRadius, topRadius, topRadius, topRadius, bottomRadius, bottomRadius, bottomRadius, bottomRadius};
            clipPath.addRoundRect(rectF, radius, Path.Direction.CCW);
        } else {
            clipPath.addRoundRect(rectF, cornerRadius, cornerRadius, Path.Direction.CW);
        }
    }
}
