/*
 * A sign-up screen that also serves as a set-account or set-password screen, depending on the
 * launching Intent. When the Intent has a non-empty "title" extra, the screen shows that title,
 * fills the account field from MemberManager and labels its analytics "Set Account" or "Set
 * Password", depending on whether an account is stored. Otherwise the label is "Sign Up".
 * getActionLabel works out the same label again for the result events. On success,
 * SignUpPresenter's callback stores the returned account and has_password as 1, then closes the
 * screen. On failure it records the failure and shows the error message.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zhouyou.http.exception.ApiException;

import analytics.EventTracker;
import dance.fit.zumba.weightloss.danceburn.R;
import mvp.BasePresenter;
import toast.ToastUtils;
import dance.fit.zumba.weightloss.danceburn.core.base.BaseMvpActivity;
import dance.fit.zumba.weightloss.danceburn.databinding.ActivitySignUpBinding;
import dance.fit.zumba.weightloss.danceburn.login.contract.SignUpContract;
import dance.fit.zumba.weightloss.danceburn.login.presenter.SignUpPresenter;
import dance.fit.zumba.weightloss.danceburn.login.view.AssociationCompletionBgEnum;
import dance.fit.zumba.weightloss.danceburn.login.view.AssociationCompletionView;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;
import dance.fit.zumba.weightloss.danceburn.view.FontEditText;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public class SignUpActivity extends BaseMvpActivity implements SignUpContract.IView {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void initView() {
        String firstKey = getIntent().getStringExtra("title");
        // TextUtils.isEmpty treats a missing extra (null) and "" alike, so both lead to the plain
        // sign-up branch.
        if (!TextUtils.isEmpty(firstKey)) {
            ((ActivitySignUpBinding) binding).titleText.setText(firstKey);
            String userAccount = MemberManager.getInstance().getAccount();
            ((ActivitySignUpBinding) binding).accountInput.setText(userAccount);
            String eventCode = TextUtils.isEmpty(userAccount) ? "Set Account" : "Set Password";
            EventTracker.trackPageShow(10031, eventCode);
        } else {
            EventTracker.trackPageShow(10031, "Sign Up");
        }
        ((ActivitySignUpBinding) binding).completionView.setBackgroundStyle(AssociationCompletionBgEnum.SOLID);
        // The completion listener gets its activity through a field set after construction, not
        // through a constructor argument like the other listeners.
        AssociationCompletionView completionView = ((ActivitySignUpBinding) binding).completionView;
        SignUpCompletionListener completionListener = new SignUpCompletionListener();
        completionListener.activity = this;
        completionView.setCompletionClickListener(completionListener);
        ((ActivitySignUpBinding) binding).backIcon.setOnClickListener(new SignUpFinishAction(this));
        ((ActivitySignUpBinding) binding).eyeIcon.setOnClickListener(new SignUpClearEmailAction(this));
        ((ActivitySignUpBinding) binding).helpIcon.setOnClickListener(new SignUpClearPasswordAction(this));
        ((ActivitySignUpBinding) binding).clearIcon.setOnClickListener(new SignUpClearOrHomeTask(this, 0));
        ((ActivitySignUpBinding) binding).submitButton.setOnClickListener(new SignUpSubmitAction(this));
        ((ActivitySignUpBinding) binding).firstCheckBox.setOnCheckedChangeListener(new SignUpConfirmVisibilityListener(this));
        ((ActivitySignUpBinding) binding).secondCheckBox.setOnCheckedChangeListener(new SignUpPasswordVisibilityListener(this));
        ((ActivitySignUpBinding) binding).accountInput.addTextChangedListener(new SignUpTextWatcher(this));
        ((ActivitySignUpBinding) binding).passwordInput.addTextChangedListener(new SignUpPasswordWatcher(this));
        ((ActivitySignUpBinding) binding).confirmInput.addTextChangedListener(new SignUpConfirmWatcher(this));
    }

    // Binds the layout; fails with the name of the first required view that is missing.
    @Override
    public final ViewBinding createViewBinding(@NonNull LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.activity_sign_up, null, false);
        // id follows each lookup in turn, so a null result falls through to the exception and
        // names that view.
        int id = R.id.show_new_password_box;
        CheckBox secondCheckBox = ViewBindings.findChildViewById(rootView, R.id.show_new_password_box);
        if (secondCheckBox != null) {
            id = R.id.show_confirm_password_box;
            CheckBox firstCheckBox = ViewBindings.findChildViewById(rootView, R.id.show_confirm_password_box);
            if (firstCheckBox != null) {
                id = R.id.progress_step3;
                if (ViewBindings.findChildViewById(rootView, R.id.progress_step3) != null) {
                    id = R.id.association_completion_view;
                    AssociationCompletionView completionView = ViewBindings.findChildViewById(rootView, R.id.association_completion_view);
                    if (completionView != null) {
                        id = R.id.old_password_input;
                        // The account field is bound from the old_password_input ID.
                        FontEditText accountInput = ViewBindings.findChildViewById(rootView, R.id.old_password_input);
                        if (accountInput != null) {
                            id = R.id.password_input;
                            FontEditText passwordInput = ViewBindings.findChildViewById(rootView, R.id.password_input);
                            if (passwordInput != null) {
                                id = R.id.confirm_password_input;
                                FontEditText confirmInput = ViewBindings.findChildViewById(rootView, R.id.confirm_password_input);
                                if (confirmInput != null) {
                                    id = R.id.iv_back;
                                    ImageView backIcon = ViewBindings.findChildViewById(rootView, R.id.iv_back);
                                    if (backIcon != null) {
                                        id = R.id.email_clear_button;
                                        ImageView eyeIcon = ViewBindings.findChildViewById(rootView, R.id.email_clear_button);
                                        if (eyeIcon != null) {
                                            id = R.id.third_image;
                                            ImageView clearIcon = ViewBindings.findChildViewById(rootView, R.id.third_image);
                                            if (clearIcon != null) {
                                                id = R.id.fourth_image;
                                                ImageView helpIcon = ViewBindings.findChildViewById(rootView, R.id.fourth_image);
                                                if (helpIcon != null) {
                                                    id = R.id.change_password_view;
                                                    if (ViewBindings.findChildViewById(rootView, R.id.change_password_view) != null) {
                                                        id = R.id.change_password_view_2;
                                                        if (ViewBindings.findChildViewById(rootView, R.id.change_password_view_2) != null) {
                                                            id = R.id.change_password_view_3;
                                                            if (ViewBindings.findChildViewById(rootView, R.id.change_password_view_3) != null) {
                                                                ConstraintLayout root = (ConstraintLayout) rootView;
                                                                id = R.id.submit_button;
                                                                FontRTextView submitButton = ViewBindings.findChildViewById(rootView, R.id.submit_button);
                                                                if (submitButton != null) {
                                                                    id = R.id.cancel_button;
                                                                    FontRTextView textView = ViewBindings.findChildViewById(rootView, R.id.cancel_button);
                                                                    if (textView != null) {
                                                                        id = R.id.title_view;
                                                                        // title_view is kept here, unlike on the other two
                                                                        // screens, because initView writes the Intent's
                                                                        // title into it.
                                                                        FontRTextView titleText = ViewBindings.findChildViewById(rootView, R.id.title_view);
                                                                        if (titleText != null) {
                                                                            // The argument order must match the
                                                                            // ActivitySignUpBinding constructor; several views
                                                                            // share a type, so a swap would still compile.
                                                                            return new ActivitySignUpBinding(root,
                                                                                    secondCheckBox, firstCheckBox,
                                                                                    completionView, accountInput,
                                                                                    passwordInput, confirmInput, backIcon,
                                                                                    eyeIcon, clearIcon, helpIcon,
                                                                                    submitButton, textView, titleText);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; the resource name identifies the missing view in the
        // crash message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getStatusBarColor() {
        return R.color.dark_set_time_bg;
    }

    @Override
    public final BasePresenter createPresenter() {
        return new SignUpPresenter();
    }

    /**
     * The label is rebuilt on every call from the current Intent extra and the stored account,
     * using the same rules as initView.
     */
    public final String getActionLabel() {
        String stringExtra = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(stringExtra)) {
            return TextUtils.isEmpty(MemberManager.getInstance().getAccount()) ? "Set Account" : "Set Password";
        }
        return "Sign Up";
    }

    @Override
    public final void onSignUpSuccess(String userAccount) {
        // The label is taken before setAccount runs on the next lines, so a user who had no
        // account is still reported as "Set Account" and not "Set Password".
        EventTracker.trackEvent(10031, "1", 100031, "", getActionLabel());
        hideLoading();
        // The account from the presenter's result replaces the stored one, and has_password is set
        // to 1 before save() is called.
        MemberManager.getInstance().setAccount(userAccount);
        MemberManager.getInstance().editor.putInt("has_password", 1);
        MemberManager.getInstance().save();
        ToastUtils.showResToast(R.string.password_set_success);
        finish();
    }

    @Override
    public final void onSignUpError(ApiException e) {
        // As in the success path, the result event comes first and uses "0" to mark failure.
        EventTracker.trackEvent(10031, "0", 100031, "", getActionLabel());
        hideLoading();
        ToastUtils.showToast(e.getMessage());
    }
}
