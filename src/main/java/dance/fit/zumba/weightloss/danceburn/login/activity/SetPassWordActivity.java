package dance.fit.zumba.weightloss.danceburn.login.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zhouyou.http.exception.ApiException;

import analytics.EventTracker;
import mvp.BasePresenter;
import toast.ToastUtils;
import dance.fit.zumba.weightloss.danceburn.core.base.BaseMvpActivity;
import dance.fit.zumba.weightloss.danceburn.databinding.ActivitySetPasswordBinding;
import dance.fit.zumba.weightloss.danceburn.login.contract.SignUpContract;
import dance.fit.zumba.weightloss.danceburn.login.presenter.SignUpPresenter;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;
import dance.fit.zumba.weightloss.danceburn.view.FontEditText;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

/**
 * Screen for adding a password to the signed-in account. It shares SignUpPresenter with the other
 * login screens and, on success, records locally that the account now has a password.
 */
public class SetPassWordActivity extends BaseMvpActivity implements SignUpContract.IView {
    public static final int DEFAULT_VALUE = 0;

    /**
     * There is no old-password input here, so only the new and confirm inputs get watchers. The
     * page-show event uses code 10032 with an empty label.
     */
    @Override
    public final void initView() {
        ((ActivitySetPasswordBinding) binding).iconEye.setOnClickListener(new FinishSetPasswordAction(this));
        ((ActivitySetPasswordBinding) binding).imageView2.setOnClickListener(new ClearSetConfirmAction(this));
        ((ActivitySetPasswordBinding) binding).iconEyeConfirm.setOnClickListener(new ClearSetPasswordAction(this));
        ((ActivitySetPasswordBinding) binding).submitButton.setOnClickListener(new SetPasswordAction(this));
        ((ActivitySetPasswordBinding) binding).etConfirmPassword.addTextChangedListener(new SetPassWordTextWatcher(this));
        ((ActivitySetPasswordBinding) binding).etPassword.addTextChangedListener(new SetPasswordWatcher(this));
        EventTracker.trackPageShow(10032, "");
    }

    // Binds the layout; fails with the name of the first required view that is missing.
    @Override
    public final ViewBinding createViewBinding(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the root is returned to the caller
        // unattached.
        View rootView = inflater.inflate(2131492945, null, false);
        // id tracks the current lookup so a failure reports the first missing view. Set it before
        // each added lookup.
        int id = 2131296509;
        if (ViewBindings.findChildViewById(rootView, 2131296509) != null) {
            id = 2131296617;
            FontEditText newPasswordInput = ViewBindings.findChildViewById(rootView, 2131296617);
            if (newPasswordInput != null) {
                id = 2131296618;
                FontEditText confirmPasswordInput = ViewBindings.findChildViewById(rootView, 2131296618);
                if (confirmPasswordInput != null) {
                    id = 2131296797;
                    ImageView visibilityIcon = ViewBindings.findChildViewById(rootView, 2131296797);
                    if (visibilityIcon != null) {
                        id = 2131296929;
                        ImageView eyeIcon = ViewBindings.findChildViewById(rootView, 2131296929);
                        if (eyeIcon != null) {
                            id = 2131296930;
                            ImageView backIcon = ViewBindings.findChildViewById(rootView, 2131296930);
                            if (backIcon != null) {
                                id = 2131297409;
                                if (ViewBindings.findChildViewById(rootView, 2131297409) != null) {
                                    id = 2131297410;
                                    if (ViewBindings.findChildViewById(rootView, 2131297410) != null) {
                                        // The layout root must be a ConstraintLayout or this cast
                                        // throws.
                                        ConstraintLayout root = (ConstraintLayout) rootView;
                                        id = 2131297626;
                                        FontRTextView submitButton = ViewBindings.findChildViewById(rootView, 2131297626);
                                        if (submitButton != null) {
                                            id = 2131297921;
                                            FontRTextView textView = ViewBindings.findChildViewById(rootView, 2131297921);
                                            if (textView != null) {
                                                id = 2131298256;
                                                if (ViewBindings.findChildViewById(rootView, 2131298256) != null) {
                                                    return new ActivitySetPasswordBinding(root, newPasswordInput,
                                                            confirmPasswordInput, visibilityIcon, eyeIcon, backIcon,
                                                            submitButton, textView);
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
     * Unlike a password change, the session is kept. The "has_password" flag is set to 1 and
     * saved, and the screen finishes back to its caller. Neither callback here sends an analytics
     * result event.
     */
    @Override
    public final void onSignUpSuccess(String userAccount) {
        hideLoading();
        // The flag goes through editor and is followed by save(). Keep the two steps together.
        MemberManager.getInstance().editor.putInt("has_password", 1);
        MemberManager.getInstance().save();
        ToastUtils.showResToast(2131822434);
        finish();
    }

    @Override
    public final void onSignUpError(ApiException e) {
        hideLoading();
        ToastUtils.showToast(e.getMessage());
    }
}
