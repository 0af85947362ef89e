/*
 * Binds recommended-course beans into collection cards. Each card shows a title, a calories,
 * duration and level summary, a cover image and a badge chosen by the user's membership state.
 * createBinding finds each required child by id and fails with the missing view's resource name.
 * bindItemData queries MemberManager on every bind, so the badges reflect the membership state at
 * the moment of binding. The item list and count come from BaseRecyclerViewAdapter.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter;
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder;
import dance.fit.zumba.weightloss.danceburn.core.glide.GlideUtils;
import dance.fit.zumba.weightloss.danceburn.databinding.ItemCollectBinding;
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.RadiusImageView;

import org.jetbrains.annotations.NotNull;

public class CollectItemAdapter extends BaseRecyclerViewAdapter<RecommendListBean, ItemCollectBinding> {

    @Override
    public final void bindItemData(@NonNull @NotNull ViewBindingHolder holder, Object data, int position) {
        RecommendListBean bean = (RecommendListBean) data;
        ItemCollectBinding binding = (ItemCollectBinding) holder.binding;
        // formatCourseInfo receives calories, duration and level id together, and its result fills
        // the subtitle line.
        binding.subtitleText.setText(CommonToolsUtils.formatCourseInfo(context,bean.getCalories(),bean.getDuration(),bean.getLevel_id()));
        binding.titleTextView.setText(bean.getTitle());
        GlideUtils.loadImage(context,bean.getCover_image(),binding.coverImage);
        // VIP users never see the price or count badge; the status badge is shown only when is_new
        // is 1.
        if (MemberManager.getInstance().isVip()) {
            binding.priceText.setVisibility(View.INVISIBLE);
            binding.countText.setVisibility(View.INVISIBLE);
            binding.statusText.setVisibility(bean.getIs_new() == 1 ? View.VISIBLE : View.INVISIBLE);
        } else {
            // For non-VIP users the badges are checked in order: price when is_trial is 1, else
            // count when is_vip is 0, else status when is_new is 1. For example, is_trial 0 and
            // is_vip 0 shows the count badge and leaves status as it was. is_trial 1 shows price
            // and sets neither of the other two.
            binding.priceText.setVisibility(bean.getIs_trial() == 1 ? View.VISIBLE : View.INVISIBLE);
            // The check reads back the visibility just set, so count is decided only when price
            // ended up INVISIBLE.
            if (binding.priceText.getVisibility() == View.INVISIBLE) {
                binding.countText.setVisibility(bean.getIs_vip() == 0 ? View.VISIBLE : View.INVISIBLE);
            }
            if (binding.priceText.getVisibility() == View.INVISIBLE && binding.countText.getVisibility() == View.INVISIBLE) {
                binding.statusText.setVisibility(bean.getIs_new() == 1 ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }

    @Override
    public final ViewBinding createBinding(@NonNull @NotNull LayoutInflater inflater, @NonNull @NotNull ViewGroup viewGroup) {
        // Inflated with no parent, so the root gets no layout params from the RecyclerView at
        // inflation.
        View v = inflater.inflate(R.layout.item_collect,null,false);
        // id is updated before each lookup, so the exception below names the first view that is
        // missing.
        int id = R.id.cover_image_iv;
        RadiusImageView imageView = (RadiusImageView) ViewBindings.findChildViewById(v, id);
        if (imageView != null) {
            id = R.id.tv_limit_time_free;
            FontRTextView freeView = (FontRTextView) ViewBindings.findChildViewById(v, id);
            if (freeView != null) {
                id = R.id.tv_trial;
                FontRTextView trialView = (FontRTextView) ViewBindings.findChildViewById(v, id);
                if (trialView != null) {
                    id = R.id.tv_new;
                    FontRTextView newView = (FontRTextView) ViewBindings.findChildViewById(v, id);
                    if (newView != null) {
                        id = R.id.duration_text_view;
                        FontRTextView typeTextView = (FontRTextView) ViewBindings.findChildViewById(v, id);
                        if (typeTextView != null) {
                            id = R.id.title_text_view;
                            FontRTextView titleTextView = (FontRTextView) ViewBindings.findChildViewById(v, id);
                            if (titleTextView != null) {
                                // The constructor takes the views in a different order from the
                                // lookups: title and duration come before the three badge views.
                                return new ItemCollectBinding((RLinearLayout) v,imageView,titleTextView,typeTextView,freeView,trialView,newView);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; the numeric id is turned into its
        // resource name.
        String missingId = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    public CollectItemAdapter(Context context) {
        super(context);
    }


}
