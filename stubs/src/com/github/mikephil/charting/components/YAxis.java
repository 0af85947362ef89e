// Stand-in written for this project (not the library's code): a vertical axis of a chart.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class YAxis extends AxisBase {

    public enum AxisDependency { LEFT, RIGHT }

    public boolean drawZeroLine;
    public int zeroLineColor = Color.GRAY;
    public float zeroLineWidth = 1f;

    public void setDrawZeroLine(boolean draw) {
        drawZeroLine = draw;
    }

    public void setZeroLineColor(int color) {
        zeroLineColor = color;
    }

    public void setZeroLineWidth(float width) {
        zeroLineWidth = width;
    }
}
