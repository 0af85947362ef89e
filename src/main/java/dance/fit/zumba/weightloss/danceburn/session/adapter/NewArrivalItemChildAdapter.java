/*
 * Renders each new-arrival card in the horizontal list. createBinding inflates
 * R.layout.new_arrival_item_child_layout and collects its views into a
 * NewArrivalItemChildLayoutBinding. bindItem then fills that binding from a RecommendListBean at a
 * given position. Both methods are overrides of BaseRecyclerViewAdapter, which receives the
 * context and data list given to the constructor. A card's look depends on the session's upcoming
 * flag, on whether AppPreferences reports a VIP user, and on the trial, vip and new flags of the
 * bean.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter;
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder;
import dance.fit.zumba.weightloss.danceburn.core.glide.GlideUtils;
import dance.fit.zumba.weightloss.danceburn.databinding.NewArrivalItemChildLayoutBinding;
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;
import dance.fit.zumba.weightloss.danceburn.tools.AppPreferences;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.RadiusImageView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import utils.DensityUtils;

public class NewArrivalItemChildAdapter extends BaseRecyclerViewAdapter {

    @Override
    public ViewBinding createBinding(@NonNull @NotNull LayoutInflater inflater, @NonNull @NotNull ViewGroup parent) {
        // Inflated with attachToRoot false so the RecyclerView, not this method, adds the card;
        // the returned view is the card root.
        View view = inflater.inflate(R.layout.new_arrival_item_child_layout, parent, false);
        int id;
        // Uses the same stop-at-first-missing pattern as the bind methods of the binding classes:
        // when the block breaks, id holds the id of the failed lookup.
        missingId: {
            id = R.id.new_arrival_item_child_image;
            RadiusImageView coverImage = ViewBindings.findChildViewById(view, id);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.badge_image;
            ImageView badgeImage = ViewBindings.findChildViewById(view, id);
            if (badgeImage == null) {
                break missingId;
            }

            // The root layout is also the content layout
            RConstraintLayout contentLayout = (RConstraintLayout) view;

            id = R.id.vip_badge;
            FontRTextView vipBadge = ViewBindings.findChildViewById(view, id);
            if (vipBadge == null) {
                break missingId;
            }

            // Resource ids and field names differ here: label fills caloriesText,
            // new_arrival_item_child_text fills levelText, share_level_text fills durationText and
            // set_target_weight_text_2 fills titleText.
            id = R.id.label;
            FontRTextView caloriesText = ViewBindings.findChildViewById(view, id);
            if (caloriesText == null) {
                break missingId;
            }

            id = R.id.new_arrival_item_child_text;
            FontRTextView levelText = ViewBindings.findChildViewById(view, id);
            if (levelText == null) {
                break missingId;
            }

            id = R.id.trial_badge;
            FontRTextView trialBadge = ViewBindings.findChildViewById(view, id);
            if (trialBadge == null) {
                break missingId;
            }

            id = R.id.share_level_text;
            FontRTextView durationText = ViewBindings.findChildViewById(view, id);
            if (durationText == null) {
                break missingId;
            }

            id = R.id.new_badge;
            FontRTextView newBadge = ViewBindings.findChildViewById(view, id);
            if (newBadge == null) {
                break missingId;
            }

            id = R.id.upcoming_text;
            FontRTextView upcomingText = ViewBindings.findChildViewById(view, id);
            if (upcomingText == null) {
                break missingId;
            }

            id = R.id.set_target_weight_text_2;
            FontRTextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }

            return new NewArrivalItemChildLayoutBinding(contentLayout, coverImage, badgeImage, contentLayout,
                    vipBadge, caloriesText, levelText, trialBadge, durationText, newBadge, upcomingText, titleText);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void bindItem(@NonNull @NotNull RecyclerView.ViewHolder holder, Object data, int position) {
        // Assumes the holder is a ViewBindingHolder whose binding came from createBinding, and
        // that data is a RecommendListBean; any other type throws ClassCastException.
        ViewBindingHolder myHolder = (ViewBindingHolder) holder;

        RecommendListBean recommendListBean = (RecommendListBean) data;
        NewArrivalItemChildLayoutBinding binding = (NewArrivalItemChildLayoutBinding) myHolder.binding;
        binding.titleText.setText(recommendListBean.getTitle());
        // The number is joined to a localized unit with a space; for example, 250 becomes 250, a
        // space, then the calories_down string.
        binding.caloriesText.setText(recommendListBean.getCalories() + " " + context.getString(R.string.calories_down));
        String strDuration = recommendListBean.getDuration() + " " +context.getString(R.string.mins);
        binding.durationText.setText(strDuration);
        String strLevel = CommonToolsUtils.getLevelName(context, recommendListBean.getLevel_id());
        binding.levelText.setText(strLevel);
        binding.upcomingText.setText(recommendListBean.getUpcoming_label());
        // When is_upcoming is 1, the stats give way to the upcoming label: calories, duration and
        // level become GONE and upcomingText becomes VISIBLE. Any other value does the reverse.
        // GONE frees their space in the layout.
        binding.caloriesText.setVisibility(recommendListBean.getIs_upcoming() == 1 ? View.GONE : View.VISIBLE);
        binding.durationText.setVisibility(recommendListBean.getIs_upcoming() == 1 ? View.GONE : View.VISIBLE);
        binding.levelText.setVisibility(recommendListBean.getIs_upcoming() == 1 ? View.GONE : View.VISIBLE);
        binding.upcomingText.setVisibility(recommendListBean.getIs_upcoming() == 1 ? View.VISIBLE : View.GONE);

        // The cast holds because contentLayout is the card root, whose params come from the
        // RecyclerView. For example, position 0 gets a 16dp left margin and position 3 gets 12dp.
        RecyclerView.LayoutParams contentLayoutParams = (RecyclerView.LayoutParams) binding.contentLayout.getLayoutParams();
        contentLayoutParams.leftMargin = DensityUtils.dp2px(position == 0 ? 16 : 12);

        // Upcoming sessions choose between two drawables by is_appointment == 1; all other
        // sessions get notification_bg_low_normal.
        int drawableRes = recommendListBean.getIs_upcoming() == 1 ?
                (recommendListBean.getIs_appointment() == 1 ? R.drawable.ic_reserve_beginning : R.drawable.ic_upcoming_beginning) :
                R.drawable.notification_bg_low_normal;
        binding.badgeImage.setImageResource(drawableRes);

        GlideUtils.loadImage(context, recommendListBean.getHorizontal_cover_image(), binding.coverImage);

        //trial vip new
        if (recommendListBean.getIs_upcoming() == 1){
            // Upcoming cards show none of the three badges. INVISIBLE, unlike GONE, keeps their
            // layout space.
            binding.trialBadge.setVisibility(View.INVISIBLE);
            binding.vipBadge.setVisibility(View.INVISIBLE);
            binding.newBadge.setVisibility(View.INVISIBLE);
        } else if (AppPreferences.getInstance().isVipUser()) {
            // For VIP users, only the new badge can appear, and only when is_new == 1.
            binding.trialBadge.setVisibility(View.INVISIBLE);
            binding.vipBadge.setVisibility(View.INVISIBLE);
            binding.newBadge.setVisibility(recommendListBean.getIs_new() == 1 ? View.VISIBLE : View.INVISIBLE);
        }else {
            // Other users see at most one badge, in the order trial, vip, new. For example,
            // is_trial 0, is_vip 1 and is_new 1 hide trial and vip and show new.
            binding.trialBadge.setVisibility(recommendListBean.getIs_trial() == 1 ? View.VISIBLE : View.INVISIBLE);
            // vipBadge is set only when trialBadge is hidden, and it is shown when is_vip == 0.
            // While trialBadge is showing, vipBadge keeps its current visibility.
            if (binding.trialBadge.getVisibility() == View.INVISIBLE)
                binding.vipBadge.setVisibility(recommendListBean.getIs_vip() == 0 ? View.VISIBLE : View.INVISIBLE);
            // newBadge is considered only when both earlier badges are hidden. For example,
            // is_trial 0 and is_vip 0 show vipBadge and leave newBadge as it was.
            if (binding.trialBadge.getVisibility() == View.INVISIBLE && binding.vipBadge.getVisibility() == View.INVISIBLE)
                binding.newBadge.setVisibility(recommendListBean.getIs_new() == 1 ? View.VISIBLE : View.INVISIBLE);
        }
    }

    // Always throws; use the (Context, List) constructor instead
    public NewArrivalItemChildAdapter() {
        this(null, null);
        throw new NullPointerException();
    }

    /**
     * Both arguments go straight to BaseRecyclerViewAdapter; bindItem's context is an inherited
     * field, not a parameter.
     */
    public NewArrivalItemChildAdapter(Context context, List list) {
        super(context, list);

    }

}
