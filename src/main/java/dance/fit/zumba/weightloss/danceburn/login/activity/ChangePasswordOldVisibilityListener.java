/*
 * Shows or masks the change-password screen's old-password field in step with a toggle's checked
 * state. Each change reads the field from the binding of the activity held since construction, so
 * the binding must be ready before any toggle. After the transformation changes, the caret is
 * placed at the end of the current text, and the button is passed to the analytics click tracker.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.widget.CompoundButton;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import dance.fit.zumba.weightloss.danceburn.databinding.ActivityChangePasswordBinding;

public final class ChangePasswordOldVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    public final ChangePasswordActivity activity;

    public ChangePasswordOldVisibilityListener(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @SensorsDataInstrumented
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int flag = ChangePasswordActivity.DEFAULT_VALUE;
        TransformationMethod transformationMethod;
        // When checked, the characters are shown; when unchecked, they are masked by
        // PasswordTransformationMethod.
        if (isChecked) {
            transformationMethod = HideReturnsTransformationMethod.getInstance();
        } else {
            transformationMethod = PasswordTransformationMethod.getInstance();
        }
        ((ActivityChangePasswordBinding) this.activity.binding).oldPasswordInput.setTransformationMethod(transformationMethod);
        ((ActivityChangePasswordBinding) this.activity.binding).oldPasswordInput
                .setSelection(((ActivityChangePasswordBinding) this.activity.binding).oldPasswordInput.length());
        // The tracking call is made for both branches, after the caret move.
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }
}
