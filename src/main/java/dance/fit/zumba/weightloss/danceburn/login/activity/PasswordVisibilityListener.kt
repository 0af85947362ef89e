/*
 * Switches the email login screen's password field between plain text and masked text from a
 * checkbox; checked means shown.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.CompoundButton
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class PasswordVisibilityListener(private val activity: LogInEmailActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        activity.binding.let {
            it.etPassword.transformationMethod = if (isChecked) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            // Puts the cursor back at the end of the text after the transformation method is
            // swapped, so typing continues from there.
            it.etPassword.setSelection(it.etPassword.length())
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
    }
}
