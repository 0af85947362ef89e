package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.LoadingStatusView;

public final class ActivityDownloadsManageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoadingStatusView loadingView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView right1Icon;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final FontRTextView tvSelectSize;

  @NonNull
  public final ImageView cbAll;

  @NonNull
  public final FontRTextView tvDelete;

  @NonNull
  public final LinearLayout llDownloadManager;

  @NonNull
  public final View selectAllView;

  public ActivityDownloadsManageBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    // Views that the code reads under these names but that the inflating code does not pass in.
    this.loadingView = rootView.findViewById(R.id.loading_view);
    this.leftIcon = rootView.findViewById(R.id.left_icon);
    this.right1Icon = rootView.findViewById(R.id.right1_icon);
    this.rv = rootView.findViewById(R.id.rv);
    this.tvSelectSize = rootView.findViewById(R.id.tv_select_size);
    this.cbAll = rootView.findViewById(R.id.cb_all);
    this.tvDelete = rootView.findViewById(R.id.tv_delete);
    this.llDownloadManager = rootView.findViewById(R.id.ll_download_manager);
    this.selectAllView = rootView.findViewById(R.id.select_all_view);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadsManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadsManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_downloads_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadsManageBinding bind(@NonNull View rootView) {
    return new ActivityDownloadsManageBinding((ConstraintLayout) rootView);
  }
}
