// Stand-in written for this project (not the library's code): a line chart view drawing its data sets, axes, grid, limit lines and a marker at the touched point.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChart extends View {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    /**
     * The right axis is only stored, and this stub never draws it, unlike MPAndroidChart.
     */
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Transformer transformer = new Transformer(viewPortHandler);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private XAxisRenderer xAxisRenderer;
    private Description description = new Description();
    private MarkerView marker;
    private LineData data;
    private Highlight highlight;
    private float extraLeft, extraTop, extraRight, extraBottom;
    private boolean drawGridBackground = true;
    private boolean drawBorders;
    private boolean touchEnabled = true;
    private boolean doubleTapToZoomEnabled = true;
    private boolean scaleYEnabled = true;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        xAxisRenderer = new XAxisRenderer(viewPortHandler, xAxis, transformer);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    /**
     * The argument is ignored, and both axes share one transformer, unlike MPAndroidChart, which
     * keeps one per axis side; Y ranges here come only from the left axis.
     */
    public Transformer getTransformer(YAxis.AxisDependency which) {
        return transformer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        xAxisRenderer = renderer;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeft = left;
        extraTop = top;
        extraRight = right;
        extraBottom = bottom;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    /**
     * Zoom settings are only stored, and this stub never zooms or scales, unlike MPAndroidChart.
     */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoomEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setData(LineData data) {
        this.data = data;
        highlight = null;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    private void computeRanges() {
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        if (data != null) {
            for (LineDataSet set : data.getDataSets()) {
                for (Entry e : set.getEntries()) {
                    minX = Math.min(minX, e.getX());
                    maxX = Math.max(maxX, e.getX());
                    minY = Math.min(minY, e.getY());
                    maxY = Math.max(maxY, e.getY());
                }
            }
        }
        if (minX > maxX) {
            minX = 0f;
            maxX = 1f;
            minY = 0f;
            maxY = 1f;
        }
        transformer.setRanges(
                Float.isNaN(xAxis.axisMinimum) ? minX : xAxis.axisMinimum,
                Float.isNaN(xAxis.axisMaximum) ? maxX : xAxis.axisMaximum,
                Float.isNaN(axisLeft.axisMinimum) ? minY : axisLeft.axisMinimum,
                Float.isNaN(axisLeft.axisMaximum) ? maxY : axisLeft.axisMaximum);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float labelWidth = axisLeft.enabled ? 36f * density : 0f;
        float labelHeight = xAxis.enabled ? (xAxis.textSize + 8f) * density + xAxis.yOffset : 0f;
        viewPortHandler.setContentRect(extraLeft * density + labelWidth, extraTop * density,
                getWidth() - extraRight * density, getHeight() - extraBottom * density - labelHeight);
        computeRanges();
        float left = viewPortHandler.contentLeft(), right = viewPortHandler.contentRight();
        float top = viewPortHandler.contentTop(), bottom = viewPortHandler.contentBottom();
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFF0F0F0);
            canvas.drawRect(left, top, right, bottom, paint);
        }
        drawLeftAxis(canvas, left, right, top, bottom);
        for (LimitLine line : axisLeft.limitLines) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(line.getLineColor());
            paint.setStrokeWidth(line.getLineWidth() * density);
            paint.setPathEffect(line.getDashPathEffect());
            float y = transformer.getPixelY(line.getLimit());
            Path path = new Path();
            path.moveTo(left, y);
            path.lineTo(right, y);
            canvas.drawPath(path, paint);
            paint.setPathEffect(null);
        }
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(axisLeft.axisLineColor);
            paint.setStrokeWidth(density);
            canvas.drawRect(left, top, right, bottom, paint);
        }
        if (data != null) {
            for (LineDataSet set : data.getDataSets()) {
                drawDataSet(canvas, set, bottom);
            }
        }
        if (xAxisRenderer != null) {
            xAxisRenderer.renderAxisLabels(canvas);
        }
        if (description.isEnabled() && !description.getText().isEmpty()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(axisLeft.textColor);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), right, getHeight() - 2 * density, paint);
        }
        drawMarker(canvas);
    }

    /**
     * The axis line is never drawn here, even when drawAxisLine is set, unlike MPAndroidChart.
     */
    private void drawLeftAxis(Canvas canvas, float left, float right, float top, float bottom) {
        if (!axisLeft.enabled) {
            return;
        }
        // Labels are always spaced evenly from minimum to maximum here, which MPAndroidChart does
        // only when labels are forced; otherwise it picks rounded steps that respect the
        // granularity, which this stub ignores.
        int count = Math.max(2, axisLeft.labelCount);
        float minY = transformer.getMinY();
        float maxY = transformer.getMaxY();
        paint.setTextAlign(Paint.Align.RIGHT);
        paint.setTextSize(axisLeft.textSize * density);
        paint.setTypeface(axisLeft.typeface);
        for (int i = 0; i < count; i++) {
            float y = top + (bottom - top) * i / (count - 1);
            float value = maxY - (maxY - minY) * i / (count - 1);
            if (axisLeft.drawGridLines) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(axisLeft.gridColor);
                paint.setStrokeWidth(axisLeft.gridLineWidth * density);
                canvas.drawLine(left, y, right, y, paint);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(axisLeft.textColor);
            canvas.drawText(axisLeft.getLabel(value), left - 4 * density, y + paint.getTextSize() / 3, paint);
        }
        if (axisLeft.drawZeroLine && minY <= 0f && maxY >= 0f) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(axisLeft.zeroLineColor);
            paint.setStrokeWidth(axisLeft.zeroLineWidth * density);
            float y = transformer.getPixelY(0f);
            canvas.drawLine(left, y, right, y, paint);
        }
        paint.setTextAlign(Paint.Align.LEFT);
    }

    private void drawDataSet(Canvas canvas, LineDataSet set, float bottom) {
        if (set.getEntries().isEmpty()) {
            return;
        }
        Path line = new Path();
        boolean first = true;
        float lastX = 0f;
        for (Entry e : set.getEntries()) {
            float x = transformer.getPixelX(e.getX());
            float y = transformer.getPixelY(e.getY());
            if (first) {
                line.moveTo(x, y);
                first = false;
            } else {
                line.lineTo(x, y);
            }
            lastX = x;
        }
        // A fill is drawn only when a drawable is set, while MPAndroidChart falls back to the
        // set's fill colour.
        if (set.drawFilled && set.fillDrawable != null) {
            Path fill = new Path(line);
            fill.lineTo(lastX, bottom);
            fill.lineTo(transformer.getPixelX(set.getEntries().get(0).getX()), bottom);
            fill.close();
            int saveId = canvas.save();
            canvas.clipPath(fill);
            set.fillDrawable.setBounds((int) viewPortHandler.contentLeft(), (int) viewPortHandler.contentTop(),
                    (int) viewPortHandler.contentRight(), (int) bottom);
            set.fillDrawable.draw(canvas);
            canvas.restoreToCount(saveId);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.color);
        paint.setStrokeWidth(set.lineWidth * density);
        canvas.drawPath(line, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(set.valueTextSize * density);
        for (Entry e : set.getEntries()) {
            float x = transformer.getPixelX(e.getX());
            float y = transformer.getPixelY(e.getY());
            if (set.drawCircles) {
                paint.setColor(set.circleColor);
                canvas.drawCircle(x, y, set.circleRadius * density, paint);
                if (set.drawCircleHole) {
                    paint.setColor(set.circleHoleColor);
                    canvas.drawCircle(x, y, set.circleHoleRadius * density, paint);
                }
            }
            if (set.drawValues) {
                paint.setColor(set.color);
                String text = set.valueFormatter != null ? set.valueFormatter.getPointLabel(e) : String.valueOf(e.getY());
                canvas.drawText(text, x, y - 6 * density, paint);
            }
        }
        paint.setTextAlign(Paint.Align.LEFT);
    }

    private void drawMarker(Canvas canvas) {
        if (highlight == null || data == null || marker == null) {
            return;
        }
        LineDataSet set = data.getDataSetByIndex(highlight.getDataSetIndex());
        for (Entry e : set.getEntries()) {
            if (e.getX() == highlight.getX()) {
                marker.refreshContent(e, highlight);
                marker.draw(canvas, transformer.getPixelX(e.getX()), transformer.getPixelY(e.getY()));
                return;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null || data.getDataSetCount() == 0) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            float value = transformer.getValueX(event.getX());
            Entry nearest = null;
            int nearestSet = 0;
            for (int i = 0; i < data.getDataSetCount(); i++) {
                LineDataSet set = data.getDataSetByIndex(i);
                if (!set.highlightEnabled) {
                    continue;
                }
                for (Entry e : set.getEntries()) {
                    if (nearest == null || Math.abs(e.getX() - value) < Math.abs(nearest.getX() - value)) {
                        nearest = e;
                        nearestSet = i;
                    }
                }
            }
            highlight = nearest == null ? null : new Highlight(nearest.getX(), nearest.getY(), nearestSet);
            invalidate();
            return true;
        }
        return super.onTouchEvent(event);
    }
}
