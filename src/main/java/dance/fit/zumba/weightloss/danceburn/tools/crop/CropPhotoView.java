package dance.fit.zumba.weightloss.danceburn.tools.crop;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shows a photo under a crop frame of a fixed ratio: the photo fills the frame and is turned in
 * quarter turns; outside the frame it is dimmed. drawContent draws the photo alone, which the crop
 * tasks cut the frame's area from.
 */
public class CropPhotoView extends View {

    public enum Degrees {
        DEGREES_0, DEGREES_90, DEGREES_180, DEGREES_270, DEGREES_360
    }

    /** Told when a crop is done; the host keeps the activity. */
    public interface OnImageCropCallback {
    }

    public final Rect cropRect = new Rect();
    /** Progress of the running quarter turn, 0 to 1 (1 when none runs). */
    public float animationValue = 1f;

    private Bitmap bitmap;
    private float cropRatio = 1f;
    private int degrees;
    private int fromDegrees;
    private boolean rotating;
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint dimPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();

    public CropPhotoView(Context context) {
        this(context, null);
    }

    public CropPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dimPaint.setColor(0x99000000);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    /** Width over height of the frame; 0, negative or not a number keeps a square. */
    public void setCropRatio(float ratio) {
        cropRatio = ratio > 0 && !Float.isInfinite(ratio) ? ratio : 1f;
        updateCropRect(getWidth(), getHeight());
        invalidate();
    }

    /** Turns the photo a quarter to the right, animated. */
    public void rotate() {
        if (rotating || bitmap == null) {
            return;
        }
        rotating = true;
        fromDegrees = degrees;
        degrees = (degrees + 90) % 360;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(200);
        animator.addUpdateListener(new CropAnimationUpdateListener(this));
        animator.addListener(new CropAnimationEndListener(this));
        animator.start();
    }

    public void onAnimationFinished() {
        rotating = false;
        animationValue = 1f;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateCropRect(w, h);
    }

    private void updateCropRect(int w, int h) {
        int margin = (int) (24 * getResources().getDisplayMetrics().density);
        int availableWidth = Math.max(1, w - 2 * margin);
        int availableHeight = Math.max(1, h - 2 * margin);
        int frameWidth = availableWidth;
        int frameHeight = Math.round(frameWidth / cropRatio);
        if (frameHeight > availableHeight) {
            frameHeight = availableHeight;
            frameWidth = Math.round(frameHeight * cropRatio);
        }
        int left = (w - frameWidth) / 2;
        int top = (h - frameHeight) / 2;
        cropRect.set(left, top, left + frameWidth, top + frameHeight);
    }

    /** The photo alone, turned and scaled to fill the crop frame. */
    public void drawContent(Canvas canvas) {
        if (bitmap == null || cropRect.isEmpty()) {
            return;
        }
        float angle = rotating ? fromDegrees + 90 * animationValue : degrees;
        boolean sideways = Math.round(angle / 90) % 2 == 1;
        float photoWidth = sideways ? bitmap.getHeight() : bitmap.getWidth();
        float photoHeight = sideways ? bitmap.getWidth() : bitmap.getHeight();
        float scale = Math.max(cropRect.width() / photoWidth, cropRect.height() / photoHeight);
        matrix.reset();
        matrix.postTranslate(-bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f);
        matrix.postRotate(angle);
        matrix.postScale(scale, scale);
        matrix.postTranslate(cropRect.exactCenterX(), cropRect.exactCenterY());
        canvas.drawBitmap(bitmap, matrix, bitmapPaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawContent(canvas);
        Path outside = new Path();
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        outside.addRect(new RectF(cropRect), Path.Direction.CW);
        canvas.drawPath(outside, dimPaint);
        canvas.drawRect(cropRect, framePaint);
    }
}
