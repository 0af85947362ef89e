package common;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;

import app.AppContextHolder;
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.NewSkuInfo;

/** Price texts of the onboarding paywall; the period wording comes from tools.PriceTextUtils. */
public final class PriceTextUtils {
    /** A price shown struck through, as the price before the offer. */
    public static CharSequence getStrikeText(String price) {
        SpannableString text = new SpannableString(price);
        text.setSpan(new StrikethroughSpan(), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    public static CharSequence formatPrice(String price) {
        return getStrikeText(price);
    }

    /** The SKU's original price, struck through. */
    public static CharSequence formatSaving(NewSkuInfo skuInfo) {
        return getStrikeText(skuInfo.getSymbol() + skuInfo.getOriginalPrice());
    }

    /** A price whose number, after the currency symbol, is drawn half as large again. */
    public static CharSequence getSizedPriceText(String price, int itemIndex, int symbolLength) {
        SpannableString text = new SpannableString(price);
        int start = Math.min(symbolLength, text.length());
        text.setSpan(new RelativeSizeSpan(1.5f), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    /** The SKU's billing period in words ("12 months" ...). */
    public static String getPeriodText(NewSkuInfo skuInfo) {
        return dance.fit.zumba.weightloss.danceburn.tools.PriceTextUtils.getPeriodDescription(AppContextHolder.context, skuInfo);
    }
}
