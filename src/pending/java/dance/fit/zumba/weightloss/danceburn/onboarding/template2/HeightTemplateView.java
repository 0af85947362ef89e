/*
 * Height picker that starts in feet-and-inches mode, with a left wheel and a right wheel built
 * from FeetWheelAdapter(3, 7) and FeetWheelAdapter(0, 11). It has value labels, FT and CM buttons,
 * and a confirm button; every listener receives this view. notifyHeightChosen wraps a value in a
 * fresh option and reports it, while saveHeight stores centimetres in UserManager. Scroll
 * listeners are attached only when the question's isReOb() is true.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.template2;

import templatelisteners.CmUnitClickListener;
import templatelisteners.ConfirmClickListener;
import templatelisteners.FeetUnitClickListener;
import templatelisteners.FeetScrollListener;
import templatelisteners.FeetSelectListener;
import templatelisteners.InchScrollListener;
import templatelisteners.InchSelectListener;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

import com.ruffian.library.widget.RLinearLayout;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.onboarding.bean.ObQuestion;
import dance.fit.zumba.weightloss.danceburn.onboarding.template.BaseOptionView;
import dance.fit.zumba.weightloss.danceburn.tools.UserManager;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.pickerview.lib.SCWheelView;
import dance.fit.zumba.weightloss.danceburn.view.pickerview.lib.WheelView;

import fonts.FontStore;

import wheeladapters.FeetWheelAdapter;

import java.math.BigDecimal;
import java.util.Collections;

import logging.Logger;

import utils.DensityUtils;
import utils.NumberParser;

public class HeightTemplateView extends BaseOptionView {
    public SCWheelView feetWheel;
    public SCWheelView inchWheel;
    public TextView valueText;
    public TextView inchValue;
    public TextView confirmText;
    public TextView unitTypeText;
    public Group temp;
    public FontRTextView defaultBtn;
    public FontRTextView unSelectBtn;
    public TextView hintText;
    public HeightTemplateView(@NonNull Context context, ObQuestion question, int gender
    ) {
        super(context, question, gender);
    }

    /**
     * The sent option's selected flag records whether the FT button is active, not whether the
     * user picked anything.
     */
    public static void notifyHeightChosen(HeightTemplateView view, String value) {
        if (view.optionSelectListener != null) {
            ObQuestion.OptionDTO optionDTO = new ObQuestion.OptionDTO();
            optionDTO.setChooseValue(value);
            optionDTO.setSelected(view.defaultBtn.isSelected());
            view.optionSelectListener.onOptionSelected(Collections.singletonList(optionDTO), view.question.getQuestion().getId());
        }
    }

    public static void saveHeight(HeightTemplateView view) {
        int height;
        // In FT mode the labels hold feet and inches, which are converted. Otherwise the left
        // label is read as centimetres, with 165 as NumberParser's fallback.
        if (view.defaultBtn.isSelected()) {
            height = view.getHeightInCm();
        } else {
            height = NumberParser.parseInt(view.valueText.getText().toString(), 165);
        }
        Logger.log(height + "----");
        UserManager.getInstance().setHeight(height);
    }

    private void setWheelView(WheelView wheelView) {
        wheelView.setGravity(Gravity.CENTER);
        wheelView.setCyclic(false);
        wheelView.setLabel("");
        wheelView.setItemsVisible(11);
        wheelView.setTextSize(24.0F);
        wheelView.setLineSpacingMultiplier(2.7f);
        wheelView.setTypeface(FontStore.weights.get(2));
    }

    /**
     * These initializers run after initView, because the base constructor calls initView first. So
     * both indices are -1 once construction finishes.
     */
    public int selectedFeetIndex = -1;
    public int selectIndex2 = -1;

    @Override
    public final void initView() {
        setPadding(0, DensityUtils.dp(16), 0, 0);
        LayoutInflater.from(getContext()).inflate(R.layout.item_option_height, this);
        feetWheel = findViewById(R.id.wheel_view_l);
        inchWheel = findViewById(R.id.wheel_view_r);
        valueText = findViewById(R.id.tv_value_l);
        inchValue = findViewById(R.id.tv_value_r);
        unitTypeText = findViewById(R.id.tv_unit);
        TextView unitTypeSubTitleText = findViewById(R.id.tv_unit_sub_title);
        temp = findViewById(R.id.temp2);
        RLinearLayout group = findViewById(R.id.group);
        defaultBtn = findViewById(R.id.default_btn);
        unSelectBtn = findViewById(R.id.unit_btn);
        confirmText = findViewById(R.id.tv_confirm_btn);
        hintText = findViewById(R.id.hint_text);

        confirmText.setOnClickListener(new ConfirmClickListener(this));
        defaultBtn.setOnClickListener(new FeetUnitClickListener(this));
        unSelectBtn.setOnClickListener(new CmUnitClickListener(this));
        feetWheel.setOnItemSelectedListener(new FeetSelectListener(this));
        inchWheel.setOnItemSelectedListener(new InchSelectListener(this));
        if (question.getQuestion().isReOb()) {
            feetWheel.setOnItemScrollListener(new FeetScrollListener(this));
            inchWheel.setOnItemScrollListener(new InchScrollListener(this));
        }
        setTemplateType();
    }

    // Converts the chosen feet and inches to centimetres, clamped to 120..240.
    public final int getHeightInCm() {
        // Each label falls back to 5. With the defaults, 5 ft 5 in gives (5*12+5)*2.54 = 165.1.
        // The product is computed in float and then widened to double.
        double cm = (NumberParser.parseInt(valueText.getText().toString(), 5) * 12
                + NumberParser.parseInt(inchValue.getText().toString(), 5)) * 2.54F;
        // Rounding mode 4 is ROUND_HALF_UP: 165.1 becomes 165 and 4 ft 11 in (149.86) becomes 150.
        // The clamp then turns 3 ft 0 in (91.44 → 91) into 120 and 7 ft 11 in (241.3 → 241) into
        // 240.
        int parseInt = Integer.parseInt(new BigDecimal(cm).setScale(0, 4).toString());
        if (parseInt > 240) {
            parseInt = 240;
        }
        return parseInt < 120 ? 120 : parseInt;
    }

    /**
     * Rebuilds both wheel adapters; setTemplateType sets the labels and wheel positions only after
     * this call.
     */
    public final void showFeetUnit() {
        this.defaultBtn.setSelected(true);
        this.unSelectBtn.setSelected(false);
        this.inchWheel.setVisibility(View.VISIBLE);
        this.hintText.setVisibility(View.VISIBLE);
        this.feetWheel.setAdapter(new FeetWheelAdapter(3, 7));
        this.inchWheel.setAdapter(new FeetWheelAdapter(0, 11));
        unitTypeText.setText("FT");
        this.temp.setVisibility(View.VISIBLE);
    }

    public void setTemplateType() {
        setWheelView(this.feetWheel);
        setWheelView(this.inchWheel);
        showFeetUnit();
        // The labels are set to 5 and 5, matching feet item 2 (3 + 2) and inch item 5 (0 + 5) when
        // each wheel counts from its adapter's first value.
        valueText.setText("5");
        this.inchValue.setText("5");

        this.defaultBtn.setText("FT");
        this.unSelectBtn.setText("CM");

        this.feetWheel.setCurrentItem(2);
        this.inchWheel.setCurrentItem(5);
    }

}
