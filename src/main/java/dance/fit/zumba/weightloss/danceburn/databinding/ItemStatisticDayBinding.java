/*
 * Binds the item_statistic_day layout: a ConstraintLayout root with a RadiusImageView icon, a
 * Gotham black date text and a Gotham bold info text. Either inflate overload ends in bind, after
 * attaching the new view to a parent if requested. bind checks the three children in order and
 * throws naming the first missing ID. The icon field is filled from an ID whose name does not
 * match the field.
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
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBlackTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView;
import dance.fit.zumba.weightloss.danceburn.view.RadiusImageView;

public final class ItemStatisticDayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView iconImage;

  @NonNull
  public final CustomGothamBlackTextView dateText;

  @NonNull
  public final CustomGothamBoldTextView infoText;

  public ItemStatisticDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView iconImage, @NonNull CustomGothamBlackTextView dateText,
      @NonNull CustomGothamBoldTextView infoText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.dateText = dateText;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent gives the view parent-based layout params without attaching it; the
    // optional addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.item_statistic_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticDayBinding bind(@NonNull View rootView) {
    int id;
    // id is recorded before each search, so after a break it names the child that was not found.
    missingId: {
      // The ID iv_orientation fills iconImage, so a rename in the layout must change this ID and
      // not the field.
      id = R.id.iv_orientation;
      RadiusImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.date_text;
      CustomGothamBlackTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // info_text is also used by ItemSessionRecommendBinding, but each lookup searches only below
      // the root of its own layout.
      id = R.id.info_text;
      CustomGothamBoldTextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      // Reached only when all three children exist; the root must be a ConstraintLayout for the
      // cast.
      return new ItemStatisticDayBinding((ConstraintLayout) rootView, iconImage, dateText,
          infoText);
    }
    // The failed ID becomes a resource name, so the NullPointerException text names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
