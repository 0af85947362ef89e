/*
 * Opens TermsActivity from the email login screen when a styled text span is clicked, sending
 * TermsType 2 in the launch intent.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity

import android.content.Intent
import dance.fit.zumba.weightloss.danceburn.tools.font.DyFontSpanStyle

class PrivacyPolicyClickListener(
    val activity: LogInEmailActivity
) : DyFontSpanStyle.FontClickListener {
    override fun onFontClicked() {
        activity.startActivity(Intent(activity, TermsActivity::class.java).apply {
            putExtra("TermsType", 2)
        })
    }
}
