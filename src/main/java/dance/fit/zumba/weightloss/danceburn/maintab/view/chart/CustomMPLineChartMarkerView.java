/*
 * Draws the highlight marker for an MPAndroidChart line chart. It paints a ringed dot at the
 * touched point and a rounded bubble with a small triangle, then draws the inflated layout showing
 * the entry's y value inside the bubble. The bubble goes above the point, or below it when there
 * is not enough room at the top. refreshContent sets the text before the chart calls draw.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.view.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.StringExtKt;

import com.github.mikephil.charting.highlight.Highlight;


public class CustomMPLineChartMarkerView extends MarkerView {
    /**
     * These sizes are converted from dp to whole pixels once, when the view is built.
     */
    public final int padding;
    public final int arrowWidth;
    public final float arrowHeight;
    public final float borderRadius;
    public final TextView yValueText;
    public final int pointSize;
    public final int margin;

    public CustomMPLineChartMarkerView(Context context) {
        super(context, R.layout.layout_for_custom_marker_view);
        padding = dpToPx(4);
        arrowWidth = dpToPx(4);
        arrowHeight = (float) dpToPx(3);
        borderRadius = dpToPx(17);
        yValueText = (TextView) findViewById(R.id.tv_chart_content);
        pointSize = dpToPx(8);
        margin = dpToPx(8);
    }

    @Override
    public final void draw(Canvas canvas, float x, float y) {
        RectF rectF;

        // Without an attached chart, the library's default drawing is used.
        if (getChartView() == null) {
            super.draw(canvas, x, y);
            return;
        }
        Paint bgPaint = new Paint();
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setAntiAlias(true);
        bgPaint.setColor(-25537);
        Paint whitePaint = new Paint();
        whitePaint.setStyle(Paint.Style.FILL);
        whitePaint.setAntiAlias(true);
        whitePaint.setColor(-25537);
        float boundWidth = getWidth();
        // Despite its name, this holds the marker view's height, which is also the bubble's
        // height.
        float boundCenterX = getHeight();
        int count = canvas.save();
        canvas.translate(x, y);
        // 数据点：白色外圈加彩色内圈
        whitePaint.setColor(-1);
        int pointSize = this.pointSize;
        // The integer division shows at low density. At 1.5x, pointSize is 12 px, giving an outer
        // radius of 6 and an inner one of 12/8*3 = 3, not 4.5.
        canvas.drawCircle(0.0F, 0.0F, pointSize / 2, whitePaint);
        whitePaint.setColor(-25537);
        canvas.drawCircle(0.0F, 0.0F, pointSize / 8 * 3, whitePaint);
        Path path = new Path();

        // 上方空间不足时把气泡画在数据点下方
        if (y < padding + boundCenterX + arrowHeight + (margin / 2.0F)) {
            // With the origin moved down by D, the rectangle spanning -height..0 starts padding +
            // arrowHeight + margin/2 below the point. The triangle's tip sits padding above the
            // bubble and points up.
            canvas.translate(0F, padding + boundCenterX + arrowHeight + (margin / 2.0F));
            path.moveTo(0F, -boundCenterX - padding);
            path.lineTo(arrowWidth / 2.0F, -boundCenterX);
            path.lineTo(-arrowWidth / 2.0F, -boundCenterX);
            path.lineTo(0F, -boundCenterX - padding);
            float arrowMinusX = -boundWidth / 2F;
            rectF = new RectF(arrowMinusX, -boundCenterX, boundWidth / 2F, 0.0F);
            canvas.drawPath(path, whitePaint);
            canvas.drawRoundRect(rectF, borderRadius, borderRadius, bgPaint);
            // The origin moves to the bubble's top-left corner so that draw(canvas) puts the
            // layout inside it.
            canvas.translate(arrowMinusX, -boundCenterX);
        } else {
            // Mirror case: the origin moves up by D, the bubble spans 0..height, and the triangle
            // hangs padding below the bubble, pointing down at the point.
            canvas.translate(0F, -boundCenterX - padding - arrowHeight - (margin / 2.0F));
            path.moveTo(0F, padding + boundCenterX);
            path.lineTo(arrowWidth / 2.0F, boundCenterX);
            path.lineTo(-arrowWidth / 2.0F, boundCenterX);
            path.lineTo(0F, padding + boundCenterX);
            float minusX = -boundWidth / 2F;
            rectF = new RectF(minusX, 0, boundWidth / 2F, boundCenterX);
            canvas.drawPath(path, whitePaint);
            canvas.drawRoundRect(rectF, borderRadius, borderRadius, bgPaint);
            canvas.translate(minusX, 0F);
        }
        draw(canvas);
        // Restores the translations made above, so later chart drawing is not shifted.
        canvas.restoreToCount(count);
    }

    @Override
    public final void refreshContent(Entry entry, Highlight highlight) {
        if (entry instanceof CandleEntry) {
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            yValueText.setText("0");
        } else {
            // The float y value is turned into a string and passed through trimTrailingZeros.
            yValueText.setText(StringExtKt.trimTrailingZeros("" + entry.getY()));
        }
        // MarkerView's refreshContent measures and lays out the view, so the text is set before
        // this call, letting the size match the new value.
        super.refreshContent(entry, highlight);
    }

    /**
     * The cast truncates toward zero. For example, 17dp at density 2.625 is 44.625, which becomes
     * 44 px.
     */
    public final int dpToPx(int value) {
        float result = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
        return (int)result;
    }
}
