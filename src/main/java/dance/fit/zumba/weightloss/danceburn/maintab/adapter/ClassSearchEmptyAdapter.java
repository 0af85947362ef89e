/*
 * Adds a single static row to a vlayout DelegateAdapter list. It inflates class_search_item_step3
 * into a holder that keeps no references and binds no data.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import dance.fit.zumba.weightloss.danceburn.R;

import layout.DelegateLayoutHelper;

public class ClassSearchEmptyAdapter extends DelegateAdapter.Adapter {


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new DelegateLayoutHelper();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.class_search_item_step3, parent, false);
        return new EmptyViewHolder(view);
    }

    /**
     * There is nothing to bind, because the row's content comes entirely from the inflated layout.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The item count is fixed at one and does not depend on any data.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports type 113, which differs from the 24 and 14 returned by the other
        // section adapters here.
        return 113;
    }

    public final class EmptyViewHolder extends RecyclerView.ViewHolder {

        /**
         * The holder only wraps the inflated view and stores no child views.
         */
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
