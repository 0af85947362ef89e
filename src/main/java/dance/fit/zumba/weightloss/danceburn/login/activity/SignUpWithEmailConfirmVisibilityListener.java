/*
 * Switches the email sign-up screen's confirm-password input between visible and masked characters
 * as a toggle is checked or unchecked. The input is fetched from the stored activity's binding on
 * every change, so the binding must be created first. Once the transformation is applied, the
 * selection is set to the input's length so the caret sits after the text, and the toggle is then
 * handed to the analytics tracker.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.widget.CompoundButton;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import dance.fit.zumba.weightloss.danceburn.databinding.ActivitySignUpWithEmilBinding;

public final class SignUpWithEmailConfirmVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    public final SignUpWithEmailActivity activity;

    public SignUpWithEmailConfirmVisibilityListener(SignUpWithEmailActivity activity) {
        this.activity = activity;
    }

    @SensorsDataInstrumented
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int flag = SignUpWithEmailActivity.DEFAULT_CODE;
        TransformationMethod transformationMethod;
        // Checked reveals the characters and unchecked masks them with the password
        // transformation.
        if (isChecked) {
            transformationMethod = HideReturnsTransformationMethod.getInstance();
        } else {
            transformationMethod = PasswordTransformationMethod.getInstance();
        }
        ((ActivitySignUpWithEmilBinding) this.activity.binding).confirmPasswordInput.setTransformationMethod(transformationMethod);
        ((ActivitySignUpWithEmilBinding) this.activity.binding).confirmPasswordInput
                .setSelection(((ActivitySignUpWithEmilBinding) this.activity.binding).confirmPasswordInput.length());
        // Reached on both paths, after the caret has been placed.
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }
}
