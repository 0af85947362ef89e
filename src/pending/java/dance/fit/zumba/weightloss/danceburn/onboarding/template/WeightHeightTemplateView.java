/*
 * Shows a wheel picker for either body weight or height, chosen from the question id in initView,
 * and keeps the wheels, the large value text and the unit buttons in step. For weight, a primary
 * wheel gives whole kilograms or pounds and a secondary wheel gives tenths. For height, it uses
 * centimetres, or feet on the primary wheel and inches on the secondary. Unit switches go through
 * selectImperialUnit or selectMetricUnit, which rebuild the adapters, and then through
 * applyImperialValue or applyMetricValue, which convert the text in valueText and move the wheels.
 * The static sendSelection and saveHeight report or store the result, reading the text fields and
 * the imperial button's selected state.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.template;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

import com.ruffian.library.widget.RLinearLayout;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.onboarding.bean.ObQuestion;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.pickerview.lib.SCWheelView;
import dance.fit.zumba.weightloss.danceburn.view.pickerview.lib.WheelView;

import prefs.AppPreferences;

import templatelisteners.WeightHeightConfirmClickListener;
import templatelisteners.WeightHeightImperialClickListener;
import templatelisteners.WeightHeightMetricClickListener;
import templatelisteners.WeightHeightPrimaryWheelListener;
import templatelisteners.WeightHeightSecondaryWheelListener;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

import callbacks.OptionSelectListener;

import typeface.TypefaceProvider;

import wheeladapters.DigitWheelAdapter;
import wheeladapters.WeightWheelAdapter;

import logging.Logger;

import utils.DensityUtil;
import utils.NumberParser;

import helpers.OptionSelectDispatcher;

public class WeightHeightTemplateView extends BaseOptionView {
    /**
     * Holds whole units: kg, lb or cm, or feet in imperial height mode. Its item index is always
     * the value minus the adapter's lower bound (19, 41, 120 or 3).
     */
    public SCWheelView primaryWheel;
    /**
     * Holds tenths (0–9) for weight or inches (0–11) for imperial height. In metric height mode it
     * is hidden.
     */
    public SCWheelView secondaryWheel;
    /**
     * Holds the current primary value as text. The conversion methods, getHeightCm, saveHeight and
     * sendSelection all read this text rather than the wheel positions, so it must be updated
     * whenever a wheel moves.
     */
    public TextView valueText;
    /**
     * Holds the inches part that getHeightCm reads in imperial height mode.
     */
    public TextView secondaryValueText;
    public TextView unitText;
    public Group imperialGroup;
    /**
     * Its selected flag marks the active unit system: true for lb/ft, false for kg/cm. It is sent
     * as the option's selected value.
     */
    public FontRTextView imperialButton;
    public FontRTextView metricButton;

    public TextView confirmText;
    public TextView unitLabelText;
    // 2: height; any other type: weight
    public int templateType;

    public WeightHeightTemplateView(@NonNull Context context, ObQuestion question, int gender) {
        super(context, question, gender);
    }

    @Override
    public void initView() {
        setPadding(0, DensityUtil.dp2px(16f), 0, 0);
        LayoutInflater.from(getContext()).inflate(R.layout.ob_template_weight_height_v2, this);

        primaryWheel = findViewById(R.id.wheel_primary);
        secondaryWheel = findViewById(R.id.wheel_secondary);
        valueText = findViewById(R.id.tv_value);
        secondaryValueText = findViewById(R.id.tv_secondary_value);
        unitText = findViewById(R.id.tv_unit);
        TextView tcmText = findViewById(R.id.tvcm);
        imperialGroup = findViewById(R.id.imperial_parts);
        RLinearLayout panelContainer = findViewById(R.id.ll_panel);
        imperialButton = findViewById(R.id.imperial_tv);
        metricButton = findViewById(R.id.metric_tv);
        confirmText = findViewById(R.id.tv_confirm);
        unitLabelText = findViewById(R.id.tv_unit_label);

        // The listeners are attached before setTemplateType runs, and each one gets this view so
        // it can call the static helpers below.
        confirmText.setOnClickListener(new WeightHeightConfirmClickListener(this));
        imperialButton.setOnClickListener(new WeightHeightImperialClickListener(this));
        metricButton.setOnClickListener(new WeightHeightMetricClickListener(this));
        primaryWheel.setOnItemSelectedListener(new WeightHeightPrimaryWheelListener(this));
        secondaryWheel.setOnItemSelectedListener(new WeightHeightSecondaryWheelListener(this));


        // Question 6 maps to type 3, 7 to type 1 and 9 to type 2. Any other id leaves templateType
        // at 0, which every branch treats as weight. This must run after the findViewById calls,
        // because setTemplateType touches the views.
        if (question.getQuestion().getId() == 6) {
            templateType = 3;
        }
        if (question.getQuestion().getId() == 7) {
            templateType = 1;
        }

        if (question.getQuestion().getId() == 9) {
            templateType = 2;
        }
        /**
         * 设置模板类型
         */
        setTemplateType(templateType);
    }


    /**
     * Builds one option from the value v and the unit flag, then hands it to
     * OptionSelectDispatcher. Nothing happens while no listener is set, and displayV is not used
     * here.
     */
    public static void sendSelection(WeightHeightTemplateView view, String v, String displayV) {
        if (view.optionSelectListener != null) {
            ObQuestion.OptionDTO optionDTO = new ObQuestion.OptionDTO();
            // For type 3 only, the compute value is the displayed number minus 1 in metric or
            // minus 2.2 in imperial. For example, "70.5" in kg gives "69.5", and "155.1" in lb
            // gives roughly 152.9.
            if (view.templateType == 3) {
                String value = view.valueText.getText().toString();
                double v1 = (Double.parseDouble(value) - (!view.imperialButton.isSelected() ? 1 : 2.2));
                optionDTO.setComputeValue(v1 + "");
            }

            optionDTO.setChooseValue(v);
            optionDTO.setSelected(view.imperialButton.isSelected());
            OptionSelectListener selectListener = view.optionSelectListener;
            List<ObQuestion.OptionDTO> optionDTO1=Collections.singletonList(optionDTO);
            OptionSelectDispatcher.dispatch(view.question, selectListener,optionDTO1);

        }
    }

    /**
     * Stores a height in centimetres only for type 2. Imperial input goes through getHeightCm,
     * which clamps it to 120–240. Metric input is parsed from valueText with 165 as the parser's
     * default.
     */
    public static void saveHeight(WeightHeightTemplateView view) {
        if (view.templateType == 2) {
            int height = 165;
            if (view.imperialButton.isSelected()) {
                height = view.getHeightCm();
            } else {
                height = NumberParser.parseInt(view.valueText.getText().toString(), 165);
            }
            Logger.debug(height + "----");
            AppPreferences appPreferences = AppPreferences.getInstance();
            appPreferences.editor.putInt("OBHeight", height);
            appPreferences.editor.apply();
        }
    }

    /**
     * Applies the wheel styling first, then picks units and the starting value. Height always
     * starts in metric at 165 cm, ignoring the saved unit preference. Weight starts in the
     * preferred unit, using the saved weight.
     */
    public void setTemplateType(int templateType) {
        this.templateType = templateType;
        setWheelView(primaryWheel);
        setWheelView(secondaryWheel);

        if (templateType == 2) {
            selectMetricUnit();
            valueText.setText("165");
            imperialButton.setText("FT");
            metricButton.setText("CM");
            // Index 45 is 165 − 120, which matches the text set above.
            primaryWheel.setCurrentItem(45);
        } else {
            if (AppPreferences.getInstance().isMetric()) {
                selectMetricUnit();
            } else {
                selectImperialUnit();
            }
            imperialButton.setText("LB");
            metricButton.setText("KG");
            String weightWr = AppPreferences.getInstance().getWeight();
            // The saved weight is read as kilograms, with 65 as the parser's default.
            double weightWn = NumberParser.parseDouble(weightWr, 65);
            imperialGroup.setVisibility(GONE);
            if (AppPreferences.getInstance().isMetric()) {
                // Rounds to one decimal half-up, then takes the fractional part times ten as the
                // tenths index. For example, 65.37 becomes 65.4, the primary index is 65 − 19 = 46
                // and the secondary index is 4.
                BigDecimal b = new BigDecimal(weightWn).setScale(1, BigDecimal.ROUND_HALF_UP);
                double value = b.doubleValue();
                double tvalue = b.divideAndRemainder(BigDecimal.valueOf(1))[1].doubleValue() * 10;
                tvalue = NumberParser.parseDouble(tvalue + "", 0);
                // Clamps to the metric wheel range of 19.0–150.9. A value of 18.2 becomes 19.0
                // with tenths 0, and 160 becomes 150.9 with tenths 9.
                if (value < 19) {
                    value = 19;
                    tvalue = 0;
                } else if (value > 150.9) {
                    value = 150.9;
                    tvalue = 9;
                }
                valueText.setText(value + "");
                primaryWheel.setCurrentItem((int) value - 19);
                secondaryWheel.setCurrentItem((int) tvalue);
            } else {
                // Converts kilograms to pounds with a factor of 2.2 before the same rounding. For
                // example, 65 kg becomes 143.0 lb, giving primary index 143 − 41 = 102 and tenths
                // 0. The result is then clamped to 41.0–330.9.
                BigDecimal b = new BigDecimal(weightWn * 2.2f).setScale(1, BigDecimal.ROUND_HALF_UP);
                double value = b.doubleValue();
                double tvalue = b.divideAndRemainder(BigDecimal.valueOf(1))[1].doubleValue() * 10;
                tvalue = NumberParser.parseDouble(tvalue + "", 0);
                if (value < 41) {
                    value = 41;
                    tvalue = 0;
                } else if (value > 330.9) {
                    value = 330.9;
                    tvalue = 9;
                }
                valueText.setText(value + "");
                primaryWheel.setCurrentItem((int) value - 41);
                secondaryWheel.setCurrentItem((int) tvalue);
            }
        }

    }

    @Override
    public void onOptionChanged(ObQuestion.OptionDTO optionDTO) {
        // Only question 7 reacts. It reloads the option's compute value and takes its selected
        // flag as the imperial switch.
        if (question.getQuestion().getId() == 7) {
            setDataInfo(optionDTO.getComputeValue(), optionDTO.getSelected());

        }
    }

    /**
     * Converts feet and inches to whole centimetres, rounded half-up, with 5 as the parser's
     * default for each part. For example, 5 ft 7 in is 67 in × 2.54 = 170.18, which gives 170.
     * Results are clamped to 120–240, so 3 ft 0 in (91) returns 120.
     */
    public final int getHeightCm() {
        double resValue = (12 * NumberParser.parseInt(valueText.getText().toString(), 5) + NumberParser.parseInt(secondaryValueText.getText().toString(), 5)) * 2.54f;
        int num = Integer.parseInt(new BigDecimal(resValue).setScale(0, BigDecimal.ROUND_HALF_UP).toString());
        if (num > 240) {
            num = 240;
        }
        if (num < 120) {
            num = 120;
        }
        return num;
    }

    /**
     * For height, it sets feet 3–7 and inches 0–11 and shows the imperial parts. For weight, it
     * sets 41–330 lb with a tenths wheel. Only adapters and labels change here; the value is moved
     * by applyImperialValue.
     */
    public final void selectImperialUnit() {
        imperialButton.setSelected(true);
        metricButton.setSelected(false);
        if (templateType == 2) {
            secondaryWheel.setVisibility(VISIBLE);
            unitLabelText.setVisibility(VISIBLE);
            primaryWheel.setAdapter(new DigitWheelAdapter(3, 7));
            secondaryWheel.setAdapter(new DigitWheelAdapter(0, 11));

            unitText.setText("FT");
            imperialGroup.setVisibility(VISIBLE);
        } else {
            primaryWheel.setAdapter(new WeightWheelAdapter(41, 330));
            unitText.setText("LB");
            imperialGroup.setVisibility(GONE);
            secondaryWheel.setAdapter(new DigitWheelAdapter(0, 9));

            secondaryWheel.setVisibility(VISIBLE);

        }

    }

    /**
     * For height, it sets 120–240 cm and hides the secondary wheel and its label. For weight, it
     * sets 19–150 kg plus tenths. The imperial parts are always hidden.
     */
    public final void selectMetricUnit() {
        imperialButton.setSelected(false);
        metricButton.setSelected(true);
        if (templateType == 2) {
            primaryWheel.setAdapter(new WeightWheelAdapter(120, 240));
            unitText.setText("CM");
            secondaryWheel.setAdapter(new DigitWheelAdapter(0, 11));
            secondaryWheel.setVisibility(GONE);
            unitLabelText.setVisibility(GONE);
        } else {
            primaryWheel.setAdapter(new WeightWheelAdapter(19, 150));
            unitText.setText("KG");
            secondaryWheel.setAdapter(new DigitWheelAdapter(0, 9));
            secondaryWheel.setVisibility(VISIBLE);
            unitLabelText.setVisibility(VISIBLE);
        }
        imperialGroup.setVisibility(GONE);

    }

    /**
     * Height reads valueText as centimetres (165 as the parser's default) and splits it into feet
     * and inches. Weight reads valueText as pounds, or as kilograms to convert when isWeight is
     * false (60 as the parser's default). It then rounds, clamps to the pound range and positions
     * the wheels.
     */
    public final void applyImperialValue(boolean isWeight) {
        if (templateType == 2) {
            String heightHr = valueText.getText().toString();
            double heightHn = NumberParser.parseDouble(heightHr, 165);
            // total inches
            double resValue = heightHn * 12 / 30.48f;
            // Whole feet are the truncated quotient, and inches are the remainder rounded half-up.
            // For example, 165 cm is 64.96 in, which gives 5 ft 5 in. For 182 cm (71.65 in), the
            // inches round to 12 and carry into the next foot, giving 6 ft 0 in.
            int num = (int) (resValue / 12);
            int num2 = Integer.parseInt(new BigDecimal(resValue % 12).setScale(0, BigDecimal.ROUND_HALF_UP).toString());
            if (num2 > 11) {
                num2 -= 12;
                num++;
            }
            if (num > 7) {
                num = 7;
            }
            valueText.setText(num + "");
            secondaryValueText.setText(num2 + "");
            // The feet wheel starts at 3, so 5 ft is index 2.
            primaryWheel.setCurrentItem(num - 3);
            secondaryWheel.setCurrentItem(num2);
        } else {
            String weightWr = valueText.getText().toString();
            double weightWn = NumberParser.parseDouble(weightWr, 60);
            if (!isWeight) {
                // A value of 60.0 kg becomes 132.0 lb, at primary index 91.
                weightWn *= 2.2f;
            }
            BigDecimal b = new BigDecimal(weightWn).setScale(1, BigDecimal.ROUND_HALF_UP);
            double value = b.doubleValue();

            double tvalue = b.divideAndRemainder(BigDecimal.valueOf(1))[1].doubleValue() * 10;
            tvalue = NumberParser.parseDouble(tvalue + "", 0);
            if (value < 41) {
                value = 41;
                tvalue = 0;
            } else if (value > 330.9) {
                value = 330.9;
                tvalue = 9;
            }
            valueText.setText(value + "");
            primaryWheel.setCurrentItem((int) value - 41);
            secondaryWheel.setCurrentItem((int) tvalue);


        }

    }

    /**
     * Height converts the displayed feet and inches to centimetres through getHeightCm. Weight
     * reads valueText as kilograms, or as pounds to convert when isWeight is false (130 as the
     * parser's default), then rounds, clamps to 19.0–150.9 and positions the wheels.
     */
    public final void applyMetricValue(boolean isWeight) {
        if (templateType == 2) {
            int heightCm = getHeightCm();
            valueText.setText(heightCm + "");
            primaryWheel.setCurrentItem(heightCm - 120);

        } else {
            String weightWr = valueText.getText().toString();
            double weightWn = NumberParser.parseDouble(weightWr, 130);
            if (!isWeight) {
                // A value of 143.0 lb becomes 65.0 kg, at primary index 46.
                weightWn /= 2.2f;
            }
            BigDecimal b = new BigDecimal(weightWn).setScale(1, BigDecimal.ROUND_HALF_UP);
            double value = b.doubleValue();
            double tvalue = b.divideAndRemainder(BigDecimal.valueOf(1))[1].doubleValue() * 10;
            tvalue = NumberParser.parseDouble(tvalue + "", 0);
            if (value < 19) {
                value = 19;
                tvalue = 0;
            } else if (value > 150.9) {
                value = 150.9;
                tvalue = 9;
            }
            valueText.setText(value + "");
            primaryWheel.setCurrentItem((int) value - 19);
            secondaryWheel.setCurrentItem((int) tvalue);

        }

    }

    /**
     * The text must be set first, because the apply methods read it back. They are passed true, so
     * the data is taken as already in the chosen unit and is not converted.
     */
    public void setDataInfo(String data, boolean isImperial) {
        valueText.setText(data);
        if (isImperial) {
            selectImperialUnit();
            applyImperialValue(true);
        } else {
            selectMetricUnit();
            applyMetricValue(true);
        }
    }

    /**
     * Both wheels share this styling: centred, non-cyclic, 11 visible rows, size 24 text and
     * typeface index 2.
     */
    private void setWheelView(WheelView wheelView) {
        wheelView.setGravity(Gravity.CENTER);
        wheelView.setCyclic(false);
        wheelView.setLabel("");
        wheelView.setItemsVisible(11);
        wheelView.setTextSize(24);
        wheelView.setLineSpacingMultiplier(2.7f);
        wheelView.setTypeface(TypefaceProvider.instance.getTypeface(2));

    }
}
