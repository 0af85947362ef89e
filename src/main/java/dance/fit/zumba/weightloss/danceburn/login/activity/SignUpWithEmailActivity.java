/*
 * Runs the sign-up-with-email screen. It builds its view binding by hand, attaches a small handler
 * object to each control, and receives results through the SignUpContract.IView callbacks.
 * setupViews makes the terms-of-use and privacy-policy phrases inside the terms text clickable and
 * connects the email autocompletion view. It starts with the sign-up button disabled until
 * FilterTextWatcher sees all three fields filled. onSignUpSuccess stores the account and closes
 * this screen together with the settings and email-login screens. onSignUpError shows the server's
 * message.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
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
import util.ActivityStackManager;
import toast.ToastUtils;
import dance.fit.zumba.weightloss.danceburn.core.base.BaseMvpActivity;
import dance.fit.zumba.weightloss.danceburn.databinding.ActivitySignUpWithEmilBinding;
import dance.fit.zumba.weightloss.danceburn.login.contract.SignUpContract;
import dance.fit.zumba.weightloss.danceburn.login.presenter.SignUpPresenter;
import dance.fit.zumba.weightloss.danceburn.login.view.AssociationCompletionBgEnum;
import dance.fit.zumba.weightloss.danceburn.login.view.AssociationCompletionView;
import dance.fit.zumba.weightloss.danceburn.maintab.activity.SettingActvity;
import dance.fit.zumba.weightloss.danceburn.ob.view.StatusBarView;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;
import dance.fit.zumba.weightloss.danceburn.tools.font.DyFont;
import dance.fit.zumba.weightloss.danceburn.tools.font.DyFontSpanStyle;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBlackTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBookTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontEditText;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public class SignUpWithEmailActivity
        extends BaseMvpActivity
        implements SignUpContract.IView {
    /**
     * Always 0. Helper classes such as FilterTextWatcher read it into a local before casting to
     * this activity.
     */
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }

    /**
     * Every line here reads through binding, so it must run after inflateBinding has produced it.
     * Each control gets its own handler object that holds this activity.
     */
    @Override
    public final void setupViews() {
        // The page view is recorded before any text is built or any listener is attached.
        EventTracker.trackPageView(10249, "");

        String termsOfUse = getString(R.string.terms_of_use);
        String privacyPolicy = getString(R.string.privacy_policy);
        String content = getString(R.string.sign_up_terms_content);

        // The spannable wraps the full translated sentence, and each linked phrase is then
        // searched for inside it, so the phrases must appear in that sentence to become clickable.
        SpannableStringBuilder spannableString = new SpannableStringBuilder(content);
        // The two styles use the same font but carry separate click listeners, so each phrase
        // sends its taps to its own handler.
        DyFontSpanStyle robotoBold = new DyFontSpanStyle(this, DyFont.CDM);
        robotoBold.clickListener = new TermsTypeOneClickListener(this);
        DyFontSpanStyle robotoBold2 = new DyFontSpanStyle(this, DyFont.CDM);

        robotoBold2.clickListener = new TermsTypeTwoClickListener(this);

        // Both strings are lowercased before the search, so the match ignores case. For example,
        // if the lowercased terms phrase has length 12 and is found at index 30, the span covers
        // characters 30 to 42 of the original sentence.
        String loweredTerms = termsOfUse.toLowerCase();
        int index = content.toLowerCase().indexOf(loweredTerms);
        // If a translation does not contain the phrase, indexOf returns -1 and no span is set, so
        // that part stays plain, unclickable text.
        if (index != -1) {
            spannableString.setSpan(robotoBold, index, index + loweredTerms.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        String loweredPrivacy = privacyPolicy.toLowerCase();
        int privacyIndex = content.toLowerCase().indexOf(loweredPrivacy);
        // The privacy phrase is handled the same way on its own. termsText then gets
        // LinkMovementMethod, which passes taps on the text to clickable spans.
        if (privacyIndex != -1) {
            spannableString.setSpan(robotoBold2, privacyIndex, privacyIndex + loweredPrivacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        ((ActivitySignUpWithEmilBinding) binding).termsText.setText(spannableString);
        ((ActivitySignUpWithEmilBinding) binding).termsText.setMovementMethod(LinkMovementMethod.getInstance());

        ((ActivitySignUpWithEmilBinding) binding).emailCompletionView.setBackgroundStyle(AssociationCompletionBgEnum.NORMAL);
        ((ActivitySignUpWithEmilBinding) binding).emailCompletionView.setCompletionClickListener(new EmailCompletionListener(this));
        ((ActivitySignUpWithEmilBinding) binding).backButton.setOnClickListener(new ToolbarActionHandler(this, 0));
        ((ActivitySignUpWithEmilBinding) binding).loginText.setOnClickListener(new LoginRedirectAction(this));
        ((ActivitySignUpWithEmilBinding) binding).emailClearButton.setOnClickListener(new ClearSignUpEmailAction(this));
        ((ActivitySignUpWithEmilBinding) binding).confirmPasswordClearButton.setOnClickListener(new ClearSignUpConfirmAction(this));
        ((ActivitySignUpWithEmilBinding) binding).passwordClearButton.setOnClickListener(new ClearSignUpPasswordAction(this));
        ((ActivitySignUpWithEmilBinding) binding).signUpButton.setOnClickListener(new SignUpWithEmailSubmitAction(this));
        ((ActivitySignUpWithEmilBinding) binding).confirmPasswordToggle.setOnCheckedChangeListener(new SignUpWithEmailConfirmVisibilityListener(this));
        ((ActivitySignUpWithEmilBinding) binding).passwordToggle.setOnCheckedChangeListener(new SignUpWithEmailPasswordVisibilityListener(this));

        ((ActivitySignUpWithEmilBinding) binding).signUpButton.setEnabled(false);
        ((ActivitySignUpWithEmilBinding) binding).emailInput.addTextChangedListener(new FilterTextWatcher(this, 0));
        ((ActivitySignUpWithEmilBinding) binding).passwordInput.addTextChangedListener(new EmailTextWatcher(this));
        ((ActivitySignUpWithEmilBinding) binding).confirmPasswordInput.addTextChangedListener(new PasswordTextWatcher(this));
    }

    /**
     * Builds the binding by hand. It looks up each required child view in turn and returns the
     * binding only if every lookup succeeds.
     */
    @Override
    public final ViewBinding inflateBinding(@NonNull LayoutInflater layoutInflater) {
        // The layout is inflated with no parent and without attaching, so the root view comes back
        // detached.
        View view = layoutInflater.inflate(R.layout.activity_sign_up_with_emil, null, false);
        // id always holds the ID currently being looked up. When a lookup returns null, control
        // falls out of the nested checks, and that last ID is the one named in the exception.
        int id = R.id.show_new_password_box;
        CheckBox passwordToggle = (CheckBox) ViewBindings.findChildViewById(view, R.id.show_new_password_box);
        if (passwordToggle != null) {
            id = R.id.show_confirm_password_box;
            CheckBox confirmPasswordToggle = (CheckBox) ViewBindings.findChildViewById(view, R.id.show_confirm_password_box);
            if (confirmPasswordToggle != null) {
                id = R.id.association_completion_view;
                AssociationCompletionView emailCompletionView = (AssociationCompletionView) ViewBindings.findChildViewById(view,
                        R.id.association_completion_view);
                if (emailCompletionView != null) {
                    id = R.id.old_password_input;
                    // The binding's emailInput field is filled from the view with ID
                    // old_password_input.
                    FontEditText emailInput = (FontEditText) ViewBindings.findChildViewById(view, R.id.old_password_input);
                    if (emailInput != null) {
                        id = R.id.password_input;
                        FontEditText passwordInput = (FontEditText) ViewBindings.findChildViewById(view, R.id.password_input);
                        if (passwordInput != null) {
                            id = R.id.confirm_password_input;
                            FontEditText confirmPasswordInput = (FontEditText) ViewBindings.findChildViewById(view, R.id.confirm_password_input);
                            if (confirmPasswordInput != null) {
                                id = R.id.iv_back;
                                ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_back);
                                if (backButton != null) {
                                    id = R.id.email_clear_button;
                                    ImageView emailClearButton = (ImageView) ViewBindings.findChildViewById(view, R.id.email_clear_button);
                                    if (emailClearButton != null) {
                                        id = R.id.divider;
                                        // The divider, the status bar and the three headline text
                                        // views are only checked for existence; they are not
                                        // stored in the binding.
                                        if ((ImageView) ViewBindings.findChildViewById(view, R.id.divider) != null) {
                                            id = R.id.third_image;
                                            ImageView passwordClearButton = (ImageView) ViewBindings.findChildViewById(view,
                                                    R.id.third_image);
                                            if (passwordClearButton != null) {
                                                id = R.id.fourth_image;
                                                ImageView confirmPasswordClearButton = (ImageView) ViewBindings.findChildViewById(view,
                                                        R.id.fourth_image);
                                                if (confirmPasswordClearButton != null) {
                                                    // The root must be a ConstraintLayout, or this cast
                                                    // throws ClassCastException.
                                                    ConstraintLayout layout = (ConstraintLayout) view;
                                                    id = R.id.submit_button;
                                                    FontRTextView signUpButton = (FontRTextView) ViewBindings.findChildViewById(view,
                                                            R.id.submit_button);
                                                    if (signUpButton != null) {
                                                        id = R.id.all_plans_status_bar;
                                                        if ((StatusBarView) ViewBindings.findChildViewById(view,
                                                                R.id.all_plans_status_bar) != null) {
                                                            id = R.id.terms_text;
                                                            CustomGothamBookTextView termsText = (CustomGothamBookTextView) ViewBindings.findChildViewById(view,
                                                                    R.id.terms_text);
                                                            if (termsText != null) {
                                                                id = R.id.sign_up_with_emil_text;
                                                                if ((FontRTextView) ViewBindings.findChildViewById(view,
                                                                        R.id.sign_up_with_emil_text) != null) {
                                                                    id = R.id.sign_up_with_emil_text_2;
                                                                    if ((FontRTextView) ViewBindings.findChildViewById(view,
                                                                            R.id.sign_up_with_emil_text_2) != null) {
                                                                        id = R.id.right_label_text;
                                                                        if ((FontRTextView) ViewBindings.findChildViewById(view,
                                                                                R.id.right_label_text) != null) {
                                                                            id = R.id.sign_up_with_emil_text_3;
                                                                            if ((CustomGothamBlackTextView) ViewBindings.findChildViewById(view,
                                                                                    R.id.sign_up_with_emil_text_3) != null) {
                                                                                id = R.id.login_text;
                                                                                CustomGothamMediumTextView loginText = (CustomGothamMediumTextView) ViewBindings.findChildViewById(view,
                                                                                        R.id.login_text);
                                                                                if (loginText != null) {
                                                                                    // The arguments must follow the order of
                                                                                    // ActivitySignUpWithEmilBinding's constructor.
                                                                                    // Swapping two views of the same type would still
                                                                                    // compile but would connect the wrong controls.
                                                                                    return new ActivitySignUpWithEmilBinding(layout,
                                                                                            passwordToggle, confirmPasswordToggle,
                                                                                            emailCompletionView, emailInput, passwordInput,
                                                                                            confirmPasswordInput, backButton, emailClearButton,
                                                                                            passwordClearButton, confirmPasswordClearButton,
                                                                                            signUpButton, termsText, loginText);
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
            }
        }
        // Reached only after a failed lookup. getResourceName turns the last ID tried into its
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getLayoutId() {
        return R.color.design_dark_default_color_secondary_variant;
    }

    @Override
    public final BasePresenter createPresenter() {
        // Returns a new SignUpPresenter on each call, and this activity serves as its
        // SignUpContract.IView.
        return new SignUpPresenter();
    }

    @Override
    public final void onSignUpSuccess(String phone) {
        // Success is tracked with value "1" and failure with "0", both under event id 100253.
        EventTracker.trackEvent(0, 100253, "1", "登录");
        hideLoading();
        // The value passed in becomes the stored account, has_password is set to 1, and save() is
        // called after both edits.
        MemberManager.getInstance().setAccount(phone);
        MemberManager.getInstance().editor.putInt("has_password", 1);
        MemberManager.getInstance().save();
        ToastUtils.showResToast(R.string.password_set_success);
        // RESULT_OK is set before finish so the screen that started this one receives it.
        setResult(RESULT_OK);
        // Any SettingActvity and LogInEmailActivity in the activity stack are finished too, so
        // closing this screen does not return the user to either of them.
        ActivityStackManager.Holder.instance.finishActivity(SettingActvity.class);
        ActivityStackManager.Holder.instance.finishActivity(LogInEmailActivity.class);
        finish();
    }

    @Override
    public final void onSignUpError(ApiException e) {
        EventTracker.trackEvent(0, 100253, "0", "登录");
        // The loading indicator is hidden on both the success path and the error path.
        hideLoading();
        // The message from the ApiException is shown directly as the toast text.
        ToastUtils.showToast(e.getMessage());
    }
}
