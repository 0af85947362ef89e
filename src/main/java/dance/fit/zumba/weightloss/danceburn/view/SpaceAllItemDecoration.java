/*
 * Gives every RecyclerView item the configured left and right insets and no bottom inset. The top
 * inset is added only to the item at adapter position 0, so the spacing appears above the first
 * item alone.
 */
package dance.fit.zumba.weightloss.danceburn.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpaceAllItemDecoration extends RecyclerView.ItemDecoration {
    public final int top;
    public final int left;
    public final int right;

    public SpaceAllItemDecoration(int top, int left, int right) {
        this.top = top;
        this.left = left;
        this.right = right;
    }

    @Override
    public final void getItemOffsets(@NonNull android.graphics.Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.left = this.left;
        outRect.right = right;
        outRect.bottom = 0;
        // All other items keep the zero top offset set by the default implementation.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = top;
        }
    }
}
