/*
 * Hosts a sequence of onboarding fragments in one container and swaps them with replace
 * transactions whose tags double as back-stack names. It derives a step count from how many
 * back-stack names contain "QuestionFragment". Each swap or back step reports that count plus two
 * flags to the subclass through updateStepProgress, then calls onFragmentChanged. Fragments call
 * back into showFragmentWithAnim, getStepCount and dispatchBackPressed, so fragmentManager and
 * containerId are shared state. It also forwards purchases to the presenter in subscriptionApi,
 * and turns the result of permission request 10110 into a refresh event on
 * RxEventBus.obRefreshSubject, deferred to onResume when the settings screen is opened.
 */
package dance.fit.zumba.weightloss.danceburn.ob.activity;

import android.os.Bundle;

import androidx.annotation.AnimRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.android.billingclient.api.Purchase;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.model.HttpParams;

import app.membership.PurchasePresenter;
import app.membership.SubscribeCallback;
import analytics.EventTracker;
import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity;
import dance.fit.zumba.weightloss.danceburn.pay.google.UploadHasPurchaseListener;
import dance.fit.zumba.weightloss.danceburn.pay.google.contract.PurchaseContract;
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SkuInfoHelper;
import dance.fit.zumba.weightloss.danceburn.tools.PermissionUtils;
import dance.fit.zumba.weightloss.danceburn.tools.PurchaseManager;
import dance.fit.zumba.weightloss.danceburn.tools.permissions.PermissionSingleHelper;
import event.RxEventBus;
import source.ApiConfig;
import logging.Logger;

import io.reactivex.subjects.PublishSubject;

public abstract class BaseOBActivity<B extends ViewBinding> extends BaseActivity<B> implements UploadHasPurchaseListener, PurchaseContract.IView {

    /**
     * Presenter that uploadPurchase and startPay send purchases through; both do nothing while it
     * is null, and onDestroy detaches and clears it.
     */
    public PurchasePresenter subscriptionApi;
    /**
     * Assigned in onCreate before super.onCreate runs, so any code reached from the superclass's
     * onCreate can already use it.
     */
    public FragmentManager fragmentManager;
    /**
     * Id of the view that every fragment is placed into by showFragmentWithAnim, and that
     * dispatchBackPressed falls back to; subclasses must set it before showing a fragment, since 0
     * is only the default.
     */
    public int containerId = 0;


    /**
     * Called last in showFragmentWithAnim with the new fragment's tag, and from
     * BaseOBFragment.popBackSteps with the tag of the entry left on top, which may be empty or
     * null.
     */
    public void onFragmentChanged(String fragmentTag) {
    }

    /**
     * Callers derive the step and both flags from back-stack names; see showFragmentWithAnim and
     * BaseOBFragment.popBackSteps.
     */
    public abstract void updateStepProgress(int step, boolean isShowBack, boolean isShowProgress);

    /**
     * This callback, like onFailed, onPurchaseSuccess and onUploadFinished, is final and empty, so
     * no onboarding screen can react to it.
     */
    @Override
    public final void onCancel() {
    }

    @Override
    public final void onFailed() {
    }

    @Override
    public final void onPurchaseSuccess() {
    }

    @Override
    public final void uploadPurchase(Purchase purchase) {
        if (subscriptionApi == null)
            return;
        Logger.log(purchase);
        // The locally stored float for the product id becomes the product type string, so a stored
        // 3.0 is sent as "3.0".
        final String productType = String.valueOf(PurchaseManager.getInstance().getLocalFloat(SkuInfoHelper.getProductId(purchase)));
        HttpParams params = PurchasePresenter.buildSkuParams(SkuInfoHelper.getProductId(purchase), productType);
        // The presenter creates the pre-order from these params together with the purchase itself.
        subscriptionApi.createPreOrder(params, purchase);
    }

