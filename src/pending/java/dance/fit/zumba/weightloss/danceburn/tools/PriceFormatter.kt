package dance.fit.zumba.weightloss.danceburn.tools

import app.AppContextHolder
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.NewSkuInfo

/**
 * Price texts of the purchase screens, built from a product's info: the price with its period
 * ("$39.99/year"), the price per month and the period alone. The period words come from
 * PriceTextUtils.
 */
object PriceFormatter {

    @JvmStatic
    fun formatPrice(skuInfo: NewSkuInfo): String =
        skuInfo.symbol + skuInfo.price + getUnitText(skuInfo)

    @JvmStatic
    fun formatMonthPrice(skuInfo: NewSkuInfo): String = skuInfo.symbol + skuInfo.monthPrice

    @JvmStatic
    fun getUnitText(skuInfo: NewSkuInfo): String =
        PriceTextUtils.getPeriodHint(AppContextHolder.context, skuInfo)
}
