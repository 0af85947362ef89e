/*
 * Adds one fixed bottom-logo row to a vlayout DelegateAdapter. onCreateViewHolder inflates the
 * logo layout into a plain view holder. onBindViewHolder has nothing to fill because the layout
 * carries no data.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import dance.fit.zumba.weightloss.danceburn.R;
import layouthelper.DelegateLayoutHelper;

public class InAppBottomLogoItemAdapter extends DelegateAdapter.Adapter {
    /**
     * Overwritten with the parent's Context on each onCreateViewHolder call.
     */
    public Context context;

    @Override
    public final LayoutHelper onCreateLayoutHelper() {
        return new DelegateLayoutHelper();
    }

    public final class InAppBottomLogoViewHolder extends RecyclerView.ViewHolder {

        public InAppBottomLogoViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemViewType(int i) {
        // Every position reports view type 17.
        return 17;
    }

    @Override
    public int getItemCount() {
        // The logo always occupies exactly one row.
        return 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        InAppBottomLogoViewHolder viewHolder = null;
        ConstraintLayout constraintLayout;
        // attachToRoot is false because RecyclerView attaches item views itself; parent is still
        // passed so the root gets the right layout params.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_in_app_bottom_logo_item, parent, false);
        if (itemView == null) {
            throw new java.lang.NullPointerException("rootView");
        }
        // The layout's root element must be a ConstraintLayout, or this cast throws.
        constraintLayout = (ConstraintLayout) itemView;
        viewHolder = new InAppBottomLogoViewHolder(constraintLayout);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }
}
