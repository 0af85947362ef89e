package dance.fit.zumba.weightloss.danceburn.login.activity

import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.core.widget.doAfterTextChanged
import app.util.AppStateUtils
import com.zhouyou.http.exception.ApiException
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.base.BaseMvpActivity
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityLoginEmailBinding
import dance.fit.zumba.weightloss.danceburn.login.adapter.CompletionClickListener
import dance.fit.zumba.weightloss.danceburn.login.contract.LoginContract
import dance.fit.zumba.weightloss.danceburn.login.contract.RegisterContract
import dance.fit.zumba.weightloss.danceburn.login.dialog.MergeAccountDialog
import dance.fit.zumba.weightloss.danceburn.login.presenter.LoginPresenter
import dance.fit.zumba.weightloss.danceburn.login.presenter.RegisterPresenter
import dance.fit.zumba.weightloss.danceburn.login.view.AssociationCompletionBgEnum
import dance.fit.zumba.weightloss.danceburn.maintab.DanceMainActivity
import dance.fit.zumba.weightloss.danceburn.maintab.WebObUserInfoActivity
import dance.fit.zumba.weightloss.danceburn.onboarding.activity2.ObQuestionOptionActivity
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import dance.fit.zumba.weightloss.danceburn.tools.font.DyFont
import dance.fit.zumba.weightloss.danceburn.tools.font.DyFontSpanStyle
import eventbus.RxEventBus
import org.json.JSONObject
import toast.ToastUtils

/**
 * Email login: with the password (user/mergeAccount) or with a one-time code sent to the email
 * (LogInWithCodeActivity). Started with "is_from_bind_email" it binds the email of a purchase to
 * this account and returns RESULT_OK; with "is_from_profile", or "is_from_sign_with_emial" over a running main screen, it only
 * closes the login screens when done, otherwise it opens the main screen. Its sign-up sets an email and a
 * password on the current user: with nobody logged in, a guest is registered first (RegisterPresenter).
 */
class LogInEmailActivity : BaseMvpActivity<LoginPresenter, ActivityLoginEmailBinding>(), LoginContract.IView, RegisterContract.IView {

    private val isFromObGoal by lazy(LazyThreadSafetyMode.NONE) { intent.getBooleanExtra("is_from_ob_goal", false) }
    private val isFromProfile by lazy(LazyThreadSafetyMode.NONE) { intent.getBooleanExtra("is_from_profile", false) }
    private val isFromBindEmail by lazy(LazyThreadSafetyMode.NONE) { intent.getBooleanExtra("is_from_bind_email", false) }
    private val isFromSignWithEmail by lazy(LazyThreadSafetyMode.NONE) { intent.getBooleanExtra("is_from_sign_with_emial", false) }
    private val requestCodeSignUp = 100
    /** Set while the sign-up opened here is on top; its success, while it is open, closes this screen (see finish). */
    private var signingUp = false

    /** page_type of user/mergeAccount: 2 binds a purchase's email, 1 logs in from the profile or sign-up, 0 from the login page. */
    private val pageType: Int
        get() = if (isFromBindEmail) 2 else if (isFromProfile || isFromSignWithEmail) 1 else 0

    /** A log-in from the profile, or from a sign-up over a running main screen, returns there; else it goes on to the main screen. */
    private val closesOnly: Boolean
        get() = isFromProfile || isFromSignWithEmail && AppStateUtils.Holder.INSTANCE.activities.any { it is DanceMainActivity && !it.isFinishing }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityLoginEmailBinding {
        return ActivityLoginEmailBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): LoginPresenter {
        return LoginPresenter()
    }

