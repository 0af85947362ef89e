/*
 * Lets the user pick a body weight in pounds or kilograms on two wheels, one for whole units and
 * one for tenths, and shows a BMI computed from that weight. valueText holds the shared state: the
 * wheel listeners write into it, the unit buttons convert it, and updateBmi reads it back with the
 * user's stored height. A unit change calls switchToPounds or switchToKilograms first, which
 * install the wheel range and the button selection. The matching apply...Picker call then converts
 * or keeps valueText, clamps it to the range and positions both wheels. initView wires the
 * listeners and ends in setTemplateType, which seeds the picker from the stored unit and weight;
 * question id 6 writes unit switches back to UserManager, and question id 7 reloads the value when
 * an option changes.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.template2;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

import com.ruffian.library.widget.RLinearLayout;

import dance.fit.zumba.weightloss.danceburn.onboarding.bean.ObQuestion;
import dance.fit.zumba.weightloss.danceburn.onboarding.template.BaseOptionView;
import dance.fit.zumba.weightloss.danceburn.onboarding.view.ObBmiView;
import dance.fit.zumba.weightloss.danceburn.tools.UserManager;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.pickerview.lib.SCWheelView;
import dance.fit.zumba.weightloss.danceburn.view.pickerview.lib.WheelView;

import font.FontStore;

import wheel.FeetWheelAdapter;
import wheel.RangeWheelAdapter;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import utils.DensityUtils;
import util.NumberParser;

/**
 * 体重选择模板，附带 BMI 显示
 */
public class WeightTemplateView extends BaseOptionView {
    /**
     * Set in initView from the question id (3 for id 6, 1 for id 7, otherwise left unchanged) and
     * stored again by setTemplateType.
     */
    public int templateType;
    public ObBmiView bmiView;
    /**
     * Whole units of the weight; item index 0 is 41 in pounds or 19 in kilograms, so the weight is
     * the index plus that start value.
     */
    public SCWheelView weightWheel;
    /**
     * Tenths digit of the weight; items 0 to 9 in both units.
     */
    public SCWheelView decimalWheel;
    /**
     * Current weight as text in the selected unit; the picker methods and updateBmi parse it, so
     * it must always hold the unit matching the selected button.
     */
    public TextView valueText;
    public TextView unitText;
    public Group unitGroup;
    public FontRTextView lbButton;
    public FontRTextView kgButton;
    public TextView doneText;
    public TextView hintText;

    /**
     * Last index reported by the decimal wheel listener; -1 until the first report.
     */
    public int lastDecimal = -1;
    public int lastUnit = -1;

    public WeightTemplateView(@NonNull Context context, ObQuestion question, int gender) {
        super(context, question, gender);
    }

    /**
     * Gives both wheels the same centred, non-cyclic look with 11 visible items and font 2 from
     * FontStore; setTemplateType applies it to each wheel.
     */
    private void setWheelView(WheelView wheelView) {
        wheelView.setGravity(Gravity.CENTER);
        wheelView.setCyclic(false);
        wheelView.setLabel("");
        wheelView.setItemsVisible(11);
        wheelView.setTextSize(24.0f);
        wheelView.setLineSpacingMultiplier(2.7f);
        wheelView.setTypeface(FontStore.instance.get(2));
    }

