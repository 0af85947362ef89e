/*
 * Opens the terms screen when its styled text span is tapped, passing 1 under the TermsType extra.
 * Unlike the log-in action, it does not finish the sign-up activity, so back returns there.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity;

import android.content.Intent;

import dance.fit.zumba.weightloss.danceburn.tools.font.DyFontSpanStyle;

public final class TermsTypeOneClickListener implements DyFontSpanStyle.FontClickListener
{
    public final SignUpWithEmailActivity activity;

    public TermsTypeOneClickListener(SignUpWithEmailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onFontClicked()
    {
        Intent intent = new Intent(activity, TermsActivity.class);
        intent.putExtra("TermsType", 1);
        activity.startActivity(intent);
    }
}
