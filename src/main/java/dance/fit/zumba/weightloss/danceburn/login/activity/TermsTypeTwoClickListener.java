/*
 * Opens the terms screen when its styled text span is tapped, passing 2 under the TermsType extra.
 * The sign-up activity is not finished, so pressing back returns to it.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity;

import android.content.Intent;

import dance.fit.zumba.weightloss.danceburn.tools.font.DyFontSpanStyle;

public final class TermsTypeTwoClickListener implements DyFontSpanStyle.FontClickListener
{
    public final SignUpWithEmailActivity activity;

    public TermsTypeTwoClickListener(SignUpWithEmailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onFontClicked()
    {
        Intent intent = new Intent(activity, TermsActivity.class);
        intent.putExtra("TermsType", 2);
        activity.startActivity(intent);
    }
}
