package listener;

import android.view.View;
import android.widget.AdapterView;

import dance.fit.zumba.weightloss.danceburn.maintab.activity.QuickStartStyleSelectActivity;
import dance.fit.zumba.weightloss.danceburn.maintab.bean.StyleSelectBean;

/** A tap on a quick start style: the style is added to or taken from the chosen ones. */
public final class StyleItemClickListener implements AdapterView.OnItemClickListener {
    private final QuickStartStyleSelectActivity activity;

    public StyleItemClickListener(QuickStartStyleSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        StyleSelectBean style = activity.styleList.get(position);
        style.setIsSelected(style.getIsSelected() == 1 ? 0 : 1);
        activity.styleAdapter.notifyItemChanged(position);
    }
}
