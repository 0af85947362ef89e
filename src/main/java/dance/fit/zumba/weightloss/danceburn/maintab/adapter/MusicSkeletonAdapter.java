/*
 * Adds one static skeleton placeholder row to a vlayout DelegateAdapter. onCreateViewHolder
 * inflates the skeleton layout, whose root must be a NestedScrollView. onBindViewHolder has
 * nothing to fill.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import dance.fit.zumba.weightloss.danceburn.R;
import layouthelper.DelegateLayoutHelper;

import org.jetbrains.annotations.NotNull;

public class MusicSkeletonAdapter extends DelegateAdapter.Adapter {

    /**
     * Overwritten with the parent's Context on each onCreateViewHolder call.
     */
    public Context context;

    @Override
    public final LayoutHelper onCreateLayoutHelper() {
        return new DelegateLayoutHelper();
    }

    public final class MusicSkeletonViewHolder extends RecyclerView.ViewHolder {

        public MusicSkeletonViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemViewType(int i) {
        // Every position reports view type 101, next to the 100 used by MusicListAdapter.
        return 101;
    }

    @Override
    public int getItemCount() {
        // The skeleton always occupies exactly one row.
        return 1;
    }

    @NonNull
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        MusicSkeletonViewHolder viewHolder = null;

        // attachToRoot is false because RecyclerView attaches item views itself, while parent
        // still supplies the layout params.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_music_skeleton, parent, false);
        if (itemView == null) {
            throw new NullPointerException("rootView");
        }

        NestedScrollView nestedScrollView = null;


        // The layout's root element must be a NestedScrollView, or this cast throws.
        nestedScrollView = (NestedScrollView) itemView;
        viewHolder = new MusicSkeletonViewHolder(nestedScrollView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {

    }
}
