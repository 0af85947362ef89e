/*
 * Span click handler for a LogInEmailActivity's terms text that opens TermsActivity, passing
 * TermsType 1 as an intent extra.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity

import android.content.Intent
import dance.fit.zumba.weightloss.danceburn.tools.font.DyFontSpanStyle

class TermsLinkListener(
    private val activity: LogInEmailActivity,
) : DyFontSpanStyle.FontClickListener {

    override fun onFontClicked() {
        activity.apply {
            startActivity(Intent(this, TermsActivity::class.java).apply {
                putExtra("TermsType", 1)
            })
        }
    }

}
