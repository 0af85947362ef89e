package dance.fit.zumba.weightloss.danceburn.ob.utils.viewpager;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Settles a ViewPagerLayoutManager list with a page in the centre: after a scroll comes to rest,
 * and on a fling, which moves one page in the fling's direction.
 */
public class CenterSnapHelper extends RecyclerView.OnFlingListener {
    public RecyclerView recyclerView;
    public Scroller scroller;
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE && view.getLayoutManager() instanceof ViewPagerLayoutManager) {
                ViewPagerLayoutManager layoutManager = (ViewPagerLayoutManager) view.getLayoutManager();
                snapToCenterView(layoutManager, layoutManager.onPageChangeListener);
            }
        }
    };

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        if (recyclerView == null || !(recyclerView.getLayoutManager() instanceof ViewPagerLayoutManager)) {
            return false;
        }
        ViewPagerLayoutManager layoutManager = (ViewPagerLayoutManager) recyclerView.getLayoutManager();
        int current = layoutManager.getCurrentPosition();
        if (current == RecyclerView.NO_POSITION) {
            return false;
        }
        int target = Math.max(0, Math.min(layoutManager.getItemCount() - 1, current + Integer.signum(velocityX)));
        ScrollHelper.smoothScrollToPosition(recyclerView, layoutManager, target);
        return true;
    }

    /** Scrolls the page nearest the centre into it, or reports it when it is already there. */
    public void snapToCenterView(ViewPagerLayoutManager layoutManager, ViewPagerLayoutManager.OnPageChangeListener listener) {
        View centred = layoutManager.findCentredView();
        if (centred == null || recyclerView == null) {
            return;
        }
        int distance = layoutManager.distanceToCentre(centred);
        if (distance != 0) {
            recyclerView.smoothScrollBy(distance, 0);
        } else if (listener != null) {
            listener.onPageSelected(layoutManager.getPosition(centred));
        }
    }

    /** Hooks the helper to a list (leaving any earlier one) and settles it on its centre page. */
    public void attachToRecyclerView(RecyclerView view) {
        if (recyclerView == view) {
            return;
        }
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(scrollListener);
            recyclerView.setOnFlingListener(null);
        }
        recyclerView = view;
        if (view != null && view.getLayoutManager() instanceof ViewPagerLayoutManager) {
            ViewPagerLayoutManager layoutManager = (ViewPagerLayoutManager) view.getLayoutManager();
            view.addOnScrollListener(scrollListener);
            view.setOnFlingListener(this);
            scroller = new Scroller(view.getContext(), new DecelerateInterpolator());
            snapToCenterView(layoutManager, layoutManager.onPageChangeListener);
        }
    }
}
