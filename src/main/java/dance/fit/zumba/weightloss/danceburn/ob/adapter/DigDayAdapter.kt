/*
 * Binds onboarding day options to RecyclerView rows, each showing a title, an image and an
 * indicator bar picked for the current gender. createItemBinding inflates the row layout and
 * checks that all three child views exist. bindItem then fills a row from an ObQuestion.OptionDTO,
 * marking the row selected and narrowing the indicator's side margins when the option's selected
 * flag is set. Set gender before rows are bound, since it decides which title and image entries
 * are used.
 */
package dance.fit.zumba.weightloss.danceburn.ob.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import dance.fit.zumba.weightloss.danceburn.R
import util.DensityUtil
import com.ruffian.library.widget.RConstraintLayout
import com.ruffian.library.widget.RView
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder
import dance.fit.zumba.weightloss.danceburn.databinding.ObOptionDigDayItemBinding
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView

class DigDayAdapter(context: Context) : BaseRecyclerViewAdapter<ObQuestion.OptionDTO, ObOptionDigDayItemBinding>(context) {
	/**
	 * Matched against each title and image entry's gender in bindItem.
	 */
	var gender = 1
	
	override fun createItemBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
		val view = inflater.inflate(R.layout.ob_option_dig_day_item, parent, false)
		val layout = view as RConstraintLayout
		// id of the child view currently looked up, reported if it is missing
		var id = R.id.content_view
		val iconImage = ViewBindings.findChildViewById<ImageView>(view, R.id.content_view)
		if (iconImage != null) {
			id = R.id.day_text
			val dayText = ViewBindings.findChildViewById<FontRTextView>(view, R.id.day_text)
			if (dayText != null) {
				id = R.id.indicator_view
				val indicatorView = ViewBindings.findChildViewById<RView>(view, R.id.indicator_view)
				if (indicatorView != null) {
					return ObOptionDigDayItemBinding(layout, iconImage, dayText, indicatorView)
				}
			}
		}
		// Reached only when a lookup returned null, so id names the first missing child; for
		// example, it is day_text when content_view was found but day_text was not.
		val resourceName = view.resources.getResourceName(id)
		throw NullPointerException("Missing required view with ID: " + resourceName)
	}
	
	override fun bindItem(holder: ViewBindingHolder<*>, data: Any, position: Int) {
		data as ObQuestion.OptionDTO
		val binding = holder.binding as ObOptionDigDayItemBinding
		holder.itemView.isSelected = data.selected
		// Takes the first entry whose gender equals gender, and indexing [0] on an empty filtered
		// list throws IndexOutOfBoundsException, so every option needs a title and an image for
		// the gender in use.
		binding.dayText.text = data.titleList.filter {
			it.gender == this.gender
		}[0].title
		binding.iconImage.setImageResource(data.imageList.filter {
			it.gender == this.gender
		}[0].image)
		(binding.indicatorView.layoutParams as ConstraintLayout.LayoutParams).apply {
			// Selected rows get 16dp side margins and others 32dp, so a selected indicator is 32dp
			// wider in total; assigning layoutParams back makes the view lay out again.
			leftMargin = DensityUtil.dp2px(if (data.selected) 16f else 32f)
			rightMargin = DensityUtil.dp2px(if (data.selected) 16f else 32f)
		}.also {
			binding.indicatorView.layoutParams = it
		}
	}
}
