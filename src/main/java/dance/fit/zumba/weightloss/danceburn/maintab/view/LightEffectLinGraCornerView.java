/*
 * Draws the gradient rounded rectangle of its parent class and adds a circular RalGradientView
 * glow as its first child. The children are clipped to the same rounded shape. Each size change
 * rebuilds a closed rectangular path set half a glow size up and to the left of the view. It then
 * starts an endless 1,400 ms linear animator that runs over the path's length, with updates
 * handled by LightEffectPathUpdateListener, which gets this view along with pathMeasure and
 * position. Attach and detach restart and cancel that animator.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import utils.DensityUtils;

public final class LightEffectLinGraCornerView extends LinGradientCornerView {
    public RalGradientView glowView;
    public float[] position;

    public boolean glowEnabled;
    public Path clipPath;
    public PathMeasure pathMeasure;
    private ValueAnimator glowAnimator;

    /**
     * The glow size in pixels for 50 dp, worked out once when the class loads and used for both
     * the glow's width and height.
     */
    public static final int defaultSize = DensityUtils.dpToPx(50f);//50

    static {
        DensityUtils.dpToPx(4.0F);
    }

    public LightEffectLinGraCornerView(Context context) {
        super(context);
        this.position = new float[2]; // [x, y]
        this.glowEnabled = true;
        initView(context);
    }

    public LightEffectLinGraCornerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.position = new float[2]; // [x, y]
        this.glowEnabled = true;
        initView(context);
    }

    public LightEffectLinGraCornerView(Context context,
                                       @Nullable AttributeSet attrs,
                                       int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.position = new float[2]; // [x, y]
        this.glowEnabled = true;
        initView(context);
    }


    public final void initView(Context context) {
        // Clearing the children first lets the glow go in at index 0, so it is drawn beneath any
        // children added later.
        removeAllViews();
        clipPath = new Path();
        this.glowView = new RalGradientView(context, defaultSize);
        LayoutParams layoutParams
                = new LayoutParams(defaultSize, defaultSize);
        layoutParams.topMargin = defaultSize / 2;
        glowView.setLayoutParams(layoutParams);
        addView(glowView, 0);
    }

    /**
     * glowEnabled is only read in onSizeChanged, so turning it off hides the glow but leaves any
     * animator that is already running; it only stops a new path and animator from being built on
     * the next size change.
     */
    public final void setGlowEnabled(boolean enabled) {
        this.glowEnabled = enabled;
        this.glowView.setVisibility(enabled ? View.VISIBLE : View.GONE);

    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // save and restore keep the rounded clip confined to the child drawing pass. The glow can
        // be placed outside the edges, but the clip shows only the part inside the corners.
        canvas.save();
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
        canvas.restore();
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // super must run first because it stores this.width and this.height, which the glow path
        // below reads.
        super.onSizeChanged(w, h, oldw, oldh);
        if (glowEnabled) {
            // Integer halves: the glow path runs half a glow size outside the top and left edges
            PointF topLeft = new PointF(-defaultSize / 2, -defaultSize / 2);
            // Example with defaultSize 100 and a 300 × 200 view: the corners are (−50, −50), (250,
            // −50), (250, 150) and (−50, 150). The loop is 2 × 300 + 2 × 200 = 1,000 px long, so
            // the animator sweeps 0 to 1,000 in each 1,400 ms cycle.
            PointF topRight = new PointF(this.width - defaultSize / 2, -defaultSize / 2);
            PointF bottomRight = new PointF(this.width - defaultSize / 2, this.height - defaultSize / 2);
            PointF bottomLeft = new PointF(-defaultSize / 2, this.height - defaultSize / 2);

            Path path = new Path();
            path.moveTo(topLeft.x, topLeft.y);
            path.lineTo(topRight.x, topRight.y);
            path.lineTo(bottomRight.x, bottomRight.y);
            path.lineTo(bottomLeft.x, bottomLeft.y);
            path.lineTo(topLeft.x, topLeft.y);

            // Each resize would otherwise leave an extra endless animator running against an old
            // path.
            if (glowAnimator != null) {
                glowAnimator.cancel();
            }
            // forceClosed true makes the measured length include the closing edge back to the
            // start.
            pathMeasure = new PathMeasure(path, true);
            position = new float[2];
            ValueAnimator animator = ValueAnimator.ofFloat(0, pathMeasure.getLength());
            animator.setDuration(1400);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(new LightEffectPathUpdateListener(this));
            glowAnimator = animator;
            animator.start();
        }
        // The clip is rebuilt on every size change, whether or not the glow is on, using the
        // corner radius from the parent class.
        clipPath.reset();
        RectF rectF = new RectF();
        rectF.set(0f, 0f, w, h);
        clipPath.addRoundRect(rectF, cornerRadius, cornerRadius, Path.Direction.CW);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // After a cancel, isStarted turns false, so reattaching resumes the animation built at the
        // last size change.
        if (glowAnimator != null && !glowAnimator.isStarted()) {
            glowAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // An endless animator keeps firing until it is cancelled, so it is stopped here when the
        // view leaves the window.
        if (glowAnimator != null) {
            glowAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

}
