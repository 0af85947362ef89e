package weightchart;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Locale;

/** Shows a recorded weight with one decimal. */
public class WeightValueFormatter extends ValueFormatter {

    @Override
    public String getFormattedValue(float value) {
        return String.format(Locale.ENGLISH, "%.1f", value);
    }
}
