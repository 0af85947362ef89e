/*
 * Snap helper for linear lists. It settles on the child whose leading edge is nearest the list's
 * start edge or, for the last adapter item only, the child whose trailing edge is nearest the end
 * edge. findSnapView chooses the axis and passes a cached OrientationHelper to findSnapCandidate.
 * calculateDistanceToFinalSnap then returns the scroll needed to bring the chosen view's start to
 * the start edge. The two helpers are created on first use and reused after that.
 */
package dance.fit.zumba.weightloss.danceburn.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public class MySnapHelper extends LinearSnapHelper {

    @Nullable
    public OrientationHelper verticalHelper;
    @Nullable
    public OrientationHelper horizontalHelper;

    /**
     * Scans the attached children and returns the closest one, or null when none are laid out.
     * Because the comparison is strict, a tie keeps the earlier child. For example, with a start
     * padding of 16, children starting at 40 and at 10 give distances 24 and 6, so the second
     * child wins.
     */
    public static View findSnapCandidate(RecyclerView.LayoutManager layoutManager,
                                         OrientationHelper helper) {
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return null;
        }

        View closestChild = null;
        int itemCount = layoutManager.getItemCount();
        boolean needEnd = layoutManager.getClipToPadding(); //宽或者高是否包含padding
        // When clipToPadding is off, the edges are the raw 0 and getEnd, so padding plays no part
        // in the distance.
        int paddingHalf = needEnd ? helper.getStartAfterPadding() : 0;
        int paddingEndHalf = needEnd ? helper.getEndAfterPadding() : helper.getEnd();

        int absDistance = Integer.MAX_VALUE;

        for (int i = 0; i < childCount; i++) {
            final View child = layoutManager.getChildAt(i);
            if (child == null) {
                continue;
            }
            int pos = layoutManager.getPosition(child);
            int distance;
            // The last item is judged by its end edge, so it can win when it sits flush with the
            // list's end.
            if (pos == itemCount - 1) {
                distance = Math.abs(helper.getDecoratedEnd(child) - paddingEndHalf);
                if (distance < absDistance) {
                    absDistance = distance;
                    closestChild = child;
                }
            } else {
                distance = Math.abs(helper.getDecoratedStart(child) - paddingHalf);
                if (distance < absDistance) {
                    absDistance = distance;
                    closestChild = child;
                }
            }
        }
        return closestChild;
    }

    @Nullable
    @Override
    public final int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            OrientationHelper helper = getHorizontalHelper(layoutManager);
            int padding = layoutManager.getClipToPadding() ? helper.getStartAfterPadding() : 0;
            int start = helper.getDecoratedStart(targetView);
            // A positive value scrolls forward. For example, a start of 120 with a padding of 16
            // gives 104.
            out[0] = start - padding;
        } else {
            out[0] = 0;
        }

        if (layoutManager.canScrollVertically()) {
            OrientationHelper helper = getVerticalHelper(layoutManager);
            int padding = layoutManager.getClipToPadding() ? helper.getStartAfterPadding() : 0;
            out[1] = helper.getDecoratedStart(targetView) - padding;
        } else {
            out[1] = 0;
        }
        return out;
    }

    @Nullable
    @Override
    public final View findSnapView(RecyclerView.LayoutManager layoutManager) {
        View snapView = null;
        // A layout manager that can scroll both ways is treated as vertical.
        if (layoutManager.canScrollVertically()) {
            snapView = findSnapCandidate(layoutManager, getVerticalHelper(layoutManager));
        } else {
            snapView = findSnapCandidate(layoutManager, getHorizontalHelper(layoutManager));
        }

        return snapView;
    }

    @NonNull
    public final OrientationHelper getHorizontalHelper(@NonNull RecyclerView.LayoutManager layoutManager) {
        if (horizontalHelper == null) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }

    @NonNull
    public final OrientationHelper getVerticalHelper(@NonNull RecyclerView.LayoutManager layoutManager) {
        if (verticalHelper == null) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return verticalHelper;
    }
}
