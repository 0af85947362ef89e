/*
 * On each edit of the e-book pack screen's email field, passes the whole text to the completion
 * view's filter. This happens only while the field has focus.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.text.Editable
import android.text.TextWatcher
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityEbookPurchaseBinding

/** Filters the e-book pack screen's email suggestions by what is typed in its email field. */
class EmailTextWatcher(val activity: EBookPackagePurchaseActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val binding = activity.binding as ActivityEbookPurchaseBinding
        // Changes made while the field is unfocused skip the filter. Those made while it is
        // focused still run it, including the setText in EmailCompletionClickListener.
        if (binding.inputField.isFocused) {
            binding.completionView.setFilterContent(s.toString(), false)
        }
    }
}
