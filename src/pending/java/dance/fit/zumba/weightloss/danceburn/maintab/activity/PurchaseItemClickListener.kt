/*
 * Handles a tap on a purchase plan row. It clears the default flag on every plan, marks the tapped
 * one, stores that plan and its position on the activity and redraws the list. It then updates the
 * buy button text from the plan's parsed product info.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.view.View
import android.widget.AdapterView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SkuInfoHelper
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager
import dance.fit.zumba.weightloss.danceburn.tools.PriceTextUtils

class PurchaseItemClickListener(private val purchaseActivity:ForcedPurchaseActivity):AdapterView.OnItemClickListener{
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        purchaseActivity.run {
            purchaseAdapter.dataSource.let { dataSource ->
                dataSource.forEach { item ->
                    item.isDefault = 0//循环设置默认为不选中
                }
            }

            //执行选择
            purchaseAdapter.dataSource[position].isDefault = 1
            // position must be a valid index into dataSource. The bean and the position are stored
            // together so that both point at the same row.
            selectedBean = purchaseAdapter.dataSource[position]

            purchaseAdapter.notifyDataSetChanged()//刷新选择列表

            //记录selectedPosition，保证selectedBean与selectedPosition匹配
            selectedPosition = position

            // isFreeTrial receives whether the user is already VIP or subscribed. When it returns
            // true, the button shows the start-free-trial text. Otherwise it shows a period title
            // built from the same parsed info.
            SkuInfoHelper.parseSkuInfo(selectedBean?.productId, selectedBean?.productPrice).also {
                  if (it.isFreeTrial(CommonCacheManager.getInstance().isVip || CommonCacheManager.getInstance().isSubscribed))
                      binding.purchaseText.setText(R.string.lb_start_free_trial)
                  else
                      binding.purchaseText.setText(PriceTextUtils.getPeriodTitle(it))
            }
        }
        SensorsDataAutoTrackHelper.trackListView(parent, view, position)
    }

}
