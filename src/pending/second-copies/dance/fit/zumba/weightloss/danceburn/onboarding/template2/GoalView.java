/*
 * Goal picker shown as a two-column grid RecyclerView driven by GoalAdapter. initView inflates the
 * layout and adds 17dp top padding when width over height exceeds 16/9. It then creates the
 * adapter, syncs its gender, attaches it, gives it the question's options and sets a
 * GoalSelectListener that receives this view. onGenderChanged passes a new gender to the adapter
 * and redraws only when the value differs.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.template2;

import templatelisteners.GoalSelectListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.onboarding.bean.ObQuestion;
import dance.fit.zumba.weightloss.danceburn.onboarding.template.BaseOptionView;
import dance.fit.zumba.weightloss.danceburn.onboarding.template2.adapter.GoalAdapter;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import utils.DensityUtils;

public final class GoalView extends BaseOptionView {

    public GoalAdapter adapter;
    public static final int DEFAULT_VALUE = 0;

    public GoalView(@NotNull Context context, @Nullable ObQuestion question, int gender) {
        super(context, question, gender);
    }

    @Override
    public final void initView() {
        LayoutInflater.from(this.getContext()).inflate(R.layout.item_option_goal, this);
        View findViewById = this.findViewById(R.id.rv_list);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.rv_list)");
        RecyclerView recyclerView = (RecyclerView) findViewById;
        // For example, 2400 wide by 1080 high gives 2.22 > 1.78, so padding is added; 1080 by 2400
        // gives 0.45, so none is.
        if (DensityUtils.screenWidth(getContext()) * 1.0f
                / DensityUtils.screenHeight(getContext()) > 16.0f / 9f) {
            recyclerView.setPadding(0, DensityUtils.dp(17), 0, 0);
        }
        Context context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        this.adapter = new GoalAdapter(context);
        GoalAdapter goalAdapter = this.adapter;
        int gender = this.getGender();
        // The adapter is not attached yet at this point, so the value set here is what counts once
        // the list first binds.
        if (goalAdapter.gender != gender) {
            goalAdapter.gender = gender;
            goalAdapter.notifyDataSetChanged();
        }
        recyclerView.setLayoutManager(new GridLayoutManager(this.getContext(), 2));
        goalAdapter = this.adapter;
        // adapter was assigned just above, so these checks pass; the branches only fix the order:
        // attach, then set data, then set the item listener.
        if (goalAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        } else {
            recyclerView.setAdapter(goalAdapter);
            goalAdapter = this.adapter;
            if (goalAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            } else {
                goalAdapter.setData(this.question.getOption());
                goalAdapter = this.adapter;
                if (goalAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                } else {
                    goalAdapter.itemListener = new GoalSelectListener(this);
                }
            }
        }
    }

    @Override
    public final void onGenderChanged(int gender) {
        // Throws if no adapter exists. Since the base constructor runs initView, every constructed
        // instance already has one.
        GoalAdapter goalAdapter = this.adapter;
        if (goalAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        } else {
            // Skipping an unchanged gender avoids a full rebind of the grid.
            if (goalAdapter.gender != gender) {
                goalAdapter.gender = gender;
                goalAdapter.notifyDataSetChanged();
            }

        }
    }
}
