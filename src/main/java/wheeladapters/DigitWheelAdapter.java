package wheeladapters;

/**
 * Wheel items for the whole numbers from min to max, under the name some screens use.
 */
public class DigitWheelAdapter extends wheel.NumericWheelAdapter {

    public DigitWheelAdapter(int minValue, int maxValue) {
        super(minValue, maxValue);
    }
}
