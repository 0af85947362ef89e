/*
 * Lays a RecyclerView out in a row, horizontal by default, and attaches a MySnapHelper when the
 * list reaches the window. Each time scrolling comes to rest, it reports the adapter position of
 * the snapped card to onViewPagerListener. snapHelper and scrollListener are read at attach time.
 */
package dance.fit.zumba.weightloss.danceburn.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal gallery layout manager: the list snaps card by card (through snapHelper) and, when a
 * scroll settles, onViewPagerListener is told the position of the card it stopped on.
 */
public class GallerySnapHelper extends LinearLayoutManager {

    public MySnapHelper snapHelper;
    public RecyclerView.OnScrollListener scrollListener;
    public OnViewPagerListener onViewPagerListener;

    public GallerySnapHelper(Context context) {
        this(context, RecyclerView.HORIZONTAL, false);
    }

    public GallerySnapHelper(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // Created once, then reused if the list is attached again.
        if (snapHelper == null) {
            snapHelper = new MySnapHelper();
        }
        snapHelper.attachToRecyclerView(view);
        if (scrollListener != null) {
            view.addOnScrollListener(scrollListener);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Only the idle state counts, so a fling reports one position, after it has stopped.
        if (state != RecyclerView.SCROLL_STATE_IDLE || snapHelper == null || onViewPagerListener == null) {
            return;
        }
        View snapView = snapHelper.findSnapView(this);
        if (snapView != null) {
            onViewPagerListener.onPageSelected(getPosition(snapView));
        }
    }
}
