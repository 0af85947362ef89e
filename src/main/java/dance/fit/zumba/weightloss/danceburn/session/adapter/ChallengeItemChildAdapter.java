/*
 * Draws up to five challenge cards for the strip in ChallengeItemAdapter by filling the
 * createBinding and bindData hooks of BaseRecyclerViewAdapter. createBinding inflates a card and
 * checks that each required view exists. bindData sets the margin, the session label or progress
 * bar, the completed look and a tag from each challenge's status and isNew values.
 * onViewAttachedToWindow logs one exposure per adapter position and records it in
 * reportedPositions for as long as the adapter lives.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RView;

import analytics.EventTracker;
import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter;
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder;
import dance.fit.zumba.weightloss.danceburn.core.glide.GlideUtils;
import dance.fit.zumba.weightloss.danceburn.databinding.ChallengeItemChildBinding;
import dance.fit.zumba.weightloss.danceburn.maintab.bean.Challenge;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.RadiusImageView;
import utils.DensityUtils;

import java.util.ArrayList;
import java.util.HashSet;

import org.jetbrains.annotations.NotNull;

public class ChallengeItemChildAdapter extends BaseRecyclerViewAdapter<Challenge, ChallengeItemChildBinding> {
    /**
     * Keyed by position, not by challenge id, so a position already reported is not reported again
     * even if setData puts a different challenge there.
     */
    public final HashSet<Integer> reportedPositions = new HashSet<>();

    public ChallengeItemChildAdapter(Context context, ArrayList<Challenge> data) {
        super(context, data);
    }

    @Override
    public int getItemCount() {
        // Example: 8 challenges show 5 cards. Because ChallengeItemAdapter sorts new, unread
        // challenges first, those take the five places first.
        return Math.min(super.getItemCount(), 5);
    }

    @Override
    public void bindData(@NonNull @NotNull ViewBindingHolder holder, Challenge challenge, int position) {
        // Status 2 counts as complete; any other value counts as not complete.
        boolean isNotComplete = challenge.getStatus() != 2;
        ViewBinding binding  = holder.binding;
        ChallengeItemChildBinding vb = (ChallengeItemChildBinding) binding;
        ViewGroup.LayoutParams lp = vb.contentLayout.getLayoutParams();
        ((RecyclerView.LayoutParams) lp).leftMargin = DensityUtils.dpToPx(position == 0 ? 16.0F : 12.0F);
        ChallengeItemChildBinding b = (ChallengeItemChildBinding) binding;
        // The tag is hidden first and shown again only by the isNew or status checks below, so a
        // recycled card does not keep an old tag.
        b.titleText.setVisibility(View.GONE);
        FontRTextView tvSub = b.subtitleText;
        tvSub.setText(challenge.getSessionCount() + " " + context.getString(R.string.sessions_unit));
        // If formatting throws, timeText falls back to the raw title.
        try {
            ((ChallengeItemChildBinding) binding).timeText.setText(CommonToolsUtils.unescapeUnicode(challenge.getTitle()));
        } catch (Exception e) {
            e.printStackTrace();
            ((ChallengeItemChildBinding) binding).timeText.setText(challenge.getTitle());
        }
        GlideUtils.loadImage(context, challenge.getDetailCoverImage(), b.coverImage);
        View divider1 = b.bottomDivider;
        View divider2 = b.topDivider;
        ImageView imageView = b.iconImage;
        // A card that is not complete shows divider2 and no icon; a complete card shows divider1
        // and the completed icon.
        if (isNotComplete) {
            divider2.setVisibility(View.VISIBLE);
            divider1.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
        } else {
            divider2.setVisibility(View.GONE);
            divider1.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_challenge_completed);
        }
        // Status 0 shows the session count; any other status shows the progress bar instead.
        if (challenge.getStatus() == 0) {
            tvSub.setVisibility(View.VISIBLE);
            b.progressBar.setVisibility(View.GONE);
        } else {
            tvSub.setVisibility(View.GONE);
            b.progressBar.setVisibility(View.VISIBLE);
            // Example: 3 of 10 sessions gives 30. 0 of 10 gives 0, which is shown as 8. A session
            // count of 0 with 0 completed gives NaN, which casts to 0 and so also shows 8.
            int progress = (int) (1.0f * challenge.getCompletedCount() / challenge.getSessionCount() * 100);
            b.progressBar.setProgress(progress < 8 ? 8 : progress);
        }
        if (challenge.getIsNew() == 1) {
            b.titleText.setVisibility(View.VISIBLE);
            b.titleText.setText(R.string.challenge_tag_new);
        }
        // Checked after isNew, so a challenge that is both new and at status 1 shows the joined
        // tag.
        if (challenge.getStatus() == 1) {
        	b.titleText.setVisibility(View.VISIBLE);
            b.titleText.setText(R.string.challenge_tag_joined);
        }
    }

    @Override
    public ViewBinding createBinding(@NonNull @NotNull LayoutInflater from, @NonNull @NotNull ViewGroup parent) {
        View view = from.inflate(R.layout.challenge_item_child, parent, false);
        // missingId follows the view being checked, so the exception names the first absent one.
        int missingId = R.id.challenge_item_child_progress_bar;
        ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.challenge_item_child_progress_bar);
        if (progressBar != null) {
            missingId = R.id.cover_image;
            RadiusImageView coverImage = ViewBindings.findChildViewById(view, R.id.cover_image);
            if (coverImage != null) {
                missingId = R.id.iv_number;
                ImageView iconImage = ViewBindings.findChildViewById(view, R.id.iv_number);
                if (iconImage != null) {
                    // The root view is passed twice, as the binding root and as contentLayout,
                    // which bindData resizes.
                    RConstraintLayout contentLayout = (RConstraintLayout) view;
                    missingId = R.id.tv_calories;
                    FontRTextView titleText = ViewBindings.findChildViewById(view, R.id.tv_calories);
                    if (titleText != null) {
                        missingId = R.id.desc_view;
                        FontRTextView subtitleText = ViewBindings.findChildViewById(view, R.id.desc_view);
                        if (subtitleText != null) {
                            missingId = R.id.tv_title;
                            FontRTextView timeText = ViewBindings.findChildViewById(view, R.id.tv_title);
                            if (timeText != null) {
                                // bindData shows topDivider (found by first_done_mask) for
                                // challenges that are not complete and bottomDivider (found by
                                // top_divider) for complete ones.
                                missingId = R.id.first_done_mask;
                                RView topDivider = ViewBindings.findChildViewById(view, R.id.first_done_mask);
                                if (topDivider != null) {
                                    missingId = R.id.top_divider;
                                    RView bottomDivider = ViewBindings.findChildViewById(view, R.id.top_divider);
                                    if (bottomDivider != null) {
                                        return new ChallengeItemChildBinding(contentLayout, progressBar, coverImage,
                                                iconImage, contentLayout, titleText, subtitleText, timeText,
                                                topDivider, bottomDivider);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onViewAttachedToWindow(@NonNull @NotNull RecyclerView.ViewHolder holder) {
        ViewBindingHolder viewHolder = (ViewBindingHolder) holder;
        super.onViewAttachedToWindow(viewHolder);
        int adapterPosition = viewHolder.getAdapterPosition();
        // NO_POSITION means the holder has no current adapter position, so there is nothing to
        // look up.
        if (adapterPosition == RecyclerView.NO_POSITION || reportedPositions.contains(adapterPosition)) return;
        // The exposure label is the challenge id as a string.
        EventTracker.trackExposure(10250, "" + getItem(adapterPosition).getId());
        reportedPositions.add(adapterPosition);
    }

}
