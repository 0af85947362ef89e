/*
 * Links the suggestion view to the input field on the e-book pack screen. Picking a suggestion
 * writes it into inputField and clears the list. Each new match count then decides whether the
 * list is cleared or made visible. EmailTextWatcher feeds the filter that produces those counts.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.view.View
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityEbookPurchaseBinding
import dance.fit.zumba.weightloss.danceburn.login.adapter.CompletionClickListener

/**
 * The e-book pack screen's email suggestions: a picked address fills the field, and the list shows
 * while the filter finds any.
 */
class EmailCompletionClickListener(val activity: EBookPackagePurchaseActivity) : CompletionClickListener {

    override fun onCompletionClick(content: String?) {
        val binding = activity.binding as ActivityEbookPurchaseBinding
        binding.inputField.setText(content)
        // setText above ran EmailTextWatcher while the field still had focus, which filtered again
        // on the picked address. Clearing the completions after that empties the result, and
        // losing focus stops later changes from filtering.
        binding.inputField.clearFocus()
        binding.completionView.clearCompletions()
        // Places the cursor after the picked address.
        binding.inputField.setSelection(binding.inputField.length())
    }

    override fun onCompletionCountChanged(count: Int) {
        val binding = activity.binding as ActivityEbookPurchaseBinding
        // A count of zero clears the list rather than hiding the view. The view is made visible
        // only when it was GONE, so an INVISIBLE view stays as it is.
        if (count == 0) {
            binding.completionView.clearCompletions()
        } else if (binding.completionView.visibility == View.GONE) {
            binding.completionView.visibility = View.VISIBLE
        }
    }
}