    @Override
    public final void initView() {
        setPadding(0, DensityUtils.dp2px(16.0f), 0, 0);
        // The layout must be inflated into this view before any of the findViewById lookups below
        // can find their children.
        LayoutInflater.from(getContext()).inflate(2131493248, this);

        bmiView = findViewById(2131296389);
        bmiView.setVisibility(View.VISIBLE);
        weightWheel = findViewById(2131297923);
        decimalWheel = findViewById(2131297924);
        valueText = findViewById(2131297737);
        unitText = findViewById(2131297896);
        unitGroup = findViewById(2131296662);

        RLinearLayout unitWrapper = findViewById(2131296946);
        lbButton = findViewById(2131297898);
        kgButton = findViewById(2131297899);
        doneText = findViewById(2131298000);
        hintText = findViewById(2131297758);

        doneText.setOnClickListener(v -> setSelected(true));

        lbButton.setOnClickListener(v -> {
            // Re-tapping the active unit must not convert again: the picker would treat the pound
            // value as kilograms, turning 132 into about 290.
            if (lbButton.isSelected()) return;
            // Order matters: switching installs the new range and selection, the picker converts
            // valueText (still in the old unit), and updateBmi then reads the new button state.
            switchToPounds();
            applyPoundsPicker(false);
            updateBmi();
        });

        kgButton.setOnClickListener(v -> {
            if (kgButton.isSelected()) return;
            switchToKilograms();
            applyKilogramsPicker(false);
            updateBmi();
        });

        // 体重滑动监听
        weightWheel.setOnItemSelectedListener(index -> {
            // Rebuilds the weight as index + range start + tenths, e.g. pounds index 91 with
            // decimal item 3 gives 91 + 41 + 0.3 = 132.3.
            if (lbButton.isSelected()) {
                double decimal = NumberParser.parseDouble(decimalWheel.getCurrentItem() + "", 0);
                double result = decimal / 10f;
                valueText.setText((index + 41 + result) + "");
            } else if (kgButton.isSelected()) {
                double decimal = NumberParser.parseDouble(decimalWheel.getCurrentItem() + "", 0);
                double result = decimal / 10f;
                valueText.setText((index + 19 + result) + "");
            }
            updateBmi();
        });

        // 体重小数位 滑动监听
        decimalWheel.setOnItemSelectedListener(index -> {
            // Same sum as the weight listener, with the tenths taken from this wheel's index and
            // the whole part from weightWheel's current item.
            lastDecimal = index;
            if (lbButton.isSelected()) {
                double decimal = NumberParser.parseDouble(index + "", 0);
                double result = decimal / 10f;
                valueText.setText((weightWheel.getCurrentItem() + 41 + result) + "");
            } else if (kgButton.isSelected()) {
                double decimal = NumberParser.parseDouble(index + "", 0);
                double result = decimal / 10f;
                valueText.setText((weightWheel.getCurrentItem() + 19 + result) + "");
            }
            updateBmi();
        });

        // 是否滚动监听
        if (question.getQuestion().isReOb()) {
            weightWheel.setOnItemScrollListener(flag -> {
                doneText.setVisibility(flag ? View.GONE : View.VISIBLE);
            });
            decimalWheel.setOnItemScrollListener(flag -> {
                doneText.setVisibility(flag ? View.GONE : View.VISIBLE);
            });
        }

        if (question.getQuestion().getId() == 6) {
            templateType = 3;
        }

        if (question.getQuestion().getId() == 7) {
            templateType = 1;
        }

        // Runs last, after every view is found, because it configures the wheels and writes
        // valueText.
        setTemplateType(templateType);
    }

    @Override
    public final void onOptionChanged(ObQuestion.OptionDTO option) {
        // Only question id 7 reloads from the option; computeValue is taken as already in the unit
        // chosen by getSelected, where true means pounds.
        if (question.getQuestion().getId() == 7) {
            setDataInfo(option.getComputeValue(), option.getSelected());
            updateBmi();
        }
    }

    public final void updateBmi() {
        int height = UserManager.getInstance().getHeight();
        // A height of 0 falls back to 165, so the division below never divides by zero.
        if (height == 0) {
            height = 165;
        }

        double value;
        // Pounds are turned into kilograms with / 2.2f and rounded to one decimal; e.g. 132.0 lb
        // gives 60.0, and with height 165 the BMI is 60 / 1.65² ≈ 22.04, formatted as "22.0".
        if (lbButton.isSelected()) {
            double result = NumberParser.parseDouble(valueText.getText().toString(), 0) / 2.2f;
            value = new BigDecimal(result).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        } else {
            value = NumberParser.parseDouble(valueText.getText().toString(), 0);
        }
        // Locale.ENGLISH keeps '.' as the decimal separator, so Float.parseFloat can read the
        // result in locales that use a comma.
        DecimalFormat df = new DecimalFormat("#.0", new DecimalFormatSymbols(Locale.ENGLISH));
        String bmiStr = df.format(value / Math.pow(height / 100.0, 2));
        bmiView.setBmiInfo(Float.parseFloat(bmiStr));
    }


    // default_ 为 true 时数值已是磅，否则由公斤换算
    public final void applyPoundsPicker(boolean default_) {
        // Falls back to 60 when the text is unparsable; with default_ false the value is
        // multiplied by 2.2f, e.g. 60 becomes 132.0, so the weight wheel goes to item 91 and the
        // decimal wheel to item 0.
        double parsed = NumberParser.parseDouble(valueText.getText().toString(), 60);
        double defaultVal = !default_ ? parsed * 2.2f : parsed;
        BigDecimal bg = new BigDecimal(defaultVal).setScale(1, BigDecimal.ROUND_HALF_UP);
        double value = bg.doubleValue();

        // The remainder of dividing by 1 is the fractional part, and times 10 it becomes the
        // tenths digit, which the int cast turns into a decimal-wheel index.
        BigDecimal[] bigDecimals = bg.divideAndRemainder(BigDecimal.valueOf(1));
        String ss = bigDecimals[1].doubleValue() * 10 + "";
        double decimal = NumberParser.parseDouble(ss, 0);

        // Clamping keeps the wheel indices in range; 550.9 with decimal 9 selects the last items,
        // 509 and 9.
        if (value < 41) {
            value = 41;
            decimal = 0;
        }

        if (value > 550.9) {
            value = 550.9;
            decimal = 9;
        }
        valueText.setText(value + "");
        weightWheel.setCurrentItem((int) value - 41);
        decimalWheel.setCurrentItem((int) decimal);
    }

