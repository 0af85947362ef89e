/*
 * Shows each String label as a single text row whose inflated root view is the label itself.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder
import dance.fit.zumba.weightloss.danceburn.databinding.ItemScContinuousSessionLabelBinding
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView

class SessionLabelAdapter(context: Context) :
    BaseRecyclerViewAdapter<String, ItemScContinuousSessionLabelBinding>(
        context
    ) {

    override fun bindItemData(holder: ViewBindingHolder<*>, data: Any, position: Int) {
        // data is cast straight to String, so any other item type throws ClassCastException.
        val label = data as String
        (holder.binding as ItemScContinuousSessionLabelBinding).tvLabel.text = label
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        // The layout's root must be a FontRTextView; it is passed as both the binding root and
        // tvLabel, so no child lookup is needed.
        val view = inflater.inflate(R.layout.item_sc_continuous_session_label, parent, false)
            ?: throw NullPointerException("rootView")
        val root = view as FontRTextView
        return ItemScContinuousSessionLabelBinding(root, root)
    }

}
