/*
 * Binds ObQuestion.OptionDTO items into ob2_option_unfold_item rows for a RecyclerView.
 * createItemBinding inflates the row and checks title, highlight text and container in that order,
 * throwing with the name of the first missing id. bindItem picks the title by genderFilter and
 * shows a selection-dependent icon beside the title only when the option has exactly two images.
 * It then either hides the subtitle, or styles its marked text and posts an OptionUnfoldTask on
 * it.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.adapter

import app.tasks.OptionUnfoldTask

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import com.ruffian.library.widget.RView

import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hide
import dance.fit.zumba.weightloss.danceburn.databinding.Ob2OptionUnfoldItemBinding
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView

import utils.DensityUtils

class UnfoldAdapter(context: Context) :
    BaseRecyclerViewAdapter<ObQuestion.OptionDTO, Ob2OptionUnfoldItemBinding>(context) {

    /**
     * Compared against each title entry's gender, and 0 by default. It must be set before rows
     * bind, since a matching title entry has to exist.
     */
    var genderFilter = 0

    override fun createItemBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup
    ): ViewBinding {
        val view = layoutInflater.inflate(R.layout.ob2_option_unfold_item, parent, false)
        val layout = view as LinearLayout
        // id of the first required child that is missing
        var id = R.id.title_text
        val title = ViewBindings.findChildViewById<FontRTextView>(view, R.id.title_text)
        if (title != null) {
            id = R.id.highlight_text
            val subtitle = ViewBindings.findChildViewById<FontRTextView>(view, R.id.highlight_text)
            if (subtitle != null) {
                id = R.id.container
                if (ViewBindings.findChildViewById<RView>(view, R.id.container) != null) {
                    // The container is checked for presence only and is not kept in the binding.
                    return Ob2OptionUnfoldItemBinding(layout, title, subtitle)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun bindItem(viewBindingHolder: ViewBindingHolder<*>, item: Any, position: Int) {
        val option = item as ObQuestion.OptionDTO
        val viewBinding = viewBindingHolder.binding as Ob2OptionUnfoldItemBinding
        viewBindingHolder.itemView.isSelected = option.selected

        // Throws IndexOutOfBoundsException when no title entry matches genderFilter.
        viewBinding.title.text = option.titleList.filter {
            it.gender == genderFilter
        }[0].title

        // two images: index 0 for the normal state, index 1 for the selected state
        if (option.imageList != null && option.imageList.size == 2) {
            // The left padding of DensityUtils.dp(32) is applied only together with an icon. Both
            // are cleared in the else branch.
            val dp = DensityUtils.dp(32)
            viewBinding.title.setPadding(dp, 0, 0, 0)

            // option.selected is read at bind time, so a row whose selection changes shows the
            // other drawable only after it is bound again.
            viewBinding.title.helper.setIconNormal(
                if (option.selected)
                    context.resources.getDrawable(option.imageList[1].image)
                else
                    context.resources.getDrawable(option.imageList[0].image)
            )
        } else {
            // Both padding and icon are reset because a recycled row may still carry them from an
            // option that had two images. An option with one, three or no images takes this path.
            viewBinding.title.setPadding(0, 0, 0, 0)
            viewBinding.title.helper.setIconNormal(null)
        }
        // TextUtils.isEmpty treats a null and an empty subTitle alike, so both hide the subtitle
        // view.
        if (TextUtils.isEmpty(option.subTitle)) {
            hide(viewBinding.subtitle)
        } else {
            // Styles the marked parts of subTitle in white (#FFFFFF), with 14 passed as the last
            // argument.
            CommonToolsUtils.highlightMarkedText(
                viewBinding.subtitle, option.subTitle, Color.parseColor("#FFFFFF"), 14
            )
            // post puts the task on the subtitle's message queue, so it runs after this bind
            // returns, once the styled text is already set. The task receives the option and the
            // whole binding.
            viewBinding.subtitle.post(OptionUnfoldTask(0, option, viewBinding))
        }
    }
}
