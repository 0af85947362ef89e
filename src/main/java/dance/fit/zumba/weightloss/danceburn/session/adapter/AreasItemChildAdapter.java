/*
 * Fills each cell of the horizontal body-part list. createBinding inflates a cell and checks its
 * icon and title views by hand, throwing if either is absent. bindItem casts each item to a body
 * part, loads its icon and sets its title. The base adapter supplies the context and the items,
 * and it wraps each binding in the ViewBindingHolder that bindItem reads.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter;
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder;
import dance.fit.zumba.weightloss.danceburn.databinding.AreasItemChildLayoutBinding;
import dance.fit.zumba.weightloss.danceburn.session.bean.SessionDetailBean;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;

import java.util.List;

import dance.fit.zumba.weightloss.danceburn.core.glide.GlideUtils;

public class AreasItemChildAdapter extends BaseRecyclerViewAdapter {

    public AreasItemChildAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    public ViewBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.areas_item_child_layout, parent, false);
        // The icon is looked up first and then the title, and missingId keeps the last one tried.
        // This lets the thrown message name the view that is absent.
        int missingId = R.id.areas_item_child_image;
        ImageView ivIcon = ViewBindings.findChildViewById(view, R.id.areas_item_child_image);
        if (ivIcon != null) {
            missingId = R.id.bold_text_view;
            CustomGothamMediumTextView tvTitle = ViewBindings.findChildViewById(view, R.id.bold_text_view);
            if (tvTitle != null) {
                return new AreasItemChildLayoutBinding((LinearLayout) view, ivIcon, tvTitle);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void bindItem(@NonNull RecyclerView.ViewHolder holder, Object item, int position) {
        ViewBindingHolder bindingHolder = (ViewBindingHolder) holder;
        // Items are cast without checks, so the list given to the constructor must hold only
        // SessionDetailBean.BodyPartBean entries. The holder must also carry a binding made by
        // createBinding.
        SessionDetailBean.BodyPartBean part = (SessionDetailBean.BodyPartBean) item;
        // The icon value goes to GlideUtils with the base adapter's context, to be shown in this
        // cell's image view.
        GlideUtils.loadImage(context, part.getIcon(), ((AreasItemChildLayoutBinding) bindingHolder.binding).ivIcon);
        ((AreasItemChildLayoutBinding) bindingHolder.binding).tvTitle.setText(part.getTitle());
    }
}
