package dance.fit.zumba.weightloss.danceburn.ob.utils.viewpager;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal carousel: pages itemSpace apart, the first and last page can reach the centre, and
 * the centred page is reported to onPageChangeListener when a scroll comes to rest.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {

    public interface OnPageChangeListener {
        void onPageSelected(int position);

        void onScrollStateChanged();
    }

    public int maxVisibleItemCount = Integer.MAX_VALUE;
    public int distanceToBottom = -1;
    public int itemSpace;
    public float moveSpeed = 1f;
    public OnPageChangeListener onPageChangeListener;
    private RecyclerView recyclerView;
    private RecyclerView.ItemDecoration spacing;

    public ViewPagerLayoutManager(Context context) {
        super(context, HORIZONTAL, false);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        view.setClipToPadding(false);
        view.addItemDecoration(spacing = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View child, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.left = itemSpace / 2;
                outRect.right = itemSpace - itemSpace / 2;
            }
        });
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        if (spacing != null) {
            view.removeItemDecoration(spacing);
            spacing = null;
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        if (recyclerView != null && getChildCount() > 0) {
            // Side padding of half the free width lets the first and last pages sit in the centre.
            int padding = Math.max(0, (getWidth() - getDecoratedMeasuredWidth(getChildAt(0))) / 2);
            if (recyclerView.getPaddingLeft() != padding) {
                recyclerView.setPadding(padding, recyclerView.getPaddingTop(), padding, recyclerView.getPaddingBottom());
            }
        }
        applyTransforms();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(Math.round(dx * moveSpeed), recycler, state);
        applyTransforms();
        return scrolled;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (onPageChangeListener != null) {
            if (state == RecyclerView.SCROLL_STATE_IDLE && getCurrentPosition() != RecyclerView.NO_POSITION) {
                onPageChangeListener.onPageSelected(getCurrentPosition());
            }
            onPageChangeListener.onScrollStateChanged();
        }
    }

    /** The adapter position of the page nearest the centre, NO_POSITION while there is none. */
    public int getCurrentPosition() {
        View centred = findCentredView();
        return centred == null ? RecyclerView.NO_POSITION : getPosition(centred);
    }

    public View findCentredView() {
        View nearest = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int distance = Math.abs(distanceToCentre(child));
            if (distance < best) {
                best = distance;
                nearest = child;
            }
        }
        return nearest;
    }

    /** How far the child's centre lies right of the list's centre, in pixels. */
    public int distanceToCentre(View child) {
        int childCentre = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2;
        return childCentre - getWidth() / 2;
    }

    /** Lets subclasses style each page by its distance from the centre after every layout or scroll. */
    protected void applyTransforms() {
    }
}
