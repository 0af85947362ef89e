/*
 * Binds the dialog_choose_cast_device layout under an RConstraintLayout root. It covers three
 * constraint Groups (fail, help, loading), the close, loading and refresh images, a RecyclerView,
 * a help button and a title. inflate builds the tree and calls bind, which resolves the nine
 * required views in a fixed order and throws on the first missing one. The constructor also looks
 * up three more views by ID itself, so they are filled whether the binding comes from bind or from
 * a direct constructor call.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class DialogChooseCastDeviceBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies visibility to all the views it references together, so each
   * of the three Group fields switches a set of views at once.
   */
  @NonNull
  public final Group groupFail;

  @NonNull
  public final Group groupHelp;

  @NonNull
  public final Group groupLoading;

  /**
   * The view stored as btnHideHelp is the one with ID iv_close, as bind shows.
   */
  @NonNull
  public final ImageView btnHideHelp;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final FontRTextView btnShowHelp;

  @NonNull
  public final CustomGothamBoldTextView tvTitle;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final View searchingView;

  @NonNull
  public final RecyclerView deviceList;

  /**
   * Ten fields come straight from the arguments. The other three are looked up on rootView at the
   * end, so rootView must already hold its children when the constructor runs.
   */
  public DialogChooseCastDeviceBinding(@NonNull RConstraintLayout rootView,
      @NonNull Group groupFail, @NonNull Group groupHelp, @NonNull Group groupLoading,
      @NonNull ImageView btnHideHelp, @NonNull ImageView ivLoading, @NonNull ImageView ivRefresh,
      @NonNull RecyclerView rvDevice, @NonNull FontRTextView btnShowHelp,
      @NonNull CustomGothamBoldTextView tvTitle) {
    this.rootView = rootView;
    this.groupFail = groupFail;
    this.groupHelp = groupHelp;
    this.groupLoading = groupLoading;
    this.btnHideHelp = btnHideHelp;
    this.ivLoading = ivLoading;
    this.ivRefresh = ivRefresh;
    this.rvDevice = rvDevice;
    this.btnShowHelp = btnShowHelp;
    this.tvTitle = tvTitle;
    // Views that the code reads under these names but that the inflating code does not pass in.
    this.contentLayout = rootView.findViewById(R.id.content_layout);
    // findViewById also checks rootView itself and returns null when no view has the ID. bind does
    // not require these three IDs, so binding still succeeds without them and the field then holds
    // null.
    this.searchingView = rootView.findViewById(R.id.searching_view);
    this.deviceList = rootView.findViewById(R.id.device_list);
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseCastDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseCastDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater make fitting layout params while attachToRoot stays
    // false. addView below attaches only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_choose_cast_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseCastDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The nine required views are checked in this order, so when several are missing the
      // exception names the earliest one here, starting with group_fail.
      id = R.id.group_fail;
      Group groupFail = ViewBindings.findChildViewById(rootView, id);
      if (groupFail == null) {
        break missingId;
      }

      id = R.id.group_help;
      Group groupHelp = ViewBindings.findChildViewById(rootView, id);
      if (groupHelp == null) {
        break missingId;
      }

      id = R.id.group_loading;
      Group groupLoading = ViewBindings.findChildViewById(rootView, id);
      if (groupLoading == null) {
        break missingId;
      }

      // The lookup uses R.id.iv_close even though the field is named btnHideHelp.
      id = R.id.iv_close;
      ImageView btnHideHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHideHelp == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.rv_device;
      RecyclerView rvDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvDevice == null) {
        break missingId;
      }

      id = R.id.btn_show_help;
      FontRTextView btnShowHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnShowHelp == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomGothamBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be an RConstraintLayout, or this cast throws ClassCastException after all
      // nine lookups have passed.
      return new DialogChooseCastDeviceBinding((RConstraintLayout) rootView, groupFail, groupHelp,
          groupLoading, btnHideHelp, ivLoading, ivRefresh, rvDevice, btnShowHelp, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
