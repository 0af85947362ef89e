/*
 * Renders one row for each sweat-level label. createViewBinding inflates item_sweat_level_child
 * and looks up its views by hand, and bindViewHolder shows each label's icon with Glide and its
 * title as text. Every item in the list given to the constructor must be a LabelListBean, because
 * bindViewHolder casts to that type.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RLinearLayout;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter;
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder;
import dance.fit.zumba.weightloss.danceburn.databinding.ItemSweatLevelChildBinding;
import dance.fit.zumba.weightloss.danceburn.session.bean.CourseIndexBean;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.RadiusImageView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import dance.fit.zumba.weightloss.danceburn.core.glide.GlideUtils;

public class SweatLevelItemChildAdapter extends BaseRecyclerViewAdapter {
    public SweatLevelItemChildAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public final void bindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, Object itemData, int position) {
        ViewBindingHolder viewHolder = (ViewBindingHolder) holder;
        // An item of any other type throws ClassCastException here.
        CourseIndexBean.FilterListBean.LabelListBean bean = (CourseIndexBean.FilterListBean.LabelListBean) itemData;
        GlideUtils.loadImage(context, bean.getIcon(), ((ItemSweatLevelChildBinding) viewHolder.binding).levelImage);
        ((ItemSweatLevelChildBinding) viewHolder.binding).levelName.setText(bean.getTitle());
    }

    @Override
    public final ViewBinding createViewBinding(@NonNull @NotNull LayoutInflater layoutInflater, @NonNull @NotNull ViewGroup parent) {
        // The layout is inflated with a null parent, so layout params declared on its root are not
        // applied by this call.
        View m = layoutInflater.inflate(R.layout.item_sweat_level_child, null, false);
        // i always holds the id being looked up, so the exception below names the first view that
        // is missing; for example, if level_layout is absent, the message names level_layout.
        int i = R.id.level_image;
        RadiusImageView iv = (RadiusImageView) ViewBindings.findChildViewById(m, R.id.level_image);
        if (iv != null) {
            i = R.id.level_layout;
            // This view is only checked for presence; it is not passed to the binding constructor.
            RConstraintLayout clItemLayout = (RConstraintLayout) ViewBindings.findChildViewById(m, R.id.level_layout);
            if (clItemLayout != null) {
                i = R.id.level_name;
                FontRTextView tvName = (FontRTextView) ViewBindings.findChildViewById(m, R.id.level_name);
                if (tvName != null) {
                    // The layout's root must be an RLinearLayout, or this cast fails.
                    return new ItemSweatLevelChildBinding((RLinearLayout) m, iv, tvName);
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(m.getResources().getResourceName(i)));
    }
}
