/*
 * Routes text changes reported by TextViewFocusManage according to focus: with the email field
 * focused, the text filters emailFilterView; with the password field focused, that view is
 * dismissed.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity

import dance.fit.zumba.weightloss.danceburn.databinding.ActivityLoginEmailBinding
import dance.fit.zumba.weightloss.danceburn.login.utils.TextViewFocusManage

class LogInEmailFocusListener(private val activity: LogInEmailActivity): TextViewFocusManage.IFocusListener {
    override fun onFocusTextChanged(s: String?) {
        val binding = activity.binding as ActivityLoginEmailBinding
        val isEmailFocus = binding.etEmail.isFocused
        val isPwdFocus = binding.etPassword.isFocused
        // Email focus is tested first; with neither field focused, nothing happens.
        if (isEmailFocus) {
            binding.emailFilterView.setFilterContent(s, false)
        } else if (isPwdFocus) {
            binding.emailFilterView.dismiss()
        }
    }
}
