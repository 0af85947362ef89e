/*
 * Plain RecyclerView adapter that renders one card per RecommendListBean. Each card shows the
 * cover and music cover images, the music title, the tags joined into one line, and an action
 * button whose label depends on the session id. Each holder finds its views once, hides the badge,
 * the click area and the decoration, and wires its clicks. onBindViewHolder fills the content and
 * records the position on the holder. The constructor does not set recommendList or activity, so
 * callers must assign both before the list is measured or bound.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.glide.GlideUtils;
import dance.fit.zumba.weightloss.danceburn.maintab.activity.CopyrightMusicActivity;
import dance.fit.zumba.weightloss.danceburn.maintab.CopyrightClickListener;
import dance.fit.zumba.weightloss.danceburn.maintab.view.RippleEffectButton;
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;

import java.util.List;

public class CopyrightMusicVideoAdapter extends RecyclerView.Adapter {

    /**
     * The list size is the item count, and each position indexes this list directly.
     */
    public List<RecommendListBean> recommendList;
    /**
     * getDrawable is called on this activity during every bind, so it must be non-null by then.
     */
    public CopyrightMusicActivity activity;
    public OnItemChildClickListener itemClickListener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.copyright_music_video_item, parent, false);
        return new VideoHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VideoHolder videoHolder = (VideoHolder) holder;
        RecommendListBean recommend = recommendList.get(position);
        GlideUtils.loadCropImage(videoHolder.coverImage.getContext(), recommend.getPortrait_video_cover_image(), videoHolder.coverImage);
        GlideUtils.loadCropImage(videoHolder.musicCoverImage.getContext(), recommend.getPortrait_video_music_cover_image(), videoHolder.musicCoverImage);
        videoHolder.titleText.setText(recommend.getPortrait_video_music_title());
        List<String> subTitleList = recommend.getPortrait_video_text();
        TextView tvSubTitle = videoHolder.tagsText;
        // A null or empty list hides the tags view. Otherwise, each tag is appended followed by
        // three spaces, so ["Pop","Latin"] gives "Pop   Latin   ".
        if (subTitleList != null && !subTitleList.isEmpty()) {
            // Only a list holding exactly one empty string counts as having no tags. Empty entries
            // within a longer list are still appended.
            if (subTitleList.size() == 1 && TextUtils.isEmpty(subTitleList.get(0))) {
                tvSubTitle.setVisibility(View.GONE);
            } else {
                tvSubTitle.setVisibility(View.VISIBLE);
                StringBuilder tags = new StringBuilder();
                for (String tag : subTitleList) {
                    tags.append(tag).append("   ");
                }
                tvSubTitle.setText(tags.toString());
            }
        } else {
            tvSubTitle.setVisibility(View.GONE);
        }
        RippleEffectButton btAction = videoHolder.actionButton;
        // The button background is reset on every bind, so recycled holders never keep an older
        // drawable.
        btAction.getTvButton().getHelper()
                .setBackgroundDrawableNormal(activity.getDrawable(R.drawable.reformat_gradient));

        // A session id of 0 selects the see-full-list label, and any other id selects the save
        // label.
        if (recommend.getPortrait_video_session_id() == 0) {
            btAction.getTvButton().setText(R.string.str_see_full_list);
        } else {
            btAction.getTvButton().setText(R.string.save_portrait_video);
        }
        // Each bind records the bound position on the holder, which is also the object passed to
        // the action button's listener.
        videoHolder.position = position;
    }

    @Override
    public int getItemCount() {
        return recommendList.size();
    }

    public CopyrightMusicVideoAdapter(int total) {

    }


    public class VideoHolder extends RecyclerView.ViewHolder {
        public final FrameLayout frameLayout;
        public final TextView tagsText;
        public final TextView titleText;
        public final ImageView coverImage;
        public final ImageView musicCoverImage;
        public final RippleEffectButton actionButton;
        public final TextView subtitleText;
        public final ImageView badgeImage;
        public final ImageView decorImage;
        public final LinearLayout clickLayout;
        public final ImageView mIvLoading;
        public final View mLoadFail;
        public final ImageView mIvLoadFailBg;
        public final TextView mTvErrorBtn;
        /**
         * Overwritten on every bind with the adapter position last bound to this holder.
         */
        public int position;
        /**
         * Gives anything holding the holder a way to reach this adapter's list and activity.
         */
        public final CopyrightMusicVideoAdapter adapter = CopyrightMusicVideoAdapter.this;

        public VideoHolder(View itemView) {
            super(itemView);
            frameLayout = (FrameLayout) itemView.findViewById(R.id.frameLayout);
            tagsText = (TextView) itemView.findViewById(R.id.tagsText);
            titleText = (TextView) itemView.findViewById(R.id.titleText);
            coverImage = (ImageView) itemView.findViewById(R.id.cover_image);
            musicCoverImage = (ImageView) itemView.findViewById(R.id.music_image);
            actionButton = (RippleEffectButton) itemView.findViewById(R.id.actionButton);
            subtitleText = (TextView) itemView.findViewById(R.id.subtitleText);
            badgeImage = (ImageView) itemView.findViewById(R.id.badge_image);
            decorImage = (ImageView) itemView.findViewById(R.id.decor_image);
            clickLayout = (LinearLayout) itemView.findViewById(R.id.click_layout);
            mIvLoading = itemView.findViewById(R.id.iv_loading);
            mLoadFail = itemView.findViewById(R.id.load_fail);
            mIvLoadFailBg = itemView.findViewById(R.id.iv_load_fail_bg);
            mTvErrorBtn = itemView.findViewById(R.id.tv_error_btn);

            // These three views are hidden when the holder is created, and onBindViewHolder never
            // changes their visibility.
            badgeImage.setVisibility(View.GONE);
            clickLayout.setVisibility(View.GONE);
            decorImage.setVisibility(View.GONE);

            // Math.random() returns a value in [0,1), so multiplying by 3 and truncating gives 0,
            // 1 or 2. For example, 0.7 gives 2 and selects the star. The drawable is chosen once
            // per holder and kept across rebinds.
            int random = (int) (Math.random() * 3);
            switch (random) {
                case 0:
                    decorImage.setImageResource(R.drawable.heart);
                    break;
                case 1:
                    decorImage.setImageResource(R.drawable.lightning);
                    break;
                case 2:
                    decorImage.setImageResource(R.drawable.star);
                    break;
            }

            // The click area gets a listener that does nothing.
            clickLayout.setOnClickListener(new NoOpTask());
            actionButton.setOnClickListener(new CopyrightClickListener(this, 1));

            // The holder is stored as the view's tag, so code that has only the item view can
            // recover it.
            itemView.setTag(this);
        }
    }


    public interface OnItemChildClickListener {

    }

}
