/*
 * Abstract LinearLayout base for onboarding question views. It stores the question, the gender and
 * a selection flag, applies 16dp vertical padding, then calls the subclass's initView. Subclasses
 * read question and gender, override the two change hooks as needed, and report picks through
 * optionSelectListener, which stays null until setOptionSelectListener is called.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.template;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import dance.fit.zumba.weightloss.danceburn.onboarding.bean.ObQuestion;

import utils.DensityUtils;

import optioncallbacks.OptionSelectListener;

public abstract class BaseOptionView extends LinearLayout {
    public ObQuestion question;
    public OptionSelectListener optionSelectListener;
    public int gender;
    public boolean selected = false;

    public BaseOptionView(@NonNull Context context, ObQuestion question, int gender) {
        super(context);
        this.question = question;
        this.gender = gender;
        int dp16 = DensityUtils.dp(16);
        setPadding(0, dp16, 0, dp16);
        // This runs before the subclass constructor body and its field initializers. initView may
        // therefore rely only on the fields set above, and a subclass field with an initializer is
        // reset after initView returns.
        initView();
    }

    public BaseOptionView(@NonNull Context context, ObQuestion question, int gender, boolean selected) {
        super(context);
        this.question = question;
        this.gender = gender;
        // Set before initView so the subclass can build its initial state from it.
        this.selected = selected;
        int dp16 = DensityUtils.dp(16);
        setPadding(0, dp16, 0, dp16);
        initView();
    }

    public abstract void initView();

    /**
     * Both hooks do nothing here; only subclasses that react to option or gender changes override
     * them.
     */
    public void onOptionChanged(ObQuestion.OptionDTO newOption) {
    }

    public void onGenderChanged(int gender) {

    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setOptionSelectListener(OptionSelectListener optionSelectListener) {
        this.optionSelectListener = optionSelectListener;
    }
}
