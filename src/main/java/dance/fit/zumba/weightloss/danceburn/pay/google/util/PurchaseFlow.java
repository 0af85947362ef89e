/*
 * Runs one Google Play purchase from the app side. startPurchase stores the SKU and payload, shows
 * a full-screen loading dialog and asks the presenter for a pre-order; the presenter then drives
 * this object through its view callbacks, and startPay launches the billing flow with the returned
 * token. Billing results arrive through the SkuPurchasesUpdatedListener methods: purchases are
 * uploaded to the server, error codes go to PurchaseResultTask, and a disconnect fails at once.
 * Every outcome dismisses the dialog and notifies the optional OnPurchaseListener. skuId, payload
 * and token are shared state across these steps, and release detaches the presenter.
 */
package dance.fit.zumba.weightloss.danceburn.pay.google.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.Purchase;
import android.view.WindowManager;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.model.HttpParams;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.glide.GlideUtils;
import dance.fit.zumba.weightloss.danceburn.maintab.activity.EBookPackagePurchaseActivity;
import dance.fit.zumba.weightloss.danceburn.pay.google.SkuPurchasesUpdatedListener;
import dance.fit.zumba.weightloss.danceburn.pay.google.contract.PurchaseContract;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;

import billing.AsyncTaskManager;
import billing.ProductDetailsHelper;

import bus.RxBus;

import executor.AppExecutorHolder;

import java.util.List;

import logging.Logger;

import mvp.BasePresenter;

import app.membership.PurchasePresenter;
import app.membership.SubscribeCallback;

import analytics.EventTracker;

import ui.CustomDialog;

public final class PurchaseFlow implements PurchaseContract.IView, SkuPurchasesUpdatedListener {
    public final Activity activity;
    public final boolean isSubscribe;
    public OnPurchaseListener listener;
    public CustomDialog loadingDialog;
    /**
     * Written by startPurchase and read by startPay, so startPay relies on startPurchase having
     * run first.
     */
    public String skuId;
    /**
     * Sent with the pre-order request and again with every receipt upload in onPurchasesUpdated.
     */
    public String payload;
    /**
     * Only the nonzero values 4, 8, 11 and 14 can open the e-book package screen after a success.
     * The FragmentActivity constructor sets 14, while the other constructors leave 0.
     */
    public int purchaseSource = 0;
    public final PurchasePresenter requestManager;
    /**
     * Starts empty and is replaced in startPay, so receipts uploaded later carry the token of the
     * latest pay call.
     */
    public String token;

    public interface OnPurchaseListener {
        void onSuccess();

        void onFail();
    }

    /**
     * Each constructor creates its own presenter and attaches this object as its view. Call
     * release when done so the presenter drops that reference.
     */
    public PurchaseFlow(Activity activity) {
        this.token = "";
        this.isSubscribe = false;
        this.activity = activity;
        PurchasePresenter purchasePresenter = new PurchasePresenter();
        this.requestManager = purchasePresenter;
        purchasePresenter.attachView(this);
    }

    public PurchaseFlow(FragmentActivity fragmentActivity) {
        this.token = "";
        this.isSubscribe = false;
        this.activity = fragmentActivity;
        this.purchaseSource = 14;
        PurchasePresenter purchasePresenter = new PurchasePresenter();
        this.requestManager = purchasePresenter;
        purchasePresenter.attachView(this);
    }

