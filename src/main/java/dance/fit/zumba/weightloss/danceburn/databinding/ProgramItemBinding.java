package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.session.view.CircularSeekBar;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ProgramItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bannerList;

  @NonNull
  public final RecyclerView headList;

  @NonNull
  public final CircularSeekBar progressBar;

  @NonNull
  public final FontRTextView tvOverview;

  @NonNull
  public final FontRTextView tvProgress;

  @NonNull
  public final FontRTextView tvSession;

  public ProgramItemBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView bannerList,
      @NonNull RecyclerView headList, @NonNull CircularSeekBar progressBar,
      @NonNull FontRTextView tvOverview, @NonNull FontRTextView tvProgress,
      @NonNull FontRTextView tvSession) {
    this.rootView = rootView;
    this.bannerList = bannerList;
    this.headList = headList;
    this.progressBar = progressBar;
    this.tvOverview = tvOverview;
    this.tvProgress = tvProgress;
    this.tvSession = tvSession;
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
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.program_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner_list;
      RecyclerView bannerList = ViewBindings.findChildViewById(rootView, id);
      if (bannerList == null) {
        break missingId;
      }

      id = R.id.head_list;
      RecyclerView headList = ViewBindings.findChildViewById(rootView, id);
      if (headList == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CircularSeekBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_overview;
      FontRTextView tvOverview = ViewBindings.findChildViewById(rootView, id);
      if (tvOverview == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      FontRTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_session;
      FontRTextView tvSession = ViewBindings.findChildViewById(rootView, id);
      if (tvSession == null) {
        break missingId;
      }

      return new ProgramItemBinding((ConstraintLayout) rootView, bannerList, headList, progressBar,
          tvOverview, tvProgress, tvSession);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
