/*
 * Screen where the user types the code that was emailed to them, then either logs in or binds or
 * merges an account with it. A 60-second CountDownTimer starts in handleEventOnCreate and restarts
 * in onCodeSent, and it controls when the resend link appears. When the code view is full, the
 * launch flags decide between LoginPresenter.mergeAccount and a direct encrypted user/otpLogin
 * post. Presenter callbacks then act on the result: they show inline code errors, open dialogs or
 * the next screen, and close earlier email screens through ActivityStackManager. createPresenter
 * builds two presenters: the LoginPresenter used as mPresenter, and an AppStartConfigPresenter
 * kept in `presenter` for loading the start config after login.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity

import dance.fit.zumba.weightloss.danceburn.R
import util.ActivityStackManager
import analytics.EventTracker
import android.content.Intent
import android.os.Build
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.exception.ApiException
import com.zhouyou.http.model.HttpParams
import dance.fit.zumba.weightloss.danceburn.core.base.BaseMvpActivity
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hideKeyboard
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityLoginWithCodeBinding
import dance.fit.zumba.weightloss.danceburn.login.contract.AppStartConfigContract
import dance.fit.zumba.weightloss.danceburn.login.contract.LoginContract
import dance.fit.zumba.weightloss.danceburn.login.dialog.MergeAccountDialog
import dance.fit.zumba.weightloss.danceburn.login.presenter.AppStartConfigPresenter
import dance.fit.zumba.weightloss.danceburn.login.presenter.LoginPresenter
import dance.fit.zumba.weightloss.danceburn.login.presenter.LoginStatsObserver
import dance.fit.zumba.weightloss.danceburn.login.view.VerificationCodeInputView
import dance.fit.zumba.weightloss.danceburn.maintab.DanceMainActivity
import dance.fit.zumba.weightloss.danceburn.maintab.WebObUserInfoActivity
import dance.fit.zumba.weightloss.danceburn.maintab.dialog.RemindCreateAccountDialog
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.CryptoUtils
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import eventbus.RxEventBus
import font.FontManager
import org.json.JSONObject
import toast.ToastUtils

class LogInWithCodeActivity: BaseMvpActivity<LoginPresenter, ActivityLoginWithCodeBinding>(), LoginContract.IView, AppStartConfigContract.IView {


    /**
     * The launch flags are read from the intent on first access and then cached, and each one is
     * false when its extra is absent. The key strings must match exactly what callers put,
     * including their spelling.
     */
    private val isFromObGoal by lazy(LazyThreadSafetyMode.NONE) { intent.getBooleanExtra("is_from_ob_goal", false) }
    /**
     * This address appears in the send tip and is passed to every resend, merge and login request
     * made from this screen.
     */
    val email by lazy(LazyThreadSafetyMode.NONE) { intent.getStringExtra("email") }
    private val isFromProfileBind by lazy(LazyThreadSafetyMode.NONE) { intent.getBooleanExtra("is_from_profile", false) }
    private val isFromBindEmail by lazy(LazyThreadSafetyMode.NONE) { intent.getBooleanExtra("is_from_bind_email", false) }
    private val isFromSignWithEmail by lazy(LazyThreadSafetyMode.NONE) { intent.getBooleanExtra("is_from_sign_with_emial", false) }
    private var presenter: AppStartConfigPresenter? = null
    /**
     * Holds the last completed code so that the merge action in onLoginAccountFail can still send
     * it after the input view has been cleared.
     */
    private var verificationCode = ""
    /**
     * The resend countdown is replaced in onCodeSent and cancelled in onDestroy, so a tick never
     * writes to the binding after the activity is gone.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * onActivityResult matches this request code for the sign-up screen that is started from the
     * merge dialog.
     */
    private val requestCodeSignUp = 100

    override fun createViewBinding(layoutInflater: LayoutInflater): ActivityLoginWithCodeBinding {
        return ActivityLoginWithCodeBinding.inflate(layoutInflater)
    }

    override fun getThemeRes(): Int {
        return R.color.ripple_material_dark
    }

    /**
     * This method also creates the AppStartConfigPresenter as a side effect, so `presenter` is set
     * from here on. Only the LoginPresenter is returned and becomes mPresenter.
     */
    override fun createPresenter(): LoginPresenter {
        presenter = AppStartConfigPresenter()
        return LoginPresenter()
    }

    /**
     * These hooks attach and detach the AppStartConfigPresenter held in `presenter`.
     */
    override fun attachPresenter() {
        presenter?.attachView(this)
    }

    override fun detachPresenter() {
        presenter?.detachView()
    }

    override fun handleEventOnCreate() {
        EventTracker.trackEvent(10253, "")
        // isForceDarkAllowed exists only from API 29, which is why it is guarded by the version
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.root.isForceDarkAllowed = false
        }
        binding.clRoot.throttleClick {
            hideKeyboard(binding.tvTitle)
        }
        binding.ivBack.throttleClick {
            hideKeyboard(binding.tvTitle)
            finish()
        }

        // Ticks every second for 60 s. The label shows whole seconds by integer division, so 42500
        // ms left shows 42. onFinish swaps the countdown label for the resend link.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvResendTime.text = getString(R.string.login_code_resend_time, (millisUntilFinished / 1000).toString())
            }

            override fun onFinish() {
                binding.tvResendTime.visibility = View.GONE
                binding.tvResend.visibility = View.VISIBLE
            }
        }.start()

        // A successful resend comes back through onCodeSent, which restarts the countdown.
        binding.tvResend.setOnClickListener {
            mPresenter?.sendOtpCode(email!!)
        }

        binding.verificationCodeView.setOnInputListener(object : VerificationCodeInputView.OnInputListener {
            override fun onInput() {
                // Any entered digit hides the error message left over from a failed attempt.
                if (binding.verificationCodeView.code.isNotEmpty()) {
                    binding.tvCodeError.visibility = View.GONE
                }
            }

            // The launch flags pick the request. The bind-email flow and the profile or
            // sign-with-email flow call mergeAccount with different arguments, and every other
            // flow does an OTP login.
            override fun onComplete(code: String) {
                verificationCode = code
                if (isFromBindEmail) {
                    (mPresenter as LoginPresenter).mergeAccount(1, email!!, 2, "", code)
                } else if (isFromProfileBind || isFromSignWithEmail) {
                    (mPresenter as LoginPresenter).mergeAccount(0, email!!, 1, "", code)
                } else {
                    // The OTP login is posted here with EasyHttp, not through a presenter method.
                    // It still shows loading through the presenter's view, and LoginStatsObserver,
                    // built with this presenter, handles the result.
                    mPresenter?.let { loginPresenter ->
                        val userEmail = email!!
                        loginPresenter.view.showLoading()
                        // The email is sent encrypted with a fresh random IV
                        val iv = CryptoUtils.generateRandomString()
                        // The same random iv goes into the request next to the encrypted email so
                        // both travel together. The code itself is sent as typed.
                        val params = HttpParams()
                        params.put("email", CryptoUtils.encrypt(userEmail, iv))
                        params.put("iv", iv)
                        params.put("is_encrypt", 1)
                        params.put("code", code)
                        EasyHttp.post("user/otpLogin").params(params).execute(null, LoginStatsObserver(loginPresenter))
                    }
                }
            }
        })

        binding.tvSendTip.text = getString(R.string.login_code_send_tip, email)
    }

    override fun onIdle() {
    }

    /**
     * The timer is cancelled before super.onDestroy so that no pending tick can update views that
     * are being torn down.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    /**
     * Runs after a resend succeeds. It hides the resend link, moves focus back to the input, and
     * cancels the old timer before starting a new one, so two timers never write to the label at
     * once.
     */
    override fun onCodeSent() {
        ToastUtils.showTextRes(R.string.login_code_sent)
        binding.tvResendTime.visibility = View.VISIBLE
        binding.tvResend.visibility = View.GONE
        binding.verificationCodeView.requestInputFocus()
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvResendTime.text = getString(R.string.login_code_resend_time, (millisUntilFinished / 1000).toString())
            }

            override fun onFinish() {
                binding.tvResendTime.visibility = View.GONE
                binding.tvResend.visibility = View.VISIBLE
            }

        }.start()
    }

    /**
     * An error_code of 0 goes to CommonToolsUtils.showApiError. 10000005 and 10000006 show their
     * inline messages and clear the input for another try, and any other non-zero code only shows
     * the login_code_failed toast.
     */
    override fun onVerifyError(e: ApiException) {
        hideLoading()
        val errorCode = e.error_code
        if (errorCode != 0) {
            when (errorCode) {
                10000005 -> {
                    binding.tvCodeError.visibility = View.VISIBLE
                    binding.tvCodeError.setText(R.string.login_code_error_wrong)
                    binding.verificationCodeView.clearCode()
                    binding.verificationCodeView.requestInputFocus()
                }

                10000006 -> {
                    binding.tvCodeError.visibility = View.VISIBLE
                    binding.tvCodeError.setText(R.string.login_code_error_expired)
                    binding.verificationCodeView.clearCode()
                    binding.verificationCodeView.requestInputFocus()
                }

                else -> {
                    ToastUtils.showTextRes(R.string.login_code_failed)
                }
            }
        } else {
            CommonToolsUtils.showApiError(e)
        }
    }

    override fun onNoOp() {
    }

    override fun onConfigLoaded() {
    }

    /**
     * If the sign-up screen opened from the merge dialog returns RESULT_OK, both email screens and
     * this one are closed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == requestCodeSignUp && resultCode == RESULT_OK) {
            val stackManager = ActivityStackManager.Holder.instance
            stackManager.finishActivity(SignUpWithEmailActivity::class.java)
            stackManager.finishActivity(LogInEmailActivity::class.java)
            finish()
        }
    }

    /**
     * The email login screen is closed first. A response with is_web_user 1 and a web_ob_info
     * object opens WebObUserInfoActivity with that object as a string and stops there. Every other
     * case, including {"is_web_user":1} with no web_ob_info or JSON that fails to parse (only
     * logged), goes to DanceMainActivity.
     */
    override fun onLoginResponse(response: String?) {
        ActivityStackManager.Holder.instance.finishActivity(LogInEmailActivity::class.java)
        try {
            if (response != null) {
                val json = JSONObject(response)
                if (json.optInt("is_web_user") == 1) {
                    val webObInfo = json.optJSONObject("web_ob_info")
                    if (webObInfo != null) {
                        val intent = Intent(this, WebObUserInfoActivity::class.java)
                        intent.putExtra("web_ob_user_info", webObInfo.toString())
                        startActivity(intent)
                        finish()
                        return
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        startActivity(Intent(this, DanceMainActivity::class.java))
        // The start config is requested after the main screen has been launched, and its callback
        // onConfigLoaded does nothing here.
        presenter?.loadStartAppConfig()
        finish()
    }

    /**
     * Verification closes both email screens behind this one and then finishes this one.
     */
    override fun onVerifySuccess() {
        val stackManager = ActivityStackManager.Holder.instance
        stackManager.finishActivity(SignUpWithEmailActivity::class.java)
        stackManager.finishActivity(LogInEmailActivity::class.java)
        finish()
    }

    override fun onRequestError(e: ApiException) {
        ToastUtils.showText(e.message)
    }

    /**
     * 10000002 opens the create-account dialog only outside the profile-bind and ob-goal flows.
     * Inside those flows the same code falls past the 10000005 and 10000006 branches to
     * showApiError.
     */
    override fun onLoginFail(e: ApiException) {
        val errorCode = e.error_code
        if (!isFromProfileBind && errorCode == 10000002 && !isFromObGoal) {
            val dialog = RemindCreateAccountDialog(this)
            // Choosing to create an account opens LogInEmailActivity in sign-up mode with the
            // email prefilled, and this screen stays open underneath.
            dialog.onCreateAccountClick = {
                val intent = Intent(this@LogInWithCodeActivity, LogInEmailActivity::class.java)
                intent.putExtra("email", email)
                intent.putExtra("is_sign_up", true)
                startActivity(intent)
            }
            // The dialog is shown only after its click handler is assigned.
            dialog.show()
        } else if (errorCode == 10000005) {
            binding.tvCodeError.visibility = View.VISIBLE
            binding.tvCodeError.setText(R.string.login_code_error_wrong)
            binding.verificationCodeView.clearCode()
            binding.verificationCodeView.requestInputFocus()
        } else if (errorCode == 10000006) {
            binding.tvCodeError.visibility = View.VISIBLE
            binding.tvCodeError.setText(R.string.login_code_error_expired)
            binding.verificationCodeView.clearCode()
            binding.verificationCodeView.requestInputFocus()
        } else {
            CommonToolsUtils.showApiError(e)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Leaving this screen after an account deletion clears the member state
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.action == KeyEvent.ACTION_DOWN && intent.getBooleanExtra("isDeleteAccount", false)) {
            MemberManager.getInstance().clear()
            ActivityStackManager.Holder.instance.finishAllActivities()
        }
        // The default result is always returned, so the back key behaves normally even after the
        // member state has been cleared.
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Posts 1025 on RxEventBus and sets RESULT_OK for the caller, then closes the email screens
     * and this one.
     */
    override fun onBindSuccess() {
        RxEventBus.getInstance().onNext(1025)
        val stackManager = ActivityStackManager.Holder.instance
        stackManager.finishActivity(LogInEmailActivity::class.java)
        hideLoading()
        setResult(RESULT_OK)
        stackManager.finishActivity(SignUpWithEmailActivity::class.java)
        stackManager.finishActivity(LogInEmailActivity::class.java)
        finish()
    }

    /**
     * 10000001 clears the input and opens a merge dialog that cannot be dismissed by back or by
     * touching outside it. 10000005 and 10000006 reuse the same inline error handling as the other
     * failure callbacks.
     */
    override fun onLoginAccountFail(e: ApiException) {
        when (e.error_code) {
            10000001 -> {
                binding.verificationCodeView.clearCode()
                val dialog = MergeAccountDialog(this)
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                dialog.show()
                EventTracker.trackEvent(10054, "")
                // Merging sends the stored verificationCode because the input view was already
                // cleared above.
                dialog.onMergeClick = {
                    showLoadingDialogWithMessage(getString(R.string.account_merging), FontManager.instance.getTypeface(4))
                    (mPresenter as LoginPresenter).mergeAccount(1, email!!, 1, "", verificationCode)
                }
                // Sign-up is started for a result so that onActivityResult can close this flow
                // when it succeeds.
                dialog.onSignUpClick = {
                    startActivityForResult(Intent(this@LogInWithCodeActivity, SignUpWithEmailActivity::class.java), requestCodeSignUp)
                }
            }

            10000005 -> {
                binding.tvCodeError.visibility = View.VISIBLE
                binding.tvCodeError.setText(R.string.login_code_error_wrong)
                binding.verificationCodeView.clearCode()
                binding.verificationCodeView.requestInputFocus()
            }

            10000006 -> {
                binding.tvCodeError.visibility = View.VISIBLE
                binding.tvCodeError.setText(R.string.login_code_error_expired)
                binding.verificationCodeView.clearCode()
                binding.verificationCodeView.requestInputFocus()
            }

            else -> {
                CommonToolsUtils.showApiError(e)
            }
        }
    }
}
