/*
 * Gives only the first adapter item a left offset of spacing pixels, which is a leading gap in a
 * horizontal list.
 */
package dance.fit.zumba.weightloss.danceburn.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class FirstItemSpaceDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public FirstItemSpaceDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(@NonNull Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Offsets from super are all zero, so every other item gets no extra space.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = spacing;
        }
    }
}
