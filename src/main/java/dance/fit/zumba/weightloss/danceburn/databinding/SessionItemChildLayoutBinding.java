package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class SessionItemChildLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontRTextView tvTitle;

  @NonNull
  public final FontRTextView infoText;

  @NonNull
  public final FontRTextView titleText;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final View trialTag;

  @NonNull
  public final View vipTag;

  @NonNull
  public final View newTag;

  @NonNull
  public final FontRTextView cornerMarkText;

  @NonNull
  public final FontRTextView practiceTimesText;

  @NonNull
  public final View secondaryInfoView;

  @NonNull
  public final View tagView;

  @NonNull
  public final View badgeView;

  @NonNull
  public final FrameLayout container;

  public SessionItemChildLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    // Views that the code reads under these names but that the inflating code does not pass in.
    this.tvTitle = rootView.findViewById(R.id.tv_title);
    this.infoText = rootView.findViewById(R.id.info_text);
    this.titleText = rootView.findViewById(R.id.title_text);
    this.coverImage = rootView.findViewById(R.id.cover_image);
    this.trialTag = rootView.findViewById(R.id.trial_tag);
    this.vipTag = rootView.findViewById(R.id.vip_tag);
    this.newTag = rootView.findViewById(R.id.new_tag);
    this.cornerMarkText = rootView.findViewById(R.id.corner_mark_text);
    this.practiceTimesText = rootView.findViewById(R.id.practice_times_text);
    this.secondaryInfoView = rootView.findViewById(R.id.secondary_info_view);
    this.tagView = rootView.findViewById(R.id.tag_view);
    this.badgeView = rootView.findViewById(R.id.badge_view);
    this.container = rootView.findViewById(R.id.container);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionItemChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionItemChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.session_item_child_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionItemChildLayoutBinding bind(@NonNull View rootView) {
    return new SessionItemChildLayoutBinding((ConstraintLayout) rootView);
  }
}
