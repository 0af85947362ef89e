package dance.fit.zumba.weightloss.danceburn.maintab;

import android.content.Intent;
import android.view.View;

import dance.fit.zumba.weightloss.danceburn.maintab.activity.QuickStartStyleSelectActivity;

import java.io.Serializable;

/** The quick start's style row: opens the style screen with the page's style list. */
final class StyleClickListener implements View.OnClickListener {
    private final QuickStartFragment fragment;

    /** type: the caller's variant; the page passes 0. */
    StyleClickListener(QuickStartFragment fragment, int type) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getAttachedActivity(), QuickStartStyleSelectActivity.class);
        intent.putExtra("quick_select_style", (Serializable) fragment.styleList);
        fragment.startActivity(intent);
    }
}
