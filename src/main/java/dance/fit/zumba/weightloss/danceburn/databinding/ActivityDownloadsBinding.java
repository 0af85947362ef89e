/*
 * Inflates the activity_downloads layout and binds five child views, found by id, to fields next
 * to its ConstraintLayout root. Both inflate overloads inflate the layout detached, add it to the
 * parent when asked, and then call bind. bind checks the five ids in a fixed order and throws on
 * the first one that is absent; otherwise it passes all the views to the constructor, which stores
 * them unchanged.
 */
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
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.LoadingStatusView;

public final class ActivityDownloadsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LoadingStatusView loadingStatus;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FontRTextView tvManage;

  @NonNull
  public final FontRTextView tvStorage;

  public ActivityDownloadsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull LoadingStatusView loadingStatus, @NonNull RecyclerView recyclerView,
      @NonNull FontRTextView tvManage, @NonNull FontRTextView tvStorage) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.loadingStatus = loadingStatus;
    this.recyclerView = recyclerView;
    this.tvManage = tvManage;
    this.tvStorage = tvStorage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation and is attached to by hand
   * afterwards; a null parent with attachToParent true throws a NullPointerException at addView.
   */
  @NonNull
  public static ActivityDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_downloads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was not found, and the
    // exception message can report it.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.loading_status;
      LoadingStatusView loadingStatus = ViewBindings.findChildViewById(rootView, id);
      if (loadingStatus == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_manage;
      FontRTextView tvManage = ViewBindings.findChildViewById(rootView, id);
      if (tvManage == null) {
        break missingId;
      }

      id = R.id.tv_storage;
      FontRTextView tvStorage = ViewBindings.findChildViewById(rootView, id);
      if (tvStorage == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout's root is of another
      // type.
      return new ActivityDownloadsBinding((ConstraintLayout) rootView, ivBack, loadingStatus,
          recyclerView, tvManage, tvStorage);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
