package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.LoadingStatusView;

public final class ActivitySubstriptionDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View fontTextViewThree;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View fontTextViewOne;

  @NonNull
  public final LoadingStatusView loadingStatusView;

  public ActivitySubstriptionDetailsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    // Views that the code reads under these names but that the inflating code does not pass in.
    this.recyclerView = rootView.findViewById(R.id.recycler_view);
    this.fontTextViewThree = rootView.findViewById(R.id.font_text_view_three);
    this.imageView = rootView.findViewById(R.id.image_view);
    this.fontTextViewOne = rootView.findViewById(R.id.font_text_view_one);
    this.loadingStatusView = rootView.findViewById(R.id.loading_status_view);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubstriptionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubstriptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_substription_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubstriptionDetailsBinding bind(@NonNull View rootView) {
    return new ActivitySubstriptionDetailsBinding((ConstraintLayout) rootView);
  }
}
