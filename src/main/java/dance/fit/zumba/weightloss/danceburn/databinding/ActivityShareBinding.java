package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final FontRTextView nameText;

  @NonNull
  public final FontRTextView shareTextView;

  @NonNull
  public final FontRTextView closeButton;

  @NonNull
  public final FontRTextView backButton;

  @NonNull
  public final FontRTextView routeButton;

  @NonNull
  public final FontRTextView saveButton;

  @NonNull
  public final View screenshotView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ImageView singleImage;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final View banner;

  @NonNull
  public final View indicator;

  @NonNull
  public final View shareContentView;

  public ActivityShareBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    // Views that the code reads under these names but that the inflating code does not pass in.
    this.scrollView = rootView.findViewById(R.id.scroll_view);
    this.avatarImage = rootView.findViewById(R.id.avatar_image);
    this.nameText = rootView.findViewById(R.id.name_text);
    this.shareTextView = rootView.findViewById(R.id.share_text_view);
    this.closeButton = rootView.findViewById(R.id.close_button);
    this.backButton = rootView.findViewById(R.id.back_button);
    this.routeButton = rootView.findViewById(R.id.route_button);
    this.saveButton = rootView.findViewById(R.id.save_button);
    this.screenshotView = rootView.findViewById(R.id.screenshot_view);
    this.bannerContainer = rootView.findViewById(R.id.banner_container);
    this.singleImage = rootView.findViewById(R.id.single_image);
    this.previewImage = rootView.findViewById(R.id.preview_image);
    this.banner = rootView.findViewById(R.id.banner);
    this.indicator = rootView.findViewById(R.id.indicator);
    this.shareContentView = rootView.findViewById(R.id.share_content_view);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    return new ActivityShareBinding((ConstraintLayout) rootView);
  }
}