    override fun setupViews() {
        intent.getStringExtra("email")?.let { binding.etEmail.setText(it) }
        // The first empty field takes the focus and the keyboard once the screen is laid out.
        binding.etEmail.post(if (binding.etEmail.text.isNullOrEmpty()) EditFocusRunnable(this) else EditFocusSecondRunnable(this))
        binding.ivBack.throttleClick { finish() }
        binding.emailFilterView.setBackgroundStyle(AssociationCompletionBgEnum.NORMAL)
        binding.emailFilterView.setCompletionClickListener(object : CompletionClickListener {
            override fun onCompletionClick(content: String) {
                binding.etEmail.setText(content)
                binding.etEmail.clearFocus()
                binding.emailFilterView.clearCompletions()
                binding.etEmail.setSelection(binding.etEmail.length())
            }

            override fun onCompletionCountChanged(count: Int) {
                if (count == 0) {
                    binding.emailFilterView.clearCompletions()
                } else if (binding.emailFilterView.visibility == View.GONE) {
                    binding.emailFilterView.visibility = View.VISIBLE
                }
            }
        })
        binding.etEmail.doAfterTextChanged {
            if (binding.etEmail.isFocused) {
                binding.emailFilterView.setFilterContent(it.toString(), false)
            }
        }
        binding.cbPassword.setOnCheckedChangeListener(PasswordVisibilityListener(this))
        binding.tvLogin.throttleClick { logIn() }
        binding.tvLoginWithCode.throttleClick {
            val email = inputEmail()
            if (email != null) {
                presenter.sendOtpCode(email)
            }
        }
        binding.tvForgotPassword.throttleClick {
            startActivity(Intent(this@LogInEmailActivity, ResetPasswordActivity::class.java).putExtra("email", binding.etEmail.text.toString().trim()))
        }
        binding.tvSignUp.throttleClick {
            if (MemberManager.getInstance().isLoggedOut) {
                RegisterPresenter().apply { attachView(this@LogInEmailActivity) }.register(0)
            } else {
                onWebUserInfoLoaded(0, null)
            }
        }

        val termsOfUse = getString(R.string.terms_of_use)
        val privacyPolicy = getString(R.string.privacy_policy)
        val content = getString(R.string.sign_up_terms_content)
        val terms = SpannableStringBuilder(content)
        val termsSpan = DyFontSpanStyle(this, DyFont.CDM)
        termsSpan.clickListener = TermsLinkListener(this)
        val privacySpan = DyFontSpanStyle(this, DyFont.CDM)
        privacySpan.clickListener = PrivacyPolicyClickListener(this)
        val termsIndex = content.lowercase().indexOf(termsOfUse.lowercase())
        if (termsIndex != -1) {
            terms.setSpan(termsSpan, termsIndex, termsIndex + termsOfUse.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        val privacyIndex = content.lowercase().indexOf(privacyPolicy.lowercase())
        if (privacyIndex != -1) {
            terms.setSpan(privacySpan, privacyIndex, privacyIndex + privacyPolicy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.tvTerms.text = terms
        binding.tvTerms.movementMethod = LinkMovementMethod.getInstance()
        // "Create account" of the code log-in: the Sign up tap's path, once this screen is up.
        if (intent.getBooleanExtra("is_sign_up", false)) {
            binding.tvSignUp.post { binding.tvSignUp.performClick() }
        }
    }

    /** The typed email, or null after telling the user that it is not a valid one. */
    private fun inputEmail(): String? {
        val email = binding.etEmail.text.toString().trim()
        if (!CommonToolsUtils.isValidEmail(email)) {
            ToastUtils.show(R.string.sr_your_email_is_not_valid)
            return null
        }
        return email
    }

    private fun logIn() {
        val email = inputEmail() ?: return
        val password = binding.etPassword.text.toString().replace(" ", "")
        if (TextUtils.isEmpty(password)) {
            ToastUtils.show(R.string.login_pwd_error)
            return
        }
        if (isFromBindEmail) {
            showLoading()
        }
        presenter.mergeAccount(if (isFromBindEmail) 1 else 0, email, pageType, password, "")
    }

    override fun onCodeSent() {
        val intent = Intent(this, LogInWithCodeActivity::class.java)
        intent.putExtra("email", binding.etEmail.text.toString().trim())
        intent.putExtra("is_from_ob_goal", isFromObGoal)
        intent.putExtra("is_from_profile", isFromProfile)
        intent.putExtra("is_from_bind_email", isFromBindEmail)
        intent.putExtra("is_from_sign_with_emial", isFromSignWithEmail)
        startActivity(intent)
    }

    override fun onRequestError(e: ApiException) {
        CommonToolsUtils.showApiError(e)
    }

    override fun onLoginResponse(response: String?) {
        try {
            if (response != null) {
                val json = JSONObject(response)
                val webObInfo = json.optJSONObject("web_ob_info")
                if (json.optInt("is_web_user") == 1 && webObInfo != null) {
                    val intent = Intent(this, WebObUserInfoActivity::class.java)
                    intent.putExtra("web_ob_user_info", webObInfo.toString())
                    startActivity(intent)
                    finish()
                    return
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        startActivity(Intent(this, DanceMainActivity::class.java))
        AppStateUtils.Holder.INSTANCE.finishActivity(LogInEmailActivity::class.java)
    }

    override fun onLoginFail(e: ApiException) {
        CommonToolsUtils.showApiError(e)
    }

    override fun onVerifySuccess() {
        if (closesOnly) {
            AppStateUtils.Holder.INSTANCE.finishActivity(SignUpWithEmailActivity::class.java)
            finish()
        } else {
            onLoginResponse(null)
        }
    }

    override fun onLoginAccountFail(e: ApiException) {
        if (e.error_code == 10000001) {
            val dialog = MergeAccountDialog(this)
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.onMergeClick = {
                showLoading()
                presenter.mergeAccount(1, binding.etEmail.text.toString().trim(), pageType,
                    binding.etPassword.text.toString().replace(" ", ""), "")
            }
            dialog.onSignUpClick = {
                startActivityForResult(Intent(this, SignUpWithEmailActivity::class.java), requestCodeSignUp)
            }
            dialog.show()
        } else {
            CommonToolsUtils.showApiError(e)
        }
    }

    override fun onBindSuccess() {
        RxEventBus.getInstance().onNext(1025)
        hideLoading()
        setResult(RESULT_OK)
        AppStateUtils.Holder.INSTANCE.finishActivity(SignUpWithEmailActivity::class.java)
        if (isFromBindEmail || closesOnly) {
            finish()
        } else {
            onLoginResponse(null)
        }
    }

    override fun onVerifyError(e: ApiException) {
        hideLoading()
        CommonToolsUtils.showApiError(e)
    }

    /** The current user (a guest registered here, or the one logged in) is there: the sign-up screen opens. */
    override fun onWebUserInfoLoaded(code: Int, userInfo: String?) {
        signingUp = true
        startActivity(Intent(this, SignUpWithEmailActivity::class.java))
    }

    override fun onSplashStop() {
        ToastUtils.show(R.string.network_error)
    }

    override fun onResume() {
        super.onResume()
        signingUp = false
    }

    /** A sign-up from the app's own login screen (not one opened over the main screen) goes on where the splash sends its user: the main screen, or the questionnaire until the onboarding is completed. */
    override fun finish() {
        if (signingUp && pageType == 0 && !MemberManager.getInstance().isLoggedOut && AppStateUtils.Holder.INSTANCE.activities.any { it is SignUpWithEmailActivity && !it.isFinishing }) {
            signingUp = false
            startActivity(if (MemberManager.getInstance().isObCompleted) Intent(this, DanceMainActivity::class.java)
                else Intent(this, ObQuestionOptionActivity::class.java).putExtra("isSplashNewStyle", true))
        }
        super.finish()
    }

    override fun onNoOp() {
    }

    override fun onIdle() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == requestCodeSignUp && resultCode == RESULT_OK) {
            finish()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // After a forced log out or a deletion, leaving the login screen leaves the app.
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.action == KeyEvent.ACTION_DOWN && intent.getBooleanExtra("isDeleteAccount", false)) {
            MemberManager.getInstance().clear()
            AppStateUtils.Holder.INSTANCE.finishAllActivities()
        }
        return super.onKeyDown(keyCode, event)
    }
}
