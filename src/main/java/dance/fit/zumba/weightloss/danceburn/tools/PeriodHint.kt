package dance.fit.zumba.weightloss.danceburn.tools

import android.content.Context
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.NewSkuInfo

/**
 * The period hint of a product (see PriceTextUtils.getPeriodHint), as a Context extension.
 */
fun Context.getPeriodHint(skuInfo: NewSkuInfo): String = PriceTextUtils.getPeriodHint(this, skuInfo)
