/*
 * Fills three privilege cards from four parallel arrays indexed by position: a color string for
 * the icon backdrop, an icon drawable, a title string and a description string. The arrays are
 * public fields set from outside, and each must hold at least three entries before the first bind.
 * The item layout is inflated through its generated binding, and the card background and title
 * color are reapplied on every bind.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.databinding.InAppPurchasePrivilegeItemBinding;

import layouthelper.DelegateLayoutHelperSimple;

public class PlusPrivilegeAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    public Context context;

    /**
     * Each entry is parsed with Color.parseColor, so it must be a form that call accepts, such as
     * "#RRGGBB". An invalid string throws IllegalArgumentException during binding.
     */
    public String[] colors;

    public int[] iconIds;

    public int[] titleIds;

    public int[] descriptionIds;


    @Override
    public final LayoutHelper onCreateLayoutHelper() {
        return new DelegateLayoutHelperSimple();
    }

    @Override
    public final int getItemCount() {
        // The count is fixed and does not depend on the arrays' lengths.
        return 3;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PlusPrivilegeViewHolder viewHolder = (PlusPrivilegeViewHolder) holder;
        int color = Color.parseColor(colors[position]);
        viewHolder.binding.iconBackground.getHelper().setBackgroundColorNormal(color);
        viewHolder.binding.ivIcon.setImageResource(iconIds[position]);
        String title = context.getString(titleIds[position]);
        viewHolder.binding.tvTitle.setText(title);
        String des = context.getString(descriptionIds[position]);
        viewHolder.binding.tvDescription.setText(des);
        // The white background and fixed title color are applied on each bind, so the cards differ
        // only in icon color, icon and text.
        viewHolder.binding.itemBackground.getHelper().setBackgroundColorNormal(Color.WHITE);
        viewHolder.binding.tvTitle
                .setTextColor(context.getResources().getColor(R.color.color_fffa6a86));
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
            int viewType) {
        this.context = parent.getContext();
        InAppPurchasePrivilegeItemBinding binding = InAppPurchasePrivilegeItemBinding
                .inflate(LayoutInflater.from(this.context), parent, false);
        PlusPrivilegeViewHolder viewHolder = new PlusPrivilegeViewHolder(binding.rootView);
        viewHolder.binding = binding;
        return viewHolder;
    }

    @Override
    public final int getItemViewType(int position) {
        return 19;
    }

    public final class PlusPrivilegeViewHolder extends RecyclerView.ViewHolder {

        public InAppPurchasePrivilegeItemBinding binding;

        public PlusPrivilegeViewHolder(View itemView) {
            super(itemView);
        }
    }
}
