/*
 * Binds Challenge items into child rows. createItemBinding inflates a layout by numeric resource
 * id and requires seven child views before building the binding. bindItem then fills them from the
 * item. Type 1 items show a finished or not-finished label plus their subtitle. Other types hide
 * the label and show session count and duration, and when their status is 2 they swap dividers and
 * show a reward icon.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RView;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter;
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder;
import dance.fit.zumba.weightloss.danceburn.core.glide.GlideUtils;
import dance.fit.zumba.weightloss.danceburn.databinding.ChallengeItemChildLayoutBinding;
import dance.fit.zumba.weightloss.danceburn.maintab.bean.Challenge;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.RadiusImageView;

import org.jetbrains.annotations.NotNull;

public class ChallengeItemChildAdapter extends BaseRecyclerViewAdapter<Challenge, ChallengeItemChildLayoutBinding> {

    @Override
    public void bindItem(@NonNull @NotNull ViewBindingHolder holder, Object data, int position) {
        Challenge item = (Challenge) data;
        ChallengeItemChildLayoutBinding binding = (ChallengeItemChildLayoutBinding) holder.binding;
        // isComplete means status is exactly 2, while the type 1 label tests status > 1. So status
        // 3 reads as finished for type 1, but shows no reward icon for other types.
        boolean isComplete = item.getStatus() == 2;
        int type = item.getType();
        Context context = this.context;
        if (type == 1) {
            binding.titleText.setVisibility(View.VISIBLE);
            binding.subtitleText.setText(item.getSubtitle());
            if (item.getStatus() > 1) {
                binding.titleText.setText(R.string.str_finished);
            } else {
                binding.titleText.setText(R.string.str_not_finished);
            }
        } else {
            binding.titleText.setVisibility(View.GONE);
            // With count 5 and duration 30, the text is "5 <sessions>/30 <min>", using localized
            // words.
            binding.subtitleText.setText(item.getSessionCount() + " " + context.getString(R.string.str_sessions) +
                    "/" + item.getSessionDuration() + " " + context.getString(R.string.str_min));
        }
        // A formatText failure is only logged. timeText is then cleared so a recycled view shows
        // no stale text.
        try {
            String time = CommonToolsUtils.formatText(item.getTitle());
            binding.timeText.setText(time);
        } catch (Exception e) {
            e.printStackTrace();
            binding.timeText.setText("");
        }

        // The cover is reloaded on every bind, whatever the type or status.
        GlideUtils.loadCropImage(context, item.getCoverImage(), binding.coverImage);
        // The reward icon is only shown for finished challenges that are not of type 1
        if (type != 1 && isComplete) {
            // In this branch, finished rows that are not type 1 use the bottom divider, and the
            // icon is set to the reward drawable.
            binding.topDivider.setVisibility(View.GONE);
            binding.bottomDivider.setVisibility(View.VISIBLE);
            binding.iconImage.setVisibility(View.VISIBLE);
            binding.iconImage.setImageResource(R.drawable.reward_complete);
        } else {
            // Both branches set the dividers and the icon, so a recycled row never keeps the
            // previous item's state.
            binding.topDivider.setVisibility(View.VISIBLE);
            binding.bottomDivider.setVisibility(View.GONE);
            binding.iconImage.setVisibility(View.GONE);
        }
    }

    @Override
    public ChallengeItemChildLayoutBinding createItemBinding(@NonNull @NotNull LayoutInflater inflater, @NonNull @NotNull ViewGroup parent) {
        View view = inflater.inflate(2131492965, parent, false);
        // id follows the lookup in progress so the exception names the first missing view.
        int id = 2131296895;
        RadiusImageView coverImage = (RadiusImageView) ViewBindings.findChildViewById(view, 2131296895);
        if (coverImage != null) {
            id = 2131296966;
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(view, 2131296966);
            if (iconImage != null) {
                // The root is cast only after the first two lookups succeed. A root that is not an
                // RLinearLayout throws ClassCastException here.
                RLinearLayout layout = (RLinearLayout) view;
                id = 2131298048;
                FontRTextView titleText = (FontRTextView) ViewBindings.findChildViewById(view, 2131298048);
                if (titleText != null) {
                    id = 2131298212;
                    FontRTextView subtitleText = (FontRTextView) ViewBindings.findChildViewById(view, 2131298212);
                    if (subtitleText != null) {
                        id = 2131298250;
                        FontRTextView timeText = (FontRTextView) ViewBindings.findChildViewById(view, 2131298250);
                        if (timeText != null) {
                            id = 2131298366;
                            RView topDivider = (RView) ViewBindings.findChildViewById(view, 2131298366);
                            if (topDivider != null) {
                                id = 2131298367;
                                RView bottomDivider = (RView) ViewBindings.findChildViewById(view, 2131298367);
                                if (bottomDivider != null) {
                                    // This return is reached only when all seven child views were
                                    // found.
                                    return new ChallengeItemChildLayoutBinding(layout, coverImage, iconImage, titleText,
                                            subtitleText, timeText, topDivider, bottomDivider);
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached when any lookup returned null, and the message names the id
        // recorded just before it.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * This is the only constructor, and it passes null to the base adapter.
     */
    protected ChallengeItemChildAdapter() {
        super(null);
    }
}
