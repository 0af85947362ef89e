/*
 * Shows the question's options as a two-column grid, reusing the same layout as the active-level
 * list. Each item is clicked through a StyleOptionClickListener that gets the adapter and this
 * view.
 */
package dance.fit.zumba.weightloss.danceburn.ob.view;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import display.DensityUtil;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.ob.adapter.ReObStyleAdapter2;
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import listener.StyleOptionClickListener;

public final class ReObStyleView2 extends BaseObOptionView {
   public static final int DEFAULT_VALUE = 0;

   @Override
   public final void init() {
      inflate(getContext(), R.layout.dfm_layout_re_ob_active, this);

      RecyclerView rv = this.findViewById(R.id.rv_list);
      ReObStyleAdapter2 mAdapter = new ReObStyleAdapter2(getContext());

      // Two spans per row lay the options out as a grid instead of a single list.
      rv.setLayoutManager((RecyclerView.LayoutManager)(new GridLayoutManager(getContext(), 2)));
      rv.setAdapter((RecyclerView.Adapter)mAdapter);
      // The 9dp padding is added on the left and right only, to inset the grid from the screen
      // edges; top and bottom stay at 0.
      rv.setPadding(DensityUtil.dpToPx(9), 0, DensityUtil.dpToPx(9), 0);

      mAdapter.setItems(question.getOption());
      // The listener gets the adapter and this view, matching how the active-level list wires its
      // clicks.
      mAdapter.onItemClickListener = new StyleOptionClickListener(mAdapter, this, 0);
   }

   public ReObStyleView2(@NotNull Context context, @Nullable ObQuestion oq) {
      super(context, oq);
   }
}
