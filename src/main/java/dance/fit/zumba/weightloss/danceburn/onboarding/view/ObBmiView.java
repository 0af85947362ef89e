/*
 * Shows a BMI value, a text for its category and a progress bar placed by that value. Each of the
 * three constructors inflates the same layout, binds the same three fields with null checks and
 * turns touch off on the bar. After that, setBmiInfo fills all three views from one float.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.MyProgressBar;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ObBmiView extends ConstraintLayout {
    /**
     * The three view fields are set in every constructor from the inflated layout. They stay
     * public and non-final, so outside code can replace them.
     */
    public FontRTextView bmiValueView;
    public FontRTextView bmiDescView;
    public MyProgressBar bmiProgressBar;

    public final void setBmiInfo(float bmi) {
        // The float is printed as is with no rounding, so 22.5 shows "22.5" and 22 shows "22.0".
        bmiValueView.setText(String.valueOf(bmi));
        int descRes;
        // A value that sits on a boundary goes to the higher band. For example 18.5 is normal,
        // 25.0 is overweight, 30.0 is obese, and 35 or more is severely obese.
        if (bmi < 18.5) {
            descRes = R.string.bmi_underweight_description;
        } else if (bmi < 25) {
            descRes = R.string.bmi_normal_description;
        } else if (bmi < 30) {
            descRes = R.string.bmi_overweight_description;
        } else if (bmi < 35) {
            descRes = R.string.bmi_obese_description;
        } else {
            descRes = R.string.bmi_severely_obese_description;
        }
        bmiDescView.setText(getContext().getResources().getString(descRes));
        // Maps a BMI of 15..40 onto a progress of 0..100
        float progress = (bmi - 15) * 4;
        // The cast truncates toward zero. For example BMI 22.3 gives (22.3 - 15) * 4 = 29.2, so
        // the progress is 29. Inputs outside 15..40 are passed through as they are: 12 gives -12
        // and 42 gives 108.
        bmiProgressBar.setProgress((int)progress);
    }

    public ObBmiView(@NotNull Context context) {
        super(context);
        View.inflate(getContext(), R.layout.view_ob_bmi, this);
        View view = this.findViewById(R.id.tv_bmi_value);
        // The check throws if the layout has no view with this id. A broken layout then fails when
        // the view is built, not later in setBmiInfo.
        Intrinsics.checkNotNullExpressionValue(view, "findViewById<FontRTextView>(R.id.tv_bmi_value)");
        this.bmiValueView = (FontRTextView)view;
        view = this.findViewById(R.id.tv_bmi_desc);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById<FontRTextView>(R.id.tv_bmi_desc)");
        this.bmiDescView = (FontRTextView)view;
        view = this.findViewById(R.id.progress_bar);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById<MyProgressBar>(R.id.progress_bar)");
        this.bmiProgressBar = (MyProgressBar)view;
        // Touch is turned off on the bar, so its value changes only through setBmiInfo.
        view = bmiProgressBar;
        ((MyProgressBar)view).setTouch(false);
    }

    public ObBmiView(@NotNull Context context, @Nullable AttributeSet attrs) {
        // Repeats the one-argument constructor's binding sequence. Any change to the layout ids or
        // view types must be made in all three constructors.
        super(context, attrs);
        View.inflate(getContext(), R.layout.view_ob_bmi, this);
        View view = this.findViewById(R.id.tv_bmi_value);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById<FontRTextView>(R.id.tv_bmi_value)");
        this.bmiValueView = (FontRTextView)view;
        view = this.findViewById(R.id.tv_bmi_desc);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById<FontRTextView>(R.id.tv_bmi_desc)");
        this.bmiDescView = (FontRTextView)view;
        view = this.findViewById(R.id.progress_bar);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById<MyProgressBar>(R.id.progress_bar)");
        this.bmiProgressBar = (MyProgressBar)view;
        view = bmiProgressBar;
        ((MyProgressBar)view).setTouch(false);
    }

    public ObBmiView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Same inflate, bind and setTouch(false) sequence as the other constructors, with the
        // default style attribute passed to the superclass.
        super(context, attrs, defStyleAttr);
        View.inflate(getContext(), R.layout.view_ob_bmi, this);
        View view = this.findViewById(R.id.tv_bmi_value);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById<FontRTextView>(R.id.tv_bmi_value)");
        this.bmiValueView = (FontRTextView)view;
        view = this.findViewById(R.id.tv_bmi_desc);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById<FontRTextView>(R.id.tv_bmi_desc)");
        this.bmiDescView = (FontRTextView)view;
        view = this.findViewById(R.id.progress_bar);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById<MyProgressBar>(R.id.progress_bar)");
        this.bmiProgressBar = (MyProgressBar)view;
        view = bmiProgressBar;
        ((MyProgressBar)view).setTouch(false);
    }
}