    // default_ 为 true 时数值已是公斤，否则由磅换算
    public final void applyKilogramsPicker(boolean default_) {
        // Falls back to 130 when the text is unparsable; converting divides by 2.2f, so 132.0
        // becomes 60.0 (item 41) and the fallback 130 becomes 59.1.
        double parsed = NumberParser.parseDouble(valueText.getText().toString(), 130);
        double defaultVal = !default_ ? parsed / 2.2f : parsed;
        BigDecimal bg = new BigDecimal(defaultVal).setScale(1, BigDecimal.ROUND_HALF_UP);
        double value = bg.doubleValue();

        BigDecimal[] bigDecimals = bg.divideAndRemainder(BigDecimal.valueOf(1));
        String ss = bigDecimals[1].doubleValue() * 10 + "";
        double decimal = NumberParser.parseDouble(ss, 0);

        if (value < 19) {
            value = 19;
            decimal = 0;
        }

        // 250.9 with decimal 9 selects the last items, 231 and 9, of the 19 to 250 range.
        if (value > 250.9) {
            value = 250.9;
            decimal = 9;
        }
        valueText.setText(value + "");
        weightWheel.setCurrentItem((int) value - 19);
        decimalWheel.setCurrentItem((int) decimal);
    }

    public final void switchToPounds() {
        // Only question id 6 persists the unit choice; other questions change the display unit
        // without touching the stored unit.
        if (question.getQuestion().getId() == 6) {
            UserManager.getInstance().setUnitKg(false);
        }

        lbButton.setSelected(true);
        kgButton.setSelected(false);
        // Replacing the adapters resets the ranges but leaves valueText and the wheel positions
        // alone, so callers follow with an apply...Picker call.
        weightWheel.setAdapter(new RangeWheelAdapter(41, 550));
        unitText.setText("LB");
        unitGroup.setVisibility(View.GONE);
        decimalWheel.setAdapter(new FeetWheelAdapter(0, 9));
        decimalWheel.setVisibility(View.VISIBLE);
    }

    public final void switchToKilograms() {
        if (question.getQuestion().getId() == 6) {
            UserManager.getInstance().setUnitKg(true);
        }

        lbButton.setSelected(false);
        kgButton.setSelected(true);
        weightWheel.setAdapter(new RangeWheelAdapter(19, 250));
        unitText.setText("KG");
        decimalWheel.setAdapter(new FeetWheelAdapter(0, 9));
        decimalWheel.setVisibility(View.VISIBLE);
        hintText.setVisibility(View.VISIBLE);
        unitGroup.setVisibility(View.GONE);
    }

    /**
     * data must already be in the target unit; passing true skips conversion, but the value is
     * still clamped and the wheels are positioned.
     */
    public void setDataInfo(String data, boolean isLb) {
        valueText.setText(data);

        if (isLb) {
            switchToPounds();
            applyPoundsPicker(true);
        } else {
            switchToKilograms();
            applyKilogramsPicker(true);
        }
    }

    public void setTemplateType(int type) {
        this.templateType = type;
        setWheelView(weightWheel);
        setWheelView(decimalWheel);

        if (UserManager.getInstance().isKgUnit()) {
            switchToKilograms();
        } else {
            switchToPounds();
        }

        lbButton.setText("LB");
        kgButton.setText("KG");

        // The stored weight is read as kilograms and falls back to 66.8 when unparsable; both
        // branches repeat the picker clamping.
        double defaultVal = NumberParser.parseDouble(UserManager.getInstance().getWeight(), 66.8);
        unitGroup.setVisibility(View.GONE);

        if (UserManager.getInstance().isKgUnit()) {
            //kg
            BigDecimal bg = new BigDecimal(defaultVal).setScale(1, BigDecimal.ROUND_HALF_UP);
            double value = bg.doubleValue();
            BigDecimal[] bigDecimals = bg.divideAndRemainder(BigDecimal.valueOf(1));
            String ss = bigDecimals[1].doubleValue() * 10 + "";
            double decimal = NumberParser.parseDouble(ss, 0);
            if (value < 19) {
                value = 19;
                decimal = 0;
            }

            if (value > 250.9) {
                value = 250.9;
                decimal = 9;
            }

            valueText.setText(value + "");
            weightWheel.setCurrentItem((int) value - 19);
            decimalWheel.setCurrentItem((int) decimal);
        } else {
            //lb
            BigDecimal bg = new BigDecimal(defaultVal * 2.2f).setScale(1, BigDecimal.ROUND_HALF_UP);
            double value = bg.doubleValue();
            BigDecimal[] bigDecimals = bg.divideAndRemainder(BigDecimal.valueOf(1));
            String ss = bigDecimals[1].doubleValue() * 10 + "";
            double decimal = NumberParser.parseDouble(ss, 0);
            if (value < 41) {
                value = 41;
                decimal = 0;
            }
            if (value > 550.9) {
                value = 550.9;
                decimal = 9;
            }

            valueText.setText(value + "");
            weightWheel.setCurrentItem((int) value - 41);
            decimalWheel.setCurrentItem((int) decimal);
        }

        updateBmi();
    }

    @Override
    public final void onGenderChanged(int gender) {
        // A gender change only recomputes the BMI from the current weight and height.
        updateBmi();
    }
}
