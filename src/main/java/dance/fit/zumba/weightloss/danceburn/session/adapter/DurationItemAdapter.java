/*
 * Supplies a single vlayout row holding a horizontal RecyclerView of duration choices. The row is
 * backed by one shared DurationItemChildAdapter, which is built once, along with its item width,
 * in the constructor. Each view holder wires its inner RecyclerView to that same child adapter and
 * installs the click listener, so per-position binding does nothing. An analytics event is logged
 * each time the row attaches to a window.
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
import dance.fit.zumba.weightloss.danceburn.view.FirstItemSpaceDecoration;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import analytics.EventTracker;
import utils.DensityUtils;

public class DurationItemAdapter extends DelegateAdapter.Adapter {
    public DurationItemChildAdapter childAdapter;
    public Context context;
    public final FirstItemSpaceDecoration spaceDecoration = new FirstItemSpaceDecoration(DensityUtils.dp2px(16));

    public DurationItemAdapter(FragmentActivity activity, List list) {
        // childAdapter has no initializer, so this check always passes during construction and the
        // child adapter is always built.
        if (childAdapter == null) {
            DurationItemChildAdapter adapter = new DurationItemChildAdapter(activity, list);
            // The width below is in pixels from the activity's display metrics. On a 1080px screen
            // at density 3, 16dp is 48px and 12dp is 36px, so the width is (1080 - 96 - 72) / 3 =
            // 304, with integer division dropping any remainder.
            adapter.itemWidth = 0;
            // three items per screen width, minus the outer and inner spacing
            adapter.itemWidth = (activity.getResources().getDisplayMetrics().widthPixels - DensityUtils.dp2pxByContext(activity, 16f) * 2 - DensityUtils.dp2pxByContext(activity, 12f) * 2) / 3;
            childAdapter = adapter;
        }
    }

    @Override
    public final LayoutHelper onCreateLayoutHelper() {
        return new com.alibaba.android.vlayout.layout.LinearLayoutHelper();
    }

    public final class DurationViewHolder extends RecyclerView.ViewHolder {
        /**
         * Exposes the enclosing adapter on the holder.
         */
        public final DurationItemAdapter adapter = DurationItemAdapter.this;


        public DurationViewHolder(@NonNull @NotNull ClassLevelItemBinding binding) {
            super(binding.rootView);
            // Setup runs once per holder rather than per bind; it uses the context that
            // onCreateViewHolder stored just before.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            RecyclerView rv = binding.recyclerView;
            rv.setLayoutManager(linearLayoutManager);
            // Each holder gets a freshly inflated RecyclerView, so the shared decoration is added
            // once per view.
            rv.addItemDecoration(spaceDecoration);
            rv.setAdapter(childAdapter);
            childAdapter.notifyDataSetChanged();
            // The listener is set on the shared child adapter, so the holder created most recently
            // replaces any earlier listener.
            childAdapter.itemClickListener = new DurationItemClickListener(this);
        }
    }


    @NonNull
    @NotNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // The parent's context is stored before the holder is built, because the holder
        // constructor reads this field.
        context = parent.getContext();
        ClassLevelItemBinding binding = ClassLevelItemBinding.inflate(LayoutInflater.from(context), parent);
        return new DurationViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
        // All setup happens in the holder constructor, so there is nothing to bind for a position.
        DurationViewHolder viewHolder = (DurationViewHolder) holder;

    }

    @Override
    public final void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Logged on every attach, including each time the row scrolls back into view, so it counts
        // appearances rather than adapter instances.
        EventTracker.logEvent(10256, "时长");
    }

    @Override
    public final int getItemCount() {
        // The row count is fixed at one.
        return 1;
    }

    @Override
    public final int getItemViewType(int position) {
        return 12;
    }
}
