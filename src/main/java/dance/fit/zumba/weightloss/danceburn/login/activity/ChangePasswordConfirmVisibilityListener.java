/*
 * Switches the change-password screen's confirm-password field between readable and masked text
 * whenever a toggle's checked state changes. The field is looked up through the activity's binding
 * on every call, so the binding must exist before the toggle can fire. After the swap the caret is
 * put after the last character, and the toggle is then reported to the analytics auto-tracker.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.widget.CompoundButton;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import dance.fit.zumba.weightloss.danceburn.databinding.ActivityChangePasswordBinding;

public final class ChangePasswordConfirmVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    public final ChangePasswordActivity activity;

    public ChangePasswordConfirmVisibilityListener(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @SensorsDataInstrumented
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int flag = ChangePasswordActivity.DEFAULT_VALUE;
        TransformationMethod transformationMethod;
        // Checked means show: HideReturnsTransformationMethod shows the characters, while
        // unchecked applies the masking method.
        if (isChecked) {
            transformationMethod = HideReturnsTransformationMethod.getInstance();
        } else {
            transformationMethod = PasswordTransformationMethod.getInstance();
        }
        ((ActivityChangePasswordBinding) this.activity.binding).confirmPasswordInput.setTransformationMethod(transformationMethod);
        ((ActivityChangePasswordBinding) this.activity.binding).confirmPasswordInput
                .setSelection(((ActivityChangePasswordBinding) this.activity.binding).confirmPasswordInput.length());
        // Tracking runs after the field update, so it is reached for both checked and unchecked.
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }
}
