/*
 * Queries product prices and launches purchases through the shared AsyncTaskManager, then caches
 * what comes back. queryProductDetails splits ids into subscription and one-time groups, and both
 * queries answer this object's onProductDetailsResponse. That method writes prices, introductory
 * or trial data and currency into PurchaseManager's editor, applies the edits once, and adds new
 * products to productDetailsList. launchPurchaseFlow instead answers a single-id query with an
 * inline listener that sets the manager's skuType and purchaseListener before each launch, so
 * onPurchasesUpdated acknowledges with the matching task. handleExistingPurchases queues
 * acknowledgement for purchases found earlier and hands each one to the upload listener.
 */
package billing;

import android.app.Activity;
import android.text.TextUtils;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.pay.google.GoogleConnectFailListener;
import dance.fit.zumba.weightloss.danceburn.pay.google.ProductDetailsResponseListener;
import dance.fit.zumba.weightloss.danceburn.pay.google.SkuPurchasesUpdatedListener;
import dance.fit.zumba.weightloss.danceburn.pay.google.SkuQueryPurchaseListener;
import dance.fit.zumba.weightloss.danceburn.pay.google.UploadHasPurchaseListener;
import dance.fit.zumba.weightloss.danceburn.tools.PurchaseManager;

import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

import app.AppContextHolder;
import logging.Logger;
import ui.ToastUtils;

