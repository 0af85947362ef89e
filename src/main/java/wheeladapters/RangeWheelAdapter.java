package wheeladapters;

/**
 * Wheel items for the whole numbers from min to max, under the name some screens use.
 */
public class RangeWheelAdapter extends wheel.NumericWheelAdapter {

    public RangeWheelAdapter(int minValue, int maxValue) {
        super(minValue, maxValue);
    }
}
