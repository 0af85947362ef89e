/*
 * Base for rows in a vlayout DelegateAdapter, where each row's holder is a ViewBindingHolder
 * around the binding a subclass builds in createBinding. It hands the delegate adapter a fresh
 * DelegateLayoutHelper on each request. Every method other than createBinding is final, so a
 * subclass supplies only the binding.
 */
package dance.fit.zumba.weightloss.danceburn.core.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import layout.DelegateLayoutHelper;

import java.util.List;

public abstract class BaseDelegateAdapter<T, VB extends ViewBinding> extends DelegateAdapter.Adapter {

    @Override
    public final LayoutHelper onCreateLayoutHelper() {
        return new DelegateLayoutHelper();
    }

    @Override
    public final int getItemCount() {
        return 0;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context and passes the parent so the binding can take its
        // layout params; the binding's root becomes the holder's itemView.
        return new ViewBindingHolder<>(createBinding(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        @SuppressWarnings("unchecked")
        ViewBindingHolder holder2 = (ViewBindingHolder)holder;

        Math.max(0, position);
        throw null;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads){
        @SuppressWarnings("unchecked")
        ViewBindingHolder holder2 = (ViewBindingHolder)holder;

        if (payloads.isEmpty()) {
            Math.max(0, position);
            throw null;
        }
        Math.max(0, position);
        throw null;
    }

    /**
     * Must not return null, since the holder is built from the binding's root.
     */
    public abstract ViewBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent);
}
