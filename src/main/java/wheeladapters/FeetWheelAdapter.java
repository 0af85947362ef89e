package wheeladapters;

/**
 * Wheel items for the whole numbers from min to max, under the name some screens use.
 */
public class FeetWheelAdapter extends wheel.NumericWheelAdapter {

    public FeetWheelAdapter(int minValue, int maxValue) {
        super(minValue, maxValue);
    }
}
