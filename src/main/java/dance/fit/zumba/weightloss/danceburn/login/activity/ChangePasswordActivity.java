package dance.fit.zumba.weightloss.danceburn.login.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.messaging.FirebaseMessaging;
import com.zhouyou.http.exception.ApiException;

import analytics.EventTracker;
import mvp.BasePresenter;
import util.ActivityStackManager;
import toast.ToastUtils;
import dance.fit.zumba.weightloss.danceburn.core.base.BaseMvpActivity;
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityChangePasswordBinding;
import dance.fit.zumba.weightloss.danceburn.login.contract.SignUpContract;
import dance.fit.zumba.weightloss.danceburn.login.presenter.SignUpPresenter;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;
import dance.fit.zumba.weightloss.danceburn.view.FontEditText;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

/**
 * Screen for changing the password of a signed-in account. It reuses SignUpPresenter and the
 * SignUpContract.IView callbacks, so the result of the change request arrives in onSignUpSuccess
 * or onSignUpError.
 */
public class ChangePasswordActivity extends BaseMvpActivity implements SignUpContract.IView {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Wires the image buttons, the three visibility check boxes, the submit button, and a text
     * watcher on each of the old, new and confirm inputs.
     */
    @Override
    public final void initView() {
        ((ActivityChangePasswordBinding) binding).firstImage.setOnClickListener(new ChangePasswordFinishAction(this));
        ((ActivityChangePasswordBinding) binding).secondImage.setOnClickListener(new ActionTask(this, 0));
        ((ActivityChangePasswordBinding) binding).fourthImage.setOnClickListener(new ClearPasswordFieldTask(this));
        ((ActivityChangePasswordBinding) binding).thirdImage.setOnClickListener(new ClearConfirmPasswordTask(this));
        ((ActivityChangePasswordBinding) binding).submitButton.setOnClickListener(new ChangePasswordSubmitTask(this));
        ((ActivityChangePasswordBinding) binding).showOldPasswordBox.setOnCheckedChangeListener(new ChangePasswordOldVisibilityListener(this));
        ((ActivityChangePasswordBinding) binding).showConfirmPasswordBox.setOnCheckedChangeListener(new ChangePasswordConfirmVisibilityListener(this));
        ((ActivityChangePasswordBinding) binding).showNewPasswordBox.setOnCheckedChangeListener(new ChangePasswordNewVisibilityListener(this));
        ((ActivityChangePasswordBinding) binding).oldPasswordInput.addTextChangedListener(new ChangePasswordTextWatcher(this));
        ((ActivityChangePasswordBinding) binding).newPasswordInput.addTextChangedListener(new ChangePasswordNewWatcher(this));
        ((ActivityChangePasswordBinding) binding).confirmPasswordInput.addTextChangedListener(new ChangePasswordInputWatcher(this));
        // Page code 10031 is shared with the sign-up screen. Only the "Change Password" label
        // tells the two apart in analytics.
        EventTracker.trackPageShow(10031, "Change Password");
    }

