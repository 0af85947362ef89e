/*
 * Supplies one vlayout section row that contains a horizontal RecyclerView of level cards. The
 * constructor builds a LevelItemChildAdapter over the given labels and sets each card to a third
 * of the screen width left after margins. The view holder then attaches that child adapter, a
 * shared first-item decoration and a click listener to the inflated row. An analytics event is
 * sent each time the row is attached to the window.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import dance.fit.zumba.weightloss.danceburn.databinding.ClassLevelItemBinding;
import dance.fit.zumba.weightloss.danceburn.session.bean.CourseIndexBean;
import dance.fit.zumba.weightloss.danceburn.view.FirstItemSpaceDecoration;

import helper.DelegateLayoutHelper;
import utils.DensityUtils;
import analytics.EventTracker;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class LevelItemAdapter extends DelegateAdapter.Adapter {

    /**
     * One decoration instance, shared by every holder this adapter creates.
     */
    public final FirstItemSpaceDecoration spaceDecoration = new FirstItemSpaceDecoration(DensityUtils.dp2px(16.0F));
    public LevelItemChildAdapter childAdapter;
    public Context context;

    public LevelItemAdapter(FragmentActivity activity, List<CourseIndexBean.FilterListBean.LabelListBean> labelListBeans) {
        // childAdapter is still null during construction, so this branch always runs.
        if (childAdapter == null) {
            childAdapter = new LevelItemChildAdapter(activity, labelListBeans);
            childAdapter.itemWidth = 0;
            // For example, on a screen 1080px wide at density 3: (1080 - 48*2 - 36*2) / 3 = 912 /
            // 3 = 304px per card.
            childAdapter.itemWidth = (activity.getResources().getDisplayMetrics().widthPixels - DensityUtils.dip2px(activity, 16.0F) * 2 - DensityUtils.dip2px(activity, 12.0F) * 2) / 3;
        }
    }

    @NonNull
    @NotNull
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new DelegateLayoutHelper();
    }

    @NonNull
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // The context must be stored before the holder is built, because the holder's constructor
        // reads it for its layout manager.
        context = parent.getContext();
        return new LevelItemViewHolder(ClassLevelItemBinding.inflate(LayoutInflater.from(context), parent));
    }

    /**
     * Nothing to bind here, because the child list is wired once in the holder's constructor.
     */
    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemViewType(int position) {
        return 12;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow((LevelItemViewHolder) holder);
        // Event 10256 is sent on every attach, so it can repeat as the row scrolls out of view and
        // back in.
        EventTracker.onEvent(10256, "");
    }

    public final class LevelItemViewHolder extends RecyclerView.ViewHolder {
        public final LevelItemAdapter adapter = LevelItemAdapter.this;


        public LevelItemViewHolder(@NonNull ClassLevelItemBinding binding) {
            super(binding.rootView);
            // Uses the adapter's context field, which onCreateViewHolder sets just before this
            // constructor runs.
            final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            binding.recyclerView.setLayoutManager(layoutManager);
            // Every holder receives the same decoration and the same child adapter instance.
            binding.recyclerView.addItemDecoration(spaceDecoration);
            binding.recyclerView.setAdapter(childAdapter);
            childAdapter.notifyDataSetChanged();
            // The click listener is assigned after the adapter is set, and it replaces any
            // listener left by an earlier holder.
            childAdapter.onItemClickListener = new LevelItemClickListener(this);
        }
    }
}
