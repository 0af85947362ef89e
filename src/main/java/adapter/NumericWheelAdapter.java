package adapter;

/**
 * Wheel items for the whole numbers from min to max, under the name some screens use.
 */
public class NumericWheelAdapter extends wheel.NumericWheelAdapter {

    public NumericWheelAdapter(int minValue, int maxValue) {
        super(minValue, maxValue);
    }
}
