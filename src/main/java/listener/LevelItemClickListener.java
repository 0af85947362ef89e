/*
 * Makes the quick start level list single-select. The tapped row's bean gets isSelected 1 and
 * every other bean gets 0, and then the activity's adapter redraws.
 */
package listener;

import android.view.View;
import android.widget.AdapterView;

import dance.fit.zumba.weightloss.danceburn.maintab.activity.QuickStartLevelSelectActivity;
import dance.fit.zumba.weightloss.danceburn.maintab.bean.LevelSelectBean;

/** A tap on a quick start level: that level becomes the one chosen. */
public final class LevelItemClickListener implements AdapterView.OnItemClickListener {
    private final QuickStartLevelSelectActivity activity;

    public LevelItemClickListener(QuickStartLevelSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A tap at position 2 in a list of four sets the flags to 0, 0, 1, 0; a position outside
        // the list leaves them all at 0.
        for (int i = 0; i < activity.levelList.size(); i++) {
            activity.levelList.get(i).setIsSelected(i == position ? 1 : 0);
        }
        activity.adapter.notifyDataSetChanged();
    }
}
