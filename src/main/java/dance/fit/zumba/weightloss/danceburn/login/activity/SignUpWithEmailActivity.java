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
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }

    @Override
    public final void setupViews() {
        EventTracker.trackPageView(10249, "");

        String termsOfUse = getString(2131822506);
        String privacyPolicy = getString(2131822196);
        String content = getString(2131821895);

        SpannableStringBuilder spannableString = new SpannableStringBuilder(content);
        DyFontSpanStyle robotoBold = new DyFontSpanStyle(this, DyFont.CDM);
        robotoBold.clickListener = new TermsTypeOneClickListener(this);
        DyFontSpanStyle robotoBold2 = new DyFontSpanStyle(this, DyFont.CDM);

        robotoBold2.clickListener = new TermsTypeTwoClickListener(this);

        String loweredTerms = termsOfUse.toLowerCase();
        int index = content.toLowerCase().indexOf(loweredTerms);
        if (index != -1) {
            spannableString.setSpan(robotoBold, index, index + loweredTerms.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        String loweredPrivacy = privacyPolicy.toLowerCase();
        int privacyIndex = content.toLowerCase().indexOf(loweredPrivacy);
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

    @Override
    public final ViewBinding inflateBinding(@NonNull LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(2131492948, null, false);
        int id = 2131296425;
        CheckBox passwordToggle = (CheckBox) ViewBindings.findChildViewById(view, 2131296425);
        if (passwordToggle != null) {
            id = 2131296426;
            CheckBox confirmPasswordToggle = (CheckBox) ViewBindings.findChildViewById(view, 2131296426);
            if (confirmPasswordToggle != null) {
                id = 2131296527;
                AssociationCompletionView emailCompletionView = (AssociationCompletionView) ViewBindings.findChildViewById(view,
                        2131296527);
                if (emailCompletionView != null) {
                    id = 2131296608;
                    FontEditText emailInput = (FontEditText) ViewBindings.findChildViewById(view, 2131296608);
                    if (emailInput != null) {
                        id = 2131296617;
                        FontEditText passwordInput = (FontEditText) ViewBindings.findChildViewById(view, 2131296617);
                        if (passwordInput != null) {
                            id = 2131296618;
                            FontEditText confirmPasswordInput = (FontEditText) ViewBindings.findChildViewById(view, 2131296618);
                            if (confirmPasswordInput != null) {
                                id = 2131296797;
                                ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, 2131296797);
                                if (backButton != null) {
                                    id = 2131296855;
                                    ImageView emailClearButton = (ImageView) ViewBindings.findChildViewById(view, 2131296855);
                                    if (emailClearButton != null) {
                                        id = 2131296913;
                                        if ((ImageView) ViewBindings.findChildViewById(view, 2131296913) != null) {
                                            id = 2131296929;
                                            ImageView passwordClearButton = (ImageView) ViewBindings.findChildViewById(view,
                                                    2131296929);
                                            if (passwordClearButton != null) {
                                                id = 2131296930;
                                                ImageView confirmPasswordClearButton = (ImageView) ViewBindings.findChildViewById(view,
                                                        2131296930);
                                                if (confirmPasswordClearButton != null) {
                                                    ConstraintLayout layout = (ConstraintLayout) view;
                                                    id = 2131297626;
                                                    FontRTextView signUpButton = (FontRTextView) ViewBindings.findChildViewById(view,
                                                            2131297626);
                                                    if (signUpButton != null) {
                                                        id = 2131297684;
                                                        if ((StatusBarView) ViewBindings.findChildViewById(view,
                                                                2131297684) != null) {
                                                            id = 2131297827;
                                                            CustomGothamBookTextView termsText = (CustomGothamBookTextView) ViewBindings.findChildViewById(view,
                                                                    2131297827);
                                                            if (termsText != null) {
                                                                id = 2131297910;
                                                                if ((FontRTextView) ViewBindings.findChildViewById(view,
                                                                        2131297910) != null) {
                                                                    id = 2131298092;
                                                                    if ((FontRTextView) ViewBindings.findChildViewById(view,
                                                                            2131298092) != null) {
                                                                        id = 2131298116;
                                                                        if ((FontRTextView) ViewBindings.findChildViewById(view,
                                                                                2131298116) != null) {
                                                                            id = 2131298162;
                                                                            if ((CustomGothamBlackTextView) ViewBindings.findChildViewById(view,
                                                                                    2131298162) != null) {
                                                                                id = 2131298253;
                                                                                CustomGothamMediumTextView loginText = (CustomGothamMediumTextView) ViewBindings.findChildViewById(view,
                                                                                        2131298253);
                                                                                if (loginText != null) {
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
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getLayoutId() {
        return 2131100019;
    }

    @Override
    public final BasePresenter createPresenter() {
        return new SignUpPresenter();
    }

    @Override
    public final void onSignUpSuccess(String phone) {
        EventTracker.trackEvent(0, 100253, "1", "登录");
        hideLoading();
        MemberManager.getInstance().setAccount(phone);
        MemberManager.getInstance().editor.putInt("has_password", 1);
        MemberManager.getInstance().save();
        ToastUtils.showResToast(2131822434);
        setResult(RESULT_OK);
        ActivityStackManager.Holder.instance.finishActivity(SettingActvity.class);
        ActivityStackManager.Holder.instance.finishActivity(LogInEmailActivity.class);
        finish();
    }

    @Override
    public final void onSignUpError(ApiException e) {
        EventTracker.trackEvent(0, 100253, "0", "登录");
        hideLoading();
        ToastUtils.showToast(e.getMessage());
    }
}
