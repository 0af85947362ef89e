/*
 * Builds purchase and SKU details from text. getProductId reads the first product ID out of a
 * purchase's raw JSON. parseSkuInfo derives the period, the type and the prices of a NewSkuInfo
 * from the product ID's naming and from prices cached in PurchaseManager's preferences. When an
 * introductory price is cached, the offer's price and period become the current values, and the
 * regular ones are moved to the "normal" fields.
 */
package dance.fit.zumba.weightloss.danceburn.pay.google.util;

import android.text.TextUtils;

import com.android.billingclient.api.Purchase;

import dance.fit.zumba.weightloss.danceburn.pay.google.bean.NewSkuInfo;
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.SkuTypeEnum;
import dance.fit.zumba.weightloss.danceburn.tools.PurchaseManager;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

import util.NumberParser;

public final class SkuInfoHelper {
    /**
     * Matches period text such as "P1W", where group 1 is the count and group 2 is the unit. Only
     * the first match is used, so "P1Y2M" reads as 1 year.
     */
    public static final Pattern PERIOD_PATTERN = Pattern.compile("P(\\d+)(Y|M|W|D)");

    /**
     * Malformed JSON falls back to an empty object, so the method returns "" instead of throwing.
     * When a "productIds" array exists it takes precedence over "productId". Only the first ID is
     * returned, and an empty array also gives "".
     */
    public static String getProductId(Purchase purchase) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(purchase.getOriginalJson());
        } catch (org.json.JSONException e) {
            jsonObject = new JSONObject();
        }
        ArrayList productIds = new ArrayList();
        if (jsonObject.has("productIds")) {
            JSONArray idArray = jsonObject.optJSONArray("productIds");
            if (idArray != null) {
                int i = 0;
                while (i < idArray.length()) {
                    productIds.add(idArray.optString(i));
                    i++;
                }
            }
        } else if (jsonObject.has("productId")) {
            productIds.add(jsonObject.optString("productId"));
        }
        if (!productIds.isEmpty()) {
            return (String) productIds.get(0);
        }
        return "";
    }

    /**
     * An empty ID returns an UNKNOWN type with "$" and no prices set.
     */
    public static NewSkuInfo parseSkuInfo(String productId, String defaultPrice) {
        NewSkuInfo newSkuInfo = new NewSkuInfo();
        if (TextUtils.isEmpty(productId)) {
            newSkuInfo.setLocalSuccess(false);
            newSkuInfo.setSymbol("$");
            newSkuInfo.setType(SkuTypeEnum.UNKNOWN);
            return newSkuInfo;
        }
        newSkuInfo.setProductId(productId);
        float price = PurchaseManager.getInstance().getLocalFloat(productId);
        int indexOf = productId.indexOf("vip.android.");
        int indexOf2 = productId.indexOf("_");
        // For example, "vip.android.3_month.basic" gives the substring "3" (start 0 + 12, up to
        // the "_" at index 13), so the period is 3. If the first "_" comes before the prefix,
        // substring throws and the period is set to 0.
        if (indexOf != -1 && indexOf2 != -1) {
            try {
                // 12 is the length of "vip.android."
                newSkuInfo.setPeriod(NumberParser.parseInt(0, productId.substring(indexOf + 12, indexOf2)));
            } catch (Exception e) {
                e.printStackTrace();
                newSkuInfo.setPeriod(0);
            }
        }
        // The checks run in order year, month, week, so an ID holding both "year." and "month." is
        // typed YEAR.
        if (productId.contains("year.")) {
            newSkuInfo.setType(SkuTypeEnum.YEAR);
        } else if (productId.contains("month.")) {
            newSkuInfo.setType(SkuTypeEnum.MONTH);
        } else if (productId.contains("week.")) {
            newSkuInfo.setType(SkuTypeEnum.WEEK);
        } else {
            newSkuInfo.setType(SkuTypeEnum.UNKNOWN);
        }
        // A cached price of 0 counts as "not localized", so both prices are parsed from
        // defaultPrice and the symbol stays "$".
        if (price == 0.0F) {
            newSkuInfo.setLocalSuccess(false);
            newSkuInfo.setSymbol("$");
            newSkuInfo.setLocalPrice(NumberParser.parseFloat(defaultPrice, 0.0F));
            newSkuInfo.setPrice(NumberParser.parseFloat(defaultPrice, 0.0F));
            return newSkuInfo;
        }
        newSkuInfo.setLocalSuccess(true);
        newSkuInfo.setSymbol(PurchaseManager.getInstance().prefs.getString("currencySymbol", "$"));
        float introductoryPrice = PurchaseManager.getInstance().prefs.getFloat(productId.concat("_introductory"), 0.0F);
        if (introductoryPrice == 0.0F) {
            newSkuInfo.setLocalPrice(price);
            newSkuInfo.setPrice(price);
            return newSkuInfo;
        }
        // If the period text below does not match, the period and type keep their regular values
        // even though the price is introductory.
        newSkuInfo.setLocalPrice(introductoryPrice);
        newSkuInfo.setPrice(introductoryPrice);
        newSkuInfo.setNormalPeriod(newSkuInfo.getPeriod());
        newSkuInfo.setNormalType(newSkuInfo.getType());
        newSkuInfo.setNormalPrice(price);
        String introductoryPeriod = PurchaseManager.getInstance().prefs.getString(productId.concat("_introductoryPeriod"), "");
        Matcher matcher = PERIOD_PATTERN.matcher(introductoryPeriod);
        if (matcher.find()) {
            // For example, "P3D" sets period 3, and since "D" is not Y, M or W, the type becomes
            // UNKNOWN.
            newSkuInfo.setPeriod(NumberParser.parseInt(1, matcher.group(1)));
            String group = matcher.group(2);
            if (!TextUtils.isEmpty(group)) {
                if (group.contains("Y")) {
                    newSkuInfo.setType(SkuTypeEnum.YEAR);
                } else if (group.contains("M")) {
                    newSkuInfo.setType(SkuTypeEnum.MONTH);
                } else if (group.contains("W")) {
                    newSkuInfo.setType(SkuTypeEnum.WEEK);
                } else {
                    newSkuInfo.setType(SkuTypeEnum.UNKNOWN);
                }
            }
        }
        return newSkuInfo;
    }
}
