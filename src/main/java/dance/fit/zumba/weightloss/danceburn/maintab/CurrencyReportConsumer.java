/*
 * Gathers the locale prices of every queried billing product into a list of maps and posts it as
 * JSON once per app version name. The version flag is only read here. Setting it is left to
 * PriceReportCallback, which receives the activity's subscribe presenter. One-time products take
 * their single offer price. Subscriptions take the phases of their first offer.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import com.android.billingclient.api.ProductDetails;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.model.HttpParams;
import com.zhouyou.http.utils.GsonUtil;

import app.AppContextHolder;
import app.billing.GoogleBillingHelper;
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;

import io.reactivex.functions.Consumer;

import app.membership.PriceReportCallback;
import app.membership.PurchasePresenter;

import java.util.ArrayList;
import java.util.Currency;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Reports the localized product prices to statistic/currencyLocalization
public final class CurrencyReportConsumer implements Consumer<Integer> {

    public final DanceMainActivity activity;

    public CurrencyReportConsumer(DanceMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Integer event) throws Exception {
        DanceMainActivity a = activity;
        // Ends with no work once the activity is finishing, so no request outlives its screen.
        if (a.isFinishing()) {
            return;
        }
        PurchasePresenter p = a.subscribePresenter;
        CommonCacheManager cacheManager = CommonCacheManager.getInstance();
        // Skip when the price report for the current version is already flagged
        String reportKey = "is_price_report_" + CommonToolsUtils.getAppVersionName(AppContextHolder.context);
        if (cacheManager.prefs.getBoolean(reportKey, false)) {
            return;
        }
        // Products with a type other than "inapp" or "subs" add no entry.
        List<ProductDetails> productDetailsList = GoogleBillingHelper.getInstance().queriedProducts;
        List<Map<String, Object>> priceList = new ArrayList<>();
        for (ProductDetails productDetails : productDetailsList) {
            if (productDetails == null) {
                continue;
            }
            Map<String, Object> priceInfo = new HashMap<>();
            priceInfo.put("product_id", productDetails.getProductId());
            // One-time purchase or subscription
            String productType = productDetails.getProductType();
            if ("inapp".equals(productType)) {
                ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails = productDetails.getOneTimePurchaseOfferDetails();
                if (oneTimePurchaseOfferDetails != null) {
                    String priceCurrencyCode = oneTimePurchaseOfferDetails.getPriceCurrencyCode();
                    priceInfo.put("currency", priceCurrencyCode);
                    // Currency.getInstance throws for a code it does not know, and that exception
                    // ends accept before anything is posted.
                    priceInfo.put("currencySymbol", Currency.getInstance(priceCurrencyCode).getSymbol());
                    // Prices come in micros and are divided by one million. For example, 4990000
                    // micros becomes 4.99f. Float keeps only about seven significant digits.
                    priceInfo.put("price", oneTimePurchaseOfferDetails.getPriceAmountMicros() / 1000000f);
                    priceList.add(priceInfo);
                }
            } else if ("subs".equals(productType)) {
                List<ProductDetails.SubscriptionOfferDetails> offerDetailsList = productDetails.getSubscriptionOfferDetails();
                if (offerDetailsList == null || offerDetailsList.isEmpty()) {
                    continue;
                }
                // Only the first subscription offer is used, and any later offers are ignored.
                ProductDetails.SubscriptionOfferDetails offerDetails = offerDetailsList.get(0);
                List<ProductDetails.PricingPhase> pricingPhaseList = offerDetails.getPricingPhases().getPricingPhaseList();
                if (pricingPhaseList != null && !pricingPhaseList.isEmpty()) {
                    if (pricingPhaseList.size() > 1) {
                        // First phase is the introductory price, second the regular price
                        ProductDetails.PricingPhase initialPricingPhase = pricingPhaseList.get(0);
                        long initialPriceAmountMicros = initialPricingPhase.getPriceAmountMicros();
                        String pricingPhasePriceCurrencyCode = initialPricingPhase.getPriceCurrencyCode();
                        priceInfo.put("currency", pricingPhasePriceCurrencyCode);
                        priceInfo.put("currencySymbol", Currency.getInstance(pricingPhasePriceCurrencyCode).getSymbol());
                        // A first phase of 0 micros, as with a free trial, adds no
                        // introductoryPrice or period keys. Currency and the second-phase price
                        // are still filled in.
                        if (initialPriceAmountMicros != 0) {
                            priceInfo.put("introductoryPrice", initialPriceAmountMicros / 1000000f);
                            priceInfo.put("introductory_price_period_android", initialPricingPhase.getBillingPeriod());
                        }
                        // With three or more phases only the first two are read.
                        ProductDetails.PricingPhase discountedPricingPhase = pricingPhaseList.get(1);
                        priceInfo.put("price", discountedPricingPhase.getPriceAmountMicros() / 1000000f);
                    } else {
                        // There is only one pricing phase
                        ProductDetails.PricingPhase pricingPhase = pricingPhaseList.get(0);
                        long priceAmountMicros = pricingPhase.getPriceAmountMicros();
                        String pricingPhasePriceCurrencyCode = pricingPhase.getPriceCurrencyCode();
                        priceInfo.put("currency", pricingPhasePriceCurrencyCode);
                        priceInfo.put("currencySymbol", Currency.getInstance(pricingPhasePriceCurrencyCode).getSymbol());
                        priceInfo.put("price", priceAmountMicros / 1000000f);
                    }
                }
                // The entry is added even if the phase list was null or empty, in which case it
                // holds only product_id.
                priceList.add(priceInfo);
            }
        }
        // No request is made if nothing was collected, for example when queriedProducts is empty.
        if (!priceList.isEmpty()) {
            HttpParams params = new HttpParams();
            params.put("data", GsonUtil.toJson(priceList));
            String requestUrl = "statistic/currencyLocalization";
            EasyHttp.post(requestUrl)
                    .params(params)
                    .execute(null, new PriceReportCallback(p));
        }
    }
}