public final class ProductDetailsHelper
        implements SkuQueryPurchaseListener,
        ProductDetailsResponseListener
{

    public static ProductDetailsHelper instance;
    /**
     * Kept unique by product id: the first object seen for an id stays, and later ones are
     * skipped.
     */
    public final ArrayList<com.android.billingclient.api.ProductDetails> productDetailsList = new ArrayList<>();

    public static boolean initialized;

    public static void launchPurchaseFlow(
            Activity activity,
            String sku,
            String skuType,
            String productType,
            SkuPurchasesUpdatedListener skuPurchasesUpdatedListener) {
        AsyncTaskManager instance = AsyncTaskManager.getInstance(activity);
        // Replaces any listener set by an earlier call, so only the latest caller receives
        // purchase results.
        instance.purchaseListener = skuPurchasesUpdatedListener;

        ArrayList skuList = new ArrayList();
        skuList.add(sku);

        instance.connectFailListener = new GoogleConnectFailListener() {};
        // A null or empty sku is filtered out inside queryProductDetails, which then returns
        // without calling either callback below, so skuPurchasesUpdatedListener hears nothing.
        instance.queryProductDetails(skuList,
                productType,
                new ProductDetailsResponseListener() {
                    @Override
                    public void onProductDetailsError(int errorCode) {
                        ToastUtils.show(R.string.fail_query_sku_details);
                        skuPurchasesUpdatedListener.onBillingError(errorCode);
                    }

                    @Override
                    public void onProductDetailsResponse(ArrayList productDetails) {
                        for (com.android.billingclient.api.ProductDetails developerDetails : (ArrayList<ProductDetails>) productDetails) {
                            if (developerDetails == null) continue;

                            Logger.tag("InAppBuy").print("launchPurchaseFlow 吊起支付购买页面");
                            // Set from the same product field that onProductDetailsResponse
                            // compares with "inapp" and "subs", before the launch is queued,
                            // because onPurchasesUpdated reads it to choose the acknowledge task;
                            // the skuType argument goes only to PurchaseFlowLauncher.
                            instance.skuType = developerDetails.getProductType();
                            instance.runWhenConnected(new PurchaseFlowLauncher(instance, developerDetails, skuType, activity));
                        }
                    }
                });
    }

    public static ProductDetailsHelper getInstance() {
        if (instance == null) {
            synchronized (ProductDetailsHelper.class) {
                if (instance == null) {
                    instance = new ProductDetailsHelper();
                }
            }
        }
        return instance;
    }

    /**
     * @function: 存储货币符号
     * @param currencyCode 货币代码
     */
    public static void cacheCurrencySymbol(String currencyCode) {
        try {
            // Currency.getInstance throws for a null or unknown ISO 4217 code; the catch only logs
            // the message, leaving any stored symbol unchanged. The symbol is only put into the
            // editor, and onProductDetailsResponse applies it after its loop.
            Currency currency = Currency.getInstance(currencyCode);
            String symbol = currency.getSymbol();
            PurchaseManager.getInstance().editor.putString("currencySymbol", symbol);
            Object[] args = {symbol + "--本地查询"};
            Logger.ensureInitialized();
            Logger.printer.log(6, ">>currencySymbol", args);
        } catch (Exception e) {
            Object[] args = {e.getMessage()};
            Logger.ensureInitialized();
            Logger.printer.log(6, ">>currencySymbol", args);
        }
    }

    /**
     * @function: 商品查询回调
     * @param productDetailsList 查询的商品信息列表
     */
    @Override
    public void onProductDetailsResponse(ArrayList productDetailsList) {
        // 解析订阅的付费信息，主要是折扣时间和价格
        Object[] args = {productDetailsList.toString()};
        Logger.ensureInitialized();
        Logger.printer.log(6, "onProductDetailsResponse", args);
        // A type other than "inapp" or "subs" stores no price, but the product is still added to
        // the cache below.
        for (ProductDetails developerDetails : (ArrayList<ProductDetails>) productDetailsList) {
            if (developerDetails == null) continue;

            String productId = developerDetails.getProductId();
            String productType = developerDetails.getProductType();
            if ("inapp".equals(productType)) {
                // 解析单一商品的付费信息
                ProductDetails.OneTimePurchaseOfferDetails offerDetails = developerDetails.getOneTimePurchaseOfferDetails();
                if (offerDetails != null) {
                    String formattedPrice = offerDetails.getFormattedPrice();
                    long priceAmountMicros = offerDetails.getPriceAmountMicros();
                    String currencyCode = offerDetails.getPriceCurrencyCode();
                    Logger.info("ProductDetails - ProductId: "
                            + productId
                            + " Price: "
                            + formattedPrice
                            + " PriceAmount:"
                            + priceAmountMicros
                            + " CurrencyCode:"
                            + currencyCode);
                    // Prices arrive in micros, so 4990000 becomes 4.99f. currencycode and
                    // currencySymbol are single keys shared by all products, so the last product
                    // processed decides them.
                    PurchaseManager.getInstance().setLocalFloat(productId, priceAmountMicros / 1000000f);
                    PurchaseManager.getInstance().editor.putString("currencycode", currencyCode);
                    cacheCurrencySymbol(currencyCode);
                }
            } else if ("subs".equals(productType)) {
                // 解析订阅商品的付费信息
                List offerDetailsList = developerDetails.getSubscriptionOfferDetails();
                if (offerDetailsList != null && !offerDetailsList.isEmpty()) {
                    // Only the phase list of the first offer is read; any other offers are
                    // ignored.
                    List pricingPhaseList = ((ProductDetails.SubscriptionOfferDetails) offerDetailsList.get(0)).getPricingPhases().getPricingPhaseList();
                    if (pricingPhaseList != null && !pricingPhaseList.isEmpty()) {
                        ProductDetails.PricingPhase pricingPhase;
                        // With two or more phases, phase 0 is treated as the introductory or trial
                        // stage and phase 1 as the regular price; phases after index 1 are
                        // ignored.
                        if (pricingPhaseList.size() > 1) {
                            // 第一阶段为优惠或试用，第二阶段为正常价格
                            pricingPhase = (ProductDetails.PricingPhase) pricingPhaseList.get(0);
                            long priceAmountMicros = pricingPhase.getPriceAmountMicros();
                            String billingPeriod = pricingPhase.getBillingPeriod();
                            // A nonzero first price is stored under productId + "_introductory"
                            // together with its period, while a zero price counts as a free trial
                            // and stores only the period, under productId + "_freeTrialPeriod".
                            if (priceAmountMicros != 0L) {
                                PurchaseManager.getInstance().editor.putFloat(productId + "_introductory", priceAmountMicros / 1000000f);
                                PurchaseManager.getInstance().editor.putString(productId + "_introductoryPeriod", billingPeriod);
                            } else {
                                Logger.info("skuDetailsLog-试用sku：" + productId);
                                PurchaseManager.getInstance().editor.putString(productId + "_freeTrialPeriod", billingPeriod);
                            }

                            ProductDetails.PricingPhase basePhase = (ProductDetails.PricingPhase) pricingPhaseList.get(1);
                            long basePriceMicros = basePhase.getPriceAmountMicros();
                            // The saved price is the regular phase-1 price, so 9990000 micros
                            // becomes 9.99f; this path stores no currency code or symbol, and the
                            // continue skips the single-phase handling.
                            PurchaseManager.getInstance().setLocalFloat(productId, basePriceMicros / 1000000f);
                            Logger.info("ProductDetails - ProductId: " + productId + " IntroductoryPrice: " + pricingPhase.getFormattedPrice() + " IntroductoryPeriod:" + billingPeriod + " CurrencyCode:" + pricingPhase.getPriceCurrencyCode() + " Price: " + basePhase.getFormattedPrice());
                            continue;
                        }

                        // A single phase is the whole price and is stored as for an in-app
                        // product, including currency code and symbol.
                        pricingPhase = (ProductDetails.PricingPhase) pricingPhaseList.get(0);
                        String formattedPrice = pricingPhase.getFormattedPrice();
                        long priceAmountMicros = pricingPhase.getPriceAmountMicros();
                        String currencyCode = pricingPhase.getPriceCurrencyCode();
                        Logger.info("ProductDetails - ProductId: " + productId + " Price: " + formattedPrice + " PriceAmount:" + priceAmountMicros + " CurrencyCode:" + currencyCode);
                        PurchaseManager.getInstance().setLocalFloat(productId, priceAmountMicros / 1000000f);
                        PurchaseManager.getInstance().editor.putString("currencycode", currencyCode);
                        cacheCurrencySymbol(currencyCode);
                    }
                }
            }
        }
        // Every edit from the loop, including cacheCurrencySymbol's, is applied together once
        // parsing ends.
        PurchaseManager.getInstance().editor.apply();

        // Each new item is checked against the cache by a linear scan on product id, and items
        // added earlier in this loop are checked too, so duplicates within one response are
        // dropped.
        for (ProductDetails productDetails : (ArrayList<ProductDetails>) productDetailsList) {
            boolean contain = false;
            for (ProductDetails cache : ProductDetailsHelper.this.productDetailsList) {
                if (cache.getProductId().equals(productDetails.getProductId())) {
                    contain = true;
                    break;
                }
            }
            if (!contain) {
                ProductDetailsHelper.this.productDetailsList.add(productDetails);
            }
        }
    }

    /**
     * @function: 查询商品，按商品 ID 区分订阅商品和内购商品
     */
    public void queryProductDetails(android.content.Context subscriptionActivity, ArrayList productIdList) {
        ArrayList subsList = new ArrayList();
        ArrayList inappList = new ArrayList();

        for (Object productId : productIdList) {
            if (!TextUtils.isEmpty((String) productId)) {
                // Ids containing "onetime" are queried as "inapp" and other non-empty ids as
                // "subs", while null or empty ids are dropped; ["gold_onetime", "monthly", ""]
                // sends one inapp query and one subs query.
                if (((String) productId).contains("onetime")) {
                    inappList.add(productId);
                } else {
                    subsList.add(productId);
                }
            }
        }

        // 查询订阅商品
        if (subsList.size() > 0) {
            AsyncTaskManager instance = AsyncTaskManager.getInstance(subscriptionActivity);
            instance.queryProductDetails(subsList, "subs", this);
        }

        // 查询内购商品
        if (inappList.size() > 0) {
            AsyncTaskManager instance = AsyncTaskManager.getInstance(subscriptionActivity);
            instance.queryProductDetails(inappList, "inapp", this);
        }
    }

    /**
     * Query errors are ignored: nothing is cached and no caller is told.
     */
    @Override
    public void onProductDetailsError(int billingResponseCode) {}

    /**
     * @function: 处理现有购买项
     */
    public void handleExistingPurchases(List<Purchase> purchases, UploadHasPurchaseListener uploadHasPurchaseListener) {
        for (Purchase purchase:purchases) {
            // 一次性商品按内购确认，其余按订阅确认
            String sku = dance.fit.zumba.weightloss.danceburn.pay.google.util.SkuInfoHelper.getProductId(purchase);
            // The same "onetime" rule as queryProductDetails selects in-app acknowledgement; for
            // one-time items the upload happens before the acknowledgement is queued, and for
            // subscriptions after it.
            if (sku.contains("onetime")) {
                uploadHasPurchaseListener.uploadPurchase(purchase);

                // AppContextHolder.instance is used only if the manager has not been created yet.
                AsyncTaskManager instance = AsyncTaskManager.getInstance(AppContextHolder.instance);
                instance.runWhenConnected(new InAppAcknowledgeTask(instance, purchase));
            } else {
                AsyncTaskManager instance = AsyncTaskManager.getInstance(AppContextHolder.instance);
                instance.runWhenConnected(new SubsAcknowledgeTask(instance, purchase));
                uploadHasPurchaseListener.uploadPurchase(purchase);
            }
        }
    }
}
