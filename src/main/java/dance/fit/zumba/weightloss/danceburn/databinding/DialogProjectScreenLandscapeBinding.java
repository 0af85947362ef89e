package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class DialogProjectScreenLandscapeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontRTextView radius40TextView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ImageView ivStbImage;

  @NonNull
  public final LinearLayout llContain;

  @NonNull
  public final ImageView ivCloseProjectScreenDialog;

  @NonNull
  public final ImageView ivCopyWebUrl;

  @NonNull
  public final FontRTextView tvWebUrl;

  @NonNull
  public final FontRTextView tvStb;

  public DialogProjectScreenLandscapeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    // Views that the code reads under these names but that the inflating code does not pass in.
    this.radius40TextView = rootView.findViewById(R.id.radius40_text_view);
    this.ll = rootView.findViewById(R.id.ll);
    this.ivStbImage = rootView.findViewById(R.id.iv_stb_image);
    this.llContain = rootView.findViewById(R.id.ll_contain);
    this.ivCloseProjectScreenDialog = rootView.findViewById(R.id.iv_close_project_screen_dialog);
    this.ivCopyWebUrl = rootView.findViewById(R.id.iv_copy_web_url);
    this.tvWebUrl = rootView.findViewById(R.id.tv_web_url);
    this.tvStb = rootView.findViewById(R.id.tv_stb);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProjectScreenLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProjectScreenLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_project_screen_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProjectScreenLandscapeBinding bind(@NonNull View rootView) {
    return new DialogProjectScreenLandscapeBinding((ConstraintLayout) rootView);
  }
}
