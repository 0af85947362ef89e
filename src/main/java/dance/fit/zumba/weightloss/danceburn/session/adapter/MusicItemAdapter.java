/*
 * Supplies a single-row section for a vlayout DelegateAdapter: a title above a horizontally
 * scrolling list driven by a MusicLabelChildAdapter. All wiring happens once, when
 * onCreateViewHolder builds the holder. It stores the parent's context and inflates
 * CourseMusicItemBinding. The holder constructor then attaches a horizontal LinearLayoutManager,
 * the child adapter, the title and a click listener. Because onBindViewHolder does nothing, title
 * and childAdapter must be assigned before the holder is created, and later changes to them reach
 * the screen only through the child adapter's own notifications or a new holder.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import analytics.EventTracker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import dance.fit.zumba.weightloss.danceburn.databinding.CourseMusicItemBinding;

import layout.DelegateLayoutHelper;

public class MusicItemAdapter extends DelegateAdapter.Adapter<MusicItemAdapter.MusicItemViewHolder> {

    public Context context;
    public MusicLabelChildAdapter childAdapter;
    public String title;

    public MusicItemAdapter() {
        super();
        throw null;
    }

    public MusicItemAdapter(int i) {}

    @Override
    public final LayoutHelper onCreateLayoutHelper() {
        return new DelegateLayoutHelper();
    }

    @Override
    public final int getItemCount() {
        // Exactly one row no matter how many labels childAdapter holds; the labels are laid out
        // inside that row's inner list.
        return 1;
    }

    @Override
    public final int getItemViewType(int position) {
        return 22;
    }

    @NonNull
    @Override
    public final MusicItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Must be stored before the holder is constructed, because the holder builds its
        // LinearLayoutManager from this field.
        context = parent.getContext();
        return new MusicItemViewHolder(CourseMusicItemBinding.inflate(LayoutInflater.from(context), parent));
    }

    @Override
    public final void onBindViewHolder(@NonNull MusicItemViewHolder holder, int position) {

    }

    @Override
    public final void onViewAttachedToWindow(@NonNull MusicItemViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Runs on every attach, so a row that scrolls off screen and back on logs the event again.
        EventTracker.trackEvent(10256, "\u97f3\u4e50");
    }

    public final class MusicItemViewHolder extends RecyclerView.ViewHolder {
        public final MusicItemAdapter adapter = MusicItemAdapter.this;
        public MusicItemViewHolder(@NonNull CourseMusicItemBinding binding) {
            super(binding.rootView);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            binding.recyclerView.setLayoutManager(linearLayoutManager);
            binding.recyclerView.setAdapter(childAdapter);
            binding.tvTitle.setText(title);

            // childAdapter must be non-null by now or this throws NullPointerException; the click
            // listener is installed only after the refresh.
            childAdapter.notifyDataSetChanged();
            childAdapter.onItemClickListener = new MusicItemClickListener(MusicItemViewHolder.this);
        }
    }

}
