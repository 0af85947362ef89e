package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.LoadingStatusView;

public final class ActivityClassRecommendDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View toolbar;

  @NonNull
  public final View statusBar;

  @NonNull
  public final RecyclerView rvSession;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final View screenshotView;

  @NonNull
  public final LoadingStatusView loadingView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout rlStart;

  @NonNull
  public final RelativeLayout rlFavorite;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final FontRTextView tvDesc;

  @NonNull
  public final ImageView ivShareCover;

  @NonNull
  public final FontRTextView tvShareDesc;

  @NonNull
  public final FontRTextView tvTitle;

  @NonNull
  public final FontRTextView tvShareTitle;

  @NonNull
  public final FontRTextView tvTitleTag;

  @NonNull
  public final FontRTextView tvShareTitleTag;

  @NonNull
  public final ImageView ivTitleIcon;

  @NonNull
  public final ImageView ivShareTitleIcon;

  @NonNull
  public final FontRTextView tvStart;

  public ActivityClassRecommendDetailsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    // Views that the code reads under these names but that the inflating code does not pass in.
    this.toolbar = rootView.findViewById(R.id.toolbar);
    this.statusBar = rootView.findViewById(R.id.status_bar);
    this.rvSession = rootView.findViewById(R.id.rv_session);
    this.ivBack = rootView.findViewById(R.id.iv_back);
    this.ivShare = rootView.findViewById(R.id.iv_share);
    this.screenshotView = rootView.findViewById(R.id.screenshot_view);
    this.loadingView = rootView.findViewById(R.id.loading_view);
    this.scrollView = rootView.findViewById(R.id.scroll_view);
    this.rlStart = rootView.findViewById(R.id.rl_start);
    this.rlFavorite = rootView.findViewById(R.id.rl_favorite);
    this.ivCover = rootView.findViewById(R.id.iv_cover);
    this.tvDesc = rootView.findViewById(R.id.tv_desc);
    this.ivShareCover = rootView.findViewById(R.id.iv_share_cover);
    this.tvShareDesc = rootView.findViewById(R.id.tv_share_desc);
    this.tvTitle = rootView.findViewById(R.id.tv_title);
    this.tvShareTitle = rootView.findViewById(R.id.tv_share_title);
    this.tvTitleTag = rootView.findViewById(R.id.tv_title_tag);
    this.tvShareTitleTag = rootView.findViewById(R.id.tv_share_title_tag);
    this.ivTitleIcon = rootView.findViewById(R.id.iv_title_icon);
    this.ivShareTitleIcon = rootView.findViewById(R.id.iv_share_title_icon);
    this.tvStart = rootView.findViewById(R.id.tv_start);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassRecommendDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassRecommendDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_class_recommend_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassRecommendDetailsBinding bind(@NonNull View rootView) {
    return new ActivityClassRecommendDetailsBinding((ConstraintLayout) rootView);
  }
}
