package dance.fit.zumba.weightloss.danceburn.ob.utils.viewpager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Scrolls a carousel smoothly until the page at a position sits in the centre. */
public final class ScrollHelper {
    private ScrollHelper() {
    }

    public static void smoothScrollToPosition(RecyclerView recyclerView, ViewPagerLayoutManager layoutManager, int position) {
        View page = layoutManager.findViewByPosition(position);
        if (page != null) {
            recyclerView.smoothScrollBy(layoutManager.distanceToCentre(page), 0);
        } else {
            recyclerView.smoothScrollToPosition(position);
        }
    }
}
