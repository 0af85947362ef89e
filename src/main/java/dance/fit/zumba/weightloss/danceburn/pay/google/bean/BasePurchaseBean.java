/*
 * Turns a subclass's price-conversion code into display strings for a NewSkuInfo: a per-period
 * price with its currency symbol, the matching unit label, the base reference price, and a
 * combined label. Every method branches on getPriceConversion(). In these branches 2 means month,
 * 3 day, 4 year, 5 six months and 6 three months, and any other value falls back to week. Labels
 * are read through AppContextHolder.context, so that context must be set before any method here
 * runs.
 */
package dance.fit.zumba.weightloss.danceburn.pay.google.bean;

import app.AppContextHolder;
import dance.fit.zumba.weightloss.danceburn.R;

public abstract class BasePurchaseBean {
    /**
     * Subclasses supply the code, and each method reads it again at every branch, so it should
     * return the same value throughout one call.
     */
    public abstract int getPriceConversion();

    /**
     * 按换算周期获取价格，带货币符号
     *
     * @param skuInfo 商品信息
     */
    public String getConversionPrice(NewSkuInfo skuInfo) {
        // Week is the default and each later match overwrites it. For example, code 5 yields the
        // symbol plus skuInfo.getMonthsPrice(6), which is six times the monthly rate.
        String monthPrice = skuInfo.getWeekPrice();
        if (getPriceConversion() == 2) {
            monthPrice = skuInfo.getMonthPrice();
        }
        if (getPriceConversion() == 3) {
            monthPrice = skuInfo.getDayPrice();
        }
        if (getPriceConversion() == 4) {
            monthPrice = skuInfo.getYearPrice();
        }
        if (getPriceConversion() == 5) {
            monthPrice = skuInfo.getMonthsPrice(6);
        }
        if (getPriceConversion() == 6) {
            monthPrice = skuInfo.getMonthsPrice(3);
        }
        return skuInfo.getSymbol() + monthPrice;
    }

    public String getConversionPriceUnit() {
        int unitId = R.string.price_unit_week;
        if (getPriceConversion() == 2) {
            unitId = R.string.price_unit_month;
        }
        if (getPriceConversion() == 3) {
            unitId = R.string.price_unit_day;
        }
        if (getPriceConversion() == 4) {
            unitId = R.string.price_unit_year;
        }
        // Codes 5 and 6 replace the single-unit label with the months label, filled with "6" or
        // "3".
        String unit = AppContextHolder.context.getString(unitId);
        if (getPriceConversion() == 5) {
            unit = AppContextHolder.context.getString(R.string.price_per_months, "6");
        }
        if (getPriceConversion() == 6) {
            unit = AppContextHolder.context.getString(R.string.price_per_months, "3");
        }
        return unit;
    }


    public String getConversionPriceUnit2() {
        // Only codes 2 to 4 change the label, so 5, 6 and any other value all get the per-week
        // string.
        int unitId = R.string.price_unit_per_week;
        if (getPriceConversion() == 2) {
            unitId = R.string.price_unit_per_month;
        }
        if (getPriceConversion() == 3) {
            unitId = R.string.price_unit_per_day;
        }
        if (getPriceConversion() == 4) {
            unitId = R.string.price_unit_per_year;
        }
        String unit = AppContextHolder.context.getString(unitId);
        return unit;
    }

    public String getLinePrice(NewSkuInfo skuInfo) {
        // Base prices come from the reference SKU chosen by the item's type. Codes 5 and 6 have no
        // branch here and keep the week base price.
        String monthPrice = skuInfo.getBasePrice();
        if (getPriceConversion() == 2) {
            monthPrice = skuInfo.getBaseMonthPrice();
        }
        if (getPriceConversion() == 3) {
            monthPrice = skuInfo.getBaseDayPrice();
        }
        if (getPriceConversion() == 4) {
            monthPrice = skuInfo.getBaseYearPrice();
        }
        return skuInfo.getBaseSymbol() + monthPrice;
    }

    public String getOnlyConversionPrice(NewSkuInfo skuInfo) {
        int unitId = R.string.price_per_week;
        String weekPrice = skuInfo.getWeekPrice();
        if (getPriceConversion() == 2) {
            weekPrice = skuInfo.getMonthPrice();
            unitId = R.string.price_per_month;
        }
        if (getPriceConversion() == 3) {
            weekPrice = skuInfo.getDayPrice();
            unitId = R.string.price_per_day;
        }
        if (getPriceConversion() == 4) {
            weekPrice = skuInfo.getYearPrice();
            unitId = R.string.price_per_year;
        }
        // The resource string is a format pattern whose single argument is symbol and price
        // joined, so "$" and a month price of "7.50" pass "$7.50".
        return String.format(AppContextHolder.context.getString(unitId), skuInfo.getSymbol() + weekPrice);
    }


}
