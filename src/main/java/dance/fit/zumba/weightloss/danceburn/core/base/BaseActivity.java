/*
 * Base screen that sets up each activity in onCreate. It wraps the base context through AppConfig,
 * styles the status and navigation bars, inflates a view binding, runs the set-up hooks and passes
 * the intent on. Most steps go through chains of overridable methods: a subclass overrides
 * whichever name it uses, and the chain's last member gives the default. When the night-mode
 * setting flips, it recreates every activity in the stack. It keeps one loading dialog, shown and
 * dismissed under many aliases, and swallows any failure there.
 */
package dance.fit.zumba.weightloss.danceburn.core.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;
import androidx.viewbinding.ViewBinding;

import lifecycle.LifecycleTransformer;
import lifecycle.LifecycleTransformers;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import dance.fit.zumba.weightloss.danceburn.core.R;
import dance.fit.zumba.weightloss.danceburn.maintab.InAppPurchaseActivity;
import dance.fit.zumba.weightloss.danceburn.session.activity.LandscapeSCContinuousPlayActivity;
import dance.fit.zumba.weightloss.danceburn.session.activity.LandscapeSessionPlayActivity;

import app.AppContextHolder;

import util.ActivityStackManager;
import utils.AppConfig;
import utils.DensityUtils;
import utils.StatusBarHelper;

import dialog.LoadingDialog;

