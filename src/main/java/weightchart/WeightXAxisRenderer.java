/*
 * Each drawing pass starts in renderAxisLabels, which resets the month tracker and the recorded
 * labels before the chart library calls drawLabel once per label in axis order. drawLabel splits
 * "M.d" labels, drawing the day and, when the month differs from the previous label's, the month
 * name one line lower.
 */
package weightchart;

import android.graphics.Canvas;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

import app.AppContextHolder;

/**
 * Draws the weight chart's date labels ("M.d") as the day number, with the month's name under the
 * first label of each month. labelList holds the labels drawn in the last pass.
 */
public class WeightXAxisRenderer extends XAxisRenderer {

    public int[] monthNameRes;
    public List<String> labelList;
    private int lastMonth = -1;

    public WeightXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        // Resetting here makes the first label of every pass show its month name.
        lastMonth = -1;
        if (labelList != null) {
            labelList.clear();
        }
        super.renderAxisLabels(c);
    }

    @Override
    protected void drawLabel(Canvas c, String label, float x, float y) {
        if (labelList != null) {
            labelList.add(label);
        }
        int dot = label.indexOf('.');
        if (dot <= 0 || monthNameRes == null) {
            super.drawLabel(c, label, x, y);
            return;
        }
        int month;
        try {
            month = Integer.parseInt(label.substring(0, dot));
        } catch (NumberFormatException e) {
            super.drawLabel(c, label, x, y);
            return;
        }
        super.drawLabel(c, label.substring(dot + 1), x, y);
        // Example: labels "3.30", "3.31", "4.1" draw 30, 31 and 1, with monthNameRes[2] under 30
        // and monthNameRes[3] under 1; months outside 1..monthNameRes.length get no name.
        if (month != lastMonth && month >= 1 && month <= monthNameRes.length && AppContextHolder.getContext() != null) {
            String name = AppContextHolder.getContext().getString(monthNameRes[month - 1]);
            super.drawLabel(c, name, x, y + mAxisLabelPaint.getTextSize() * 1.2f);
        }
        lastMonth = month;
    }
}
