/*
 * Adds top spacing only to items in the first row, meaning adapter positions below spanCount, and
 * leaves every other offset alone. Both fields start at zero, so the caller sets them.
 */
package dance.fit.zumba.weightloss.danceburn.tools.crop.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingFirstItemDecoration extends RecyclerView.ItemDecoration {

  public int spanCount;
  public int spacing;

  @Override
  public final void getItemOffsets(
    Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    int position = parent.getChildAdapterPosition(view);
    if (position < spanCount) {
      outRect.top = spacing;
    }
  }
}
