/*
 * Wraps a view binding as a RecyclerView holder whose itemView is the binding's root, so the
 * binding must not be null.
 */
package dance.fit.zumba.weightloss.danceburn.core.adapter;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public class ViewBindingHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {
    public final VB binding;
    public ViewBindingHolder(VB binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