    @Override
    public final void startPay(String paySource, Purchase purchase) {
        if (purchase == null) {
            return;
        }
        if (subscriptionApi == null)
            return;
        final String productType = String.valueOf(PurchaseManager.getInstance().getLocalFloat(SkuInfoHelper.getProductId(purchase)));
        // Unlike uploadPurchase, this sends the receipt: the pay source plus the purchase's
        // original JSON and its signature.
        HttpParams setSubscribeInfoParams = PurchasePresenter.buildReceiptParams(SkuInfoHelper.getProductId(purchase), productType, paySource, purchase.getOriginalJson(), purchase.getSignature());
        SubscribeCallback callback = new SubscribeCallback(subscriptionApi, "", "");
        // Posted with retry enabled; the response goes to a SubscribeCallback bound to the current
        // presenter.
        EasyHttp.post("subscribe/setSubscribeInfo").params(setSubscribeInfoParams).openTheRetry().execute(null, callback);
    }

    @Override
    public final void onUploadFinished() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        fragmentManager = getSupportFragmentManager();
        super.onCreate(savedInstanceState);
    }

    /**
     * 替换 Fragment，按需加入回退栈
     */
    public final void showFragmentWithAnim(BaseOBFragment fragment, boolean useTransition, @AnimRes int enter, @AnimRes int exit, @AnimRes int popEnter, @AnimRes int popExit) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // 添加切换动画效果
        fragmentTransaction.setCustomAnimations(enter, exit, popEnter, popExit);

        // Class name plus hash code; the same string names the back-stack entry, which is what
        // getStepCount and dispatchBackPressed look up.
        String fragmentSimpleTag = fragment.getClass().getName() + "@" + fragment.hashCode();
        fragmentTransaction.replace(containerId, fragment, fragmentSimpleTag);


        // Without a back-stack entry this fragment adds nothing to getStepCount, and back
        // navigation cannot return to it.
        if (useTransition) {
            fragmentTransaction.addToBackStack(fragmentSimpleTag);
        }
        // The transaction is only scheduled, so the back stack read just below does not yet hold
        // the new entry.
        fragmentTransaction.commitAllowingStateLoss();

        // 获取当前栈中的计数
        int stepCount = getStepCount();

        // 更新进度条
        boolean isNeedProgressAndNotBirthdayTwoFragment = fragmentSimpleTag.contains("QuestionFragment");
        // That is why a QuestionFragment adds one to include itself: with two QuestionFragment
        // entries already stacked, showing a third reports step 3.
        if (isNeedProgressAndNotBirthdayTwoFragment) {
            stepCount += 1;
        }
        // The second argument is true for QuestionFragment and WeightFeedbackFragment tags; the
        // third is false only for a BodyTypeContrastFragment tag.
        boolean isHideBackBtn = isNeedProgressAndNotBirthdayTwoFragment || fragmentSimpleTag.contains("WeightFeedbackFragment");
        boolean isContrastFragment = !fragmentSimpleTag.contains("BodyTypeContrastFragment");
        updateStepProgress(stepCount, isHideBackBtn, isContrastFragment);
        onFragmentChanged(fragmentSimpleTag);
    }

    /**
     * Passes 0 for every animation id, so the swap runs without custom animations.
     */
    public final void showFragment(BaseOBFragment fragment, boolean isAddToStack) {
        showFragmentWithAnim(fragment, isAddToStack, 0, 0, 0, 0);
    }

    /**
     * 回退栈中满足条件的QuestionFragment数量
     *
     * @return 计数
     */
    public final int getStepCount() {
        int stepCount = 0;
        // Returns 0 when there is no manager, the activity is finishing, or the stack is empty;
        // names [x QuestionFragment, WeightFeedbackFragment, y QuestionFragment] give 2, and null
        // names are skipped.
        if (fragmentManager != null && !isFinishing() && fragmentManager.getBackStackEntryCount() > 0) {
            for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
                FragmentManager.BackStackEntry entry = fragmentManager.getBackStackEntryAt(i);
                String name = entry.getName();
                if (null != name && name.contains("QuestionFragment")) {
                    stepCount++;
                }
            }
        }
        return stepCount;
    }

    /**
     * 将返回事件交给栈顶的 Fragment 处理，栈为空时关闭页面
     */
    public final void dispatchBackPressed() {
        // The top entry's name equals its fragment tag; when that fragment was since replaced, the
        // fragment shown in containerId handles the event. With an empty stack the activity closes.
        if (fragmentManager.getBackStackEntryCount() > 0) {
            FragmentManager.BackStackEntry entry = fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1);
            entry.getId();
            String name = entry.getName();
            // The cast requires every fragment found here, by tag or by container, to be a
            // BaseOBFragment.
            BaseOBFragment fragment = (BaseOBFragment) fragmentManager.findFragmentByTag(name);
            if (fragment == null) {
                fragment = (BaseOBFragment) fragmentManager.findFragmentById(containerId);
            }
            if (fragment != null) {
                fragment.onBackPressed();
            } else {
                // When neither lookup finds a fragment, the top entry is popped directly instead.
                fragmentManager.popBackStack();
            }
        } else {
            finish();
        }
    }

    /**
     * 通知栈顶的 Fragment 已返回
     */
    public final void dispatchBackNavigated() {
        // Only the tag lookup is used, so the top entry's fragment must still be registered under
        // its tag; with an empty stack nothing is notified.
        if (fragmentManager.getBackStackEntryCount() > 0) {
            FragmentManager.BackStackEntry entry = fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1);
            entry.getId();
            String name = entry.getName();
            ((BaseOBFragment) fragmentManager.findFragmentByTag(name)).onBackNavigated();
        }
    }


    /**
     * Result handler passed to PermissionUtils.handleResult. Each path that publishes 1 on
     * obRefreshSubject first creates the subject if it is still null, and clears
     * ApiConfig.refreshOnResume so onResume does not publish again.
     */
    public final PermissionSingleHelper.PermissionCallback permissionCallback = new PermissionSingleHelper.PermissionCallback() {
        @Override
        public void onGranted() {
            if (RxEventBus.obRefreshSubject == null) {
                RxEventBus.obRefreshSubject = PublishSubject.create();
            }
            RxEventBus.obRefreshSubject.onNext(1);
            ApiConfig.refreshOnResume = false;
            EventTracker.trackEvent(0, "", 100072, "allow", "新ob");
        }


        @Override
        public void onDenied(int requestCode) {
            // Denials for any other request code are ignored.
            if (requestCode == 10110) {
                EventTracker.trackEvent(0, "", 100072, "not allow", "新ob");
                // If less than 300 ms have passed since ApiConfig.lastSettingsOpenTime, the
                // settings screen is opened and the refresh waits for onResume; otherwise the
                // refresh is published at once.
                if ((System.currentTimeMillis() - ApiConfig.lastSettingsOpenTime) < 300L) {
                    ApiConfig.refreshOnResume = true;
                    startActivity(PermissionUtils.buildSettingsIntent(BaseOBActivity.this));
                } else {
                    if (RxEventBus.obRefreshSubject == null) {
                        RxEventBus.obRefreshSubject = PublishSubject.create();
                    }
                    RxEventBus.obRefreshSubject.onNext(1);
                    ApiConfig.refreshOnResume = false;
                }
            }
        }


    };

    @Override
    public final void onDestroy() {
        // The presenter is detached after the superclass teardown; an exception from detaching is
        // printed and not rethrown.
        super.onDestroy();
        try {
            if (subscriptionApi != null) {
                subscriptionApi.detachView();
                subscriptionApi = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request 10110 reaches permissionCallback.
        if (requestCode == 10110) {
            PermissionUtils.handleResult(BaseOBActivity.this,
                    requestCode, grantResults, permissionCallback);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // onDenied sets this just before opening settings, so the refresh is published once on
        // return; clearing it keeps later resumes from repeating it.
        if (ApiConfig.refreshOnResume) {
            if (RxEventBus.obRefreshSubject == null) {
                RxEventBus.obRefreshSubject = PublishSubject.create();
            }
            RxEventBus.obRefreshSubject.onNext(1);
            ApiConfig.refreshOnResume = false;
        }
    }
}
