/*
 * Seek bar that marks positions along its track with dots and draws its own thumb bitmap over the
 * standard drawing. init loads the thumb image once from a drawable resource. setNodes supplies
 * the dot positions as fractions of the track and triggers a redraw. onDraw colors each dot by
 * whether the current progress has reached it.
 */
package dance.fit.zumba.weightloss.danceburn.session.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;

import dance.fit.zumba.weightloss.danceburn.R;
import utils.DensityUtils;

public class CustomSeekBar extends AppCompatSeekBar {
    /**
     * Fractions of the track width; values at or below 0 are skipped when drawing.
     */
    public float[] nodes = new float[0];
    public int nodeRadius = 6;
    public Paint paint;
    public Bitmap thumbBitmap;

    public CustomSeekBar(Context context) {
        super(context);
        init();
    }

    public CustomSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        nodeRadius = DensityUtils.dp2px(6f);
        paint = new Paint();
        paint.setAntiAlias(true);
        // Non-bitmap drawables are rendered into an ARGB_8888 bitmap at their intrinsic size, so
        // onDraw can always draw a Bitmap.
        Drawable thumbDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_seek_bar_thumb);
        if (thumbDrawable instanceof BitmapDrawable) {
            thumbBitmap = ((BitmapDrawable) thumbDrawable).getBitmap();
        } else {
            thumbBitmap = Bitmap.createBitmap(thumbDrawable.getIntrinsicWidth(), thumbDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(thumbBitmap);
            thumbDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            thumbDrawable.draw(canvas);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Track width excludes horizontal padding, so positions are computed within the content
        // area and then shifted by the left padding.
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        float top = getHeight() / 2.0F;
        // 节点
        for (float node : nodes) {
            if (node > 0) {
                float pos = w * node + getPaddingLeft();
                // A dot that progress has not yet reached gets the first color, and a reached or
                // passed dot gets the second.
                if (getProgress() * 1f / getMax() < node) {
                    paint.setColor(0xffa8ba5c);
                } else {
                    paint.setColor(0xffd8fc3e);
                }
                canvas.drawCircle(pos, top, nodeRadius, paint);
            }
        }
        // 拖动条
        if (thumbBitmap != null) {
            // The thumb is centered on the progress point: with content width 400, left padding 20
            // and progress 50 of 100, its center lands at 220.
            int x = (int) (w * (getProgress() / (float) getMax()) + getPaddingLeft() - (thumbBitmap.getWidth() / 2));
            int y = getHeight() / 2 - (thumbBitmap.getHeight()/ 2);
            canvas.drawBitmap(thumbBitmap, x, y, null);
        }
    }

    public void setNodes(float[] nodes) {
        this.nodes = nodes;
        invalidate();
    }
}
