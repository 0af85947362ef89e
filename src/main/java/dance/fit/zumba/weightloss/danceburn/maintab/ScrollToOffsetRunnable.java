/*
 * Scrolls the home list to a given item and offset, then schedules the scroll hint to hide 100 ms
 * later through HideViewRunnable.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import dance.fit.zumba.weightloss.danceburn.databinding.HomeNewLayoutBinding;
import dance.fit.zumba.weightloss.danceburn.view.UDVLayoutLinerManager;

public final class ScrollToOffsetRunnable implements Runnable {
    public final NewHomeFragment fragment;
    public final int position;
    public final int offset;

    public ScrollToOffsetRunnable(NewHomeFragment newHomeFragment, int position, int offset) {
        this.fragment = newHomeFragment;
        this.position = position;
        this.offset = offset;
    }

    @Override
    public final void run() {
        int position = this.position;
        int offset = this.offset;
        NewHomeFragment newHomeFragment = this.fragment;
        try {
            UDVLayoutLinerManager layoutManager = (UDVLayoutLinerManager) ((HomeNewLayoutBinding) newHomeFragment.binding).recyclerView
                    .getLayoutManager();
            // With no layout manager there is no scroll and no hint hiding; a failed cast or any
            // other exception is printed and ignored.
            if (layoutManager != null) {
                // The offset is negated before use, so position 3 with offset 40 becomes
                // scrollToPositionWithOffset(3, -40), which shifts the item 40 px past the list's
                // start edge.
                layoutManager.scrollToPositionWithOffset(position, -offset);
                ((HomeNewLayoutBinding) newHomeFragment.binding).recyclerView.postDelayed(new HideViewRunnable(newHomeFragment), 100L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
