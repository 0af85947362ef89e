/*
 * Toggles the main password field of WebObUserSetPwdActivity between masked and plain text from a
 * checkable button's state.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.CompoundButton
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityWebobUserSetPwdBinding

class PasswordVisibilityToggleListener(private val activity: WebObUserSetPwdActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Throws ClassCastException if the activity's binding is not an
        // ActivityWebobUserSetPwdBinding.
        val binding = activity.binding as ActivityWebobUserSetPwdBinding
        binding.etPassword.transformationMethod =
            if (isChecked) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
        // Puts the cursor back at the end after the method swap, so typing continues after the
        // existing text.
        binding.etPassword.setSelection(binding.etPassword.length())
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
    }
}
