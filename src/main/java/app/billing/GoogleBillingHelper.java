/*
 * Fetches Play Billing product details, caches their prices in PurchaseManager's preference
 * editor, acknowledges purchases and starts purchase flows, all through the shared
 * PurchaseManager2. Product IDs containing "onetime" are treated as one-time (INAPP) products and
 * every other non-empty ID as a subscription, both when querying and when handling purchases.
 * queryProductDetails sends up to two queries whose results come back to onProductDetailsResponse.
 * That method writes prices and currency data, applies the editor once and adds new products to
 * queriedProducts. launchPurchase instead stores its listener on the manager, queries one product
 * and queues a LaunchBillingFlowTask for each product returned.
 */
package app.billing;

import android.app.Activity;
import android.text.TextUtils;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import app.boot.App;
import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.pay.google.GoogleConnectFailListener;
import dance.fit.zumba.weightloss.danceburn.pay.google.ProductDetailsResponseListener;
import dance.fit.zumba.weightloss.danceburn.pay.google.SkuPurchasesUpdatedListener;
import dance.fit.zumba.weightloss.danceburn.pay.google.SkuQueryPurchaseListener;
import dance.fit.zumba.weightloss.danceburn.pay.google.UploadHasPurchaseListener;
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SkuInfoHelper;
import dance.fit.zumba.weightloss.danceburn.tools.PurchaseManager;
import logging.Logger;
import v4.ToastUtils;

import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

public final class GoogleBillingHelper implements SkuQueryPurchaseListener, ProductDetailsResponseListener {
        public static boolean initialized;

        /**
         * Product details collected across every query response, one entry per product ID; when an
         * ID arrives again, the entry stored first is kept and the newer one is dropped.
         */
        public final ArrayList<ProductDetails> queriedProducts = new ArrayList<>();
        public static GoogleBillingHelper instance;

        /**
         * Set on the manager while a purchase starts: a failed store connection is reported to
         * listener, the purchase's SkuPurchasesUpdatedListener.
         */
        public static final class ConnectFailHolder implements GoogleConnectFailListener {
                public final Object listener;

                public ConnectFailHolder(Object listener) {
                        this.listener = listener;
                }
        }

        public GoogleBillingHelper() {
                new ArrayList<>();
        }

        /**
         * Lazily creates the single shared helper; the second null check inside the lock stops two
         * threads that both passed the first check from each creating one.
         */
        public static GoogleBillingHelper getInstance() {
                if (instance == null) {
                        synchronized (GoogleBillingHelper.class) {
                                if (instance == null) {
                                        instance = new GoogleBillingHelper();
                                }
                        }
                }
                return instance;
        }

        @Override
        public void onQueryFailed(int result) {

        }

        /**
         * Both branches queue an acknowledgement task on the manager and report the purchase to
         * the upload listener, and they differ only in order: for IDs containing "onetime" the
         * listener is called first, otherwise the task is queued first. An empty list does
         * nothing.
         */
        public final void handlePurchases(List<Purchase> purchases, UploadHasPurchaseListener uploadHasPurchaseListener) {
                for (Purchase purchase : purchases) {
                        String sku = SkuInfoHelper.getProductId(purchase);
                        if (!sku.contains("onetime")){
                                PurchaseManager2 manager = PurchaseManager2.getInstance(App.instance);
                                manager.executeWhenReady(new AcknowledgePurchaseTask(manager, purchase));
                                uploadHasPurchaseListener.uploadHasPurchase(purchase);
                        } else {
                                uploadHasPurchaseListener.uploadHasPurchase(purchase);
                                PurchaseManager2 manager = PurchaseManager2.getInstance(App.instance);
                                manager.executeWhenReady(new AcknowledgePurchaseTask(manager, purchase));

                        }

                }
        }


