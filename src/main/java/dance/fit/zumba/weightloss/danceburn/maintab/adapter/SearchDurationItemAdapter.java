/*
 * A single-row vlayout section on the search screen that shows duration labels as a horizontal
 * child list. The constructor creates a SearchDurationItemChildAdapter and sizes its items so
 * three fit across the screen. onCreateViewHolder records the parent's context and inflates
 * SessionItemBinding. The holder constructor then attaches the shared child adapter to the nested
 * RecyclerView, sets the title and installs a SearchDurationClickListener. context has to be
 * assigned before the holder is built, because the holder's layout manager reads it.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import dance.fit.zumba.weightloss.danceburn.databinding.SessionItemBinding;
import dance.fit.zumba.weightloss.danceburn.maintab.activity.SearchActivity;
import dance.fit.zumba.weightloss.danceburn.session.adapter.SearchDurationItemChildAdapter;
import dance.fit.zumba.weightloss.danceburn.session.bean.CourseIndexBean;
import dance.fit.zumba.weightloss.danceburn.view.FirstItemSpaceDecoration;

import java.util.List;

import layouthelper.DelegateLayoutHelper;

import org.jetbrains.annotations.NotNull;

import utils.DensityUtils;

public class SearchDurationItemAdapter extends DelegateAdapter.Adapter<SearchDurationItemAdapter.SearchDurationViewHolder> {

    public SearchDurationItemChildAdapter childAdapter;
    public String title = "";
    public final FirstItemSpaceDecoration firstItemDecoration = new FirstItemSpaceDecoration(DensityUtils.dp2px(16));

    public Context context;

    public final class SearchDurationViewHolder extends RecyclerView.ViewHolder {
        /**
         * Gives code that holds only the holder a direct reference to the enclosing adapter.
         */
        public final SearchDurationItemAdapter adapter = SearchDurationItemAdapter.this;
        public SearchDurationViewHolder(@NonNull @NotNull SessionItemBinding binding) {
            super(binding.rootLayout);
            // context was assigned by onCreateViewHolder just before this constructor runs.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            RecyclerView recyclerView = binding.recyclerView;
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addItemDecoration(firstItemDecoration);
            recyclerView.setAdapter(childAdapter);

            binding.titleText.setText(title);
            // Refreshes the shared child adapter each time a holder attaches it.
            childAdapter.notifyDataSetChanged();
            // Each new holder replaces the listener on the shared child adapter, so item clicks go
            // to the most recently created holder.
            childAdapter.onItemClickListener =
                    new SearchDurationClickListener(this);

        }
    }

    public SearchDurationItemAdapter(SearchActivity activity, List<CourseIndexBean.FilterListBean.LabelListBean> labelList) {
        // The field has no initializer and the constructor runs first, so the child adapter is
        // always created here.
        if (childAdapter == null) {
            childAdapter = new SearchDurationItemChildAdapter(activity, labelList);
        } else {
            return;
        }

        // A worked case for the width below: on a 1080px screen where dip2px gives 48 for 16dp and
        // 36 for 12dp, 1080 − 96 − 72 = 912, and 912 / 3 gives 304px per item, with integer
        // division dropping any remainder.
        childAdapter.itemWidth = 0;
        // Three items per screen width, minus the side margins and the gaps between items
        childAdapter.itemWidth = (activity.getResources().getDisplayMetrics().widthPixels - 2 * DensityUtils.dip2px(activity, 16) - 2 * DensityUtils.dip2px(activity, 12)) / 3;
    }

    @NonNull
    @NotNull
    @Override
    public final SearchDurationViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        SessionItemBinding binding = SessionItemBinding.inflate(LayoutInflater.from(context), parent, false);
        // All wiring of the nested list happens in the holder constructor.
        return new SearchDurationViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(@NonNull @NotNull SearchDurationItemAdapter.SearchDurationViewHolder holder, int position) {

    }

    @Override
    public final int getItemCount() {
        // One row holds the whole nested list.
        return 1;
    }

    @Override
    public final LayoutHelper onCreateLayoutHelper() {
        return new DelegateLayoutHelper();
    }

    @Override
    public final int getItemViewType(int position) {
        // Every position reports type 12, the same value SearchLevelItemAdapter returns.
        return 12;
    }
}
