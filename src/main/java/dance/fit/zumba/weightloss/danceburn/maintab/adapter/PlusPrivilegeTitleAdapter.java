/*
 * Supplies one static header row for the privilege section: the layout is inflated once per
 * holder, and binding sets nothing. It uses DelegateLayoutHelper rather than the
 * DelegateLayoutHelperSimple used by the other adapters here.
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

import layouthelper.DelegateLayoutHelper;

public class PlusPrivilegeTitleAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    public Context context;


    @Override
    public final LayoutHelper onCreateLayoutHelper() {
        return new DelegateLayoutHelper();
    }

    @Override
    public final int getItemCount() {
        // Always exactly one header row.
        return 1;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PlusPrivilegeTitleViewHolder viewHolder = (PlusPrivilegeTitleViewHolder) holder;
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
            int viewType) {
        this.context = parent.getContext();
        View view = LayoutInflater.from(this.context)
                .inflate(R.layout.plus_privilege_title_item, parent, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // The layout's root must be a LinearLayout; otherwise this cast throws ClassCastException.
        LinearLayout rootView = (LinearLayout) view;
        return new PlusPrivilegeTitleViewHolder(rootView);
    }

    @Override
    public final int getItemViewType(int position) {
        // 20 differs from the 19 and 16 returned by the other adapters here.
        return 20;
    }

    public final class PlusPrivilegeTitleViewHolder extends RecyclerView.ViewHolder {

        public PlusPrivilegeTitleViewHolder(View itemView) {
            super(itemView);
        }
    }
}
