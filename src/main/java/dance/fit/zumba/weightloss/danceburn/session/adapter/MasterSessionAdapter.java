/*
 * Binds recommended sessions into numbered rows. Each row has a cover, a zero-padded order number,
 * an info line, a title and a status icon. createBinding inflates the row and checks five child
 * views in order, and throws with the first missing id. bindItemData fills these views from the
 * RecommendListBean and picks the icon from the current member level and the session's status.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter;
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder;
import dance.fit.zumba.weightloss.danceburn.core.glide.GlideUtils;
import dance.fit.zumba.weightloss.danceburn.databinding.MasterSessionItemLayoutBinding;
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

import org.jetbrains.annotations.NotNull;

public class MasterSessionAdapter extends BaseRecyclerViewAdapter<RecommendListBean, MasterSessionItemLayoutBinding> {

    public MasterSessionAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItemData(@NotNull ViewBindingHolder holder, Object item, int position) {
        RecommendListBean classSessionBean = (RecommendListBean) item;
        // The info text is built by CommonToolsUtils from calories, duration and level id, using
        // the adapter's context.
        CharSequence time = CommonToolsUtils.formatSessionInfo(context, classSessionBean.getCalories(), classSessionBean.getDuration(), classSessionBean.getLevel_id());
        ((MasterSessionItemLayoutBinding) holder.binding).secondText.setText(time);
        ((MasterSessionItemLayoutBinding) holder.binding).thirdText.setText(classSessionBean.getTitle());
        String image = classSessionBean.getCover_image();
        GlideUtils.loadCropImage(context, image, ((MasterSessionItemLayoutBinding) holder.binding).imageView);
        // Numbers start at 1 from the adapter position and are zero-padded below 10. Position 0
        // shows 01, position 9 shows 10 and position 99 shows 100.
        int sortNum = position + 1;
        String order = sortNum < 10 ? "0" + sortNum : "" + sortNum;
        ((MasterSessionItemLayoutBinding) holder.binding).firstText.setText(order);
        // 根据等级判断
        int memberLevel = MemberManager.getInstance().getMemberLevel();
        // A member at level 1 sees a lock for status 0 and the enabled play icon for any other
        // status. Any other member level gets the disabled play icon whatever the status.
        if (memberLevel == 1) {
            if (classSessionBean.getStatus() == 0) {
                ((MasterSessionItemLayoutBinding) holder.binding).iconImage.setImageResource(R.drawable.icon_lock);
            } else {
                ((MasterSessionItemLayoutBinding) holder.binding).iconImage.setImageResource(R.drawable.icon_paly_enable);
            }
        } else {
            ((MasterSessionItemLayoutBinding) holder.binding).iconImage.setImageResource(R.drawable.icon_paly_disable);
        }
    }

    @Override
    public MasterSessionItemLayoutBinding createBinding(@NonNull @NotNull LayoutInflater inflater, @NonNull @NotNull ViewGroup parent) {
        // Inflated against the parent without attaching, so the root gets layout params suited to
        // the RecyclerView.
        View view = inflater.inflate(R.layout.master_session_item_layout, parent, false);
        // missingId is advanced before each lookup, so the thrown message names the first view
        // that is missing.
        int missingId = R.id.cover_image;
        RImageView coverView = (RImageView) ViewBindings.findChildViewById(view, R.id.cover_image);
        if (coverView != null) {
            missingId = R.id.master_session_item_image;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, R.id.master_session_item_image);
            if (iconView != null) {
                missingId = R.id.order_view;
                FontRTextView orderView = (FontRTextView) ViewBindings.findChildViewById(view, R.id.order_view);
                if (orderView != null) {
                    missingId = R.id.desc_view;
                    FontRTextView infoView = (FontRTextView) ViewBindings.findChildViewById(view, R.id.desc_view);
                    if (infoView != null) {
                        missingId = R.id.tv_title;
                        FontRTextView titleView = (FontRTextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                        if (titleView != null) {
                            // The root must be an RLinearLayout or this cast throws.
                            return new MasterSessionItemLayoutBinding((RLinearLayout) view, coverView, iconView, orderView, infoView,
                                    titleView);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
