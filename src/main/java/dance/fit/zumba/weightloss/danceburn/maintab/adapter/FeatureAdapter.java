/*
 * Shows one line of text per item in a RecyclerView list. createItemBinding inflates a row and
 * requires its single text view, and bindItem writes the item, which must be a String, into that
 * view.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter;
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder;
import dance.fit.zumba.weightloss.danceburn.databinding.IncItemInAppProFeatureBinding;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;

public final class FeatureAdapter extends BaseRecyclerViewAdapter {

    @Override
    public final ViewBinding createItemBinding(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.inc_item_in_app_pro_feature, parent, false);
        // A missing view stops row creation at once with a NullPointerException that names the
        // resource.
        CustomGothamMediumTextView textView = (CustomGothamMediumTextView) ViewBindings.findChildViewById(view, R.id.side_index_view);
        if (textView == null) {
            String resourceName = view.getResources().getResourceName(R.id.side_index_view);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new IncItemInAppProFeatureBinding((LinearLayout) view, textView);
    }

    @Override
    public final void bindItem(ViewBindingHolder holder, Object data, int position) {
        // Unchecked cast: the holder carries whatever createItemBinding returned, which is an
        // IncItemInAppProFeatureBinding.
        ViewBindingHolder<IncItemInAppProFeatureBinding> bindingHolder = (ViewBindingHolder<IncItemInAppProFeatureBinding>) holder;
        String content = (String) data;
        bindingHolder.binding.b.setText(content);
    }

    /**
     * Passes null as the context; because the class is final, protected access lets only code in
     * this package create one.
     */
    protected FeatureAdapter() {
        super(null);
    }
}
