/*
 * Supplies one static title row, inflated from in_app_purchase_privilege_title_item, for a vlayout
 * list; binding sets nothing, so the row shows only what the layout itself defines.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import dance.fit.zumba.weightloss.danceburn.R;

public class PrivilegeTitleAdapter extends DelegateAdapter.Adapter {

    public Context context;

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.in_app_purchase_privilege_title_item, parent, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // The layout root must be a LinearLayout, or this cast throws ClassCastException.
        LinearLayout rootView = (LinearLayout) view;
        return new PrivilegeTitleViewHolder(rootView);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast only checks the holder type; nothing is bound because the row carries no data.
        PrivilegeTitleViewHolder viewHolder = (PrivilegeTitleViewHolder) holder;
    }

    @Override
    public final int getItemCount() {
        // Fixed at one row; there is nothing to count.
        return 1;
    }

    @Override
    public final int getItemViewType(int position) {
        // Distinct from the other adapters' constants (19, 21, 28, 29), so the cast in
        // onBindViewHolder only sees holders made here.
        return 20;
    }

    @Override
    public final LayoutHelper onCreateLayoutHelper() {
        return new layouthelper.DelegateLayoutHelper();
    }

    public final class PrivilegeTitleViewHolder extends RecyclerView.ViewHolder{

        public PrivilegeTitleViewHolder(View itemView) {
            super(itemView);
        }
    }
}
