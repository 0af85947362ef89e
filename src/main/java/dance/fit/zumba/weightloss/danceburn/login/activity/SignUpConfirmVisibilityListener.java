/*
 * Makes the sign-up screen's confirm input readable or masked to follow a toggle's checked state.
 * The binding of the activity passed in is read each time the state changes, so the binding must
 * be set before the first change. After the swap the selection is set to the text length, which
 * puts the caret after the last character, and the toggle is reported for analytics.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.widget.CompoundButton;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import dance.fit.zumba.weightloss.danceburn.databinding.ActivitySignUpBinding;

public final class SignUpConfirmVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    public final SignUpActivity activity;

    public SignUpConfirmVisibilityListener(SignUpActivity activity) {
        this.activity = activity;
    }

    @SensorsDataInstrumented
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int flag = SignUpActivity.DEFAULT_VALUE;
        TransformationMethod transformationMethod;
        // A checked toggle reveals the text and an unchecked one masks it.
        if (isChecked) {
            transformationMethod = HideReturnsTransformationMethod.getInstance();
        } else {
            transformationMethod = PasswordTransformationMethod.getInstance();
        }
        ((ActivitySignUpBinding) this.activity.binding).confirmInput.setTransformationMethod(transformationMethod);
        ((ActivitySignUpBinding) this.activity.binding).confirmInput
                .setSelection(((ActivitySignUpBinding) this.activity.binding).confirmInput.length());
        // Runs on both branches, after the input has been updated.
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }
}
