/*
 * A vlayout delegate section for a recommendation banner. onCreateViewHolder inflates
 * recommendbanner_layout by hand and confirms that both required image views exist. It then wraps
 * them in a RecommendbannerLayoutBinding for the holder, whose constructor attaches a click
 * listener to each image. getItemCount returns 0 and getItemViewType reports 10.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.databinding.RecommendbannerLayoutBinding;
import dance.fit.zumba.weightloss.danceburn.maintab.activity.AppearanceSwitchAltClickListener;
import dance.fit.zumba.weightloss.danceburn.maintab.activity.AppearanceSwitchClickListener;

import layouthelper.DelegateLayoutHelper;

import org.jetbrains.annotations.NotNull;

@Deprecated
public class RecommendBannerAdapter extends DelegateAdapter.Adapter<RecommendBannerAdapter.RecommendBannerViewHolder> {
    public Context mContext;

    public interface BannerClickListener {

    }

    public RecommendBannerAdapter() {

    }

    @NonNull
    @NotNull
    @Override
    public final RecommendBannerViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        // Passing false for attachToRoot leaves it to RecyclerView to add the item view to the
        // parent.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.recommendbanner_layout, parent, false);
        // missingId tracks which lookup is in progress so that a failure names that ID. It moves
        // on to iv_close only after first_banner_image has been found.
        int missingId = R.id.first_banner_image;
        ImageView firstBannerImage = (ImageView) ViewBindings.findChildViewById(itemView, R.id.first_banner_image);
        if (firstBannerImage != null) {
            missingId = R.id.iv_close;
            ImageView secondBannerImage = (ImageView) ViewBindings.findChildViewById(itemView, R.id.iv_close);
            if (secondBannerImage != null) {
                // The cast expects the layout root to be a ConstraintLayout; any other root type
                // throws ClassCastException here.
                ConstraintLayout rootLayout = (ConstraintLayout) itemView;
                RecommendbannerLayoutBinding binding = new RecommendbannerLayoutBinding(rootLayout, firstBannerImage, secondBannerImage);
                return new RecommendBannerViewHolder(binding);
            }
        }
        // Reached when either child is absent. For example, if first_banner_image exists but
        // iv_close does not, missingId holds iv_close and the message shows that resource name.
        String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onBindViewHolder(@NonNull @NotNull RecommendBannerViewHolder holder, int position) {
        throw null;
    }

    @Override
    public final int getItemCount() {
        // With zero items DelegateAdapter lays out no rows for this section, so RecyclerView does
        // not create or bind any holder for it.
        return 0;
    }

    @Override
    public final LayoutHelper onCreateLayoutHelper() {
        return new DelegateLayoutHelper();
    }

    public final class RecommendBannerViewHolder extends RecyclerView.ViewHolder {

        public RecommendBannerViewHolder(@NonNull RecommendbannerLayoutBinding binding) {
            super(binding.rootLayout);
            // Both listeners receive this holder and the value 1, but each image gets a different
            // listener class.
            binding.firstBannerImage.setOnClickListener(new AppearanceSwitchClickListener(this, 1));
            binding.secondBannerImage.setOnClickListener(new AppearanceSwitchAltClickListener(this, 1));
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // Every position reports type 10, which is what links recycled holders back to this
        // section.
        return 10;
    }
}
