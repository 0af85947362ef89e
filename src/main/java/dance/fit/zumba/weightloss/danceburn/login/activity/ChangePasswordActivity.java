/*
 * Lets a signed-in user change their password. initView wires listeners from the views that
 * createViewBinding looks up, and a SignUpPresenter reports back through onSignUpSuccess or
 * onSignUpError. The cast of binding to ActivityChangePasswordBinding in initView holds only when
 * binding was built by createViewBinding here. On success the screen records the result, clears
 * the stored user and login data, deletes the Firebase messaging token, opens LogInEmailActivity
 * and asks ActivityStackManager to finish its activities, so the user must sign in again. On
 * failure it hides the loading state and shows the error message.
 */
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
import dance.fit.zumba.weightloss.danceburn.R;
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

public class ChangePasswordActivity extends BaseMvpActivity implements SignUpContract.IView {
    public static final int DEFAULT_VALUE = 0;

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
        // Page code 10031 is shared with SignUpActivity; the label "Change Password" tells the
        // screens apart, and the result events in both callbacks reuse that label.
        EventTracker.trackPageShow(10031, "Change Password");
    }

    // Binds the layout; fails with the name of the first required view that is missing.
    @Override
    public final ViewBinding createViewBinding(@NonNull LayoutInflater inflater) {
        // Inflating with a null parent and attachToRoot false returns the layout's root view
        // itself, which becomes the binding root.
        View rootView = inflater.inflate(R.layout.activity_change_password, null, false);
        // id always holds the ID being looked up, so when a lookup returns null the code falls
        // through to the end and names that exact view; for example, a missing email_clear_button
        // leaves id at email_clear_button.
        int id = R.id.show_old_password_box;
        CheckBox showOldPasswordBox = ViewBindings.findChildViewById(rootView, R.id.show_old_password_box);
        if (showOldPasswordBox != null) {
            id = R.id.show_new_password_box;
            CheckBox showNewPasswordBox = ViewBindings.findChildViewById(rootView, R.id.show_new_password_box);
            if (showNewPasswordBox != null) {
                id = R.id.show_confirm_password_box;
                CheckBox showConfirmPasswordBox = ViewBindings.findChildViewById(rootView, R.id.show_confirm_password_box);
                if (showConfirmPasswordBox != null) {
                    id = R.id.progress_step3;
                    // progress_step3, the three change_password_view IDs and title_view are only
                    // checked for presence; none of them is passed to the binding.
                    if (ViewBindings.findChildViewById(rootView, R.id.progress_step3) != null) {
                        id = R.id.old_password_input;
                        FontEditText oldPasswordInput = ViewBindings.findChildViewById(rootView, R.id.old_password_input);
                        if (oldPasswordInput != null) {
                            id = R.id.password_input;
                            FontEditText newPasswordInput = ViewBindings.findChildViewById(rootView, R.id.password_input);
                            if (newPasswordInput != null) {
                                id = R.id.confirm_password_input;
                                FontEditText confirmPasswordInput = ViewBindings.findChildViewById(rootView, R.id.confirm_password_input);
                                if (confirmPasswordInput != null) {
                                    id = R.id.iv_back;
                                    // The image fields are named by position (firstImage to
                                    // fourthImage) but hold the views with IDs iv_back,
                                    // email_clear_button, third_image and fourth_image, in that
                                    // order.
                                    ImageView firstImage = ViewBindings.findChildViewById(rootView, R.id.iv_back);
                                    if (firstImage != null) {
                                        id = R.id.email_clear_button;
                                        ImageView secondImage = ViewBindings.findChildViewById(rootView, R.id.email_clear_button);
                                        if (secondImage != null) {
                                            id = R.id.third_image;
                                            ImageView thirdImage = ViewBindings.findChildViewById(rootView, R.id.third_image);
                                            if (thirdImage != null) {
                                                id = R.id.fourth_image;
                                                ImageView fourthImage = ViewBindings.findChildViewById(rootView, R.id.fourth_image);
                                                if (fourthImage != null) {
                                                    id = R.id.change_password_view;
                                                    if (ViewBindings.findChildViewById(rootView, R.id.change_password_view) != null) {
                                                        id = R.id.change_password_view_2;
                                                        if (ViewBindings.findChildViewById(rootView, R.id.change_password_view_2) != null) {
                                                            id = R.id.change_password_view_3;
                                                            if (ViewBindings.findChildViewById(rootView, R.id.change_password_view_3) != null) {
                                                                // The root is cast to ConstraintLayout, so a layout
                                                                // with another root type fails with a
                                                                // ClassCastException here and not with the
                                                                // missing-view message.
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
                                                                            // ActivityChangePasswordBinding constructor;
                                                                            // swapping two views of the same type would still
                                                                            // compile but bind the wrong view.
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
        // Reached only when a lookup returned null; getResourceName turns the integer id into a
        // readable name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getStatusBarColor() {
        // Returns a color resource ID, not a color value; all three password screens use the same
        // one.
        return R.color.dark_set_time_bg;
    }

    @Override
    public final BasePresenter createPresenter() {
        return new SignUpPresenter();
    }

    @Override
    public final void onSignUpSuccess(String secondKey) {
        // Result events use "1" for success and "0" for failure, with the same codes and label
        // otherwise.
        EventTracker.trackEvent(10031, "1", 100031, "", "Change Password");
        hideLoading();
        ToastUtils.showResToast(R.string.change_password_success);
        // User info, the messaging token and login data are all cleared before the login screen
        // opens, so no part of the old session is left once LogInEmailActivity starts.
        MemberManager.getInstance().clearUserInfo();
        FirebaseMessaging.getInstance().deleteToken();
        MemberManager.getInstance().clearLoginData();
        // The login screen is started before finishAllActivities runs, so the app has a screen to
        // show once the tracked activities close.
        startActivity(new Intent(this, LogInEmailActivity.class));
        ActivityStackManager.Holder.INSTANCE.finishAllActivities();
    }

    @Override
    public final void onSignUpError(ApiException e) {
        // The loading state is hidden before the message appears, so the user can edit the fields
        // and submit again.
        hideLoading();
        EventTracker.trackEvent(10031, "0", 100031, "", "Change Password");
        ToastUtils.showToast(e.getMessage());
    }
}
