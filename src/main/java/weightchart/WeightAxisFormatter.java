package weightchart;

import com.github.mikephil.charting.formatter.ValueFormatter;

/** Labels the weight axis with whole numbers. */
public class WeightAxisFormatter extends ValueFormatter {

    @Override
    public String getFormattedValue(float value) {
        return String.valueOf(Math.round(value));
    }
}
