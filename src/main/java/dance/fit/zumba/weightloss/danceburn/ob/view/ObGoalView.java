/*
 * Lists a goal question's options in a vertical RecyclerView with one of two adapters chosen by
 * template type. Item clicks go through GoalItemClickListener, which receives both the adapter and
 * this view.
 */
package dance.fit.zumba.weightloss.danceburn.ob.view;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter;
import dance.fit.zumba.weightloss.danceburn.core.utils.WrapContentLinearLayoutManager;
import dance.fit.zumba.weightloss.danceburn.ob.adapter.BodyGoalAdapter;
import dance.fit.zumba.weightloss.danceburn.ob.adapter.GoalAdapter;
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import y7.GoalItemClickListener;

public final class ObGoalView extends BaseObOptionView {
    public ObGoalView(@NotNull Context context, @Nullable ObQuestion obQuestion) {
        super(context, obQuestion);
    }

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void init() {
        inflate(getContext(), R.layout.ob_view_list, this);
        RecyclerView rvList = findViewById(R.id.rv_list);
        // Template type 1, the GOAL code, selects GoalAdapter; a null type or any other value
        // selects BodyGoalAdapter.
        BaseRecyclerViewAdapter<ObQuestion.OptionDTO, ?> baseRecyclerViewAdapter = (question.getQuestion().getTemplateType() == null || question.getQuestion().getTemplateType() != 1) ? new BodyGoalAdapter(getContext()) : new GoalAdapter(getContext());
        rvList.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        rvList.setAdapter(baseRecyclerViewAdapter);
        // The adapter is attached to the list before its data is set, and the click listener is
        // assigned last.
        baseRecyclerViewAdapter.setData(question.getOption());
        baseRecyclerViewAdapter.onItemClickListener = new GoalItemClickListener(baseRecyclerViewAdapter, this);
    }
}
