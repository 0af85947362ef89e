/*
 * Holds one subscription product's local price, billing period and currency symbol, and derives
 * per-week, per-month, per-day and per-year prices, an undiscounted reference price, discounts and
 * free-trial days from them. Derived prices divide localPrice by period and a fixed factor per
 * SkuTypeEnum: 4 weeks a month, 52 a year, 30 days a month and 365 a year. Once gift days are set,
 * they instead spread localPrice over getDays() plus those days. Reference prices come from a base
 * SKU rebuilt by getBaseSkuInfo on every call. Formatted strings go through priceFormat, whose
 * currency rules apply only when isLocalSuccess is true, so setLocalSuccess must run before
 * setPrice or setNormalPrice.
 */
package dance.fit.zumba.weightloss.danceburn.pay.google.bean;

import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import dance.fit.zumba.weightloss.danceburn.pay.google.util.SkuInfoHelper;
import dance.fit.zumba.weightloss.danceburn.tools.PurchaseManager;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import util.NumberParser;

public class NewSkuInfo {
    private String productId;
    private float localPrice; //本地货币真实价格
    private String price;//格式化后的价格
    /**
     * Count of type units billed at once. It divides localPrice in every per-unit getter, so it
     * must be non-zero.
     */
    private int period;//时长
    /**
     * Every price getter switches on this, so it must be set first; a switch on a null enum throws
     * NullPointerException.
     */
    private SkuTypeEnum type;
    private String symbol;
    /**
     * Stored already formatted by setNormalPrice, without the symbol; getNormalPrice adds the
     * symbol.
     */
    private String normalPrice;//格式化后的价格
    private SkuTypeEnum normalType;
    private int normalPeriod;
    /**
     * Builds the reference SKU behind the base and original prices. WEEK uses the fixed week
     * product and price, and every other type, null included, uses the fixed month ones. If the
     * first parse throws, the week values are parsed instead.
     */
    public static NewSkuInfo getBaseSkuInfo(SkuTypeEnum type) {
        try {
            String weekProduct = "vip.android.1_week.000";
            String weekPrice = "7.99";
            String monthProduct = "vip.android.1_month.000";
            String monthPrice = "19.99";
            if (type != SkuTypeEnum.WEEK) {
                return SkuInfoHelper.parseSkuInfo(monthProduct, monthPrice);
            }
            return SkuInfoHelper.parseSkuInfo(weekProduct, weekPrice);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return SkuInfoHelper.parseSkuInfo("vip.android.1_week.000", "7.99");
    }

    /**
     * priceFormat applies its whole-number currency rules only when this is true.
     */
    private boolean isLocalSuccess;//本地价格是否获取成功,用于控制price string如何展示

    /**
     * Gift length in days, set only through setGivingInfo. When it is non-zero, the per-unit
     * getters that check it spread localPrice over getDays() plus these days.
     */
    private int giveDuration;//赠送的天数

    /**
     * Each base getter rebuilds the reference SKU from this item's type and reads that SKU's own
     * rate, so the result never depends on this item's localPrice.
     */
    public String getBaseMonthPrice() {
        NewSkuInfo baseSkuInfo = getBaseSkuInfo(type);
        return baseSkuInfo.getMonthPrice();
    }

    public String getBaseDayPrice() {
        NewSkuInfo baseSkuInfo = getBaseSkuInfo(type);
        return baseSkuInfo.getDayPrice();
    }

    public String getBaseYearPrice() {
        NewSkuInfo baseSkuInfo = getBaseSkuInfo(type);
        // Twelve times the base's monthly rate. For a week base that is price per period times 4
        // times 12, i.e. 48 weeks, not the 52 that getYearPrice uses.
        return baseSkuInfo.getMonthsPrice(12);
    }

    public String getBasePrice() {
        NewSkuInfo baseSkuInfo = getBaseSkuInfo(type);
        return baseSkuInfo.getWeekPrice();
    }

    public String getBaseSymbol() {
        NewSkuInfo baseSkuInfo = getBaseSkuInfo(type);
        return baseSkuInfo.getSymbol();
    }


    public NewSkuInfo() {
    }

    private static DecimalFormat getDecimalFormatSymbols() {
        DecimalFormat df = new DecimalFormat("0.00");
        DecimalFormatSymbols dfs = new DecimalFormatSymbols();
        dfs.setDecimalSeparator('.');
        df.setDecimalFormatSymbols(dfs);
        df.setRoundingMode(RoundingMode.DOWN);
        return df;
    }

    /**
     * Length in days used to spread gift days: 7, 30 or 365 per period unit. Any other type counts
     * as one day regardless of period.
     */
    public int getDays() {
        int days = 1;
        switch (type) {
            case WEEK:
                days = period * 7;
                break;
            case MONTH:
                days = period * 30;
                break;
            case YEAR:
                days = period * 365;
                break;
            default:
                break;
        }
        return days;
    }

    public String getOriginalPrice() {
        NewSkuInfo baseSkuInfo = getBaseSkuInfo(type);
        // The string is formatted with the base SKU's isLocalSuccess, not this item's.
        return priceFormat(getOriginalFloatPrice(), baseSkuInfo.isLocalSuccess());
    }


    /**
     * Scales the base SKU's price to this item's length so a discount can be measured against it.
     * A MONTH base uses monthly multipliers, and otherwise weekly ones apply (4 per month, 52 per
     * year). For example, a monthly base of 20 with a YEAR item of period 1 gives 240, and a
     * weekly base of 8 with a MONTH item of period 3 gives 96.
     */
    public float getOriginalFloatPrice() {
        NewSkuInfo baseSkuInfo = getBaseSkuInfo(type);
        float localPrice = baseSkuInfo.getLocalPrice();
        // BigDecimal is built from the float's string form, so the product starts from the shown
        // digits rather than the float's binary value.
        BigDecimal bigDecimalLocalPrice = new BigDecimal(localPrice + "");
        BigDecimal bigDecimalPeriod = new BigDecimal("" + period);
        switch (type) {
            case MONTH:
                if (baseSkuInfo.getType() == SkuTypeEnum.MONTH) {
                    localPrice = bigDecimalLocalPrice.multiply(bigDecimalPeriod).floatValue();
                } else {
                    localPrice = bigDecimalLocalPrice.multiply(bigDecimalPeriod).multiply(new BigDecimal("4")).floatValue();
                }
                break;
            case YEAR:
                if (baseSkuInfo.getType() == SkuTypeEnum.MONTH) {
                    localPrice = bigDecimalLocalPrice.multiply(bigDecimalPeriod).multiply(new BigDecimal("12")).floatValue();
                } else {
                    localPrice = bigDecimalLocalPrice.multiply(bigDecimalPeriod).multiply(new BigDecimal("52")).floatValue();
                }
                break;
            default:
                // WEEK and other types land here. With a monthly base, the month price is split
                // into four weeks in plain float arithmetic rather than BigDecimal.
                if (baseSkuInfo.getType() == SkuTypeEnum.MONTH)
                    localPrice = localPrice / 4 * period;
                else {
                    localPrice = bigDecimalLocalPrice.multiply(bigDecimalPeriod).floatValue();
                }
                break;
        }
        return localPrice;
    }

    /**
     * 获取折扣
     */
    public float getDiscount() {
        float originalFloatPrice = getOriginalFloatPrice();
        // A zero original price makes this float division return NaN or an infinity.
        return (originalFloatPrice - getLocalPrice()) / originalFloatPrice;
    }

    public int getDiscountPercentCeil() {
        float originalFloatPrice = getOriginalFloatPrice();
        // A zero original price returns 0 instead of dividing.
        if (originalFloatPrice == 0) {
            return 0;
        }
        // Rounds the saved share up to a whole percent. An original of 40 and a local price of
        // 29.99 give about 25.03, reported as 26.
        return (int) Math.ceil((originalFloatPrice - getLocalPrice()) / originalFloatPrice * 100.0);
    }

    /**
     * 获取周价
     */
    public String getWeekPrice() {
        float weekPrice;
        // Without gift days, the price is split by the type's weeks per unit; with gift days, it
        // is the daily rate over the whole length times 7. For a MONTH item with period 1 and
        // localPrice 30, that is 30 / 4 = 7.5, or 30 / 60 * 7 = 3.5 with 30 gift days.
        if (giveDuration == 0) {
            switch (type) {
                case WEEK:
                    weekPrice = localPrice / period;
                    break;
                case MONTH:
                    weekPrice = localPrice / 4 / period;
                    break;
                case YEAR:
                    weekPrice = localPrice / 52 / period;
                    break;
                default:
                    // Types other than WEEK, MONTH and YEAR get a fixed value here instead of one
                    // derived from localPrice.
                    weekPrice = 4.99f;
                    break;
            }
        } else {
            weekPrice = localPrice / (getDays() + giveDuration) * 7;
        }
        return priceFormat(weekPrice, isLocalSuccess);
    }

    /**
     * Same arithmetic as getWeekPrice, returned as the raw float without formatting.
     */
    public float getWeekPriceFloat() {
        float weekPrice;
        if (giveDuration == 0) {
            switch (type) {
                case WEEK:
                    weekPrice = localPrice / period;
                    break;
                case MONTH:
                    weekPrice = localPrice / 4 / period;
                    break;
                case YEAR:
                    weekPrice = localPrice / 52 / period;
                    break;
                default:
                    weekPrice = 4.99f;
                    break;
            }
        } else {
            weekPrice = localPrice / (getDays() + giveDuration) * 7;
        }
        return weekPrice;
    }

    /**
     * 获取月价
     */
    public String getMonthPrice() {
        // A WEEK item counts four weeks per month, so a weekly localPrice of 5 with period 1 gives
        // 20. With gift days, the daily rate is multiplied by 30.
        float monthPrice;
        if (giveDuration == 0) {
            switch (type) {
                case MONTH:
                    monthPrice = localPrice / period;
                    break;
                case WEEK:
                    monthPrice = localPrice / (period) * 4;
                    break;
                case YEAR:
                    monthPrice = localPrice / 12 / period;
                    break;
                default:
                    monthPrice = 20.99f;
                    break;
            }
        } else {
            monthPrice = localPrice / (getDays() + giveDuration) * 30;
        }
        return priceFormat(monthPrice, isLocalSuccess);
    }

    /**
     * Raw float form of getMonthPrice, including the gift-day branch.
     */
    public float getMonthPriceFloat() {
        float monthPrice;
        if (giveDuration == 0) {
            switch (type) {
                case MONTH:
                    monthPrice = localPrice / period;
                    break;
                case WEEK:
                    monthPrice = localPrice / (period) * 4;
                    break;
                case YEAR:
                    monthPrice = localPrice / 12 / period;
                    break;
                default:
                    monthPrice = 20.99f;
                    break;
            }
        } else {
            monthPrice = localPrice / (getDays() + giveDuration) * 30;
        }
        return monthPrice;
    }


    /**
     * The monthly rate is computed as in getMonthPrice and multiplied by months before formatting,
     * so cutting to two decimals happens once, on the total.
     */
    public String getMonthsPrice(int months) {
        float monthPrice;
        if (giveDuration == 0) {
            switch (type) {
                case MONTH:
                    monthPrice = localPrice / period;
                    break;
                case WEEK:
                    monthPrice = localPrice / (period) * 4;
                    break;
                case YEAR:
                    monthPrice = localPrice / 12 / period;
                    break;
                default:
                    monthPrice = 20.99f;
                    break;
            }
        } else {
            monthPrice = localPrice / (getDays() + giveDuration) * 30;
        }
        return priceFormat(monthPrice * months, isLocalSuccess);
    }

    /**
     * This ignores giveDuration and always uses the plain per-type monthly rate.
     */
    public float getMonthsPriceFloat(int months) {
        float monthPrice;
        switch (type) {
            case MONTH:
                monthPrice = localPrice / period;
                break;
            case WEEK:
                monthPrice = localPrice / (period) * 4;
                break;
            case YEAR:
                monthPrice = localPrice / 12 / period;
                break;
            default:
                monthPrice = 20.99f;
                break;
        }
        return monthPrice * months;
    }


    /**
     * 获取年价，参考用
     */
    public String getYearPrice() {
        // A MONTH item counts 12 months and a WEEK item 52 weeks per year. With gift days, the
        // daily rate is multiplied by 365.
        float yearPrice;
        if (giveDuration == 0) {
            switch (type) {
                case YEAR:
                    yearPrice = localPrice / period;
                    break;
                case MONTH:
                    yearPrice = localPrice / period * 12;
                    break;
                case WEEK:
                    yearPrice = localPrice / period * 52;
                    break;
                default:
                    yearPrice = 69.99f;
                    break;
            }
        } else {
            yearPrice = localPrice / (getDays() + giveDuration) * 365;
        }
        return priceFormat(yearPrice, isLocalSuccess);
    }

    /**
     * Raw float form of getYearPrice.
     */
    public float getYearPriceFloat() {
        float yearPrice;
        if (giveDuration == 0) {
            switch (type) {
                case YEAR:
                    yearPrice = localPrice / period;
                    break;
                case MONTH:
                    yearPrice = localPrice / period * 12;
                    break;
                case WEEK:
                    yearPrice = localPrice / period * 52;
                    break;
                default:
                    yearPrice = 69.99f;
                    break;
            }
        } else {
            yearPrice = localPrice / (getDays() + giveDuration) * 365;
        }
        return yearPrice;
    }

    /**
     * Divides by 365, 30 or 7 days per unit. With gift days it is localPrice over getDays() plus
     * those days, e.g. 30 / (30 + 60) = 0.33 for a one-month item with two gift months.
     */
    public float getDayPriceFloat() {
        float dayPrice;
        if (giveDuration == 0) {
            switch (type) {
                case YEAR:
                    dayPrice = localPrice / period / 365;
                    break;
                case MONTH:
                    dayPrice = localPrice / period / 30;
                    break;
                case WEEK:
                    dayPrice = localPrice / period / 7;
                    break;
                default:
                    dayPrice = 0.99f;
                    break;
            }
        } else {
            dayPrice = localPrice / (getDays() + giveDuration);
        }
        return dayPrice;
    }

    /**
     * 获取日价，参考用
     */
    public String getDayPrice() {
        // Formatted form of the getDayPriceFloat arithmetic.
        float dayPrice;
        if (giveDuration == 0) {
            switch (type) {
                case YEAR:
                    dayPrice = localPrice / period / 365;
                    break;
                case MONTH:
                    dayPrice = localPrice / period / 30;
                    break;
                case WEEK:
                    dayPrice = localPrice / period / 7;
                    break;
                default:
                    dayPrice = 0.99f;
                    break;
            }
        } else {
            dayPrice = localPrice / (getDays() + giveDuration);
        }
        return priceFormat(dayPrice, isLocalSuccess);
    }

    /**
     * Uses the same codes as BasePurchaseBean. Codes 5 and 6 multiply the gift-aware monthly rate
     * by 6 and 3, and unknown codes keep the week rate.
     */
    public float getConversionPriceFloat(int priceConversion) {
        float price = getWeekPriceFloat();
        if (priceConversion == 2) {

            price = getMonthPriceFloat();
        }
        if (priceConversion == 3) {
            price = getDayPriceFloat();

        }
        if (priceConversion == 4) {
            price = getYearPriceFloat();
        }
        if (priceConversion == 5) {
            price = getMonthPriceFloat() * 6;
        }
        if (priceConversion == 6) {
            price = getMonthPriceFloat() * 3;
        }
        return price;
    }
    /**
     * Returns the yearly rate, as getYearPriceFloat does, but without the gift-day branch; other
     * types get a fixed 69.99.
     */
    public float getConversionPrice() {
        float yearPrice;
        switch (type) {
            case YEAR:
                yearPrice = localPrice / period ;
                break;
            case MONTH:
                yearPrice = localPrice / period * 12;
                break;
            case WEEK:
                yearPrice = localPrice / period * 52;
                break;
            default:
                yearPrice = 69.99f;
                break;
        }
        return yearPrice;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public float getLocalPrice() {
        return localPrice;
    }

    public void setLocalPrice(float localPrice) {
        this.localPrice = localPrice;
    }

    public String getPrice() {
        // Null or empty becomes "", so callers never receive null.
        return TextUtils.isEmpty(price) ? "" : price;
    }

    public void setPrice(float price) {
        // The string is fixed at set time with the current isLocalSuccess; a later setLocalSuccess
        // does not reformat it.
        this.price = priceFormat(price, isLocalSuccess);
    }

    /**
     * Formats with the device locale and two fraction digits. When the float's string form lacks
     * exactly two decimals, extra digits are cut, not rounded: 3.3333333 gives 3.33. With
     * isLocalSuccess true and PurchaseManager reporting JPY, KRW, INR, TWD, HKD, MXN or IDR,
     * fractions are dropped and the value is cut down, so 1234.56 shows as 1,234 in an English
     * locale.
     */
    public static String priceFormat(float price, boolean isLocalSuccess) {
        try {
            // The locale is taken from system resources, so grouping and decimal marks follow the
            // device setting.
            Locale locale = Resources.getSystem().getConfiguration().locale;
            NumberFormat nf = NumberFormat.getNumberInstance(locale);
            nf.setMaximumFractionDigits(2);
            nf.setMinimumFractionDigits(2);
            String value = price + "";
            int index = value.indexOf(".");
            // index equals length minus 3 only when exactly two digits follow the dot, as in
            // "7.99", which keeps the default rounding.
            if (index != value.length() - 3) {
                nf.setRoundingMode(RoundingMode.DOWN);
            }
            if (isLocalSuccess) {
                boolean isNoDecimals = false;
                // Each currency lookup has its own try, so a failed lookup leaves the two-decimal
                // format in place.
                try {
                    isNoDecimals = "JPY".equals(PurchaseManager.getInstance().getCurrencyCode());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (isNoDecimals) {
                    nf.setMaximumFractionDigits(0);
                    nf.setMinimumFractionDigits(0);
                    nf.setRoundingMode(RoundingMode.DOWN);
                } else {
                    boolean isNoDecimals2 = false;
                    try {
                        isNoDecimals2 = "KRW".equals(PurchaseManager.getInstance().getCurrencyCode());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (isNoDecimals2) {
                        nf.setMaximumFractionDigits(0);
                        nf.setMinimumFractionDigits(0);
                        nf.setRoundingMode(RoundingMode.DOWN);
                    } else {
                        boolean isNoDecimals3 = false;
                        try {
                            String currencyCode = PurchaseManager.getInstance().getCurrencyCode();
                            isNoDecimals3 = "INR".equals(currencyCode)
                                    || "TWD".equals(currencyCode)
                                    || "HKD".equals(currencyCode)
                                    || "MXN".equals(currencyCode)
                                    || "IDR".equals(currencyCode);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (isNoDecimals3) {
                            nf.setMaximumFractionDigits(0);
                            nf.setMinimumFractionDigits(0);
                            nf.setRoundingMode(RoundingMode.DOWN);
                        }
                    }
                }
            }
            return nf.format(price);
        } catch (Exception e) {
            // Fallback when locale lookup or formatting throws: a fixed "0.00" pattern with a dot
            // separator, no grouping and no currency rules.
            DecimalFormat df = new DecimalFormat("0.00");
            DecimalFormatSymbols dfs = new DecimalFormatSymbols();
            dfs.setDecimalSeparator('.');
            df.setDecimalFormatSymbols(dfs);
            return df.format(price);

        }

    }

    public SkuTypeEnum getType() {
        return type;
    }

    public void setType(SkuTypeEnum type) {
        this.type = type;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public int getNormalPeriod() {
        return normalPeriod;
    }

    public void setNormalPeriod(int normalPeriod) {
        this.normalPeriod = normalPeriod;
    }

    /**
     * Converts gift months to days at 30 each, so 2 becomes 60. Zero returns early and leaves any
     * earlier gift value unchanged.
     */
    public void setGivingInfo(int giveMonthDuration) {
        if (giveMonthDuration == 0) return;
        this.giveDuration = 30 * giveMonthDuration;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }


    public void setLocalSuccess(boolean localSuccess) {
        isLocalSuccess = localSuccess;
    }

    public boolean isLocalSuccess() {
        return isLocalSuccess;
    }

    public void setNormalPrice(float normalPrice) {
        // Formatted once at set time, like setPrice, so isLocalSuccess must already be set.
        this.normalPrice = priceFormat(normalPrice, isLocalSuccess);
    }

    public String getNormalPrice() {
        // Adds the symbol only when a normal price was set; otherwise returns "".
        return TextUtils.isEmpty(normalPrice) ? "" : symbol + normalPrice;
    }

    public String getNormalPriceWithoutSymbol() {
        return TextUtils.isEmpty(normalPrice) ? "" : normalPrice;
    }


    /**
     * True only when trials are allowed and a trial period is stored under productId plus
     * "_freeTrialPeriod". The stored purchase history must also not contain productId. That check
     * is a substring match, so an id contained in another recorded id also counts as purchased.
     */
    public boolean isFreeTrial(boolean isNoTrial) {
        if (isNoTrial) {
            return false;
        }
        String freeTrialNumberOfDays = PurchaseManager.getInstance().prefs.getString(productId + "_freeTrialPeriod", "");
        if (TextUtils.isEmpty(freeTrialNumberOfDays)) {
            return false;
        }
        String history = PurchaseManager.getInstance().prefs.getString("purchase_history_sku", "");
        return !history.contains(productId);
    }

    public void setNormalType(SkuTypeEnum normalType) {
        this.normalType = normalType;
    }


    public SkuTypeEnum getNormalType() {
        return normalType;
    }


    @NonNull
    @Override
    public String toString() {
        // The string leaves out normalPrice, normalType, normalPeriod and giveDuration.
        return "NewSkuInfo{" +
                "productId='" + productId + '\'' +
                ", localPrice=" + localPrice +
                ", price='" + price + '\'' +
                ", period=" + period +
                ", type=" + type +
                ", symbol='" + symbol + '\'' +

                ", isLocalSuccess=" + isLocalSuccess +
                '}';
    }

    /**
     * 获取免费试用天数
     */
    public int getFreeTrialNumberOfDays() {
        // Reads the trial period stored for isFreeTrial and converts its first number-and-unit
        // pair to days: "P1W" gives 7, "P3D" gives 3 and "P1M" gives 30. No stored value or no
        // match returns 0.
        String freeTrialNumberOfDays = PurchaseManager.getInstance().prefs.getString(productId + "_freeTrialPeriod", "");
        if (!TextUtils.isEmpty(freeTrialNumberOfDays)) {
            Matcher m = PATTERN.matcher(freeTrialNumberOfDays);
            if (m.find()) {
                int number = NumberParser.parseIntOrDefault(1, m.group(1));
                String unit = m.group(2);

                if (!TextUtils.isEmpty(unit)) {
                    // A successful match always captures one of Y, M, W or D, so one of these
                    // branches returns.
                    if (unit.contains("Y")) { // Year
                        return number * 365;
                    } else if (unit.contains("M")) { // Month
                        return number * 30;
                    } else if (unit.contains("W")) { // Week
                        return number * 7;
                    } else if (unit.contains("D")) { // Day
                        return number;
                    }
                }
            }
        }
        return 0;
    }


    /**
     * Matches "P", digits and one unit letter. find() takes only the first such pair, so "P1Y2M"
     * counts as one year, 365 days.
     */
    public final static Pattern PATTERN = Pattern.compile("P(\\d+)(Y|M|W|D)");


}
