/*
 * Lists discovered cast devices, one text row per ConnectableDevice, labelling each with its
 * connected service names and display name and giving the last row a larger bottom margin.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.connectsdk.device.ConnectableDevice
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder
import dance.fit.zumba.weightloss.danceburn.databinding.ItemCastDeviceBinding
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView
import utils.DensityUtils

class CastDeviceAdapter(context: Context) :
    BaseRecyclerViewAdapter<ConnectableDevice, ItemCastDeviceBinding>(context) {

    override fun bindItemData(holder: ViewBindingHolder<*>, data: Any, position: Int) {
        val device = data as ConnectableDevice
        // Falls back to the model name when no friendly name is set.
        val name = device.friendlyName ?: device.modelName
        val type = device.connectedServiceNames

        with(holder.binding as ItemCastDeviceBinding) {
            // TextUtils.isEmpty is true for null as well as empty, so a device with no connected
            // services shows only its name; type "X" with name "TV" gives "X-TV".
            if (TextUtils.isEmpty(type)) {
                deviceNameText.text = name
            } else {
                deviceNameText.text = "$type-$name"
            }

            val layoutParams = deviceNameText.layoutParams as RecyclerView.LayoutParams
            // Both branches assign the margin because holders are recycled: a row once bound as
            // the last item would otherwise keep the 40 margin after it moves up.
            if (position == items.size - 1) {
                layoutParams.bottomMargin = DensityUtils.dp(40)
            } else {
                layoutParams.bottomMargin = DensityUtils.dp(20)
            }
            deviceNameText.layoutParams = layoutParams
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        val view = inflater.inflate(R.layout.item_cast_device, parent, false)
            ?: throw NullPointerException("rootView")
        val root = view as FontRTextView
        return ItemCastDeviceBinding(root, root)
    }

}
