/*
 * Settings screen. It builds its view binding by looking up every required child view, attaches
 * one click action per row, and refreshes account and cache details on each resume. It creates two
 * presenters: ProfilePresenter is returned from createPresenter, and EditInfoPresenter is kept in
 * the presenter field and attached and detached here. Edit results act only while
 * purchaseSuccessDialog is showing. Error 10000003 opens a merge-account dialog, whose login path
 * returns through onActivityResult with request code 102. Rating results close rateUsDialog and
 * show a follow-up dialog.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.zhouyou.http.exception.ApiException;

import analytics.EventTracker;
import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.achievements.bean.Badge;
import dance.fit.zumba.weightloss.danceburn.core.base.BaseMvpActivity;
import dance.fit.zumba.weightloss.danceburn.databinding.SettingActivityBinding;
import dance.fit.zumba.weightloss.danceburn.login.activity.LogInEmailActivity;
import dance.fit.zumba.weightloss.danceburn.login.dialog.BindEmailMergeAccountDialog;
import dance.fit.zumba.weightloss.danceburn.maintab.bean.UserWeightInfo;
import dance.fit.zumba.weightloss.danceburn.maintab.contract.ProfileContract;
import dance.fit.zumba.weightloss.danceburn.maintab.dialog.RateUsDialog2;
import dance.fit.zumba.weightloss.danceburn.maintab.dialog.RateUsDialog3;
import dance.fit.zumba.weightloss.danceburn.maintab.presenter.ProfilePresenter;
import dance.fit.zumba.weightloss.danceburn.pay.google.dialog.PurchaseSuccessBindEmailDialog;
import dance.fit.zumba.weightloss.danceburn.room.DanceDatabase;
import dance.fit.zumba.weightloss.danceburn.session.contract.EditInfoContract;
import dance.fit.zumba.weightloss.danceburn.session.presenter.EditInfoPresenter;
import dance.fit.zumba.weightloss.danceburn.tools.SessionConfig;
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import app.download.DownloadEntry;
import mvp.BasePresenter;
import toast.ToastHelper;
import util.AppConfig;
import util.AppearanceConfig;
import util.FileSizeUtils;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * 设置页面
 */
public class SettingActvity extends BaseMvpActivity implements ProfileContract.IView, EditInfoContract.IView {

    public static final int DEFAULT_VALUE = 0;
    public static final int INIT_MARKER = 0;

    /**
     * Set to true in showEditSuccess after a successful edit while the purchase-success dialog is
     * showing; this class only ever sets it to true.
     */
    public boolean emailBound;

    // 点赞的Dialog
    public RateUsDialog2 rateUsDialog;
    /**
     * Never assigned in this class. The edit callbacks act only while it is non-null and showing,
     * and its input text supplies the email for the merge dialog and the login screen.
     */
    public PurchaseSuccessBindEmailDialog purchaseSuccessDialog;
    /**
     * The EditInfoPresenter, created in createPresenter; attachPresenter and detachPresenter work
     * on this object only.
     */
    public EditInfoPresenter presenter;
    /**
     * Created in showEditError for error 10000003 and kept in a field so that its own close
     * listener and onActivityResult can dismiss it.
     */
    public BindEmailMergeAccountDialog bindEmailDialog;

    @Override
    public final BasePresenter createPresenter() {
        // Both presenters are made here: the EditInfoPresenter is stored in the field, and the
        // ProfilePresenter is the value this method returns.
        presenter = new EditInfoPresenter();
        return new ProfilePresenter();
    }

    @Override
    public final void attachPresenter() {
        // Depends on createPresenter having run first; otherwise presenter is null and this throws
        // NullPointerException.
        presenter.attachView(this);
    }

