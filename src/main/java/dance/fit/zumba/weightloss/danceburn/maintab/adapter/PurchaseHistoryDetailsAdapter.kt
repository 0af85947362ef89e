/*
 * Shows purchase detail sections, each a title above a nested vertical list filled by
 * PurchaseHistoryDetailsChildAdapter from the section's list. bindItem sets up the nested
 * RecyclerView and pads the title so the first section sits closer to the top, while
 * createItemBinding checks the views and throws naming the first one missing.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder
import dance.fit.zumba.weightloss.danceburn.databinding.ItemPurchaseHistoryDetailItemBinding
import dance.fit.zumba.weightloss.danceburn.maintab.bean.PurchaseHistoryDetailsItem
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView

import utils.DensityUtils

class PurchaseHistoryDetailsAdapter(context: Context) : BaseRecyclerViewAdapter<PurchaseHistoryDetailsItem, ItemPurchaseHistoryDetailItemBinding>(context) {
    override fun bindItem(holder: ViewBindingHolder<*>, data: Any, position: Int) {
        val item = data as PurchaseHistoryDetailsItem
        val binding = holder.binding as ItemPurchaseHistoryDetailItemBinding

        binding.titleView.text = item.title

        // A new child adapter and LinearLayoutManager are created on every bind, so a reused row
        // never keeps the previous section's entries.
        val childAdapter = PurchaseHistoryDetailsChildAdapter(context)
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = childAdapter
        childAdapter.setItems(item.list)

        // Padding is 16dp left and right and 12dp bottom; the top is 12dp for position 0 and 24dp
        // for every later section, each converted to pixels by DensityUtils.
        binding.titleView.setPadding(
            DensityUtils.dp2px(16f),
            DensityUtils.dp2px(if (position == 0) 12f else 24f),
            DensityUtils.dp2px(16f),
            DensityUtils.dp2px(12f)
        )
    }

    override fun createItemBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        val view: View = inflater.inflate(R.layout.item_purchase_history_detail_item, parent, false)
        // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
        val layout = view as LinearLayout
        var id = R.id.purchase_history_detail_list
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.purchase_history_detail_list)
        if (recyclerView != null) {
            id = R.id.purchase_history_detail_layout
            // purchase_history_detail_layout is only checked for presence and is not stored in the
            // binding.
            if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.purchase_history_detail_layout) != null) {
                id = R.id.category_text
                val titleView = ViewBindings.findChildViewById<FontRTextView>(view, R.id.category_text)
                if (titleView != null) {
                    return ItemPurchaseHistoryDetailItemBinding(layout, recyclerView, titleView)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
