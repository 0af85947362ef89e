// Stand-in written for this project (not the library's code): draws the labels of the horizontal axis.
package com.github.mikephil.charting.renderer;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer {

    protected final ViewPortHandler mViewPortHandler;
    protected final XAxis mXAxis;
    protected final Transformer mTrans;
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mXAxis = xAxis;
        mTrans = trans;
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Draws labelCount labels spread over the axis range, under the content area. */
    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.enabled) {
            return;
        }
        mAxisLabelPaint.setColor(mXAxis.textColor);
        mAxisLabelPaint.setTextSize(mXAxis.textSize * Resources.getSystem().getDisplayMetrics().density);
        mAxisLabelPaint.setTypeface(mXAxis.typeface);
        int count = Math.max(2, mXAxis.labelCount);
        float min = mTrans.getMinX();
        float max = mTrans.getMaxX();
        // Labels always go under the content area, whatever the axis position; the library's
        // renderer places them by XAxisPosition.
        float y = mViewPortHandler.contentBottom() + mXAxis.yOffset + mAxisLabelPaint.getTextSize();
        for (int i = 0; i < count; i++) {
            float value = min + (max - min) * i / (count - 1);
            if (mXAxis.granularity > 0) {
                value = Math.round(value / mXAxis.granularity) * mXAxis.granularity;
            }
            drawLabel(c, mXAxis.getLabel(value), mTrans.getPixelX(value), y);
        }
    }

    protected void drawLabel(Canvas c, String label, float x, float y) {
        c.drawText(label, x, y, mAxisLabelPaint);
    }
}
