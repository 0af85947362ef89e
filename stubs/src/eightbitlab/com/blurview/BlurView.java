// Stand-in written for this project (not the library's code): a plain layout that shows its content under a translucent overlay colour, with no blur.
package eightbitlab.com.blurview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dance.fit.zumba.weightloss.danceburn.R;

public class BlurView extends FrameLayout {

    private static final int DEFAULT_OVERLAY_COLOR = 0x66FFFFFF;

    /** The controller that paints behind this view; the stand-in's only redraws the view. */
    public BlurController a;
    /** Overlay colour drawn over the content. */
    public int b;

    public BlurView(Context context) {
        this(context, null);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        b = DEFAULT_OVERLAY_COLOR;
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BlurView);
            b = typedArray.getColor(R.styleable.BlurView_blurOverlayColor, DEFAULT_OVERLAY_COLOR);
            typedArray.recycle();
        }
        a = new BlurController() {
            @Override
            public void updateBlur() {
                invalidate();
            }

            @Override
            public void destroy() {
            }
        };
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        canvas.drawColor(b);
    }
}
