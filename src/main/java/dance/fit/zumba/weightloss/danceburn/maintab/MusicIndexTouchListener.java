/*
 * Scrolls the music list when the side index is touched. The touched index is mapped through the
 * fragment's indexPositions to an adapter position, which is then scrolled to the top with zero
 * offset.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import dance.fit.zumba.weightloss.danceburn.view.SideIndexView;

public final class MusicIndexTouchListener implements SideIndexView.OnIndexTouchListener {

    public final MusicFragment musicFragment;

    public MusicIndexTouchListener(MusicFragment musicFragment) {
        this.musicFragment = musicFragment;
    }

    @Override
    public void onIndexTouched(int index) {
        // Negative or out-of-range indexes are ignored, so a stale index never reaches
        // indexPositions.get.
        if (index >= 0 && index < musicFragment.indexPositions.size()) {
            int position = musicFragment.indexPositions.get(index);
            musicFragment.layoutManager.scrollToPositionWithOffset(position, 0);
        }
    }
}
