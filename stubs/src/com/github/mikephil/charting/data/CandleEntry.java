// Stand-in written for this project (not the library's code): a chart point of a candle chart; its y is the close value.
package com.github.mikephil.charting.data;

public class CandleEntry extends Entry {
    public CandleEntry(float x, float close) {
        super(x, close);
    }
}
