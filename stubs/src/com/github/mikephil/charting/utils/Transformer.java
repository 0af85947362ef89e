// Stand-in written for this project (not the library's code): maps chart values to pixels inside the content area.
package com.github.mikephil.charting.utils;

public class Transformer {
    private final ViewPortHandler viewPortHandler;
    private float minX, maxX = 1f, minY, maxY = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    public void setRanges(float minX, float maxX, float minY, float maxY) {
        this.minX = minX;
        this.maxX = maxX == minX ? minX + 1f : maxX;
        this.minY = minY;
        this.maxY = maxY == minY ? minY + 1f : maxY;
    }

    /**
     * A plain linear scale over the content area, without the zoom and pan matrices the library's
     * Transformer applies.
     */
    public float getPixelX(float x) {
        return viewPortHandler.contentLeft() + (x - minX) / (maxX - minX) * (viewPortHandler.contentRight() - viewPortHandler.contentLeft());
    }

    public float getPixelY(float y) {
        return viewPortHandler.contentBottom() - (y - minY) / (maxY - minY) * (viewPortHandler.contentBottom() - viewPortHandler.contentTop());
    }

    public float getValueX(float pixelX) {
        return minX + (pixelX - viewPortHandler.contentLeft()) / (viewPortHandler.contentRight() - viewPortHandler.contentLeft()) * (maxX - minX);
    }

    public float getMinX() {
        return minX;
    }

    public float getMaxX() {
        return maxX;
    }

    public float getMinY() {
        return minY;
    }

    public float getMaxY() {
        return maxY;
    }
}
