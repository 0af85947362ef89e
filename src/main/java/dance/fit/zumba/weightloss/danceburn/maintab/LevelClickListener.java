package dance.fit.zumba.weightloss.danceburn.maintab;

import android.content.Intent;
import android.view.View;

import dance.fit.zumba.weightloss.danceburn.maintab.activity.QuickStartLevelSelectActivity;

import java.io.Serializable;

/** The quick start's level row: opens the level screen with the page's level list. */
final class LevelClickListener implements View.OnClickListener {
    private final QuickStartFragment fragment;

    /** type: the caller's variant; the page passes 0. */
    LevelClickListener(QuickStartFragment fragment, int type) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getAttachedActivity(), QuickStartLevelSelectActivity.class);
        intent.putExtra("quick_select_level", (Serializable) fragment.levelList);
        fragment.startActivity(intent);
    }
}
