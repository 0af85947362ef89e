/*
 * Adds bottomSpacing below only the last item. The last item is found by comparing the adapter
 * position with state.getItemCount, so with a single item, position 0 is the one padded.
 */
package dance.fit.zumba.weightloss.danceburn.tools.crop.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingLastItemDecoration extends RecyclerView.ItemDecoration {

  public final int bottomSpacing;

  public GridSpacingLastItemDecoration(int bottomSpacing) {
    this.bottomSpacing = bottomSpacing;
  }

  @Override
  public final void getItemOffsets(
    Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    int position = parent.getChildAdapterPosition(view);
    if (position == state.getItemCount() - 1) {
      outRect.bottom = bottomSpacing;
    }
  }
}
