package wheeladapters;

/**
 * Wheel items for the whole numbers from min to max, under the name some screens use.
 */
public class NumberWheelAdapter extends wheel.NumericWheelAdapter {

    public NumberWheelAdapter(int minValue, int maxValue) {
        super(minValue, maxValue);
    }
}
