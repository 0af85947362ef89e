/*
 * Age picker for onboarding that inflates a wheel and a value label, then wires the confirm button
 * and the wheel's selection to listeners that each receive this view. The base constructor calls
 * initView, so the whole view is built during construction, before this class's constructor body
 * runs.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.template;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.onboarding.bean.ObQuestion;
import dance.fit.zumba.weightloss.danceburn.view.pickerview.lib.SCWheelView;
import dance.fit.zumba.weightloss.danceburn.view.pickerview.lib.WheelView;

import fonts.FontStore;

import wheeladapters.RangeWheelAdapter;

import utils.DensityUtils;

import optionlisteners.OptionClickListener;
import optionlisteners.WheelSelectListener;

public class AgeTemplateView extends BaseOptionView {
    public SCWheelView wheelView;
    public TextView valueText;

    public AgeTemplateView(@NonNull Context context, ObQuestion question, int gender) {
        super(context, question, gender);
    }

    /**
     * Non-cyclic, 11 visible rows, 24-size text in FontStore weight 2; HeightTemplateView applies
     * the same settings to its wheels.
     */
    private void setWheelView(WheelView wheelView) {
        wheelView.setGravity(Gravity.CENTER);
        wheelView.setCyclic(false);
        wheelView.setLabel("");
        wheelView.setItemsVisible(11);
        wheelView.setTextSize(24.0F);
        wheelView.setLineSpacingMultiplier(2.7f);
        wheelView.setTypeface(FontStore.weights.get(2));
    }

    @Override
    public final void initView() {
        // Replaces the base class's 16dp top and bottom padding with top padding only.
        setPadding(0, DensityUtils.dp(16), 0, 0);
        LayoutInflater.from(getContext()).inflate(R.layout.item_option_age, this);
        wheelView = findViewById(R.id.wheel_view_l);
        valueText = findViewById(R.id.tv_value);

        TextView confirmText = findViewById(R.id.tv_confirm_btn);
        confirmText.setOnClickListener(new OptionClickListener(this));
        wheelView.setOnItemSelectedListener(new WheelSelectListener(this));
        setWheelView(wheelView);
        // The label is set directly to the value of the starting item, counting from the adapter's
        // first value: 16 + 9 = 25. This keeps text and wheel in step before any selection event
        // fires.
        wheelView.setAdapter(new RangeWheelAdapter(16, 100));
        wheelView.setCurrentItem(9);
        valueText.setText(String.valueOf(16 + 9));
    }
}
