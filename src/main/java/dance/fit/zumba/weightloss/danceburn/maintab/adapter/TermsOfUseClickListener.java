package dance.fit.zumba.weightloss.danceburn.maintab.adapter;

import android.view.View;

import dance.fit.zumba.weightloss.danceburn.tools.NavigationIntents;

/** The purchase page's terms-of-use link: the terms screen on the terms of use (type 1). */
public final class TermsOfUseClickListener implements View.OnClickListener {
    public final TermsPrivacyAdapter adapter;

    public TermsOfUseClickListener(TermsPrivacyAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        NavigationIntents.openTermsActivity(v.getContext(), 1);
    }
}
