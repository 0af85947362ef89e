/*
 * Shows the question's options as a list in a RecyclerView inflated from dfm_layout_re_ob_active.
 * Item clicks go to an ActiveOptionClickListener built from the adapter and this view.
 */
package dance.fit.zumba.weightloss.danceburn.ob.view;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.utils.WrapContentLinearLayoutManager;
import dance.fit.zumba.weightloss.danceburn.ob.adapter.ReObActiveAdapter;
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import listener.ActiveOptionClickListener;

public final class ReObActiveView extends BaseObOptionView {
   public static final int DEFAULT_VALUE = 0;
   
   @Override
   public final void init() {
      inflate(getContext(), R.layout.dfm_layout_re_ob_active, this);

      RecyclerView rv = this.findViewById(R.id.rv_list);
      ReObActiveAdapter mAdapter = new ReObActiveAdapter(getContext());

      // WrapContentLinearLayoutManager lays the options out one after another in a single line.
      rv.setLayoutManager((RecyclerView.LayoutManager)(new WrapContentLinearLayoutManager(getContext())));
      rv.setAdapter(mAdapter);
      // Items are loaded after the adapter is attached, so the list fills from the question's
      // options.
      mAdapter.setItems(question.getOption());
      // The click listener is assigned straight to the adapter's field and receives both the
      // adapter and this view.
      mAdapter.onItemClickListener = new ActiveOptionClickListener(mAdapter,this);
   }

   public ReObActiveView(@NotNull Context context, @Nullable ObQuestion oq) {
      super(context, oq);
   }
}
