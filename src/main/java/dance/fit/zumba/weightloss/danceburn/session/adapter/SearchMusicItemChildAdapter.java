/*
 * Binds each LabelListBean into a chip in a horizontal row and gives the chip its title and a
 * click listener that keeps its holder and position. createBinding inflates item_search_child by
 * hand and looks up both required child views, throwing as soon as one is missing. Margins give
 * the outer ends of the row 16dp and the gaps between neighbours 6dp on each side.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RLinearLayout;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter;
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder;
import dance.fit.zumba.weightloss.danceburn.databinding.ItemSearchChildBinding;
import dance.fit.zumba.weightloss.danceburn.session.bean.CourseIndexBean.FilterListBean.LabelListBean;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import utils.DensityUtils;

public class SearchMusicItemChildAdapter extends BaseRecyclerViewAdapter<LabelListBean, ItemSearchChildBinding> {
    @Override
    public final void bindData(@NonNull ViewBindingHolder holder, LabelListBean bean, int position) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ((ItemSearchChildBinding) holder.binding).itemLayout.getLayoutParams();
        // With 3 items, position 0 gets left 16 and right 6, position 1 gets 6 and 6, and position
        // 2 gets 6 and 16. A single item gets 16 on both sides because position 0 is also
        // getItemCount()-1.
        params.leftMargin = DensityUtils.dp2px(context, position == 0 ? 16.0F : 6.0F);
        params.rightMargin = DensityUtils.dp2px(context, (position == getItemCount()-1 ? 16.0F : 6.0F));

        ((ItemSearchChildBinding) holder.binding).titleText.setText(bean.getTitle());
        ((ItemSearchChildBinding) holder.binding).titleText.setOnClickListener(new BodyChildClickListener(this, holder, position));
    }

    @Override
    public final ViewBinding createBinding(@NonNull @NotNull LayoutInflater inflater, @NonNull @NotNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_search_child, null, false);
        // missingId tracks the lookup in progress, so the exception names the first required view
        // that was not found.
        int missingId = R.id.item_layout;
        RConstraintLayout itemLayout = (RConstraintLayout) ViewBindings.findChildViewById(view, R.id.item_layout);
        if (itemLayout != null) {
            missingId = R.id.tv_title;
            FontRTextView titleText = (FontRTextView) ViewBindings.findChildViewById(view, R.id.tv_title);
            if (titleText != null) {
                // The root must be an RLinearLayout in the layout, or this cast throws
                // ClassCastException.
                return new ItemSearchChildBinding((RLinearLayout) view, itemLayout, titleText);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public SearchMusicItemChildAdapter(Context context, List list) {
        super(context, list);
    }

}
