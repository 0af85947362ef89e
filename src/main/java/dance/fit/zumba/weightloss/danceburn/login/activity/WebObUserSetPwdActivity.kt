/*
 * Runs the screen where the stored member email gets a password. initView connects each view to a
 * listener from this package, and the text watchers keep the clear icons, the visibility toggles,
 * the error text and the submit button in step with the two fields. LoginSubmitListener sends
 * valid input to SignUpPresenter. Both onSignUpSuccess and onSignUpError, the SignUpContract.IView
 * callbacks, hide the loading indicator that the submit listener showed. inflateBinding builds the
 * binding by hand and throws if any expected child view is missing.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.zhouyou.http.exception.ApiException
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.base.BaseMvpActivity
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityWebobUserSetPwdBinding
import analytics.EventTracker
import dance.fit.zumba.weightloss.danceburn.login.contract.SignUpContract
import dance.fit.zumba.weightloss.danceburn.login.presenter.SignUpPresenter
import dance.fit.zumba.weightloss.danceburn.maintab.DanceMainActivity
import dance.fit.zumba.weightloss.danceburn.maintab.WebObUserInfoActivity
import dance.fit.zumba.weightloss.danceburn.ob.view.StatusBarView
import util.ActivityStackManager
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import androidx.core.widget.addTextChangedListener
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView
import dance.fit.zumba.weightloss.danceburn.view.FontEditText
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView

/**
 * 设置密码
 */
class WebObUserSetPwdActivity : BaseMvpActivity<SignUpPresenter, ActivityWebobUserSetPwdBinding>(), SignUpContract.IView {

    /**
     * Has the same value as the skip mode of SkipOrLoginClickListener, so the skip button takes
     * that listener's activity branch.
     */
    companion object {
        private const val DEFAULT_MODE = 0
    }

    override fun initView() {
        EventTracker.trackPageShow(10259, "")
        // The email is read only once here, so the email shown and the email LoginSubmitListener
        // submits do not follow later changes to the stored value.
        val email = MemberManager.getInstance().getEmail()

        binding.tvEmail.text = email
        binding.ivBack.setOnClickListener(BackClickListener(this))
        binding.tvSkip.setOnClickListener(SkipOrLoginClickListener(this, DEFAULT_MODE))
        // Any edit hides the error message and enables submit only when both fields are non-empty;
        // the same block runs for the confirm field below.
        binding.etPassword.addTextChangedListener(onTextChanged = { _, _, _, _ ->
            refreshPasswordClearState()
            binding.let { it.tvError.visibility = View.GONE; it.tvSubmit.isEnabled = !it.etPassword.text.isNullOrEmpty() && !it.etConfirmPassword.text.isNullOrEmpty() }
        })
        binding.etPassword.onFocusChangeListener = SetPwdFirstFieldFocusListener(this)
        binding.etConfirmPassword.addTextChangedListener(onTextChanged = { _, _, _, _ ->
            refreshConfirmClearState()
            binding.let { it.tvError.visibility = View.GONE; it.tvSubmit.isEnabled = !it.etPassword.text.isNullOrEmpty() && !it.etConfirmPassword.text.isNullOrEmpty() }
        })
        binding.etConfirmPassword.onFocusChangeListener = SetPwdSecondFieldFocusListener(this)
        // Each checkbox has its own toggle listener; PasswordVisibilityListener in this package
        // takes a LogInEmailActivity, not this screen.
        binding.cbPassword.setOnCheckedChangeListener(PasswordVisibilityToggleListener(this))
        binding.cbConfirmPassword.setOnCheckedChangeListener(ConfirmPasswordVisibilityToggleListener(this))
        binding.ivClearPassword.setOnClickListener(ClearFirstInputListener(this))
        binding.ivClearConfirmPassword.setOnClickListener(ClearSecondInputListener(this))
        binding.tvSubmit.setOnClickListener(LoginSubmitListener(this, email))
    }