public abstract class BaseActivity<B extends ViewBinding> extends RxAppCompatActivity implements ActivityCompat.OnRequestPermissionsResultCallback {
    /**
     * Night mode as last seen, compared in onConfigurationChanged to decide whether to recreate
     * activities.
     */
    public boolean nightMode;
    /**
     * Created on demand by the show methods and set back to null when dismissed.
     */
    public LoadingDialog loadingDialog;
    public B binding;
    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(AppConfig.getInstance().wrapContext(newBase));
    }

    @ColorRes
    public int getStatusBarColor() {
        // Read by applyImmersionBar. Overriding any link of this chain cuts off every link after
        // it; left alone, it resolves to R.color.inc_item_background.
        return getLayoutId();
    }

    // The status bar colour under the other names screens override; the last gives the default.
    @ColorRes
    public int getLayoutId() {
        return getStatusBarColorRes();
    }

    @ColorRes
    public int getStatusBarColorRes() {
        return themeColorRes();
    }

    @ColorRes
    public int themeColorRes() {
        return getThemeRes();
    }

    @ColorRes
    public int getThemeRes() {
        return getThemeResId();
    }

    @ColorRes
    public int getThemeResId() {
        return getBackgroundColor();
    }

    @ColorRes
    public int getBackgroundColor() {
        return getBackgroundColorRes();
    }

    @ColorRes
    public int getBackgroundColorRes() {
        return getContentLayoutId();
    }

    @ColorRes
    public int getContentLayoutId() {
        return getLayoutResId();
    }

    @ColorRes
    public int getLayoutResId() {
        return getThemeId();
    }

    @ColorRes
    public int getThemeId() {
        return R.color.inc_item_background;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped on devices where the isSw600 boolean resource is true.
        if (!isSw600Device()) {
            StatusBarHelper.apply(this, isLandscapeContinuousPlayActivity());
        }
        // The bars are styled before the content view is set.
        applyImmersionBar();
        binding = (B) inflateBinding(getLayoutInflater());
        // Without a binding, the screen gets neither a content view nor the setupViews hooks here.
        if (binding != null) {
            setContentView(binding.getRoot());
            setupViews();
        }
        // Recorded after set-up so the next configuration change has a baseline to compare
        // against.
        nightMode = isNightMode(this);
        // Both intent hooks run after setupViews, not before it.
        initIntent(getIntent());
        handleIntentForAppContext(getIntent());
    }

    // Hooks the splash screen overrides: its intent, and its own immersive bar set-up.
    public void initIntent(Intent intent) {
    }

    /**
     * When true, applyImmersionBar hands bar set-up wholly to initImmersionBar.
     */
    public boolean isImmersiveEnabled() {
        return false;
    }

    public void initImmersionBar() {
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The bars are re-applied each time the window regains focus, not when it loses it.
        if (hasFocus) {
            applyImmersionBar();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Returns before the night check, so session play screens neither recreate activities nor
        // update nightMode.
        if (this instanceof LandscapeSessionPlayActivity) {
            return;
        }
        // 检查夜晚模式，根据情况重启 Activity
        int currNightMode = newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        // Only a change against the stored flag triggers recreation: stored true with new mode
        // NIGHT_NO, or stored false with NIGHT_YES. An undefined night mode recreates nothing.
        // Every activity the stack manager holds is recreated.
        if (nightMode && currNightMode == Configuration.UI_MODE_NIGHT_NO) {
            for (final Activity activity : ActivityStackManager.Holder.INSTANCE.getActivities()) activity.recreate();
        } else if (!nightMode && currNightMode == Configuration.UI_MODE_NIGHT_YES) {
            for (final Activity activity : ActivityStackManager.Holder.INSTANCE.getActivities()) activity.recreate();
        }
        // Refreshed even when nothing was recreated.
        nightMode = isNightMode(this);
    }

    @SuppressWarnings("ConstantConditions")
    public static boolean isNightMode(BaseActivity activity) {
        // Under follow-system, the current resources decide. Any other default mode counts as
        // night only when it is MODE_NIGHT_YES, so auto-battery, for one, reads as day.
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) {
            // 系统默认
            return (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        } else {
            // 用户手动设置
            return AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES;
        }
    }

    // The binding under the names screens override; when none gives one, null.
    public ViewBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return createViewBinding(inflater);
    }

    public ViewBinding createViewBinding(@NonNull LayoutInflater inflater) {
        return createBinding(inflater);
    }

    public ViewBinding createBinding(@NonNull LayoutInflater inflater) {
        return getViewBinding(inflater);
    }

    public ViewBinding getViewBinding(@NonNull LayoutInflater inflater) {
        // Passes no parent group, so the two-argument override receives null.
        return onCreateBinding(inflater, null);
    }

    public ViewBinding onCreateBinding(@NonNull LayoutInflater inflater, ViewGroup group) {
        return inflateViewBinding(inflater);
    }

    public ViewBinding inflateViewBinding(@NonNull LayoutInflater inflater) {
        return null;
    }

    // The set-up under the names screens override: views first, then their data.
    public void setupViews() {
        // From onCreate this runs only when a binding exists.
        handleEventOnCreate();
        initView();
        initViews();
        setUpViews();
        bindClickListeners();
        setupContent();
        initData();
        initViewsAndData();
    }

    public void handleEventOnCreate() {
    }

    public void initView() {
    }

    public void initViews() {
    }

    public void setUpViews() {
    }

    public void bindClickListeners() {
    }

    public void setupContent() {
    }

    public void initData() {
    }

    public void initViewsAndData() {
    }

    public void handleIntentForAppContext(Intent intent) {
        AppContextHolder appContextHolder = AppContextHolder.instance;
        // Skipped when the holder has no instance yet.
        if (appContextHolder != null) {
            appContextHolder.handleIntent(intent);
        }
    }
    public final <T> LifecycleTransformer<T> bindUntilDestroy() {
        // Streams composed with this stop when the activity reaches DESTROY.
        return LifecycleTransformers.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY);
    }

    /**
     * Every show and hide alias below routes to the final dialog methods, so changing those
     * changes all of them.
     */
    public void showLoading() {
        showLoadingDialog();
    }

    public void stopLoading() {
        dismissLoadingDialog();
    }

    public void hideLoading() {
        dismissLoadingDialog();
    }

    public void hideUploadDialog() {
        dismissLoadingDialog();
    }

    public void closeLoading() {
        dismissLoadingDialog();
    }

    public void onDismissLoading() {
        dismissLoadingDialog();
    }

    public void hideProgress() {
        dismissLoadingDialog();
    }

    public void dismissProgress() {
        dismissLoadingDialog();
    }

    public void closeProgress() {
        dismissLoadingDialog();
    }

    public void hideDialog() {
        dismissLoadingDialog();
    }

    public void hideLoadingDialog() {
        dismissLoadingDialog();
    }

    public final void showLoadingDialogWithMessage(String message, Typeface typeface) {
        // Any failure while building or showing the dialog is swallowed, so callers get no error.
        try {
            // The dialog is built anew after each dismissal, because dismissLoadingDialog nulls
            // it, so a message set earlier does not carry over.
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this, R.style.MyDialog);
                loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                loadingDialog.setContentView(R.layout.inc_upload_progress_dialog);
                loadingDialog.setCanceledOnTouchOutside(false);
                loadingDialog.setCancelable(false);
            }
            // Nothing is shown while the dialog is already up or the activity is finishing, and a
            // message passed then is not applied.
            if (loadingDialog != null && !loadingDialog.isShowing() && !isFinishing()) {
                Animation anim = AnimationUtils.loadAnimation(BaseActivity.this, R.anim.inc_rote);
                anim.setInterpolator(new LinearInterpolator());
                // An empty or null message leaves the message view as the layout has it.
                if (!TextUtils.isEmpty(message)) {
                    TextView mMessageView = (TextView) loadingDialog.findViewById(R.id.tv_message);
                    mMessageView.setVisibility(View.VISIBLE);
                    mMessageView.setText(message);
                    mMessageView.setTypeface(typeface);
                }
                loadingDialog.show();
            }
        } catch (Throwable ignored) {

        }
    }

    public final void showLoadingDialog() {
        try {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this, R.style.MyDialog);
                loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                loadingDialog.setContentView(R.layout.inc_upload_progress_dialog);
                loadingDialog.setCanceledOnTouchOutside(false);
                loadingDialog.setCancelable(false);
            }
            if (loadingDialog != null && !loadingDialog.isShowing() && !isFinishing()) {
                loadingDialog.show();
            }
        } catch (Throwable ignored) {

        }
    }

    public final void dismissLoadingDialog() {
        try {
            // A dialog that was built but is not showing is kept, not cleared.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        } catch (Throwable ignored) {

        }
    }

    public boolean isSw600Device() {
        return getResources().getBoolean(R.bool.isSw600);
    }

    public boolean isInAppPurchaseActivity() {
        return this instanceof InAppPurchaseActivity;
    }

    public boolean isLandscape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public boolean isLandscapeContinuousPlayActivity() {
        return this instanceof LandscapeSCContinuousPlayActivity;
    }

    public void applyImmersionBar() {
        if (isImmersiveEnabled()) {
            initImmersionBar();
            return;
        }
        // All four branches make the navigation bar transparent and set the status bar colour.
        // Only a purchase screen on a device that has a navigation bar and a false isSw600 also
        // hides the navigation bar.
        if (DensityUtils.hasNavigationBar(this)) {
            if (!isSw600Device()) {
                if (isInAppPurchaseActivity()) {
                    ImmersionBar immersionBar = ImmersionBar.with(this);
                    immersionBar.transparentNavigationBar();
                    immersionBar.statusBarColor(getStatusBarColor());
                    immersionBar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR);
                    immersionBar.init();
                } else {
                    ImmersionBar immersionBar = ImmersionBar.with(this);
                    immersionBar.transparentNavigationBar();
                    immersionBar.statusBarColor(getStatusBarColor());
                    immersionBar.init();
                }
            } else {
                ImmersionBar immersionBar = ImmersionBar.with(this);
                immersionBar.transparentNavigationBar();
                immersionBar.statusBarColor(getStatusBarColor());
                immersionBar.init();
            }
        } else {
            ImmersionBar immersionBar = ImmersionBar.with(this);
            immersionBar.transparentNavigationBar();
            immersionBar.statusBarColor(getStatusBarColor());
            immersionBar.init();
        }
    }

    @Override
    public final void overridePendingTransition(int enterAnim, int exitAnim) {
        // Brand and manufacturer are lowercased, and fall back to unknown when empty or when
        // reading them fails.
        String brand = "unknown";
        try {
            if (!TextUtils.isEmpty(Build.BRAND)) {
                brand = Build.BRAND.toLowerCase();
            }
        } catch (Throwable ignored) {
            // ignored
        }
        String manufacturer = "unknown";
        try {
            if (!TextUtils.isEmpty(Build.MANUFACTURER)) {
                manufacturer = Build.MANUFACTURER.toLowerCase();
            }
        } catch (Throwable ignored) {
            // ignored
        }
        // Transition animations are skipped on Transsion devices (Infinix, Tecno)
        if (!brand.contains("transsion") && !manufacturer.contains("transsion")
                && !brand.contains("infinix") && !manufacturer.contains("infinix")
                && !brand.contains("tecno") && !manufacturer.contains("tecno")) {
            // The transition runs only when neither value contains any of the three listed
            // strings; the method is final, so subclasses cannot skip this check.
            super.overridePendingTransition(enterAnim, exitAnim);
        }
    }
}
