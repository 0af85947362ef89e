/*
 * Lets the user set a password on the current account, using a new-password field and a confirm
 * field. initView wires click and text-change listeners to views from createViewBinding, and
 * SignUpPresenter reports back through the SignUpContract.IView callbacks. A successful result
 * stores has_password as 1 in MemberManager, shows a confirmation and closes the screen. A failed
 * result hides the loading state and shows the error message.
 */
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
import dance.fit.zumba.weightloss.danceburn.R;
import mvp.BasePresenter;
import toast.ToastUtils;
import dance.fit.zumba.weightloss.danceburn.core.base.BaseMvpActivity;
import dance.fit.zumba.weightloss.danceburn.databinding.ActivitySetPasswordBinding;
import dance.fit.zumba.weightloss.danceburn.login.contract.SignUpContract;
import dance.fit.zumba.weightloss.danceburn.login.presenter.SignUpPresenter;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;
import dance.fit.zumba.weightloss.danceburn.view.FontEditText;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public class SetPassWordActivity extends BaseMvpActivity implements SignUpContract.IView {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void initView() {
        ((ActivitySetPasswordBinding) binding).iconEye.setOnClickListener(new FinishSetPasswordAction(this));
        ((ActivitySetPasswordBinding) binding).imageView2.setOnClickListener(new ClearSetConfirmAction(this));
        ((ActivitySetPasswordBinding) binding).iconEyeConfirm.setOnClickListener(new ClearSetPasswordAction(this));
        ((ActivitySetPasswordBinding) binding).submitButton.setOnClickListener(new SetPasswordAction(this));
        ((ActivitySetPasswordBinding) binding).etConfirmPassword.addTextChangedListener(new SetPassWordTextWatcher(this));
        ((ActivitySetPasswordBinding) binding).etPassword.addTextChangedListener(new SetPasswordWatcher(this));
        // Page code 10032 with an empty label; unlike the other two screens, this one sends no
        // result events from its callbacks.
        EventTracker.trackPageShow(10032, "");
    }

    // Binds the layout; fails with the name of the first required view that is missing.
    @Override
    public final ViewBinding createViewBinding(@NonNull LayoutInflater inflater) {
        // id starts at the first required view and moves forward with each lookup, so the
        // exception at the end names the view whose lookup failed.
        View rootView = inflater.inflate(R.layout.activity_streak2, null, false);
        int id = R.id.progress_step3;
        // progress_step3 and the two change_password_view IDs are only checked for presence and
        // are not passed to the binding.
        if (ViewBindings.findChildViewById(rootView, R.id.progress_step3) != null) {
            id = R.id.password_input;
            FontEditText newPasswordInput = ViewBindings.findChildViewById(rootView, R.id.password_input);
            if (newPasswordInput != null) {
                id = R.id.confirm_password_input;
                FontEditText confirmPasswordInput = ViewBindings.findChildViewById(rootView, R.id.confirm_password_input);
                if (confirmPasswordInput != null) {
                    id = R.id.iv_back;
                    // The three ImageView lookups use the IDs iv_back, third_image and
                    // fourth_image, and are passed to the binding in that order.
                    ImageView visibilityIcon = ViewBindings.findChildViewById(rootView, R.id.iv_back);
                    if (visibilityIcon != null) {
                        id = R.id.third_image;
                        ImageView eyeIcon = ViewBindings.findChildViewById(rootView, R.id.third_image);
                        if (eyeIcon != null) {
                            id = R.id.fourth_image;
                            ImageView backIcon = ViewBindings.findChildViewById(rootView, R.id.fourth_image);
                            if (backIcon != null) {
                                id = R.id.change_password_view_2;
                                if (ViewBindings.findChildViewById(rootView, R.id.change_password_view_2) != null) {
                                    id = R.id.change_password_view_3;
                                    if (ViewBindings.findChildViewById(rootView, R.id.change_password_view_3) != null) {
                                        // The root must be a ConstraintLayout; any other root type
                                        // throws a ClassCastException here.
                                        ConstraintLayout root = (ConstraintLayout) rootView;
                                        id = R.id.submit_button;
                                        FontRTextView submitButton = ViewBindings.findChildViewById(rootView, R.id.submit_button);
                                        if (submitButton != null) {
                                            id = R.id.cancel_button;
                                            FontRTextView textView = ViewBindings.findChildViewById(rootView, R.id.cancel_button);
                                            if (textView != null) {
                                                id = R.id.title_view;
                                                if (ViewBindings.findChildViewById(rootView, R.id.title_view) != null) {
                                                    // The argument order must match the
                                                    // ActivitySetPasswordBinding constructor, because
                                                    // several arguments share a type and would compile
                                                    // in any order.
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
        // Only reached after a failed lookup; the resource name makes the crash message readable.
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

    @Override
    public final void onSignUpSuccess(String userAccount) {
        hideLoading();
        // The has_password flag is set to 1 whatever value userAccount holds, and save() is called
        // right after the put.
        MemberManager.getInstance().editor.putInt("has_password", 1);
        MemberManager.getInstance().save();
        ToastUtils.showResToast(R.string.password_set_success);
        // Closing the screen returns the user to whichever screen launched it.
        finish();
    }

    @Override
    public final void onSignUpError(ApiException e) {
        // Only the UI is reset; the entered passwords stay in their fields so the user can fix
        // them and retry.
        hideLoading();
        ToastUtils.showToast(e.getMessage());
    }
}
