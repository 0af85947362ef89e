package wheeladapters;

/**
 * Wheel items for the whole numbers from min to max, under the name some screens use.
 */
public class WeightWheelAdapter extends wheel.NumericWheelAdapter {

    public WeightWheelAdapter(int minValue, int maxValue) {
        super(minValue, maxValue);
    }
}