    /**
     * Does nothing if the dialog was never built or is already hidden. Any exception from
     * dismissing is caught and printed, so failure paths can call this freely.
     */
    public final void dismissDialog() {
        try {
            CustomDialog dialog = this.loadingDialog;
            if (dialog != null && dialog.isShowing()) {
                this.loadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the shared AsyncTaskManager listener as well as this object's own, so no later
     * billing event reaches this flow.
     */
    public final void release() {
        BasePresenter presenter = this.requestManager;
        if (presenter != null) {
            presenter.detachView();
        }
        this.listener = null;
        AsyncTaskManager.getInstance(this.activity).purchaseListener = null;
    }

    /**
     * Dialog setup is wrapped in a try block so that a UI failure still lets the pre-order request
     * go out.
     */
    public final void startPurchase(String skuId, String payload) {
        this.skuId = skuId;
        this.payload = payload;
        try {
            // The dialog is built once and reused by later purchases on the same flow.
            if (this.loadingDialog == null) {
                this.loadingDialog = new CustomDialog(this.activity, R.style.dance_LoadingDialog);
                this.loadingDialog.setContentView(R.layout.dance_layout_purchase_loading_layout);
                this.loadingDialog.setCanceledOnTouchOutside(false);
                this.loadingDialog.getWindow().setDimAmount(0.0F);
                Window window = this.loadingDialog.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                // A value of -1 (MATCH_PARENT) for both sizes and gravity 17 (CENTER) make the
                // transparent dialog cover and centre on the whole window.
                attributes.height = -1;
                attributes.width = -1;
                attributes.gravity = 17;
                if (Build.VERSION.SDK_INT >= 28) {
                    attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                }
                window.getDecorView().setSystemUiVisibility(1280);
                window.setAttributes(attributes);
                this.loadingDialog.setCancelable(false);
                ImageView imageView = (ImageView) this.loadingDialog.findViewById(R.id.iv_loading_anim);
                if (imageView != null) {
                    GlideUtils.loadResourceImage(this.activity, R.drawable.icon_purchase_loading, imageView);
                }
                TextView textView = (TextView) this.loadingDialog.findViewById(R.id.tv_purchase_loading);
                if (textView != null) {
                    int[] textIds = {R.string.str_purchase_loading1, R.string.str_purchase_loading2, R.string.str_purchase_loading3};
                    // The one-element array lets LoadingTextTask share and advance the index of
                    // the rotating loading text.
                    int[] textIndex = {0};
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new LoadingTextTask(this, textView, textIds, textIndex, handler));
                }
            }
            CustomDialog dialog = this.loadingDialog;
            // Showing on a finishing activity would fail, so the dialog is only shown when the
            // activity is still alive and the dialog is not already visible.
            if (dialog != null && !dialog.isShowing() && !this.activity.isFinishing()) {
                this.loadingDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.requestManager.createPreOrder(PurchasePresenter.buildSkuParams(skuId, payload), null);
    }

    @Override
    public final void onCancel() {
        dismissDialog();
        OnPurchaseListener onPurchaseListener = this.listener;
        if (onPurchaseListener != null) {
            onPurchaseListener.onFail();
        }
        EventTracker.trackPaymentFailed(98);
    }

    @Override
    public final void onFailed() {
        dismissDialog();
        EventTracker.trackPaymentFailed(97);
        OnPurchaseListener onPurchaseListener = this.listener;
        if (onPurchaseListener != null) {
            onPurchaseListener.onFail();
        }
    }

    @Override
    public final void onPurchaseSuccess() {
        dismissDialog();
        RxBus.getSubject().onNext(1002);
        OnPurchaseListener onPurchaseListener = this.listener;
        if (onPurchaseListener != null) {
            onPurchaseListener.onSuccess();
        }
        int source = this.purchaseSource;
        // The screen opens only when all of these hold: the source is nonzero, the package status
        // is 0, and the source is one of 11, 8, 4 or 14. For example, a flow from the
        // FragmentActivity constructor (source 14) with package status 0 opens
        // EBookPackagePurchaseActivity, while source 0 always stops here.
        if (source == 0 || MemberManager.getInstance().getPackageStatus() != 0) {
            return;
        }
        if (source != 11 && source != 8 && source != 4 && source != 14) {
            return;
        }
        SourceReferUtils.getInstance().setSource(10023, 0);
        RxBus.getSubject().onNext(1002);
        Intent intent = new Intent(this.activity, EBookPackagePurchaseActivity.class);
        intent.putExtra("is_form_purchase", source);
        this.activity.startActivity(intent);
    }

    @Override
    public final void startPay(String token, Purchase purchase) {
        this.token = token;
        ProductDetailsHelper.getInstance();
        String currentSkuId = this.skuId;
        // The product type depends only on the SKU name. For example, "x.onetime.y" is bought as
        // "inapp", and any SKU without "onetime" is bought as "subs".
        ProductDetailsHelper.launchPurchaseFlow(this.activity, currentSkuId, token, !currentSkuId.contains("onetime") ? "subs" : "inapp", this);
    }

    @Override
    public final void onBillingError(int code) {
        // The code is handed to PurchaseResultTask on the app scheduler rather than handled on the
        // calling thread.
        AppExecutorHolder.scheduler().scheduleDirect(new PurchaseResultTask(this, code));
    }

    @Override
    public final void onBillingServiceDisconnected() {
        dismissDialog();
        EventTracker.trackPaymentFailed(1);
        // This clears the shared listener, and it drops only the AsyncTaskManager reference; this
        // flow's own listener is still notified on the next line.
        AsyncTaskManager.getInstance(this.activity).purchaseListener = null;
        OnPurchaseListener onPurchaseListener = this.listener;
        if (onPurchaseListener != null) {
            onPurchaseListener.onFail();
        }
    }

    @Override
    public final void onPurchasesUpdated(List list) {
        // Each purchase in the list triggers its own receipt POST with retry enabled, and an empty
        // list sends nothing. The SubscribeCallback receives the presenter, the product ID and the
        // payload.
        for (Purchase purchase : (List<Purchase>) list) {
            Logger.log("服务器同步信息");
            String productId = SkuInfoHelper.getProductId(purchase);
            HttpParams params = PurchasePresenter.buildReceiptParams(productId, this.payload, this.token, purchase.getOriginalJson(), purchase.getSignature());
            SubscribeCallback subscribeCallback = new SubscribeCallback(this.requestManager, SkuInfoHelper.getProductId(purchase), this.payload);
            EasyHttp.post("subscribe/setSubscribeInfo").params(params).openTheRetry().execute(null, subscribeCallback);
        }
    }

    public PurchaseFlow(Activity activity, boolean isSubscribe) {
        this.token = "";
        this.activity = activity;
        this.isSubscribe = isSubscribe;
        PurchasePresenter purchasePresenter = new PurchasePresenter();
        this.requestManager = purchasePresenter;
        purchasePresenter.attachView(this);
    }
}
