/*
 * Shows the user's subscriptions as a stack of item_managesubstription rows that together look
 * like one rounded card. createItemBinding verifies the next-pay-time text, subscription-type text
 * and divider before it builds ItemManagesubstriptionBinding. bindItem rounds corners by position,
 * hides the last divider, and fills both texts from ManageSubInfo. It also attaches a
 * ManageSubstriptionClickListener carrying this adapter, the bean and its position.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import com.ruffian.library.widget.RRelativeLayout

import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder
import dance.fit.zumba.weightloss.danceburn.databinding.ItemManagesubstriptionBinding
import dance.fit.zumba.weightloss.danceburn.maintab.activity.ManageSubstriptionActivity
import dance.fit.zumba.weightloss.danceburn.maintab.bean.ManageSubInfo
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView

import utils.DensityUtils

class ManageSubstriptionAdapter(context: Context) :
    BaseRecyclerViewAdapter<ManageSubInfo, ItemManagesubstriptionBinding>(context) {

    /**
     * Declared lateinit, so reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activityCallback: ManageSubStriptionListener

    override fun createItemBinding(
        layoutInflate: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        val view = layoutInflate.inflate(R.layout.item_managesubstription, parent, false)
        val itemLayout = view as RRelativeLayout
        // Id of the child being looked up, reported if it is missing
        var missingId = R.id.next_pay_time_text
        // Lookups nest so that missingId names the first child not found. The binding is built
        // only when all three exist.
        val nextPayTimeText = ViewBindings.findChildViewById<FontRTextView>(view, R.id.next_pay_time_text)
        if (nextPayTimeText != null) {
            missingId = R.id.subscribe_type_text
            val subscribeTypeText = ViewBindings.findChildViewById<FontRTextView>(view, R.id.subscribe_type_text)
            if (subscribeTypeText != null) {
                missingId = R.id.divider_view
                val dividerView = ViewBindings.findChildViewById<View>(view, R.id.divider_view)
                if (dividerView != null) {
                    return ItemManagesubstriptionBinding(
                        itemLayout,
                        itemLayout,
                        nextPayTimeText,
                        subscribeTypeText,
                        dividerView
                    )
                }
            }
        }
        // Only reached after a failed lookup. The message names missingId's resource.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun bindItem(holder: ViewBindingHolder<*>, data: Any, position: Int) {

        val dataBean = data as ManageSubInfo
        // 8 dp converted to pixels for the current display density.
        val corner = DensityUtils.dpToPx(holder.itemView.context, 8f)
        val binding = holder.binding as ItemManagesubstriptionBinding
        // Round only the top corners of the first item and the bottom corners of the last item
        binding.itemLayout.helper.apply {
            // The uniform radius is reset to -1 before each single corner is set and applied.
            // Corners away from the list's ends are set to 0 rather than left alone, because
            // recycled holders may carry rounding from an earlier position.
            cornerRadius = -1.0f
            cornerRadiusTopLeft =
                if (position == 0) corner.toFloat() else 0f
        }.applyCornerRadius()

        binding.itemLayout.helper.apply {
            cornerRadius = -1.0f
            cornerRadiusTopRight = if (position == 0) corner.toFloat() else 0f
        }.applyCornerRadius()

        binding.itemLayout.helper.apply {
            cornerRadius = -1.0f
            // Example with 3 items: position 0 gets both top corners, position 2 both bottom
            // corners, and position 1 none. With a single item, position 0 is both first and last
            // and gets all four.
            cornerRadiusBottomLeft = if (position == itemCount - 1) corner.toFloat() else 0f
        }.applyCornerRadius()

        binding.itemLayout.helper.apply {
            cornerRadius = -1.0f
            cornerRadiusBottomRight = if (position == itemCount - 1) corner.toFloat() else 0f
        }.applyCornerRadius()

        // The last row has no divider. Other rows set VISIBLE explicitly to undo GONE on recycled
        // holders.
        binding.dividerView.visibility =
            if (position == itemCount - 1) View.GONE else View.VISIBLE

        binding.subscribeTypeText.text = dataBean.subscribeType

        binding.nextPayTimeText.text = dataBean.nextPayTime

        // A new listener is set on every bind, replacing the previous one so a recycled row
        // carries its current bean and position.
        holder.itemView.setOnClickListener(
            ManageSubstriptionClickListener(
                this,
                dataBean,
                position
            )
        )

    }
}
