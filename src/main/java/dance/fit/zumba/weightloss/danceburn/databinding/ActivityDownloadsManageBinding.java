/*
 * Inflates the activity_downloads_manage layout and binds nine child views, found by id, to fields
 * next to its ConstraintLayout root. Both inflate overloads end in bind, which checks the nine ids
 * in a fixed order and throws on the first one that is absent. When all are found, they are passed
 * to the constructor, which stores them as given. Each field name matches its id in the layout.
 */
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

  /**
   * Declared as an ImageView, not a CheckBox, so any checked state is kept elsewhere than in this
   * view.
   */
  @NonNull
  public final ImageView cbAll;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final LinearLayout llDownloadManager;

  @NonNull
  public final LoadingStatusView loadingView;

  @NonNull
  public final ImageView right1Icon;

  @NonNull
  public final RecyclerView rv;

  /**
   * Typed as a plain View; any subclass at R.id.select_all_view is accepted, but only View methods
   * are reachable through this field.
   */
  @NonNull
  public final View selectAllView;

  @NonNull
  public final FontRTextView tvDelete;

  @NonNull
  public final FontRTextView tvSelectSize;

  /**
   * Stores the arguments unchanged; their order must match the call in bind.
   */
  public ActivityDownloadsManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cbAll, @NonNull ImageView leftIcon,
      @NonNull LinearLayout llDownloadManager, @NonNull LoadingStatusView loadingView,
      @NonNull ImageView right1Icon, @NonNull RecyclerView rv, @NonNull View selectAllView,
      @NonNull FontRTextView tvDelete, @NonNull FontRTextView tvSelectSize) {
    this.rootView = rootView;
    this.cbAll = cbAll;
    this.leftIcon = leftIcon;
    this.llDownloadManager = llDownloadManager;
    this.loadingView = loadingView;
    this.right1Icon = right1Icon;
    this.rv = rv;
    this.selectAllView = selectAllView;
    this.tvDelete = tvDelete;
    this.tvSelectSize = tvSelectSize;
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

  /**
   * The parent is given to the inflater only for layout parameters and is added to by hand
   * afterwards; a null parent with attachToParent true throws a NullPointerException at addView.
   */
  @NonNull
  public static ActivityDownloadsManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_downloads_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadsManageBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the code after the block report exactly which view was
    // missing; only the first absent one in this order is reported.
    missingId: {
      id = R.id.cb_all;
      ImageView cbAll = ViewBindings.findChildViewById(rootView, id);
      if (cbAll == null) {
        break missingId;
      }

      id = R.id.left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.ll_download_manager;
      LinearLayout llDownloadManager = ViewBindings.findChildViewById(rootView, id);
      if (llDownloadManager == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingStatusView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.right1_icon;
      ImageView right1Icon = ViewBindings.findChildViewById(rootView, id);
      if (right1Icon == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.select_all_view;
      View selectAllView = ViewBindings.findChildViewById(rootView, id);
      if (selectAllView == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      FontRTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_select_size;
      FontRTextView tvSelectSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSize == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout's root has another
      // type.
      return new ActivityDownloadsManageBinding((ConstraintLayout) rootView, cbAll, leftIcon,
          llDownloadManager, loadingView, right1Icon, rv, selectAllView, tvDelete, tvSelectSize);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
