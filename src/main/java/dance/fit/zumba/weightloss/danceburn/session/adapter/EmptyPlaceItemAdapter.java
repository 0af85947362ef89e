/*
 * Supplies one blank spacer row to a vlayout DelegateAdapter, and its height leaves room for a
 * floating bar or tip. onCreateViewHolder inflates the spacer and attaches its binding to the
 * holder. onBindViewHolder recomputes the spacer height from the static ApiConfig flags on each
 * bind, so the flags are reflected whenever the row is rebound.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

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
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;

import helper.DelegateLayoutHelper;
import utils.DensityUtils;
import source.ApiConfig;

import org.jetbrains.annotations.NotNull;

public class EmptyPlaceItemAdapter extends DelegateAdapter.Adapter {
    public Context context;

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
        // The context is captured from the parent and stays null until the first holder is
        // created.
        context = parent.getContext();
        View itemView = LayoutInflater.from(context).inflate(R.layout.empty_place_item, parent, false);
        if (itemView == null) {
            throw new NullPointerException("rootView");
        }
        // The same root view fills both binding slots, so the spacer view is the item root itself.
        EmptyPlaceItemBinding binding = new EmptyPlaceItemBinding(itemView, itemView);
        EmptyPlaceViewHolder placeHolder = new EmptyPlaceViewHolder(itemView);
        placeHolder.binding = binding;
        return placeHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
        EmptyPlaceViewHolder placeHolder = (EmptyPlaceViewHolder) holder;
        ViewGroup.LayoutParams layoutParams = placeHolder.binding.placeView.getLayoutParams();
        // Height in dp is 100 on phones or 150 on tablets when either flag is set, and 32
        // otherwise. For example, a phone with only showFloatTip on gets dp2px(100).
        layoutParams.height = DensityUtils.dp2px((ApiConfig.showFloatBar || ApiConfig.showFloatTip) ? (CommonToolsUtils.isTablet() ? 150 : 100) : 32);
        placeHolder.binding.placeView.setLayoutParams(layoutParams);
    }

    @Override
    public int getItemViewType(int position) {
        // The one fixed view type for this adapter's single row. It must differ from the types of
        // sibling delegate adapters, such as 12 in LevelItemAdapter, so holders are not recycled
        // across them.
        return 20;
    }

    @Override
    public int getItemCount() {
        // Always exactly one spacer row, whatever the flags say.
        return 1;
    }

    public final class EmptyPlaceViewHolder extends RecyclerView.ViewHolder {
        public EmptyPlaceItemBinding binding;

        public EmptyPlaceViewHolder(View itemView) {
            super(itemView);
        }
    }
}
