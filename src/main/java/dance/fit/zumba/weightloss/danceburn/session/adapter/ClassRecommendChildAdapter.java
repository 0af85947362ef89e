/*
 * Draws banner cards for the top of the class page by filling the createBinding and bindData hooks
 * of BaseRecyclerViewAdapter. createBinding inflates class_recommend_item and checks each required
 * view. bindData sizes each card from the number of banners, then fills its text and cover from
 * the banner's source type and status. Each bindData call also logs a banner exposure, so
 * rebinding a card logs it again.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RView;

import analytics.EventTracker;
import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter;
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder;
import dance.fit.zumba.weightloss.danceburn.core.glide.GlideUtils;
import dance.fit.zumba.weightloss.danceburn.databinding.ClassRecommendItemBinding;
import dance.fit.zumba.weightloss.danceburn.session.bean.ClassOperateBanner;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.RadiusImageView;
import utils.DensityUtils;

import org.jetbrains.annotations.NotNull;

public class ClassRecommendChildAdapter extends BaseRecyclerViewAdapter<ClassOperateBanner, ClassRecommendItemBinding> {

    protected ClassRecommendChildAdapter() {
        super(null);
    }

    @Override
    public ViewBinding createBinding(@NonNull @NotNull LayoutInflater from, @NonNull @NotNull ViewGroup parent) {
        View view = from.inflate(R.layout.class_recommend_item, parent, false);
        // missingId follows the view being checked, so the exception names the first absent one.
        int missingId = R.id.icon_image;
        RadiusImageView coverImage = ViewBindings.findChildViewById(view, R.id.icon_image);
        if (coverImage != null) {
            ConstraintLayout contentLayout = (ConstraintLayout) view;
            missingId = R.id.view_top_plus;
            // view_top_plus must exist, but it is not kept in the binding.
            if (ViewBindings.<RView>findChildViewById(view, R.id.view_top_plus) != null) {
                missingId = R.id.action_button;
                FontRTextView titleText = ViewBindings.findChildViewById(view, R.id.action_button);
                if (titleText != null) {
                    missingId = R.id.tv_title;
                    CustomGothamBoldTextView subtitleText = ViewBindings.findChildViewById(view, R.id.tv_title);
                    if (subtitleText != null) {
                        // The root view is passed twice, as the binding root and as contentLayout,
                        // which bindData resizes.
                        return new ClassRecommendItemBinding(contentLayout, coverImage, contentLayout, titleText, subtitleText);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void bindData(@NonNull ViewBindingHolder holder, ClassOperateBanner operateBanner, int position) {
        // A single banner fills the screen width minus 32 dp; for example, a 360 dp wide screen
        // gives a 328 dp card. With two or more banners, each card is 312 dp wide.
        if (dataList.size() == 1) {
            ViewGroup.LayoutParams layoutParams = ((ClassRecommendItemBinding) holder.binding).contentLayout.getLayoutParams();
            layoutParams.width = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 32.0F);
        } else {
            ((ClassRecommendItemBinding) holder.binding).contentLayout.getLayoutParams().width = DensityUtils.dp2px(context, 312.0F);
        }
        ((ClassRecommendItemBinding) holder.binding).contentLayout.requestLayout();

        // Source type 1 is drawn as text only. Its status picks between the test texts (status 0)
        // and the result texts, which put the coach name into the subtitle format string.
        if (operateBanner.getSourceType() == 1) {
            ((ClassRecommendItemBinding) holder.binding).coverImage.setVisibility(View.GONE);
            if (operateBanner.getStatus() == 0) {
                // Banners of source type 1 report banner id 0 and a non-empty third label.
                EventTracker.trackBannerExposure(0,"class_顶部","miniOB_进入测评");
                ((ClassRecommendItemBinding) holder.binding).subtitleText.setText(R.string.class_recommend_test_subtitle);
                ((ClassRecommendItemBinding) holder.binding).titleText.setText(R.string.class_recommend_test_title);
            } else {
                EventTracker.trackBannerExposure(0,"class_顶部","miniOB_进入结果页");
                ((ClassRecommendItemBinding) holder.binding).subtitleText.setText(String.format(context.getString(R.string.class_recommend_result_subtitle), operateBanner.getCoachName()));
                ((ClassRecommendItemBinding) holder.binding).titleText.setText(R.string.class_recommend_result_title);
            }
        } else {
            // Other source types report their own source id and an empty third label.
            EventTracker.trackBannerExposure(operateBanner.getSourceId(),"class_顶部","");
            ((ClassRecommendItemBinding) holder.binding).subtitleText.setText(operateBanner.getTitle());
            ((ClassRecommendItemBinding) holder.binding).titleText.setText(R.string.class_recommend_test_title);
            ((ClassRecommendItemBinding) holder.binding).coverImage.setVisibility(View.VISIBLE);
            // The cover image is loaded only for banners that are not source type 1.
            GlideUtils.loadImage(context, operateBanner.getCoverImage(), ((ClassRecommendItemBinding) holder.binding).coverImage);
        }
    }
}