    /**
     * Finds each required child by id inside a run block, and a missing view makes the elvis
     * return@run leave the block early.
     */
    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityWebobUserSetPwdBinding {
        val view = layoutInflater.inflate(R.layout.activity_webob_user_set_pwd, null, false)
        // The variable id always holds the id being looked up, so after an early exit it names the
        // missing view for the exception message.
        var id = R.id.cb_password
        // 逐个查找必需的子视图，缺失时抛出异常
        run {
            val cbPassword = ViewBindings.findChildViewById<CheckBox>(view, id) ?: return@run
            id = R.id.cb_confirm_password
            val cbConfirmPassword = ViewBindings.findChildViewById<CheckBox>(view, id) ?: return@run
            id = R.id.webob_user_set_pwd_input
            val etPassword = ViewBindings.findChildViewById<FontEditText>(view, id) ?: return@run
            id = R.id.et_confirm_password
            val etConfirmPassword = ViewBindings.findChildViewById<FontEditText>(view, id) ?: return@run
            id = R.id.iv_clear_password
            val ivClearPassword = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.iv_clear_confirm_password
            val ivClearConfirmPassword = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.iv_back
            val ivBack = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.divider
            // Some views are only checked for presence and not kept, because the binding
            // constructor takes just the root plus eleven views.
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.all_plans_status_bar
            ViewBindings.findChildViewById<StatusBarView>(view, id) ?: return@run
            id = R.id.value_text1
            ViewBindings.findChildViewById<FontRTextView>(view, id) ?: return@run
            id = R.id.webob_user_set_pwd_text
            // Several bindings come from differently named ids: etPassword from
            // webob_user_set_pwd_input, tvEmail here, tvError from webob_user_set_pwd_text_3 and
            // tvSubmit from lb_text_view.
            val tvEmail = ViewBindings.findChildViewById<FontRTextView>(view, id) ?: return@run
            id = R.id.webob_user_set_pwd_text_2
            ViewBindings.findChildViewById<FontRTextView>(view, id) ?: return@run
            id = R.id.webob_user_set_pwd_text_3
            val tvError = ViewBindings.findChildViewById<FontRTextView>(view, id) ?: return@run
            id = R.id.right_label_frame
            ViewBindings.findChildViewById<FontRTextView>(view, id) ?: return@run
            id = R.id.lb_text_view
            val tvSubmit = ViewBindings.findChildViewById<FontRTextView>(view, id) ?: return@run
            id = R.id.tv_skip
            val tvSkip = ViewBindings.findChildViewById<CustomGothamMediumTextView>(view, id) ?: return@run
            id = R.id.tv_title
            ViewBindings.findChildViewById<FontRTextView>(view, id) ?: return@run
            // Reached only when every lookup succeeds; the root is cast to ConstraintLayout, so a
            // root of another type throws ClassCastException.
            return ActivityWebobUserSetPwdBinding(
                view as ConstraintLayout,
                cbPassword, cbConfirmPassword, etPassword, etConfirmPassword, ivClearPassword,
                ivClearConfirmPassword, ivBack, tvEmail, tvError, tvSubmit, tvSkip
            )
        }
        // For example, if iv_back is missing, id is R.id.iv_back here and the message names that
        // resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun getLayoutId() = R.color.ripple_material_light

    override fun createPresenter() = SignUpPresenter()

    /**
     * Shows the clear icon and the visibility checkbox only while the field has focus and holds
     * text; INVISIBLE keeps their layout space, so the row does not shift.
     */
    fun refreshPasswordClearState() {
        binding.let {
            it.ivClearPassword.visibility = if (it.etPassword.hasFocus() && !it.etPassword.text.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE
            it.cbPassword.visibility = if (it.etPassword.hasFocus() && !it.etPassword.text.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE
        }
    }

    fun refreshConfirmClearState() {
        binding.let {
            it.ivClearConfirmPassword.visibility = if (it.etConfirmPassword.hasFocus() && !it.etConfirmPassword.text.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE
            it.cbConfirmPassword.visibility = if (it.etConfirmPassword.hasFocus() && !it.etConfirmPassword.text.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * Stores has_password as 1 through MemberManager before leaving, then opens the main screen
     * and closes both this screen and WebObUserInfoActivity.
     */
    override fun onSignUpSuccess(message: String?) {
        EventTracker.trackClick(0, 100262, "登录成功", "")
        MemberManager.getInstance().editor.putInt("has_password", 1)
        MemberManager.getInstance().save()
        hideLoading()
        startActivity(Intent(this, DanceMainActivity::class.java))
        ActivityStackManager.Holder.instance.finishActivity(WebObUserInfoActivity::class.java)
        finish()
    }

    /**
     * Only records the failure and hides the loading indicator; no message is set and the screen
     * stays open, so the user can submit again.
     */
    override fun onSignUpError(e: ApiException?) {
        EventTracker.trackClick(0, 100262, "登录失败", "")
        hideLoading()
    }

}
