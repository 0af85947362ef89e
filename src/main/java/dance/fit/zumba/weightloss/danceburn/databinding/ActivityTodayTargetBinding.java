/*
 * Gives typed access to the picker and text views of the activity_today_target layout. inflate
 * creates the layout and calls bind on its root; bind can also wrap a root inflated elsewhere.
 * bind looks up six children by ID and builds the object only when all exist, otherwise it throws
 * with the first missing ID.
 */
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
import dance.fit.zumba.weightloss.danceburn.view.picker.TextPickerView;

public final class ActivityTodayTargetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Must be a TextPickerView; bind finds it under picker_view before any other child.
   */
  @NonNull
  public final TextPickerView pickerView;

  @NonNull
  public final FontRTextView tvBack;

  @NonNull
  public final FontRTextView tvDesc;

  @NonNull
  public final FontRTextView tvSave;

  @NonNull
  public final FontRTextView tvTitle;

  @NonNull
  public final FontRTextView tvUnit;

  /**
   * Assigns the seven views unchecked; callers bypassing bind are responsible for non-null
   * arguments.
   */
  public ActivityTodayTargetBinding(@NonNull ConstraintLayout rootView, @NonNull TextPickerView pickerView,
      @NonNull FontRTextView tvBack, @NonNull FontRTextView tvDesc, @NonNull FontRTextView tvSave,
      @NonNull FontRTextView tvTitle, @NonNull FontRTextView tvUnit) {
    this.rootView = rootView;
    this.pickerView = pickerView;
    this.tvBack = tvBack;
    this.tvDesc = tvDesc;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTodayTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTodayTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is this layout's root, not the parent.
    View root = inflater.inflate(R.layout.activity_today_target, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTodayTargetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order; if tv_save is absent, picker_view, tv_back and tv_desc are
    // found, id is left at tv_save, and the error names only that ID.
    missingId: {
      id = R.id.picker_view;
      TextPickerView pickerView = ViewBindings.findChildViewById(rootView, id);
      if (pickerView == null) {
        break missingId;
      }

      id = R.id.tv_back;
      FontRTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      FontRTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_save;
      FontRTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontRTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      FontRTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Casts the root itself; a root of another type throws ClassCastException.
      return new ActivityTodayTargetBinding((ConstraintLayout) rootView, pickerView, tvBack, tvDesc,
          tvSave, tvTitle, tvUnit);
    }
    // Only the first missing ID is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
