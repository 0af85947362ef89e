package weightchart;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

/** Holds the progress tab's weight chart and its axes; dataCount is the number of x slots. */
public class WeightChartHolder {

    public int dataCount;
    public LineChart chart;
    public XAxis xAxis;
    public YAxis leftAxis;
    public YAxis rightAxis;
    public Legend legend;

    /** Redraws the chart (the chart stand-in draws its line at once, without animation). */
    public void animateChart() {
        if (chart != null) {
            chart.invalidate();
        }
    }
}
