/*
 * A vlayout delegate section for a row of recent items. onCreateViewHolder stores the parent's
 * context in mContext, inflates RecentItemBinding and gives the nested list a horizontal
 * LinearLayoutManager. onCreateLayoutHelper supplies a DelegateLayoutHelper, and getItemViewType
 * reports 17 for every position.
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
public class RecentItemAdapter extends DelegateAdapter.Adapter<RecentItemAdapter.RecentItemViewHolder> {
    /**
     * Assigned from the parent view in onCreateViewHolder, so it stays null until the first holder
     * is created.
     */
    public Context mContext;


    public final class RecentItemViewHolder extends RecyclerView.ViewHolder {
        public RecentItemViewHolder(View view) {
            super(view);
        }
    }

    @NonNull
    @NotNull
    @Override
    public final RecentItemViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        RecentItemBinding binding = RecentItemBinding.inflate(LayoutInflater.from(mContext), parent);
        new RecentItemViewHolder(binding.rootLayout);
        // The horizontal orientation makes the nested list scroll sideways inside this one section
        // row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(null);
        recyclerView.setAdapter(null);
        binding.footerText.setText(null);
        throw null;
    }

    @Override
    public final void onBindViewHolder(@NonNull @NotNull RecentItemViewHolder holder, int position) {

    }

    @Override
    public final int getItemCount() {
        throw null;
    }

    @Override
    public final LayoutHelper onCreateLayoutHelper() {
        // A new helper is returned on each call, and DelegateAdapter uses it to place this
        // section's rows.
        return new DelegateLayoutHelper();
    }

    @Override
    public final void onViewAttachedToWindow(@NonNull RecentItemViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public final int getItemViewType(int position) {
        // Every position reports the same type, so RecyclerView matches recycled holders for this
        // section by the value 17.
        return 17;
    }
}
