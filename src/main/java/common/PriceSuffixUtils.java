package common;

import android.content.Context;

import dance.fit.zumba.weightloss.danceburn.pay.google.bean.NewSkuInfo;

/** The per-period suffix after a price ("/month" ...), from tools.PriceTextUtils. */
public final class PriceSuffixUtils {
    public static String getSuffix(Context context, NewSkuInfo skuInfo) {
        return dance.fit.zumba.weightloss.danceburn.tools.PriceTextUtils.getPeriodHint(context, skuInfo);
    }
}
