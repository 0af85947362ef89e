/*
 * A single-row vlayout section on the search screen that shows coach labels in a horizontally
 * scrolling child list. The constructor builds one CoachItemChildAdapter from the label list and
 * spreads the labels over seven groups keyed 0 to 6 by index modulo 7. It also sets a 100dp item
 * width and derives the item height from the number of rows those groups need. onCreateViewHolder
 * hosts that shared child adapter in the row's nested RecyclerView, adds both spacing decorations
 * and shows title.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import dance.fit.zumba.weightloss.danceburn.databinding.SessionItemBinding;
import dance.fit.zumba.weightloss.danceburn.maintab.activity.SearchActivity;
import dance.fit.zumba.weightloss.danceburn.session.adapter.CoachItemChildAdapter;
import dance.fit.zumba.weightloss.danceburn.session.bean.CourseIndexBean;
import dance.fit.zumba.weightloss.danceburn.view.FirstItemSpaceDecoration;
import dance.fit.zumba.weightloss.danceburn.view.LastItemSpaceDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import layouthelper.DelegateLayoutHelper;

import org.jetbrains.annotations.NotNull;

import utils.DensityUtils;

public class SearchCoachItemAdapter extends DelegateAdapter.Adapter<SearchCoachItemAdapter.SearchCoachViewHolder> {

    /**
     * Built once by createAdapter and shared by every holder this section creates.
     */
    public CoachItemChildAdapter childAdapter;
    /**
     * Read only when a holder is created, so it must be set before the row is first laid out;
     * later changes do not reach an existing holder.
     */
    public String title = "";
    /**
     * The two spacing decorations are built once with 16dp and 4dp values, and each holder's
     * nested list adds both of them.
     */
    public final FirstItemSpaceDecoration firstItemDecoration = new FirstItemSpaceDecoration(DensityUtils.dp2px(16));
    public final LastItemSpaceDecoration lastItemDecoration = new LastItemSpaceDecoration(DensityUtils.dp2px(4));

    public Context context;

    public SearchCoachItemAdapter(SearchActivity context, List<CourseIndexBean.FilterListBean.LabelListBean> labelList) {
        createAdapter(context, labelList);
    }

    private void createAdapter(SearchActivity activity, List<CourseIndexBean.FilterListBean.LabelListBean> labelList) {
        // createAdapter is called only from the constructor, where childAdapter is still null, so
        // the child adapter is always built there.
        if (childAdapter == null) {
            childAdapter = new CoachItemChildAdapter(activity, labelList);
        } else {
            return;
        }
        childAdapter.labelGroups = new HashMap<>();
        childAdapter.itemWidth = DensityUtils.dip2px(activity, 100);

        // Labels are spread over seven groups in turn; the height fits the largest group
        for (int i = 0; i < labelList.size(); i++) {
            // Label i goes to group i % 7. With 10 labels, groups 0 to 2 each get two labels
            // (indices 0 and 7, 1 and 8, 2 and 9) and groups 3 to 6 get one.
            if (!childAdapter.labelGroups.containsKey(i % 7)) {
                List<CourseIndexBean.FilterListBean.LabelListBean> list = new ArrayList<>();
                list.add(labelList.get(i));
                childAdapter.labelGroups.put(i % 7, list);
            } else {
                ((List<CourseIndexBean.FilterListBean.LabelListBean>) childAdapter.labelGroups.get(i % 7)).add(labelList.get(i));
            }
        }

        // The row count is size / 7 rounded up. Ten labels give 1 + 1 = 2 rows, so the height is 2
        // × 47dp; an empty list gives a height of 0.
        childAdapter.itemHeight = (labelList.size() / 7 + (labelList.size() % 7 > 0 ? 1 : 0)) * DensityUtils.dip2px(activity, 47);
    }

    @NonNull
    @NotNull
    @Override
    public final SearchCoachViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // Replaced by the parent's context each time a holder is created.
        context = parent.getContext();
        SessionItemBinding binding = SessionItemBinding.inflate(LayoutInflater.from(context), parent, false);
        SearchCoachViewHolder viewHolder = new SearchCoachViewHolder(binding.rootLayout);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(firstItemDecoration);
        recyclerView.addItemDecoration(lastItemDecoration);
        recyclerView.setAdapter(childAdapter);

        binding.titleText.setText(title);
        // The shared child adapter is refreshed whenever a new holder attaches it.
        childAdapter.notifyDataSetChanged();
        return viewHolder;
    }

    /**
     * Nothing is bound per position, because all setup happens when the holder is created.
     */
    @Override
    public final void onBindViewHolder(@NonNull @NotNull SearchCoachViewHolder holder, int position) {

    }

    @Override
    public final int getItemCount() {
        // The whole nested list sits in one row, so the section has exactly one position.
        return 1;
    }

    @Override
    public final LayoutHelper onCreateLayoutHelper() {
        return new DelegateLayoutHelper();
    }

    public final class SearchCoachViewHolder extends RecyclerView.ViewHolder {
        public SearchCoachViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // Every position reports type 116 for this section.
        return 116;
    }
}
