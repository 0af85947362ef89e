/*
 * Binds each recommended session into a card: title, cover image loaded through GlideUtils, an
 * info line of calories, duration and level name, priority-ordered tags and an optional corner
 * mark. BaseRecyclerViewAdapter holds the item list and calls createBinding and bindData for each
 * position. The compact and showCornerMark flags are set from outside, by the owning adapter, and
 * read on every bind. When a card is attached, a BindItemRunnable for its holder is posted on the
 * card's title view.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter;
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder;
import dance.fit.zumba.weightloss.danceburn.core.glide.GlideUtils;
import dance.fit.zumba.weightloss.danceburn.databinding.SessionItemChildLayoutBinding;
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;
import dance.fit.zumba.weightloss.danceburn.view.RadiusImageView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SessionItemChildAdapter extends BaseRecyclerViewAdapter<RecommendListBean, SessionItemChildLayoutBinding> {
    /**
     * When true, cards get a 144 dp cover height and a minutes:seconds duration;
     * SessionItemAdapter overwrites it on each outer bind.
     */
    public boolean compact = false;
    /**
     * Enables the corner-mark label, which also needs a config rate of 1, a non-empty mark and no
     * visible tag.
     */
    public boolean showCornerMark = false;

    public SessionItemChildAdapter(Context context, ArrayList<RecommendListBean> list) {
        super(context, list);
        compact = false;
        showCornerMark = false;
    }

    // 不可直接使用，总是抛出异常
    public SessionItemChildAdapter() {
        super(null);
        throw null;
    }

    /**
     * Leaves both flags at their field defaults, which are false.
     */
    public SessionItemChildAdapter(Context context, List<RecommendListBean> list) {
        super(context, list);
    }

    /**
     * Writes the info line first as calories/minutes/level; compact mode then rewrites the same
     * view with a minutes:seconds duration.
     */
    @Override
    public void bindData(@NonNull @NotNull ViewBindingHolder holder, RecommendListBean item, int position) {

        ((SessionItemChildLayoutBinding) holder.binding).infoText.setText(item.getCalories() + " " + context.getString(R.string.loss_calorie) + "/" + item.getDuration() +
                " " + context.getString(R.string.duration_unit) + "/" + CommonToolsUtils.getLevelName(context, item.getLevel_id()));
        SessionItemChildLayoutBinding binding = (SessionItemChildLayoutBinding) holder.binding;
        binding.titleText.setText(item.getTitle());

        ImageView radiusImageView = binding.coverImage;
        if (compact) {
            // Writes into the cover's existing layout params; in non-compact mode the params are
            // not touched here.
            radiusImageView.getLayoutParams().height = utils.DensityUtils.dpToPx(144.0f);
            // Seconds below 10 get a leading zero: 7 minutes and 5 seconds read 7:05, while 7
            // minutes and 12 seconds read 7:12.
            String duration = item.getDuration() + ":" + (item.getDuration_sec() < 10 ? "0" + item.getDuration_sec() : item.getDuration_sec());
            binding.infoText.setText(item.getCalories() + " " + context.getString(R.string.loss_calorie) +
                    "/" + duration + "/" + CommonToolsUtils.getLevelName(context, item.getLevel_id()));
        }
        GlideUtils.loadImage(context, item.getCover_image(), radiusImageView);
        // 标签显示逻辑
        if (MemberManager.getInstance().isVip()) {
            // Members never see the trial or VIP tag; only the new tag can show, when is_new is 1.
            binding.trialTag.setVisibility(View.INVISIBLE);
            binding.vipTag.setVisibility(View.INVISIBLE);
            binding.newTag.setVisibility(item.getIs_new() == 1 ? View.VISIBLE : View.INVISIBLE);
        } else {
            // For non-members, tags are tried in priority order: trial when is_trial is 1, then
            // VIP when is_vip is 0, then new; a lower tag is set only when every higher one ended
            // up invisible.
            binding.trialTag.setVisibility(item.getIs_trial() == 1 ? View.VISIBLE : View.INVISIBLE);
            if (binding.trialTag.getVisibility() == View.INVISIBLE)
                binding.vipTag.setVisibility(item.getIs_vip() == 0 ? View.VISIBLE : View.INVISIBLE);
            if (binding.trialTag.getVisibility() == View.INVISIBLE && binding.vipTag.getVisibility() == View.INVISIBLE)
                binding.newTag.setVisibility(item.getIs_new() == 1 ? View.VISIBLE : View.INVISIBLE);
        }
        // True only when none of the three tags is visible.
        boolean isAllHide = binding.trialTag.getVisibility() != View.VISIBLE && binding.vipTag.getVisibility() != View.VISIBLE && binding.newTag.getVisibility() != View.VISIBLE;

        // cornermark 逻辑   当标签都不显示的时候才显示
        String cornerMark = item.getCorner_mark();
        // Example: with a config rate of 0 the mark stays hidden even when the item has one and
        // showCornerMark is on.
        boolean isShow = CommonCacheManager.getInstance().getConfig().getSessionConerMarkRate() == 1 &&
                !TextUtils.isEmpty(cornerMark) && showCornerMark;
        // GONE rather than INVISIBLE, so a hidden mark takes no space in the card.
        binding.cornerMarkText.setVisibility(isAllHide && isShow ? View.VISIBLE : View.GONE);
        // The text is set even while the view is gone, so it is already in place if a later bind
        // shows it.
        binding.cornerMarkText.setText(cornerMark);
    }

    @Override
    public ViewBinding createBinding(@NonNull @NotNull LayoutInflater layoutInflater, @NonNull @NotNull ViewGroup viewGroup) {
        return SessionItemChildLayoutBinding.inflate(layoutInflater, viewGroup);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow((ViewBindingHolder) holder);
        // A failed binding cast or any other exception is caught and printed, so attaching a card
        // never throws from here.
        try {
            SessionItemChildLayoutBinding binding = (SessionItemChildLayoutBinding) ((ViewBindingHolder) holder).binding;
            // The runnable goes onto the title view's message queue and runs after this attach
            // call has returned.
            binding.titleText.post(new BindItemRunnable(((ViewBindingHolder) holder)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
