/*
 * Binds level label beans into cards for the horizontal list that LevelItemAdapter sets up.
 * createBinding inflates a card and collects its icon, content container and subtitle into a
 * binding, and throws with the id of the first view it cannot find. bindItemData picks a
 * background drawable by label id, sets the subtitle and queues a gradient tint on it. On tablets
 * it also applies the itemWidth that LevelItemAdapter computes.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RLinearLayout;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter;
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder;
import dance.fit.zumba.weightloss.danceburn.databinding.ItemLevelChildBinding;
import dance.fit.zumba.weightloss.danceburn.session.bean.CourseIndexBean;
import dance.fit.zumba.weightloss.danceburn.session.bean.PlayMessage;
import dance.fit.zumba.weightloss.danceburn.tools.ColorGradientRunnable;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class LevelItemChildAdapter extends BaseRecyclerViewAdapter<CourseIndexBean.FilterListBean.LabelListBean, ItemLevelChildBinding> {

    /**
     * Card width in pixels, applied only on tablets. LevelItemAdapter sets it to a third of the
     * usable screen width.
     */
    public int itemWidth;

    @Override
    public void bindItemData(@NotNull ViewBindingHolder holder, Object item, int position) {
        CourseIndexBean.FilterListBean.LabelListBean labelsBean = (CourseIndexBean.FilterListBean.LabelListBean) item;
        // Label id 2 maps to bg_label_item_1 and id 3 to bg_label_item_2; any other id falls back
        // to bg_label_item_3.
        int iconId = R.drawable.bg_label_item_3;
        if (labelsBean.getLabel_id() == 2) {
            iconId = R.drawable.bg_label_item_1;
        } else if (labelsBean.getLabel_id() == 3) {
            iconId = R.drawable.bg_label_item_2;
        }
        ((ItemLevelChildBinding) holder.binding).ivIcon.setImageResource(iconId);
        ((ItemLevelChildBinding) holder.binding).tvSubTitle.setText(labelsBean.getSub_title());
        FontRTextView subTitleView = ((ItemLevelChildBinding) holder.binding).tvSubTitle;
        int startColor = Color.parseColor("#FF932F");
        int endColor = Color.parseColor("#FF5038");
        ArrayList<PlayMessage> playMessages = CommonToolsUtils.playMessages;
        // The tint runnable is posted, so it runs after this bind returns rather than inline.
        subTitleView.post(new ColorGradientRunnable(subTitleView, startColor, endColor));
        // Phones keep the layout's own width; on tablets only the existing params object is
        // changed.
        if (CommonToolsUtils.isTablet()) {
            ((ItemLevelChildBinding) holder.binding).rclContent.getLayoutParams().width = itemWidth;
        }
    }

    @Override
    public ItemLevelChildBinding createBinding(@NonNull @NotNull LayoutInflater inflater, @NonNull @NotNull ViewGroup parent) {
        // With a null parent, the root gets its layout params only when the RecyclerView adds it.
        View view = inflater.inflate(R.layout.item_level_child, null, false);
        // Lookups run in the order icon, content, subtitle, and missingId always names the one
        // that just failed.
        int missingId = R.id.cover_image;
        ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, R.id.cover_image);
        if (iconView != null) {
            missingId = R.id.rcl_content;
            RConstraintLayout contentLayout = (RConstraintLayout) ViewBindings.findChildViewById(view, R.id.rcl_content);
            if (contentLayout != null) {
                missingId = R.id.level_text;
                FontRTextView subTitleView = (FontRTextView) ViewBindings.findChildViewById(view, R.id.level_text);
                if (subTitleView != null) {
                    return new ItemLevelChildBinding((RLinearLayout) view, iconView, contentLayout, subTitleView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // Thrown so that a layout missing any of these ids fails as soon as a card is created.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public LevelItemChildAdapter(Context context, List list) {
        super(context, list);
    }
}
