/*
 * Supplies a single recommended-video card to a vlayout DelegateAdapter: one item while recommend
 * is set, none otherwise. Callers fill the public fields. Binding reads recommend for the text and
 * coverUrl for the image, and copies recommend and subtitle onto the holder. It also attaches a
 * VideoItemClickListener that reads the same adapter state when tapped. On phones,
 * onCreateViewHolder rewrites the cover's dimension ratio from the real screen size, and each
 * attach to the window logs an exposure event.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.databinding.VideoItemBinding;
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;
import dance.fit.zumba.weightloss.danceburn.session.view.CornerConstraintLayout;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

import org.jetbrains.annotations.NotNull;

import analytics.EventTracker;
import layout.DelegateLayoutHelper;

public class VideoItemAdapter extends DelegateAdapter.Adapter {

    public String title;
    /**
     * The one session shown; null hides the card because getItemCount then returns 0.
     */
    public RecommendListBean recommend;
    /**
     * Used as the context for inflation, Glide and text formatting, and by the click listener to
     * start activities, so it must be set before the card is created or bound.
     */
    public FragmentActivity activity;
    public String subtitle;
    /**
     * The cover image is loaded from this URL, not from recommend.
     */
    public String coverUrl;
    public String editorId;
    public String videoUrl;

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new DelegateLayoutHelper();
    }

    @Override
    public int getItemCount() {
        return recommend != null ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,int position) {
        Holder holder2 = (Holder) holder;
        // With recommend null, nothing is rebound, so the view keeps its previous text, image and
        // listener.
        if (recommend != null) {
            // The view bound as durationText gets the session title, and titleText gets the
            // formatted calories, duration and level.
            holder2.binding.durationText.setText(recommend.getTitle());
            holder2.binding.titleText.setText(CommonToolsUtils.formatCourseInfo(activity, recommend.getCalories(), recommend.getDuration(), recommend.getLevel_id()));
            Glide.with(activity).load(coverUrl).into(holder2.binding.coverImage);

            // The listener holds the adapter rather than the bean, so a tap acts on whatever
            // recommend is at that moment.
            holder2.itemView.setOnClickListener(new VideoItemClickListener(this));
            holder2.recommend = recommend;
            holder2.label = subtitle;
        }
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = activity;
        // Inflated against parent without attaching, so the parent supplies layout params and
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.video_item, parent, false);
        // i is advanced before each lookup, so the exception names the first missing view;
        // bottom_image and video_text are only checked and never stored in the binding.
        int i = R.id.first_container;
        CornerConstraintLayout cons34 = (CornerConstraintLayout) ViewBindings.findChildViewById(view, R.id.first_container);
        if (cons34 != null) {
            i = R.id.bottom_image;
            if ((FrameLayout) ViewBindings.findChildViewById(view, R.id.bottom_image) != null) {
                i = R.id.cover_frame;
                FrameLayout coverContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.cover_frame);
                if (coverContainer != null) {
                    i = R.id.home_view;
                    ImageView coverImage = (ImageView) ViewBindings.findChildViewById(view, R.id.home_view);
                    if (coverImage != null) {
                        i = R.id.pro_loading;
                        ProgressBar proLoading = (ProgressBar) ViewBindings.findChildViewById(view, R.id.pro_loading);
                        if (proLoading != null) {
                            i = R.id.video_text;
                            if ((FontRTextView) ViewBindings.findChildViewById(view, R.id.video_text) != null) {
                                i = R.id.first_summary;
                                CustomGothamMediumTextView titleText = (CustomGothamMediumTextView) ViewBindings.findChildViewById(view, R.id.first_summary);
                                if (titleText != null) {
                                    i = R.id.duration_text;
                                    FontRTextView durationText = (FontRTextView) ViewBindings.findChildViewById(view, R.id.duration_text);
                                    if (durationText != null) {
                                        VideoItemBinding binding = new VideoItemBinding((LinearLayout) view,cons34,coverContainer,coverImage,proLoading,titleText,durationText);
                                        Holder holder = new Holder(binding.getRoot());
                                        // binding is set right after construction, because
                                        // Holder's constructor takes only the root view.
                                        holder.binding = binding;

                                        // On non-tablet screens the cover follows the real screen aspect ratio, capped at 23:9.
                                        if (!CommonToolsUtils.isPad()) {
                                            ConstraintSet constraintSet = new ConstraintSet();
                                            // Cloned from the card's current constraints, so only
                                            // the two ratios change when the set is applied back.
                                            constraintSet.clone(cons34);
                                            Display defaultDisplay = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                                            DisplayMetrics dm = new DisplayMetrics();
                                            defaultDisplay.getRealMetrics(dm);
                                            int screenHeight = dm.heightPixels;
                                            Display defaultDisplay2 = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                                            DisplayMetrics dm2 = new DisplayMetrics();
                                            defaultDisplay2.getRealMetrics(dm2);
                                            int screenWidth = dm2.widthPixels;
                                            int ratio1 = screenHeight;
                                            int ratio2 = screenWidth;
                                            // 2.5555556 equals 23/9. Example: 1080x2400 gives
                                            // 2.22, so the ratio string is "2400:1080"; 1080x2800
                                            // gives about 2.59, above the limit, so it becomes
                                            // "23:9". The string puts height first, then width.
                                            if (screenHeight * 1f / screenWidth > 2.5555556f) {
                                                ratio1 = 23;
                                                ratio2 = 9;
                                            }
                                            // cover_frame and bottom_image get the same ratio, so
                                            // both keep the same shape.
                                            constraintSet.setDimensionRatio(R.id.cover_frame, ratio1 + ":" + ratio2);
                                            constraintSet.setDimensionRatio(R.id.bottom_image, ratio1 + ":" + ratio2);
                                            constraintSet.applyTo(cons34);
                                        }

                                        // The tag lets the holder be recovered from its item view
                                        // with getTag.
                                        holder.itemView.setTag(holder);
                                        return holder;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Keeps the binding, plus the bean and label copied in by the last bind that had a recommend.
     */
    public class Holder extends RecyclerView.ViewHolder {

        public VideoItemBinding binding;

        public RecommendListBean recommend;
        public String label;

        public Holder(@NonNull View itemView) {
            super(itemView);
        }
    }


    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow((Holder) holder);
        // Fires on every attach, so scrolling the card off screen and back logs another exposure.
        EventTracker.trackExposure(10256, "推荐_视频");
    }

    @Override
    public int getItemViewType(int position) {
        // Every item reports type 16; onCreateViewHolder does not use viewType, since it always
        // builds the same card.
        return 16;
    }
}
