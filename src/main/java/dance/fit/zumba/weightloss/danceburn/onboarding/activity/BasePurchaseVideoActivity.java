package dance.fit.zumba.weightloss.danceburn.onboarding.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RLinearLayout;

import java.util.ArrayList;
import java.util.List;

import analytics.EventTracker;
import dance.fit.zumba.weightloss.danceburn.login.activity.ActionTask;
import dance.fit.zumba.weightloss.danceburn.maintab.DanceMainActivity;
import dance.fit.zumba.weightloss.danceburn.onboarding.view.ObBottomButtonView;
import dance.fit.zumba.weightloss.danceburn.pay.google.BasePurchaseActivity;
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.PurchaseBean;
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBookTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import mvp.BasePresenter;
import rxbus.RxEventBus;
import util.AppPrefs;
import util.ActivityStackManager;

/**
 * The onboarding paywall behind PurchaseVideoActivity and NewPurchaseVideoActivity: the products
 * the page lays out, the one chosen, its purchase through the billing flow, the terms links, and
 * the close button that leads into the app. Each page lays out its own views in
 * setupPurchaseViews.
 */
public abstract class BasePurchaseVideoActivity extends BasePurchaseActivity<ViewBinding, BasePresenter<?>> {

    public static final int DEFAULT_VALUE = 0;

    public Context activityContext;
    /** Opened after a re-onboarding ("is_re_entry_ob"): the re-onboarding products apply. */
    public boolean isAlternatePage;
    public List<PurchaseBean> skuList = new ArrayList<>();
    /** The products in the order shown, as configured. */
    public List<PurchaseBean> skuListCopy = new ArrayList<>();
    /** The retention offers of the shown products (checkstand_redeem_config_list). */
    public final List<PurchaseBean> redeemSkuList = new ArrayList<>();
    public int selectedIndex = DEFAULT_VALUE;
    public PurchaseBean selectedSku;
    /** Set once the user asked to leave. */
    public boolean closeClicked;

    public abstract void setupPurchaseViews();

    public abstract ConstraintLayout getRootLayout();

    /** The container the product cards go in. */
    public abstract RLinearLayout getPriceBlockLayout();

    public abstract LinearLayout getSkuListLayout();

    /** The strip that shows the selected product's offer. */
    public abstract RLinearLayout getBannerLayout();

    public abstract FontRTextView getCountdownTextView();

    /** The close button. */
    public abstract ImageView getBackIcon();

    /** The buy button. */
    public abstract ObBottomButtonView getBottomButtonView();

    /** The terms of use link. */
    public abstract CustomGothamBookTextView getTitleTextView();

    /** The privacy policy link. */
    public abstract CustomGothamBookTextView getSubtitleTextView();

    @Override
    public BasePresenter<?> createPresenter() {
        return null;
    }

    /** The page waits for the user: it lays out the offer instead of starting a purchase. */
    @Override
    public void initData() {
        activityContext = this;
        isAlternatePage = getIntent().getBooleanExtra("is_re_entry_ob", false);
        setupPurchaseViews();
        getBottomButtonView().setOnClickListener(new PurchaseActionClickListener(this));
        getTitleTextView().setOnClickListener(new UserTermsClickListener(this));
        getSubtitleTextView().setOnClickListener(new PrivacyTermsClickListener(this));
        getBackIcon().setOnClickListener(new ActionTask(this, 1));
        // ob_close_button_plan 2 shows the close button only after the configured delay.
        if (!AppPrefs.get().isDirectShow() && AppPrefs.get().getShowMode() == 2) {
            getBackIcon().setVisibility(View.INVISIBLE);
            getBackIcon().postDelayed(new ShowViewDelayedRunnable(this), AppPrefs.get().getDelaySeconds() * 1000L);
        } else {
            getBackIcon().setVisibility(View.VISIBLE);
            EventTracker.trackEvent(404, "now");
        }
        refreshPurchaseInfo();
    }

    public View getDelayedView() {
        return getBackIcon();
    }

    @Override
    public int getPayPageType() {
        return 1;
    }

    public boolean isPad() {
        return CommonToolsUtils.isTablet();
    }

    /** Where the user came from before this page. */
    public int getPageSource() {
        return SourceReferUtils.getInstance().getSourceRefer().source;
    }

    /** Shows the selected product's label (its discount) in the offer strip. */
    public void refreshPurchaseInfo() {
        String label = selectedSku == null ? "" : selectedSku.getLabel();
        getCountdownTextView().setText(label == null ? "" : label);
        getBannerLayout().setVisibility(label == null || label.isEmpty() ? View.INVISIBLE : View.VISIBLE);
    }

    public void handleActionClick() {
        EventTracker.trackEvent(0, 100011, "", "");
        startPurchase();
    }

    /** Buys the selected product. */
    public void startPurchase() {
        if (selectedSku == null) {
            return;
        }
        startPurchase(selectedSku.getProductId(), selectedSku.getProductPrice());
    }

    @Override
    public void launchPurchase() {
        startPurchase();
    }

    @Override
    public void resetPurchaseState() {
        dismissLoading();
    }

    @Override
    public void onPurchaseSuccess() {
        closePage();
    }

    /**
     * Offers the retention price before the page closes; true when an offer is on screen. The
     * retention dialogs of onboarding/dialog are not joined to this page yet, so it closes at once.
     */
    public boolean showRetainDialog(boolean afterFailure) {
        return false;
    }

    /** Leaves the onboarding for the app's main screen. */
    public void closePage() {
        RxEventBus.getInstance().onNext(1002);
        ActivityStackManager manager = ActivityStackManager.Holder.INSTANCE;
        if (!manager.hasMainActivity()) {
            startActivity(new Intent(this, DanceMainActivity.class));
        }
        manager.finishAllExcept(DanceMainActivity.class);
        finish();
    }

    /** Back works like the close button, once that is shown. */
    @Override
    public void onBackPressed() {
        if (getBackIcon().getVisibility() == View.VISIBLE) {
            getBackIcon().performClick();
        }
    }
}