    @Override
    public final void detachPresenter() {
        // Reads the field once into a local, so the null check and the detach use the same object;
        // a null presenter is simply skipped.
        BasePresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public final int getLayoutId() {
        // Returns the dark_set_time_bg color resource id; the screen's actual views come from
        // inflateBinding.
        return R.color.dark_set_time_bg;
    }

    @Override
    public final ViewBinding inflateBinding(@NonNull LayoutInflater inflater) {
        // Inflates with no parent. Before each lookup below, id is set to the view about to be
        // checked, so a failure names exactly the view that was not found.
        View view = inflater.inflate(R.layout.setting_activity, null, false);
        int id = R.id.option_layout1;
        // Each check moves on to the next only when the view exists. Local names follow the
        // binding fields, not the ids: for example, count_down_view becomes bindEmailLl,
        // cl_loading becomes languageLl and header_layout becomes optionLayout9.
        RConstraintLayout optionLayout1 = (RConstraintLayout) ViewBindings.findChildViewById(view, R.id.option_layout1);
        if (optionLayout1 != null) {
            id = R.id.option_layout2;
            RConstraintLayout appearanceLl = (RConstraintLayout) ViewBindings.findChildViewById(view, R.id.option_layout2);
            if (appearanceLl != null) {
                id = R.id.option_layout3;
                RConstraintLayout videoDirectionLl = (RConstraintLayout) ViewBindings.findChildViewById(view, R.id.option_layout3);
                if (videoDirectionLl != null) {
                    id = R.id.option_layout4;
                    RConstraintLayout cacheCleanLl = (RConstraintLayout) ViewBindings.findChildViewById(view, R.id.option_layout4);
                    if (cacheCleanLl != null) {
                        id = R.id.count_down_view;
                        RConstraintLayout bindEmailLl = (RConstraintLayout) ViewBindings.findChildViewById(view, R.id.count_down_view);
                        if (bindEmailLl != null) {
                            id = R.id.option_layout6;
                            RConstraintLayout googleFitLl = (RConstraintLayout) ViewBindings.findChildViewById(view, R.id.option_layout6);
                            if (googleFitLl != null) {
                                id = R.id.option_layout7;
                                RConstraintLayout myInformationLl = (RConstraintLayout) ViewBindings.findChildViewById(view, R.id.option_layout7);
                                if (myInformationLl != null) {
                                    id = R.id.cl_loading;
                                    RConstraintLayout languageLl = (RConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_loading);
                                    if (languageLl != null) {
                                        id = R.id.header_layout;
                                        RConstraintLayout optionLayout9 = (RConstraintLayout) ViewBindings.findChildViewById(view, R.id.header_layout);
                                        if (optionLayout9 != null) {
                                            id = R.id.option_layout10;
                                            RConstraintLayout rateTheAppLl = (RConstraintLayout) ViewBindings.findChildViewById(view, R.id.option_layout10);
                                            if (rateTheAppLl != null) {
                                                id = R.id.option_layout11;
                                                RConstraintLayout redemptionCodeLl = (RConstraintLayout) ViewBindings.findChildViewById(view, R.id.option_layout11);
                                                if (redemptionCodeLl != null) {
                                                    id = R.id.progress_step3;
                                                    // progress_step3 and several text views, such as
                                                    // setting_text and session_evaluate_text, are only
                                                    // checked for presence and are not passed to the
                                                    // binding.
                                                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.progress_step3) != null) {
                                                        id = R.id.option_layout12;
                                                        RConstraintLayout modifyPasswordLl = (RConstraintLayout) ViewBindings.findChildViewById(view, R.id.option_layout12);
                                                        if (modifyPasswordLl != null) {
                                                            id = R.id.icon_image1;
                                                            ImageView iconImage1 = (ImageView) ViewBindings.findChildViewById(view, R.id.icon_image1);
                                                            if (iconImage1 != null) {
                                                                id = R.id.iv_back;
                                                                ImageView settingBack = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_back);
                                                                if (settingBack != null) {
                                                                    id = R.id.icon_image3;
                                                                    ImageView iconImage3 = (ImageView) ViewBindings.findChildViewById(view, R.id.icon_image3);
                                                                    if (iconImage3 != null) {
                                                                        id = R.id.setting_text;
                                                                        if ((FontRTextView) ViewBindings.findChildViewById(view, R.id.setting_text) != null) {
                                                                            id = R.id.primary_text1;
                                                                            FontRTextView primaryText1 = (FontRTextView) ViewBindings.findChildViewById(view, R.id.primary_text1);
                                                                            if (primaryText1 != null) {
                                                                                id = R.id.session_evaluate_text;
                                                                                if ((FontRTextView) ViewBindings.findChildViewById(view, R.id.session_evaluate_text) != null) {
                                                                                    id = R.id.setting_text_2;
                                                                                    if ((FontRTextView) ViewBindings.findChildViewById(view, R.id.setting_text_2) != null) {
                                                                                        id = R.id.primary_text2;
                                                                                        FontRTextView primaryText2 = (FontRTextView) ViewBindings.findChildViewById(view, R.id.primary_text2);
                                                                                        if (primaryText2 != null) {
                                                                                            id = R.id.setting_text_3;
                                                                                            if ((FontRTextView) ViewBindings.findChildViewById(view, R.id.setting_text_3) != null) {
                                                                                                id = R.id.delete_account_tv;
                                                                                                CustomGothamMediumTextView deleteAccountTv = (CustomGothamMediumTextView) ViewBindings.findChildViewById(view, R.id.delete_account_tv);
                                                                                                if (deleteAccountTv != null) {
                                                                                                id = R.id.value_text1;
                                                                                                FontRTextView valueText1 = (FontRTextView) ViewBindings.findChildViewById(view, R.id.value_text1);
                                                                                                if (valueText1 != null) {
                                                                                                id = R.id.setting_text_4;
                                                                                                if ((FontRTextView) ViewBindings.findChildViewById(view, R.id.setting_text_4) != null) {
                                                                                                id = R.id.left_label_frame;
                                                                                                if ((FontRTextView) ViewBindings.findChildViewById(view, R.id.left_label_frame) != null) {
                                                                                                id = R.id.left_unit;
                                                                                                if ((FontRTextView) ViewBindings.findChildViewById(view, R.id.left_unit) != null) {
                                                                                                id = R.id.value_text2;
                                                                                                // The logout row is the value_text2 text view, not a
                                                                                                // layout.
                                                                                                FontRTextView logoutLl = (FontRTextView) ViewBindings.findChildViewById(view, R.id.value_text2);
                                                                                                if (logoutLl != null) {
                                                                                                id = R.id.setting_text_5;
                                                                                                if ((FontRTextView) ViewBindings.findChildViewById(view, R.id.setting_text_5) != null) {
                                                                                                id = R.id.setting_text_6;
                                                                                                if ((FontRTextView) ViewBindings.findChildViewById(view, R.id.setting_text_6) != null) {
                                                                                                id = R.id.title_view;
                                                                                                if ((FontRTextView) ViewBindings.findChildViewById(view, R.id.title_view) != null) {
                                                                                                id = R.id.value_text3;
                                                                                                FontRTextView valueText3 = (FontRTextView) ViewBindings.findChildViewById(view, R.id.value_text3);
                                                                                                if (valueText3 != null) {
                                                                                                // Reached only when every lookup succeeded; the
                                                                                                // arguments follow the order of the
                                                                                                // SettingActivityBinding constructor.
                                                                                                return new SettingActivityBinding((ConstraintLayout) view,
                                                                                                        optionLayout1, appearanceLl, videoDirectionLl, cacheCleanLl,
                                                                                                        bindEmailLl, googleFitLl, myInformationLl, languageLl,
                                                                                                        optionLayout9, rateTheAppLl, redemptionCodeLl, modifyPasswordLl,
                                                                                                        iconImage1, settingBack, iconImage3, primaryText1, primaryText2,
                                                                                                        deleteAccountTv, valueText1, logoutLl, valueText3);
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
        // Reached when any lookup returned null. If option_layout3 were absent, for example, id
        // would still be R.id.option_layout3 and the message would name that resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * binding is cast to SettingActivityBinding on every access, so it must hold the object built
     * by inflateBinding. Each row gets its own action object that holds this activity.
     */
    @Override
    public final void bindClickListeners() {
        // 返回
        ((SettingActivityBinding) binding).settingBack.setOnClickListener(new SettingBackClickListener(this));
        ((SettingActivityBinding) binding).optionLayout1.setOnClickListener(new AboutMenuClickAction(this));
        ((SettingActivityBinding) binding).rateTheAppLl.setOnClickListener(new RateUsClickAction(SettingActvity.this));
        ((SettingActivityBinding) binding).logoutLl.setOnClickListener(new LogOutClickAction(SettingActvity.this));
        ((SettingActivityBinding) binding).modifyPasswordLl.setOnClickListener(new PasswordClickAction(SettingActvity.this));
        ((SettingActivityBinding) binding).languageLl.setOnClickListener(new LanguageClickAction(SettingActvity.this));
        ((SettingActivityBinding) binding).deleteAccountTv.setOnClickListener(new DeleteAccountClickAction(this));
        ((SettingActivityBinding) binding).googleFitLl.setOnClickListener(new GoogleFitClickAction(SettingActvity.this));
        ((SettingActivityBinding) binding).optionLayout9.setOnClickListener(new SettingNotificationAction(this));
        ((SettingActivityBinding) binding).redemptionCodeLl.setOnClickListener(new RedeemClickListener(SettingActvity.this));
        ((SettingActivityBinding) binding).bindEmailLl.setOnClickListener(new BindEmailClickListener(SettingActvity.this));
        ((SettingActivityBinding) binding).cacheCleanLl.setOnClickListener(new ClearCacheAction(this));
        ((SettingActivityBinding) binding).myInformationLl.setOnClickListener(new MyInfoAction(this));
        ((SettingActivityBinding) binding).appearanceLl.setOnClickListener(new AppearanceAction(this));
        ((SettingActivityBinding) binding).videoDirectionLl.setOnClickListener(new AutoPlayToggleTask(this));
        // Logs page-show event 10030. The Google Fit row is then shown only when the cached
        // isShowGoogleFit int is exactly 1; a missing key reads as 0 and hides the row.
        EventTracker.trackPageShow(10030, "");
        // 判断是否显示google fit
        if (CommonCacheManager.getInstance().preferences.getInt("isShowGoogleFit", 0) == 1) {
            ((SettingActivityBinding) binding).googleFitLl.setVisibility(View.VISIBLE);
        } else {
            ((SettingActivityBinding) binding).googleFitLl.setVisibility(View.GONE);
        }
        // The redemption-code row is hidden whenever the cache manager reports it as hidden, and
        // shown otherwise.
        if (CommonCacheManager.getInstance().isRedemptionCodeHidden()) {
            ((SettingActivityBinding) binding).redemptionCodeLl.setVisibility(View.GONE);
        } else {
            ((SettingActivityBinding) binding).redemptionCodeLl.setVisibility(View.VISIBLE);
        }
        // The notification icon reflects SessionConfig's enabled flag only at bind time; onResume
        // does not refresh it.
        if (SessionConfig.getInstance().isEnabled()) {
            ((SettingActivityBinding) binding).iconImage1.setImageResource(R.drawable.ic_setting_notification_on);
        } else {
            ((SettingActivityBinding) binding).iconImage1.setImageResource(R.drawable.ic_setting_notification_off);
        }
        // Mode 0 shows the system label and 1 the dark label; any other value, for example 2,
        // falls through to appearance_mode_light.
        int mode = AppearanceConfig.getInstance().getMode();
        ((SettingActivityBinding) binding).primaryText1.setText(mode == 0 ? R.string.appearance_mode_system : mode == 1 ? R.string.appearance_mode_dark : R.string.appearance_mode_light);
    }

    @Override
    public final void onResume() {
        // Runs on every return to this screen, so the email, password and cache labels pick up
        // changes made in screens opened from here.
        super.onResume();
        String email = MemberManager.getInstance().getEmail();
        // has_password defaults to 0 when the key is missing. The text branches below treat only 0
        // and 1 as known values, while the icon check treats any non-zero value as set.
        int hasPassword = MemberManager.getInstance().preferences.getInt("has_password", 0);
        ((SettingActivityBinding) binding).bindEmailLl.setVisibility(View.VISIBLE);
        // The bind-email row was just made visible and is hidden again below only when there is
        // neither an email nor a password. With no email and a non-zero flag, no branch sets
        // valueText3, so it keeps its previous text.
        if (!TextUtils.isEmpty(email) && hasPassword == 0) {
            ((SettingActivityBinding) binding).valueText3.setText(R.string.setting_set_password);
        }
        if (TextUtils.isEmpty(email) && hasPassword == 0) {
            ((SettingActivityBinding) binding).valueText3.setText(getString(R.string.setting_account_not_set));
            ((SettingActivityBinding) binding).bindEmailLl.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(email) && hasPassword == 1) {
            ((SettingActivityBinding) binding).valueText3.setText(R.string.setting_password_set);
        }
        // The email label depends only on whether the stored email is empty; the password flag
        // plays no part here.
        if (!TextUtils.isEmpty(email)) {
            ((SettingActivityBinding) binding).valueText1.setText(R.string.setting_email_bound);
        } else {
            ((SettingActivityBinding) binding).valueText1.setText(R.string.setting_email_not_bound);
        }
        // iconImage3 is hidden only when there is an email and a non-zero flag, for example an
        // email with has_password 1; every other combination shows it.
        if (!TextUtils.isEmpty(email) && hasPassword != 0) {
            ((SettingActivityBinding) binding).iconImage3.setVisibility(View.GONE);
        } else {
            ((SettingActivityBinding) binding).iconImage3.setVisibility(View.VISIBLE);
        }

        // Sums the stored download entries for the current language and user. An entry with status
        // 6 counts its currentLength and every other entry counts its contentLength; for example,
        // a 100 MB entry at status 6 with 40 MB done adds 40 MB.
        long totalSize = 0;
        try{
            ArrayList<DownloadEntry> list = DanceDatabase.getInstance().getDownloadWrapperDao().getWrappersByLanguageAndUser(AppConfig.getLanguage(), MemberManager.getInstance().getUserId());
            if (!list.isEmpty()) {
                for (int i = 0; i < list.size(); i++) {
                    DownloadEntry download = list.get(i);
                    long size = download.contentLength;
                    if (download.status == 6) {
                        size = download.currentLength;
                    }
                    totalSize += size;
                }
            }
        }catch (Exception e){
            // A failure is only printed. totalSize keeps whatever was summed before it, possibly
            // 0, and the cache label is still updated.
            e.printStackTrace();
        }
        String cacheSize = FileSizeUtils.formatSize(totalSize + FileSizeUtils.getCacheSize(this) + CommonToolsUtils.getCopyrightCacheSize());
        ((SettingActivityBinding) binding).primaryText2.setText(cacheSize);
    }

    @Override
    public final void showEditSuccess(String message) {
        // Success counts only while the purchase-success dialog is showing. In that case loading
        // is hidden, emailBound is set and the dialog is dismissed; otherwise the call does
        // nothing.
        if (purchaseSuccessDialog != null && purchaseSuccessDialog.isShowing()) {
            hideLoading();
            emailBound = true;
            purchaseSuccessDialog.dismiss();
        }
    }

    @Override
    public final void showEditError(ApiException error) {
        if (purchaseSuccessDialog != null && purchaseSuccessDialog.isShowing()) {
            // Error code 10000003 opens the merge-account dialog, prefilled with the email typed
            // into the purchase-success dialog; any other code shows the error message as a toast.
            if (error.getError_code() == 10000003) {
                bindEmailDialog = new BindEmailMergeAccountDialog(this);
                bindEmailDialog.setEmail(purchaseSuccessDialog.getInputText());
                // Closing dismisses only the merge dialog and leaves the purchase-success dialog
                // open.
                bindEmailDialog.onCloseListener = new Function0() {
                    @Override
                    public Object invoke() {
                        bindEmailDialog.dismiss();
                        return null;
                    }
                };
                // Login opens the email login screen for result 102, passing the typed email and
                // an is_from_bind_email flag; onActivityResult closes both dialogs if it returns
                // RESULT_OK.
                bindEmailDialog.onLoginListener = new Function0() {
                    @Override
                    public Object invoke() {
                        // 跳转登录界面
                        Intent intent = new Intent(SettingActvity.this, LogInEmailActivity.class);
                        intent.putExtra("email", purchaseSuccessDialog.getInputText());
                        intent.putExtra("is_from_bind_email", true);
                        startActivityForResult(intent, 102);
                        return null;
                    }
                };
                // Logs page-show event 10055 as the merge dialog appears.
                EventTracker.trackPageShow(10055, "");
                bindEmailDialog.show();
            } else {
                ToastHelper.show(error.getMessage());
            }
            // Loading is hidden for both error branches, but only inside the showing-dialog check,
            // so errors that arrive without that dialog leave loading as it was.
            hideLoading();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK for request 102 closes the dialogs, and each dialog is null-checked
        // because either may never have been created.
        if (resultCode == RESULT_OK && requestCode == 102) {
            if (purchaseSuccessDialog != null) {
                purchaseSuccessDialog.dismiss();
            }
            if (bindEmailDialog != null) {
                bindEmailDialog.dismiss();
            }
        }
    }

    /**
     * Required by the profile view contract; this screen ignores weight records, badges and
     * weight-recorded callbacks.
     */
    @Override
    public final void showWeightRecords(ArrayList<UserWeightInfo> userWeightInfos) {

    }

    /**
     * Hides loading, dismisses rateUsDialog if it was ever set, and then always shows a new
     * RateUsDialog3.
     */
    @Override
    public final void onRateSuccess() {
        hideLoading();
        if (rateUsDialog != null) {
            rateUsDialog.dismiss();
        }

        new RateUsDialog3(SettingActvity.this).show();
    }

    /**
     * On failure only loading is hidden; rateUsDialog, if open, stays on screen.
     */
    @Override
    public final void onRateFail() {
        hideLoading();
    }

    @Override
    public final void showBadges(ArrayList<Badge> badges) {

    }

    @Override
    public final void onWeightRecorded() {

    }
}
