package weightchart;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

import dance.fit.zumba.weightloss.danceburn.maintab.bean.UserWeightInfo;

/** Labels each x slot of the weight chart with its day ("M.d"); slots outside the list stay blank. */
public class DateAxisFormatter extends ValueFormatter {

    private final List<UserWeightInfo> slots;

    public DateAxisFormatter(List<UserWeightInfo> slots) {
        this.slots = slots;
    }

    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        if (index < 0 || index >= slots.size() || slots.get(index).getDate() == null) {
            return "";
        }
        return slots.get(index).getDate();
    }
}
