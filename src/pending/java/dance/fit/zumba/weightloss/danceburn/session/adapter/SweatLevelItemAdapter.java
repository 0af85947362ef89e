/*
 * Delegate adapter for vlayout that shows one row holding a titled horizontal list of sweat-level
 * labels. The constructor builds the child adapter over the label list. onCreateViewHolder records
 * the parent's context before inflating, because the holder's constructor uses that context for
 * its LinearLayoutManager. That constructor also attaches the child adapter, spacing decoration,
 * title and click listener to the inner RecyclerView. onBindViewHolder binds nothing, so title is
 * read only when a holder is created.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import dance.fit.zumba.weightloss.danceburn.databinding.SessionItemBinding;
import dance.fit.zumba.weightloss.danceburn.session.bean.CourseIndexBean;
import dance.fit.zumba.weightloss.danceburn.view.FirstItemSpaceDecoration;

import layout.SingleItemLayoutHelper;

import java.util.List;

import listener.ChildItemClickListener;

import org.jetbrains.annotations.NotNull;

import utils.DpConverter;

public class SweatLevelItemAdapter extends DelegateAdapter.Adapter {

    /**
     * Set in onCreateViewHolder, not from the constructor's argument, so it is null until the
     * first holder is created.
     */
    public Context context;
    /**
     * 16dp is converted to pixels once, and this decoration is shared by every holder's inner
     * RecyclerView.
     */
    public final FirstItemSpaceDecoration itemDecoration;
    public SweatLevelItemChildAdapter childAdapter;
    /**
     * Changing this after a holder exists does not update that holder's title, since only the
     * holder constructor reads it.
     */
    public String title = "";

    public SweatLevelItemAdapter(Context context, List<CourseIndexBean.FilterListBean.LabelListBean> itemList) {
        itemDecoration = new FirstItemSpaceDecoration(DpConverter.dpToPx(16.0F));
        // On a new instance childAdapter is still null at this point, so the check always passes.
        if (childAdapter == null) {
            childAdapter = new SweatLevelItemChildAdapter(context, itemList);
        }
    }

    @NonNull
    @NotNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new SessionItemViewHolder(SessionItemBinding.inflate(LayoutInflater.from(context), parent));
    }

    @Override
    public final LayoutHelper onCreateLayoutHelper() {
        // A single-item layout, matching the item count of 1 below.
        return new SingleItemLayoutHelper();
    }

    @Override
    public final int getItemCount() {
        return 1;
    }

    @Override
    public final int getItemViewType(int position) {
        return 14;
    }

    @Override
    public final void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
        SessionItemViewHolder viewHolder = (SessionItemViewHolder) holder;
    }

    public final class SessionItemViewHolder extends RecyclerView.ViewHolder {
        public SessionItemBinding binding;

        public SessionItemViewHolder(@NonNull SessionItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
            // context is the outer field that onCreateViewHolder assigned just before this holder
            // was built.
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(RecyclerView.HORIZONTAL);
            binding.recyclerView.setLayoutManager(manager);
            binding.recyclerView.addItemDecoration(itemDecoration);
            binding.recyclerView.setAdapter(childAdapter);
            binding.titleText.setText(title);
            // Refreshes the child list after the adapter is attached.
            childAdapter.notifyDataSetChanged();
            // The listener is built with this holder and stored in the child adapter's public
            // field, replacing any listener set by an earlier holder.
            childAdapter.onItemClickListener = new ChildItemClickListener(this);
        }
    }
}