    // Binds the layout; fails with the name of the first required view that is missing.
    @Override
    public final ViewBinding createViewBinding(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the returned root is left for the caller to
        // place.
        View rootView = inflater.inflate(2131492896, null, false);
        // id always holds the view being looked up, so when a lookup fails the exception below
        // names that view. Any added lookup must set id first.
        int id = 2131296424;
        CheckBox showOldPasswordBox = ViewBindings.findChildViewById(rootView, 2131296424);
        if (showOldPasswordBox != null) {
            id = 2131296425;
            CheckBox showNewPasswordBox = ViewBindings.findChildViewById(rootView, 2131296425);
            if (showNewPasswordBox != null) {
                id = 2131296426;
                CheckBox showConfirmPasswordBox = ViewBindings.findChildViewById(rootView, 2131296426);
                if (showConfirmPasswordBox != null) {
                    id = 2131296509;
                    // Views checked only for presence are not kept in the binding. The layout must
                    // still contain them or binding fails.
                    if (ViewBindings.findChildViewById(rootView, 2131296509) != null) {
                        id = 2131296608;
                        FontEditText oldPasswordInput = ViewBindings.findChildViewById(rootView, 2131296608);
                        if (oldPasswordInput != null) {
                            id = 2131296617;
                            FontEditText newPasswordInput = ViewBindings.findChildViewById(rootView, 2131296617);
                            if (newPasswordInput != null) {
                                id = 2131296618;
                                FontEditText confirmPasswordInput = ViewBindings.findChildViewById(rootView, 2131296618);
                                if (confirmPasswordInput != null) {
                                    id = 2131296797;
                                    ImageView firstImage = ViewBindings.findChildViewById(rootView, 2131296797);
                                    if (firstImage != null) {
                                        id = 2131296855;
                                        ImageView secondImage = ViewBindings.findChildViewById(rootView, 2131296855);
                                        if (secondImage != null) {
                                            id = 2131296929;
                                            ImageView thirdImage = ViewBindings.findChildViewById(rootView, 2131296929);
                                            if (thirdImage != null) {
                                                id = 2131296930;
                                                ImageView fourthImage = ViewBindings.findChildViewById(rootView, 2131296930);
                                                if (fourthImage != null) {
                                                    id = 2131297392;
                                                    if (ViewBindings.findChildViewById(rootView, 2131297392) != null) {
                                                        id = 2131297409;
                                                        if (ViewBindings.findChildViewById(rootView, 2131297409) != null) {
                                                            id = 2131297410;
                                                            if (ViewBindings.findChildViewById(rootView, 2131297410) != null) {
                                                                // The layout root must be a ConstraintLayout. Any
                                                                // other root fails this cast with a
                                                                // ClassCastException.
                                                                ConstraintLayout root = (ConstraintLayout) rootView;
                                                                id = 2131297626;
                                                                FontRTextView submitButton = ViewBindings.findChildViewById(rootView, 2131297626);
                                                                if (submitButton != null) {
                                                                    id = 2131297921;
                                                                    FontRTextView textView = ViewBindings.findChildViewById(rootView, 2131297921);
                                                                    if (textView != null) {
                                                                        id = 2131298256;
                                                                        if (ViewBindings.findChildViewById(rootView, 2131298256) != null) {
                                                                            return new ActivityChangePasswordBinding(root,
                                                                                    showOldPasswordBox, showNewPasswordBox,
                                                                                    showConfirmPasswordBox, oldPasswordInput,
                                                                                    newPasswordInput, confirmPasswordInput,
                                                                                    firstImage, secondImage, thirdImage,
                                                                                    fourthImage, submitButton, textView);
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
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getStatusBarColor() {
        return 2131099996;
    }

    @Override
    public final BasePresenter createPresenter() {
        return new SignUpPresenter();
    }

    /**
     * A successful change ends the session. Stored user info and login data are cleared, the email
     * login screen is opened, and every activity on the stack is finished, so the user has to sign
     * in again. The argument is not used.
     */
    @Override
    public final void onSignUpSuccess(String secondKey) {
        // Result "1" marks success. onSignUpError sends the same event with "0".
        EventTracker.trackEvent(10031, "1", 100031, "", "Change Password");
        hideLoading();
        ToastUtils.showResToast(2131822209);
        MemberManager.getInstance().clearUserInfo();
        FirebaseMessaging.getInstance().deleteToken();
        MemberManager.getInstance().clearLoginData();
        startActivity(new Intent(this, LogInEmailActivity.class));
        ActivityStackManager.Holder.INSTANCE.finishAllActivities();
    }

    @Override
    public final void onSignUpError(ApiException e) {
        // Loading is hidden before the server's message is shown. The user stays on this screen
        // with the inputs as typed.
        hideLoading();
        EventTracker.trackEvent(10031, "0", 100031, "", "Change Password");
        ToastUtils.showToast(e.getMessage());
    }
}
