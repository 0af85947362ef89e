/*
 * Binds style labels one per item, each with its title and an icon. It uses the same sentinel rule
 * as the paired grid: ids -1 and -2 get fixed drawables, and every other id loads its icon URL. No
 * click handling is attached during binding. createBinding builds the three-view binding by hand
 * and fails with the missing view's resource name.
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
import com.ruffian.library.widget.RLinearLayout;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter;
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder;
import dance.fit.zumba.weightloss.danceburn.core.glide.GlideUtils;
import dance.fit.zumba.weightloss.danceburn.databinding.ItemStyleChild2Binding;
import dance.fit.zumba.weightloss.danceburn.session.bean.CourseIndexBean;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.RadiusImageView;

import org.jetbrains.annotations.NotNull;

public class StyleItemChildAdapter2 extends BaseRecyclerViewAdapter<CourseIndexBean.FilterListBean.LabelListBean, ItemStyleChild2Binding> {

    public StyleItemChildAdapter2(Context context) {
        super(context);
    }

    /**
     * Unlike the two-column adapter, the label comes straight from data, so each list entry is one
     * item.
     */
    @Override
    public void onBindItem(@NonNull @NotNull ViewBindingHolder holder, CourseIndexBean.FilterListBean.LabelListBean data, int position) {

        ((ItemStyleChild2Binding) holder.binding).titleText.setText(data.getTitle());
        if (data.getLabel_id() == -1) {
            ((ItemStyleChild2Binding) holder.binding).imageView.setImageResource(R.drawable.ic_style_footer_all);
        } else if (data.getLabel_id() == -2) {
            ((ItemStyleChild2Binding) holder.binding).imageView.setImageResource(R.drawable.ic_style_footer_more);
        } else {
            GlideUtils.loadCropImage(context, data.getIcon(), ((ItemStyleChild2Binding) holder.binding).imageView);
        }
    }

    @Override
    public ViewBinding createBinding(@NonNull @NotNull LayoutInflater inflater, @NonNull @NotNull ViewGroup group) {
        // No parent is passed, so the root's layout_ attributes are not applied at inflation.
        View view = inflater.inflate(R.layout.item_style_child2, null, false);
        // missingId follows each lookup, so the exception names the first absent view.
        int missingId = R.id.iv_icon;
        RadiusImageView imageView = (RadiusImageView) ViewBindings.findChildViewById(view, R.id.iv_icon);
        if (imageView != null) {
            missingId = R.id.item_layout;
            // item_layout must exist for the binding to be built, but it is only checked and not
            // stored in the binding.
            if ((RConstraintLayout) ViewBindings.findChildViewById(view, R.id.item_layout) != null) {
                missingId = R.id.tv_title;
                FontRTextView titleText = (FontRTextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                if (titleText != null) {
                    // The root must be an RLinearLayout for this cast.
                    return new ItemStyleChild2Binding((RLinearLayout) view, imageView, titleText);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
