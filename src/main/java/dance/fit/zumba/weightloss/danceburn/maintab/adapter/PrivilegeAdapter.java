/*
 * Lists purchase privileges in a vlayout linear section, one row per index across four parallel
 * arrays: icon resource, title string resource, description string resource and an optional
 * background colour. The row count comes from descriptionIds, so iconIds, titleIds and colors must
 * each hold at least that many entries, or binding throws ArrayIndexOutOfBoundsException. Rows are
 * inflated through InAppPurchasePrivilegeItemBinding, and the binding is stored on the holder.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import dance.fit.zumba.weightloss.danceburn.databinding.InAppPurchasePrivilegeItemBinding;

public class PrivilegeAdapter extends DelegateAdapter.Adapter {
    /**
     * Drawable resource ids indexed by position, parallel to titleIds and descriptionIds.
     */
    public int[] iconIds;
    public int[] titleIds;
    public int[] descriptionIds;

    /**
     * Each entry must parse with Color.parseColor, e.g. "#RRGGBB" or "#AARRGGBB"; a blank one
     * leaves the row's colour as it is.
     */
    public String[] colors;

    /**
     * Captured from the parent in onCreateViewHolder and used during binding to resolve the title
     * and description strings.
     */
    public Context context;
    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        InAppPurchasePrivilegeItemBinding binding = InAppPurchasePrivilegeItemBinding.inflate(LayoutInflater.from(context), parent, false);
        PrivilegeViewHolder viewHolder = new PrivilegeViewHolder(binding.rootView);
        viewHolder.binding = binding;
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PrivilegeViewHolder viewHolder = (PrivilegeViewHolder) holder;
        // Because holders are recycled, a row with a blank entry keeps whatever colour its view
        // last received from another position.
        if (!TextUtils.isEmpty(colors[position])) viewHolder.binding.colorView.getHelper().setBackgroundColorNormal(Color.parseColor(colors[position]));
        viewHolder.binding.ivIcon.setImageResource(iconIds[position]);
        String title = context.getString(titleIds[position]);
        viewHolder.binding.tvTitle.setText(title);
        String description = context.getString(descriptionIds[position]);
        viewHolder.binding.tvDescription.setText(description);
    }

    @Override
    public final int getItemCount() {
        // For example, four description ids give four rows, whatever the lengths of the other
        // arrays.
        return descriptionIds.length;
    }

    @Override
    public final int getItemViewType(int position) {
        return 19;
    }

    @Override
    public final LayoutHelper onCreateLayoutHelper() {
        return new com.alibaba.android.vlayout.layout.LinearLayoutHelper();
    }

    public final class PrivilegeViewHolder extends RecyclerView.ViewHolder{
        public InAppPurchasePrivilegeItemBinding binding;

        public PrivilegeViewHolder(View itemView) {
            super(itemView);
        }
    }
}
