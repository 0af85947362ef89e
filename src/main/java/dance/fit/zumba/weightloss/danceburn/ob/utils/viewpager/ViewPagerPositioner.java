package dance.fit.zumba.weightloss.danceburn.ob.utils.viewpager;

import androidx.recyclerview.widget.RecyclerView;

/** Puts the page at a position in the centre of a carousel at once. */
public final class ViewPagerPositioner {
    private ViewPagerPositioner() {
    }

    public static void scrollToPosition(RecyclerView recyclerView, ViewPagerLayoutManager layoutManager, int position) {
        // The side padding equals the free width around a page, so offset 0 centres it.
        layoutManager.scrollToPositionWithOffset(position, 0);
        if (layoutManager.onPageChangeListener != null) {
            layoutManager.onPageChangeListener.onPageSelected(position);
        }
    }
}
