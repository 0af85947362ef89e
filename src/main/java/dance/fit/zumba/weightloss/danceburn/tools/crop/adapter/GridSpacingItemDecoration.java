package dance.fit.zumba.weightloss.danceburn.tools.crop.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spreads spacing evenly between the columns of a grid and adds spacing above every row after the
 * first. spanCount must be set to a non-zero value before layout, because it is used as a divisor.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
  public int spanCount;
  public int spacing;

  public GridSpacingItemDecoration() {
  }

  @Override
  public final void getItemOffsets(
    Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    int position = parent.getChildAdapterPosition(view);
    int column = position % spanCount;
    // With spanCount 3 and spacing 30: column 0 gets left 0 and right 20, column 1 gets 10 and 10,
    // and column 2 gets 20 and 0, so each gap between cells totals 30.
    outRect.left = column * spacing / spanCount;
    outRect.right = spacing - (column + 1) * spacing / spanCount;
    if (position >= spanCount) {
      outRect.top = spacing;
    }
  }
}
