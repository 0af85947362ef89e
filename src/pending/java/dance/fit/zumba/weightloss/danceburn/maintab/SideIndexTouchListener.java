/*
 * Scrolls the music list so that the section picked on the side index moves to the start of the
 * list.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import dance.fit.zumba.weightloss.danceburn.view.SideIndexView;

public final class SideIndexTouchListener implements SideIndexView.OnIndexTouchListener {
    public final MusicFragment fragment;

    public SideIndexTouchListener(MusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onIndexTouched(int index) {
        MusicFragment f = fragment;
        // Indexes outside sectionPositions are ignored. Otherwise the stored adapter position is
        // scrolled to with offset 0, which aligns it to the start of the list.
        if (index >= 0 && index < f.sectionPositions.size()) {
            int position = (Integer) f.sectionPositions.get(index);
            f.layoutManager.scrollToPositionWithOffset(position, 0);
        }
    }
}
