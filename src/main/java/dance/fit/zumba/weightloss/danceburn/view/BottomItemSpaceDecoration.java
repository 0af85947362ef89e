/*
 * Gives only the last adapter item a bottom offset of spacing pixels, so the list ends with a gap.
 */
package dance.fit.zumba.weightloss.danceburn.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BottomItemSpaceDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public BottomItemSpaceDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(@NonNull Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Example: with 10 items only position 9 gets the bottom offset. Every other item keeps
        // the all-zero offsets set by super.
        if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            outRect.bottom = spacing;
        }
    }
}
