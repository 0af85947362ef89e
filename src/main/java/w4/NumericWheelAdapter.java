package w4;

import dance.fit.zumba.weightloss.danceburn.view.pickerview.adapter.WheelAdapter;

/**
 * The whole numbers from minValue to maxValue, for a wheel picker.
 */
public class NumericWheelAdapter implements WheelAdapter<Integer> {
    private final int minValue;
    private final int maxValue;

    public NumericWheelAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public int getItemCount() {
        return maxValue - minValue + 1;
    }

    @Override
    public Integer getItem(int index) {
        return index >= 0 && index < getItemCount() ? minValue + index : 0;
    }

    @Override
    public int indexOf(Integer o) {
        return o - minValue;
    }
}
