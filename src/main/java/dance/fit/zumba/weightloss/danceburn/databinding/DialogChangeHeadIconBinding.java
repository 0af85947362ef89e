/*
 * Binds the dialog_change_head_icon layout: three text views (cancel, choose from photo, take
 * photo) under a RelativeLayout root. inflate creates the tree and delegates to bind. bind fetches
 * each view by ID in a fixed order and returns a holder of final references, or throws a
 * NullPointerException naming the first ID it could not find.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class DialogChangeHeadIconBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FontRTextView tvCancel;

  @NonNull
  public final FontRTextView tvChooseFromPhoto;

  @NonNull
  public final FontRTextView tvTakePhoto;

  public DialogChangeHeadIconBinding(@NonNull RelativeLayout rootView,
      @NonNull FontRTextView tvCancel, @NonNull FontRTextView tvChooseFromPhoto,
      @NonNull FontRTextView tvTakePhoto) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvChooseFromPhoto = tvChooseFromPhoto;
    this.tvTakePhoto = tvTakePhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeHeadIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeHeadIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and addView below does the attaching, so
    // attachToParent true with a null parent fails with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_change_head_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeHeadIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order cancel, choose from photo, take photo. If both cancel and take
      // photo are absent, the error names tv_cancel.
      id = R.id.tv_cancel;
      FontRTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_choose_from_photo;
      FontRTextView tvChooseFromPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseFromPhoto == null) {
        break missingId;
      }

      id = R.id.tv_take_photo;
      FontRTextView tvTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. Any other root type makes bind
      // throw ClassCastException instead of the missing-ID error.
      return new DialogChangeHeadIconBinding((RelativeLayout) rootView, tvCancel, tvChooseFromPhoto,
          tvTakePhoto);
    }
    // Reached only through a break, when id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