        @Override
        public void onProductDetailsResponse(ArrayList skuDetailsList) {
                Logger.init();
                Logger.printer.log(6, "onProductDetailsResponse", new Object[]{skuDetailsList.toString()});
                ArrayList<ProductDetails> tempSkuDetailsList = skuDetailsList;
                String sku;
                for (ProductDetails skuDetails : tempSkuDetailsList) {
                        if (skuDetails == null) {
                                continue;
                        }
                        sku = skuDetails.getProductId();
                        //获取商品类型
                        String productType = skuDetails.getProductType();
                        // One-time products store their price in whole units under the product ID
                        // (micros divided by 1000000, so 4990000 becomes 4.99), plus the currency
                        // code and symbol; a product without a one-time offer writes nothing.
                        if (BillingClient.ProductType.INAPP.equals(productType)) {
                                ProductDetails.OneTimePurchaseOfferDetails oneTimeOfferDetails = skuDetails.getOneTimePurchaseOfferDetails();
                                if (null != oneTimeOfferDetails){
                                        Logger.print("ProductDetails - ProductId: " + sku + " Price: " + oneTimeOfferDetails.getFormattedPrice() + " PriceAmount:" + oneTimeOfferDetails.getPriceAmountMicros() + " CurrencyCode:" +  oneTimeOfferDetails.getPriceCurrencyCode());
                                        PurchaseManager.getInstance().setLocalFloat(sku,oneTimeOfferDetails.getPriceAmountMicros() / 1000000f);
                                        // "currencycode" and "currencySymbol" are single keys
                                        // shared by all products, so the last product that reaches
                                        // this branch or the single-phase branch decides their
                                        // values.
                                        PurchaseManager.getInstance().editor.putString("currencycode",oneTimeOfferDetails.getPriceCurrencyCode());
                                        saveCurrencySymbol(oneTimeOfferDetails.getPriceCurrencyCode());

                                }
                        }else if (BillingClient.ProductType.SUBS.equals(productType)) {
                                // Only the first subscription offer and its pricing phases are
                                // read; any further offers are ignored.
                                List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetails = skuDetails.getSubscriptionOfferDetails();
                                if (subscriptionOfferDetails != null && !subscriptionOfferDetails.isEmpty()){
                                        List<ProductDetails.PricingPhase> pricingPhaseList = subscriptionOfferDetails.get(0).getPricingPhases().getPricingPhaseList();
                                        if (pricingPhaseList != null && !pricingPhaseList.isEmpty()){
                                                // With two or more phases, phase 0 is stored as the
                                                // introductory or free-trial phase and phase 1 as
                                                // the regular price, and no currency code or symbol
                                                // is saved on this path. Example: phases [0 micros
                                                // for P1W, 9990000 for P1M] store
                                                // sku_freeTrialPeriod = "P1W" and a price of 9.99
                                                // under the product ID.
                                                if (pricingPhaseList.size() > 1){
                                                        ProductDetails.PricingPhase introductoryOfferDetails = pricingPhaseList.get(0);
                                                        //有优惠价
                                                        if (introductoryOfferDetails.getPriceAmountMicros() != 0) {
                                                                PurchaseManager.getInstance().editor.putFloat(sku + "_introductory", introductoryOfferDetails.getPriceAmountMicros() / 1000000f);
                                                                PurchaseManager.getInstance().editor.putString(sku + "_introductoryPeriod", introductoryOfferDetails.getBillingPeriod());
                                                        }else{
                                                                //试用sku
                                                                Logger.print("skuDetailsLog-试用sku：" + sku);
                                                                PurchaseManager.getInstance().editor.putString(sku + "_freeTrialPeriod", introductoryOfferDetails.getBillingPeriod());
                                                        }
                                                        ProductDetails.PricingPhase pricingPhase = pricingPhaseList.get(1);
                                                        PurchaseManager.getInstance().setLocalFloat(sku, pricingPhase.getPriceAmountMicros() / 1000000f);
                                                        Logger.print("ProductDetails - ProductId: " + sku + " IntroductoryPrice: " + introductoryOfferDetails.getFormattedPrice() + " IntroductoryPeriod:" + introductoryOfferDetails.getBillingPeriod() + " CurrencyCode:" +  introductoryOfferDetails.getPriceCurrencyCode() + " Price: " + pricingPhase.getFormattedPrice());

                                                }else {
                                                        // A single phase is the regular price itself, stored
                                                        // like a one-time price together with the currency
                                                        // code and symbol.
                                                        ProductDetails.PricingPhase pricingPhase = pricingPhaseList.get(0);
                                                        Logger.print("ProductDetails - ProductId: " + sku + " Price: " + pricingPhase.getFormattedPrice() + " PriceAmount:" + pricingPhase.getPriceAmountMicros() + " CurrencyCode:" +  pricingPhase.getPriceCurrencyCode());
                                                        PurchaseManager.getInstance().setLocalFloat(sku, pricingPhase.getPriceAmountMicros() / 1000000f);
                                                        PurchaseManager.getInstance().editor.putString("currencycode", pricingPhase.getPriceCurrencyCode());
                                                        saveCurrencySymbol(pricingPhase.getPriceCurrencyCode());

                                                }
                                        }
                                }
                        }
                }
                // Commits all editor puts made above in one asynchronous write, including the
                // symbol put by saveCurrencySymbol; without it those values stay pending in the
                // editor.
                PurchaseManager.getInstance().editor.apply();
                // Merges this response into queriedProducts by product ID; each incoming item is
                // compared with every stored one before it is added.
                for (ProductDetails skuDetails : tempSkuDetailsList) {
                        boolean alreadyAdded = false;
                        for (ProductDetails queriedDetails : queriedProducts) {
                                if (queriedDetails.getProductId().equals(skuDetails.getProductId())) {
                                        alreadyAdded = true;
                                        break;
                                }
                        }
                        if (!alreadyAdded)
                                queriedProducts.add(skuDetails);
                }
        }

