/*
 * Shows stretch sessions as cards with a name, a minutes/level line and a local drawable, with
 * BaseRecyclerViewAdapter holding the item list and creating holders. createBinding inflates the
 * item layout by hand and looks up each required child view before it builds the binding, so a
 * layout that lacks any of them fails at once with that view's resource name.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter;
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder;
import dance.fit.zumba.weightloss.danceburn.databinding.StretchSessionItemBinding;
import dance.fit.zumba.weightloss.danceburn.session.bean.StretchSession;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

import org.jetbrains.annotations.NotNull;

public class StretchSessionAdapter extends BaseRecyclerViewAdapter<StretchSession, StretchSessionItemBinding> {

    public StretchSessionAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindData(@NonNull @NotNull ViewBindingHolder holder, StretchSession item, int position) {

        ((StretchSessionItemBinding) holder.binding).textView2.setText(item.getSessionName(context));
        ((StretchSessionItemBinding) holder.binding).textView1.setText(item.getMinutes() + " " + context.getString(R.string.duration_unit) + "/" + CommonToolsUtils.getLevelName(context, item.getLevel()));
        ((StretchSessionItemBinding) holder.binding).iconImage.setImageResource(item.getImage());
    }

    @Override
    public ViewBinding createBinding(@NonNull @NotNull LayoutInflater layoutInflater, @NonNull @NotNull ViewGroup viewGroup) {
        // Inflates without attaching; the parent is passed so the root's layout params can be
        // resolved.
        View view = layoutInflater.inflate(R.layout.stretch_session_item, viewGroup, false);
        RConstraintLayout rootLayout = (RConstraintLayout) view;
        // id holds the view currently being checked, so the error below can name whichever lookup
        // failed first.
        int id = R.id.cover_image;
        RImageView iconImage = ViewBindings.findChildViewById(view, R.id.cover_image);
        if (iconImage != null) {
            id = R.id.iv_connect_image;
            // This view must exist, but it is not kept in the binding.
            if (ViewBindings.findChildViewById(view, R.id.iv_connect_image) != null) {
                id = R.id.desc_view;
                FontRTextView textView1 = ViewBindings.findChildViewById(view, R.id.desc_view);
                if (textView1 != null) {
                    id = R.id.tv_title;
                    FontRTextView textView2 = ViewBindings.findChildViewById(view, R.id.tv_title);
                    if (textView2 != null) {
                        return new StretchSessionItemBinding(rootLayout, iconImage, textView1, textView2);
                    }
                }
            }
        }
        // Reached when any lookup returns null; for example, a missing tv_title leaves id at
        // R.id.tv_title.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
