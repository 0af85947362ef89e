// Stand-in written for this project (not the library's code): the range, labels, grid and limit lines of one chart axis.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase {

    public boolean enabled = true;
    public float axisMinimum = Float.NaN;
    public float axisMaximum = Float.NaN;
    public int labelCount = 6;
    public boolean forceLabels;
    /**
     * Granularity and forceLabels are only stored; this stub's chart reads neither.
     */
    public float granularity;
    public boolean drawGridLines = true;
    public boolean drawAxisLine = true;
    public int gridColor = Color.GRAY;
    public float gridLineWidth = 1f;
    public int axisLineColor = Color.GRAY;
    public float axisLineWidth = 1f;
    public int textColor = Color.BLACK;
    public float textSize = 10f;
    public float yOffset = 5f;
    public Typeface typeface;
    public ValueFormatter valueFormatter;
    public final List<LimitLine> limitLines = new ArrayList<>();

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    public void setLabelCount(int count, boolean force) {
        labelCount = count;
        forceLabels = force;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public void setDrawGridLines(boolean draw) {
        drawGridLines = draw;
    }

    public void setDrawAxisLine(boolean draw) {
        drawAxisLine = draw;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    public void setGridLineWidth(float width) {
        gridLineWidth = width;
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    public void setAxisLineWidth(float width) {
        axisLineWidth = width;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public void setTextSize(float size) {
        textSize = size;
    }

    public void setYOffset(float offset) {
        yOffset = offset;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public void addLimitLine(LimitLine line) {
        limitLines.add(line);
    }

    public void removeAllLimitLines() {
        limitLines.clear();
    }

    /** The label text of a value, through the formatter when one is set. */
    public String getLabel(float value) {
        // Without a formatter, this stub prints whole numbers without decimals and other values
        // with Java's float text, unlike MPAndroidChart's default formatter, which rounds to a set
        // number of decimals.
        if (valueFormatter != null) {
            return valueFormatter.getAxisLabel(value, this);
        }
        return value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
    }
}
