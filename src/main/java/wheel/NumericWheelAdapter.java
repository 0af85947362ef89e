/*
 * Items are computed, not stored: index i is minValue + i, and indexOf reverses that from the
 * item's text.
 */
package wheel;

import dance.fit.zumba.weightloss.danceburn.view.pickerview.adapter.WheelAdapter;

/**
 * Wheel items for the whole numbers from min to max, both included.
 */
public class NumericWheelAdapter implements WheelAdapter<Object> {

    public final int minValue;
    public final int maxValue;

    public NumericWheelAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public int getItemCount() {
        return maxValue - minValue + 1;
    }

    @Override
    public Object getItem(int index) {
        return minValue + index;
    }

    @Override
    public int indexOf(Object o) {
        try {
            // Example: min 3 and "5" give 2; numbers outside the range give indexes outside
            // 0..count-1, and only non-numeric text gives -1.
            return Integer.parseInt(String.valueOf(o)) - minValue;
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
