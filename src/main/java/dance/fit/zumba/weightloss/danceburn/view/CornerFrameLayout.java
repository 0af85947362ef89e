/*
 * An RFrameLayout that clips its children to a rounded rectangle matching its current size. The
 * corner radius is read once from the CornerLayout styleable, and the path is rebuilt in
 * onSizeChanged.
 */
package dance.fit.zumba.weightloss.danceburn.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ruffian.library.widget.RFrameLayout;

import dance.fit.zumba.weightloss.danceburn.R;

public class CornerFrameLayout extends RFrameLayout {

    public final Path clipPath = new Path();

    public final int radius;


    public CornerFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public CornerFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public CornerFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CornerLayout);
        // Index 0 of the CornerLayout styleable. A missing attribute gives 0, which makes a plain
        // rectangular clip.
        radius = typedArray.getDimensionPixelSize(0, 0);
        typedArray.recycle();
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // save and restore limit the clip to the children's drawing. The view's own background is
        // drawn before dispatchDraw, so it is not clipped by this path.
        canvas.save();
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
        canvas.restore();
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The path is reset before the new rectangle is added; without it each resize would add
        // another outline to the same path.
        clipPath.reset();
        RectF rect = new RectF();
        rect.set(0, 0, w, h);
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
    }

}