        /**
         * 保存货币符号
         */
        public static void saveCurrencySymbol(String currencyCode) {
                // Converts an ISO 4217 code to its symbol in the default locale, so "USD" gives
                // "$" under a US locale. The symbol is put under "currencySymbol" without
                // applying, so the caller must apply the editor afterwards. An unknown or null
                // code makes Currency.getInstance throw; the exception is caught and its message
                // logged, and the stored symbol stays unchanged.
                try {
                        Currency cn = Currency.getInstance(currencyCode);
                        String currencySymbol = cn.getSymbol();
                        PurchaseManager.getInstance().editor.putString("currencySymbol",currencySymbol);
                        Object[] args = {currencySymbol + "--本地查询"};
                        Logger.init();
                        Logger.printer.log(6, ">>currencySymbol", args);
                } catch (Exception e) {
                        Object[] args = {e.getMessage()};
                        Logger.init();
                        Logger.printer.log(6, ">>currencySymbol", args);
                }
        }

        /**
         * Sorts the given IDs into two lists. Example: ["gold_onetime", "monthly", ""] sends INAPP
         * [gold_onetime] and SUBS [monthly], and the empty string is dropped. A query is sent only
         * for a non-empty list, and both queries answer to this helper's own listener methods.
         */
        public final void queryProductDetails(App context, ArrayList<String> currency) {
                ArrayList<String> subProductIdList = new ArrayList<>();
                ArrayList<String> inAppProductIdList = new ArrayList<>();
                for (String currentItemId : currency) {
                        if (TextUtils.isEmpty(currentItemId)) continue;
                        if (currentItemId.contains("onetime")) {
                                inAppProductIdList.add(currentItemId);
                        } else {
                                subProductIdList.add(currentItemId);
                        }
                }
                if (subProductIdList.size() > 0) {
                        PurchaseManager2.getInstance(context).queryProductDetails(subProductIdList, BillingClient.ProductType.SUBS, this);
                }
                if (inAppProductIdList.size() > 0) {
                        PurchaseManager2.getInstance(context).queryProductDetails(inAppProductIdList, BillingClient.ProductType.INAPP, this);
                }
        }

        /**
         * The listener is stored on the shared manager before the query starts, both as
         * purchaseListener and wrapped in a ConnectFailHolder, so a later launchPurchase call
         * replaces the listener of an earlier one that is still running.
         */
        public static void launchPurchase(Activity activity,final String productName, final String accountId, String productType, SkuPurchasesUpdatedListener listener) {
                PurchaseManager2 manager = PurchaseManager2.getInstance(activity);
                manager.purchaseListener = listener;
                ArrayList<String> productNames = new ArrayList<>();
                productNames.add(productName);
                manager.connectFailListener = new ConnectFailHolder(listener);
                manager.queryProductDetails(productNames, productType,
                        new ProductDetailsResponseListener() {
                                @Override
                                public void onQueryFailed(int resultCode) {
                                        ToastUtils.show(R.string.billing_query_failed);
                                        listener.onBillingError(resultCode);
                                }

                                @Override
                                public void onProductDetailsResponse(ArrayList list) {
                                        // 这里是一个回调，接收查询完成后的商品信息
                                        ArrayList<ProductDetails> productDetailsList = list;
                                        // Each non-null product sets the manager's
                                        // subscriptionType to its own type just before its flow
                                        // task is queued; with several results, the type of the
                                        // last one remains set.
                                        for (ProductDetails productDetails : productDetailsList) {
                                                if (null == productDetails) continue;
                                                Logger.tag("InAppBuy").log("launchPurchaseFlow 吊起支付购买页面");
                                                // 设置商品类型
                                                manager.subscriptionType = productDetails.getProductType();
                                                // 创建启动计费流程的任务
                                                LaunchBillingFlowTask task = new LaunchBillingFlowTask(manager, productDetails, accountId, activity);
                                                // 执行任务
                                                manager.executeWhenReady(task);
                                        }
                                }
                        });
        }

}
