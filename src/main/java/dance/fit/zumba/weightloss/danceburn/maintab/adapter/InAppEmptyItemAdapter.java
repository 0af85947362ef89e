/*
 * Inserts one blank spacer row of configurable height into a vlayout DelegateAdapter. The height
 * is a pixel value fixed at construction: either 16 dp converted through DensityUtils, or a pixel
 * value the caller passes in. onCreateViewHolder inflates the placeholder and keeps its binding on
 * the holder. onBindViewHolder applies the stored height to the placeholder view on every bind.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.databinding.EmptyPlaceItemBinding;
import layouthelper.DelegateLayoutHelper;
import utils.DensityUtils;

public class InAppEmptyItemAdapter extends DelegateAdapter.Adapter {
    public Context context;
    /**
     * Pixel height, read on each bind, so a change takes effect the next time the row is bound.
     */
    public int height;

    public InAppEmptyItemAdapter() {
        height = DensityUtils.dp2px(16.0F);
    }

    /**
     * The argument is used as pixels directly, with no dp conversion.
     */
    public InAppEmptyItemAdapter(int height) {
        this.height = height;
    }

    @Override
    public final LayoutHelper onCreateLayoutHelper() {
        return new DelegateLayoutHelper();
    }

    public final class InAppEmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyPlaceItemBinding binding;
        public InAppEmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemViewType(int i) {
        // Every position reports view type 18.
        return 18;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        InAppEmptyItemAdapter.InAppEmptyViewHolder viewHolder = null;
        View itemView = LayoutInflater.from(context).inflate(R.layout.empty_place_item, parent, false);
        if (itemView == null) {
            throw new java.lang.NullPointerException("rootView");
        }
        // The inflated view is passed as both the root and the placeholder, so placeView is the
        // root item view itself.
        EmptyPlaceItemBinding emptyPlaceItemBinding = new EmptyPlaceItemBinding(itemView, itemView);
        viewHolder = new InAppEmptyViewHolder(itemView);
        viewHolder.binding = emptyPlaceItemBinding;
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds only for holders created by this adapter, and their binding is always set
        // before they are returned.
        InAppEmptyViewHolder viewHolder = (InAppEmptyViewHolder) holder;

        // Reuses the LayoutParams from inflation and overrides only the height, so width and
        // margins from the layout are kept; setLayoutParams is needed so the new height triggers a
        // layout pass.
        ViewGroup.LayoutParams layoutParams = viewHolder.binding.placeView.getLayoutParams();
        layoutParams.height = this.height;
        viewHolder.binding.placeView.setLayoutParams(layoutParams);
    }
}
