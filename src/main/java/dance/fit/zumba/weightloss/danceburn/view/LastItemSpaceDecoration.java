/*
 * Item decoration that leaves a gap of the given pixel size to the right of the adapter's last
 * item, and none elsewhere.
 */
package dance.fit.zumba.weightloss.danceburn.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds a right-side space after the last item.
 */
public class LastItemSpaceDecoration extends RecyclerView.ItemDecoration {
    /**
     * Right inset in pixels for the last item.
     */
    public final int space;

    public LastItemSpaceDecoration(int space) {
        this.space = space;
    }

    @Override
    public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        //noinspection DataFlowIssue
        if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            // The default offsets are zero, so only the position equal to item count minus one
            // gets the inset; with 10 items, position 9 gets space pixels. The check uses adapter
            // positions, so it follows the data rather than the order of the visible children.
            outRect.right = space;
        }
    }
}
