/*
 * Lists an injured-area question's options in a vertical RecyclerView through InjuredAreaAdapter,
 * using the same ob_view_list layout as ObGoalView. Clicks go to InjuredAreaItemClickListener,
 * which is built from the adapter and this view.
 */
package dance.fit.zumba.weightloss.danceburn.ob.view;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.utils.WrapContentLinearLayoutManager;
import dance.fit.zumba.weightloss.danceburn.ob.adapter.InjuredAreaAdapter;
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import y7.InjuredAreaItemClickListener;

public final class ObInjuredAreaView extends BaseObOptionView {
    public ObInjuredAreaView(@NotNull Context context, @Nullable ObQuestion obQuestion) {
        super(context, obQuestion);
    }

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void init() {
        inflate(getContext(), R.layout.ob_view_list, this);
        RecyclerView rvList = (RecyclerView) findViewById(R.id.rv_list);
        InjuredAreaAdapter baseRecyclerViewAdapter = new InjuredAreaAdapter(getContext());
        rvList.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        rvList.setAdapter(baseRecyclerViewAdapter);
        // The adapter receives the question's own option list object; no copy is made here.
        baseRecyclerViewAdapter.setData(question.getOption());
        baseRecyclerViewAdapter.onItemClickListener = new InjuredAreaItemClickListener(baseRecyclerViewAdapter, this);
    }
}
