/*
 * Renders purchase history rows whose corners and divider depend on position, so consecutive rows
 * read as one card. bindItem writes four text fields, sets each corner from whether the row is
 * first or last, hides the divider under the last row and attaches a click listener built from the
 * adapter and the item. createItemBinding checks the required views in order and throws naming the
 * first one missing.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import com.ruffian.library.widget.RConstraintLayout

import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder
import dance.fit.zumba.weightloss.danceburn.databinding.ItemPurchaseHistoryBinding
import dance.fit.zumba.weightloss.danceburn.maintab.bean.PurchaseHistoryItem
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView

import utils.DensityUtils

class PurchaseHistoryAdapter(context: Context) : BaseRecyclerViewAdapter<PurchaseHistoryItem, ItemPurchaseHistoryBinding>(context) {
    override fun bindItem(holder: ViewBindingHolder<*>, data: Any, position: Int) {
        val item = data as PurchaseHistoryItem
        val binding = holder.binding as ItemPurchaseHistoryBinding

        binding.serviceTypeView.text = item.serviceTypeTitle
        binding.proTypeView.text = item.proTypeTitle
        binding.localPriceView.text = item.localPrice
        binding.payDateView.text = item.payDate

        // Only the top corners of the first row and the bottom corners of the last row are rounded
        val sv = DensityUtils.dp2px(8f).toFloat()
        val topLeftHelper = binding.layout.helper
        // Each corner repeats the same three steps: cornerRadius is set to -1, then the single
        // corner is set, then applyCornerRadius is called.
        topLeftHelper.cornerRadius = -1f
        // With itemCount 1, position 0 is both first and last, so all four corners get sv; with
        // itemCount 3, position 1 gets 0 on every corner.
        topLeftHelper.cornerRadiusTopLeft = if (position == 0) sv else 0f
        topLeftHelper.applyCornerRadius()
        val topRightHelper = binding.layout.helper
        topRightHelper.cornerRadius = -1f
        topRightHelper.cornerRadiusTopRight = if (position == 0) sv else 0f
        topRightHelper.applyCornerRadius()
        val bottomLeftHelper = binding.layout.helper
        bottomLeftHelper.cornerRadius = -1f
        bottomLeftHelper.cornerRadiusBottomLeft = if (position == itemCount - 1) sv else 0f
        bottomLeftHelper.applyCornerRadius()
        val bottomRightHelper = binding.layout.helper
        bottomRightHelper.cornerRadius = -1f
        // Written with != but gives the same result as the bottom-left test: sv only on the last
        // row, 0 elsewhere.
        bottomRightHelper.cornerRadiusBottomRight = if (position != itemCount - 1) 0f else sv
        bottomRightHelper.applyCornerRadius()

        // INVISIBLE rather than GONE keeps the divider's space in the layout while hiding it under
        // the last row.
        binding.dividerView.visibility = if (position == itemCount - 1) View.INVISIBLE else View.VISIBLE

        // A new listener is made on every bind, so it always holds the item currently shown in
        // this row.
        binding.layout.setOnClickListener(PurchaseHistoryClickListener(this, item))
    }

    override fun createItemBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        val view: View = inflater.inflate(R.layout.item_purchase_history, parent, false)
        // The root itself is the RConstraintLayout, passed twice below as both the binding's root
        // and its layout field; a different root type throws ClassCastException here.
        val layout = view as RConstraintLayout
        var id = R.id.pay_date_view
        val payDateView = ViewBindings.findChildViewById<FontRTextView>(view, R.id.pay_date_view)
        if (payDateView != null) {
            id = R.id.local_price_view
            val localPriceView = ViewBindings.findChildViewById<FontRTextView>(view, R.id.local_price_view)
            if (localPriceView != null) {
                id = R.id.pro_type_view
                val proTypeView = ViewBindings.findChildViewById<FontRTextView>(view, R.id.pro_type_view)
                if (proTypeView != null) {
                    id = R.id.tv_yes
                    // The view with ID tv_yes becomes serviceTypeView.
                    val serviceTypeView = ViewBindings.findChildViewById<FontRTextView>(view, R.id.tv_yes)
                    if (serviceTypeView != null) {
                        id = R.id.divider_view
                        val dividerView = ViewBindings.findChildViewById<View>(view, R.id.divider_view)
                        if (dividerView != null) {
                            return ItemPurchaseHistoryBinding(layout, layout, payDateView, localPriceView, proTypeView, serviceTypeView, dividerView)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
