/*
 * Scrolls the home recycler view to item row with the given offset, passed negated. After 100 ms
 * it posts a ViewTaskRunnable for the fragment with argument 0. Any exception is printed and
 * swallowed, including a layout manager of another type.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import dance.fit.zumba.weightloss.danceburn.databinding.HomeNewLayoutBinding;
import dance.fit.zumba.weightloss.danceburn.view.UDVLayoutLinerManager;

public final class NewHomeScrollRunnable implements Runnable {

    public final NewHomeFragment fragment;
    public final int row;
    public final int offset;

    public NewHomeScrollRunnable(NewHomeFragment fragment, int row, int offset) {
        this.fragment = fragment;
        this.row = row;
        this.offset = offset;
    }

    @Override
    public void run() {
        int row = this.row;
        int offset = this.offset;
        try {
            final UDVLayoutLinerManager layoutManager =
                    (UDVLayoutLinerManager) ((HomeNewLayoutBinding) fragment.binding).recyclerView.getLayoutManager();
            if (layoutManager != null) {
                // Negating the offset moves the item up. For example, row 2 with offset 120 places
                // item 2 with its top 120 px above the list top. The follow-up task is posted only
                // when a layout manager exists.
                layoutManager.scrollToPositionWithOffset(row, -offset);
                ((HomeNewLayoutBinding) fragment.binding).recyclerView.postDelayed(new ViewTaskRunnable(fragment, 0), 100L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
