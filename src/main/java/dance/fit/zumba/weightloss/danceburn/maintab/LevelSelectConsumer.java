/*
 * Replaces the fragment's levelList with the list the level screen posts back. It then scans that
 * list for entries with isSelected equal to 1 and copies the entry's id to levelId and its title
 * to the level label. The cast assumes the event is a List of LevelSelectBean.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import dance.fit.zumba.weightloss.danceburn.databinding.QuickstartFragmentBinding;
import dance.fit.zumba.weightloss.danceburn.maintab.bean.LevelSelectBean;

import io.reactivex.functions.Consumer;

import java.util.List;

/** Takes the level list the level screen sends back: its selected level becomes the page's. */
final class LevelSelectConsumer implements Consumer<Object> {
    private final QuickStartFragment fragment;

    LevelSelectConsumer(QuickStartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object levels) {
        fragment.levelList = (List<LevelSelectBean>) levels;
        // Every selected entry is applied in turn, so when several are marked the last one wins.
        // When none are marked, levelId and the label keep their previous values.
        for (LevelSelectBean level : fragment.levelList) {
            if (level.getIsSelected() == 1) {
                fragment.levelId = level.getId();
                ((QuickstartFragmentBinding) fragment.binding).tvLevel.setText(level.getTitle());
            }
        }
    }
}
