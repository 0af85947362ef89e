/*
 * Sends a password reset request for an email address. initViews sets up the action bar, a clear
 * button for the input field, and a submit handler that checks the address and posts it to
 * "user/resetPassword". The field is prefilled from the "email" intent extra when that extra is
 * non-empty. On success ResetPasswordSuccessDialog is shown, and on failure the API error is
 * shown; each outcome logs event 100029 with label "1" or "0".
 */
package dance.fit.zumba.weightloss.danceburn.login.activity

import analytics.EventTracker
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.exception.ApiException
import com.zhouyou.http.model.HttpParams
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.KeyboardExtensions
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.setVisible
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityResetPasswordBinding
import dance.fit.zumba.weightloss.danceburn.databinding.IncCommonActionbarBinding
import dance.fit.zumba.weightloss.danceburn.login.dialog.ResetPasswordSuccessDialog
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView
import dance.fit.zumba.weightloss.danceburn.view.FontEditText
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView
import network.HttpCallback
import androidx.core.widget.doAfterTextChanged
import ui.ToastUtils

class ResetPasswordActivity: BaseActivity<ViewBinding>() {
    override fun initViews() {
        (binding as ActivityResetPasswordBinding).actionbar.title.text = getString(R.string.reset_password_actionbar_title)
        (binding as ActivityResetPasswordBinding).actionbar.back.throttleClick {
            finish()
        }
        (binding as ActivityResetPasswordBinding).passwordInput.doAfterTextChanged {
            (binding as ActivityResetPasswordBinding).imageResetPassDelete.setVisible(!TextUtils.isEmpty((binding as ActivityResetPasswordBinding).passwordInput.text.toString()))
        }
        (binding as ActivityResetPasswordBinding).imageResetPassDelete.throttleClick {(binding as ActivityResetPasswordBinding).passwordInput.setText("") }
        // This runs after the text listener is attached, so a prefilled address also makes the
        // clear icon visible.
        val email = intent.getStringExtra("email")
        if(!TextUtils.isEmpty(email)){
            (binding as ActivityResetPasswordBinding).passwordInput.setText(email)
        }
        (binding as ActivityResetPasswordBinding).submitButton.throttleClick {
            // The keyboard is hidden first, whatever the outcome of validation.
            KeyboardExtensions.hideKeyboard((binding as ActivityResetPasswordBinding).submitButton)
            // This local shadows the intent extra, so the current contents of the input are what
            // get validated and sent.
            val email = (binding as ActivityResetPasswordBinding).passwordInput.text.toString()
            if(!CommonToolsUtils.isValidEmail(email)){
                ToastUtils.show(R.string.email_error_hint)
            }else{
                // The loading dialog shown here is dismissed in both callbacks below.
                showLoading()
                val params = HttpParams()
                params.put("email",email)
                EasyHttp.post("user/resetPassword")
                    .params(params)
                    .execute(bindUntilDestroy<Any>(), object : HttpCallback<String>() {
                        override fun onFail(e: ApiException) {
                            dismissLoadingDialog()
                            // Logs the failure outcome with label "0" before the error is shown.
                            EventTracker.trackEventWithLabel(10026,100029,"0","")
                            CommonToolsUtils.showApiError(e)
                        }

                        override fun onSuccess(s: String) {
                            dismissLoadingDialog()
                            // Logs the success outcome with label "1", plus a separate event,
                            // before the success dialog opens.
                            EventTracker.trackEventWithLabel(10026,100029,"1","")
                            EventTracker.trackEvent(10027,"")
                            ResetPasswordSuccessDialog(this@ResetPasswordActivity, 0).show()
                        }
                    })
            }
        }
        EventTracker.trackEvent(10026,"");
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_reset_password, null, false)
        // Binds every required view; on failure the id of the first missing one is reported.
        var id = R.id.actionbar
        val actionbarView = ViewBindings.findChildViewById<View>(view, R.id.actionbar)
        if (actionbarView != null) {
            // The included action bar is bound on its own and passed into the binding, which gives
            // initViews access to its title and back views.
            val actionbar = IncCommonActionbarBinding.bind(actionbarView)
            id = R.id.reset_password_layout
            if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.reset_password_layout) != null) {
                id = R.id.et_password
                val passwordInput = ViewBindings.findChildViewById<FontEditText>(view, R.id.et_password)
                if (passwordInput != null) {
                    id = R.id.image_reset_pass_delete
                    val imageResetPassDelete = ViewBindings.findChildViewById<ImageView>(view, R.id.image_reset_pass_delete)
                    if (imageResetPassDelete != null) {
                        id = R.id.tv_submit
                        val submitButton = ViewBindings.findChildViewById<FontRTextView>(view, R.id.tv_submit)
                        if (submitButton != null) {
                            // The inflated root must be a RelativeLayout for this cast to succeed.
                            val root = view as RelativeLayout
                            id = R.id.reset_password_text
                            // reset_password_layout and reset_password_text must exist, but they
                            // are not kept in the binding.
                            if (ViewBindings.findChildViewById<CustomGothamMediumTextView>(view, R.id.reset_password_text) != null) {
                                return ActivityResetPasswordBinding(root, actionbar, passwordInput, imageResetPassDelete, submitButton)
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Returns the same resource as ModifyEmailActivity's getLayoutId.
     */
    override fun getLayoutId() = R.color.dark_set_time_bg
}
