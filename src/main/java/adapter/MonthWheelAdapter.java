package adapter;

import java.text.DateFormatSymbols;

/**
 * Wheel items for the months from min to max (1 is January), shown by their short names.
 */
public class MonthWheelAdapter extends wheel.NumericWheelAdapter {

    private final String[] names = DateFormatSymbols.getInstance().getShortMonths();

    public MonthWheelAdapter(int minValue, int maxValue) {
        super(minValue, maxValue);
    }

    @Override
    public Object getItem(int index) {
        return names[(Integer) super.getItem(index) - 1];
    }

    @Override
    public int indexOf(Object o) {
        for (int month = minValue; month <= maxValue; month++) {
            if (names[month - 1].equals(o)) {
                return month - minValue;
            }
        }
        return -1;
    }
}
