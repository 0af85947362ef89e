package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class DialogNotificationAuthBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontRTextView tvContent;

  @NonNull
  public final FontRTextView tvCancel;

  @NonNull
  public final FontRTextView tvAllow;

  @NonNull
  public final FontRTextView tvShowVideo;

  @NonNull
  public final FontRTextView contentTextView;

  @NonNull
  public final FontRTextView allowTextView;

  @NonNull
  public final FontRTextView laterTextView;

  public DialogNotificationAuthBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    // Views that the code reads under these names but that the inflating code does not pass in.
    this.tvContent = rootView.findViewById(R.id.tv_content);
    this.tvCancel = rootView.findViewById(R.id.tv_cancel);
    this.tvAllow = rootView.findViewById(R.id.tv_allow);
    this.tvShowVideo = rootView.findViewById(R.id.tv_show_video);
    this.contentTextView = rootView.findViewById(R.id.content_text_view);
    this.allowTextView = rootView.findViewById(R.id.allow_text_view);
    this.laterTextView = rootView.findViewById(R.id.later_text_view);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_notification_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationAuthBinding bind(@NonNull View rootView) {
    return new DialogNotificationAuthBinding((ConstraintLayout) rootView);
  }
}
