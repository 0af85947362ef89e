/*
 * Converts Play Billing product ids into NewSkuInfo price records. buildSkuInfo reads the period
 * count and plan type from the id text. It then takes the price, currency symbol and any
 * introductory offer from values already cached in PurchaseManager and its prefs. When no price is
 * cached, it falls back to the caller's default price and "$". getFirstSku supplies an id from a
 * Purchase.
 */
package dance.fit.zumba.weightloss.danceburn.pay.google.util;

import android.text.TextUtils;

import com.android.billingclient.api.Purchase;

import dance.fit.zumba.weightloss.danceburn.pay.google.bean.NewSkuInfo;
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.SkuTypeEnum;
import dance.fit.zumba.weightloss.danceburn.tools.PurchaseManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import parse.ParseUtil;

public final class PurchaseUtil {

    @Retention(RetentionPolicy.SOURCE)
    public @interface PurchaseType {
    }

    /**
     * Matches a period such as "P3M", where group 1 is 3 and group 2 is M. Because it is used with
     * find(), only the first number and unit of a value like "P1Y2M" are read.
     */
    public static final Pattern periodPattern = Pattern.compile("P(\\d+)(Y|M|W|D)");

    /**
     * 获取第一个sku
     */
    public static String getFirstSku(Purchase _purchase) {
        // Copies the product list so it can be indexed. A purchase with no products yields ""
        // rather than null.
        ArrayList<String> skuArray = new ArrayList<>(_purchase.getProducts());
        String firstSku = "";
        if (!skuArray.isEmpty()) {
            firstSku = skuArray.get(0);
        }
        return firstSku;
    }

    public static NewSkuInfo buildSkuInfo(String _sku, String defaultPrice) {
        final NewSkuInfo skuInfo = new NewSkuInfo();
        if (TextUtils.isEmpty(_sku)) {
            // 在没有商品的情况下，数据取禁用状态
            skuInfo.setLocalSuccess(false);
            skuInfo.setSymbol("$");
            skuInfo.setType(SkuTypeEnum.UNKNOWN);
            return skuInfo;
        }
        skuInfo.setProductId(_sku);
        // A cached value of 0 means no local price and selects the default-price branch below.
        float currencyPrice = PurchaseManager.getInstance().getLocalFloat(_sku);
        final String VIP_PREFIX = "vip.android.";
        int prefixIndex = _sku.indexOf(VIP_PREFIX);
        // indexOf finds the first underscore anywhere in the id, not only after the prefix. For
        // example, "vip.android.3_month.x" gives substring "3" and period 3. An underscore before
        // the prefix makes substring throw, which the catch turns into period 0.
        int suffixIndex = _sku.indexOf("_");
        if (prefixIndex != -1 && suffixIndex != -1) {
            try {
                // 正常价格期数
                skuInfo.setPeriod(ParseUtil.toInt(_sku.substring(prefixIndex + VIP_PREFIX.length(), suffixIndex), 0));
            } catch (Exception e) {
                e.printStackTrace();
                skuInfo.setPeriod(0);
            }
        }
        // 根据sku判断是属于什么类型
        if (_sku.contains("year.")) {
            skuInfo.setType(SkuTypeEnum.YEAR);
        } else if (_sku.contains("month.")) {
            skuInfo.setType(SkuTypeEnum.MONTH);
        } else if (_sku.contains("week.")) {
            skuInfo.setType(SkuTypeEnum.WEEK);
        } else {
            skuInfo.setType(SkuTypeEnum.UNKNOWN);
        }
        if (currencyPrice == 0) {
            // 禁用时用默认价格
            skuInfo.setLocalSuccess(false);
            skuInfo.setSymbol("$");
            skuInfo.setLocalPrice(ParseUtil.toFloat(defaultPrice, 0));
            skuInfo.setPrice(ParseUtil.toFloat(defaultPrice, 0));
        } else {
            skuInfo.setLocalSuccess(true);
            // 获取货币符号
            skuInfo.setSymbol(PurchaseManager.getInstance().prefs.getString("currencySymbol", "$"));
            // 获取本地缓存的试用价
            float currencyTrailPrice = PurchaseManager.getInstance().prefs.getFloat(_sku + "_introductory", 0f);
            if (currencyTrailPrice == 0f) {
                // 商品没有试用价
                skuInfo.setLocalPrice(currencyPrice);
                skuInfo.setPrice(currencyPrice);
            } else {
                // 商品设置了试用价，则设置NormalPrice
                skuInfo.setLocalPrice(currencyTrailPrice);
                skuInfo.setPrice(currencyTrailPrice);
                // The id-derived period and type, plus the full price, are saved as the normal
                // terms before being overwritten with the introductory ones below.
                skuInfo.setNormalPeriod(skuInfo.getPeriod());
                skuInfo.setNormalType(skuInfo.getType());
                skuInfo.setNormalPrice(currencyPrice);
                // 解析缓存的试用期
                String orignalPriceStr = PurchaseManager.getInstance().prefs.getString(_sku + "_introductoryPeriod", "");
                java.util.regex.Matcher m = periodPattern.matcher(orignalPriceStr);
                if (m.find()) {
                    // 试用期数
                    skuInfo.setPeriod(ParseUtil.toInt(m.group(1), 1));
                    // 单位类型 Y M W D
                    String regulateTypeStr = m.group(2);
                    if (!TextUtils.isEmpty(regulateTypeStr)) {
                        if (regulateTypeStr.contains("Y")) {
                            skuInfo.setType(SkuTypeEnum.YEAR);
                        } else if (regulateTypeStr.contains("M")) {
                            skuInfo.setType(SkuTypeEnum.MONTH);
                        } else if (regulateTypeStr.contains("W")) {
                            skuInfo.setType(SkuTypeEnum.WEEK);
                        } else {
                            skuInfo.setType(SkuTypeEnum.UNKNOWN);
                        }
                    }
                }
            }
        }
        return skuInfo;
    }

}
