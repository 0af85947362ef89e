package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ProgramItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bannerList;

  @NonNull
  public final FontRTextView tvProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FontRTextView tvSession;

  @NonNull
  public final RecyclerView headList;

  @NonNull
  public final FontRTextView tvOverview;

  public ProgramItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    // Views that the code reads under these names but that the inflating code does not pass in.
    this.bannerList = rootView.findViewById(R.id.banner_list);
    this.tvProgress = rootView.findViewById(R.id.tv_progress);
    this.progressBar = rootView.findViewById(R.id.progress_bar);
    this.tvSession = rootView.findViewById(R.id.tv_session);
    this.headList = rootView.findViewById(R.id.head_list);
    this.tvOverview = rootView.findViewById(R.id.tv_overview);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgramItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.program_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramItemBinding bind(@NonNull View rootView) {
    return new ProgramItemBinding((ConstraintLayout) rootView);
  }
}
