/*
 * Lets the user request a change of email address. The submit handler checks the typed address,
 * asks for confirmation in a dialog, and posts it to "user/updateEmail". A successful post
 * switches the screen to its sent state through setEmailSentState and saves status 0 and the new
 * address through MemberManager, so initViews can restore that state when the screen is opened
 * again. emailStatus links the parts: while it is 0, onResume asks the presenter for user details,
 * and showUserDetail finishes every activity except DanceMainActivity once update_email_info
 * reports status 1.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity

import analytics.EventTracker
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import util.ActivityStackManager
import com.ruffian.library.widget.RLinearLayout
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.exception.ApiException
import com.zhouyou.http.model.HttpParams
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.base.BaseMvpActivity
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hide
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show
import dance.fit.zumba.weightloss.danceburn.databinding.ModifyEmailActivityBinding
import dance.fit.zumba.weightloss.danceburn.login.contract.GetUserDetailContract
import dance.fit.zumba.weightloss.danceburn.login.dialog.ModifyEmailConfirmDialog
import dance.fit.zumba.weightloss.danceburn.login.presenter.UserDetailPresenter
import dance.fit.zumba.weightloss.danceburn.maintab.DanceMainActivity
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import dance.fit.zumba.weightloss.danceburn.tools.PriceTextUtils
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBookTextView
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView
import dance.fit.zumba.weightloss.danceburn.view.FontEditText
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView
import network.HttpCallback
import org.json.JSONObject
import ui.ToastUtils

class ModifyEmailActivity : BaseMvpActivity<UserDetailPresenter, ViewBinding>(), GetUserDetailContract.IView {

    /**
     * Starts at -1 and is set in two places: from the saved preference in initViews, and to 0
     * after a successful post. 0 is the only value that onResume and showUserDetail act on.
     */
    var emailStatus = -1

    override fun initViews() {
        EventTracker.trackEvent(10163,"")
        (binding as ModifyEmailActivityBinding).ivBack.setOnClickListener(BackOrClearClickListener(this, 0))
        (binding as ModifyEmailActivityBinding).tvHint.throttleClick {
            val context: Context = this@ModifyEmailActivity
            CommonToolsUtils.sendFeedbackEmail(context,context.getString(R.string.FAQ_EmailAddress), "Feedback from DanceFitme user", CommonToolsUtils.buildFeedbackInfo(this@ModifyEmailActivity, null))
        }
        (binding as ModifyEmailActivityBinding).rtvSubmit.throttleClick {
            EventTracker.trackEventWithLabel(0,100160,"","提交")
            // The address is read once at click time and captured by the confirm lambda below, so
            // the value posted is the one that was validated and shown in the dialog.
            val email = (binding as ModifyEmailActivityBinding).etEmail.text.toString()
            // An invalid address stops here with a toast, and no dialog or request follows.
            if(!CommonToolsUtils.isValidEmail(email)){
                ToastUtils.show(R.string.sr_your_email_is_not_valid)
            }else{
                EventTracker.trackEvent(10164,"")
                val inputEmailDialog = ModifyEmailConfirmDialog(this@ModifyEmailActivity)
                // The typed address is formatted into the dialog description, which PriceTextUtils
                // then highlights before it is set on the dialog's text view.
                val des = String.format(inputEmailDialog.context.getString(R.string.update_email_dialog_des), email)
                inputEmailDialog.binding.desTv.text = PriceTextUtils.buildHighlightText(des,Color.parseColor("#A2C302"),4,false,0)
                // The loading dialog shown on confirm is dismissed in both the success and the
                // failure callback.
                inputEmailDialog.onConfirm = {
                    EventTracker.trackEventWithLabel(0,100161,"","确定")
                    showLoading()
                    val params = HttpParams()
                    params.put("email",email)
                    EasyHttp.post("user/updateEmail")
                        .params(params)
                        .execute(bindUntilDestroy<Any>(), object : HttpCallback<String>() {
                            override fun onFail(e: ApiException) {
                                dismissLoadingDialog()
                                CommonToolsUtils.showApiError(e)
                            }

                            // Saves status 0 and the address and sets emailStatus to 0. A later
                            // initViews then restores the sent state with this address, and the
                            // next onResume reloads user details.
                            override fun onSuccess(s: String) {
                                dismissLoadingDialog()
                                ToastUtils.showCenter(17, getString(R.string.modify_email_sent_hint))
                                (binding as ModifyEmailActivityBinding).tvNewEmail.text = email
                                setEmailSentState(true)
                                MemberManager.getInstance().editor.putInt("update_email_info_status",0)
                                MemberManager.getInstance().editor.putString("update_email",email)
                                MemberManager.getInstance().save()
                                emailStatus = 0
                            }
                        })
                }
                // Cancelling only logs an event, and nothing is sent.
                inputEmailDialog.setOnCancel {
                    EventTracker.trackEventWithLabel(0,100161,"","取消")
                }
                inputEmailDialog.show()

            }
        }
        (binding as ModifyEmailActivityBinding).tvCurrentEmail.text = MemberManager.getInstance().email
        // The preference defaults to -1 when nothing is saved, so a user with no pending request
        // sees the input form.
        emailStatus = MemberManager.getInstance().prefs.getInt("update_email_info_status",-1)
        setEmailSentState(emailStatus == 0)
        // The saved new address is restored only for status 0, and falls back to empty if none was
        // stored.
        if(emailStatus == 0){
            (binding as ModifyEmailActivityBinding).tvNewEmail.text = MemberManager.getInstance().prefs.getString("update_email","")
        }
    }

    /**
     * Parses the user detail JSON. Activities other than DanceMainActivity are finished only when
     * three things hold: a request was sent here (emailStatus 0), update_email_info is present,
     * and its status is 1. Null or malformed JSON throws inside the try and is only printed.
     */
    override fun showUserDetail(jsonObject: String?) {
        try {
            val userObj = JSONObject(jsonObject)
            val updateEmailInfo = userObj.optJSONObject("update_email_info")
            if(updateEmailInfo != null&& emailStatus == 0 && updateEmailInfo.optInt("status") == 1){
                ActivityStackManager.Holder.INSTANCE.finishAllExcept(DanceMainActivity::class .java)
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding {
        val view = layoutInflater.inflate(R.layout.modify_email_activity, null, false)
        // Binds every required view; on failure the id of the first missing one is reported.
        var id = R.id.progress_step3
        // This view and the ones checked at R.id.empty_container and R.id.title_view must exist but are not
        // passed to the binding.
        if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.progress_step3) != null) {
            id = R.id.et_email
            val etEmail = ViewBindings.findChildViewById<FontEditText>(view, R.id.et_email)
            if (etEmail != null) {
                id = R.id.iv_back
                val ivBack = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_back)
                if (ivBack != null) {
                    id = R.id.iv_mail_sent
                    val ivMailSent = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_mail_sent)
                    if (ivMailSent != null) {
                        id = R.id.empty_container
                        if (ViewBindings.findChildViewById<RLinearLayout>(view, R.id.empty_container) != null) {
                            id = R.id.rtv_submit
                            val rtvSubmit = ViewBindings.findChildViewById<FontRTextView>(view, R.id.rtv_submit)
                            if (rtvSubmit != null) {
                                id = R.id.tv_current_email
                                val tvCurrentEmail = ViewBindings.findChildViewById<CustomGothamBookTextView>(view, R.id.tv_current_email)
                                if (tvCurrentEmail != null) {
                                    id = R.id.tv_hint
                                    val tvHint = ViewBindings.findChildViewById<CustomGothamMediumTextView>(view, R.id.tv_hint)
                                    if (tvHint != null) {
                                        id = R.id.tv_mail_sent
                                        val tvMailSent = ViewBindings.findChildViewById<CustomGothamBookTextView>(view, R.id.tv_mail_sent)
                                        if (tvMailSent != null) {
                                            id = R.id.tv_new_email
                                            val tvNewEmail = ViewBindings.findChildViewById<CustomGothamBookTextView>(view, R.id.tv_new_email)
                                            if (tvNewEmail != null) {
                                                id = R.id.title_view
                                                if (ViewBindings.findChildViewById<FontRTextView>(view, R.id.title_view) != null) {
                                                    // The root is cast to ConstraintLayout, and only the
                                                    // eight child views passed here are reachable
                                                    // through the binding.
                                                    return ModifyEmailActivityBinding(view as ConstraintLayout, etEmail,
                                                        ivBack, ivMailSent, rtvSubmit, tvCurrentEmail, tvHint, tvMailSent, tvNewEmail)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the exception message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun getLayoutId() = R.color.dark_set_time_bg

    override fun createPresenter() = UserDetailPresenter()

    /**
     * Switches between two opposite layouts. In the sent state the new address, the mail-sent icon
     * and text, and the feedback hint are shown, while the input and submit button are hidden; the
     * other state is the exact reverse.
     */
    fun setEmailSentState(isSent: Boolean) {
        if (isSent) {
            (binding as ModifyEmailActivityBinding).tvNewEmail.show()
            (binding as ModifyEmailActivityBinding).ivMailSent.show()
            (binding as ModifyEmailActivityBinding).tvMailSent.show()
            (binding as ModifyEmailActivityBinding).tvHint.show()
            (binding as ModifyEmailActivityBinding).etEmail.hide()
            (binding as ModifyEmailActivityBinding).rtvSubmit.hide()
        } else {
            (binding as ModifyEmailActivityBinding).tvNewEmail.hide()
            (binding as ModifyEmailActivityBinding).ivMailSent.hide()
            (binding as ModifyEmailActivityBinding).tvMailSent.hide()
            (binding as ModifyEmailActivityBinding).tvHint.hide()
            (binding as ModifyEmailActivityBinding).etEmail.show()
            (binding as ModifyEmailActivityBinding).rtvSubmit.show()
        }
    }

    override fun onResume() {
        super.onResume()
        // User details are reloaded on resume only while a sent request is recorded, and the
        // result is handled by showUserDetail.
        if(emailStatus == 0){
            presenter?.loadUserDetail()
        }
    }
}
