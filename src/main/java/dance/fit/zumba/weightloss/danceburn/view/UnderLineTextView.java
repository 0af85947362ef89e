/*
 * Bold text view that draws a stroked line under each laid-out text line, spanning that line's
 * left to right extent. The line sits at the baseline plus underlineOffset and is drawn before the
 * text, so glyphs paint over it. setPadding adds room for the line to the bottom padding. The
 * color starts at 0, so nothing shows until setUnderLineColor is called.
 */
package dance.fit.zumba.weightloss.danceburn.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.util.AttributeSet;

import utils.DensityUtils;

public class UnderLineTextView extends CustomGothamBoldTextView {

    public Paint underlinePaint;
    public int underlineColor;
    public float underlineWidth;
    public float underlineOffset = 0;

    public UnderLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUnderline(context);
    }

    public UnderLineTextView(Context context) {
        super(context);
        initUnderline(context);
    }

    public UnderLineTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initUnderline(context);
    }

    /**
     * init the underline
     */
    public final void initUnderline(Context context) {
        // Runs while underlineWidth and underlineOffset are still 0, so it leaves the padding
        // unchanged; extra bottom space applies only to setPadding calls made after the values
        // below are set.
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom());
        underlineColor = 0;
        underlineWidth = DensityUtils.toPx(context, 4);
        // A negative offset lifts the line above the baseline.
        underlineOffset = -DensityUtils.toPx(context, 1);

        Rect mSrcRect;
        mSrcRect = new Rect();

        underlinePaint = new Paint();
        underlinePaint.setStyle(Paint.Style.STROKE);
        underlinePaint.setColor(underlineColor);
        underlinePaint.setStrokeWidth(underlineWidth);
    }

    public int getUnderLineColor() {
        return underlineColor;
    }

    public float getUnderlineWidth() {
        return underlineWidth;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        int lineCount = 0;
        Layout layout = getLayout();
        if (layout != null) {
            lineCount = layout.getLineCount();
            //draw underline
            for (int i = 0; i < lineCount; i++) {
                int startX = (int) layout.getLineLeft(i);
                int stopX = (int) layout.getLineRight(i);
                // Layout baselines are per line, so each line of multi-line text gets its own
                // underline.
                float startY = layout.getLineBaseline(i) + underlineOffset;
                float stopY = startY;
                canvas.drawLine(startX, startY, stopX, stopY, underlinePaint);
            }
        }
        // Drawn after the underlines, so the text covers them.
        super.onDraw(canvas);
    }


    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        // 底部 padding 额外加上下划线偏移和宽度
        super.setPadding(left, top, right, bottom + (int) underlineOffset + (int) underlineWidth);
    }

    public void setUnderLineColor(int color) {
        this.underlineColor = color;
        underlinePaint.setColor(color);
        invalidate();
    }

    public void setUnderlineWidth(float width) {
        this.underlineWidth = width;
        underlinePaint.setStrokeWidth(width);
        invalidate();
    }
}
