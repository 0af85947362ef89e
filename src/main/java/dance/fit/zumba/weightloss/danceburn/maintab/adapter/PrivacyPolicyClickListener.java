package dance.fit.zumba.weightloss.danceburn.maintab.adapter;

import android.view.View;

import dance.fit.zumba.weightloss.danceburn.tools.NavigationIntents;

/** The purchase page's privacy-policy link: the terms screen on the privacy policy (type 2). */
public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final TermsPrivacyAdapter adapter;

    public PrivacyPolicyClickListener(TermsPrivacyAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        NavigationIntents.openTermsActivity(v.getContext(), 2);
    }
}
