/*
 * A FrameLayout that clips its children to a rounded rectangle beginning startOffset pixels from
 * the top, and then draws a bitmap over them. startAnimation decodes the bitmap and runs a 750 ms
 * animator. The animator's listener writes offsetY and invalidates, and dispatchDraw reads offsetY
 * after drawing the children. The image therefore slides over the children and shows only inside
 * the clip.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dance.fit.zumba.weightloss.danceburn.R;

import utils.DensityUtils;

public class MovingImageLayout extends FrameLayout {

    public float offsetY = 0;
    public Bitmap image;
    public final Paint paint;
    public final Path clipPath;
    public float cornerRadius = 0f;
    public int startOffset = 0;

    public MovingImageLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        cornerRadius = DensityUtils.dp2px(4);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clipPath = new Path();
    }

    public final void startAnimation(int offset) {
        startOffset = offset;
        // The image is decoded again on each call, and the za_isPad boolean resource chooses
        // between the pad and phone drawables.
        image = BitmapFactory.decodeResource(getResources(), getContext().getResources().getBoolean(R.bool.za_isPad)
                ? R.drawable.ic_banner_woman_pad : R.drawable.ic_banner_woman);
        // Slides the image from just above the clipped area down to the bottom of the view
        final ValueAnimator setValueAnimator = ValueAnimator.ofFloat(
                offset - image.getHeight(), getHeight());

        // getHeight() is read when the call is made, so a call before layout ends the slide at 0.
        // Example: offset 40, image height 200 and view height 300 give offsetY from -160 up to
        // 300.
        setValueAnimator.setDuration(750);
        setValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                offsetY = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        setValueAnimator.start();
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // The path is rebuilt every frame because width, height and startOffset can differ between
        // draws.
        clipPath.reset();
        clipPath.addRoundRect(0, startOffset, getWidth(), getHeight(), cornerRadius, cornerRadius, Path.Direction.CW);
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);

        // image stays null until startAnimation runs, so before then only the clipped children are
        // drawn.
        if (null != image) {
            canvas.drawBitmap(image, 0, offsetY, paint);
        }
    }
}
