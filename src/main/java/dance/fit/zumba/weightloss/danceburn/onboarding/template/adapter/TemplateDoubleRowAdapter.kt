/*
 * Binds onboarding answer options into RecyclerView rows that hold two texts. createBinding
 * inflates a row and resolves its two text views, and throws if one is absent. bindItem then fills
 * them from an ObQuestion.OptionDTO. It reads selectedGender on every bind, so the title shown
 * depends on that value at the moment the row is bound.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.template.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.ruffian.library.widget.RLinearLayout
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder
import dance.fit.zumba.weightloss.danceburn.databinding.ObDoubleRowOptionItemBinding
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView

class TemplateDoubleRowAdapter(context: Context) : BaseRecyclerViewAdapter<Any, ViewBinding>(context) {
    /**
     * Gender code matched against each title entry. It is a plain property, so a change shows only
     * on rows bound after it.
     */
    var selectedGender = 1
    override fun bindItem(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val holder = holder as ViewBindingHolder<*>
        val item = item as ObQuestion.OptionDTO
        val binding = holder.binding as ObDoubleRowOptionItemBinding
        // Picks the first title whose gender equals selectedGender. If none matches, indexing [0]
        // throws IndexOutOfBoundsException, so every option needs a title for each gender that is
        // used.
        binding.rightText.text = item.getTitleList().filter {
            it.gender == selectedGender
        }[0].title
        binding.leftText.text = item.subTitle
        binding.rightOption.isSelected = item.getSelected()
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewBinding {
        val view = inflater.inflate(R.layout.item_areas, parent, false)
        // The inflated root is itself the selectable container, so it is passed twice below: as
        // the binding root and as rightOption.
        val rightOption = view as RLinearLayout
        // id of the first child that could not be found
        var missingId = R.id.left_text
        val leftText = ViewBindings.findChildViewById<FontRTextView>(view, R.id.left_text)
        if (leftText != null) {
            missingId = R.id.right_text
            val rightText = ViewBindings.findChildViewById<FontRTextView>(view, R.id.right_text)
            if (rightText != null) {
                return ObDoubleRowOptionItemBinding(rightOption, rightOption, leftText, rightText)
            }
        }
        // Reached only when a lookup returned null; the resource name makes the exception message
        // name the child that is absent.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
