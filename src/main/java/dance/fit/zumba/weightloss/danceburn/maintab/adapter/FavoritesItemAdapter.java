/*
 * Deprecated vlayout delegate adapter for a row built from the recent-item layout, with a nested
 * list that scrolls horizontally. onCreateViewHolder stores the parent's Context, inflates the
 * binding and gives its inner RecyclerView a horizontal LinearLayoutManager, and onBindViewHolder
 * does nothing.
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

import dance.fit.zumba.weightloss.danceburn.databinding.RecentItemBinding;
import layouthelper.DelegateLayoutHelper;

import org.jetbrains.annotations.NotNull;

@Deprecated
public class FavoritesItemAdapter extends DelegateAdapter.Adapter {
    /**
     * Overwritten with the parent's Context on each onCreateViewHolder call.
     */
    public Context context;

    @Override
    public final LayoutHelper onCreateLayoutHelper() {
        return new DelegateLayoutHelper();
    }

    public final class FavoritesItemViewHolder extends RecyclerView.ViewHolder {

        public FavoritesItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemViewType(int i) {
        // Every position reports view type 23, so all rows of this adapter share one holder kind.
        return 23;
    }

    @Override
    public int getItemCount() {
        throw new NullPointerException();
    }

    @NonNull
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        context = parent.getContext();

        RecentItemBinding viewBinding = RecentItemBinding.inflate(LayoutInflater.from(context), parent);
        new FavoritesItemViewHolder(viewBinding.getRoot());

        // Horizontal orientation makes the nested list scroll sideways inside the row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);

        viewBinding.recyclerView.setLayoutManager(linearLayoutManager);

        viewBinding.recyclerView.addItemDecoration(null);

        viewBinding.recyclerView.setAdapter(null);

        viewBinding.footerText.setText(null);
        throw new NullPointerException();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Only defers to the base class and adds no behavior of its own.
        super.onViewAttachedToWindow(holder);
    }
}
