/*
 * Builds rows of label chips, one row per position, where each row's labels are a List of
 * LabelListBean stored in labelGroups under that position. bindItemData empties the row's
 * container and adds one styled FontRTextView per label. Each chip gets a width of itemWidth, a
 * fixed 35dp height and a CoachLabelAction click handler. The caller must fill labelGroups,
 * itemWidth and itemHeight before the list is laid out, because getItemCount and each bind read
 * them directly.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RLinearLayout;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter;
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder;
import dance.fit.zumba.weightloss.danceburn.databinding.ItemSearchCoachBinding;
import dance.fit.zumba.weightloss.danceburn.session.bean.CourseIndexBean;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import utils.DensityUtils;
import v4.FontManager;

public class CoachItemChildAdapter extends BaseRecyclerViewAdapter<CourseIndexBean.FilterListBean.LabelListBean, ItemSearchCoachBinding> {
    /**
     * Pixel width applied to every chip; it is set by the caller and never computed here.
     */
    public int itemWidth;
    public int itemHeight;
    /**
     * Maps each row position to that row's label list. Lookups box the int position to Integer, so
     * the keys must be Integers from 0 to size minus 1 to be found.
     */
    public HashMap labelGroups;

    @Override
    public final int getItemCount() {
        // The row count is the number of groups in the map, not the size of the list handed to the
        // base constructor.
        return labelGroups.size();
    }

    @Override
    public final void bindItemData(@NonNull @NotNull ViewBindingHolder holder, Object data, int position) {
        CourseIndexBean.FilterListBean.LabelListBean bean = (CourseIndexBean.FilterListBean.LabelListBean) data;
        // Each bind rebuilds the whole row from the group stored under this position. The
        // container is emptied first, so a recycled row does not keep chips from its previous
        // group.
        List<CourseIndexBean.FilterListBean.LabelListBean> beans = (List<CourseIndexBean.FilterListBean.LabelListBean>) labelGroups.get(position);
        ((ItemSearchCoachBinding) holder.binding).labelLayout.removeAllViews();
        for (CourseIndexBean.FilterListBean.LabelListBean heightCourseBean : beans){
            FontRTextView rTextView = new FontRTextView(context);
            rTextView.setTextColor(context.getResources().getColor(R.color.dark_FFCC36));
            rTextView.getHelper().setBackgroundColorNormal(context.getResources().getColor(R.color.L_FFFFFF_N_444444));
            rTextView.getHelper().setCornerRadius(DensityUtils.dp2px(2));
            rTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            rTextView.setGravity(Gravity.CENTER);
            rTextView.setTypeface(FontManager.FontProvider.getTypeface(4));
            // Height is fixed at 35dp while width comes from itemWidth, so all chips are the same
            // size.
            rTextView.setHeight(DensityUtils.dp2px(35));
            rTextView.setWidth(itemWidth);
            rTextView.setText(heightCourseBean.getTitle());
            rTextView.setOnClickListener(new CoachLabelAction(this,heightCourseBean));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            // The 12dp right and bottom margins space the chips apart horizontally and vertically.
            params.rightMargin = DensityUtils.dp2px(12);
            params.bottomMargin = DensityUtils.dp2px(12);

            ItemSearchCoachBinding binding = (ItemSearchCoachBinding) holder.binding;
            // The container's params are written again for every chip, always with the same
            // values: width wraps its content and height is itemHeight.
            binding.labelLayout.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            binding.labelLayout.getLayoutParams().height = itemHeight;
            binding.labelLayout.addView(rTextView,params);
        }
    }

    @Override
    public final ViewBinding createBinding(@NonNull @NotNull LayoutInflater inflater, @NonNull @NotNull ViewGroup viewGroup) {
        View v = inflater.inflate(R.layout.item_search_coach,viewGroup,false);
        if (v == null) {
            throw new NullPointerException("rootView");
        }
        RLinearLayout rl = (RLinearLayout) v;
        // The same inflated RLinearLayout is passed for both binding arguments, so no child lookup
        // is needed.
        return new ItemSearchCoachBinding(rl,rl);
    }


    // Not usable without a context: always fails
    public CoachItemChildAdapter() {
        super(null);
        throw new NullPointerException();
    }

    /**
     * Context and list go to the base class; the row count still comes from labelGroups.
     */
    public CoachItemChildAdapter(Context context, List list) {
        super(context, list);
    }
}
